package it.brirevio.sara.findcar;

import com.google.android.gms.maps.model.LatLng;

import common.Unit;

import app.util.PermissionChecker;

import it.brirevio.sara.utils.AppUtils;

import maps.CameraUpdates;
import maps.GoogleMap;
import maps.MapReadyCallback;

import markers.LookupRequest;
import markers.MarkerOptions;

public final class FindCarMarkerMapCallback implements MapReadyCallback {
   public final FindCarFragment fragment;
   public final LatLng position;

   public FindCarMarkerMapCallback(FindCarFragment fragment, LatLng position) {
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void onMapReady(GoogleMap map) {
      FindCarFragment.Companion companion = FindCarFragment.Companion;
      FindCarFragment fragment = this.fragment;
      // The previous marker held in settingsClient is removed so only one remains.
      LookupRequest previousMarker = fragment.settingsClient;
      if (previousMarker != null) {
         previousMarker.remove();
      }
      MarkerOptions options = new MarkerOptions();
      // Sets the marker position and keeps it for the camera update.
      LatLng position = options.position = this.position;
      options.icon = AppUtils.drawableToBitmap(PermissionChecker.ResourceCompat.getDrawable(fragment.requireContext(), 2131231197));
      Unit unit = Unit.INSTANCE;
      // Anchor (0.5, 0.5) centres the icon on the position.
      options.anchorU = 0.5F;
      options.anchorV = 0.5F;
      // May store null if the map returns no marker.
      fragment.settingsClient = map.addMarker(options);
      map.animateCamera(CameraUpdates.newLatLngZoom(position, 18.0F));
   }
}
