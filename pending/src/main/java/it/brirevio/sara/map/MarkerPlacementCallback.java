package it.brirevio.sara.map;

import android.app.Application;

import app.home.combine.AppUtilsKt;

import runtime.Unit;

import com.google.android.gms.maps.model.LatLng;

import compat.ResourceCompat;

import it.brirevio.sara.utils.AppUtils;

import maps.CameraUpdateFactory;
import maps.GoogleMap;

import mapsmodel.Marker;
import mapsmodel.MarkerOptions;

/**
 * Replaces the view model's marker with one at the given position, then moves the camera there and
 * searches there.
 */
public final class MarkerPlacementCallback implements maps.MapReadyCallback {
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
        // Removing the old marker first keeps at most one marker per view model.
        if (currentMarker != null) {
            currentMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title = AppUtilsKt.getStringResource(viewmodel, 2131887110);
        markerOptions.position = it;
        Application application = viewmodel.getApplication();
        markerOptions.icon = AppUtils.drawableToBitmap(ResourceCompat.Drawables.getDrawable(application, 2131231197));
        Unit unit = Unit.INSTANCE;

        // Half fractions centre the icon on the position.
        markerOptions.anchorU = 0.5f;
        markerOptions.anchorV = 0.5f;

        viewmodel.currentMarker = googleMap.addMarker(markerOptions);
        // The camera moves before the search, and both use the same position.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15.0f));

        MapViewModel controller = fragment.getViewModel();
        MapViewModel.searchEntities(controller, it, null, 2);
    }
}
