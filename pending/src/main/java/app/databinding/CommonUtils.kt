/*
 * Static helpers for several separate jobs: turning IAB ids into purpose ids through a K0_2,
 * checking that a view tree holds a fixed set of ids, validating a parallelism level, clamping an
 * int, and picking a biometric error string for an error code. As a Gson ObjectConstructor, each
 * construct call also yields a fresh empty TreeSet. The helpers share no state with each other.
 * Only collectIabIds keeps state, and it keeps it in the K0_2 it is given.
 */
package app.databinding

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.StringConcat
import app.ui.ViewUtils
import com.google.gson.internal.ObjectConstructor
import io.didomi.sdk.K0_2
import io.didomi.sdk.Purpose
import java.util.TreeSet

class CommonUtils : app.ui.ViewBinding, ObjectConstructor<Any> {

    /**
     * Each call returns a new, empty TreeSet, so objects built through this constructor never
     * share contents. Elements added later must be mutually comparable.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    companion object {
        @JvmStatic
        fun collectIabIds(k0: K0_2, instructions: List<String>?): ArrayList<String> {
            // Fills e() and f() only when both are empty, so the first call fills them and later
            // calls reuse them. If only one of them was already filled, nothing is added.
            if (k0.e().isEmpty() && k0.f().isEmpty()) {
                val purposesWithIab = ArrayList<Purpose>()
                for (item in k0.c()) {
                    val purpose = item as Purpose
                    val iabId = purpose.iabId
                    // Purposes whose iabId is null or blank are left out of both lookups.
                    if (iabId != null && !iabId.isBlank()) {
                        purposesWithIab.add(purpose)
                    }
                }
                for (purpose in purposesWithIab) {
                    k0.e()[purpose.iabId as String] = purpose.id
                    k0.f()[purpose.id] = purpose.iabId
                }
            }
            // Null instructions yield an empty list. Otherwise each instruction id found as a key
            // in e() is replaced by its value, keeping input order and duplicates: with e()
            // holding "1"→"a", instructions ["1","9","1"] give ["a","a"].
            val purposeIds: Collection<String>? = if (instructions != null) {
                val supportedIabPurposeIds = ArrayList<String>()
                for (iabId in instructions) {
                    if (k0.e().containsKey(iabId)) {
                        supportedIabPurposeIds.add(iabId)
                    }
                }
                val mappedIds = ArrayList<String>()
                for (iabId in supportedIabPurposeIds) {
                    val purposeId = k0.e()[iabId] as String?
                    if (purposeId != null) {
                        mappedIds.add(purposeId)
                    }
                }
                mappedIds
            } else {
                null
            }
            // The result is always a new ArrayList that the caller may change.
            return ArrayList(purposeIds ?: emptyList())
        }

        @JvmStatic
        fun bindRequiredViews(root: View) {
            // Checks five ids in a fixed order. id always holds the one being checked, so on
            // failure it names the first missing view.
            var id: Int = 2131361944
            if ((ViewUtils.findViewByIdRecursive(root, id) as AppCompatImageView?) != null) {
                id = 2131362577
                if ((ViewUtils.findViewByIdRecursive(root, id) as View?) != null) {
                    id = 2131363052
                    if ((ViewUtils.findViewByIdRecursive(root, id) as View?) != null) {
                        id = 2131363053
                        if ((ViewUtils.findViewByIdRecursive(root, id) as View?) != null) {
                            id = 2131363054
                            if ((ViewUtils.findViewByIdRecursive(root, id) as View?) != null) {
                                // When all five are found, a root that is not a ConstraintLayout
                                // fails this cast with ClassCastException.
                                root as ConstraintLayout
                                return
                            }
                        }
                    }
                }
            }
            // The exception message uses the resource name of the missing id.
            val missingId: String = root.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and negative levels throw IllegalArgumentException; 1 and above pass.
            if (parallelism < 1) {
                val message: String = StringConcat.concat(parallelism, "Expected positive parallelism level, but got ")
                throw IllegalArgumentException(message.toString())
            }
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            // min is tested before max, so clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10)
            // gives 0. If min exceeds max, a value below min still gets min.
            return if (value < min) min else if (value > max) max else value
        }

        @JvmStatic
        fun getBiometricErrorMessage(context: Context?, errorCode: Int): String? {
            // A null context gives an empty string, not null.
            if (context == null) return ""
            val message: String
            when (errorCode) {
                1 -> message = context.getString(2131886930)
                // Codes 7 and 9 map to the same string.
                7 -> message = context.getString(2131886932)
                9 -> message = context.getString(2131886932)
                10 -> message = context.getString(2131886934)
                11 -> message = context.getString(2131886933)
                12 -> message = context.getString(2131886931)
                else -> {
                    // Codes outside the handled set are logged and fall back to a generic string
                    // instead of failing.
                    Log.e("BiometricUtils", "Unknown error code: $errorCode")
                    message = context.getString(2131886600)
                }
            }
            return message
        }
    }
}
