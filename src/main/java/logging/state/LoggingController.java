/*
 * Keeps the current logging state in an atomic reference that starts at LOGGING_STOPPED, next to a
 * callback handler for EventListener2 listeners. The query methods read the state once and
 * classify it.
 */
package logging.state;

import app.callback2.EventListener2;
import app.callback2.CallbackHandler;

import events.Event2;

import java.util.concurrent.atomic.AtomicReference;

public final class LoggingController {

    public final AtomicReference<Event2> state = new AtomicReference<Event2>(Event2.LOGGING_STOPPED);
    public final CallbackHandler logger = new CallbackHandler(EventListener2.class);

    public final Event2 getState()
    {
        return state.get();
    }

    synchronized public final boolean isLoggingStarted() {
        return getState() == Event2.LOGGING_STARTED;
    }

    public final synchronized boolean isActive()
    {
        Event2 status = getState();

        // Active covers watching speed, starting and started; for example, LOGGING_STOPPED gives
        // false here.
        return status == Event2.WATCH_SPEED ||
                status == Event2.LOGGING_STARTING ||
                status == Event2.LOGGING_STARTED;
    }

    public final synchronized boolean isStarting() {
        Event2 currentState = getState();
        return currentState == Event2.WATCH_SPEED ||
                currentState == Event2.LOGGING_STARTING;
    }
}
