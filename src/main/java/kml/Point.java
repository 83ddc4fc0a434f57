package kml;

import com.google.android.gms.maps.model.LatLng;

/**
 * Both constructors pass only the coordinates to the maps utility library Point.
 */
public class Point extends com.google.maps.android.data.Point {
    public Point(LatLng coordinates) {
        this(coordinates, null);
    }

    public Point(LatLng coordinates, Double altitude) {
        super(coordinates);
    }
}
