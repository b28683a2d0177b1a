/*
 * styleableIndex 0 selects the single entry of the one-element styleableAttrs array.
 */
package app.attrs;

public final class StyleableRes {

    public static final int styleableIndex = 0;

    public static final int[] styleableAttrs = new int[] { 2130969547 };

}
