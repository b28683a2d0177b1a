// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// the execute-payment response, which is app.payment.execute.ExecutePaymentResponse.
package com.cybefen.sdk.entity.executepayment

typealias SDKExecutePaymentResponse = app.payment.execute.ExecutePaymentResponse
