/*
 * Builds the score text from two flags: a dash unless viewCreated is true (null counts as false),
 * then the movement's own score text, else the bene's frozen score, else null.
 */
package it.brirevio.sara.guidobene

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class ScoreTextFormatter(private val viewModel: GuidoBeneScoreViewModel) :
    (Boolean?, Boolean?) -> String? {

    override fun invoke(enabled: Boolean?, viewCreated: Boolean?): String? {
        if (viewCreated == true) {
            return when {
                viewModel.movementDetails.value != null ->
                    viewModel.movementDetails.value?.scoreText
                viewModel.beneDetails.value != null ->
                    viewModel.beneDetails.value?.frozenScore?.let {
                        // Italian symbols use a comma and one to two decimals, so 7.25 gives
                        // "7,25" and 7 gives "7,0".
                        DecimalFormat("0.0#", DecimalFormatSymbols(java.util.Locale.ITALIAN)).format(it)
                    }
                else -> null
            }
        }

        return "-"
    }
}
