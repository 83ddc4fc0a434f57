/*
 * Fetches user properties from the remote measurement service and returns them as a Bundle through
 * the result callback. The finally block sends a result on every path, including the early return
 * when not connected and the RemoteException path. In both of those cases the bundle is the empty
 * one created at the start.
 */
package app.consent;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.List;

public final class UserPropertyQuery implements Runnable {
    public final String origin;
    public final ChatHostView service;
    public final AppMetadata appMetadata;
    public final String packageName;
    public final boolean includeInternal;
    public final com.google.android.gms.internal.measurement.d0_2 callback;

    public UserPropertyQuery(ChatHostView service, String packageName, String origin, AppMetadata appMetadata, boolean includeInternal, com.google.android.gms.internal.measurement.d0_2 callback) {
        this.service = service;
        this.packageName = packageName;
        this.origin = origin;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        String packageName = this.packageName;
        com.google.android.gms.internal.measurement.d0_2 callback = this.callback;
        ChatHostView service = this.service;
        AppComponents components = (AppComponents) service.components;
        Bundle bundle = new Bundle();

        try {
            MeasurementService measurementService = service.remoteService;
            String origin = this.origin;

            // Logs the package and origin, then returns; finally still delivers the empty bundle
            // to the callback.
            if (measurementService == null) {
                AppLogger logger = components.logger;
                AppComponents.requireInitialized(logger);
                logger.errorLog.logWithValues(packageName, origin, "Failed to get user properties; not connected to service");
                return;
            }

            List<UserProperty> properties = measurementService.getUserProperties(packageName, origin,
                    this.includeInternal, appMetadata);
            Bundle values = new Bundle();

            // A null list yields an empty bundle rather than an error.
            if (properties != null) {
                Iterator iterator = properties.iterator();
                while (iterator.hasNext()) {
                    UserProperty property = (UserProperty) iterator.next();
                    String key = property.stringValue;
                    String name = property.name;

                    // Each property keeps one type, checked in order: string, then long, then
                    // double. For example, a property with stringValue "x" and longValue 5 is
                    // stored only as the string "x". A property with all three values null is left
                    // out. Properties sharing a name overwrite one another, so the last one wins.
                    if (key != null) {
                        values.putString(name, key);
                    } else {
                        Long longValue = property.longValue;
                        if (longValue != null) {
                            values.putLong(name, longValue);
                        } else {
                            Double doubleValue = property.doubleValue;
                            if (doubleValue != null) {
                                values.putDouble(name, doubleValue);
                            }
                        }
                    }
                }
            }

            // The collected values are reported even if the follow-up call fails
            bundle = values;
            service.afterServiceCall();
        } catch (RemoteException e) {
            AppLogger logger = components.logger;
            AppComponents.requireInitialized(logger);
            // The early return does not skip finally, so the callback still gets the empty bundle.
            logger.errorLog.logWithValues(packageName, e, "Failed to get user properties; remote exception");
            return;
        } finally {
            ResultCallback resultCallback = components.resultCallback;
            // Runs on every path, so a missing result callback fails here even after a successful
            // query.
            AppComponents.requireResultCallback(resultCallback);
            resultCallback.sendResult(callback, bundle);
        }
    }
}
