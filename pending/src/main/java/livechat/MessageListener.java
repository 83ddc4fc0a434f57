/*
 * Receives each incoming LiveAgentMessage; CompositeListener forwards to a set of these.
 */
package livechat;

import messages.LiveAgentMessage;

public interface MessageListener {

    void onMessage(LiveAgentMessage message);

}
