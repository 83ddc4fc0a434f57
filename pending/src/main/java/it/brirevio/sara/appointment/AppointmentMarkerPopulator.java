package it.brirevio.sara.appointment;

import com.google.android.gms.maps.model.LatLng;

import it.brirevio.sara.network.model.response.EntityDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each call replaces the whole marker set with one marker per located entity, so calling it
 * repeatedly does not stack duplicates.
 */
public final class AppointmentMarkerPopulator implements Q3.d_2 {
    public final List entities;
    public final AppointmentAgenciesMapFragment fragment;

    public AppointmentMarkerPopulator(AppointmentAgenciesMapFragment appointmentAgenciesMapFragment, List list) {
        this.entities = list;
        this.fragment = appointmentAgenciesMapFragment;
    }

    @Override
    public final void d(Q3.b_2 googleMap) {
        List list = this.entities;
        AppointmentAgenciesMapFragment mapFragment = this.fragment;
        AppointmentAgenciesMapFragment.Companion companion = AppointmentAgenciesMapFragment.Companion;
        AppointmentAgenciesMapViewModel viewModel = mapFragment.getViewModel();
        ArrayList markers = viewModel.pendingEntities;
        // Remove the markers placed on the previous pass
        for (S3.f_2 marker : (ArrayList<S3.f_2>) markers) {
            marker.b();
        }
        markers.clear();
        // pendingResult is cleared even when list is null, which leaves the map with no markers.
        viewModel.pendingResult = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EntityDTO entityDTO = (EntityDTO) it.next();
                LatLng latLng = entityDTO.getLatLng();
                // Entities without coordinates are skipped, and a null marker from the map is not
                // tracked, so markers can be fewer than entities.
                if (latLng != null) {
                    S3.g_2 markerOptions = new S3.g_2();
                    markerOptions.d = latLng;
                    markerOptions.g = viewModel.getMarkerIcon(entityDTO);
                    S3.f_2 addedMarker = googleMap.a(markerOptions);
                    if (addedMarker != null) {
                        addedMarker.d(entityDTO);
                        markers.add(addedMarker);
                    }
                }
            }
        }
    }
}
