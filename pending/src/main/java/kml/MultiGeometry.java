package kml;

import app.integrations.BaseMultiGeometry;
import app.integrations.Geometry;

import java.util.ArrayList;
import java.util.List;

public class MultiGeometry extends BaseMultiGeometry {
    public MultiGeometry(ArrayList<Geometry> geometries) {
        super(geometries);
    }

    @Override
    public final List getGeometries() {
        // Returns a shallow copy, so callers can change the list without touching this object's
        // geometries.
        return new ArrayList(this.geometries);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(geometryType).append("{\n geometries=");
        return builder.append(new ArrayList(this.geometries)).append("\n}\n").toString();
    }
}
