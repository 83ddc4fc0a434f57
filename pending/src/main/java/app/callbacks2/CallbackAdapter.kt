/*
 * Adapts one target object to two callback interfaces and also sends an HTTP POST for it. Each
 * entry point casts target to a different type. onSuccess forwards to a SuccessHandler.
 * onActivityResult hands a picked Uri to a WebviewHybridFragment's view model. postRequest reads
 * its settings and encoder from a c_2 and turns network and encoding failures into status codes
 * rather than throwing. Because of these casts, calling a method when target is not the matching
 * type throws ClassCastException.
 */
package app.callbacks2

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import app.callbacks2.c_2
import i2.s_2
import it.brirevio.sara.alert.SuccessHandler
import it.brirevio.sara.ui.webview.WebviewHybridFragment
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import r5.e_2

class CallbackAdapter(val target : Any) : OnSuccessListener<Any>, ActivityResultCallback<ActivityResult> {
    override fun onSuccess(p0: Any?) {
        (target as SuccessHandler).invoke(p0)
    }
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data?.data
        // Only a RESULT_OK result with a non-null data Uri gives a one-element array. A cancelled
        // result, or one with no data, sends null to the callback.
        val uris: Array<Uri>? = if (result.resultCode == Activity.RESULT_OK && data != null) arrayOf(data) else null
        val viewModel = (target as WebviewHybridFragment).viewModel
        viewModel.filePathCallback?.onReceiveValue(uris)
        // Clearing the callback after delivery means it is invoked at most once by this path; a
        // later result finds null and the ?. call is skipped.
        viewModel.filePathCallback = null
    }

    /**
     * Posts the gzip-compressed JSON request. Connection failures are answered with 500,
     * encoding failures with 400.
     */
    @Throws(IOException::class)
    fun postRequest(request: c_2.a_2): c_2.b_2 {
        val cctTransportBackend = target as c_2

        val tag = l2.a_2.d("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", request.a))
        }

        val httpURLConnection = request.a.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout is taken from the
        // target's g field.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(cctTransportBackend.g)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically; 301, 302 and 307 are reported to the caller
        // below with their Location instead.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")

        val str = request.c
        // The API key header is sent only when request.c is non-null.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }

        try {
            // The nested use blocks close the gzip stream before the output stream, and closing
            // the gzip stream writes its trailer. So the whole compressed body is complete before
            // responseCode is read.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val dataEncoder = cctTransportBackend.a
                    val body = request.b
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val encoderBuilder = dataEncoder.a as r5.d_2
                    val encoder = e_2(
                        bufferedWriter,
                        encoderBuilder.a,
                        encoderBuilder.b,
                        encoderBuilder.c,
                        encoderBuilder.d
                    )
                    encoder.g(body)
                    encoder.i()
                    // Flushing pushes characters still buffered in the writer into the gzip stream
                    // before the use blocks close it.
                    encoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            l2.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return c_2.b_2(500, null, 0)
        } catch (e2: UnknownHostException) {
            l2.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return c_2.b_2(500, null, 0)
        } catch (e3: p5.b_2) {
            l2.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return c_2.b_2(400, null, 0)
        } catch (e4: IOException) {
            l2.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
            return c_2.b_2(400, null, 0)
        }

        // Reading responseCode completes the request and blocks until the server replies.
        val responseCode = httpURLConnection.responseCode
        val statusTag = l2.a_2.d("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        l2.a_2.a(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        l2.a_2.a(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")

        // For example, a 302 returns 302 with the Location header as a URL. Any other non-200 code
        // returns that code with a null URL and 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField2 = httpURLConnection.getHeaderField("Location")
            return c_2.b_2(responseCode, URL(headerField2), 0)
        } else if (responseCode != 200) {
            return c_2.b_2(responseCode, null, 0)
        } else {
            // Only a 200 response reads the body, which is gunzipped only when Content-Encoding is
            // exactly "gzip". The a field of the parsed result becomes the third value of the
            // response.
            return httpURLConnection.getInputStream().use { inputStream ->
                val gZIPInputStream =
                    if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                gZIPInputStream.use {
                    val parsedValue = s_2.a(BufferedReader(InputStreamReader(it))).a
                    c_2.b_2(responseCode, null, parsedValue)
                }
            }
        }
    }
}
