package upload;

import com.bridaren.sync.JourneySyncer;
import com.galnotix.TelematicsCore;

import java.util.HashSet;
import java.util.Set;

/**
 * Upload bookkeeping of the journey engine: when the last upload ran, the journeys waiting for
 * one, and the window after a false start in which moving updates are held back.
 */
public final class UploadStats {
    /** How long moving updates are held back after a false start: 10 minutes. */
    public static final long FALSE_START_WINDOW_MS = 600000L;

    public final State state = new State();
    public final PendingStore pendingStore = new PendingStore();
    public final Window syncTimer = new Window();

    public static final class State {
        public long lastUploadTime;
    }

    public static final class PendingStore {
        private final Set<String> journeyIds = new HashSet<>();

        public Set<String> get(TelematicsCore core) {
            return journeyIds;
        }
    }

    public static final class Window {
        public long startTime;
        public long duration;
        public final Clock clock = System::currentTimeMillis;

        public boolean isActive() {
            return duration > 0;
        }
    }

    public interface Clock {
        long now();
    }

    /** Runs the journey syncer now rather than at its next wake-up. */
    public void forceUpload(TelematicsCore core) {
        JourneySyncer syncer = core.dataSync;
        if (syncer != null) {
            syncer.resetSleepTime();
        }
    }

    /** Opens the false-start window from now. */
    public void signalFalseStart(TelematicsCore core) {
        syncTimer.startTime = syncTimer.clock.now();
        syncTimer.duration = FALSE_START_WINDOW_MS;
    }
}
