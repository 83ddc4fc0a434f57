package kml;

import app.integrations.BaseStyle;
import app.maps.LabelOptions;
import app.maps.MarkerOptions;
import app.maps.PolylineBuilder;

import java.util.HashMap;
import java.util.HashSet;

public final class Style extends BaseStyle {
    public final HashMap<String, String> balloonOptions = new HashMap<>();
    public final HashSet<String> names = new HashSet<>();

    // Returns a copy of the marker options of this style.
    public final MarkerOptions copyIconStyle() {
        // Only rotation, anchors and icon are copied; other fields keep their defaults, and the
        // icon reference is shared, not duplicated.
        MarkerOptions original = this.markerOptions;
        MarkerOptions copy = new MarkerOptions();
        copy.rotation = original.rotation;
        float anchorU = original.anchorU;
        float anchorV = original.anchorV;
        copy.anchorU = anchorU;
        copy.anchorV = anchorV;
        copy.icon = original.icon;
        return copy;
    }

    // Returns a copy of the polygon options of this style.
    public final LabelOptions copyLabelStyle() {
        LabelOptions original = this.labelOptions;
        LabelOptions copy = new LabelOptions();
        // Only fill, stroke and clickable are copied; a null labelOptions throws
        // NullPointerException.
        copy.fillColor = original.fillColor;
        copy.strokeColor = original.strokeColor;
        copy.strokeWidth = original.strokeWidth;
        copy.clickable = original.clickable;
        return copy;
    }

    // Returns a copy of the line options of this style.
    public final PolylineBuilder copyLineStyle() {
        PolylineBuilder original = this.lineOptions;
        PolylineBuilder copy = new PolylineBuilder();
        copy.color = original.color;
        copy.width = original.width;
        copy.clickable = original.clickable;
        return copy;
    }

    @Override
    public final String toString() {
        // Only balloonOptions comes from this instance; the other values are fixed text.
        return "Style{\n balloon options=" + this.balloonOptions + ",\n fill=true,\n outline=true,\n icon url=null,\n scale=1.0,\n style id=null\n}\n";
    }

}
