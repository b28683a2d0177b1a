/*
 * A single int constant, copied into its users at compile time.
 */
package app.layout;

public final class ColorIds {

    public static final int colorId = 2131034115;

}
