package kml;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class Style extends com.google.maps.android.data.Style {
    public final HashMap<String, String> balloonOptions = new HashMap<>();
    public final HashSet<String> names = new HashSet<>();

    // Returns a copy of the marker options of this style.
    public final MarkerOptions copyIconStyle() {
        // Only rotation, anchors and icon are copied; other fields keep their defaults, and the
        // icon reference is shared, not duplicated.
        MarkerOptions original = this.mMarkerOptions;
        MarkerOptions copy = new MarkerOptions();
        copy.rotation(original.getRotation());
        float anchorU = original.getAnchorU();
        float anchorV = original.getAnchorV();
        copy.anchor(anchorU, anchorV);
        copy.icon(original.getIcon());
        return copy;
    }

    // Returns a copy of the polygon options of this style.
    public final PolygonOptions copyLabelStyle() {
        PolygonOptions original = this.mPolygonOptions;
        PolygonOptions copy = new PolygonOptions();
        // Only fill, stroke and clickable are copied; a null mPolygonOptions throws
        // NullPointerException.
        copy.fillColor(original.getFillColor());
        copy.strokeColor(original.getStrokeColor());
        copy.strokeWidth(original.getStrokeWidth());
        copy.clickable(original.isClickable());
        return copy;
    }

    // Returns a copy of the line options of this style.
    public final PolylineOptions copyLineStyle() {
        PolylineOptions original = this.mPolylineOptions;
        PolylineOptions copy = new PolylineOptions();
        copy.color(original.getColor());
        copy.width(original.getWidth());
        copy.clickable(original.isClickable());
        return copy;
    }

    @Override
    public final String toString() {
        // Only balloonOptions comes from this instance; the other values are fixed text.
        return "Style{\n balloon options=" + this.balloonOptions + ",\n fill=true,\n outline=true,\n icon url=null,\n scale=1.0,\n style id=null\n}\n";
    }

}
