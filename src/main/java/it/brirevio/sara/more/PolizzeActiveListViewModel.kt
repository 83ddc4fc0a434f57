/*
 * Builds, once at construction, the flat list that the active-policies screen shows. For every
 * asset from the repository it adds a section entry with the asset's name, followed by the asset
 * itself.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager
import javax.inject.Inject

@HiltViewModel
class PolizzeActiveListViewModel @Inject constructor(
    application: Application,
    liveEventManager : LiveEventManager,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val items = MutableLiveData<List<Any>>()

    init {

        val v = ArrayList<Any>()
        // Each entry is preceded by a binding item carrying its display name under binding variable id 152
        for (bene in walletRepository.getAllBeni()) {
            v.add(BindingListAdapter.Section(hashMapOf(152 to bene.displayName)))

            v.add(bene)
        }
        // postValue delivers asynchronously. With assets A and B, observers receive [Section(A),
        // A, Section(B), B], and with no assets they receive an empty list.
        items.postValue(v)
    }

    companion object

}
