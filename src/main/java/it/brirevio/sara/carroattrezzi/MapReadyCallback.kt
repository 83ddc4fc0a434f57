/*
 * Draws the tow-truck marker at latLng and then starts routing. The previous marker kept in
 * fragment.primaryMapObject is removed first, and the new marker is stored there for the next
 * call. As a result, each map-ready call leaves a single truck marker.
 */
package it.brirevio.sara.carroattrezzi

import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils

class MapReadyCallback(
    private val fragment: CarroattrezziMonitorMapFragment,
    private val latLng: LatLng
) : com.google.android.gms.maps.OnMapReadyCallback {
    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {
        // 1) cancella il vecchio marker
        fragment.primaryMapObject?.remove()

        // 2) disegna il marker con l'icona del camion
        val markerOptions = com.google.android.gms.maps.model.MarkerOptions().apply {
            position(latLng)

            // icona camion
            val camionIcon = AppUtils.drawableToBitmap(
                androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_camion)
            )

            icon(camionIcon)

            // The centre anchor puts the middle of the truck icon, not its bottom edge, on the
            // position.
            anchor(0.5f, 0.5f)
        }

        fragment.primaryMapObject = googleMap.addMarker(markerOptions)

        // 3) fa partire il routing
        if (fragment.viewModel.isLoading.value == false) {
            // This is posted only when isLoading is exactly false, so a null value counts as not
            // ready. The pair's second value, the current location, may be null.
            fragment.viewModel.routeEvent.postValue(
                Pair(latLng, fragment.viewModel.locationLiveData.value)
            )
        }
    }
}
