/*
 * Keeps the sink and, while being constructed, registers an EventForwarder on the bus that reads
 * the sink back through this object.
 */
package app.analytics.bridge;

import app.connector.EventConnector;
import app.events.EventBus;

public final class EventForwarderRegistration {
    public final EventConnector.EventSink listener;

    public EventForwarderRegistration(EventBus eventBus, EventConnector.EventSink eventSink) {
        this.listener = eventSink;
        eventBus.register(new EventForwarder(this));
    }
}
