package app.journey2;

import Q8.f_2;
import app.journey.PauseMode;

/**
 * Overloads of a differ in their parameter lists, and each ends with f_2.
 */
public interface StatisticsSource {

    Object a(PauseMode currentpauseMode, double length, double endLat, f_2 continuation);

    Object a(long startDate, f_2 continuation);

    Object a(PauseMode routePause, long startTime, double distanceInMeters, double steps, f_2 continuation);

    Object a(f_2 continuation);

    Object b(f_2 continuation);

}
