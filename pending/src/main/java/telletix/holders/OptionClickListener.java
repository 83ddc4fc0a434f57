/*
 * Handles a click on one option button of a ChatMessage. It sets the message's visible flag to
 * false and pushes that update to the timeline, so a rebind shows all of that message's buttons
 * disabled through styleButton. It then adds a TextMessage with the option text and publishes the
 * option through the ChatAction with success and error handlers attached. Finally it sets
 * telleTixItem to null, so a later click on any button of the same message only clears visible
 * again.
 */
package telletix.holders;

import android.view.View;

import app.action.ChatAction;
import app.async.Async;
import app.async.BasicAsync;
import app.chat.model.ChatMessage;
import app.chat.model.TextMessage;
import app.chatbot.ChatAttachmentItem;
import app.errors.MissingActionException;
import app.session.SessionInfo;

import java.util.Date;

// Sends the picked option and disables the other options of the message.
public final class OptionClickListener implements View.OnClickListener {

    public final ChatMessage message;

    public final ChatAttachmentItem option;

    public OptionClickListener(ChatMessage message, ChatAttachmentItem option) {
        this.message = message;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        ChatMessage message = this.message;
        // visible is cleared before the null check, so the flag changes even when there is no item
        // to update.
        message.visible = false;
        com.salesforce.android.chat.ui.internal.telletix.j_2 item = message.telleTixItem;
        if (item != null) {
            com.salesforce.android.chat.ui.internal.telletix.f_2 manager = item.a;
            manager.b.updateItem(message);
            SessionInfo sessionInfo = manager.o;
            if (sessionInfo != null) {
                ChatAttachmentItem option = this.option;
                String text = option.getText();
                Date date = new Date();
                manager.d.getClass();
                TextMessage sent =
                        new TextMessage((String) sessionInfo.sessionId, text, date);
                manager.b.addItem(sent);
                ChatAction chatAction = manager.f.a;
                // With no ChatAction, an already failed async carrying a MissingActionException is
                // used, so both handlers are attached the same way.
                Async result = chatAction == null
                        ? BasicAsync.failed(new MissingActionException())
                        : chatAction.publishOption(option);
                com.salesforce.android.chat.ui.internal.telletix.h_2 successHandler =
                        new com.salesforce.android.chat.ui.internal.telletix.h_2(manager, sent);
                BasicAsync basicAsync = (BasicAsync) result;
                basicAsync.onSuccess(successHandler);
                basicAsync.onError(new com.salesforce.android.chat.ui.internal.telletix.g_2(manager, message, sent));
            }
            // This runs even when session info is null, so that click sends nothing, and later
            // clicks stop at the null check above.
            message.telleTixItem = null;
        }
    }
}
