/*
 * Supplies the bollo types from the repository as selectable items and holds the chosen one, and
 * BolloPromptTypeFragment lists typeItems and closes on events. Setting types makes selectedType
 * emit that item with isSelected set to true, but only while selectedType is observed.
 */
package it.brirevio.sara.beni

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.bollo.BolloRepository
import javax.inject.Inject

class BolloPromptTypeViewModel @Inject constructor(
    application: Application,
    val bolloRepository: BolloRepository
) : AndroidViewModel(application) {

    val types = MutableLiveData<BolloTypeItem>()
    val events = SingleLiveEvent<Unit?>()
    /**
     * Each repository entry becomes one item with its name and code; a null list stays null.
     */
    val typeItems = bolloRepository.types.map {
        it?.map {
            BolloTypeItem(it.name, it.code)
        }
    }

    val selectedType = types.map {
        it?.apply {
            types.value?.apply {
                isSelected.value = false
            }
            it.isSelected.value = true
        }
        // A null type passes through unchanged.
        it
    }

    companion object

}
