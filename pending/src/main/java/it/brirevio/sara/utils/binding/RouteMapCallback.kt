/*
 * Draws a route comparison on a GoogleMap once the map is ready: start and finish markers at
 * origin and destination, a primary GeoJSON layer of ranked routes and a secondary GeoJSON layer.
 * Both layers are parsed from the JSON objects passed in. A layer whose parse throws is logged
 * through ErrorLogger and treated as null, so every later step for that layer is skipped. Primary
 * features with travel_time_s of zero are removed from the renderer, the rest are sorted with
 * TravelTimeComparator, the first three are styled by rank, and the first of them also gets a
 * marker from addFastestRouteMarker. The camera is then fitted to the endpoints and to the styled
 * LineString points, and only after that are the layers' a() calls made.
 */
package it.brirevio.sara.utils.binding

import android.os.RemoteException
import android.util.Log
import androidx.fragment.app.FragmentContainerView
import app.listeners.OnActionListener
import app.locale.ErrorLogger
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import it.brirevio.sara.R
import it.brirevio.sara.utils.drawableToBitmap
import org.json.JSONObject

/**
 * The map is drawn only in onMapReady, so origin and destination may be null; a null endpoint adds
 * no marker and no bounds point.
 */
class RouteMapCallback (
    private val origin : LatLng?,
    private val destination : LatLng?,
    private val primaryRoute: JSONObject,
    private val secondaryRoute: JSONObject,
    private val mapFragment: SupportMapFragment,
    private val container: FragmentContainerView,
    private val onActionListener : OnActionListener
) : com.google.android.gms.maps.OnMapReadyCallback
{
    override fun onMapReady(it: com.google.android.gms.maps.GoogleMap)
    {
        val primaryRouteJson = primaryRoute
        val secondaryRouteJson = secondaryRoute

        try
        {
            it.a.clear()
        }
        catch (e: RemoteException)
        {
            // The checked RemoteException is rethrown wrapped in com.google.android.gms.maps.model.RuntimeRemoteException.
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }

        it.e().a()

        // Each endpoint marker is built only when that endpoint is non-null, and its string and
        // drawable are resolved through the container's context.
        origin?.let { o ->
            val m = com.google.android.gms.maps.model.MarkerOptions()
            m.e = container.context.getString(R.string.from)
            m.d = o
            m.g = drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(container.context, R.drawable.liga_start_marker))
            m.h = 0.5f
            m.i = 0.5f
            it.a(m)
        }

        destination?.let { d ->
            val m = com.google.android.gms.maps.model.MarkerOptions()
            m.e = container.context.getString(R.string.to)
            m.d = d
            m.g = drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(container.context, R.drawable.liga_finish_marker))
            m.h = 0.5f
            m.i = 1f
            it.a(m)
        }

        // GeoJsonLayer parses the whole JSONObject here; any Throwable, not only a JSON error, is
        // logged and leaves the layer null.
        val primaryGeoJsonLayer = try
        {
            com.google.maps.android.data.geojson.GeoJsonLayer(it, primaryRouteJson)
        }
        catch (e: Throwable)
        {
            ErrorLogger.logError("setMapGeoJson: ", e.message, "BindingAdapters")
            null
        }

        // CLEAN 0 TRAVEL_TIME MAP FEATURES
        primaryGeoJsonLayer?.let { layer ->
            layer.a.b.keys
                ?.filter { f -> (f as com.google.maps.android.data.geojson.GeoJsonFeature).a("travel_time_s").toInt() == 0 }
                ?.forEach { f ->
                    if (f == null)
                        throw IllegalArgumentException("Feature cannot be null")
                    // Each zero-time feature is removed from renderer.b and the removed value is
                    // handed to renderer.i. The filter above has already built a separate list, so
                    // the keys are not removed while b's key set is being iterated.
                    val renderer = layer.a
                    val features = renderer.b
                    if (features.containsKey(f))
                        renderer.i(features.remove(f))
                }
        }


        // The secondary layer is parsed the same way, and its failure does not affect the primary
        // layer.
        val secondaryGeoJsonLayer = try
        {
            com.google.maps.android.data.geojson.GeoJsonLayer(it, secondaryRouteJson)
        }
        catch (e: Throwable)
        {
            ErrorLogger.logError("setMapGeoJson: ", e.message, "BindingAdapters")
            null
        }

        // Route click listener on the markers, polylines and polygons of the primary layer
        primaryGeoJsonLayer?.let { layer ->
            val listener = com.google.android.exoplayer2.C_2(onActionListener)
            val renderer = layer.a
            // Handlers are installed only when the primary layer parsed; the secondary layer gets
            // none, even though it is drawn too.
            renderer.m.c = L5.h_2(renderer, listener)
            renderer.l.c = L5.i_2(renderer, listener)
            renderer.n.c = L5.j_2(renderer, listener)
        }

        try
        {
            // The bounds need at least one point, because LatLngBounds.Builder.build throws when
            // nothing was included, for example with both endpoints null and no LineString
            // features. The catch below then logs the error, skipping the camera update and the
            // layers' a() calls.
            val b = LatLngBounds.Builder()

            origin?.let { b.include(it) }
            destination?.let { b.include(it) }

            mapFragment.let { fragment ->

                val primaryGeoJsonLayerFeatures = primaryGeoJsonLayer
                    ?.let {

                        // The remaining keys are sorted with TravelTimeComparator wrapping
                        // FeatureComparator and cut to at most three, so fromIndex below runs over
                        // 0, 1 and 2.
                        it.a.b.keys
                            ?.filter { (it as com.google.maps.android.data.geojson.GeoJsonFeature).a("travel_time_s").toInt() != 0 }
                            ?.sortedWith(TravelTimeComparator(FeatureComparator()))
                            ?.take(3)
                    }

                primaryGeoJsonLayerFeatures
                    ?.forEachIndexed { fromIndex, feature ->

                        val f = feature as com.google.maps.android.data.geojson.GeoJsonFeature

                        // Only com.google.maps.android.data.geojson.GeoJsonLineString geometries add their points to the bounds.
                        f.c?.let { if (it is com.google.maps.android.data.geojson.GeoJsonLineString) it else null }?.let {
                            for (point in it.a)
                                b.include(point)
                        }

                        // The style depends on rank. Index 0 gets primary_route_one with 30f,
                        // index 1 gets primary_route_two with 20f, and index 2 gets
                        // primary_route_three with 10f, all at primary_route_width. The finished
                        // object is passed to the feature's d.
                        M5.f_2().also {
                            it.c(fragment.resources.getDimensionPixelSize(R.dimen.primary_route_width))
                            it.b(
                                when (fromIndex)
                                {
                                    0 -> fragment.resources.getColor(R.color.primary_route_one, null)

                                    1 -> fragment.resources.getColor(R.color.primary_route_two, null)

                                    2 -> fragment.resources.getColor(R.color.primary_route_three, null)

                                    else -> fragment.resources.getColor(R.color.primary_route, null)
                                }
                            )
                            it.d(
                                when (fromIndex)
                                {
                                    0 -> 30f

                                    1 -> 20f

                                    2 -> 10f

                                    else -> 0f
                                }
                            )
                        }.let { f.d(it) }

                        // Only the top-ranked feature gets the extra marker.
                        if (fromIndex == 0)
                            addFastestRouteMarker(container.context, it, f)

                        Log.d("BindingAdapters", "setMapGeoJson [${fromIndex}] travel_time_s: ${f.a("travel_time_s")}")
                    }

                // Every secondary feature is styled alike, with no filtering or ranking. Its
                // LineString points also widen the bounds, so the camera covers both layers.
                secondaryGeoJsonLayer
                    ?.let { layer ->

                        layer.a.b.keys?.forEach { key ->
                            val feature = key as com.google.maps.android.data.geojson.GeoJsonFeature

                            feature.c?.let { if (it is com.google.maps.android.data.geojson.GeoJsonLineString) it else null }?.let {
                                for (point in it.a)
                                    b.include(point)
                            }

                            M5.f_2().also {
                                it.c(fragment.resources.getDimensionPixelSize(R.dimen.secondary_route_width))
                                it.b(fragment.resources.getColor(R.color.secondary_route, null))
                                it.d(40f)
                            }.let { feature.d(it) }
                        }

                    }

                // header_size is the pixel padding that newLatLngBounds keeps between the bounds
                // and the map's edges.
                val u = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(b.build(), fragment.resources.getDimensionPixelSize(R.dimen.header_size))
                it.f(u)

                // These calls come last, after every style is set; if anything in this try threw
                // earlier, the catch skips them.
                primaryGeoJsonLayer?.a()
                secondaryGeoJsonLayer?.a()
            }

        }
        catch (e: Throwable) { ErrorLogger.logError("setMapGeoJson: ", e.message, "BindingAdapters") }

        val mapGesturesEnabled = true
        if (mapGesturesEnabled == true)
        {
            it.e().b(true)
            it.e().d(true)
        }
        else
        {
            it.e().b(false)
            it.e().d(false)
        }
    }
}
