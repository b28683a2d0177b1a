package app.payment.core;

import com.marsil.app.R;

/**
 * Colour resources the payment card view falls back to when its XML sets none.
 */
public final class ColorIds {

    public static final int defaultColor = R.color.text_color;

    public static final int errorColor = R.color.red;

    public static final int borderColor = R.color.border_color;

}
