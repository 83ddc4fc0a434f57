/*
 * Serves several callback roles at once, one per interface it implements: it logs lookup failures
 * with an "AutoSuggestions not found" message, rebuilds MediaMetadata from a Bundle, and casts a
 * listener in invoke. The two secondary constructors only fix kind, at 9 or 8, and invoke compares
 * kind against 8. The companion helpers keep no state. Each one appends to a caller-owned
 * StringBuilder and returns its full contents, adds integers, passes a built message on, or sets a
 * binding's subtitle from a string resource.
 */
package app.databinding

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.libraries.places.internal.zzacx
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel

/**
 * kind is set by whichever constructor ran, and only invoke reads it.
 */
class CallbackAdapter(val kind: Int): coil.b_2.b_3, Bundleable.Creator<Bundleable>, OnFailureListener,
    r3.s_2.a_2
{
    // Neither argument is read; the object gets kind 9, which invoke sends down its non-8 branch.
    constructor(builder: s2.b_2.a_2, options: v2.e_2) : this(9) {
    }

    companion object {
        @JvmStatic
        fun sumValues(a: Int, b: Int, c: Int, d: Int): Int {
            // Only a goes through zzacx.zzA before the sum; b, c and d are added unchanged, and
            // the Int addition wraps silently on overflow.
            return zzacx.zzA(a) + b + c + d
        }

        @JvmStatic
        fun appendViewText(view: RecyclerView, builder: StringBuilder): String{

            // The result of view.A() is appended to the caller's builder, which is changed in
            // place, and the return value is everything the builder now holds, not just the
            // appended part.
            val s3 =  view.A().let{builder.append(it).toString()}
            return s3
        }

        @JvmStatic
        fun appendAlgorithmName( cipher: org.bouncycastle.crypto.e_2, stringBuilder: StringBuilder, separator: String ):  String {

            // Appends the algorithm name and then the separator, so a builder holding "k=" with
            // name N and separator ";" returns "k=N;". The builder keeps the appended text for
            // later calls.
            return stringBuilder.run {
                append(cipher.algorithmName).append(separator).toString()
            }
        }

        @JvmStatic
        fun logMessage(expectedCount: Int, receivedCount: String, methodName: String){

            // The message is receivedCount followed directly by expectedCount with no space, so
            // "got" and 3 give "got3"; it is handed to r3.t_2.f together with methodName.
            r3.t_2.f(methodName, StringBuilder(receivedCount).append(expectedCount).toString())
        }

        @JvmStatic
        fun setTextFromResource(context: View, stringResId: Int, binding: AccordionItemBinding){
            // The string is resolved through the passed view's resources, and getString throws
            // Resources.NotFoundException when stringResId does not exist.
            binding.setSubtitle( context.resources.getString(stringResId))
        }
    }

    // None of the three arguments is read; the object gets kind 8, the one value invoke checks
    // for.
    constructor(parent: s2.b_2.a_2, flag: Boolean, nodeIndex: Int) : this(8)

    // In either branch the argument must be an s2.b_2; any other type makes the cast throw
    // ClassCastException.
    override fun invoke(listener: Any) {

        if (kind ==8){
            val result = listener as s2.b_2
            result.javaClass.let {}
        }else{
            val result = listener as s2.b_2
          result.javaClass.let {}
        }
    }

    override fun onFailure(e: Exception) {
        // The failure ends here: it is logged at error level with the exception's toString() in
        // the message and is not rethrown.
        val tag = SinistroFindLocationViewModel.TAG
        val errorMessage = "AutoSuggestions not found: $e"
        Log.e(tag, errorMessage)
    }

    // Reads each key from the bundle into the matching builder field, then constructs
    // MediaMetadata from that builder. Text, byte array, Uri and nested Bundle reads give null for
    // absent keys. The int, boolean and rating fields are assigned only when their key is present,
    // so a bundle holding just some keys still decodes.
    override fun fromBundle(bundle: Bundle): Bundleable {
        return MediaMetadata(
            MediaMetadata.Builder().apply {

                // getCharSequence returns null when the key is missing, so this and every later
                // text field is set to null rather than skipped.
                apply { this.a = bundle.getCharSequence(MediaMetadata.b2) }
                apply { this.b = bundle.getCharSequence(MediaMetadata.c2) }
                apply { this.c = bundle.getCharSequence(MediaMetadata.d2) }
                apply { this.d = bundle.getCharSequence(MediaMetadata.e2) }
                apply { this.e = bundle.getCharSequence(MediaMetadata.f2) }
                apply { this.f = bundle.getCharSequence(MediaMetadata.g2) }
                apply { this.g = bundle.getCharSequence(MediaMetadata.h2) }
                apply {
                    // copyOf gives the builder its own array, so later changes to the array inside
                    // the bundle do not reach the metadata; a missing key yields null.
                    this.j =
                        bundle.getByteArray(MediaMetadata.k2)?.copyOf()
                }
                apply {
                    // containsKey is needed because getInt returns 0 for a missing key; without
                    // the check, an absent value would become 0 instead of null.
                    this.k = if (bundle.containsKey(MediaMetadata.D2)) bundle.getInt(
                        MediaMetadata.D2
                    ) else null
                }
                apply {
                    // Reads a Uri; a missing key yields null.
                    this.l = bundle.getParcelable<Uri>(MediaMetadata.l2)
                }
                apply { this.x = bundle.getCharSequence(MediaMetadata.w2) }
                apply { this.y = bundle.getCharSequence(MediaMetadata.x2) }
                apply { this.z = bundle.getCharSequence(MediaMetadata.y2) }
                apply { this.C = bundle.getCharSequence(MediaMetadata.B2) }
                apply { this.D = bundle.getCharSequence(MediaMetadata.C2) }
                apply { this.E = bundle.getCharSequence(MediaMetadata.E2) }
                apply { this.G = bundle.getBundle(MediaMetadata.H2) }
                apply {
                    // The stored value is a nested Bundle that Rating.CREATOR turns back into a
                    // Rating; the field is left untouched when the key is missing or maps to null.
                    if (bundle.containsKey(MediaMetadata.i2)) {
                        val bundle1: Bundle? = bundle.getBundle(
                            MediaMetadata.i2
                        )
                        if (bundle1 != null) {
                            this.h = (Rating.CREATOR.fromBundle(bundle1) as Rating)
                        }
                    }
                }
                apply {
                    if (bundle.containsKey(MediaMetadata.j2)) {
                        val bundle2: Bundle? = bundle.getBundle(
                            MediaMetadata.j2
                        )
                        if (bundle2 != null) {
                            this.i = (Rating.CREATOR.fromBundle(bundle2) as Rating)
                        }
                    }
                }
                apply {
                    if (bundle.containsKey(MediaMetadata.m2)) {
                        // Here and in every int and boolean read below, the field is assigned only
                        // when its key is present, because getInt and getBoolean would otherwise
                        // supply 0 or false and overwrite the builder's value.
                        this.m = (bundle.getInt(
                                MediaMetadata.m2
                            ))
                    }
                }

                    apply { if (bundle.containsKey(MediaMetadata.n2)) {
                        this.n = bundle.getInt(
                                MediaMetadata.n2
                            )}}

                apply { if (bundle.containsKey(MediaMetadata.o2)) {
                    this.o = bundle.getInt(
                        MediaMetadata.o2
                    )}}

                apply { if (bundle.containsKey(MediaMetadata.G2)) {
                    this.p = bundle.getBoolean(
                        MediaMetadata.G2
                    )}}

                apply { if (bundle.containsKey(MediaMetadata.p2)) {
                    this.q = bundle.getBoolean(
                        MediaMetadata.p2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.q2)) {
                    this.r = bundle.getInt(
                        MediaMetadata.q2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.r2)) {
                    this.s = bundle.getInt(
                        MediaMetadata.r2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.s2)) {
                    this.t = bundle.getInt(
                        MediaMetadata.s2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.t2)) {
                    this.u = bundle.getInt(
                        MediaMetadata.t2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.u2)) {
                    this.v = bundle.getInt(
                        MediaMetadata.u2
                    )}}

                apply { if (bundle.containsKey(MediaMetadata.v2)) {
                    this.w = bundle.getInt(
                        MediaMetadata.v2
                    )}}

                apply { if (bundle.containsKey(MediaMetadata.z2)) {
                    this.A = bundle.getInt(
                        MediaMetadata.z2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.A2)) {
                    this.B = bundle.getInt(
                        MediaMetadata.A2
                    )}}

                apply {if (bundle.containsKey(MediaMetadata.F2)) {
                this.F = bundle.getInt(
                    MediaMetadata.F2
                )}}


        })
    }
}
