/*
 * Turns a movement id into detail LiveData: each id set on idMovement makes movementId follow the
 * repository's getDetails result for that id instead of the previous one.
 */
package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

class DistrazioneGuidaMovementDetailFullViewModel @Inject constructor(
    application: Application, private val distrazioneGuidaRepository:
    DistrazioneGuidaRepository, liveEventManager: LiveEventManager
) :
    AndroidViewModel(application) {

    val idMovement = MutableLiveData<String>()

    /**
     * Nothing is fetched until movementId has an active observer, since switchMap watches
     * idMovement only while it is observed.
     */
    val movementId = idMovement.switchMap {
        distrazioneGuidaRepository.getDetails(it)
    }

    companion object

    /** Movement details already loaded, by movement id. */
    val journeyCache: Map<String, DistrazioneGuidaMovementDetail> get() = distrazioneGuidaRepository.details
}
