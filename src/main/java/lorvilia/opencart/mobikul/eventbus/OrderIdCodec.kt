package lorvilia.opencart.mobikul.eventbus

/**
 * Wraps a return id for the EventBus: [encode] gives the String event that OrderReturnView's
 * String subscriber receives.
 */
class OrderIdCodec(private val returnId: String?) {
    fun encode(): String = returnId ?: ""
}
