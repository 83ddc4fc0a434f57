/*
 * Supplies the bollo regions from the repository as selectable items and holds the chosen one.
 * Setting regions makes selectedRegion emit that item with its isSelected flag set to true, as
 * long as something observes selectedRegion. The events field is a one-shot stream for its
 * observers.
 */
package it.brirevio.sara.beni

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.bollo.BolloRepository
import javax.inject.Inject

class BolloPromptRegionViewModel @Inject constructor(
    application: Application,
    val bolloRepository: BolloRepository
) : AndroidViewModel(application) {

    val regions = MutableLiveData<BolloRegionItem>()
    val events = SingleLiveEvent<Unit?>()
    /**
     * Each repository entry becomes one item with its name and code; a null list stays null.
     */
    val regionItems = bolloRepository.regions.map {
        it?.map {
            BolloRegionItem(it.name, it.code)
        }
    }

    val selectedRegion = regions.map {
        it?.apply {
            regions.value?.apply {
                isSelected.value = false
            }
            it.isSelected.value = true
        }
        // A null region passes through unchanged.
        it
    }

    companion object

}
