/*
 * Two int constants; callers inline them, so changing one means recompiling the callers.
 */
package app.attrs;

public final class LayoutAttrIds {

    public static final int attrIdFirst = 2130968988;

    public static final int attrIdSecond = 2130969410;

}
