/*
 * Draws a route on a Google map once the map is ready. It clears the map and joins the route
 * points into one capped, coloured polyline. It adds a centred marker with an icon and a title for
 * each point that carries a penalty. It then fits the camera to the points, restricts the camera
 * target to that box, and finally turns scroll and zoom gestures on or off. A null route list
 * yields an empty polyline, no markers and a logged bounds failure.
 */
package it.brirevio.sara.utils.binding;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import it.brirevio.sara.network.model.response.RouteElement;
import it.brirevio.sara.network.model.response.RoutePenalty;
import it.brirevio.sara.utils.AppUtils;

import java.util.List;

import app.locale.ErrorLogger;

public final class RouteMapCallback implements OnMapReadyCallback {

    /**
     * Supplies resources for the line width, line colour and camera padding; the penalty icons and
     * titles come from containerView instead.
     */
    public final SupportMapFragment mapFragment;
    /**
     * Raw list read as RouteElement; null entries and elements without a LatLng are skipped in the
     * polyline and bounds passes.
     */
    public final List routeElements;
    /**
     * Must be non-null, because onMapReady calls equals on it.
     */
    public final Boolean interactive;
    public final FragmentContainerView containerView;

    public RouteMapCallback(SupportMapFragment supportMapFragment, List list, Boolean bool, FragmentContainerView fragmentContainerView) {
        this.mapFragment = supportMapFragment;
        this.routeElements = list;
        this.interactive = bool;
        this.containerView = fragmentContainerView;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        String string;
        {
            // Clearing first removes the shapes and markers of an earlier call, so binding the
            // same map again does not stack routes.
            map.clear();
            map.setMapType(3);
            PolylineOptions polylineSpec = new PolylineOptions();
            List<RouteElement> list = this.routeElements;
            if(list != null) {
                for(RouteElement next : list) {
                    if(next != null) {
                        LatLng latlng = next.toLatLng();
                        if(latlng != null) {
                            polylineSpec.add(latlng);
                        }
                    }
                }
            }

            // The polyline is added before it is styled; the returned handle is then updated in
            // place with caps, width and colour.
            Polyline polyline = map.addPolyline(polylineSpec);
            // One pixel size serves both as the caps' reference width and as the line width, so
            // the cap icons are scaled against the stroke they sit on.
            float fromDp = this.mapFragment.getResources().getDimensionPixelSize(2131165505);

            CustomCap startIcon = new CustomCap(BitmapDescriptorFactory.fromResource(2131231439), fromDp);
            polyline.setStartCap(startIcon);

            CustomCap endIcon = new CustomCap(BitmapDescriptorFactory.fromResource(2131231438), fromDp);
            polyline.setEndCap(endIcon);

            polyline.setWidth(fromDp);
            int color = this.mapFragment.getResources().getColor(2131100741, null);
            polyline.setColor(color);
            List<RouteElement> list2 = this.routeElements;
            if(list2 != null) {
                for(RouteElement i : list2) {
                    LatLng latlng = i == null ? null : i.toLatLng();
                    RoutePenalty penalty = i == null ? null : i.getRoutePenalty();
                    // Points with RoutePenalty.NONE get no marker; a null penalty still gets one,
                    // with the default icon and an empty title.
                    if(latlng != null && penalty != RoutePenalty.NONE) {
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(latlng);
                        int penaltyIndex = -1;
                        if(penalty != null) {
                            // ACCELERATION, BRAKING and CORNERING are ordinals 1 to 3; others fall
                            // to the default.
                            penaltyIndex = penalty.ordinal();
                        }
                        // Icon and title switch on the same index, so each of the three penalty
                        // kinds pairs one drawable with one string.
                        switch(penaltyIndex) {
                            case 1:
                                marker.icon(AppUtils.drawableToBitmap(ResourcesCompat.getDrawable(this.containerView.getResources(), 2131231238, null)));
                                break;
                            case 2:
                                marker.icon(AppUtils.drawableToBitmap(ResourcesCompat.getDrawable(this.containerView.getResources(), 2131231254, null)));
                                break;
                            case 3:
                                marker.icon(AppUtils.drawableToBitmap(ResourcesCompat.getDrawable(this.containerView.getResources(), 2131231253, null)));
                                break;
                            default:
                                // A null icon leaves the map's standard marker pin in place.
                                marker.icon(null);
                                break;
                        }

                        switch(penaltyIndex) {
                            case 1:
                                string = this.containerView.getContext().getString(2131887097);
                                break;
                            case 2:
                                string = this.containerView.getContext().getString(2131887102);
                                break;
                            case 3:
                                string = this.containerView.getContext().getString(2131887109);
                                break;
                            default:
                                string = "";
                                break;
                        }
                        marker.title(string);
                        // Anchoring at 0.5, 0.5 puts the icon's centre on the point, rather than
                        // its bottom edge.
                        marker.anchor(0.5f, 0.5f);
                        map.addMarker(marker);
                    }
                }
            }

            try {
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                List<RouteElement> list3 = this.routeElements;
                if(list3 != null) {
                    for(RouteElement element : list3) {
                        if(element != null) {
                            LatLng point = element.toLatLng();
                            if(point != null) {
                                boundsBuilder.include(point);
                            }
                        }
                    }
                }

                // moveCamera with newLatLngBounds also throws IllegalStateException while the map
                // view has no size yet; both failures leave the camera unmoved and unrestricted.
                LatLngBounds bounds = boundsBuilder.build();
                // The padding keeps the outermost route points that many pixels inside the map
                // edges.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, this.mapFragment.getResources().getDimensionPixelSize(2131165504)));
                // Limiting the camera target to the route box keeps panning near the route even
                // when gestures are enabled.
                map.setLatLngBoundsForCameraTarget(bounds);
            }
            catch(IllegalStateException e) {
                // thrown when the route has no points to build the bounds from
                ErrorLogger.logError("setMapRoute: ", e.getMessage(), "BindingAdapters");
            }

            // Both branches set both flags explicitly, so a map that was interactive in an earlier
            // call is locked again when the flag is false.
            if(this.interactive.equals(true)) {
                map.getUiSettings().setScrollGesturesEnabled(true);
                map.getUiSettings().setZoomGesturesEnabled(true);
            }
            else {
                map.getUiSettings().setScrollGesturesEnabled(false);
                map.getUiSettings().setZoomGesturesEnabled(false);
            }
        }
    }
}
