/*
 * Builds one flat list for the available-policies screen when the view model is created. It asks
 * the free-utilities repository for products of each asset type. Each non-empty group gets a
 * header item whose name binding holds a localized section title. The order is vehicles, houses,
 * persons, others, and the result is posted to items.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.home.combine.getStringResource
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.utils.binding.BindingListAdapter.Header as BindingItem
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import javax.inject.Inject

class PolizzeAvailableListViewModel @Inject constructor(
    application: Application, liveEventManager: LiveEventManager, freeUtilitiesRepository: FreeUtilitiesRepository
    ) : AndroidViewModel(application) {

    val items = MutableLiveData<List<Any>>()

    init {

        // This local list shadows the LiveData field, so this.items at the end refers to the
        // field.
        val items = mutableListOf<Any>()

        val vehicles = freeUtilitiesRepository.filterProducts(BeneType.VEICOLO)
        // An empty group adds neither a header nor products. For example, with no houses, the last
        // vehicle is followed directly by the persons header.
        if(vehicles.isNotEmpty()){
            items.add(
                BindingItem(
                    hashMapOf(BR.name to getStringResource(R.string.menu_label_veicoli))
                )
            )
            items.addAll(vehicles)
        }

        val houses = freeUtilitiesRepository.filterProducts(BeneType.CASA)
        if(houses.isNotEmpty()){
            items.add(
                BindingItem(
                    hashMapOf(BR.name to getStringResource(R.string.menu_label_case))
                )
            )
            items.addAll(houses)
        }

        val persons = freeUtilitiesRepository.filterProducts(BeneType.PERSONA)
        if(persons.isNotEmpty()){
            items.add(
                BindingItem(
                    hashMapOf(BR.name to getStringResource(R.string.menu_label_persone))
                )
            )
            items.addAll(persons)
        }

        val others = freeUtilitiesRepository.filterProducts(BeneType.ALTRO)
        if(others.isNotEmpty()){
            items.add(
                BindingItem(
                    hashMapOf(BR.name to getStringResource(R.string.menu_label_altre_polizze))
                )
            )
            items.addAll(others)
        }
        // postValue delivers on the main thread later, so observers get the list only after init
        // returns. A repository with every group empty posts an empty list.
        this.items.postValue(items)
    }

    companion object

}
