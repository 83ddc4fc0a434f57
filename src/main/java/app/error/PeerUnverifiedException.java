/*
 * Checked SSL peer-verification exception carrying only a caller-supplied message.
 */
package app.error;

import javax.net.ssl.SSLPeerUnverifiedException;

public class PeerUnverifiedException extends SSLPeerUnverifiedException {

    public PeerUnverifiedException(String message) {
        super(message);
    }
}
