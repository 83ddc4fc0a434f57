/*
 * Tracks which metrics are active and works out the furthest lifecycle state whose required
 * metrics are all present. Each state constant lists its metrics through getMetrics. setMetric
 * adds or removes a metric, and dispatchState walks the states in declaration order and stops at
 * the first state that still lacks a metric. If that state is not the initial one and differs from
 * the newest queued state, it is queued on the StateWatcher and a notify task is posted to that
 * watcher's handler. The builder supplies a timer, a watcher and a logger when they are not set.
 */
package app.lifecycle;

import android.os.Handler;
import android.util.Log;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;

import app.common.ErrorMessages;
import app.logging.Logger2;
import app.tasks.IndexedRunnable;

public final class LifecycleStateMachine<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

    public final Set<LifecycleListener<S, M>> listeners;
    public final S[] states;
    public final EnumSet<M> activeMetrics;
    public final MetricTimer<S, M> timer;
    public final StateWatcher<S, M> stateWatcher;
    /**
     * Consulted and then cleared by each dispatchState; when null, the scan treats the initial
     * state as the previous state.
     */
    public S pendingState;
    public S initialState;
    public S minState;
    public final Logger2 logger;

    public LifecycleStateMachine(
            Class<S> stateClass,
            Class<M> metricClass,
            MetricTimer<S, M> timer,
            StateWatcher<S, M> stateWatcher,
            Logger2 logger) {
        // sample all states and metrics so a mask can be applied to them
        states = stateClass.getEnumConstants();
        // Starts empty, so every state that lists metrics is incomplete until setMetric turns
        // those metrics on.
        activeMetrics = EnumSet.noneOf(metricClass);
        // initial state is the first thing in the set
        initialState = states[0];
        // Both start at the first enum constant; an enum with no constants fails one line earlier
        // with ArrayIndexOutOfBoundsException.
        minState = initialState;
        listeners = ErrorMessages.newSet();
        this.timer = timer;
        this.stateWatcher = stateWatcher;
        this.logger = logger;
        pendingState = null;
    }

    public void dispatchState() {
        S previousState = pendingState;
        if (previousState == null) {
            previousState = initialState;
        }

        // the last state is used when no state is waiting on a metric
        S currentState = states[states.length - 1];
        S firstState = states[0];

        S nextState;
        // Scanning starts at minState when the previous state is at or past it, and otherwise
        // starts at the first state.
        if (previousState.ordinal() >= minState.ordinal()) {
            nextState = minState;
        } else {
            nextState = firstState;
        }
        // The range includes both ends and iterates in ordinal order. For states A, B, C and D,
        // where C needs an inactive metric, the scan stops at C; if every state is satisfied,
        // currentState stays D.
        EnumSet<S> remaining = EnumSet.range(nextState, currentState);
        for (S state : remaining) {
            // A state with a null metrics array counts as reached; an empty array also passes,
            // because the inner loop never clears complete.
            if (state.getMetrics() == null) {
                continue;
            }
            M[] neededMetrics = state.getMetrics();
            boolean complete = true;
            for (M metric : neededMetrics) {
                if (!activeMetrics.contains(metric)) {
                    complete = false;
                    break;
                }
            }
            if (!complete) {
                // stop at the first state that is still waiting on a metric
                currentState = state;
                break;
            }
        }
        // schedule an update if it exists
        if (currentState != initialState) {
            LinkedBlockingDeque<S> pendingStates = stateWatcher.pendingStates;
            // Repeated dispatches that reach the same state queue it once; getLast is safe here
            // only because of the isEmpty check before it.
            if (pendingStates.isEmpty() || pendingStates.getLast() != currentState) {
                stateWatcher.logger.log(Log.VERBOSE, "Adding state: {}.{} to the notification queue", new Object[]{currentState.getClass().getSimpleName(), currentState.name()});
                pendingStates.add(currentState);

                // Posting runs the notification later on the handler's thread instead of inside
                // this call.
                Runnable notifyTask = new IndexedRunnable(1, stateWatcher, this);
                stateWatcher.handler.post(notifyTask);
            }
        }
        pendingState = null;
    }

    /**
     * Changing a metric does not evaluate the states; call dispatchState afterwards for the change
     * to take effect.
     */
    public void setMetric(M metric, boolean active) {
        if (active) {
            activeMetrics.add(metric);
        } else {
            activeMetrics.remove(metric);
        }
        logger.log(Log.VERBOSE, "Metric {}.{} has been set to {}", new Object[]{metric.getClass().getSimpleName(), metric.name(), active});
    }

    public static class LifecycleStateMachineBuilder<S extends Enum<S> & MetricsProvider<M>, M extends Enum<M> & TimedMetric> {

        public MetricTimer<S, M> timer;

        public StateWatcher<S, M> stateWatcher;

        public Logger2 logger;

        /**
         * Each missing dependency is built with new Handler(), which binds to the calling thread's
         * Looper, so build must run on a thread that has one.
         */
        public LifecycleStateMachine<S, M> build(Class<S> stateClass, Class<M> metricClass) {
            if (timer == null) {
                MetricTimer.MetricTimerBuilder<S, M> timerBuilder = new MetricTimer.MetricTimerBuilder<>();
                if (timerBuilder.handler == null) {
                    timerBuilder.handler = new Handler();
                }
                if (timerBuilder.logger == null) {
                    // For a state enum named Phase, this gives the tag
                    // "LifecycleMetricWatcher:Phase".
                    String tag = "LifecycleMetricWatcher:".concat(stateClass.getSimpleName());
                    timerBuilder.logger = new Logger2(LifecycleStateMachine.class.getSimpleName(), tag);
                }
                timer = new MetricTimer<>(timerBuilder.handler, timerBuilder.logger);
            }

            if (stateWatcher == null) {
                StateWatcher.StateWatcherBuilder<S, M> watcherBuilder = new StateWatcher.StateWatcherBuilder<>();
                if (watcherBuilder.handler == null) {
                    watcherBuilder.handler = new Handler();
                }
                if (watcherBuilder.logger == null) {
                    String tag = "LifecycleStateWatcher:".concat(stateClass.getSimpleName());
                    watcherBuilder.logger = new Logger2(StateWatcher.class.getSimpleName(), tag);
                }
                stateWatcher = new StateWatcher<>(watcherBuilder.handler, watcherBuilder.logger);
            }

            if (logger == null) {
                String tag = "LifecycleEvaluator:".concat(stateClass.getSimpleName());
                logger = new Logger2(LifecycleStateMachine.class.getSimpleName(), tag);
            }

            return new LifecycleStateMachine<>(
                    stateClass,
                    metricClass,
                    timer,
                    stateWatcher,
                    logger
            );
        }

    }
}
