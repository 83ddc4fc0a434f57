/*
 * An OkHttp interceptor that forwards each request, reads a copy of the response body without
 * consuming it, and reports failures to the analytics tracker. HTTP error statuses are logged with
 * the status code and the raw body. Successful responses are parsed as EsitoResponse and logged
 * only when the outcome code is missing or not 200. The original response is returned unchanged,
 * so Retrofit can still read the body.
 */
package it.brirevio.sara.network

import com.google.gson.Gson
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.model.response.EsitoResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import java.io.EOFException
import java.io.IOException

class AnalyticsInterceptor(private val saraAnalytics: AnalyticsTracker) : Interceptor
{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
    {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body!!

        // Copy the whole body from a peeked source so the response stays readable downstream
        val source = body.source().peek()
        val buffer = Buffer()
        // Asks the peeked source to buffer the whole body, so source.buffer.size becomes the full
        // body length; a shorter body just yields a smaller size.
        source.request(Long.MAX_VALUE)
        var remaining = minOf(Long.MAX_VALUE, source.buffer.size)
        while (remaining > 0L)
        {
            val read = source.read(buffer, remaining)
            if (read == -1L)
            {
                throw EOFException()
            }
            remaining -= read
        }

        val bodyString = buffer.asResponseBody(body.contentType(), buffer.size).string()

        if(response.isSuccessful)
        {
            // Invalid JSON, an empty body or a missing esito all end up as null here, and then
            // nothing is logged for the success path.
            val esito= try
            {
                Gson().fromJson(bodyString, EsitoResponse::class.java).esito
            }
            catch (e: Throwable)
            {
                null
            }

            esito?.let {
                if(it.codice == null || it.codice != 200)
                {
                    saraAnalytics.logError(request.url.toString(), it.codice, it.descrizione, it.trackingId)
                }
            }
        }
        else
        {
            saraAnalytics.logError(request.url.toString(), response.code, bodyString, null)
        }

        return response
    }

}
