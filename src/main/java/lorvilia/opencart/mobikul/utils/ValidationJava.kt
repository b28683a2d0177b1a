@file:JvmName("ValidationKt")
@file:JvmMultifileClass

package lorvilia.opencart.mobikul.utils

/*
 * Checks and picks on the text values of product cards, called by the binding classes. A price
 * text counts as set when it is not blank and not "0" or "false".
 */

fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

fun isBlank(value: String?): Boolean = value.isNullOrBlank()

fun isNullOrBlank(value: String?): Boolean = value.isNullOrBlank()

fun hasText(value: String?): Boolean = !value.isNullOrBlank()

fun isVisible(value: String?): Boolean = hasText(value)

fun isValid(value: String?): Boolean = hasText(value)

fun hasSpecial(value: String?): Boolean = hasText(value) && value!!.trim() != "0" && value.trim() != "false"

fun hasSpecialPrice(value: String?): Boolean = hasSpecial(value)

fun showSpecialPrice(value: String?): Boolean = hasSpecial(value)

fun showDiscount(value: String?): Boolean = hasSpecial(value)

fun isValidPrice(value: String?): Boolean = hasSpecial(value)

fun isPositive(value: Int): Boolean = value > 0

fun hasRating(rating: Int): Boolean = rating > 0

/** True for a number above 0; text that is not a number gives false. */
fun isPositiveNumber(value: String?): Boolean = (value?.trim()?.toDoubleOrNull() ?: 0.0) > 0

@JvmName("isPositiveNumberValue")
fun String?.isPositiveNumber(): Boolean = isPositiveNumber(this)

/** "ar" is the app's right-to-left language. */
fun isRtlLanguage(lng: String?): Boolean = lng == "ar"

fun isRightToLeft(lng: String?): Boolean = isRtlLanguage(lng)

/** ifPositive when value is a number above 0, else otherwise. */
fun pickIfPositive(value: String?, ifPositive: String?, otherwise: String?): String? =
    if (isPositiveNumber(value)) ifPositive else otherwise

/** The special price when there is one, else the regular price. */
fun getDisplayPrice(special: String?, specialPrice: String?, price: String?): String? =
    if (hasSpecial(special)) specialPrice else price

/** The special price when there is one, else the regular price; the middle value is not shown. */
fun formatSpecialPrice(special: String?, other: String?, price: String?): String? =
    if (hasSpecial(special)) special else price

/** The special price with its detail line (e.g. its end date) when there is one, else "". */
fun formatSpecial(special: String?, specialDetail: String?, name: String?): String =
    if (!hasSpecial(special)) "" else if (specialDetail.isNullOrBlank()) special!! else "$special\n$specialDetail"
