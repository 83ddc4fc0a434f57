/*
 * Adapts events to the wrapped listener by passing each one straight to its z method. A
 * RemoteException from the listener is swallowed, so the caller never sees it, and it is logged as
 * a warning only when the service has its components set.
 */
package app.consent;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements EventListener2 {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.g0_2 listener;

    public EventListenerAdapter(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.g0_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        try {
            this.listener.z(str, str2, bundle, j);
        } catch (RemoteException e) {
            // With no components there is nowhere to log, so the failure is silently dropped.
            AppComponents components = this.service.a;
            if (components != null) {
                AppLogger logger = components.logger;
                AppComponents.requireInitialized(logger);
                logger.warnLog.logWithValue(e, "Event listener threw exception");
            }
        }
    }
}
