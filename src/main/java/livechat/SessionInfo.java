/*
 * Holds one session's ID, key, affinity token and polling timeout in milliseconds, and is passed
 * to SessionListener.onSession. All fields are final, and toString prints all four, including the
 * key.
 */
package livechat;

public class SessionInfo {

    public final String sessionId;
    public final String key;
    public final String affinityToken;
    public final long pollingTimeoutMs;

    public SessionInfo(String sessionId, String key, String affinityToken, long pollingTimeoutMs) {
        this.sessionId = sessionId;
        this.key = key;
        this.affinityToken = affinityToken;
        this.pollingTimeoutMs = pollingTimeoutMs;
    }

    @Override
    public String toString() {
        return "SessionInfo[" +
                "id=" + sessionId +
                ", key=" + key +
                ", affinityToken=" + affinityToken +
                ", pollingTimeoutMs=" + pollingTimeoutMs +
                ']';
    }
}
