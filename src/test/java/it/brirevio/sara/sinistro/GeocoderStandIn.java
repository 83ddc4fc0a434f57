package it.brirevio.sara.sinistro;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device's geocoding service over a small map of its own: the towns, the streets that the backend
 * stand-in's places lie on (stubs/backend/data.json) and those of the Places stand-in's addresses, with their points.
 * A searched line is found by its town (the part after the last comma) and its street (before it, its house number
 * kept), or as a town or a street alone; a line it doesn't know finds nothing. A point is found as the address that
 * lies there, else as an address of the point itself.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {
    /** Town, street ("" for the town itself), house number of the place there, latitude, longitude. */
    private static final String[][] MAP = {
        {"Roma", "", "", "41.8933", "12.4829"},
        {"Roma", "Via Appia Nuova", "50", "41.8862", "12.5108"},
        {"Roma", "Via Tuscolana", "400", "41.8708", "12.5387"},
        {"Roma", "Via del Corso", "100", "41.9009", "12.4797"},
        {"Roma", "Via Nazionale", "50", "41.9001", "12.4929"},
        {"Milano", "", "", "45.4642", "9.1900"},
        {"Milano", "Piazzale Loreto", "3", "45.4860", "9.2160"},
        {"Milano", "Via Torino", "2", "45.4627", "9.1866"},
        {"Milano", "Via Giovanni Pascoli", "30", "45.4781", "9.2262"},
        {"Milano", "Via Rombon", "12", "45.4855", "9.2420"},
        {"Milano", "Corso Buenos Aires", "20", "45.4781", "9.2107"},
        {"Torino", "", "", "45.0703", "7.6869"},
        {"Torino", "Via Roma", "200", "45.0677", "7.6824"},
        {"Bologna", "", "", "44.4949", "11.3426"},
        {"Bologna", "Via Indipendenza", "10", "44.4970", "11.3440"},
        {"Napoli", "", "", "40.8518", "14.2681"},
        {"Napoli", "Via Toledo", "150", "40.8427", "14.2494"},
        {"Firenze", "", "", "43.7696", "11.2558"},
        {"Firenze", "Via dei Calzaiuoli", "5", "43.7710", "11.2547"},
    };
    private static final Pattern NUMBERED = Pattern.compile("(.*?)\\s+(\\d+\\w*)");

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        String line = name.trim();
        int comma = line.lastIndexOf(',');
        String town = comma < 0 ? null : line.substring(comma + 1).trim();
        String street = (comma < 0 ? line : line.substring(0, comma)).trim();
        String number = null;
        Matcher numbered = NUMBERED.matcher(street);
        if (numbered.matches()) {
            street = numbered.group(1);
            number = numbered.group(2);
        }
        List<Address> found = new ArrayList<>();
        for (String[] place : MAP) {
            boolean match = town != null
                    ? place[0].equalsIgnoreCase(town) && place[1].equalsIgnoreCase(street)
                    : place[1].isEmpty() ? number == null && place[0].equalsIgnoreCase(street) : place[1].equalsIgnoreCase(street);
            if (match && found.size() < maxResults) found.add(address(place, number));
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        for (String[] place : MAP) {
            // A place within some 30 metres of the point.
            if (!place[1].isEmpty() && Math.abs(Double.parseDouble(place[3]) - latitude) < 3e-4
                    && Math.abs(Double.parseDouble(place[4]) - longitude) < 3e-4) {
                Address address = address(place, place[2]);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                return Collections.singletonList(address);
            }
        }
        Address address = new Address(Locale.ITALY);
        address.setAddressLine(0, String.format(Locale.ITALY, "%.4f, %.4f", latitude, longitude));
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return Collections.singletonList(address);
    }

    /** The address of a place of the map, with the house number given (none: the street's). */
    private static Address address(String[] place, String number) {
        Address address = new Address(Locale.ITALY);
        if (place[1].isEmpty()) {
            address.setAddressLine(0, place[0]);
        } else {
            address.setThoroughfare(place[1]);
            address.setSubThoroughfare(number);
            address.setAddressLine(0, place[1] + (number == null ? "" : " " + number) + ", " + place[0]);
        }
        address.setLocality(place[0]);
        address.setCountryName("Italia");
        address.setLatitude(Double.parseDouble(place[3]));
        address.setLongitude(Double.parseDouble(place[4]));
        return address;
    }
}
