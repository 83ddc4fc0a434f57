/*
 * Drives the logged-in app from the support page into the live chat: tapping the start-chat label
 * must start ChatFeedActivity, which the test then builds from the captured intent. In that screen
 * two messages are typed into the hinted field and sent, and after each one the transcript is
 * polled until it ends with the operator reply that quotes that message.
 */
package it.brirevio.sara.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live chat from the support page: the chat set up for the logged-in customer opens, and each message typed gets the operator's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SupportChatTest {

    @Test
    public void supportChatOpensAndTheOperatorAnswers() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Assistenza");
            app.waitFor(SupportFragment.class);
            app.settle(3);
            // Drains every intent started while the page loaded, so the next
            // getNextStartedActivity returns only what the chat button starts.
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            app.tap("Avvia la chat");
            app.settle(3);
            Intent chat = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(ChatFeedActivity.class.getName(), chat.getComponent().getClassName());

            // Robolectric records started activities without launching them, so the chat screen
            // exists only once it is built here from the captured intent.
            ChatFeedActivity screen = Robolectric.buildActivity(ChatFeedActivity.class, chat).setup().get();
            // The chat layout is read by position: child 0 is the transcript and child 2 the send
            // button, so reordering that layout breaks these casts.
            ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            TextView transcript = (TextView) page.getChildAt(0);
            // The user types each message into the field with its hint and sends it, and each gets its answer.
            for (String message : new String[] {"Vorrei cambiare la targa della polizza", "La nuova targa è GH456JK"}) {
                // The field is looked up again for each message and the last matching child wins;
                // if none matches it stays null and requestFocus throws.
                EditText field = null;
                for (int i = 0; i < page.getChildCount(); i++)
                    if (page.getChildAt(i) instanceof EditText && "Scrivi un messaggio".contentEquals(((EditText) page.getChildAt(i)).getHint())) field = (EditText) page.getChildAt(i);
                field.requestFocus();
                field.setText(message);
                ((Button) page.getChildAt(2)).performClick();
                // The reply quotes the sent message, so each pass checks the answer to its own
                // message and not to an earlier one.
                String answer = "Operatore: Buongiorno, sono Giulia del servizio clienti. Ho ricevuto il suo messaggio: \"" + message + "\". Come posso aiutarla?";
                // Polls for up to 100 settle steps. It uses endsWith because earlier exchanges
                // stay in the transcript.
                for (int i = 0; i < 100 && !transcript.getText().toString().endsWith(answer); i++) app.settle(1);
                assertTrue(transcript.getText().toString(), transcript.getText().toString().endsWith(answer));
            }
        }
    }
}
