/*
 * Configures a GoogleMap once it is ready: it sets an accessibility binder, routes map clicks and
 * marker clicks to handlers built around the owning MapFragment, and applies default UI settings.
 */
package it.brirevio.sara.map;

import callbacks.AccessibilityBinder;

import app.misc.MapClickHandler;

import com.google.android.exoplayer2.L_2;

import com.google.android.gms.maps.GoogleMap;

public final class MapReadyInitializer implements com.google.android.gms.maps.OnMapReadyCallback {
    public final MapFragment fragment;

    public MapReadyInitializer(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        String TAG = MapFragment.TAG;
        googleMap.setAccessibility(new AccessibilityBinder(6));
        // Both click handlers share the fragment reference held since construction.
        MapFragment fragment = this.fragment;
        googleMap.setOnMapClickListener(new MapClickHandler(fragment, 3));
        googleMap.setOnMarkerClickListener(new L_2(fragment));
        googleMap.getUiSettings().setDefaults();
    }
}
