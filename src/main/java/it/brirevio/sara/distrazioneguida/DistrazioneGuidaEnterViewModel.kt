/*
 * Backs the distrazione guida enter screen. Three MutableLiveData flags feed canSubmit.
 * submitEnterRequest raises the shared loading flag and sends an empty
 * DistrazioneGuidaEnterRequest through the repository on an IO coroutine. The repository's
 * response and error events come back out as enterState and enterMessage. onCleared empties both
 * events and resets active.
 */
package it.brirevio.sara.distrazioneguida

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.model.request.DistrazioneGuidaEnterRequest
import it.brirevio.sara.network.promo.PromoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DistrazioneGuidaEnterViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    private val promoRepository: PromoRepository,
    val customerRepository: CustomerRepository2,
    private val saraAnalytics: AnalyticsTracker,
) : AndroidViewModel(application) {

    var active = false

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasError: MutableLiveData<Boolean> = MutableLiveData(false)
    val isCompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    val navigationEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    /**
     * canSubmit is true only when none of the three flags is true, and null counts as not true:
     * loading false, error null and completed false gives true.
     */
    val canSubmit: MediatorLiveData<Boolean> = combineThree(isLoading, hasError, isCompleted) { isLoading, hasError, isCompleted ->
        isLoading != true && hasError != true && isCompleted != true
    }

    init {
        MutableLiveData(distrazioneGuidaRepository.distrazioneDto)
    }

    /**
     * The identity map exposes the repository event as a read-only LiveData, so observers here
     * cannot set it.
     */
    val enterState = distrazioneGuidaRepository.enterResponseEvent.map { state -> state }

    val enterMessage = distrazioneGuidaRepository.enterErrorEvent.map { message -> message }

    init {
        // This logs once per view model instance, not on each screen return.
        saraAnalytics.logNavigation(null, "guidasicura_registrazione")
    }

    fun submitEnterRequest() {
        liveEventManager.loading.value = true
        val request = DistrazioneGuidaEnterRequest()
        // The enter failures go to the repository's enterErrorHandler. The loading flag set above
        // is the LiveEventManager one, not isLoading, so canSubmit is unaffected.
        viewModelScope.launch(distrazioneGuidaRepository.enterErrorHandler + Dispatchers.IO) {
            distrazioneGuidaRepository.enter(request)
        }
    }

    override fun onCleared() {
        with(distrazioneGuidaRepository) {
            // Both events belong to the repository rather than this view model, so they must be
            // emptied here when it is destroyed.
            enterResponseEvent.clear()
            enterErrorEvent.clear()
        }
        active = false
        super.onCleared()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
