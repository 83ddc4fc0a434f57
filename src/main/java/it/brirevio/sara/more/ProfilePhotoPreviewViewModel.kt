/*
 * Holds the preview's file path and maps the customer repository's shared loading and error events
 * into the states the preview observes. An error with a message becomes an alert on the shared
 * alert event. onCleared empties both repository events so that a later screen does not pick up
 * stale values.
 */
package it.brirevio.sara.more

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.network.customer.CustomerRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

class ProfilePhotoPreviewViewModel @Inject constructor(application: Application,
                                                       val liveEventManager: LiveEventManager,
                                                       val anagraficaRepository: CustomerRepository) : AndroidViewModel(application) {
    val filePath = MutableLiveData<String>()
    var photo: Bitmap? = null


    /**
     * A null loading value counts as busy.
     */
    val loadingState = anagraficaRepository.loadingEvent.map { busy ->
        busy ?: true
    }

    /**
     * The mapped value is Unit when an alert is raised and null otherwise. The alert is a side
     * effect that runs only while errorState has an observer.
     */
    val errorState = anagraficaRepository.errorEvent.map { event ->
        val message = event?.content?.message
        if (message == null) null
        else {
            val body = AlertBody(
                    title = "", message = message,
                    positiveButtonText = getStringResource(R.string.generic_error_ok),
                    negativeButtonText = null)
            liveEventManager.alertEvent.value = body
        }
    }


    companion object {
        const val TAG = "ProfilePhotoPreviewViewModel"
    }

    override fun onCleared() {
        anagraficaRepository.loadingEvent.emitEmpty()
        anagraficaRepository.errorEvent.emitEmpty()

        photo = null

        super.onCleared()
    }
}
