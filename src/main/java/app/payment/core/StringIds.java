package app.payment.core;

import com.marsil.app.R;

/**
 * String resources for the card form's hints and labels, used when the XML sets none.
 */
public final class StringIds {

    public static final int cardHolderNameHint = R.string.enter_card_holder_name;

    public static final int cardNumberHint = R.string.enter_card_number;

    public static final int expiryDateHint = R.string.enter_expiry_date;

    public static final int cvvHint = R.string.enter_security_code;

    public static final int cardHolderNameLabel = R.string.card_holder_name;

    public static final int cardNumberLabel = R.string.card_number;

    public static final int expiryDateLabel = R.string.expiry_date;

    public static final int cvvLabel = R.string.security_code;

}
