package lorvilia.opencart.mobikul.networkManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import lorvilia.opencart.mobikul.helper.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit for the store URL (AppConfig.storeUrl); a new one is built when the URL changes.
 * Callbacks run on the main thread, also where Retrofit does not detect Android by itself.
 */
object ApiClient {
    private var retrofit: Retrofit? = null

    @Synchronized
    fun getClient(context: Context): Retrofit? {
        val url = AppConfig.storeUrl(context)
        if (retrofit?.baseUrl()?.toString() != url) {
            val client = OkHttpClient.Builder()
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
}
