package app.journey;

import android.location.Location;

import flo.sdk.auth.JourneySnapshot;
import trip.TripEndType;
import trip.TripStartType;

/**
 * The journey being recorded: prepared when motion is detected, started, stopped, with its
 * session id, start and end types and the services that feed it.
 */
public interface ActiveJourney {
    void prepareLogging(TripStartType startType);

    void startLogging(TripStartType startType);

    void startLoggingPostGPSFix(Location location);

    void unprepareLogging(TripStartType startType);

    void stopLogging(TripStartType startType);

    boolean isLoggingAllowed();

    String getSessionId();

    void setSessionId(String sessionId);

    TripStartType getStartType();

    /** Sets the start type again, for instance back to AUTO when detection settings change. */
    void setStartType(TripStartType startType);

    /** What woke detection (the motion event's name, e.g. SIGNIFICANT_MOTION). */
    void setCatalyst(String catalyst);

    TripEndType getEndType();

    JourneySnapshot getJourneySnapshot();

    void acquireWakeLock();

    void releaseWakeLock();

    void deleteTempFiles();

    void startServices();

    void stopServices();

    void setKeepAlive(boolean keepAlive);

    /** Marks the finished journey as stored in the journey repository. */
    void setJourneySaved(boolean saved);

    void updateServiceState(boolean running);
}
