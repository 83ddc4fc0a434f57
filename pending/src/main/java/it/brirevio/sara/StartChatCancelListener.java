package it.brirevio.sara;

import android.util.Log;

public final class StartChatCancelListener implements J7.a_2.a_3 {
    public final LiveChatConnector liveChatConnector;

    public StartChatCancelListener(LiveChatConnector liveChatConnector) {
        this.liveChatConnector = liveChatConnector;
    }

    @Override
    public final void a() {
            // Cancellation is only logged; no state changes.
            Log.d(liveChatConnector.tag, "startChat cancelled");
        }
}
