/*
 * Rewrites every outgoing request to set User-Agent and Accept, and adds Authorization from
 * authToken whenever a token is set.
 */
package it.brirevio.sara.network

import android.app.Application
import it.brirevio.sara.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor(application: Application) : Interceptor
{
    // Read on each request, so a token assigned later applies to every call made after it; null or
    // empty leaves the header out.
    var authToken: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        builder.header("User-Agent", AppUtils.getUserAgent())
        builder.header("Accept", "*/*")

        if (!authToken.isNullOrEmpty())
        {
            builder.header("Authorization", authToken.toString())
        }
        return chain.proceed(builder.build())
    }
}
