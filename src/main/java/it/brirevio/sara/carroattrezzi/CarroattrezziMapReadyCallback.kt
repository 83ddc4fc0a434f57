/*
 * Handles map readiness in two modes, chosen by kind. Kind 0 prepares the monitor fragment's map.
 * It then either requests location permissions or feeds the last known location into
 * CarroattrezziDispatchFunction kind 0, which fetches the map again to recenter it. Any other kind
 * expects target to be a LatLng and jumps the camera there at zoom 15, with no animation.
 */
package it.brirevio.sara.carroattrezzi

import com.google.android.exoplayer2.G_2
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.utils.AppUtils
import location.LocationClientProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class CarroattrezziMapReadyCallback(
    val target: Any?,
    val kind: Int,
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        when (kind) {
            0 -> {
                val fragment = target as CarroattrezziMonitorMapFragment
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
                val context = fragment.requireContext()
                // When permissions are missing, this method does nothing more after launching the
                // request, so the map stays where it is.
                if (!AppUtils.hasAllPermissions(context, CarroattrezziMonitorMapFragment.PERMISSIONS)) {
                    fragment.permissionLauncher.launch(CarroattrezziMonitorMapFragment.PERMISSIONS)
                } else {
                    // Permissions already granted: center the map on the last known location
                    LocationClientProvider.getLastLocation(fragment.requireActivity()).addOnSuccessListener(
                        G_2(CarroattrezziDispatchFunction(0, fragment, false), 1),
                    )
                }
            }
            else -> {
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(target as LatLng, 15f),
                )
            }
        }
    }
}
