/*
 * Handles three kinds of results, casting the receiver to the matching view model: a journey
 * classification outcome, the formatted driving score, and the reply to an email-change request.
 * The first and third cases only post events and end with Unit, while the second returns a display
 * string.
 */
package it.brirevio.sara.distrazioneguida

import android.util.Log
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.more.ChangeEmailOtpViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import java.text.DecimalFormat

class ResultHandlerFunction(private val receiver: androidx.lifecycle.AndroidViewModel, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val (esito: Boolean, approvedBeneIds: List<String>) = Pair(
                    p1 as Boolean,
                    p2 as List<String>
                )
                val receiver: DistrazioneGuidaDrivingQuestionListViewModel =
                    receiver as DistrazioneGuidaDrivingQuestionListViewModel
                receiver.liveEventManager.apply {
                    loading.postValue(false)
                    statusEvent.postValue(null)
                    val repository = receiver.distrazioneGuidaRepository
                    // Each approved bene id clears carMode on the journey with the same clientId,
                    // which also turns off its driving questionnaire. Ids with no matching
                    // journey, or a null journey list, are skipped.
                    approvedBeneIds.forEach { beneId ->
                        repository.journeys
                            ?.find { it.journey.clientId == beneId }
                            ?.let { it.carMode = false }
                    }
                    // Republishes the same list so observers redraw the updated car modes.
                    repository.journeysEvent.postValue(repository.journeys)
                    // The message is chosen only after the list update, so the approved journeys
                    // change even when esito is false.
                    if (esito) {
                        successMessage.setValue(receiver.getStringResource(R.string.classification_updated))
                    } else errorMessage.setValue(
                        receiver.getStringResource(
                            R.string.classification_error
                        )
                    )
                }
            }
            1 -> {
                val (hasData: Boolean?, isRscUser: Boolean?) = Pair(
                    p1 as Boolean?, p2 as Boolean?
                )
                val receiver: DistrazioneGuidaScoreViewModel =
                    receiver as DistrazioneGuidaScoreViewModel
                // Non-RSC users see a dash, and for RSC users a missing score gives null. The
                // pattern 0.0# keeps one or two decimals, so 7 becomes 7.0 and 7.456 becomes 7.46.
                return if (isRscUser == true) {
                    receiver.score.getValue()?.let {
                        DecimalFormat("0.0#").format(it)
                    }
                } else "-"
            }
            else -> {
                val (error: NetworkError?, esito: EsitoDTO?) = Pair(
                    p1 as NetworkError?,
                    p2 as EsitoDTO?
                )
                val receiver: ChangeEmailOtpViewModel = receiver as ChangeEmailOtpViewModel
                Log.d(ChangeEmailOtpViewModel.TAG, "error: $error esito: $esito")

                // Nothing after the log runs unless both an error and a result are present. In
                // that case loading stops and the result code picks the message.
                if (error != null && esito != null) {
                    receiver.liveEventManager.loading.postValue(false)
                    Log.d(ChangeEmailOtpViewModel.TAG, "changeEmailEsitoEvent: ${esito.codice}")
                    esito.codice?.takeIf { it == 613 }?.let {
                        // The email is used
                        receiver.resultEvent.postValue(null)
                        receiver.liveEventManager.errorMessage.postValue(
                            receiver.getStringResource(R.string.change_email_used_email)
                        )
                    } ?: let {
                        // Any other code, including a null one, reports a generic error.
                        receiver.liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                    }
                }
            }
        }
        return Unit
    }
}
