/*
 * Exposes the card view's styleable arrays and indices so they are all read from one place, each
 * index paired with the array whose TypedArray it indexes.
 */
package app.payment.core;

import com.marsil.app.R;

/**
 * Attribute arrays and indices that MFPaymentCardView reads from its XML. layoutCompatLayout holds
 * only android:layout_height, so layoutHeight is index 0 in it; the other indices point into
 * paymentCardView.
 */
public final class StyleableIds {

    /**
     * A one-entry array: a TypedArray obtained with it holds layout_height alone.
     */
    public static final int[] layoutCompatLayout = {android.R.attr.layout_height};

    /**
     * Valid only against the TypedArray obtained with layoutCompatLayout.
     */
    public static final int layoutHeight = 0;

    /**
     * Every index below is meant for a TypedArray obtained with this array, not with
     * layoutCompatLayout.
     */
    public static final int[] paymentCardView = R.styleable.MFPaymentCardView;

    public static final int inputColor = R.styleable.MFPaymentCardView_inputColor;

    public static final int labelColor = R.styleable.MFPaymentCardView_labelColor;

    public static final int errorColor = R.styleable.MFPaymentCardView_errorColor;

    public static final int borderColor = R.styleable.MFPaymentCardView_borderColor;

    public static final int fontSize = R.styleable.MFPaymentCardView_fontSize;

    public static final int borderWidth = R.styleable.MFPaymentCardView_borderWidth;

    public static final int borderRadius = R.styleable.MFPaymentCardView_borderRadius;

    public static final int cardHolderNameHint = R.styleable.MFPaymentCardView_cardHolderNameHint;

    public static final int cardNumberHint = R.styleable.MFPaymentCardView_cardNumberHint;

    public static final int expiryDateHint = R.styleable.MFPaymentCardView_expiryDateHint;

    public static final int cvvHint = R.styleable.MFPaymentCardView_cvvHint;

    public static final int cardHolderNameLabel = R.styleable.MFPaymentCardView_cardHolderNameLabel;

    public static final int cardNumberLabel = R.styleable.MFPaymentCardView_cardNumberLabel;

    public static final int expiryDateLabel = R.styleable.MFPaymentCardView_expiryDateLabel;

    public static final int cvvLabel = R.styleable.MFPaymentCardView_cvvLabel;

    /**
     * The last index read from the paymentCardView array.
     */
    public static final int showLabels = R.styleable.MFPaymentCardView_showLabels;

}
