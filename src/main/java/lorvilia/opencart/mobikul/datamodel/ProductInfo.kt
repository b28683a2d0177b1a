package lorvilia.opencart.mobikul.datamodel

/** A product line in an order summary. */
class ProductInfo(
    var productId: String?,
    var productName: String?,
    var title: String?,
    var label: String?,
    var price: String?,
    var rating: String?
)
