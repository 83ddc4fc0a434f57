/*
 * Acts as a two-argument callback whose constructor kind selects one of three behaviours, each
 * casting the shared target to a different view model and the untyped arguments to the types that
 * branch expects. Kinds 0 and 1 react to a network error paired with a result, clearing the
 * loading flag and updating cached or error state. Any other kind turns a playing flag and a
 * position into a time label. A target of the wrong class makes the cast throw.
 */
package it.brirevio.sara.guidobene

import android.util.Log
import androidx.lifecycle.AndroidViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.sinistro.SinistroLicenseViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel
import utils.ResourceUtils

class GuidoBeneEventHandler(private val target: AndroidViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val err = first as NetworkError?
                val esito = second as EsitoDTO?
                if (err != null) {
                    val vm = target as GuidoBeneDiscountViewModel
                    vm.isLoading.value = false
                    val line = "discountEsitoEvent: ${esito?.codice}"
                    Log.d(GuidoBeneDiscountViewModel.TAG, line)
                    // A code of 714 keeps the current discount body, any other non-null code posts
                    // null, and a missing result or code leaves it untouched.
                    if (esito?.codice != null) {
                        val code = esito.codice
                        if (code == null || code != 714) {
                            vm.discountBody.postValue(null)
                        }
                    }
                    // Caches the error and result under the selected asset's voucher, so a missing
                    // asset, option or voucher skips the cache.
                    val assetId = vm.selectedAssetId.value
                    if (assetId != null) {
                        val voucher = vm.assetRepository.getAsset(assetId)?.activeOptions?.octo?.numeroVoucher
                        if (voucher != null) {
                            vm.guidoBeneRepository.detailByVoucher[voucher] = Pair(err, esito)
                        }
                    }
                    return true
                }
                return false
            }
            1 -> {
                val err = first as NetworkError?
                val esito = second as EsitoDTO?
                Log.d(SinistroLicenseViewModel.TAG, "error: $err esito: $esito")
                // Both the error and the result must be present, and this branch returns Unit in
                // every case.
                if (err != null && esito != null) {
                    val vm = target as SinistroLicenseViewModel
                    vm.sinistroViewModel.isLoading.value = false
                    val code = esito.codice
                    // The error message is set only for code -1 and only when the typed license
                    // number is not blank.
                    if (code != null && code == -1) {
                        val s = vm.licenseNumber.value as CharSequence?
                        if (s != null && !s.isBlank()) {
                            vm.sinistroViewModel.errorMessage.value = ResourceUtils.getStringResource(vm, 2131887958)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val isPlaying = first as Boolean?
                val pos = second as Long?
                return if (isPlaying == true) {
                    val vm = target as TrafficOverVoicePlayerViewModel
                    // The result of the player's F() is stored in duration and also formatted as
                    // the total part of the label.
                    val newPos = vm.mediaplayer.player.F()
                    vm.duration.value = newPos
                    // minutes and zero-padded seconds
                    val curH = (((pos ?: 0L) / 1000f / 60f).toInt()).toString().padStart(1, '0')
                    // Example: pos 125000 gives 125000/1000/60 ≈ 2.08, shown as 2, and 125 % 60 =
                    // 5, padded to 05, so the label starts 2:05. A null pos counts as 0.
                    val curM = (((pos ?: 0L) / 1000f % 60f).toInt()).toString().padStart(2, '0')
                    val totH = ((newPos / 1000f / 60f).toInt()).toString().padStart(1, '0')
                    val totM = ((newPos / 1000f % 60f).toInt()).toString().padStart(2, '0')
                    "$curH:$curM/$totH:$totM"
                } else "--/--"
            }
        }
    }
}
