package app.lifecycle;

import android.util.Log;

/**
 * This task will tie a metric timeout event to the lifecycle state machine
 */
public final class MetricTimeoutTask implements Runnable {

    public final MetricTimer timer;
    public final LifecycleStateMachine watcher;
    public final Enum metric;

    public MetricTimeoutTask(
            MetricTimer timer,
            LifecycleStateMachine watcher,
            Enum metric
    ) {
        this.timer = timer;
        this.watcher = watcher;
        this.metric = metric;
    }

    @Override
    public void run() {
        // the metric may already be set, or another metric may have timed out first
        if (!timer.timedOut && !watcher.activeMetrics.contains(metric)) {
            // metric must implement TimedMetric, or this cast throws ClassCastException.
            timer.logger.log(Log.VERBOSE, "Metric {} timed out after {} ms", new Object[]{metric.name(), ((TimedMetric) metric).getTimeout()});
            for (Object o : watcher.listeners) {
                LifecycleListener listener = (LifecycleListener) o;
                listener.onMetricTimeout(metric);
            }
            // kill any remaining timeout tasks
            timer.handler.removeCallbacksAndMessages(null);
            // Removing all callbacks cancels every pending task on the timer's handler, not only
            // timeouts. timedOut then turns any later run into a no-op.
            timer.timedOut = true;
        }
    }
}
