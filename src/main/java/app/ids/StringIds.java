/*
 * DrawerHelper passes these as the colour and background resources of its person icon.
 */
package app.ids;

public final class StringIds {

    public static final int firstStringId = 2131099673;

    public static final int secondStringId = 2131100238;

}
