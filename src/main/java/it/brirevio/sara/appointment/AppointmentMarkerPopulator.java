/*
 * Redraws the agency markers on a Google map once the map is ready. It removes the markers held in
 * the view model's pending list from the previous pass, empties that list and clears the selected
 * marker. It then adds one marker for each entity that has a position. Each new marker carries its
 * EntityDTO as tag and is stored back in the same list, so the next pass can remove it. Entities
 * without a LatLng are skipped, and a marker the map returns as null is not tracked.
 */
package it.brirevio.sara.appointment;

import com.google.android.gms.maps.model.LatLng;

import it.brirevio.sara.network.model.response.EntityDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppointmentMarkerPopulator implements com.google.android.gms.maps.OnMapReadyCallback {
    public final List entities;
    public final AppointmentAgenciesMapFragment fragment;

    public AppointmentMarkerPopulator(AppointmentAgenciesMapFragment appointmentAgenciesMapFragment, List list) {
        this.entities = list;
        this.fragment = appointmentAgenciesMapFragment;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        List list = this.entities;
        AppointmentAgenciesMapFragment mapFragment = this.fragment;
        AppointmentAgenciesMapViewModel viewModel = mapFragment.getViewModel();
        ArrayList markers = viewModel.getPendingEntities();
        // Remove the markers placed on the previous pass
        for (com.google.android.gms.maps.model.Marker marker : (ArrayList<com.google.android.gms.maps.model.Marker>) markers) {
            marker.remove();
        }
        // Emptying the list after removal keeps it in step with the map. Without this, the next
        // pass would remove these markers again and the list would keep growing.
        markers.clear();
        // The selected marker is cleared even when list is null, which leaves the map with no markers.
        viewModel.setSelectedMarker(null);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Every element must be an EntityDTO, or the cast throws ClassCastException.
                EntityDTO entityDTO = (EntityDTO) it.next();
                LatLng latLng = entityDTO.getLatLng();
                if (latLng != null) {
                    com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                    markerOptions.position(latLng);
                    // The view model chooses the icon for each entity individually.
                    markerOptions.icon(viewModel.getMarkerIcon(entityDTO));
                    com.google.android.gms.maps.model.Marker addedMarker = googleMap.addMarker(markerOptions);
                    if (addedMarker != null) {
                        // The tag lets code that holds only the marker get back the entity it was
                        // made from.
                        addedMarker.setTag(entityDTO);
                        // Named as the map's markers are, so the agency a marker stands for can be told.
                        addedMarker.setTitle(entityDTO.getNome());
                        markers.add(addedMarker);
                    }
                }
            }
        }
    }
}
