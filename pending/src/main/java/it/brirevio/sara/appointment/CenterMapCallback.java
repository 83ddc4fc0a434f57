package it.brirevio.sara.appointment;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stores one position at construction and passes it, together with 15.0f, to googleMap.c on every
 * call.
 */
public final class CenterMapCallback implements Q3.d_2 {
    public final LatLng position;

    public CenterMapCallback(LatLng latLng) {
        this.position = latLng;
    }

    @Override
    public final void d(Q3.b_2 googleMap) {
        LatLng userPosition = this.position;
        AppointmentAgenciesMapFragment.Companion companion = AppointmentAgenciesMapFragment.companion;
        googleMap.c(Q3.a_2.f(userPosition, 15.0f));
    }
}
