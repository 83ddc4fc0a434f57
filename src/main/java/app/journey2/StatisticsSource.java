package app.journey2;

import kotlin.coroutines.Continuation;
import app.journey.PauseMode;

/**
 * Overloads of a differ in their parameter lists, and each ends with Continuation.
 */
public interface StatisticsSource {

    Object a(PauseMode currentpauseMode, double length, double endLat, Continuation continuation);

    Object a(long startDate, Continuation continuation);

    Object a(PauseMode routePause, long startTime, double distanceInMeters, double steps, Continuation continuation);

    Object a(Continuation continuation);

    Object b(Continuation continuation);

}
