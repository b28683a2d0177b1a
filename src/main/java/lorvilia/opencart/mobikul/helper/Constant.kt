package lorvilia.opencart.mobikul.helper

/**
 * Intent extra keys shared by the order-return screens. RETURN_ID matches AppConfig.returnIdKey,
 * which the returns list uses when it opens a return.
 */
object Constant {
    const val ORDER_ID = "order_id"
    const val PRODUCT_ID = "product_id"
    const val RETURN_ID = AppConfig.returnIdKey
}
