/*
 * Routes several unrelated callbacks through one class. The integer passed at construction picks
 * which branch apply takes; the other interface methods and the companion helpers ignore it. apply
 * either encodes its argument into a byte array or treats it as a database and reads the joined
 * context rows into a list. d rebuilds an e0_2.j_2 from a Bundle, and invoke only casts its
 * listener. The companion functions are standalone static helpers that share no state with
 * instances or with each other.
 */
package app.databinding

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.accessibility.AccessibilityBinder
import app.dispatch.ListenerCollection
import app.playback.PlaybackListener
import app.registry.RegistryEntry
import app.security.AlgorithmOid
import app.transport.ValueConverter
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.g_2
import com.google.android.libraries.places.internal.zzacx
import com.google.firebase.messaging.z_2
import org.bouncycastle.crypto.i_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.HashMap

/**
 * staticFunction selects the apply branch: 6 encodes, and every other value, including the 9 set
 * by the secondary constructor, runs the database query.
 */
class ObjectFunctionAdapter(val staticFunction: Int) :
    g_2.a_2<g_2>, ValueConverter<Any?, Any?>, SQLiteEventStore.a_2<Any?, Any?>, ListenerCollection.ListenerAction<Any?> {

    /**
     * The event stamp and both integers are discarded, so instances made this way always carry 9
     * and apply takes the query branch.
     */
    constructor(eventStamp: PlaybackListener.EventStamp?, value: Int, otherValue: Int) : this(9)

    override fun apply(arg: Any?): Any? {
        when (staticFunction) {
            6 -> {
                val encoder = z_2.a
                val stream = ByteArrayOutputStream()
                try {
                    // Whatever the encoder writes lands in the stream; if it throws an
                    // IOException, the bytes written so far are still returned, possibly as an
                    // empty array.
                    encoder.encode(arg, stream)
                } catch (e: IOException) {
                    // writing into an in-memory stream is not expected to fail
                }
                return stream.toByteArray()
            }
            else -> {
                // Any argument that is not an SQLiteDatabase fails this cast with
                // ClassCastException, so callers of the non-6 branch must pass a database.
                val database: SQLiteDatabase = arg as SQLiteDatabase
                // The DISTINCT join returns each transport context that has at least one event
                // exactly once; SQLiteEventStore.i0 maps the cursor with an
                // AccessibilityBinder(8), and the result is cast to a list.
                return SQLiteEventStore.i0(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    AccessibilityBinder(8)
                ) as List<*>
            }
        }
    }

    override fun d(bundle: Bundle): g_2 {
        // The Uri key is required and a missing value throws at the !! assertion, whereas missing
        // string keys yield null and missing int keys fall back to 0.
        val uri: Uri = bundle.getParcelable<Uri>(e0_2.j_2.k)!!
        val firstText: String? = bundle.getString(e0_2.j_2.l)
        val secondText: String? = bundle.getString(e0_2.j_2.m)
        val firstNumber: Int = bundle.getInt(e0_2.j_2.n, 0)
        val secondNumber: Int = bundle.getInt(e0_2.j_2.o, 0)
        val thirdText: String? = bundle.getString(e0_2.j_2.p)
        val fourthText: String? = bundle.getString(e0_2.j_2.q)
        // The builder starts from the Uri, and the remaining six bundle values are copied onto it
        // field by field before the final object is built from it.
        val builder = e0_2.j_2.a_2(uri)
        builder.b = firstText
        builder.c = secondText
        builder.d = firstNumber
        builder.e = secondNumber
        builder.f = thirdText
        builder.g = fourthText
        return e0_2.j_2(builder)
    }

    override fun invoke(listener: Any?) {
        // only the listener's type is checked, nothing is dispatched
        listener as PlaybackListener
    }

    companion object {
        @JvmStatic
        fun <T : ViewModel> create(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: CreationExtras): T {
            return factory.create(modelClass)
        }

        @JvmStatic
        fun rejectCreateWithoutExtras(modelClass: Class<*>) {
            // Always throws, so any caller reaching this path must use the create overload that
            // takes CreationExtras instead.
            throw UnsupportedOperationException(
                "Factory.create(String) is unsupported.  This Factory requires `" +
                        "CreationExtras` to be passed into `create` method."
            )
        }

        @JvmStatic
        fun computeSerializedSize(i: Int, i2: Int, i3: Int): Int {
            // Adds the two sizes to whatever zzA returns for i; the Int sum is not checked for
            // overflow.
            return zzacx.zzA(i) + i2 + i3
        }

        @JvmStatic
        fun appendClassName(str: String, source: i_2): String {
            return str + source.javaClass.getName()
        }

        @JvmStatic
        fun putEntry(i: Int, i2: Int, oid: AlgorithmOid?, hashMap: HashMap<Any?, Any?>, num: Int?) {
            // A null num is a valid HashMap key, and a repeated num replaces the earlier entry.
            hashMap.put(num, RegistryEntry(i, i2, oid))
        }

        @JvmStatic
        fun setTextFromResource(view: View, i: Int, radioButton: OptionItemBinding) {
            // i must be a string resource id resolvable from the view's resources, or getString
            // throws Resources.NotFoundException.
            radioButton.setLabel(view.getResources().getString(i))
        }

        @JvmStatic
        fun writeStrings(
            encoder: AlgorithmOid,
            str: String?,
            str2: String?,
            str3: String?,
            str4: String?
        ) {
            // The four strings are written in parameter order, so anything reading this output
            // must consume them in the same order.
            encoder.writeString(str)
            encoder.writeString(str2)
            encoder.writeString(str3)
            encoder.writeString(str4)
        }
    }
}
