/*
 * Runs a two-argument check picked by mode. Mode 0 finds an asset by id in a list and reports its
 * anomalia flag. Every other mode checks two positions.
 */
package it.brirevio.sara.polizze

import app.functions.BinaryFunction
import app.ui.model.Asset
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition

class PolizzaLookupFunction(val mode: Int) : BinaryFunction {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val id = o1 as String?
                val assets = o2 as List<Asset>?
                val asset = assets?.firstOrNull { it.id == id } ?: return null
                return asset.activeOptions?.octo?.anomalia == true
            }

            else -> {
                // Any other mode is true only when both positions are non-null and carry coordinates.
                val a1 = o1 as TrafficOverVoicePosition?
                val a2 = o2 as TrafficOverVoicePosition?
                return a1?.latLng != null && a2?.latLng != null
            }
        }
    }

}
