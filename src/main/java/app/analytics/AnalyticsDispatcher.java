/*
 * Turns a flat argument list into a key/value payload and sends one event to every listener in the
 * shared static set.
 */
package app.analytics;

import tracking.AnalyticsListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class AnalyticsDispatcher  {
    public static final HashSet listeners = new HashSet();

    public static void dispatch(String event, Object... data) {
        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("Analytics Event Data is invalid. Please specify an even number of data arguments. Data: " + Arrays.toString(data));
        } else {
            final Map<String, Object> payload = new HashMap<>();
            // Even indexes are keys, taken via toString, and odd indexes are values, so ("a", 1,
            // "b", 2) gives {a=1, b=2}; a repeated key keeps its last value.
            for (int n = 0; n < data.length; n += 2) payload.put(data[n].toString(), data[n + 1]);
            for (AnalyticsListener l : (HashSet<AnalyticsListener>)listeners) l.onEvent(event, payload);
        }
    }
}
