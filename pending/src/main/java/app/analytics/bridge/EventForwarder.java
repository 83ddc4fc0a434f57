/*
 * Forwards each bus event that has a non-null origin and an unblocked name to the registration's
 * sink, as one bundle of name, timestamp and params.
 */
package app.analytics.bridge;

import app.connector.EventConnector;
import app.events.EventBus;
import app.sink.EventSinkImpl;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwarder implements EventBus.Listener {
    public final EventForwarderRegistration registration;

    public EventForwarder(EventForwarderRegistration eventForwarderRegistration) {
        this.registration = eventForwarderRegistration;
    }

    @Override // app.events.EventBus.Listener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str != null) {
            HashSet hashSet = BaseFragment.blockedEvents;
            if (!hashSet.contains(str2)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", str2);
                bundle2.putLong("timestampInMillis", j);
                bundle2.putBundle("params", bundle);
                // The sink is read through the registration on every event and cast to
                // EventSinkImpl, so any other sink type throws ClassCastException here; the origin
                // itself is never forwarded.
                EventConnector.EventSink eventSink = this.registration.listener;
                ((EventSinkImpl) eventSink).send(3, bundle2);
            }
        }
    }
}
