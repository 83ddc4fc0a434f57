package it.brirevio.sara.appointment;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stores one position at construction and moves the camera there, at zoom 15, on every
 * call.
 */
public final class CenterMapCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final LatLng position;

    public CenterMapCallback(LatLng latLng) {
        this.position = latLng;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        LatLng userPosition = this.position;
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(userPosition, 15.0f));
    }
}
