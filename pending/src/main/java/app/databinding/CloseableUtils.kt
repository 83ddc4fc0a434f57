/*
 * Collects small, unrelated static helpers. One closes a Closeable without hiding an earlier
 * failure, and another copies translated texts onto purpose objects. A third turns a session state
 * into a display label, and the last checks that a view holds its required children. The helpers
 * share no state and each works only on its arguments. applyTranslations calls applyTranslation
 * once for each purpose that has a matching entry.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.session.SessionState
import app.ui.ViewBinding
import app.ui.ViewUtils
import io.didomi.sdk.F1_2
import io.didomi.sdk.S3_2
import java.io.Closeable

object CloseableUtils : ViewBinding {

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    @JvmStatic
    fun applyTranslation(purpose: F1_2, translation: S3_2) {
        // Each text is copied only when the translation supplies a non-null value, so a partial
        // translation leaves the other texts as they were.
        translation.e()?.let { purpose.setName(it) }
        translation.a()?.let { purpose.setDescription(it) }
        translation.b()?.let { purpose.setDescriptionLegal(it) }
    }

    @JvmStatic
    fun Set<F1_2>.applyTranslations(translations: Map<String?, S3_2?>) {
        for (purpose in this) {
            // A purpose whose id has no entry, or maps to null, is left unchanged.
            translations.get(purpose.id)?.let {
                applyTranslation(purpose, it)
            }
        }

    }

    @JvmStatic
    fun statusToString(status: SessionState): String {
        // Matches on ordinal, not on the constant, so reordering SessionState changes the labels;
        // an ordinal above 7 yields "Unknown".
        return when (status.ordinal) {
            0 -> "Ready"
            1 -> "Verification"
            2 -> "Initialization"
            3 -> "Long Polling"
            4 -> "Waiting For Agent"
            5 -> "Session Connected"
            6 -> "Session Cleanup"
            7 -> "Ended"
            else -> "Unknown"
        }
    }

    @JvmStatic
    fun bindRequiredViews(view: View) {
        // The three child ids are checked in order, and the first missing one throws a
        // NullPointerException naming its resource.
        if (ViewUtils.findChildViewById<View>(view, 2131363052) == null) {
            val name = view.getResources().getResourceName(2131363052)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        if (ViewUtils.findChildViewById<View>(view, 2131363053) == null) {
            val name = view.getResources().getResourceName(2131363053)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        if (ViewUtils.findChildViewById<View>(view, 2131363054) == null) {
            val name = view.getResources().getResourceName(2131363054)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val rootView = view as ConstraintLayout
    }

}
