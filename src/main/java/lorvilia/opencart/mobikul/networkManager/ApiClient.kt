package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import lorvilia.opencart.mobikul.helper.AppConfig
import lorvilia.opencart.mobikul.utils.AppSharedPreference
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit for the store URL (AppConfig.storeUrl); a new one is built when the URL changes.
 * Callbacks run on the main thread, also where Retrofit does not detect Android by itself.
 */
object ApiClient {
    private var retrofit: Retrofit? = null
    private var app: Context? = null

    @Synchronized
    fun getClient(context: Context): Retrofit? {
        val url = AppConfig.storeUrl(context)
        app = context.applicationContext
        if (retrofit?.baseUrl()?.toString() != url) {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain -> chain.proceed(withStoredToken(chain.request(), app!!)) }
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }

    /**
     * The token goes out as the one stored now: a call that RetrofitCustomCallback replays after
     * a new login was built with the old token.
     */
    private fun withStoredToken(request: Request, context: Context): Request {
        val body = request.body() as? FormBody ?: return request
        val form = FormBody.Builder()
        for (i in 0 until body.size()) {
            form.add(body.name(i), if (body.name(i) == "wk_token") AppSharedPreference.getToken(context, AppConfig.sharedPreferenceName) else body.value(i))
        }
        return request.newBuilder().post(form.build()).build()
    }
}
