/*
 * Turns three flags into one label: the compact-mode HTML of the string for the first flag that is
 * true, or an empty string when none is, with texts read through the view model.
 */
package it.brirevio.sara.polizze

import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.text.HtmlCompat.fromHtml
import it.brirevio.sara.R
import app.home.combine.getStringResource

class PolizzaConsentsLabelProvider(private val viewModel: PolizzaConsentsViewModel) :
    (Any?, Any?, Any?) -> Any {
    override fun invoke(
        newValueD: Any?,
        newValueD2: Any?,
        newValueD3: Any?
    ): Any {
        // A null flag counts as unset, like false; a value that is not a Boolean throws
        // ClassCastException.
        val first = newValueD as Boolean?
        val second = newValueD2 as Boolean?
        val third = newValueD3 as Boolean?
        // The first flag that is set decides which label is shown
        if (first == true) {
            return fromHtml(
                viewModel.getStringResource(R.string.polizza_consents_label_prf), FROM_HTML_MODE_COMPACT
            )
        } else if (second == true) {
            return fromHtml(
                viewModel.getStringResource(R.string.polizza_consents_label_marketing), FROM_HTML_MODE_COMPACT
            )
        } else if (third == true) {
            return fromHtml(
                viewModel.getStringResource(R.string.polizza_consents_label_profiling), FROM_HTML_MODE_COMPACT
            )
        }
        // Reached when every flag is false or null.
        return ""
    }
}
