/*
 * Fans session and message callbacks out to two sets of listeners, so one object can be registered
 * as both a SessionListener and a MessageListener. The sets start null and must be assigned before
 * any callback arrives. Each call goes to every member in the set's iteration order.
 */
package livechat;

import chatsession.SessionState;
import java.util.Set;
import messages.LiveAgentMessage;

public final class CompositeListener implements SessionListener, MessageListener {

    public Set<SessionListener> sessionListeners;
    public Set<MessageListener> messageListeners;

    @Override
    public final void onStateChanged(SessionState oldState, SessionState newState) {
        for(SessionListener sl : sessionListeners) {
            sl.onStateChanged(oldState, newState);
        }
    }

    @Override
    public final void onMessage(LiveAgentMessage message) {
        for(MessageListener ml : messageListeners) {
            ml.onMessage(message);
        }
    }

    @Override
    public final void onSession(SessionInfo newSession) {
        for (SessionListener sl : sessionListeners) {
            sl.onSession(newSession);
        }
    }

    /**
     * Errors go only to the session listeners, because MessageListener has no error callback; an
     * exception thrown by one listener stops delivery to the rest.
     */
    @Override
    public final void onError(Throwable t) {
        for (SessionListener sl : sessionListeners) {
            sl.onError(t);
        }
    }

}
