/*
 * Puts one marker at the given position on the find-car fragment's map, replacing the marker
 * stored in the fragment, then animates the camera there at zoom 18.
 */
package it.brirevio.sara.findcar;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import it.brirevio.sara.utils.AppUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class FindCarMarkerMapCallback implements OnMapReadyCallback {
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
      Marker previousMarker = fragment.getLocationClient();
      if (previousMarker != null) {
         previousMarker.remove();
      }
      MarkerOptions options = new MarkerOptions();
      LatLng position = this.position;
      options.position(position);
      // The icon comes from a drawable resource id and is converted to a bitmap before it is set.
      options.icon(AppUtils.drawableToBitmap(ContextCompat.getDrawable(fragment.requireContext(), 2131231197)));
      Unit unit = Unit.INSTANCE;
      // Centre anchor (0.5, 0.5), so the icon sits centred on the point rather than above it.
      options.anchor(0.5F, 0.5F);
      // The stored marker is the one the next call removes, so only one stays on the map.
      fragment.setLocationClient(map.addMarker(options));
      map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 18.0F));
   }
}
