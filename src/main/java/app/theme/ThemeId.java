/*
 * One int constant, inlined into each class that reads it.
 */
package app.theme;

public final class ThemeId {

    public static final int themeStyleId = 2131886786;

}
