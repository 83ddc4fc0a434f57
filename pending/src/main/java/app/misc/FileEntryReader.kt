/*
 * Serves as an adapter with several roles: it parses a JSON object into a FileEntry, picks a
 * notification channel id for a message, accepts release events, and offers static helpers for
 * lowercasing, error reporting and algorithm registration. The kind code set at construction is
 * the only instance state, and it changes nothing in parsing or channel selection. The two
 * secondary constructors ignore their arguments and fix kind at 7 or 8. The companion helpers use
 * no instance state.
 */
package app.misc

import android.content.Context
import android.util.Base64
import android.util.JsonReader
import com.app.di.Lifecycle
import com.google.android.exoplayer2.Y_2
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import crypto.AlgorithmOid
import events.Releasable
import model.Encodings
import model.FileEntry
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import reports.JsonSupport
import settings.Config
import support.ListenerHolder
import support.Reporter
import java.util.Locale

class FileEntryReader(val kind: Int) :
    Lifecycle, JsonSupport.JsonParser, NotificationManager.NotificationChannelIdProvider, ListenerHolder.Event
{

    constructor(owner: Releasable.Owner, format: Y_2, config: Config) : this(7)

    constructor(owner: Releasable.Owner, message: String) : this(8)

    // Fields may come in any order; unknown keys are skipped, and a key that is absent is never
    // set on the builder.
    override fun parse(reader: JsonReader): Any {
        val builder = FileEntry.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.name = name
                }
                "size" -> builder.size = reader.nextLong()
                "uuid" -> {
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become the uuid text through
                    // Encodings.CHARSET.
                    val bytes = Base64.decode(reader.nextString(), 2)
                    builder.uuid = String(bytes, Encodings.CHARSET)
                }
                "baseAddress" -> builder.baseAddress = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.build()
    }

    override fun getNotificationChannelId(ctx: Context, notificationMessage: NotificationMessage): String {
        val url = notificationMessage.url()
        // A null or empty URL gets the default channel; a non-empty URL gets the fixed
        // "UrlNotification" id.
        return if (url == null || url.length == 0) {
            NotificationManager.createDefaultNotificationChannel(ctx)
        } else {
            "UrlNotification"
        }
    }

    companion object {

        /**
         * Lowercases only directory, using the uuid locale; the locale, parent and version
         * arguments are ignored.
         */
        @JvmStatic
        fun toLowerCase(locale: Locale, parent: String, directory: String, uuid: Locale, version: String): String {
            val lowerCase = directory.toLowerCase(uuid)
            return lowerCase
        }

        @JvmStatic
        fun reportError(prefix: String, suffix: String, tag: String) {
            Reporter.report(tag, StringBuilder(prefix).append(suffix).toString())
        }

        /**
         * The oid is appended to the caller's builder, so the registered key is the builder's
         * whole content, and reusing one builder across calls keeps adding to it.
         */
        @JvmStatic
        fun registerAlgorithm(builder: StringBuilder, oid: AlgorithmOid, provider: ConfigurableProvider, s: String) {
            builder.append(oid)
            provider.addAlgorithm(builder.toString(), s)
        }
    }

    // Both kinds only require a non-null dispatcher; nothing further is done with it.
    override fun invoke(releasable: Any?) {
        // A value of any other type makes the cast throw ClassCastException.
        when (kind) {
            7 -> releasable as Releasable
            else -> releasable as Releasable
        }
    }
}
