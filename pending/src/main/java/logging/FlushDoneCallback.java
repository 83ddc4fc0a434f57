/*
 * Shuts down the LoggingServiceImpl once the subscribed send of the final logging events
 * completes.
 */
package logging;

import async.Subscriber;

import loggingservice.LoggingServiceImpl;

public final class FlushDoneCallback implements Subscriber.CompleteListener {
    public final LoggingServiceImpl loggingService;

    public FlushDoneCallback(LoggingServiceImpl loggingServiceImpl) {
        this.loggingService = loggingServiceImpl;
    }

    @Override
    public final void onComplete() {
        this.loggingService.shutdown();
    }
}
