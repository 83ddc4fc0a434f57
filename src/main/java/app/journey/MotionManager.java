package app.journey;

import com.core.CoreService;

import events.Event2;

/**
 * The motion (driving start/stop) detector the core is given under DSD_MANAGER: started with the
 * journey it drives, told of preference changes and logging states, stopped and destroyed with
 * the core.
 */
public interface MotionManager {
    void start(CoreService service, ActiveJourney journey);

    void stop();

    void onPreferencesChanged();

    void setState(Event2 state, String reason);

    void destroy();
}
