package it.brirevio.sara.carroattrezzi;

import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Moves the map to bounds once it is ready, sized by a dimension resource.
 */
public final class CarroattrezziBoundsCallback implements Q3.d_2 {
	public final LatLngBounds bounds;
	public final SupportMapFragment mapFragment;

	public CarroattrezziBoundsCallback(LatLngBounds bounds, SupportMapFragment mapFragment) {
		this.bounds = bounds;
		this.mapFragment = mapFragment;
	}

	@Override
	public final void d(final Q3.b_2 googleMap) {
		googleMap.f(Q3.a_2.e(this.bounds, this.mapFragment.getResources().getDimensionPixelSize(2131165330)));

		// A RemoteException is rethrown wrapped in S3.n_2, never swallowed.
		try {
			googleMap.a.O(this.bounds);
		} catch (RemoteException e) {
			throw new S3.n_2(e);
		}
	}
}
