package it.brirevio.sara.carroattrezzi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class CarroattrezziToastViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    carroattrezziRepository: CarroattrezziRepository,
) : AndroidViewModel(application)  {

    /**
     * All three fields read the same posizione value. A null posizione makes each of them null.
     */
    val titleLiveData: LiveData<String?> = carroattrezziRepository.posizione.map {
        it?.title
    }
    val bodyLiveData: LiveData<String?> = carroattrezziRepository.posizione.map { it?.body }
    val iconLiveData: LiveData<Int?> = carroattrezziRepository.posizione.map {
         it?.icon
    }

    /**
     * The fragment dismisses itself when this fires.
     */
    val closeEvent = SingleLiveEvent<Unit>()


}
