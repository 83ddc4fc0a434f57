package it.brirevio.sara.findcar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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

    val voucherLabel = Transformations.map(voucherId, AppointmentCallback(this, 5))
    val singleEvents = SingleLiveEvent<Unit>()
    val isLoading = MutableLiveData(false)

    /**
     * cars, carNames and carPrices all derive from the same findCar stream, so one new result
     * updates all three.
     */
    val cars = Transformations.map(findCarRepository.findCar, AppointmentResultMapper(4))

    val carNames = Transformations.map(findCarRepository.findCar, LambdaDispatcher(this, 9))
    val carPrices = Transformations.map(findCarRepository.findCar, ViewStateCallback(this, 10))

    /**
     * Statuses come from the error stream, not from findCar.
     */
    val carStatuses = Transformations.map(findCarRepository.findError, AppointmentResultHandler(this, 8))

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
