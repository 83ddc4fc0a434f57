package tracking;

import java.util.Map;

/** Receives each analytics event that AnalyticsDispatcher sends, with its key/value data. */
public interface AnalyticsListener {
    void onEvent(String event, Map<String, Object> data);
}
