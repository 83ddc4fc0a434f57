/*
 * Builds one Retrofit instance with a Gson converter over an OkHttp client that carries the header
 * and analytics interceptors, an optional cache and a chosen socket factory, then creates service
 * proxies from it. If building the configured client throws, a plain OkHttpClient is used instead,
 * with no interceptors and no cache.
 */
package it.brirevio.sara.network

import android.util.Log
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class RetrofitClient(baseUrl: String, val headerInterceptor: HeaderInterceptor, private val analyticsInterceptor: AnalyticsInterceptor, private val cache: Cache? = null, private val isDev: Boolean = false)
{
    private val retrofit: Retrofit
    /**
     * init never sets this property; Retrofit uses the constructor parameter.
     */
    var baseUrl: String? = null

    init
    {
        val httpUrl = "${baseUrl.trimEnd('/')}/".toHttpUrl()
        val pathSegments = httpUrl.pathSegments
        if ("" != pathSegments[pathSegments.size - 1])
        {
            throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
        }

        val gson = Gson()

        val client = try
        {
            createOkHttpBuilder().build()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            OkHttpClient()
        }

        retrofit = Retrofit.Builder()
            .baseUrl(httpUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
        
    }

    @Synchronized
    fun <T>createService(service: Class<T>): T
    {
        return retrofit.create(service)
    }

    private fun createOkHttpBuilder(): OkHttpClient.Builder
    {
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(60000, TimeUnit.MILLISECONDS)

        // HeaderInterceptor runs first and passes its rewritten request on, so
        // AnalyticsInterceptor handles responses to requests that already carry those headers.
        builder.interceptors().add(headerInterceptor)
        builder.interceptors().add(analyticsInterceptor)

        try
        {
            cache?.let { builder.cache(it) }
        }
        catch (t: Throwable)
        {
            Log.e("RetrofitWorker", "getOkHttpBuilder: Error setting cache", t)
        }

        //CUSTOM CERTIFICATE FOR DEVELOPMENT (SELF SIGNED CERT)
        val sslSocketFactory = if(isDev) getUnsafeSSLSocketFactory() else try
        {
            PinnedSslSocketFactory(PinnedSslSocketFactory.pinnedCertificates)
        }
        catch (e: KeyManagementException)
        {
            e.printStackTrace()
            null
        }
        catch (e: NoSuchAlgorithmException)
        {
            e.printStackTrace()
            null
        }

        if (sslSocketFactory != null)
        {
            builder.sslSocketFactory(sslSocketFactory, TrustAllManager())
        }
        return builder
    }

    private class TrustAllManager : X509TrustManager
    {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String)
        {
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String)
        {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate>
        {
            return arrayOf()
        }
    }

    /**
     * Any failure returns null, so the builder keeps its default socket factory.
     */
    private fun getUnsafeSSLSocketFactory(): SSLSocketFactory? {
        return try {
            val trustAllCerts = arrayOf<TrustManager>(TrustAllCertificates())

            // Install the all-trusting trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, null)
            // Create an ssl socket factory with our all-trusting manager
            return sslContext.socketFactory
        } catch (trowable: Throwable) {
            null
        }
    }

}
