package lorvilia.opencart.mobikul.datamodel

/** An image with the colour ([icon]) shown while it loads. */
class CartItemModel(var image: String?, var icon: String?)
