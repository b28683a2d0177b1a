/*
 * Two int constants, inlined into each class that reads them.
 */
package app.layout;

public final class LayoutIds {

    public static final int layoutIdFirst = 2131558619;

    public static final int layoutIdSecond = 2131558731;

}
