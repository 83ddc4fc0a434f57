/*
 * Extends the maps utility library's MultiGeometry to return its geometries as a new list and to
 * print them in a brace-wrapped, multi-line form.
 */
package kml;

import com.google.maps.android.data.Geometry;

import java.util.ArrayList;
import java.util.List;

public class MultiGeometry extends com.google.maps.android.data.MultiGeometry {
    public MultiGeometry(ArrayList<Geometry> geometries) {
        super(geometries);
    }

    public final List getGeometries() {
        // The copy means callers that change the returned list leave the geometry's own list
        // untouched.
        return new ArrayList(getGeometryObject());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(getGeometryType()).append("{\n geometries=");
        return builder.append(new ArrayList(getGeometryObject())).append("\n}\n").toString();
    }
}
