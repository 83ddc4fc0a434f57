/*
 * Holds the agencies screen's state: a title the fragment fills in, an icon value computed once at
 * construction from three dimension resources, and a profile stream derived by mapping the
 * customer repository's profileData. The event manager is only exposed to the screen, and clearing
 * the model resets the wallet repository.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.home.combine.sumDimensionPixelSizes

class AgenciesViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val walletRepository: BeniRepository,
    appointmentRepository: AppointmentRepository,
    anagraficaRepository: CustomerRepository
) : AndroidViewModel(application) {
    val event = MutableLiveData<Any?>()
    /** The app's navigation events, which the agencies screen's binding posts back and deep links on (mapper). */
    val navigationViewModel: LiveEventManager get() = liveEventManager
    val title = MutableLiveData("")
    val iconResource = MutableLiveData(sumDimensionPixelSizes(R.dimen.rect_40, R.dimen.tris_10, R.dimen.tris_8))


    /**
     * The mapping runs on each emission, and only while the result has an active observer.
     */
    val anagraficaLiveData = anagraficaRepository.profileData.map(AppointmentListMapperFunction(6))


    override fun onCleared() {
        super.onCleared()
        walletRepository.reset(true)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
