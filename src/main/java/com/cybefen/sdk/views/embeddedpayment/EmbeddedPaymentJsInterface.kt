/*
 * Lets the embedded payment page's JavaScript drive the SDK. A call to callExecutePayment puts the
 * page's session id on the held invoice request, then hands it to MFSDKMain.executeEmbeddedPayment
 * with the stored activity, language and callback. returnPaymentFailed sends a failure through
 * that same callback. All four lateinit properties must be set before the page calls in.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import app.payment.execute.InvoiceRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.utils.ErrorsEnum
import com.cybefen.sdk.views.MFSDKMain
import com.cybefen.sdk.views.SdkResult
import model.MFError

// Bridge exposed to the JavaScript of the embedded payment page.
internal class EmbeddedPaymentJsInterface(context: Context) {

    lateinit var callBack: (String, SdkResult<MFGetPaymentStatusResponse>) -> Unit
    lateinit var request: InvoiceRequest
    lateinit var apiLang: String
    lateinit var activity: Activity

    @JavascriptInterface
    fun callExecutePayment(sessionId: String) {
        // This changes the shared request in place, so a later call replaces the earlier session
        // id.
        request.setSessionId(sessionId)

        MFSDKMain.executeEmbeddedPayment(activity, request, apiLang, callBack)
    }

    @JavascriptInterface
    fun returnPaymentFailed(error: String) {
        callBack.invoke(
            "",
            SdkResult.Failure(MFError(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.code, error))
        )
    }
}
