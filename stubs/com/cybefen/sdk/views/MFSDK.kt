// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt):
// its entry point. init() takes the gateway address and API key; the calls go to the gateway over HTTP
// (PaymentAPIs through data.remote.PaymentRemoteDataSource) off the main thread, and each result is handed
// to the callback on the main thread: Success with the response, or Fail with the gateway's error (its
// HTTP status and message) when it refuses.
package com.cybefen.sdk.views

import android.os.Handler
import android.os.Looper
import app.payment.initiate.AmountBody
import com.cybefen.sdk.domain.InitiatePayment
import com.cybefen.sdk.domain.InitiateSession
import com.cybefen.sdk.domain.MfSdkPaymentGateway
import com.cybefen.sdk.network.NetworkConfig
import com.cybefen.sdk.network.PaymentAPIs
import com.cybefen.sdk.utils.SdkSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import data.remote.PaymentRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import model.MFError
import model.MFInitiateSessionResponse
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MFSDK {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainThread = Handler(Looper.getMainLooper())

    fun init(baseUrl: String, apiKey: String) {
        NetworkConfig.baseUrl = baseUrl
        SdkSettings.apiKey = apiKey
    }

    /** The payment methods open for the amount, as f.d.a.h.h.b_2. */
    fun initiatePayment(request: AmountBody, apiLang: String, callback: (MFResult<f.d.a.h.h.b_2>) -> Unit) {
        SdkSettings.apiLanguage = apiLang
        run(callback) { f.d.a.h.h.b_2(InitiatePayment(gateway())(request).getData()?.getPaymentMethods()) }
    }

    /** A session for the embedded card form. */
    fun initiateSession(callback: (MFResult<MFInitiateSessionResponse>) -> Unit) {
        run(callback) { InitiateSession(gateway())().getData() ?: error("the gateway sent no session") }
    }

    internal fun gateway(): MfSdkPaymentGateway = PaymentRemoteDataSource(
        Retrofit.Builder()
            .baseUrl(NetworkConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PaymentAPIs::class.java)
    )

    internal fun <T> run(callback: (MFResult<T>) -> Unit, call: suspend () -> T) {
        scope.launch {
            val result: MFResult<T> = try {
                MFResult.Success(call())
            } catch (e: HttpException) {
                MFResult.Fail(MFError(e.code(), gatewayMessage(e)))
            } catch (e: Exception) {
                MFResult.Fail(MFError(null, e.message ?: e.toString()))
            }
            mainThread.post { callback(result) }
        }
    }

    /** The "Message" of the gateway's error body, else the HTTP status text. */
    private fun gatewayMessage(e: HttpException): String? = try {
        Gson().fromJson(e.response()?.errorBody()?.string(), JsonObject::class.java).get("Message").asString
    } catch (ignored: Exception) {
        e.message()
    }
}
