/*
 * Holds a previous fix and a current fix with their times, and gives the great-circle distance
 * between the two fixes in miles using the haversine formula.
 */
package app.motion;

import android.location.Location;

public class LocationDistance
{

    public LocationDistance()
    {
        previousLocation = null;
        previousTime = 0L;
        currentLocation = null;
        currentTime = 0L;
    }

    /**
     * Returns 0 until a previous fix is set; 3958.75 is the Earth's radius in miles. Example: two
     * fixes one degree of latitude apart on the same meridian give about 69.09 miles.
     */
    public final double distanceMiles()
    {
        if (previousLocation == null)
            return 0.0D;
        double lat1 = currentLocation.getLatitude();
        double lon1 = currentLocation.getLongitude();
        double lat2 = previousLocation.getLatitude();
        double lon2 = previousLocation.getLongitude();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2D), 2D);
        double c = Math.cos(Math.toRadians(lat2)) * (Math.cos(Math.toRadians(lat1)) * Math.pow(Math.sin(dLon / 2D), 2D));
        double h = c + a;
        return Math.atan2(Math.sqrt(h), Math.sqrt(1.0D - h)) * 2D * 3958.75D;
    }

    public Location previousLocation;
    public long previousTime;
    public Location currentLocation;
    public long currentTime;
}
