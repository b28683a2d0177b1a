/*
 * Holds the id that DrawerHelper resolves through getDimensionPixelSize for side padding.
 */
package app.ids;

public final class DimenIds {

    public static final int dimenId = 2131166103;

}
