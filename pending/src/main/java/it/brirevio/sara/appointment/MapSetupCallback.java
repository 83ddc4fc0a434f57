package it.brirevio.sara.appointment;

/**
 * Passes three new objects to g, h and j, two bound to this fragment, then calls a() on the result
 * of e().
 */
public final class MapSetupCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final AppointmentAgenciesMapFragment fragment;

    public MapSetupCallback(AppointmentAgenciesMapFragment agenciesMapFragment) {
        this.fragment = agenciesMapFragment;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        AppointmentAgenciesMapFragment mapFragment = this.fragment;
        AppointmentAgenciesMapFragment.Companion companion = AppointmentAgenciesMapFragment.companion;
        googleMap.g(new Z4.v_2(3));
        googleMap.h(new F2.d_2(mapFragment, 4));
        googleMap.j(new U.d_2(mapFragment));
        googleMap.e().a();
    }
}
