package lorvilia.opencart.mobikul.datamodel

/** A product tile; [specialValue] is the special price as a number, [special] formatted. */
class ProductItem(
    var productId: String?,
    var name: String?,
    var image: String?,
    var thumb: String?,
    var price: String?,
    var special: String?,
    var specialValue: String?,
    var sale: Boolean?
)
