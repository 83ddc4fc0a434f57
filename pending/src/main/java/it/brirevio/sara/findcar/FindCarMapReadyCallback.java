package it.brirevio.sara.findcar;

import app.callback3.CallbackAdapter;

import android.os.RemoteException;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import callbacks.FragmentCallback;

import com.google.android.gms.maps.model.LatLng;

import common.Unit;

import app.util.PermissionChecker;

import app.misc.MapClickHandler;

import it.brirevio.sara.network.model.response.MeteoBeneType;
import it.brirevio.sara.network.model.response.MeteoNotificationDTO;
import it.brirevio.sara.utils.AppUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;

import app.locale.ErrorLogger;

import maps.CallbackWrapper;
import maps.CameraUpdates;
import maps.GoogleMap;
import maps.MapReadyCallback;

import markers.LookupRequest;
import markers.MapRemoteException;
import markers.MarkerOptions;

import wrappers.CameraUpdate;
import wrappers.ObjectWrapper;

/**
 * Two map setups in one callback: kind 0 expects a FindCarFragment and a LatLng; any other kind
 * expects a nullable MeteoNotificationDTO and a FragmentContainerView.
 */
public final class FindCarMapReadyCallback implements MapReadyCallback {
   // 0: car position marker on the find-car map; otherwise: meteo notification map
   public final int kind;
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
               LookupRequest previousMarker = fragment.locationClient;
               // Removing the old marker first keeps a single position marker on the map.
               if (previousMarker != null) {
                  previousMarker.remove();
               }
               MarkerOptions options = new MarkerOptions();
               LatLng position = (LatLng) second;
               options.setPosition(position);
               options.icon = AppUtils.drawableToBitmap(PermissionChecker.ResourceCompat.getDrawable(fragment.requireContext(), 2131231255));
               Unit unit = Unit.INSTANCE;
               LookupRequest marker = map.addMarker(options);
               fragment.locationClient = marker;
               // addMarker may return null; the tag is set only on a real marker.
               if (marker != null) {
                  marker.setTag("markerTagPosition");
               }
               CameraUpdate update = CameraUpdates.newLatLngZoom(position, 18.0F);
               FragmentCallback callback = new FragmentCallback(fragment, 2);
               try {
                  map.delegate.animateCameraWithCallback((ObjectWrapper) update.wrapped, new CallbackWrapper(callback));
               } catch (RemoteException exception) {
                  // The remote failure is rethrown unchecked, since onMapReady cannot declare
                  // RemoteException.
                  throw new MapRemoteException(exception);
               }
               map.setOnCameraIdleListener(new MapClickHandler(fragment, 2));
               map.setOnMarkerDragListener(new CallbackAdapter(fragment));
               map.getUiSettings().applyDefaults();
               return;
            }
         default:
            {
               View view = (FragmentContainerView) second;
               try {
                  // Clearing happens outside the try below, so its failure propagates instead of
                  // being logged.
                  map.delegate.clear();
               } catch (RemoteException exception) {
                  throw new MapRemoteException(exception);
               }
               MeteoNotificationDTO notification = (MeteoNotificationDTO) first;
               try {
                  MeteoBeneType type;
                  if (notification != null) {
                     type = notification.getBeneType();
                  } else {
                     type = null;
                  }
                  int index;
                  // A null notification or bene type gives index -1, which falls through to
                  // 2131231190.
                  if (type == null) {
                     index = -1;
                  } else {
                     index = BindingAdapters.WhenMappings.beneTypeIndexes[type.ordinal()];
                  }
                  // Index 1 or 2 picks 2131231193, 3 or 4 picks 2131231191, anything else
                  // 2131231190.
                  int iconRes = index != 1 && index != 2 ? index != 3 && index != 4 ? 2131231190 : 2131231191 : 2131231193;
                  if (notification != null) {
                     LatLng position = notification.getLatLng();
                     // Without a position the map stays cleared and the camera does not move.
                     if (position != null) {
                        map.moveCamera(CameraUpdates.newLatLngZoom(position, 15.0F));
                        MarkerOptions options = new MarkerOptions();
                        options.position = position;
                        options.icon = AppUtils.drawableToBitmap(PermissionChecker.ResourceCompat.getDrawable(view.getContext(), iconRes));
                        // Anchor (0.5, 1.0) puts the icon's bottom centre on the position.
                        options.anchorU = 0.5F;
                        options.anchorV = 1.0F;
                        map.addMarker(options);
                     }
                  }
               } catch (Exception exception) {
                  ErrorLogger.logError("setMapMeteoNotification: ", exception.getMessage(), "BindingAdapters");
               }
               // Runs even when marker setup failed, since the exception is logged and swallowed
               // above.
               map.getUiSettings().setCompassEnabled(false);
               map.getUiSettings().setMapToolbarEnabled(false);
               return;
            }
      }
   }
}
