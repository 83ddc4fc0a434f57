/*
 * Implements several unrelated callback interfaces in one class, with the constructor's kind
 * choosing the branch that fromBundle and invoke take. Kind 5 rebuilds an object from an ad tag
 * Uri stored in the bundle, and any other kind reads playback fields that fall back to defaults.
 * extract maps package-manager hardware features to a device-type string, and create builds a
 * UserAgentPublisher from the container's LibraryVersion set and a lazily created shared
 * registrar. The companion reads JSON assets with Gson and wraps the result in a Retrofit success
 * response.
 */
package app.player

import ads.AdPlaybackState
import analytics.AnalyticsListener
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C0_2
import com.google.android.exoplayer2.O0_2
import com.google.android.exoplayer2.X_2
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.n_2
import com.google.android.exoplayer2.z0_2
import com.google.gson.Gson
import components.ComponentContainer
import components.ComponentFactory
import it.brirevio.sara.network.NetworkContext
import java.io.InputStream
import java.io.StringReader
import java.lang.reflect.Type
import json.TypeReference
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import util.Consumer
import util.ListenerSet

class PlayerModule(val kind: Int) :
    ComponentFactory,
    Consumer<Any?>,
    LibraryVersionComponent.VersionExtractor<Context>,
    ListenerSet.Event<Any?>,
    Bundleable.Creator<Bundleable> {

    /**
     * Both arguments are ignored and kind is fixed at 8, so instances made this way always take
     * the else branches of fromBundle and invoke.
     */
    constructor(eventTime: AnalyticsListener.EventTime, data: z0_2) : this(8)

    /**
     * Returns the device type reported by the package manager features, or an empty string.
     */
    override fun extract(context: Context): String {
        // Features are checked in the order tv, watch, auto, embedded, so a device reporting both
        // television and watch features yields "tv". The embedded check only runs from API 26.
        val sdkInt = Build.VERSION.SDK_INT
        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv"
        }
        if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch"
        }
        if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto"
        }
        if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded"
        }
        return ""
    }

    override fun accept(o: Any?) {}

    override fun create(container: ComponentContainer): Any {
        val versions = container.setOf(LibraryVersion::class.java)
        // Double-checked creation: the unlocked read skips the lock once the shared registrar
        // exists, and the second read inside the lock stops two threads from each creating and
        // storing one.
        var registrar = LibraryVersionRegistrar.instance
        if (registrar == null) {
            synchronized(LibraryVersionRegistrar::class.java) {
                registrar = LibraryVersionRegistrar.instance
                if (registrar == null) {
                    registrar = LibraryVersionRegistrar()
                    LibraryVersionRegistrar.instance = registrar
                }
            }
        }
        return UserAgentPublisher(versions, registrar)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when (kind) {
            5 -> {
                // The !! throws NullPointerException when the bundle has no Uri under this key.
                val adTagUri = bundle.getParcelable<Uri>(e0_2.a_2.e)!!
                val builder = e0_2.a_2.a_3(adTagUri)
                return e0_2.a_2(builder)
            }
            else -> {
                val windowIndex = bundle.getInt(O0_2.b_2.k, 0)
                // Missing keys fall back to these defaults: window index 0, duration
                // -9223372036854775807 (Long.MIN_VALUE + 1), position 0 and not a placeholder.
                val durationUs = bundle.getLong(O0_2.b_2.l, -9223372036854775807L)
                val positionInWindowUs = bundle.getLong(O0_2.b_2.m, 0L)
                val isPlaceholder = bundle.getBoolean(O0_2.b_2.n, false)
                val adPlaybackStateBundle = bundle.getBundle(O0_2.b_2.o)
                // An absent nested bundle maps to AdPlaybackState.NONE; otherwise the nested
                // bundle is rebuilt through AdPlaybackState.CREATOR.
                val adPlaybackState = if (adPlaybackStateBundle != null) {
                    AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) as AdPlaybackState
                } else {
                    AdPlaybackState.NONE
                }
                val period = O0_2.b_2()
                period.i(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
                return period
            }
        }
    }

    override fun invoke(o: Any?) {
        // Kind 4 requires a C0_2.c_2 argument, or the cast throws ClassCastException. Other kinds
        // only cast to AnalyticsListener, which still throws for an argument of any other type.
        when (kind) {
            4 -> {
                val listener = o as C0_2.c_2
                val cause = X_2(1)
                listener.g(n_2(2, cause, 1003))
            }
            else -> {
                o as AnalyticsListener
            }
        }
    }

    companion object {
        @JvmStatic
        fun appendToString(builder: StringBuilder, first: String?, second: String?): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        /**
         * Parses the JSON asset at [path] into [resultType] and wraps it in a successful response;
         * the body is null when reading or parsing fails.
         */
        @JvmStatic
        fun getObjectFromAssets(
            type: Type?,
            expression: String,
            networkContext: NetworkContext,
            path: String,
            resultType: Type
        ): retrofit2.Response<Any?> {
            // A null type throws NullPointerException with expression named in the message.
            if (type == null) {
                throw NullPointerException("$expression must not be null")
            }
            // Any exception from opening, reading or parsing the asset is logged under
            // NetworkContext.TAG and yields a null result instead of propagating.
            val result: Any? = try {
                val stream: InputStream = networkContext.context.assets.open(path)
                val bytes = ByteArray(stream.available())
                stream.read(bytes)
                stream.close()
                val json = String(bytes, Charsets.UTF_8)
                val gson = Gson()
                val typeReference = TypeReference<Any>(resultType)
                gson.c(StringReader(json), typeReference)
            } catch (e: Exception) {
                Log.e(NetworkContext.TAG, TAG_EXCEPITON + e.localizedMessage)
                null
            }
            // The raw response is always 200 "OK" over HTTP/1.1, even when result is null. Callers
            // must check the body for null, because a successful status does not mean the asset
            // parsed.
            val builder = Response.Builder()
            builder.code(200)
            builder.message("OK")
            builder.protocol(Protocol.HTTP_1_1)
            val requestBuilder = Request.Builder()
            requestBuilder.url("http://localhost/")
            builder.request(requestBuilder.build())
            return retrofit2.Response.success(result, builder.build())
        }
    }
}

/**
 * Prefix for the error log; the exception's localized message is appended after it.
 */
private const val TAG_EXCEPITON = "getObjectFromAssets() error: "
