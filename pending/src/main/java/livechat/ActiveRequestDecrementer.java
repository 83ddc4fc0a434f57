package livechat;

import async.Subscriber;

/**
 * Decrements the count of active requests when a request fails.
 */
public final class ActiveRequestDecrementer implements Subscriber.ErrorListener {
    public final PendingRequestTracker manager;

    public ActiveRequestDecrementer(PendingRequestTracker manager) {
        this.manager = manager;
    }

    @Override
    public final void onError(Throwable e) {
        // Each reported error lowers the tracker's shared active-request count by exactly one.
        manager.activeRequests.decrementAndGet();
    }
}
