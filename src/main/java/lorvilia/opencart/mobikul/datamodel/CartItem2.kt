package lorvilia.opencart.mobikul.datamodel

/**
 * A product card in a product grid or list (home sections, offers, categories, recently viewed).
 * Not the cart row, which is [CartItem].
 */
class CartItem2(
    var thumb: String?,
    var price: String?,
    var name: String?,
    var productId: String?,
    /** The special price as a number; "", "0" or null when there is none. */
    var special: String?,
    /** The special price, formatted. */
    var specialPrice: String?,
    var hasOption: Boolean?,
    var isWishlisted: Boolean?,
    var dominantColor: String?,
    var isAr: Boolean?,
    /** The saving, e.g. "20%". */
    var discount: String?,
    var isInCart: Boolean?,
    /** Units in stock. */
    var quantity: String?,
    var promotional: String?
) : java.io.Serializable {
    @get:JvmName("isAddedToCart")
    var addedToCart: Boolean? = isInCart
    var isCartIconVisible: Boolean? = true
    var lng: String? = null

    val image: String? get() = thumb
    /** The colour shown while the image loads. */
    val imageData: String? get() = dominantColor
    val imageHint: String? get() = name
    val description: String? get() = promotional
    val wishlistStatus: Boolean? get() = isWishlisted
    val showBadge: Boolean get() = !discount.isNullOrBlank() && discount != "0"
    val isSpecial: Boolean get() = special.orEmpty().toDoubleOrNull()?.let { it > 0 } ?: false
    /** A missing or non-numeric quantity counts as in stock. */
    val isInStock: Boolean? get() = quantity?.toIntOrNull()?.let { it > 0 } ?: true
    val availability: Boolean? get() = isInStock
}
