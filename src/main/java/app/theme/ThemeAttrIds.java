/*
 * Both indexes are 0, each selecting the sole element of its one-element array.
 */
package app.theme;

public final class ThemeAttrIds {

    public static final int firstIndex = 0;

    public static final int secondIndex = 0;

    public static final int[] firstAttrs = new int[] {2130969387};

    public static final int[] secondAttrs = new int[] {2130969388};

}
