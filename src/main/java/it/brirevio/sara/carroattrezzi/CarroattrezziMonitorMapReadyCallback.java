/*
 * On map readiness, swaps the fragment's secondary marker for a new one at the given position and
 * pushes that position to the fragment's view model. The constructor captures the fragment,
 * position and flag; onMapReady reads and writes the fragment's marker, then posts location, route
 * and loading values, whose handling happens elsewhere.
 */
package it.brirevio.sara.carroattrezzi;

import com.google.android.gms.maps.model.LatLng;

import it.brirevio.sara.utils.AppUtils;

public final class CarroattrezziMonitorMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
	public final CarroattrezziMonitorMapFragment monitorMapFragment;

	public final Boolean isInitialPosition;

	public final LatLng position;

	public CarroattrezziMonitorMapReadyCallback(final CarroattrezziMonitorMapFragment monitorMapFragment,
			final LatLng position, final Boolean isInitialPosition) {
		this.monitorMapFragment = monitorMapFragment;
		this.position = position;
		this.isInitialPosition = isInitialPosition;
	}

	@Override
	public final void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {
		final CarroattrezziMonitorMapFragment fragment = this.monitorMapFragment;
		// Removing the old marker first keeps at most one secondary marker on the map.
		final com.google.android.gms.maps.model.Marker value = fragment.getSecondaryMapObject();
		if (value != null) {
			value.remove();
		}

		final com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
		markerOptions.position(this.position);
		markerOptions.icon(AppUtils
				.drawableToBitmap(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), 2131231197)));
		// Centers the icon on the point, for example anchor 0.5, 0.5 puts the bitmap's middle at
		// the position.
		markerOptions.anchor(0.5F, 0.5F);
		fragment.setSecondaryMapObject(googleMap.addMarker(markerOptions));
		fragment.getViewModel().getLocationLiveData().postValue(this.position);
		// The flag must be non-null, because equals is called on it.
		if (this.isInitialPosition.equals(Boolean.TRUE)) {
			// An initial position posts a pair with an empty first part and turns loading on.
			fragment.getViewModel().getRouteEvent().postValue(new kotlin.Pair<>(null, this.position));
			fragment.getViewModel().isLoading().postValue(Boolean.TRUE);
		} else {
			// Later positions pair the route currently held in the view model with the new
			// position.
			fragment.getViewModel().getRouteEvent().
					postValue(new kotlin.Pair<>(fragment.getViewModel().getRouteLiveData().getValue(), this.position));
		}
	}
}
