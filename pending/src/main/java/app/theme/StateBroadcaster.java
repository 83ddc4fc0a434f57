/*
 * Passes service state changes, events and data updates on to whichever listeners are registered
 * in its two sets, and remembers the most recent state for later reads.
 */
package app.theme;

import data.DsdManager;
import status.ExclusionReason2;
import status.ServiceState;
import util.ErrorMessages;

import java.util.Set;

import listeners.DataListener;
import listeners.StateListener;

public class StateBroadcaster implements StateListener, DataListener {

    public final Set<StateListener> stateListeners = ErrorMessages.newSet();

    public final Set<DataListener> dataListeners = ErrorMessages.newSet();

    /**
     * Holds the last state passed to onStateChanged, and starts at Ready before any change
     * arrives.
     */
    public ServiceState state = ServiceState.Ready;

    @Override
    public final void onStateChanged(ServiceState newState) {
        state = newState;
        for (StateListener e : stateListeners) {
            e.onStateChanged(newState);
        }
    }

    @Override
    public final void onEventReceived(ExclusionReason2 event) {
        // Events go to the state listeners; data listeners receive only onDataReceived.
        for (StateListener e : stateListeners) {
            e.onEventReceived(event);
        }
    }

    @Override
    public final void onDataReceived(DsdManager dsdManager) {
        for (DataListener e : dataListeners) {
            e.onDataReceived(dsdManager);
        }
    }

}
