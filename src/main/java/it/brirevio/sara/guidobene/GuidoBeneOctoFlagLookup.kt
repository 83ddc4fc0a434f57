package it.brirevio.sara.guidobene

import app.ui.model.Asset

/**
 * Reports whether the asset with the given id has an Octo anomaly.
 */
class GuidoBeneOctoFlagLookup : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Null when no asset has the id; false when one matches but its anomaly flag isn't true.
        val vehicleId = first as String?
        val assets = second as List<Asset>?
        val vm = assets?.firstOrNull { it.id == vehicleId }?.let {
            it.activeOptions?.octo?.anomalia == true
        }
        return vm
    }
}
