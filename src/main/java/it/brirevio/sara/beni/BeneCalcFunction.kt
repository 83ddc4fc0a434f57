/*
 * Computes one of two values chosen by variant. Variant 0 adds two optional integer offsets to a
 * dimension resource, and a null offset counts as 0. Any other variant returns the info entry for
 * the asset matching an id. Each branch casts vm to its own view model type, so variant must match
 * the view model passed in.
 */
package it.brirevio.sara.beni

import androidx.lifecycle.AndroidViewModel
import app.ui.model.Asset
import it.brirevio.sara.SaraConMeApplication
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel

class BeneCalcFunction(private val vm: AndroidViewModel?, private val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        if(variant == 0) {
            // Base dimension plus the two optional offsets
            return (vm as BeneDetailViewModel).getApplication<SaraConMeApplication>().resources
                .getDimensionPixelSize(2131165275) + ((first as Int?) ?: 0) + ((second as Int?) ?: 0)
        } else {
            val assetId = first as String?
            val assets = second as List<*>?
            if (assets != null) {
                val asset = assets.firstOrNull { (it as Asset).id == assetId } as Asset?
                if (asset != null) {
                    // Info entry belonging to the same policy as the selected asset
                    return (vm as RuotaLiberaDetailViewModel).ruotaLiberaRepository.infoState.value
                        ?.body?.infoPercorrenze?.firstOrNull { it.idPolizza == asset.polizza?.idSara }
                }
            }
            // A null list or no asset with a matching id gives null.
            return null
        }
    }
}
