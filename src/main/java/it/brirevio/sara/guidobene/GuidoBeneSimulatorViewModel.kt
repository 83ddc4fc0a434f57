package it.brirevio.sara.guidobene

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import javax.inject.Inject
import it.brirevio.sara.network.model.response.GuidoBeneSimulatorBody

class GuidoBeneSimulatorViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    val guidoBeneRepository: GuidoBeneRepository
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "GuidoBeneSimulatorViewModel"
    }

    var sliderValue: Float = 0.0f
    var sliderStep: Int = 0
    val idBeneLiveData = MutableLiveData<String?>()
    val backTitleLiveData: MutableLiveData<String?> = MutableLiveData("")
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData(false)

    /** The simulated discount of the last answer; null without one. */
    @JvmField
    val scoreLiveData: LiveData<GuidoBeneSimulatorBody?> =
        guidoBeneRepository.simulatorEvent.map { result -> result?.body }

    @JvmField
    val detailLiveData: LiveData<Any?> =
        guidoBeneRepository.cancelResult.map {
            // These side effects run only while detailLiveData has an active observer. A null
            // result counts as success and switches the back title. A non-null result raises the
            // error flag.
            loadingLiveData.value = false
            if (it == null) {
                backTitleLiveData.value = "Pagina principale"
            } else {
                errorLiveData.value = true
            }
            it
        }

    override fun onCleared() {
        // Both repository sources are reset when this ViewModel is cleared.
        guidoBeneRepository.simulatorEvent.postEmpty()
        guidoBeneRepository.cancelResult.postEmpty()
        super.onCleared()
    }
}
