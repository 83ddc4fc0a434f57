/*
 * Keeps the selected licence category and exposes the repository's options to the prompt. Choosing
 * an item writes mutableState, and confirmEnabled and derivedState are computed from it.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class SinistroLicenseTypePromptViewModel @Inject constructor(application: Application,
                                                             val sinistroRepository: SinistroRepository) :
        AndroidViewModel(application) {


    val mutableState = MutableLiveData<LicenseTypeItem>()
    val events = SingleLiveEvent<Unit?>()
    /** The prompt can be confirmed once a category is chosen. */
    val confirmEnabled = mutableState.map { it != null }
    /**
     * A null options list becomes an empty one, so the adapter never gets null.
     */
    val repositoryState = sinistroRepository.options.map { result -> result.orEmpty() }
    /** The chosen licence category is marked, the others cleared. */
    val derivedState = mutableState.map { item ->
        sinistroRepository.options.value?.forEach { it.isSelected.value = it == item }
        item
    }

}
