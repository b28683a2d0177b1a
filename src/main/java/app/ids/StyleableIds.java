/*
 * Indexes 0, 1 and 2 address the three positions of attributeIds, in order.
 */
package app.ids;

public final class StyleableIds {

    public static final int indexFirst = 0;

    public static final int indexSecond = 1;

    public static final int indexThird = 2;

    public static final int[] attributeIds = {2130968663, 2130968664, 2130968665};

}
