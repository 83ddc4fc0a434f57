/*
 * Places a single marker at a fixed position once the map is ready, centers the camera on it and
 * asks the MapFragment's view model to search around that point. The view model's currentMarker
 * field is the shared state: the old marker is removed before the new one replaces it.
 */
package it.brirevio.sara.map;

import android.app.Application;

import app.home.combine.AppUtilsKt;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;

import androidx.core.content.ContextCompat;

import it.brirevio.sara.utils.AppUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerPlacementCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final LatLng position;
    public final MapFragment fragment;

    public MarkerPlacementCallback(MapFragment fragment, LatLng position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        String TAG = MapFragment.TAG;
        MapFragment fragment = this.fragment;
        MapViewModel viewmodel = fragment.getViewModel();

        LatLng it = this.position;
        Marker currentMarker = viewmodel.currentMarker;
        // Removing first keeps at most one marker from this path on the map; null means none was
        // placed yet.
        if (currentMarker != null) {
            currentMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(AppUtilsKt.getStringResource(viewmodel, 2131887110));
        markerOptions.position(it);
        Application application = viewmodel.getApplication();
        markerOptions.icon(AppUtils.drawableToBitmap(ContextCompat.getDrawable(application, 2131231197)));
        Unit unit = Unit.INSTANCE;

        // Centers the icon on the position instead of the default bottom-middle anchor.
        markerOptions.anchor(0.5f, 0.5f);

        viewmodel.currentMarker = googleMap.addMarker(markerOptions);
        // Moves without animation to zoom level 15 around the position.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15.0f));

        MapViewModel controller = fragment.getViewModel();
        controller.searchEntities(it, null);
    }
}
