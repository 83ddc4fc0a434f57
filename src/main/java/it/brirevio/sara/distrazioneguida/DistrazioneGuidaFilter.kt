/*
 * Packs four unrelated two-argument functions behind one function type. kind picks the function,
 * and each branch casts both arguments to the types it expects.
 */
package it.brirevio.sara.distrazioneguida

import android.util.Log
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.PolizzaDTO
import app.ui.model.Asset

/**
 * Two-argument mapping whose behaviour is selected by [kind].
 */
class DistrazioneGuidaFilter(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(t: Any?, u: Any?): Any? {
        when (kind) {
            0 -> {
                val pos = t as DistrazioneGuidaMovementDetail?
                val posId = u as String?
                Log.d(DistrazioneGuidaMovementDetailViewModel.TAG, "isPassengerMovement: ${pos?.passengerMode} [$posId]")
                // A null detail or a null passengerMode gives false; the id is only logged.
                return pos?.passengerMode ?: false
            }
            1 -> {
                val entityDTOList = t as List<EntityDTO>?
                val tipologia = u as Set<String>?
                if (entityDTOList == null) return null
                // A null tipologia set drops every entity, and a null effective type is matched as
                // an empty string.
                return entityDTOList.filter { entityDTO -> tipologia != null && tipologia.contains(entityDTO.getTipologiaEffettiva() ?: "") }
            }
            2 -> {
                val polizzaDTO = t as PolizzaDTO?
                val noIcon = u as Boolean?
                return (polizzaDTO?.isSospeso() == true || polizzaDTO?.isInScadenzaTwo() == true) && noIcon == false
            }
            else -> {
                val policyIdSara = t as String?
                val assetList = u as List<Asset>?
                if (assetList == null) return null
                // Any kind other than 0, 1 or 2 lands here. The result is null when no asset id
                // matches or when that asset has no policy.
                return assetList.firstOrNull { asset -> asset.id == policyIdSara }?.policy?.idSara
            }
        }
    }
}
