/*
 * Hilt view model for the full detail page. It holds the bene and movement ids that the fragment
 * sets after creation, and it passes on the repository's movement detail event. Both inputs start
 * with no value.
 */
package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

@HiltViewModel
public class GuidoBeneMovementDetailFullViewModel @Inject constructor(application: Application, public val walletRepository: BeniRepository, guidoBeneRepository: GuidoBeneRepository, liveEventManager: LiveEventManager) : AndroidViewModel(application) {
    public val idBene: MutableLiveData<String> = MutableLiveData<String>()
    init {
        // The mapped LiveData is not kept.
        this.idBene.map { id -> walletRepository.findBene(id) }
    }
    public val idMovement: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * An identity map: the result re-emits each value of movementDetailEvent, but only while
     * something observes it.
     */
    public val movement = guidoBeneRepository.movementDetailEvent.map { movement -> movement }

    public companion object {
        public val TAG: String = "GuidoBeneMovementDetailFullViewModel"
    }
}
