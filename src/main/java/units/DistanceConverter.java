package units;

import android.content.res.Resources;

/** Converts a distance in dp to whole pixels on this device's screen density. */
public final class DistanceConverter {
    private DistanceConverter() {
    }

    public static int toPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
