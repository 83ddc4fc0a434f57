/*
 * Holds the product lists for four categories. Each list is fetched once from the repository when
 * the view model is built and is exposed as LiveData for the all-products layout.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.model.response.ProductDTO
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.ui.model.BeneType

class AllProductsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    freeUtilitiesRepository: FreeUtilitiesRepository
) : AndroidViewModel(application) {

    // At most the first three products of each category
    val vehicleProducts = MutableLiveData<List<ProductDTO>>(freeUtilitiesRepository.getMergedProducts(BeneType.VEICOLO).take(3))
    val homeProducts = MutableLiveData<List<ProductDTO>>(freeUtilitiesRepository.getMergedProducts(BeneType.CASA).take(3))
    val personProducts = MutableLiveData<List<ProductDTO>>(freeUtilitiesRepository.getMergedProducts(BeneType.PERSONA).take(3))
    /**
     * The values are set only at construction, so later repository changes are not shown. A
     * category with fewer than three products keeps all of them, and an empty one gives an empty
     * list.
     */
    val otherProducts = MutableLiveData<List<ProductDTO>>(freeUtilitiesRepository.getMergedProducts(BeneType.ALTRO).take(3))

    companion object
}
