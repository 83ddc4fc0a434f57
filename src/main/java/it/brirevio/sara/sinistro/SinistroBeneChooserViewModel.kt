/*
 * Lets the user pick at most one bene item. beneItems holds a pair whose second element supplies
 * the items. beneItemsWithState gives each item its position and its own selection LiveData.
 * selectBene toggles one item, clears the rest and updates anySelected.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroBeneChooserViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    internal val walletRepository: BeniRepository,
    internal val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {
    private var selectedIndex: Int? = null

    val beneItems = MutableLiveData<Pair<String, BeneGroup>>()

    /**
     * The copies are rebuilt on each beneItems change, which resets every selection to false. The
     * value is only computed while the result is observed.
     */
    val beneItemsWithState = beneItems.map { (_, bene) ->
        bene.items.mapIndexed { index, sinistroBeneItem ->
            sinistroBeneItem.copy(
                index = index,
                isSelected = MutableLiveData(false)
            )
        }
    }

    val anySelected = MutableLiveData(false)
    val navigateEvent = SingleLiveEvent<Unit?>()

    /**
     * Example: with three items and item 0 selected, selectBene(2) sets item 2 to true and items 0
     * and 1 to false, and anySelected becomes true.
     */
    fun selectBene(selectedIndex: Int) {
        // Toggling means that tapping the selected item again deselects it. An index outside the
        // list throws.
        beneItemsWithState.value?.get(selectedIndex)?.isSelected?.value =
            !beneItemsWithState.value?.get(selectedIndex)?.isSelected?.value!!

        beneItemsWithState.value?.filter { it.index != selectedIndex }?.forEach {
            it.isSelected.value = false
        }
        anySelected.value = beneItemsWithState.value?.any { it.isSelected.value == true }
        // Recorded even when the call has just deselected that item.
        this.selectedIndex = selectedIndex
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
