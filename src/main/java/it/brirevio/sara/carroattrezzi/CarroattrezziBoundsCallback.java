/*
 * Frames the map camera on fixed bounds once the map is ready and keeps the camera target inside
 * them.
 */
package it.brirevio.sara.carroattrezzi;

import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CarroattrezziBoundsCallback implements com.google.android.gms.maps.OnMapReadyCallback {
	public final LatLngBounds bounds;
	public final SupportMapFragment mapFragment;

	public CarroattrezziBoundsCallback(LatLngBounds bounds, SupportMapFragment mapFragment) {
		this.bounds = bounds;
		this.mapFragment = mapFragment;
	}

	@Override
	public final void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {
		// The padding comes from a dimension resource, converted to pixels with the fragment's
		// resources.
		googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(this.bounds, this.mapFragment.getResources().getDimensionPixelSize(2131165330)));

		// A RemoteException is rethrown wrapped in com.google.android.gms.maps.model.RuntimeRemoteException, never swallowed.
		googleMap.setLatLngBoundsForCameraTarget(this.bounds);
	}
}
