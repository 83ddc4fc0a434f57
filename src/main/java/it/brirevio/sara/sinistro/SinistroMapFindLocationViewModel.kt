/*
 * Backs the map screen where the user picks where the accident happened. searchLocation asks the
 * repository, off the main thread, to resolve a LatLng. The repository publishes the result in
 * addressResult. locationAddress maps that result to the first address line and, as a side effect,
 * writes it into claimForm.posizione. LiveData map runs only while locationAddress has an active
 * observer, so the claim form is updated only while the screen observes it.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import android.location.Address
import app.ui.model.Position
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SinistroMapFindLocationViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val closeEvent: SingleLiveEvent<Unit?> =
        SingleLiveEvent<Unit?>()

    private val isLoading = MutableLiveData(true)

    val selectedLocation = MutableLiveData<LatLng>()
    private val selectedDate = Calendar.getInstance().time

    val locationAddress: LiveData<String?> =
        sinistroRepository.addressResult.map { address: Address? ->
            sinistroRepository.claimForm.posizione =
                address?.let { Position(it.getAddressLine(0), it.locality, LatLng(it.latitude, it.longitude)) }
            return@map address?.getAddressLine(0)
        }

    /**
     * The repository's coordinatesErrorHandler is added to the IO dispatcher, so a failing lookup
     * goes to that handler. The coroutine is cancelled when the view model is cleared.
     */
    fun searchLocation(lng: LatLng) {
        viewModelScope.launch(
            sinistroRepository.coordinatesErrorHandler + Dispatchers.IO
        ) {
            sinistroRepository.getAccidentLocation(getApplication(), lng)
        }
    }

    companion object {
        const val TAG = "SinistroMapFindLocationViewModel"
    }
}
