package it.brirevio.sara.guidobene

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.R
import it.brirevio.sara.network.guidobene.simulatorCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    /** Confirm is enabled again whenever a slider moves, and turns off once a result is shown. */
    @JvmField
    val confirmEnabled = MutableLiveData(true)

    /** The simulated result shows only for the inputs it was computed from. */
    @JvmField
    val resultVisible = MutableLiveData(false)

    /** The sliders' last values: kilometres a year and driving score. */
    @JvmField
    var inputDistance: Int = 500

    @JvmField
    var inputPoints: Float = 0.5f

    /** Asks the backend for the discount these inputs would give on the bene's telematics voucher. */
    fun simulate(voucher: String, distance: Int, points: Float) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = runCatching { guidoBeneRepository.simulatorCall(voucher, distance, points) }.getOrNull()
            liveEventManager.loading.postValue(false)
            val result = response?.body()
            if (response?.isSuccessful == true && result?.body != null) {
                errorLiveData.postValue(false)
                guidoBeneRepository.simulatorEvent.postValue(result)
                resultVisible.postValue(true)
                confirmEnabled.postValue(false)
            } else {
                errorLiveData.postValue(true)
                liveEventManager.errorMessage.postValue(getApplication<Application>().getString(R.string.guido_bene_simulator_error))
            }
        }
    }

    override fun onCleared() {
        // Both repository sources are reset when this ViewModel is cleared.
        guidoBeneRepository.simulatorEvent.reset()
        guidoBeneRepository.cancelResult.reset()
        super.onCleared()
    }
}
