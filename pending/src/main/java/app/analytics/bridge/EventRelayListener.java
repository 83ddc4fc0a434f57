/*
 * Relays allowed bus events to the relay's sink as a bundle that holds only the event name,
 * translated through PlaceMapFunction when a mapping exists.
 */
package app.analytics.bridge;

import app.connector.EventConnector;
import app.consent.BaseBottomSheetFragment;
import app.consent.PlaceMapFunction;
import app.events.EventBus;
import app.sink.EventSinkImpl;

import android.os.Bundle;

import java.util.HashSet;

public final class EventRelayListener implements EventBus.Listener {
    public final EventRelay relay;

    public EventRelayListener(EventRelay eventRelay) {
        this.relay = eventRelay;
    }

    @Override // app.events.EventBus.Listener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        EventRelay eventRelay = this.relay;
        // Names outside the relay's allowed set are ignored; origin, params and timestamp are
        // never sent.
        if (!eventRelay.allowedEvents.contains(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        HashSet hashSet = BaseFragment.blockedEvents;
        String mapEvent = PlaceMapFunction.mapEvent(BaseBottomSheetFragment.SOURCE, str2, BaseBottomSheetFragment.DEFAULT_VALUE);
        // A null mapping keeps the original name, so unmapped events still go out under the key
        // events.
        if (mapEvent != null) {
            str2 = mapEvent;
        }
        bundle2.putString("events", str2);
        EventConnector.EventSink eventSink = eventRelay.listener;
        ((EventSinkImpl) eventSink).send(2, bundle2);
    }
}
