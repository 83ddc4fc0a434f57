package it.brirevio.sara.map

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.GoogleMap
import android.location.Geocoder
import app.home.combine.combineThree
import app.home.combine.combineTwo
import app.home.combine.getStringResource as getString
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.map.MapRepository
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.utils.AppUtils.drawableToBitmap
import it.brirevio.sara.network.map.MapExceptionHandler
import it.brirevio.sara.network.map.getMapEntities
import it.brirevio.sara.network.map.locationFromAddress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class MapViewModel @Inject constructor(
    private val application: Application,
    private val mapRepository: MapRepository,
    anagraficaRepository: CustomerRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val openFilterEvent = SingleLiveEvent<Unit>()
    val searchEvent = SingleLiveEvent<Unit>()
    val filtersChangedEvent= SingleLiveEvent<Boolean>()
    var isSearching = false
    var hasPendingRequest = false
    val clearEvent = SingleLiveEvent<Unit>()
    var hasRequestedClose = false
    val searchTextLiveData = MutableLiveData<String>()

    val agencyList = ArrayList<AgenziaDTO>()
    @JvmField var currentMarker: Marker? = null
    var selectedMarker: Marker? = null

    val selectedEntity = MutableLiveData<EntityDTO>()
    val selectedEntityName = selectedEntity.map { it?.getNome() }
    val selectedEntityIcon =
        selectedEntity.map { getMarkerIcon(it) }
    val selectedEntityTitle =
        selectedEntity.map { currentEntity ->
            if (matchesAgency(currentEntity))
                typeTitle(FILTER_AG)
            else {
                typeTitle(currentEntity?.getTipologiaEffettiva())
            }
        }

    // Street, then postcode and town, skipping the missing parts.
    val selectedEntityAddress = selectedEntity.map { entity ->
        listOf(entity?.getIndirizzo(), listOfNotNull(entity?.getCap(), entity?.getLocalita()).joinToString(" "))
            .filter { !it.isNullOrBlank() }.joinToString(", ")
    }
    val selectedEntityPhone = selectedEntity.map { it?.getTelefono() }
    val selectedEntityEmail = selectedEntity.map { it?.getEmail() }
    val selectedEntityHours = selectedEntity.map { it?.getOrari() }
    val selectedEntityType = selectedEntity.map { it?.getTipologiaEffettiva() }

    val matchingAgencies = anagraficaRepository.agencyData.map {
        it ?: emptyList()
    }

    val filters = MutableLiveData(
        listOf(
            MapFilter(
                R.drawable.ic_car_blue,
                getString(R.string.mappa_filtro_agenziesara),
                FILTER_AG
            ),

            MapFilter(
                R.drawable.ic_car_green,
                getString(R.string.mappa_filtro_carrozziere),
                FILTER_CA
            ),
            MapFilter(
                R.drawable.ic_car_green,
                getString(R.string.mappa_filtro_autoriparatori_premium),
                FILTER_CA_PREMIUM
            ),
            MapFilter(
                R.drawable.ic_car_red,
                getString(R.string.mappa_filtro_carro_attrezzi),
                FILTER_CL
            )
        )
    )
    val showFilters = MutableLiveData(false)
    val selectedFilterTypes =
        MutableLiveData<Set<String>>(FILTER_TYPES.toSet())

    /**
     * Keeps only entities matching the selected types; a null type set is treated as empty.
     */
    val entities = mapRepository.mapEntities.map {
        it?.body?.enti.orEmpty()
    }.combineTwo(selectedFilterTypes)
    { entities: List<EntityDTO>?, types: Set<String>? ->
        entities.orEmpty().filter { types.orEmpty().contains(it.getTipologiaEffettiva()) }
    }
    val agencies = mapRepository.mapEntities.map {
        it?.body?.enti.orEmpty()
    }

    val viewState = MutableLiveData<Int>(5)

    val mapPadding = MutableLiveData<Float>(application.resources.getDimension(R.dimen.map_padding))

    val markers = mapRepository.locations.map { it }

    val filterVisible = MutableLiveData(false)
    val hasSelectedFilter =
        combineThree(showFilters, selectedFilterTypes, filterVisible) { filtersVisible, selectedFilterTypes, filterVisible ->
            (filtersVisible == true) && (selectedFilterTypes.isNullOrEmpty() || (selectedFilterTypes.size != FILTER_TYPES.size) || filterVisible == true)
        }

    val filteredAgencies = selectedFilterTypes.map {
        // Re-evaluated only when selectedFilterTypes emits. It reads agencies at that moment and
        // keeps only "AG" entries.
        agencies.value?.filter { it.getTipologiaEffettiva() == FILTER_AG }.orEmpty()
    }

    val filteredEntities = selectedFilterTypes.map {
        entities.value.orEmpty()
    }

    fun searchEntities(location: LatLng? = null, address: String? = null) {
        if (location != null) {
            // Only location-based searches are de-duplicated: while isSearching is true another
            // location search is dropped, but address searches always run.
            if (isSearching) return else isSearching = true
        }

        liveEventManager.loading.postValue(true)
        val trimmedAddress = address?.trim()
        val repository = mapRepository
        // Entity loading runs on the IO dispatcher, and its failures go to the repository's own
        // exception handler.
        val exceptionHandler = MapExceptionHandler(CoroutineExceptionHandler, repository)
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            repository.getMapEntities(location, trimmedAddress ?: "")
        }
        address?.let {
            // Address geocoding runs as a separate job but sends its failures to the same
            // repository handler, so both jobs report errors the same way.
            val locationErrorHandler = CoroutineExceptionHandler { context, throwable ->
                exceptionHandler.handleException(context, throwable)
            }
            viewModelScope.launch(locationErrorHandler + Dispatchers.IO) {
                repository.locationFromAddress(address)
            }
        }
    }

    /** The map the screen shows. */
    private var googleMap: GoogleMap? = null

    fun initMap(map: GoogleMap) {
        googleMap = map
    }

    /** Each time the map settles, the places around the camera's centre are searched. */
    fun onMapChanged(map: GoogleMap) {
        searchEntities(map.cameraPosition.target)
    }

    /** A tapped marker selects the place it stands for (kept in its tag). */
    fun onMarkerClick(marker: Marker) {
        deselectEntity()
        selectedMarker = marker
        // Posted, as deselectEntity posts its null: the selection lands after it, not under it.
        selectedEntity.postValue(marker.tag as? EntityDTO)
        // Its sheet opens (viewState 3), once the keyboard is closed if it is open (AlertActionHandler2 case 13 shows a pending panel).
        if (keyboardVisible) bottomPanelPending = true else showBottomPanel(true)
    }

    /** The postcode at a point of the map, or null when the geocoder knows none. */
    @Suppress("DEPRECATION")
    fun getPostalCodeFromCoordinates(latitude: Double, longitude: Double): String? =
        Geocoder(application).getFromLocation(latitude, longitude, 1)?.firstOrNull()?.postalCode

    fun resetFilters() {
        filters.value?.forEach {
            it.isSelected.value = false
        }
        // Selecting every type is the reset state. hasSelectedFilter treats a full set as "no
        // filter applied".
        selectedFilterTypes.value = FILTER_TYPES.toSet()
        showFilters.value = false
        filterVisible.value = false
        searchTextLiveData.value = ""
        // Passing false skips the pending-request close path, so viewState always returns to 5.
        updateViewState(locationPermissionGranted = false)

    }

    fun deselectEntity() {
        selectedMarker?.let {
            // Restores the type-based icon using the entity stored in the marker's tag.
            it.setIcon(getMarkerIcon(it.tag as? EntityDTO))
        }
        selectedMarker = null
        selectedEntity.postValue(null)

    }

    fun getMarkerIcon(entity: EntityDTO?): BitmapDescriptor? {

        // The customer's own agency takes the agency icon ahead of any type-based icon.
        return if (matchesAgency(entity)) {
            BitmapDescriptorFactory.fromResource(R.drawable.ic_map_sara_agency)
        } else when (entity?.getTipologiaEffettiva()) {
            FILTER_AG -> drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_map_mandatario))
            FILTER_CA -> drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_map_rumore))
            FILTER_CA_PREMIUM -> drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_map_rumore_vip))
            FILTER_CL -> drawableToBitmap(ContextCompat.getDrawable(getApplication<Application>(), R.drawable.ic_map_cl))
            else -> null
        }
    }

    /**
     * Blank agency codes never match. With no customer loaded, the list is empty and the result is
     * false.
     */
    fun matchesAgency(entity: EntityDTO?) = matchingAgencies.value?.any {
        it.codiceAgenzia?.isNotBlank() == true && it.codiceAgenzia == entity?.getCodiceAgenzia()
    } == true

    /** The name of a kind of place, as the filters call it; empty for an unknown kind. */
    private fun typeTitle(type: String?): String = when (type) {
        FILTER_AG -> getString(R.string.mappa_filtro_agenziesara)
        FILTER_CA -> getString(R.string.mappa_filtro_carrozziere)
        FILTER_CA_PREMIUM -> getString(R.string.mappa_filtro_autoriparatori_premium)
        FILTER_CL -> getString(R.string.mappa_filtro_carro_attrezzi)
        else -> ""
    }

    fun updateViewState(locationPermissionGranted: Boolean) {
        // A pending request with permission now granted closes the map instead of changing
        // viewState.
        if (locationPermissionGranted && hasPendingRequest) {
            hasRequestedClose = true

            liveEventManager.closeEvent.setValue(null)
            clearEvent.setValue(null)
            return
        }

        viewState.value = if (locationPermissionGranted) 3 else 5
    }

    /** Whether the camera keeps following the user's position. */
    var following = false

    fun setFollowingUser(value: Boolean) {
        following = value
    }

    /** Drops the selection and every marker drawn on the map. */
    fun resetMarkers() {
        deselectEntity()
        currentMarker = null
        googleMap?.clear()
    }

    /**
     * Cancels the repository streams this model observes before the base cleanup runs.
     */
    override fun onCleared() {
        mapRepository.apply {
            mapEntities.clear()
            errors.clear()
            locations.clear()
        }
        super.onCleared()
    }

    companion object {
        const val TAG = "MapViewModel"
        const val FILTER_AG = "AG"
        const val FILTER_CA = "CA_STD"
        const val FILTER_CL = "CL"
        const val FILTER_CA_PREMIUM = "CA_PREMIUM"

        /**
         * hasSelectedFilter compares set sizes against this list, so every type must be listed
         * exactly once.
         */
        val FILTER_TYPES = listOf(FILTER_AG, FILTER_CA, FILTER_CA_PREMIUM, FILTER_CL)
    }

    /** Whether the soft keyboard is open over the map. */
    var keyboardVisible = false
    /** The bottom panel waits for the keyboard to close before it is shown. */
    var bottomPanelPending = false
    /** Fires when the keyboard has closed. */
    val keyboardClosedEvent = SingleLiveEvent<Unit?>()

    /** Shows (expanded, 3) or hides (5) the bottom panel through viewState. */
    fun showBottomPanel(show: Boolean) {
        viewState.value = if (show) 3 else 5
    }

    /** Whether the pull-to-refresh indicator is shown. */
    val isRefreshing = MutableLiveData(false)

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

    // generic: the map screen's bindings
    /** The place's sheet offers an appointment for an agency with its code. */
    val selectedEntityStatus = selectedEntity.map {
        it != null && it.getTipologiaEffettiva() == FILTER_AG && !it.getCodiceAgenzia().isNullOrBlank()
    }

    /** The icon of the place's kind as a drawable resource, 0 for an unknown kind. */
    val selectedEntityIconRes = selectedEntity.map { entity ->
        if (matchesAgency(entity)) R.drawable.ic_map_sara_agency else when (entity?.getTipologiaEffettiva()) {
            FILTER_AG -> R.drawable.ic_map_mandatario
            FILTER_CA -> R.drawable.ic_map_rumore
            FILTER_CA_PREMIUM -> R.drawable.ic_map_rumore_vip
            FILTER_CL -> R.drawable.ic_map_cl
            else -> 0
        }
    }

    /** The place can be called (the call button and the phone card show). */
    val selectedEntityHasPhone = selectedEntity.map { !it?.getTelefono().isNullOrBlank() }

    /** The place states its opening hours (the info group shows). */
    val selectedEntityHasHours = selectedEntity.map { !it?.getOrari().isNullOrBlank() }

    /** The banner over the map: its title, its message and whether it shows. */
    val bannerTitle = MutableLiveData<String?>()
    val bannerMessage = MutableLiveData<String?>()
    val bannerVisible = MutableLiveData(false)

    /** The banner's action was tapped. */
    val bannerActionEvent = SingleLiveEvent<Boolean>()

    /**
     * The search field's icons: while a filter fills the field they clear it; otherwise a typed
     * place is searched.
     */
    fun onSearchIconClick() {
        if (filterVisible.value == true) {
            resetFilters()
            return
        }
        val query = searchTextLiveData.value
        if (!query.isNullOrBlank()) {
            deselectEntity()
            searchEntities(null, query)
        }
    }

    /** A filter changed: the screen redraws the places, moving the camera when asked. */
    fun refresh(moveCamera: Boolean) {
        filtersChangedEvent.value = moveCamera
    }
}
