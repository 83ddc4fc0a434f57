/*
 * Holds the onboarding screen's one-shot events and a page title derived from the current page
 * index. The fragment observes the four events, and pageTitle follows currentPage.
 */
package it.brirevio.sara.prelogin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

@HiltViewModel
class PreLoginViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val navigateEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val loginEvent = SingleLiveEvent<Unit>()
    val dismissEvent = SingleLiveEvent<Unit>()

    val pageCount: Int = PreLoginPagerAdapter.widgetTypes.size
    val currentPage = MutableLiveData(INITIAL_PAGE)
    /**
     * Looks up the state at the page index and reads its title string. For example, page 1 gives
     * MAP's title. An index outside 0 until pageCount would throw in the lookup.
     */
    val pageTitle: LiveData<String> = currentPage.map { page -> application.getString(PreLoginPagerAdapter.widgetTypes[page].title) }

    companion object {
        private const val INITIAL_PAGE = 0
    }
}
