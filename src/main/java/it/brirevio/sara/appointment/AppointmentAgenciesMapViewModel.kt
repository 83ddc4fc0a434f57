package it.brirevio.sara.appointment

import androidx.lifecycle.map
import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import app.home.combine.combineTwo
import it.brirevio.sara.R
import it.brirevio.sara.network.appointment.AppointmentRepository
import it.brirevio.sara.network.map.MapRepository
import it.brirevio.sara.network.map.getMapEntities
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.utils.AppUtils
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class AppointmentAgenciesMapViewModel @Inject constructor(application: Application, val mapRepository: MapRepository, val liveEventManager: LiveEventManager, val appointmentRepository: AppointmentRepository) : AndroidViewModel(application) {

    companion object {
        val TAG = "AppointmentAgenciesMapViewModel"

        /**
         * Only agencies are shown by default, even though getMarkerIcon also knows "CL" and "CA".
         */
        val SUPPORTED_TYPES = listOf("AG")
    }

    var isLoaded = false
    var isRequested = false
    var isCompleted = false
    /** Set by the keyboard listener; an open keyboard hides the map. */
    var keyboardVisible = false
    var isMapVisible = true
    var marker: Marker? = null
    var selectedMarker: Marker? = null

    val isAppointment = androidx.lifecycle.MutableLiveData<Boolean>()

    val refreshEvent = SingleLiveEvent<Unit>()
    val locationEvent = SingleLiveEvent<Unit>()
    val settingsEvent = SingleLiveEvent<Boolean>()
    val emptyEvent = SingleLiveEvent<Unit>()

    init {
        androidx.lifecycle.MutableLiveData<Any>()
    }

    val pendingEntities = ArrayList<Marker>()

    val selectedEntity = androidx.lifecycle.MutableLiveData<EntityDTO>()

    val selectedTitle = selectedEntity.map { it?.getNome() }
    val selectedCode = selectedEntity.map { it?.getCodiceAgenzia() }

    /** The booking button shows while an agency is selected. */
    val isButtonVisible = selectedEntity.map { it != null }
    /** The details sheet peeks at its own height while an agency is selected, and hides otherwise. */
    val bottomSheetPeekHeight = selectedEntity.map { if (it != null) com.google.android.material.bottomsheet.BottomSheetBehavior.PEEK_HEIGHT_AUTO else 0 }
    /** The icon of the selected entity's type, as on its marker (0: none). */
    val iconResource = selectedEntity.map {
        when (it?.getTipologia()) {
            "CL" -> R.drawable.ic_destination_damage
            "CA" -> R.drawable.ic_destination_call_center
            "AG" -> R.drawable.ic_destination_agency
            else -> 0
        }
    }

    /**
     * The type filter starts from a mutable copy of SUPPORTED_TYPES, so changing the filter never
     * alters the shared list.
     */
    val agencyList = mapRepository.mapEntities.map { it?.body?.enti.orEmpty() }.combineTwo(androidx.lifecycle.MutableLiveData<MutableList<String>>(SUPPORTED_TYPES.toMutableList())) { entities: List<it.brirevio.sara.network.model.response.EntityDTO>?, types -> entities.orEmpty().filter { types.contains(it.getTipologia()) } }
    /** Whether the agencies could not be loaded. */
    val agencyChoice = mapRepository.errors.map { it != null }
    /**
     * The default is 5. setAppointmentMode switches it to 3 for appointment mode and back to 5
     * otherwise.
     */
    val distanceSetting = androidx.lifecycle.MutableLiveData<Int>(5)
    /** The user's position, where the map centres. */
    val mapChoice = mapRepository.locations.map { it }

    // Marker icon by entity type code: claims, call center, agency.
    fun getMarkerIcon(entity: EntityDTO?): BitmapDescriptor? {
        // A null entity or an unknown type code gives a null icon.
        return when (entity?.getTipologia()) {
            "CL" -> AppUtils.drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_destination_damage))
            "CA" -> AppUtils.drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_destination_call_center))
            "AG" -> AppUtils.drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_destination_agency))
            else -> null
        }
    }

    /**
     * Puts the type icon back on the previously selected marker before dropping the selection. A
     * tag that is not an EntityDTO gets a null icon.
     */
    fun deliverSelection() {
        selectedMarker?.let { marker -> marker.setIcon(getMarkerIcon(marker.tag as? EntityDTO)) }
        selectedMarker = null
        selectedEntity.postValue(null)
    }

    /**
     * Appointment mode after loading only raises the request events and leaves distanceSetting
     * unchanged. Before loading, setAppointmentMode(true) only sets the distance to 3.
     */
    fun setAppointmentMode(appointmentMode: Boolean) {
        if (appointmentMode && isLoaded) {
            isRequested = true
            liveEventManager.appointmentRequested.value = null
            emptyEvent.setValue(null)
        } else {
            distanceSetting.setValue(if (appointmentMode) 3 else 5)
        }
    }

    /** Looks up the agencies around [position]; a failure only ends the loading. */
    fun requestAgencies(position: LatLng) {
        liveEventManager.loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> liveEventManager.loading.postValue(false) }) {
            mapRepository.getMapEntities(position, "")
        }
    }

    /** Shows or hides the app's loading while agencies are looked up. */
    fun showProgress(show: Boolean) {
        liveEventManager.loading.value = show
    }

    /** No agency is chosen any more. */
    fun clearSelection() {
        selectedMarker = null
        selectedEntity.value = null
    }

    override fun onCleared() {
        with(mapRepository) {
            mapEntities.clear()
            errors.clear()
            locations.clear()
        }
        super.onCleared()
    }

    /** Whether the agencies list is shown over the map. */
    val agencyListVisible = androidx.lifecycle.MutableLiveData(false)

    fun setAgencyListVisible(visible: Boolean) {
        agencyListVisible.value = visible
    }
}
