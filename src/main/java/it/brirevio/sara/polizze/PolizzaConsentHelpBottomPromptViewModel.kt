/*
 * Holds the prompt's title and message, both null until the fragment copies in its arguments, plus
 * a one-shot close event that the fragment observes to dismiss the sheet.
 */
package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * ViewModel backing the consent help bottom prompt.
 */
class PolizzaConsentHelpBottomPromptViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val closeEvent = SingleLiveEvent<Unit>()
    val titleData = MutableLiveData<String?>(null)
    val messageData = MutableLiveData<String?>(null)
    companion object
}
