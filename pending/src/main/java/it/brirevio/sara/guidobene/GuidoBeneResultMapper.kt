/*
 * Maps two inputs to a result for one of four view models, picking the branch by kind and casting
 * owner to that branch's view model type, so a mismatched owner throws ClassCastException. Kind 0
 * turns a score and an active flag into a label string. Kind 1 finds a notification by id and, if
 * it is not yet read, starts a read request through the meteo repository. Kind 2 builds the list
 * of eligible assets and may emit one asset id on the message event. Any other kind looks up a
 * trip in the Sarapass trips cache.
 */
package it.brirevio.sara.guidobene

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.constants.EvenScoreRanges
import app.home.combine.getStringResource
import app.storage.ResponseHelper
import app.ui.model.Asset
import it.brirevio.sara.meteo.MeteoNotificationViewModel
import it.brirevio.sara.network.meteo.ReadCall
import it.brirevio.sara.network.model.request.MeteoNotificationReadRequest
import it.brirevio.sara.network.model.response.MeteoNotificationsResponse
import it.brirevio.sara.network.model.response.RuotaLiberaInfoResponse
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel
import it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel

/**
 * Two-argument mappers for several view models, selected by [kind].
 */
class GuidoBeneResultMapper(@JvmField val owner: AndroidViewModel, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val score = first as Float?; val isActive = second as Boolean?; val viewModel = owner as GuidoBeneScoreViewModel
                // When the flag is null or false, the inactive string is returned whatever the
                // score is. When the flag is true but the score is null, the result is null. A
                // score outside all three ranges gives an empty string.
                if (isActive == true) {
                    score?.let {
                        when {
                            // Ranges are tested in the order LOW, MEDIUM, HIGH, so a score that
                            // falls in two ranges gets the label of the earlier one.
                            EvenScoreRanges.LOW.includes(it) -> getStringResource(viewModel, 2131887005)
                            EvenScoreRanges.MEDIUM.includes(it) -> getStringResource(viewModel, 2131887006)
                            EvenScoreRanges.HIGH.includes(it) -> getStringResource(viewModel, 2131887002)
                            else -> ""
                        }
                    }
                } else getStringResource(viewModel, 2131887003)
            }
            1 -> {
                val notificationId = first as String?; val notificationData = second as MeteoNotificationsResponse?
                val viewModel = owner as MeteoNotificationViewModel
                run {
                    // If several notifications share the id, the first one wins. A null
                    // notificationId matches a notification whose saraId is also null.
                    val target = notificationData?.getBody_()?.getNotifiche_()?.firstOrNull { it.getSaraId_() == notificationId }
                    if (target != null) {
                        // Unread notifications are marked as read on the server
                        if (target.getVisualizzata_() != true) {
                            val sid = target.getSaraId_()
                            if (sid != null) {
                                // The request is started and not awaited, so the returned target
                                // still holds its old read flag. The outcome goes to the
                                // repository's event manager and its read response and result
                                // holders.
                                ResponseHelper.execute(viewModel.viewModelScope, ReadCall(viewModel.getMeteoRepository(), MeteoNotificationReadRequest(sid, true), null), viewModel.getMeteoRepository().getLiveEventManager(), viewModel.getMeteoRepository().getReadResponse(), viewModel.getMeteoRepository().getReadResult())
                            }
                        }
                        target
                    } else null
                }
            }
            2 -> {
                val response = first as RuotaLiberaInfoResponse?; val activeContracts = second as List<Asset>?; val viewModel = owner as RuotaLiberaBeniViewModel
                viewModel.getLoading().l(false)
                // A missing body or list becomes an empty list, so the filter below keeps nothing
                // instead of failing.
                val usageRecords = response?.getBody_()?.getInfoPercorrenze_() ?: emptyList()
                // An asset stays only if it has the trip option and some usage record has an
                // idPolizza equal to its policy's idSara. A null asset list leaves filtered null.
                val filtered = activeContracts?.filter { it.getActiveOptions_()?.isPercorrenzeViaggi() == true }?.filter { f -> usageRecords.any { it.getIdPolizza_() == f.getPolicy_()?.getIdSara_() } }
                val preSelectedId = viewModel.getBeneId()
                val asset = viewModel.getRuotaLiberaRepository()
                val le = viewModel.getMessageEvent()
                // The pre-selected id is kept only when a usage record matches its policy.
                // Otherwise sel is null and the single-asset rule below decides.
                val sel = preSelectedId?.let {
                    val preSelected = activeContracts?.firstOrNull { a -> a.getId_() == preSelectedId }
                    val matchedPercorrenza = usageRecords.firstOrNull { p -> p.getIdPolizza_() == preSelected?.getPolicy_()?.getIdSara_() }
                    if (matchedPercorrenza != null) preSelectedId else null
                }
                // A kept pre-selection wins. Otherwise an id is emitted only when exactly one
                // asset is eligible. With zero or two eligible assets, nothing is emitted.
                if (sel != null) { le.l(sel) } else if (filtered != null && filtered.size == 1) { le.l(asset.buildBeneInfo(filtered.single()).getAsset_().getId_()) }
                // The list is empty when the asset list was null.
                filtered?.map { asset.buildBeneInfo(it) } ?: emptyList()
            }
            else -> {
                val selectedAsset = first as Asset?; val travelId = second as Int?
                run {
                    val options = selectedAsset?.getActiveOptions_()
                    val userCode = options?.getTelepass_()?.getCodiceUtente_()
                    val deviceCode = options?.getTelepass_()?.getCodiceDispositivo_()
                    // The cache key joins both codes with an underscore, so user "U1" and device
                    // "D9" give "U1_D9". A null travelId or a missing code returns null without
                    // reading the cache.
                    if (travelId != null && !userCode.isNullOrEmpty() && !deviceCode.isNullOrEmpty()) {
                        (owner as SarapassToChargeDetailViewModel).getSarapassRepository().getTripsCache()["${userCode}_$deviceCode"]?.firstOrNull { it.getId_() == travelId }
                    } else null
                }
            }
        }
    }
}
