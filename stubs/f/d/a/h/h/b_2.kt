// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt) under the minified
// name f.d.a.h.h.b_2 that CheckoutActivity uses: the payment methods the gateway offers; a() is their list.
package f.d.a.h.h

class b_2(private val paymentMethods: ArrayList<c_2>?) {
    fun a(): ArrayList<c_2>? = paymentMethods
}
