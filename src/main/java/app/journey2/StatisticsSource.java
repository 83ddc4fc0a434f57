package app.journey2;

import kotlin.coroutines.Continuation;
import app.journey.PauseMode;

/**
 * The user's pauses of journey recording, kept locally and synced with the server
 * (PauseRepository). Each method is suspending (Continuation last).
 */
public interface StatisticsSource {

    Object resumePause(PauseMode type, double endBatteryLevel, double batteryThreshold, Continuation continuation);

    Object setManualPauseDuration(long duration, Continuation continuation);

    Object startPause(PauseMode type, long duration, double startBatteryLevel, double batteryThreshold, Continuation continuation);

    Object countServerPauses(Continuation<? super Integer> continuation);

    Object uploadUnsyncedPauses(Continuation<? super Integer> continuation);

}
