/*
 * Holds the product list for ProductsFragment; getProducts fetches the merged list for a BeneType
 * from the repository and publishes it through products.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.model.response.ProductDTO
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import javax.inject.Inject

class ProductsViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    private val freeUtilitiesRepository: FreeUtilitiesRepository
) : AndroidViewModel(application) {

    companion object

    val products = MutableLiveData<List<ProductDTO>>()

    fun getProducts(tipoBene: BeneType) {
        // setValue runs synchronously and must be called on the main thread; each call replaces
        // the previous list.
        products.value = freeUtilitiesRepository.getMergedProducts(tipoBene)
    }
}
