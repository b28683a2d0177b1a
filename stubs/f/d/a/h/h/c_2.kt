// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt) under the minified
// name f.d.a.h.h.c_2 that CheckoutActivity uses: a payment method, which is app.payment.initiate.PaymentMethod2.
package f.d.a.h.h

typealias c_2 = app.payment.initiate.PaymentMethod2
