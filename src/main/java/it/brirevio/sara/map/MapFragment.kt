/*
 * Shows a Google map with search results and filters, driven by a fragment-scoped MapViewModel.
 * onCreateView binds the layout and subscribes to the view model's LiveData. onViewCreated then
 * finds the SupportMapFragment and asks for the map, and once it is ready onMapReady wires camera,
 * marker and click listeners back into the view model. Entity and marker updates each request the
 * map again asynchronously before drawing, and the last known location is fetched only after both
 * location permissions are granted.
 */
package it.brirevio.sara.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.appointment.MarkersUpdateCallback
import it.brirevio.sara.appointment.ActionDispatcher
import it.brirevio.sara.BeneSubDetailInjector
import app.databinding.MapFragmentBindingBase as MapFragmentBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.ActionLambda
import it.brirevio.sara.alert.AlertActionHandler2
import it.brirevio.sara.utils.KeyboardEventListener
import javax.inject.Inject
import app.livedata.LiveEventManager
import location.LocationClientProvider

class MapFragment : InjectableMapFragment() {
    /**
     * Set in onCreateView; reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: MapFragmentBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Assigned in onViewCreated; the observers that read it only run once the view lifecycle is
     * started, which comes after that assignment.
     */
    lateinit var mapFragment: SupportMapFragment

    companion object {
        const val TAG = "MapFragment"
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    val viewModel: MapViewModel by viewModels()

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires. The location is fetched only if both
     * permissions map to true, and denying either does nothing.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResult ->
            when {
                LOCATION_PERMISSIONS.all { permissionResult[it] == true } -> {
                    requestLastLocation()
                }
            }
        }

    /** What the permission launcher runs once both location permissions are granted (appointment/LambdaDispatcher). */
    fun onLocationPermissionGranted() = requestLastLocation()

    /**
     * Reached once both location permissions are held (asked for or already granted).
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        LocationClientProvider.getLastLocation(requireActivity())
            .addOnSuccessListener {
                Log.d(TAG, "last location: $it")
                // The map shows the device's place and searches around it (ActionDispatcher case 8).
                ActionDispatcher(this, 8)(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any earlier openFilterEvent value before onCreateView attaches its observer,
        // because LiveData hands its current value to each new observer.
        viewModel.openFilterEvent.value = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.updateViewState(false)
        // These observers are tied to viewLifecycleOwner, so they are dropped with the view and do
        // not stack up when the view is recreated.
        viewModel.openFilterEvent.observe(viewLifecycleOwner, ::openFilters)
        viewModel.searchEvent.observe(viewLifecycleOwner, ::handleSearch)
        viewModel.entities.observe(viewLifecycleOwner, ::onEntitiesUpdated)
        viewModel.agencies.observe(viewLifecycleOwner, ::updateBounds)
        viewModel.markers.observe(viewLifecycleOwner, ::updateMarkers)
        viewModel.filtersChangedEvent.observe(viewLifecycleOwner, ::applyFilters)
        viewModel.clearEvent.observe(viewLifecycleOwner, ::clearFilters)

        /* show/hide filters */
        KeyboardEventListener(this, binding.root).heightState.observe(
            viewLifecycleOwner,
            ::updateFiltersVisibility
        )
        viewModel.filters.observe(
            viewLifecycleOwner,
            ::updateActivityTitle
        )

        val testoInformativo = viewModel.matchingAgencies
        testoInformativo.observe(viewLifecycleOwner,::updateTextCard)


        return binding.root
    }

    /**
     * The filter cards are built only while the results list has no adapter, so later events reuse
     * them, while showFilters is set on every call.
     */
    private fun openFilters(event: Any?) {
        // The filter button shows the filters' cards in the results list (ActionLambda case 11).
        if (binding.resultsList.adapter == null) ActionLambda(this, 11)(viewModel.filters.value)
        viewModel.showFilters.value = true
    }

    private fun handleSearch(event: Any?) {
    }

    private fun onEntitiesUpdated(entities: Any?) {
        // getMapAsync defers the callback until the map is ready, so updates that arrive before
        // the map has loaded still reach it.
        mapFragment.getMapAsync(MarkersUpdateCallback(this, entities, 1))
    }

    private fun updateBounds(agencies: Any?) {
    }

    /**
     * A null value draws nothing, and a non-null value is taken as a single LatLng to place.
     */
    private fun updateMarkers(markers: Any?) {
        (markers as LatLng?)?.let { mapFragment.getMapAsync(MarkerPlacementCallback(this, it)) }
    }

    private fun applyFilters(event: Any?) {
    }

    private fun clearFilters(event: Any?) {
        viewModel.resetFilters()
    }

    private fun updateFiltersVisibility(heightState: Any?) {
        // The keyboard hides the bottom panel (AlertActionHandler2 case 13).
        AlertActionHandler2(this, 13)(heightState)
    }

    private fun updateActivityTitle(filters: Any?) {
    }

    private fun updateTextCard(matchingAgencies: Any?) {
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // Enabling the my-location layer without the fine location permission throws a
        // SecurityException, hence this check.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }

        viewModel.initMap(googleMap)
        // The location dot stays, but the built-in recentering button is hidden.
        googleMap.uiSettings.isMyLocationButtonEnabled = false

        googleMap.setOnCameraIdleListener {
            viewModel.onMapChanged(googleMap)
        }
        // Returning true consumes the click, so the map's default marker handling (info window,
        // camera move) does not run.
        googleMap.setOnMarkerClickListener {
            viewModel.onMarkerClick(it)
            true
        }

        googleMap.setOnMapClickListener {
            // For example, search text " 20121 " trims to "20121": a click that resolves to
            // "20121" updates the view state with true, while a different code or a null lookup
            // updates it with false.
            val actualPostCodeSelected = viewModel.getPostalCodeFromCoordinates(it.latitude, it.longitude)

            // Confronta il CAP ottenuto con quello desiderato
            if (actualPostCodeSelected != null && actualPostCodeSelected == viewModel.searchTextLiveData.value?.trim()) {
                viewModel.updateViewState(true)
            } else {
                viewModel.updateViewState(false)
            }

        }
        // The device's place once the location permissions are held, else they are asked (BeneSubDetailInjector case 16).
        BeneSubDetailInjector(this, 16)(null)
    }

    @SuppressLint("PotentialBehaviorOverride", "AccessibilityFocus")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getFragment reads the SupportMapFragment already in the container view, and the map
        // itself is requested here, once the view exists.
        mapFragment = binding.mapContainer.getFragment<SupportMapFragment>().apply {
            getMapAsync { googleMap -> onMapReady(googleMap) }
        }
    }
}
