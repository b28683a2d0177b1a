package lorvilia.opencart.mobikul.handlers

/**
 * 1 while a product may be shared; ExploreProductHandler sets it to 0 when it opens the share
 * sheet, so repeated taps don't open it again until ExploreProductActivity, back from the share
 * screen, sets it back to 1.
 */
object ShareState {
    @JvmField
    var value: Int = 1
}
