package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Activity-recognition permission page of the distraction-at-the-wheel enrolment. The page's
 * button fires [events]; the fragment then asks for the permission, or reports it as granted.
 */
@HiltViewModel
class DistrazioneGuidaPermissionActivityViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    @JvmField val events = SingleLiveEvent<Unit?>()
}
