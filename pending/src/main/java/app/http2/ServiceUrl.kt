/*
 * Wraps an OkHttp HttpUrl as an i_2, with equality taken from the wrapped url and hashing and text
 * taken from url.i. The nested UrlBuilder parses a url string and copies its parts one by one into
 * a new HttpUrl.Builder held by a fresh UrlBuilder. Bad input is rejected with
 * IllegalArgumentException.
 */
package app.http2

import com.salesforce.android.service.common.http.i_2
import okhttp3.HttpUrl

class ServiceUrl(val url: HttpUrl) : i_2 {

    override fun a(): HttpUrl {
        return url
    }

    override fun equals(other: Any?): Boolean {
        if (other is i_2) {
            // Any i_2 whose a() returns an equal HttpUrl counts as equal, not only another
            // ServiceUrl.
            return url == other.a()
        }
        return false
    }

    override fun hashCode(): Int {
        return url.i.hashCode()
    }

    override fun toString(): String {
        return url.i
    }

    open class UrlBuilder {
        /**
         * The Int constructor leaves this unset, so reading it on such an instance throws
         * UninitializedPropertyAccessException.
         */
        lateinit var builder: HttpUrl.Builder

        constructor() {
            builder = HttpUrl.Builder()
        }

        // Leaves the builder unset.
        constructor(ignored: Int)

        fun parse(url: String): ServiceUrl.UrlBuilder {
            var mutableUrl: HttpUrl? = null
            try {
                mutableUrl = HttpUrl.Companion.c(url)
            } catch (e: IllegalArgumentException) {
                // An unparseable url is passed on to the caller.
                throw e
            }
            val parsedUrl = mutableUrl!!

            // The result goes into a new UrlBuilder, so the receiver's own builder is never read
            // or changed, and parse also works on an instance made with the Int constructor.
            val urlBuilder = ServiceUrl.UrlBuilder()

            urlBuilder.builder.g(parsedUrl.a)
            urlBuilder.builder.b =
                HttpUrl.Companion.a(HttpUrl.k, parsedUrl.f(), 0, 0, " \"':;<=>@[]^`{}|/\\?#", null, 243)
            urlBuilder.builder.c =
                HttpUrl.Companion.a(HttpUrl.k, parsedUrl.b(), 0, 0, " \"':;<=>@[]^`{}|/\\?#", null, 243)
            urlBuilder.builder.d(parsedUrl.d)

            val port = parsedUrl.e
            require(port in 1..65535) { "unexpected port: $port" }
            urlBuilder.builder.e = port

            for (segment in parsedUrl.d()) {
                urlBuilder.builder.f(0, segment.length, segment, false)
            }
            urlBuilder.builder.c(parsedUrl.e())

            val fragment = parsedUrl.a()
            urlBuilder.builder.h =
                if (fragment == null) null else HttpUrl.Companion.a(HttpUrl.k, fragment, 0, 0, "", null, 179)

            return urlBuilder
        }
    }
}
