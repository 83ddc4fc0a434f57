package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.CustomerRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class BottomPromptProfilePhotoViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    @JvmField val anagraficaRepository: CustomerRepository
) : AndroidViewModel(application) {
    
    companion object {
        const val INITIAL_VALUE = 0
    }

    val events = SingleLiveEvent<Unit>()

    /**
     * True only when the customer is loaded and its image has a non-whitespace character; no
     * customer, a null image or a blank one all map to false.
     */
    val mappedAnagrafica = anagraficaRepository.utente.map {
        !it?.image.isNullOrBlank()
    }

    val cameraPermissionDenied = MutableLiveData<Boolean>()

}
