/*
 * A two-argument function object that casts its inputs and the wrapped view model to the types its
 * kind expects. Kind 0 picks a score while fetching. Kind 1 validates a trimmed text field. Any
 * other kind reacts to a network error paired with an outcome by updating loading, message or
 * error state and resetting the repository outcome.
 */
package it.brirevio.sara.guidobene

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.signup.FieldValidator as InputValidator
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import app.home.combine.getStringResource

/**
 * Combina due sorgenti per il view model passato; [kind] sceglie quale calcolo eseguire.
 */
class GuidoBeneResultHandler(val viewModel: AndroidViewModel, val kind: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when(kind) {
            0 -> {
                val isCA = first as Boolean?
                val isFetching = second as Boolean?
                return if (isFetching == true) {
                    val movementDetails = (viewModel as GuidoBeneScoreViewModel).movementDetails.value
                    val beneDetails = viewModel.beneDetails.value
                    // Movement details take precedence over bene details. With neither loaded the
                    // result is null rather than 0f.
                    if (movementDetails != null) {
                        movementDetails.score
                    } else if (beneDetails != null) {
                        beneDetails.frozenScore
                    } else {
                        null
                    }
                } else
                    0f
            }
            1 -> {
                // A null value stays null after trim, and a null allowedInput makes the whole
                // result false.
                val `val` = first as String?
                val allowedInput = second as Boolean?
                InputValidator.isFieldValid(`val`?.trim(), (viewModel as PasswordRecoveryPasswordViewModel).getStringResource(R.string.password_mismatch))
                        && allowedInput == true
            }
            else -> {
                val error = first as NetworkError?
                val esito = second as EsitoDTO?
                val msg = "error: $error esito: $esito"
                Log.d(PolizzaConsentsViewModel.TAG, msg)
                // Nothing changes unless both the error and the outcome are present. The branch
                // returns Unit either way.
                if (error != null && esito != null) {
                    val viewModel = viewModel as PolizzaConsentsViewModel
                    viewModel.eventManager.loading.value = false
                    Log.d(PolizzaConsentsViewModel.TAG, "changeEmailEsitoEvent: " + esito.codice)
                    // Code 613 posts the token-expired text as a message. Every other code sets
                    // the generic network error instead.
                    when (esito.codice) {
                        613 -> viewModel.eventManager.messageEvent.value = viewModel.getStringResource(R.string.error_token_expired)
                        else -> viewModel.eventManager.error.value = NetworkError.GENERIC_ERROR
                    }
                    val isc = viewModel.consentsRepository
                    // After reporting, the repository event fires and its outcome is reset to
                    // null.
                    isc.networkErrorEvent.call()
                    isc.esitoResult.value = null
                }
                Unit
            }
        }
    }
}
