/*
 * Builds the text and visibility of a tip from a category and its data. Title and description are
 * mapped from the category, and a mediator recomputes visibility whenever the data or description
 * changes. Visibility also checks a per-category shown flag from the preferences repository, keyed
 * by the category name.
 */
package it.brirevio.sara.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import it.brirevio.sara.R
import it.brirevio.sara.preferences.PreferencesRepository
import app.livedata.SingleLiveEvent
import app.ui.model.BeneType
import javax.inject.Inject

class TipViewModel @Inject constructor(application: Application, val preferencesRepository: PreferencesRepository) : AndroidViewModel(application) {

    val tipVisibleTrigger = MediatorLiveData<Boolean>()
    val isTipShown = MutableLiveData(false)

    val tipCategory = MutableLiveData(TipKey.NONE)
    val tipData = MutableLiveData<BeneType>()

    /**
     * Only EXPIRATIONS has text; any other category, including NONE, maps to an empty string.
     */
    val tipTitle: LiveData<String> = tipCategory.map {
        return@map when (it) {
            TipKey.EXPIRATIONS -> getApplication<Application>().getString(R.string.tip_expirations_title)
            else -> ""
        }
    }

    val tipDescription: LiveData<String?> = tipCategory.map {
        return@map when (it) {
            TipKey.EXPIRATIONS -> getApplication<Application>().getString(R.string.tip_expirations_description)
            else -> ""
        }
    }
    val tipClickEvent = SingleLiveEvent<Unit>()

    init {
        // The trigger is on while the tip has its data and its text and its category was not yet shown
        val tipIconObserver: (BeneType?) -> Unit = { updateTipVisible() }
        // Mediator sources only run while tipVisibleTrigger is observed; a category change reaches
        // it through tipDescription.
        tipVisibleTrigger.addSource(tipData, Observer(tipIconObserver))
        val textIconObserver: (String?) -> Unit = { updateTipVisible() }
        tipVisibleTrigger.addSource(this.tipDescription, Observer(textIconObserver))
    }

    private fun updateTipVisible() {
        // An empty description, missing data, or a stored shown flag of true each give false; a
        // missing flag counts as not shown.
        tipVisibleTrigger.value = tipData.value != null && !tipDescription.value.isNullOrEmpty() &&
            preferencesRepository.tipShownMap[tipCategory.value?.name]?.value != true
    }

    override fun onCleared() {
        val oldLiveData = tipData
        // Detaches both sources added in init so the mediator stops listening.
        tipVisibleTrigger.removeSource(oldLiveData)

        tipVisibleTrigger.removeSource(tipDescription)

        super.onCleared()
    }
}
