package livechat;

import chatsession.SessionState;

public interface SessionListener {

    /**
     * Notifies listeners of a new session state.
     */
    void onStateChanged(SessionState oldState, SessionState newState);

    /**
     * Called with the details of a newly established session.
     */
    void onSession(SessionInfo newSession);

    /**
     * Reports an error.
     *
     * @param t The error.
     */
    void onError(Throwable t);

}
