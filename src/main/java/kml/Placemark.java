/*
 * Extends the maps utility library Feature with a style id and an inline Style, kept beside the
 * geometry and properties given to the superclass. toString prints only those two style fields.
 */
package kml;

import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Geometry;

import java.util.Map;

public class Placemark extends Feature {
    public final String styleId;
    public final Style inlineStyle;

    public Placemark(Geometry geometry, String styleId, Style inlineStyle, Map<String, String> properties) {
        super(geometry, styleId, properties);
        this.styleId = styleId;
        this.inlineStyle = inlineStyle;
    }

    @Override
    public final String toString() {
        return "Placemark{\n style id=" + this.styleId + ",\n inline style=" + this.inlineStyle + "\n}\n";
    }
}
