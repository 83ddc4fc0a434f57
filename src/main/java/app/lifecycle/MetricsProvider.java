/*
 * State enums list the metrics each state requires; null means none.
 */
package app.lifecycle;

public interface MetricsProvider<M extends Enum<M> & TimedMetric> {

    M[] getMetrics();

}
