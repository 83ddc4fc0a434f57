/*
 * Map-ready callback whose behaviour is chosen by kind and whose two payload objects are cast only
 * when the map arrives. In kind 0 it swaps the fragment's stored position marker for a new one and
 * animates the camera to it. Any other kind clears the map and, if the notification has a
 * location, drops a pin there with an icon chosen by the notification's bene type. It then turns
 * off the compass and the map toolbar.
 */
package it.brirevio.sara.findcar;

import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import it.brirevio.sara.network.model.response.MeteoBeneType;
import it.brirevio.sara.network.model.response.MeteoNotificationDTO;
import it.brirevio.sara.utils.AppUtils;
import app.locale.ErrorLogger;

public final class FindCarMapReadyCallback implements OnMapReadyCallback {
   // 0: car position marker on the find-car map; otherwise: meteo notification map
   public final int kind;
   /**
    * Kind 0 expects a FindCarFragment and a LatLng, and other kinds a MeteoNotificationDTO, which
    * may be null, and a FragmentContainerView. Wrong types throw ClassCastException in onMapReady,
    * not in the constructor.
    */
   public final Object first;
   public final Object second;

   public FindCarMapReadyCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onMapReady(GoogleMap map) {
      Object first = this.first;
      Object second = this.second;
      switch (this.kind) {
         case 0:
            {
               FindCarFragment.Companion companion = FindCarFragment.Companion;
               FindCarFragment fragment = (FindCarFragment) first;
               // Removing the previous marker first keeps a single position marker per fragment.
               Marker previousMarker = fragment.getLocationClient();
               if (previousMarker != null) {
                  previousMarker.remove();
               }
               MarkerOptions options = new MarkerOptions();
               LatLng position = (LatLng) second;
               options.position(position);
               options.icon(AppUtils.INSTANCE.drawableToBitmap(ContextCompat.getDrawable(fragment.requireContext(), 2131231255)));
               Marker marker = map.addMarker(options);
               // The stored value can be null if addMarker returns null, and then the tag step is
               // skipped.
               fragment.setLocationClient(marker);
               if (marker != null) {
                  marker.setTag("markerTagPosition");
               }
               // Animates to zoom 18, closer than the 15 used for the meteo map, which moves
               // without animation.
               map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 18.0F));
               return;
            }
         default:
            {
               View view = (FragmentContainerView) second;
               // Clearing first removes earlier markers, so repeated calls do not stack pins.
               map.clear();
               MeteoNotificationDTO notification = (MeteoNotificationDTO) first;
               try {
                  MeteoBeneType type;
                  // A null notification gives a null type, which picks the fallback icon; no
                  // marker is added further down.
                  if (notification != null) {
                     type = notification.getBeneType();
                  } else {
                     type = null;
                  }
                  // Cars and motorbikes pick 2131231193, bicycles and homes 2131231191, a null
                  // notification or any other type 2131231190.
                  int iconRes = type == MeteoBeneType.AUTO || type == MeteoBeneType.MOTO ? 2131231193
                        : type == MeteoBeneType.BICI || type == MeteoBeneType.CASA ? 2131231191 : 2131231190;
                  if (notification != null) {
                     LatLng position = notification.getLatLng();
                     // With no location the map stays cleared and the camera does not move.
                     if (position != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
                        MarkerOptions options = new MarkerOptions();
                        options.position(position);
                        options.icon(AppUtils.INSTANCE.drawableToBitmap(ContextCompat.getDrawable(view.getContext(), iconRes)));
                        // Anchor (0.5, 1.0) places the bottom centre of the icon on the location,
                        // pin-style.
                        options.anchor(0.5F, 1.0F);
                        map.addMarker(options);
                     }
                  }
               } catch (Exception exception) {
                  // Any exception while building the marker is logged with its message and not
                  // rethrown, so the settings below still run.
                  ErrorLogger.logError("setMapMeteoNotification: ", exception.getMessage(), "BindingAdapters");
               }
               // Runs whether the marker was added, skipped or failed.
               map.getUiSettings().setCompassEnabled(false);
               map.getUiSettings().setMapToolbarEnabled(false);
               return;
            }
      }
   }
}
