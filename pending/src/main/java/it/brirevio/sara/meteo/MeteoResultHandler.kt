/*
 * Produces results for three screens from pairs of reactive values, with kind choosing the branch
 * and target cast to that screen's view model. Kind 0 finds one asset by id and maps it. Kind 1
 * handles a failed email-change confirmation by ending loading and posting an error. All other
 * kinds build the HTML consent text for a policy. A mismatched target makes the cast throw.
 */
package it.brirevio.sara.meteo

import android.text.Spanned
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import app.ui.model.Asset
import functions.BinaryFunction
import html.HtmlText
import it.brirevio.sara.more.ChangeEmailOtpViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import resources.ViewModelStrings

/**
 * Two-argument callback shared by several view models; [kind] selects which one it serves.
 */
class MeteoResultHandler(val target: AndroidViewModel, val kind: Int) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Maps the bene with the selected id, if present in the list
                val id = p1 as String?
                val beni = p2 as List<Asset>?
                if (beni != null) {
                    val bene = beni.firstOrNull { it.id == id }
                    if (bene != null) {
                        return (target as MeteoViewModel).repository.mapBene(bene)
                    }
                    // Null is returned both when no asset has the id and, below, when the list
                    // itself is null.
                    return null
                }
                return null
            }
            1 -> {
                val error = p1 as NetworkError?
                val esito = p2 as EsitoDTO?
                val tag = ChangeEmailOtpViewModel.TAG
                Log.d(tag, "error: $error esito: $esito")
                // Errors are reported only when both the error and the result body are present;
                // otherwise the call just logs and returns Unit.
                if (error != null && esito != null) {
                    val model = target as ChangeEmailOtpViewModel
                    model.events.loading.postValue(false)
                    Log.d(tag, "changeEmailConfirmErrorEvent: " + esito.codice)
                    val codice = esito.codice
                    val events = model.events
                    // Code 614 has its own message; anything else is a generic error
                    if (codice == null || codice != 614) {
                        events.networkError.l(NetworkError.GENERIC_ERROR)
                    } else {
                        events.errorMessage.postValue(ViewModelStrings.getString(model, 2131887401))
                    }
                }
                return Unit
            }
            else -> {
                val id = p1 as String?
                val consentsGiven = p2 as Boolean?
                val model = target as PolizzaConsentsViewModel
                val spanned: Spanned
                // With consents given a fixed message is shown; otherwise the text is filled with
                // the policy number, policy description and asset label in that order, each of
                // which can be null when the id is null or no asset is found.
                if (consentsGiven == true) {
                    spanned = HtmlText.fromHtml(ViewModelStrings.getString(model, 2131886575), 63)
                } else {
                    val bene = if (id != null) model.beniRepository.findBene(id) else null
                    val numero = bene?.polizza?.numero
                    val descrizione = bene?.polizza?.descrizione
                    val label = bene?.label
                    spanned = HtmlText.fromHtml(
                        String.format(ViewModelStrings.getString(model, 2131886576), numero, descrizione, label),
                        63
                    )
                }
                return spanned
            }
        }
    }
}
