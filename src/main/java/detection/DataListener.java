package detection;

import java.util.Map;

/** Told of activity recognition results (confidence by activity type) and of a failed request. */
public interface DataListener {
    void onConfidenceChanged(Map confidence);

    void onDetectionFailed(Exception e);
}
