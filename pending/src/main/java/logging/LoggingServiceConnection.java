/*
 * Turns an Android bound-service connection into a promise. pendingCallback must be set before the
 * system delivers the binder. When a ServiceBinder arrives, onServiceConnected resolves that
 * promise with the binder's LoggingServiceImpl, completes it, and clears it so it is fulfilled
 * once.
 */
package logging;

import app.foreground.ServiceStub;

import async.Promise;

import loggingapi.LoggingService;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class LoggingServiceConnection implements ServiceConnection {
    public final ServiceStub config;
    /**
     * Starts false in the constructor; neither callback here changes it.
     */
    public boolean connected;
    public Context context;
    public Promise<LoggingService> pendingCallback;

    public LoggingServiceConnection(ConnectionParams connectionParams) {
        connected = false;
        config = connectionParams.config;
    }

    /**
     * Disconnection is ignored: connected and pendingCallback are left as they are.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Binders of any other type, and connections that arrive with no pending promise, are
        // dropped without notice.
        if (iBinder instanceof ServiceBinder) {
            Promise<LoggingService> promise = this.pendingCallback;
            if (promise != null) {
                promise.setResult(((ServiceBinder) iBinder).service);
                this.pendingCallback.complete();
                // Clearing the field means a later reconnect cannot resolve or complete the same
                // promise a second time.
                this.pendingCallback = null;
            }
        }
    }

    public static class ConnectionParams {
        public ServiceStub config;
    }
}
