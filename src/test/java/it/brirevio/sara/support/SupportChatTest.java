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

/** The live chat from the support page: the chat set up for the logged-in customer opens, and a message gets the operator's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SupportChatTest {

    @Test
    public void supportChatOpensAndTheOperatorAnswers() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Assistenza");
            app.waitFor(SupportFragment.class);
            app.settle(3);
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            app.tap("Avvia la chat");
            app.settle(3);
            Intent chat = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(ChatFeedActivity.class.getName(), chat.getComponent().getClassName());

            ChatFeedActivity screen = Robolectric.buildActivity(ChatFeedActivity.class, chat).setup().get();
            ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) page.getChildAt(1)).setText("Vorrei cambiare la targa della polizza");
            ((Button) page.getChildAt(2)).performClick();
            TextView transcript = (TextView) page.getChildAt(0);
            for (int i = 0; i < 100 && !transcript.getText().toString().contains("Operatore"); i++) app.settle(1);
            assertTrue(transcript.getText().toString(), transcript.getText().toString().endsWith(
                    "Operatore: Buongiorno, sono Giulia del servizio clienti. Ho ricevuto il suo messaggio: \"Vorrei cambiare la targa della polizza\". Come posso aiutarla?"));
        }
    }
}
