/*
 * A full-screen map for choosing where the tow truck should go. The map arrives asynchronously
 * after the view is created, and tapping the map glides the camera to the tapped point. When the
 * view model sends a message event, the camera's centre is copied into the repository as the
 * request location and the saved address is cleared. A permission request, once both location
 * permissions are granted, centres the map on the device at zoom 16.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import android.location.Location
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.contract.RequestMultiplePermissionsContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CarroattrezziRequestMapBinding
import location.LocationClientProvider
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class CarroattrezziRequestMapFindLocationFragment :
    InjectedFragment(), GoogleMap.OnMapClickListener {
    /**
     * The `as` cast throws ClassCastException if the component given is not this injector type.
     */
    override fun inject(component: Any) = (component as CarroattrezziRequestMapFindLocationInjector).injectRequestMapFindLocation(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: CarroattrezziRequestMapFindLocationViewModel by viewModels(ownerProducer = { this })

    private lateinit var binding: CarroattrezziRequestMapBinding
    /**
     * This is null until it is assigned. Every use goes through `?.`, so taps, location fixes and
     * message events that arrive before then change nothing.
     */
    var googleMap: GoogleMap? = null

    /**
     * This is registered as a property initialiser, during construction. The Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    val permissionLauncher =
        registerForActivityResult(
            RequestMultiplePermissionsContract()
        ) { result ->
            // Location is requested only when both fine and coarse are granted; otherwise the
            // message is shown instead.
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true && result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                // The success listener may receive a null location. onLocationFound then leaves
                // the camera where it is.
                LocationClientProvider.requestLocation(requireActivity()).addOnSuccessListener(::onLocationFound)
            } else {
                mLiveEventManager.messageEvent.postValue(getString(2131886926))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CarroattrezziRequestMapBinding>(
            inflater, 2131558607, container, false, null
        ).apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.messageEvents.observe(viewLifecycleOwner) {
            // The camera target becomes the current location once the map has one; the selected
            // address is cleared with it.
            googleMap?.cameraPosition?.target?.let { latLng ->
                val location = Location("Map")
                location.latitude = latLng.latitude
                location.longitude = latLng.longitude
                // setValue is synchronous here, so the location is set before the address is
                // cleared. Observers see them in that order.
                viewModel.carroattrezziRepository.locationEvent.value = location
                viewModel.carroattrezziRepository.addressEvent.value = null
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.mapContainer.getFragment<SupportMapFragment>()).getMapAsync(FindLocationMapReadyCallback(this))
    }

    companion object {

        /**
         * These are the same two permissions the launcher's callback requires.
         */
        val LOCATION_PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    }

    override fun onMapClick(latLng: LatLng) {
        // The camera moves gradually. A message event read during the animation takes whatever
        // target the camera has at that moment.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    /** Centres the map on the device's position (none: the map stays where it was) and ends loading. */
    fun onLocationFound(location: Location?) {
        // Loading is turned off before the null check, so a missing location fix still ends
        // loading.
        viewModel.loading.value = false
        location ?: return
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
    }

}
