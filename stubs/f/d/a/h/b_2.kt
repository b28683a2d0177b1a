// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt) under the minified
// name f.d.a.h.b_2 that CheckoutActivity uses: a card form session, which is model.MFInitiateSessionResponse.
package f.d.a.h

typealias b_2 = model.MFInitiateSessionResponse
