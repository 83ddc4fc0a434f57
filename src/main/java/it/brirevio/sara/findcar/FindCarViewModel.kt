package it.brirevio.sara.findcar

import androidx.lifecycle.map
import android.app.Application
import android.util.Log
import androidx.core.text.HtmlCompat
import app.home.combine.getStringResource
import it.brirevio.sara.network.NetworkError
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.AnalyticsTracker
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

    /** The asset whose car is looked for. */
    val voucherLabel = voucherId.map { walletRepository.findBene(it) }
    val singleEvents = SingleLiveEvent<Unit>()
    val isLoading = MutableLiveData(false)
    /** Fires once a position is there to show. */
    val showPosition = SingleLiveEvent<Boolean>()

    /**
     * cars, carNames and carPrices all derive from the same findCar stream, so one new result
     * updates all three.
     */
    val cars = findCarRepository.findCarResult.map { it?.body?.datiVeicolo?.address }

    /** When the position was detected, as HTML; null without a detection time. */
    val carNames = findCarRepository.findCarResult.map { response ->
        val lastPosition = response?.body?.datiVeicolo?.formatLastSeen
        // lastPosition is substituted before HTML parsing, so any markup it contains is rendered.
        if (lastPosition.isNullOrBlank()) null
        else HtmlCompat.fromHtml(String.format(getStringResource(2131886927), lastPosition), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The car's position. Loading ends for every response; a missing position shows the generic
     * error.
     */
    val carPrices = findCarRepository.findCarResult.map { response ->
        liveEventManager.loading.postValue(false)
        val position = response?.body?.datiVeicolo?.toLatLng
        Log.d(TAG, "position: $position")
        if (position == null) liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
        else isLoading.postValue(true)
        position
    }

    /**
     * Statuses come from the error stream, not from findCar: true when an error was handled here.
     */
    val carStatuses = findCarRepository.errorResult.map { error ->
        if (error != null) {
            liveEventManager.loading.value = false
            liveEventManager.error.value = NetworkError.GENERIC_ERROR
            true
        } else false
    }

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
        findCarRepository.findCarResult.emitEmpty()
        findCarRepository.errorResult.emitEmpty()
        super.onCleared()
    }

    companion object {
        const val TAG = "FindCarViewModel"
    }

}
