package it.brirevio.sara.findcar

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.appointment.AppointmentResultHandler
import it.brirevio.sara.appointment.AppointmentResultMapper
import it.brirevio.sara.appointment.LambdaDispatcher
import it.brirevio.sara.appointment.ViewStateCallback
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.findcar.FindCarRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

@HiltViewModel
class FindCarViewModel @Inject constructor(
    application: Application,
    val walletRepository: BeniRepository,
    val findCarRepository: FindCarRepository,
    val saraAnalytics: AnalyticsTracker,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    /**
     * Starts at 5, the same value setStatus(false) gives.
     */
    val statusCode = MutableLiveData(5)
    val voucherId = MutableLiveData<String>()

    val voucherLabel = voucherId.map(AppointmentCallback(this, 5))
    val singleEvents = SingleLiveEvent<Unit>()
    val isLoading = MutableLiveData(false)

    /**
     * cars, carNames and carPrices all derive from the same findCar stream, so one new result
     * updates all three.
     */
    val cars = findCarRepository.findCar.map(AppointmentResultMapper(4))

    val carNames = findCarRepository.findCar.map(LambdaDispatcher(this, 9))
    val carPrices = findCarRepository.findCar.map(ViewStateCallback(this, 10))

    /**
     * Statuses come from the error stream, not from findCar.
     */
    val carStatuses = findCarRepository.findError.map(AppointmentResultHandler(this, 8))

    fun setStatus(isVisible: Boolean) {
        // Visible maps to 3, hidden to 5.
        statusCode.value = if (isVisible) 3 else 5
    }

    /**
     * The cache and both streams are held by the repository, not by this ViewModel, so they are
     * reset here when the ViewModel is cleared.
     */
    override fun onCleared() {
        findCarRepository.cache.clear()
        findCarRepository.findCar.emitEmpty()
        findCarRepository.findError.emitEmpty()
        super.onCleared()
    }

    companion object {
        const val TAG = "FindCarViewModel"
    }

}
