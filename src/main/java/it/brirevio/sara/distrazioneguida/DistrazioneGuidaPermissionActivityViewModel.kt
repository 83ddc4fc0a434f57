package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Activity-recognition permission page of the distraction-at-the-wheel enrolment. The page's
 * button fires [liveEventManager]'s navigationEvent and its icon [events]; the fragment then asks
 * for the permission, or reports it as granted.
 */
@HiltViewModel
class DistrazioneGuidaPermissionActivityViewModel @Inject constructor(
    application: Application,
    appEvents: LiveEventManager
) : AndroidViewModel(application) {

    /** The page's own navigation event (the app's takes no empty event) and the app's grant event. */
    class PageEvents(appEvents: LiveEventManager) {
        @JvmField val navigationEvent = SingleLiveEvent<Unit?>()
        @JvmField val permissionGrantedEvent = appEvents.permissionGrantedEvent
    }

    @JvmField val liveEventManager = PageEvents(appEvents)

    @JvmField val events = SingleLiveEvent<Unit?>()
}
