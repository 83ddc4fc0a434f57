/*
 * Runs the step where the place of the request is chosen on a map. Positions arrive either from
 * the view model's currentLocation or from the device's last location, which is fetched once the
 * location permissions are granted. Each non-null position is stored in the repository's request
 * data and sent to reverse geocoding in the background. The map then shows a single marker at that
 * position. A navigation event tells the parent's container view model that this screen is done.
 * onCreateView must run before onViewCreated, because it sets the binding that onViewCreated
 * reads.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedFragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.SupportMapFragment
import app.databinding.CarroattrezziWhereBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.carroattrezzi.addressFromLocationCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.LocationClientProvider
import javax.inject.Inject

class CarroattrezziRequestWhereHappenedFragment : InjectedFragment() {
    /**
     * Throws ClassCastException if the component is not a CarroattrezziRoadsInjector.
     */
    override fun inject(component: Any) = (component as CarroattrezziRoadsInjector).injectCarroattrezziRequestWhereHappenedFragment(this)


    val viewModel: CarroattrezziRequestWhereHappenedViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every fragment using that owner gets the same instance.
     */
    val containerViewModel: CarroattrezziRequestContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var binding: CarroattrezziWhereBinding

    var settings: GoogleMap? = null
    /**
     * Kept so that each new position replaces the previous marker instead of adding another one.
     */
    private var marker: Marker? = null

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<CarroattrezziWhereBinding>(
        inflater,
        R.layout.fragment_carroattrezzi_where_happened,
        container, false
    ).also {
        it.whereHappenedViewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        it.lifecycleOwner = viewLifecycleOwner
        binding = it
    }.apply {
        // The step is done: the container moves on from this screen.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // The container is told which screen has finished before it is asked to navigate.
            containerViewModel.currentScreen = CarroattrezziRequestWhereHappenedFragment::class.java.simpleName
            containerViewModel.navigateByScreen()
        }

        // The following observers only keep the view model's sources active
        viewModel.selectedPlace.observe(viewLifecycleOwner) { }

        viewModel.isLoading.observe(viewLifecycleOwner) { }

        // An answered request ends the step.
        viewModel.isSearchEnabled.observe(viewLifecycleOwner) { answered -> if (answered) viewModel.navigationEvents.value = Unit }

        viewModel.errorMessage.observe(viewLifecycleOwner) { }

        viewModel.placesState.observe(viewLifecycleOwner) { }

        // Only non-null positions are kept, so the request keeps its last known location. The step
        // shows the place: its marker and the camera on it, and its address (addressEvent, read as
        // selectedPlace) as the geocoder finds it.
        viewModel.currentLocation.observe(viewLifecycleOwner) { address ->
            if (address != null) {
                // Stored before geocoding, so the request keeps the raw position even if the
                // address lookup fails.
                viewModel.carroattrezziRepository.requestData.posizione = address
                // Runs on IO because geocoding blocks. Any exception is turned into failureEvent
                // true, which uses postValue because it is off the main thread. The job belongs to
                // viewModelScope, so it is not cancelled when only the view is destroyed.
                viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> viewModel.carroattrezziRepository.failureEvent.postValue(true) }) {
                    viewModel.carroattrezziRepository.addressFromLocationCoroutine(address)
                }
                (fragmentContainer.getFragment<Fragment>() as SupportMapFragment).getMapAsync { map ->
                    val point = LatLng(address.latitude, address.longitude)
                    // Removing the old marker first leaves one marker on the map.
                    marker?.remove()
                    marker = map.addMarker(MarkerOptions().position(point).title(getString(R.string.map_marker_position_title)))
                    // Jumps without animation to street-level zoom 15, centred on the point.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15f))
                }
            }
        }

    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the container's child is not a SupportMapFragment.
        super.onViewCreated(view, savedInstanceState)
        (binding.fragmentContainer.getFragment<Fragment>() as SupportMapFragment).getMapAsync(LocationReadyCallback(this))
    }

    /**
     * Registered during construction, since results must be registered before the fragment is
     * created. Any single grant is enough: for example, coarse granted with fine denied still
     * fetches a location.
     */
    @JvmField
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.containsValue(java.lang.Boolean.TRUE)) {
            // The last location can be null, for example with no recent fix, and then nothing
            // happens.
            LocationClientProvider.getLastLocation(requireActivity()).addOnSuccessListener { it?.let(::onMyLocationChange) }
        }
    }

    /** The device's position becomes the place of the request. */
    fun onMyLocationChange(location: Location) {
        // Task success listeners run on the main thread by default, so setValue is allowed here.
        viewModel.location.value = location
    }

    companion object {
        /**
         * Asking for both permissions lets the user grant only approximate location, which the
         * launcher accepts.
         */
        @JvmField
        val LOCATION_PERMISSIONS: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
