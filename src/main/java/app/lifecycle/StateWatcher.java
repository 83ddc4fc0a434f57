/*
 * Holds the queue of lifecycle states waiting for notification, together with the handler that
 * notify tasks are posted to and the logger used when a state is queued. LifecycleStateMachine
 * appends a state only when it differs from the newest queued one.
 */
package app.lifecycle;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingDeque;

import logging.Logger2;

/**
 * Queues lifecycle states for notification on a handler
 */
public final class StateWatcher<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

    public final LinkedBlockingDeque<S> pendingStates;
    public final Handler handler;
    public final Logger2 logger;

    public StateWatcher(
            Handler handler,
            Logger2 logger
    ) {
        pendingStates = new LinkedBlockingDeque<>();
        this.handler = handler;
        this.logger = logger;
    }

    public static class StateWatcherBuilder<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

        public Handler handler;

        public Logger2 logger;

    }
}
