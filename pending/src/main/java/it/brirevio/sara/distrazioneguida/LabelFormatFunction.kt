/*
 * Turns pairs of observed values into display labels for three view models; kind picks the case
 * and the type the receiver is cast to, so a receiver of another type fails with
 * ClassCastException. Case 0 maps a driving score to a band label, case 1 turns a claim count or a
 * network error into text, and any other kind picks a vehicle name or code for the damaged-parts
 * screen. Case 1 also stops the loading indicator.
 */
package it.brirevio.sara.distrazioneguida

import app.constants.ScoreRanges
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel

class LabelFormatFunction(private val receiver: androidx.lifecycle.AndroidViewModel, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Only RSC users get a band label, and everyone else gets the partial-score text
                // whatever the score. For an RSC user, a null score yields null and a score in
                // none of the three ranges yields an empty string.
                val (score: Float?, isRscUser: Boolean?) = Pair(
                    p1 as Float?, p2 as Boolean?
                )
                val receiver = receiver as DistrazioneGuidaScoreViewModel
                return if (isRscUser == true) {
                    score?.run {
                        when {
                            ScoreRanges.LOW_RANGE.contains(this) -> receiver.getStringResource(R.string.score_label_low)
                            ScoreRanges.MID_RANGE.contains(this) -> receiver.getStringResource(R.string.score_label_mid)
                            ScoreRanges.HIGH_RANGE.contains(this) -> receiver.getStringResource(R.string.score_label_high)
                            else -> ""
                        }
                    }
                } else receiver.getStringResource(R.string.partial_distraction_driving_score)
            }
            1 -> {
                val (sinistriSize: Int?, error: NetworkError?) = Pair(
                    p1 as Int?, p2 as NetworkError?
                )
                val receiver = receiver as PolizzaInfoViewModel
                receiver.liveEventManager.loading.postValue(false)
                return when {
                    // An error wins over any count: it fires the error event and shows a dash.
                    // With no error, a null count gives null.
                    error != null -> {
                        receiver.errorNotifier.errorEvent.call()
                        "-"
                    }
                    else -> sinistriSize?.toString()
                }
            }
            else -> {
                val (isVeicoloSelected: Boolean?, isIconSelected: Boolean?) = Pair(
                    p1 as Boolean?, p2 as Boolean?
                )
                // Null flags behave like false, and a selected vehicle takes precedence over a
                // selected icon.
                return when (isVeicoloSelected) {
                    true -> {
                        (receiver as SinistroDamagedPartsViewModel).vehicleName
                    }
                    else -> {
                        when (isIconSelected) {
                            true -> (receiver as SinistroDamagedPartsViewModel).vehicleCode
                            else -> "-"
                        }
                    }
                }
            }
        }
    }
}
