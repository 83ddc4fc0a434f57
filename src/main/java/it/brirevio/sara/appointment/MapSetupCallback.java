package it.brirevio.sara.appointment;

/**
 * A tap on an agency marker selects that agency, a tap on the map drops the selection and hides
 * the list of the agencies found, and the map toolbar stays hidden.
 */
public final class MapSetupCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final AppointmentAgenciesMapFragment fragment;

    public MapSetupCallback(AppointmentAgenciesMapFragment agenciesMapFragment) {
        this.fragment = agenciesMapFragment;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        AppointmentAgenciesMapFragment mapFragment = this.fragment;
        AppointmentAgenciesMapViewModel viewModel = mapFragment.getViewModel();
        googleMap.setOnMarkerClickListener(marker -> { if (marker.getTag() instanceof it.brirevio.sara.network.model.response.EntityDTO) { viewModel.setSelectedMarker(marker); viewModel.getSelectedEntity().setValue((it.brirevio.sara.network.model.response.EntityDTO) marker.getTag()); } return false; });
        googleMap.setOnMapClickListener(new app.callbacks.MultiCallback(mapFragment, 4));
        googleMap.getUiSettings().setMapToolbarEnabled(false);
    }
}
