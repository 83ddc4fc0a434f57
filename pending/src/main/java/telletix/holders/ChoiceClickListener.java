/*
 * Handles a click on one option button of an OptionsViewHolder. The first click adds a TextMessage
 * with the option's text to the timeline and removes the options section the holder is bound to.
 * It then publishes the choice through the ChatAction and attaches success and error handlers to
 * the returned async. The AtomicBoolean passed in gates this to one pass, and the holder's model
 * must already be bound, since its parent supplies the manager and response.
 */
package telletix.holders;

import android.view.View;

import app.action.ChatAction;
import app.async.Async;
import app.async.BasicAsync;
import app.bytes.ResponseHandle;
import app.chat.model.DatedSection;
import app.chat.model.TextMessage;
import app.chatbot.ChatAttachmentBase;
import app.errors.MissingActionException;
import app.session.SessionInfo;
import app.timeline.TimelineItems;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

// Sends the picked option once, the first time its button is clicked.
public final class ChoiceClickListener implements View.OnClickListener {

    public final OptionsViewHolder holder;

    public final AtomicBoolean clicked;

    public final ChatAttachmentBase option;

    public ChoiceClickListener(OptionsViewHolder holder, AtomicBoolean clicked,
            ChatAttachmentBase option) {
        this.holder = holder;
        this.clicked = clicked;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        // getAndSet reads the old value and sets true in one atomic step, so only one click, even
        // from two threads at once, passes.
        if (!clicked.getAndSet(true)) {
            ResponseHandle parent = holder.model.parent;
            // With no parent or no SessionInfo the flag is still set, so this click and every
            // later one send nothing.
            if (parent != null) {
                com.salesforce.android.chat.ui.internal.telletix.f_2 controller =
                        (com.salesforce.android.chat.ui.internal.telletix.f_2) parent.manager;
                SessionInfo info = controller.o;
                if (info != null) {
                    com.salesforce.android.chat.core.internal.chatbot.response.message.b_2.a_2 choice =
                            (com.salesforce.android.chat.core.internal.chatbot.response.message.b_2.a_2) option;
                    String text = choice.a();
                    Date date = new Date();
                    controller.d.getClass();
                    TextMessage message = new TextMessage((String) info.sessionId, text, date);

                    // Replace the options with the sent message.
                    TimelineItems items = controller.b;
                    items.addItem(message);
                    items.removeItem((DatedSection) parent.response);
                    controller.Q();

                    ChatAction chatAction = controller.f.a;
                    // Without a ChatAction, an already failed async holding a
                    // MissingActionException is used, so the same success and error registration
                    // below applies in both cases.
                    Async result = chatAction == null
                            ? BasicAsync.failed(new MissingActionException())
                            : chatAction.publishChoice(choice);
                    com.salesforce.android.chat.ui.internal.telletix.e_2 successHandler =
                            new com.salesforce.android.chat.ui.internal.telletix.e_2(controller, message);
                    // The cast requires both publishChoice and BasicAsync.failed to return a
                    // BasicAsync; any other Async type throws ClassCastException.
                    BasicAsync basicAsync = (BasicAsync) result;
                    basicAsync.onSuccess(successHandler);
                    basicAsync.onError(new com.salesforce.android.chat.ui.internal.telletix.d_2(controller, message));
                }
            }
        }
    }
}
