/*
 * Lets the user pick a place on a Google map. The map arrives asynchronously through getMapAsync
 * into onMapReady, which centres the camera on the device's last known location once location
 * permissions are held, and requests them otherwise. Taps and each new selectedLocation pan the
 * camera, and the search button hands the current camera centre to the view model. After a grant,
 * permissionLauncher runs onMapReady again to finish the setup that was cut short.
 */
package it.brirevio.sara.sinistro

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.databinding.SinistroMapFindLocationBinding
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import location.LocationClientProvider

class SinistroMapFindLocationFragment : HiltInjectedFragment(), OnMapReadyCallback, GoogleMap.OnMapClickListener {
    /**
     * Null until onMapReady runs, and every use goes through ?., so taps, searches or observer
     * updates that come before the map is ready do nothing.
     */
    var googleMap: GoogleMap? = null
    lateinit var binding: SinistroMapFindLocationBinding
    val viewModel: SinistroMapFindLocationViewModel by viewModels()

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.setOnMapClickListener(this)

        // Returns before any location request; if the user grants the permissions, the launcher
        // calls onMapReady again, which sets the same click listener once more and then fetches
        // the location.
        if (!AppUtils.hasAllPermissions(requireContext(), LOCATION_PERMISSIONS)) {
            permissionLauncher.launch(LOCATION_PERMISSIONS)
            return
        }

        // The zoom is 17 when the view model already holds a locationAddress and 16 otherwise, so
        // a position with a known address opens closer in.
        LocationClientProvider.getLastLocation(requireActivity()).addOnSuccessListener { location ->
            this.googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), (if (viewModel.locationAddress.value != null) 17 else 16).toFloat())))
        }
    }

    /**
     * Tapping only recentres the camera. This puts the tapped point under the centre pin, which
     * the search button then reads.
     */
    override fun onMapClick(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The last argument passes a null binding component.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_map_find, container, false, null)

        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.setLifecycleOwner(viewLifecycleOwner)

        (childFragmentManager.findFragmentById(R.id.map_host) as? SupportMapFragment)?.getMapAsync(this)

        binding.searchButton.setOnClickListener {
            // The pin stands at the map's centre: its address is looked up.
            googleMap?.cameraPosition?.target?.let { viewModel.searchLocation(it) }
        }

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed, even if
        // the fragment itself lives on.
        with(viewModel) {
            selectedLocation.observe(viewLifecycleOwner) { value ->
                value?.let {
                    // Null values are ignored and leave the camera where it is.
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLng(it))
                }
            }
            locationAddress.observe(viewLifecycleOwner) { }
            // Closing goes back to the step that opened the map.
            closeEvent.observe(viewLifecycleOwner) { liveEventManager.backEvent.postValue(null) }
        }

        return binding.root
    }

    // Once the location permissions are granted, the map setup is run again to fetch the position
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) {
            // If the map is not ready yet, nothing runs here. onMapReady checks the permissions
            // itself when the map arrives.
            googleMap?.let { onMapReady(it) }
        }
    }

    companion object {
        /**
         * Both permissions count, since hasAllPermissions and the launcher's all { it } each
         * require every entry to be granted.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
