package it.brirevio.sara.utils.binding;

import maps.CameraUpdates;
import maps.MapController;
import maps.MapReadyCallback;

import android.os.RemoteException;

import androidx.fragment.app.FragmentContainerView;

import checks.Checks;
import compat.IconFactory;
import compat.ResourceCompat;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import it.brirevio.sara.network.model.response.RouteElement;
import it.brirevio.sara.network.model.response.RoutePenalty;
import it.brirevio.sara.utils.AppUtils;

import java.util.List;

import app.locale.ErrorLogger;
import mapconfig.MapPadding;
import mapmodel.MapRemoteException;
import mapmodel.MarkerIcon;
import mapmodel.MarkerSpec;
import mapmodel.PolylineSpec;
import shapes.PolylineController;

/**
 * Draws the route on a ready map: a polyline through every position, markers for penalised
 * elements, a camera fitted to the route, and gestures set by the interactive flag.
 */
public final class RouteMapCallback implements MapReadyCallback {

    public final SupportMapFragment mapFragment;
    public final List routeElements;
    public final Boolean interactive;
    public final FragmentContainerView containerView;

    public RouteMapCallback(SupportMapFragment supportMapFragment, List list, Boolean bool, FragmentContainerView fragmentContainerView) {
        this.mapFragment = supportMapFragment;
        this.routeElements = list;
        this.interactive = bool;
        this.containerView = fragmentContainerView;
    }

    @Override
    public final void onMapReady(MapController map) {
        String string;
        try {
            // Clears what was drawn before, so each call draws the route afresh.
            map.handle.clear();
            map.applyPadding(new MapPadding(3));
            PolylineSpec polylineSpec = new PolylineSpec();
            List<RouteElement> list = this.routeElements;
            // A null list, null elements and elements without a position are skipped; an empty
            // route still adds a polyline with no points.
            if(list != null) {
                for(RouteElement next : list) {
                    if(next != null) {
                        LatLng latlng = next.toLatLng();
                        if(latlng != null) {
                            List points = polylineSpec.points;
                            Checks.checkNotNull(points, "point must not be null.");
                            points.add(latlng);
                        }
                    }
                }
            }

            PolylineController polyline = map.addPolyline(polylineSpec).delegate;
            // This one pixel size sets both icon sizes and the line width.
            float fromDp = this.mapFragment.getResources().getDimensionPixelSize(2131165505);

            MarkerIcon startIcon = new MarkerIcon(IconFactory.fromResource(2131231439), fromDp);
            polyline.setStartIcon(startIcon);

            MarkerIcon endIcon = new MarkerIcon(IconFactory.fromResource(2131231438), fromDp);
            polyline.setEndIcon(endIcon);

            polyline.setWidth(fromDp);
            int color = this.mapFragment.getResources().getColor(2131100741, null);
            polyline.setColor(color);
            polyline.refresh();
            List<RouteElement> list2 = this.routeElements;
            if(list2 != null) {
                for(RouteElement i : list2) {
                    LatLng latlng = i == null ? null : i.toLatLng();
                    RoutePenalty penalty = i == null ? null : i.getRoutePenalty();
                    // NONE gets no marker, but a null penalty still gets one, with no icon and an
                    // empty title, because its index stays -1.
                    if(latlng != null && penalty != RoutePenalty.NONE) {
                        MarkerSpec marker = new MarkerSpec();
                        marker.position = latlng;
                        int penaltyIndex = -1;
                        if(penalty != null) {
                            // The mapped index, not the ordinal, picks the case; values other than
                            // 1 to 3 fall to the default.
                            penaltyIndex = BindingAdapters.WhenMappings.$SwitchMap$it$brirevio$sara$network$model$response$RoutePenalty[penalty.ordinal()];
                        }
                        switch(penaltyIndex) {
                            case 1:
                                marker.icon = AppUtils.drawableToBitmap(ResourceCompat.DrawableLoader.getDrawable(this.containerView.getContext(), 2131231238));
                                break;
                            case 2:
                                marker.icon = AppUtils.drawableToBitmap(ResourceCompat.DrawableLoader.getDrawable(this.containerView.getContext(), 2131231254));
                                break;
                            case 3:
                                marker.icon = AppUtils.drawableToBitmap(ResourceCompat.DrawableLoader.getDrawable(this.containerView.getContext(), 2131231253));
                                break;
                            default:
                                marker.icon = null;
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
                        marker.title = string;
                        // Centres the icon on the point instead of hanging it above.
                        marker.anchorU = 0.5f;
                        marker.anchorV = 0.5f;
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

                // With no points included this throws, which skips both the camera move and the
                // bounds limit below.
                LatLngBounds bounds = boundsBuilder.build();
                // The dimension is padding in pixels that keeps the route off the map edges.
                map.moveCamera(CameraUpdates.forBounds(bounds, this.mapFragment.getResources().getDimensionPixelSize(2131165504)));
                try {
                    map.handle.setCameraBounds(bounds);
                }
                catch(RemoteException e) {
                    throw new MapRemoteException(e);
                }
            }
            catch(IllegalStateException e) {
                // thrown when the route has no points to build the bounds from
                ErrorLogger.logError("setMapRoute: ", e.getMessage(), "BindingAdapters");
            }

            // Scroll and zoom both follow this one flag; other gestures are left as they are.
            if(this.interactive.equals(true)) {
                map.getUiSettings().setScrollGesturesEnabled(true);
                map.getUiSettings().setZoomGesturesEnabled(true);
            }
            else {
                map.getUiSettings().setScrollGesturesEnabled(false);
                map.getUiSettings().setZoomGesturesEnabled(false);
            }
        }
        catch(RemoteException e) {
            throw new MapRemoteException(e);
        }
    }
}
