/*
 * Shared timeout state for MetricTimeoutTask instances posted on handler. The first task to fire
 * for a metric that is still unset notifies listeners, clears every pending callback on the
 * handler and sets timedOut, which stops later tasks.
 */
package app.lifecycle;

import android.os.Handler;

import logging.Logger2;

/**
 * Holds the handler and timeout state shared by metric timeout tasks
 */
public final class MetricTimer<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

    public final Handler handler;
    public final Logger2 logger;
    public boolean timedOut;

    public MetricTimer(Handler handler, Logger2 logger) {
        this.handler = handler;
        this.logger = logger;
    }

    public static class MetricTimerBuilder<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

        public Handler handler;

        public Logger2 logger;

    }
}
