/*
 * Builds the ApiInteface service from the client that ApiClient returns for a context, and yields
 * null when that client is null.
 */
package lorvilia.opencart.mobikul.di

import android.content.Context
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.ApiInteface

class ApiInterceptor {
     fun createApiInterface(mContext: Context) : ApiInteface?{
        return ApiClient.getClient(mContext)?.create(ApiInteface::class.java)
    }
}
