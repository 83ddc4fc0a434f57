package it.brirevio.sara.sinistro;

import android.location.Address;
import android.location.Geocoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device's geocoding service: a searched name is found as an address of that line, its
 * town being the part after the last comma; a point is found as an address at that point.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {
    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        Address address = new Address(Locale.ITALY);
        address.setAddressLine(0, name);
        address.setLocality(name.substring(name.lastIndexOf(',') + 1).trim());
        address.setLatitude(45.4642);
        address.setLongitude(9.19);
        return Collections.singletonList(address);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.ITALY);
        address.setAddressLine(0, String.format(Locale.ITALY, "%.4f, %.4f", latitude, longitude));
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }
}
