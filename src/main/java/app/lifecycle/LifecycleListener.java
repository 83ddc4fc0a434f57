/*
 * Callback for lifecycle state changes and for metrics that time out.
 */
package app.lifecycle;

public interface LifecycleListener<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

    void onStateChanged(S oldState, S newState);

    void onMetricTimeout(M metric);
}
