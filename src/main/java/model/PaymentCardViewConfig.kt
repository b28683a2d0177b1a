/*
 * Bundles the session id and country code with the look of a card-entry view. It holds color
 * strings, integer size values, optional hint and label texts, and a flag for showing labels. All
 * fields are mutable vars.
 */
package model

data class PaymentCardViewConfig(
    var sessionId: String,
    var countryCode: String,
    var inputColor: String,
    var labelColor: String,
    var errorColor: String,
    var borderColor: String,
    var cardHeight: Int,
    var fontSize: Int,
    var borderWidth: Int,
    var borderRadius: Int,
    var cardHolderNameHint: String?,
    var cardNumberHint: String?,
    var expiryDateHint : String?,
    var cvvHint : String?,
    var cardHolderNameLabel : String?,
    var cardNumberLabel : String?,
    var expiryDateLabel : String?,
    var cvvLabel : String?,
    var showLabels : Boolean
)
