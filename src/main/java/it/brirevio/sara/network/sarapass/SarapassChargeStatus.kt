package it.brirevio.sara.network.sarapass

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import it.brirevio.sara.network.NetworkError

/**
 * Outcome of the last trips-to-charge load for the bene detail: the error, or whether there was
 * nothing to charge, or the charge message (model) with its text as [information].
 */
data class SarapassChargeStatus(
    val sarapassError: NetworkError? = null,
    val nodata: Boolean = false,
    val model: String? = null,
) {
    val information: Information? get() = model?.takeIf { it.isNotEmpty() }?.let { Information(it) }

    /** The charge message, which may carry simple HTML markup. */
    class Information(val text: String) {
        fun getStringFilteredSpan(context: Context): Spanned =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
