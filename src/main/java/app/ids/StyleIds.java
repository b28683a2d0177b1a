/*
 * One int constant, inlined at compile time wherever it is read.
 */
package app.ids;

public final class StyleIds {

    public static final int styleId = 2131886286;

}
