/*
 * Prepares the request map once it is ready. It hides the my-location button and the map toolbar
 * and hands the map to the fragment. Unless the view model already has location enabled, it either
 * asks for the location permissions or, when all of them are granted, reads the last known
 * location and passes it to the fragment's onMyLocationChange.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.utils.AppUtils
import location.LocationClientProvider

class LocationReadyCallback(
    private val fragment: CarroattrezziRequestWhereHappenedFragment
) : com.google.android.gms.maps.OnMapReadyCallback {
    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {
        // defLocation holds the permission list, not a location.
        val defLocation = CarroattrezziRequestWhereHappenedFragment.LOCATION_PERMISSIONS
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        fragment.settings = googleMap

        if (fragment.viewModel.locationEnabled == false) {
            if (!AppUtils.hasAllPermissions(fragment.requireContext(), defLocation)) {
                fragment.locationPermissionLauncher.launch(defLocation)
            } else {
                val task = LocationClientProvider.getLastLocation(fragment.requireActivity())
                task.addOnSuccessListener { location ->
                    location?.let {
                        fragment.onMyLocationChange(location)
                    }
                }
            }
        }
    }
}
