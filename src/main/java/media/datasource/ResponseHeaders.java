package media.datasource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A container of HTTP response headers. */
public final class ResponseHeaders {
    /**
     * This map is mutable and not synchronized. Only getUnmodifiableHeaders is guarded.
     */
    public final HashMap<String, String> headers;
    public Map<String, String> unmodifiableHeaders;

    public ResponseHeaders() {
        headers = new HashMap<>();
    }

    /** Returns an unmodifiable map of response headers. */
    public synchronized Map<String, String> getUnmodifiableHeaders() {
        // The snapshot is taken on the first call and cached, so later changes to headers are not
        // reflected.
        if (unmodifiableHeaders == null) {
            unmodifiableHeaders = Collections.unmodifiableMap(new HashMap<>(headers));
        }
        return unmodifiableHeaders;
    }
}
