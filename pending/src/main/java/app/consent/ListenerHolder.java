/*
 * Immutable pair of a service and its listener, compared by identity when the event interceptor is
 * installed.
 */
package app.consent;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerHolder {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.g0_2 listener;

    public ListenerHolder(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.g0_2 listener) {
        this.service = service;
        this.listener = listener;
    }
}
