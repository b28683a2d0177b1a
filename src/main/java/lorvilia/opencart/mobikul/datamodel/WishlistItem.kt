package lorvilia.opencart.mobikul.datamodel

/** A row of the wishlist screen. */
class WishlistItem(
    var productId: String?,
    var name: String,
    var thumb: String?,
    var price: String,
    /** The special price, formatted. */
    var formattedSpecial: String?,
    /** The special price as a number; "", "0" or null when there is none. */
    var specialPrice: String?,
    /** The stock status text. */
    var stock: String?,
    var hasOption: Boolean,
    var dominantColor: String?,
    var isAr: Boolean?,
    var model: String?,
    var inCart: Boolean?,
    var quantity: String
) {
    val subtitle: String get() = name
    val imageUrl: String? get() = thumb
    val thumbUrl: String? get() = thumb
    val imageVisible: Boolean get() = !thumb.isNullOrEmpty()
    val addedToCart: Boolean? get() = inCart
    val discount: String? get() = specialPrice
    val discountText: String? get() = formattedSpecial
    /** The product's model code, shown as a badge. */
    val badge: String? get() = model
}
