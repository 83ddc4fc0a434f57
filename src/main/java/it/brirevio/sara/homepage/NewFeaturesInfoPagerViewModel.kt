/*
 * Holds the pager state for the new-features info screens: title, message, item position and page
 * as live values for the view, plus one-shot events.
 */
package it.brirevio.sara.homepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewFeaturesInfoPagerViewModel @Inject constructor(
    application: Application,
    newFeaturesRepository: NewFeaturesRepository,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object

    val title = MutableLiveData<String?>("")
    val message = MutableLiveData<String?>()
    val currentItemPosition = MutableLiveData(0)
    private val refreshDOSIViewEvent = SingleLiveEvent<Void?>()
    private val refreshIMVViewEvent = SingleLiveEvent<Void?>()
    private val refreshAICViewEvent = SingleLiveEvent<Void?>()
    private val updateToolbarEvent = SingleLiveEvent<Void?>()
    val navigationEvents = SingleLiveEvent<Void?>()
    /**
     * Read once at construction, so a later value posted to homeItems does not reach this list.
     * With no value yet, the list is empty and totalItems is 0.
     */
    val cards: List<HomeFeatureCard> = newFeaturesRepository.homeItems.value ?: emptyList()
    val totalItems: Int = cards.size
    val currentPage = MutableLiveData(0)
}
