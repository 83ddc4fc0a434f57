package detection;

import java.util.Map;

/** Takes the place of a stopped detector's listener; results arriving late are dropped. */
public final class NoopDataListener implements DataListener {
    @Override
    public void onConfidenceChanged(Map confidence) {
    }

    @Override
    public void onDetectionFailed(Exception e) {
    }
}
