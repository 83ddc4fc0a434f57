/*
 * Once the map is ready, routes map clicks to the fragment and stores the map on it. It then
 * either launches the location permission request or asks for the last known location, turning
 * loading on in both cases.
 */
package it.brirevio.sara.carroattrezzi

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import it.brirevio.sara.utils.AppUtils
import location.LocationClientProvider

class FindLocationMapReadyCallback(private val fragment: CarroattrezziRequestMapFindLocationFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) = with(fragment) {
        // The fragment itself is the click listener.
        map.setOnMapClickListener(this)
        this.googleMap = map
        // Check and request necessary permissions
        if (!AppUtils.hasAllPermissions(requireContext(), CarroattrezziRequestMapFindLocationFragment.LOCATION_PERMISSIONS)) {
            // No location is requested on this path.
            permissionLauncher.launch(CarroattrezziRequestMapFindLocationFragment.LOCATION_PERMISSIONS)
        } else {
            // Permission granted, get the current location
            LocationClientProvider.getLastLocation(requireActivity()).addOnSuccessListener(::onLocationFound).addOnFailureListener { onLocationFound(null) }
        }
        // Runs after either branch has started its asynchronous work.
        viewModel.loading.value = true
    }
}
