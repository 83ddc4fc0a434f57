/*
 * Updates a map once it is ready, with kind choosing between two jobs. For kind 0, the payload is
 * the user's LatLng on an AppointmentAgenciesMapFragment: the view model's previous position
 * marker is replaced, the camera animates there at zoom 15, and agencies are requested if the view
 * model has not requested them yet. For any other kind, the payload is a list of EntityDTO on a
 * MapFragment: the old agency markers are removed, new ones are built from the list and stored in
 * the view model, and the camera may be fitted to them. A payload or host of the wrong type throws
 * ClassCastException.
 */
package it.brirevio.sara.appointment;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import it.brirevio.sara.R;
import it.brirevio.sara.map.MapFragment;
import it.brirevio.sara.map.MapViewModel;
import it.brirevio.sara.utils.AppUtils;
import it.brirevio.sara.network.model.response.EntityDTO;
import it.brirevio.sara.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MarkersUpdateCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * 0 selects the user position update; every other value selects the agency markers update.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public MarkersUpdateCallback(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        Fragment host = this.fragment;
        Object data = this.payload;
        switch (this.kind) {
            case 0:
                LatLng position = (LatLng) data;
                AppointmentAgenciesMapFragment agenciesFragment = (AppointmentAgenciesMapFragment) host;
                AppointmentAgenciesMapViewModel viewModel = agenciesFragment.getViewModel();
                // The previous marker held in callbackHolder is removed before it is replaced, so
                // the view model keeps only the latest one.
                com.google.android.gms.maps.model.Marker userLocationMarker = viewModel.getMarker();
                if (userLocationMarker != null) {
                    userLocationMarker.remove();
                }
                com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                markerOptions.position(position);
                markerOptions.icon(AppUtils.drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.ic_map_marker_position)));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // Anchoring at 0.5, 0.5 centres the icon on the position, unlike the agency
                // markers, which are anchored at their bottom edge.
                markerOptions.anchor(0.5f, 0.5f);
                viewModel.setMarker(googleMap.addMarker(markerOptions));
                googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, 15.0f));
                AppointmentAgenciesMapViewModel agenciesViewModel = agenciesFragment.getViewModel();
                // The nearby agencies are requested only once
                if (!agenciesViewModel.isRequested()) {
                    // Setting the flag before the call means that later position updates only move
                    // the marker and the camera.
                    agenciesViewModel.setRequested(true);
                    agenciesViewModel.requestAgencies(position);
                }
                return;
            default:
                List agencies = (List) data;
                MapViewModel viewModel2 = ((MapFragment) host).getViewModel();
                ArrayList agencyList = viewModel2.getAgencyList();
                // The markers are removed from the map before the list is cleared; otherwise the
                // markers from an earlier call would stay on screen.
                Iterator it = agencyList.iterator();
                while (it.hasNext()) {
                    ((com.google.android.gms.maps.model.Marker) it.next()).remove();
                }
                agencyList.clear();
                // The selection is dropped because the selected marker may be one of those just
                // removed.
                viewModel2.setSelectedMarker(null);
                // A null list leaves the map with no agency markers.
                if (agencies != null) {
                    Iterator it2 = agencies.iterator();
                    while (it2.hasNext()) {
                        EntityDTO agency = (EntityDTO) it2.next();
                        LatLng latLng = agency.getLatLng();
                        // Agencies without coordinates get no marker and are not counted later.
                        if (latLng != null) {
                            com.google.android.gms.maps.model.MarkerOptions markerOptions2 = new com.google.android.gms.maps.model.MarkerOptions();
                            markerOptions2.position(latLng);
                            markerOptions2.icon(viewModel2.getMarkerIcon(agency));
                            com.google.android.gms.maps.model.Marker marker = null;
                            // For an icon 100 px wide, an anchor of 0.15 puts the map point at x =
                            // 15 px, while 0.5 puts it at x = 50 px, the bottom centre.
                            if (viewModel2.matchesAgency(agency)) {
                                markerOptions2.anchor(0.15f, 1.0f);
                            } else {
                                markerOptions2.anchor(0.5f, 1.0f);
                            }
                            // addMarker can return null; such an agency gets no tag or title and
                            // is not stored in agencyList.
                            com.google.android.gms.maps.model.Marker added = googleMap.addMarker(markerOptions2);
                            if (added != null) {
                                marker = added;
                                marker.setTag(agency);
                                String nome = agency.getNome();
                                if (nome == null) {
                                    nome = "";
                                }
                                // A null name becomes empty, so the title then starts with the
                                // newline.
                                marker.setTitle(nome + "\n" + app.home.combine.ViewModelStringsKt.getStringResource(viewModel2, R.string.accessibility_role_button));
                            }
                            if (marker != null) {
                                agencyList.add(marker);
                            }
                        }
                    }
                }
                // Fits the camera to all markers when exactly one of these filters is selected
                Set<String> selectedTypes = viewModel2.getSelectedFilterTypes().getValue();
                // For example, {"AG"} fits the camera, while {"AG", "CL"}, {"OTHER"}, an empty set
                // or null leave the camera where it is.
                if (selectedTypes == null || selectedTypes.size() != 1 || (!selectedTypes.contains("CA_STD") && !selectedTypes.contains("CA_PREMIUM") && !selectedTypes.contains("CL") && !selectedTypes.contains("AG"))) {
                    return;
                }
                try {
                    LatLngBounds.Builder locations = new LatLngBounds.Builder();
                    if (agencies != null) {
                        Iterator it3 = agencies.iterator();
                        while (it3.hasNext()) {
                            EntityDTO entity = (EntityDTO) it3.next();
                            LatLng narrow = entity.getLatLng();
                            if (narrow != null) {
                                locations.include(narrow);
                            }
                        }
                    }
                    LatLngBounds bounds = locations.build();
                    // The padding is a dimension resource in pixels, and the camera moves without
                    // animation.
                    googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, viewModel2.getApplication().getResources().getDimensionPixelSize(R.dimen.route_map_bounds_padding)));
                    return;
                } catch (IllegalStateException e) {
                    String TAG2 = MapViewModel.TAG;
                    Log.w(TAG2, "setMapRoute: " + e.getMessage());
                    return;
                }
        }
    }
}
