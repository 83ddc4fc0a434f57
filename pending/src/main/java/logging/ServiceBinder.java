/*
 * A Binder that hands a LoggingServiceImpl to bound clients. LoggingServiceConnection recognises
 * it by type and reads its service field to resolve its pending promise.
 */
package logging;

import android.os.Binder;

import loggingservice.LoggingServiceImpl;

public final class ServiceBinder extends Binder {
    public final LoggingServiceImpl service;

    public ServiceBinder(BinderParams binderParams) {
        service = binderParams.service;
    }

    public static class BinderParams {
        public LoggingServiceImpl service;
    }
}
