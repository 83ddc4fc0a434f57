package it.brirevio.sara.trafficovervoice

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.data.geojson.GeoJsonLayer
import org.json.JSONObject

/**
 * Draws the traffic-by-voice result on its map: the route and the traffic of the bulletin (two
 * GeoJSON documents from the route request), a marker at the start and one at the destination,
 * and a camera that frames both points. Any of the values may be missing; what is missing is not
 * drawn. A tap on the map is handed to [onMapClick].
 */
class TrafficOverVoiceRouteMapCallback(
    private val start: LatLng?,
    private val destination: LatLng?,
    private val routeJson: JSONObject?,
    private val geoJson: JSONObject?,
    private val mapFragment: SupportMapFragment,
    private val containerView: FragmentContainerView,
    private val onMapClick: View.OnClickListener?
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        // Each new value redraws the map from scratch.
        map.clear()
        for (json in listOfNotNull(routeJson, geoJson)) {
            try {
                GeoJsonLayer(map, json).addLayerToMap()
            } catch (e: Exception) {
                Log.e(TAG, "route layer not drawn: $e")
            }
        }
        start?.let { map.addMarker(MarkerOptions().position(it)) }
        destination?.let { map.addMarker(MarkerOptions().position(it)) }
        if (start != null && destination != null) {
            val bounds = LatLngBounds.builder().include(start).include(destination).build()
            val padding = mapFragment.resources.displayMetrics.density * MAP_PADDING_DP
            // The camera can only fit bounds once the map view has its size.
            containerView.post { map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding.toInt())) }
        } else if (start != null || destination != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(start ?: destination!!, SINGLE_POINT_ZOOM))
        }
        map.setOnMapClickListener { onMapClick?.onClick(containerView) }
    }

    companion object {
        const val TAG = "TovRouteMapCallback"
        private const val MAP_PADDING_DP = 48f
        private const val SINGLE_POINT_ZOOM = 14f
    }
}
