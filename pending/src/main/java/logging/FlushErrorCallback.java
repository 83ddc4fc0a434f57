/*
 * When sending the final logging events fails, logs only the error's message at level 5 and still
 * shuts the service down. Together with FlushDoneCallback, this means shutdown happens whether the
 * send succeeds or not.
 */
package logging;

import async.Subscriber;

import loggingservice.LoggingServiceImpl;

public final class FlushErrorCallback implements Subscriber.ErrorListener {
    public final LoggingServiceImpl loggingService;

    public FlushErrorCallback(LoggingServiceImpl loggingServiceImpl) {
        this.loggingService = loggingServiceImpl;
    }

    @Override
    public final void onError(Throwable th) {
        LoggingServiceHost.logger.log(5, "Error encountered while sending final logging events. {}", new Object[]{th.getMessage()});
        this.loggingService.shutdown();
    }
}
