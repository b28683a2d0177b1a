/*
 * Constructing an instance makes a single call into SDK utility code.
 */
package app.payment.direct

class CardTokenRequest(cardToken: String) {

    init {
        com.cybefen.sdk.utils.a.j.f()
    }

}
