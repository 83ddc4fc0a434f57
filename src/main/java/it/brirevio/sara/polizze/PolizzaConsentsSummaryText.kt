/*
 * Picks one of three phrases from two flags and a date string, then inserts it into the summary
 * format string to build the consents summary.
 */
package it.brirevio.sara.polizze

import it.brirevio.sara.R
import app.home.combine.getStringResource

class PolizzaConsentsSummaryText(private val viewModel: PolizzaConsentsViewModel) :
    (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?
    ): Any {
        val now = value1 as Boolean?
        val nextDate = value2 as String?
        val later = value3 as Boolean?
        val active = value4 as Boolean?
        val state: String? = when{
            now == true -> {
                if (nextDate.isNullOrBlank()) {
                    viewModel.getStringResource(R.string.polizza_consents_summary_introDate)
                } else {
                    viewModel.getStringResource(R.string.polizza_consents_summary_introNextDate)
                }
            }
            later == true -> {
                viewModel.getStringResource(R.string.polizza_consents_summary_outroNextDate)
            }
            else -> {
                viewModel.getStringResource(R.string.polizza_consents_summary_introDate)
            }
        }
        return String.format(viewModel.getStringResource(R.string.polizza_consents_summary),state)
    }
}
