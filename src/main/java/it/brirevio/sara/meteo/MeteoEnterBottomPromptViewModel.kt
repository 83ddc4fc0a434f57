package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class MeteoEnterBottomPromptViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    /**
     * No payload (the bindings send null) because only the emission matters: any event makes the fragment dismiss
     * the prompt.
     */
    val events = SingleLiveEvent<Unit?>()


    companion object {
    }
}
