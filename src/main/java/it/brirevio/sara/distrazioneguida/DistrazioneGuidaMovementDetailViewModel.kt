package it.brirevio.sara.distrazioneguida

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.home.combine.combineTwo
import it.brirevio.sara.FloSdkManager
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class DistrazioneGuidaMovementDetailViewModel @Inject constructor(
    application: Application, val
    distrazioneGuidaRepository: DistrazioneGuidaRepository,
    val draroRioConnector: FloSdkManager, val
    authenticationRepository: AuthenticationRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val liveEvent = SingleLiveEvent<String>()

    val idMovementLiveData = MutableLiveData<String>()
    val movementDetail = idMovementLiveData.switchMap {
        distrazioneGuidaRepository.getDetails(it)
    }

    /**
     * This is true only when the repository reports no error and a detail has arrived. A null
     * detail or any error gives false.
     */
    val combinedMovement = combineTwo(
        movementDetail,
        distrazioneGuidaRepository.errorMessageEvent
    ) { detail, error ->
        error == null && detail != null
    }

    /** Whether the journey is a passenger's (DistrazioneGuidaFilter case 0, logged under this TAG). */
    val isPassengerMovement = combineTwo(movementDetail, idMovementLiveData, DistrazioneGuidaFilter(0))

    /**
     * The predicate receives the detail together with whether it is a passenger's journey: the
     * driving question shows for a recent journey not yet tagged as a passenger's.
     */
    val movementState = combineTwo(
        movementDetail,
        isPassengerMovement,
        MovementDetailEnabledPredicate(this)
    )

    /**
     * The repository's cache and events are emptied when this ViewModel ends. A later observer of
     * the repository then starts without this screen's detail or error.
     */
    override fun onCleared() {
        distrazioneGuidaRepository.details.clear()
        distrazioneGuidaRepository.scoreDetailsEvent.clear()
        distrazioneGuidaRepository.statusEvent.clear()
        distrazioneGuidaRepository.errorMessageEvent.clear()
        super.onCleared()
    }

    /** The journey the driving question was answered for is tagged as a passenger's (AlertLambda case 9). */
    val alertState = liveEvent.map(AlertLambda(this, 9))

    companion object {
        const val TAG = "DistrazioneGuidaMovementDetailViewModel"
    }
}
