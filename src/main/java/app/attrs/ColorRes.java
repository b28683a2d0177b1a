/*
 * Four int constants, inlined at compile time into each class that reads them.
 */
package app.attrs;

public final class ColorRes {

    public static final int colorIdFirst = 2131099746;

    public static final int colorIdSecond = 2131099761;

    public static final int colorIdThird = 2131099829;

    public static final int colorIdFourth = 2131100267;

}
