/*
 * Tracks which accordion items are open and reports each toggle through LiveData. selectedIndices
 * holds every open item, while openedIndex and closedIndex record only the latest change, and
 * setting one always clears the other.
 */
package it.brirevio.sara.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import javax.inject.Inject

class AccordionViewModel @Inject constructor(
    application: Application,

) : AndroidViewModel(application) {

    companion object

    // Index of the last opened item and of the last closed item
    val openedIndex = MutableLiveData<Int?>(null)
    val closedIndex = MutableLiveData<Int?>(null)

    val selectedIndices: ArrayList<Int> = arrayListOf()

    /**
     * Returns null for a null index and leaves all state unchanged; otherwise it returns the
     * result of the remove or add call.
     */
    fun toggle(index: Int?): Boolean? {
        return index?.let {
            if (selectedIndices.contains(index)) {
                openedIndex.value = null
                closedIndex.value = index
                selectedIndices.remove(index)
            } else {
                openedIndex.value = index
                closedIndex.value = null
                selectedIndices.add(index)
            }
        }
    }
}
