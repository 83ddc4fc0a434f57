package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Location permission page of the distraction-at-the-wheel enrolment. The page's button fires
 * [requestPermissionEvent]; the fragment then asks for fine and coarse location.
 */
@HiltViewModel
class DistrazioneGuidaPermissionLocationViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    @JvmField val requestPermissionEvent = SingleLiveEvent<Unit?>()
}
