/*
 * Pairs a sink with an allow-list of event names and registers an EventRelayListener that relays
 * only listed names. The set starts empty, so nothing is relayed until names are added.
 */
package app.analytics.bridge;

import app.connector.EventConnector;
import app.events.EventBus;

import java.util.HashSet;

public final class EventRelay {
    public final HashSet allowedEvents;
    public final EventConnector.EventSink listener;

    public EventRelay(EventBus eventBus, EventConnector.EventSink eventSink) {
        this.listener = eventSink;
        eventBus.register(new EventRelayListener(this));
        this.allowedEvents = new HashSet();
    }
}
