/*
 * Cancel handler that only writes a debug log line under the LiveChatConnector's tag; it ignores
 * the cancelled operation and changes no state.
 */
package it.brirevio.sara;

import android.util.Log;
import com.salesforce.android.service.common.utilities.control.Async;

public final class StartChatCancelListener implements Async.CancelHandler {
    public final LiveChatConnector liveChatConnector;

    public StartChatCancelListener(LiveChatConnector liveChatConnector) {
        this.liveChatConnector = liveChatConnector;
    }

    @Override
    public final void handleCancel(Async<?> operation) {
            Log.d(liveChatConnector.getTag(), "startChat cancelled");
        }
}
