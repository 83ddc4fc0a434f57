/*
 * Turns pairs of values from reactive combinations into results for three screens, with kind
 * choosing the branch and target cast to that screen's view model. Kind 0 maps a weather response
 * and the user's assets to the alerted assets. Kind 1 compares a date range with the stored one.
 * All other kinds pick a damaged-parts validity flag. A target of the wrong type makes the cast
 * throw.
 */
package it.brirevio.sara.meteo

import androidx.lifecycle.AndroidViewModel
import app.ui.model.Asset
import functions.BinaryFunction
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel
import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel
import java.util.Date

/**
 * Two-argument callback shared by several view models; [kind] selects which one it serves.
 */
class MeteoMultiHandler(val target: AndroidViewModel, val kind: Int) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val response = p1 as MeteoNotificationsResponse?
                val beni = p2 as List<Asset>?
                val model = target as MeteoBeniViewModel
                // Loading ends as soon as a result arrives, even when the response or the asset
                // list is null.
                model.loading.postValue(false)
                val tips = response?.body?.tips
                val repository = model.repository
                repository.updateTips(tips)
                // Only beni with an active weather alert are shown
                val beniConAllerta = beni?.filter { it.opzioniAttive?.allertaMeteo?.attiva == true }
                val notificationId = model.notificationId
                // Selection needs a stored notification id and a matching notification whose asset
                // is among the alerted ones; in every other case nothing is selected.
                if (notificationId != null && response != null) {
                    val notification = response.body?.notifications?.firstOrNull { it.id == notificationId }
                    if (notification != null) {
                        val beneId = notification.beneId
                        if (beneId != null && beniConAllerta != null) {
                            val bene = beniConAllerta.firstOrNull { it.id == beneId }
                            if (bene != null) {
                                model.selectedBeneId.l(beneId)
                            }
                        }
                    }
                }
                return beniConAllerta?.map { repository.mapBene(it) } ?: emptyList<Any?>()
            }
            1 -> {
                val from = p1 as Date?
                val to = p2 as Date?
                val model = target as RuotaLiberaMovementsFilterViewModel
                // True when either bound differs from the shared model's value; a null date
                // matches only a null stored value.
                return from != model.sharedModel.dateFrom.getValue() || to != model.sharedModel.dateTo.getValue()
            }
            else -> {
                val first = p1 as Boolean?
                val second = p2 as Boolean?
                val model = target as SinistroDamagedPartsViewModel
                // The first flag takes precedence: with both true only primaryValid is returned,
                // and with neither set the parts count as valid.
                return if (first == true) {
                    model.sinistroModel.damagedParts.primaryValid
                } else if (second == true) {
                    model.sinistroModel.damagedParts.secondaryValid
                } else {
                    true
                }
            }
        }
    }
}
