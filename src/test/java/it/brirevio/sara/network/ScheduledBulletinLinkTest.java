/*
 * Schedules an outbound and a return traffic notification straight through the backend's HTTP API,
 * outside the app, then opens the app's deep link carrying the return notification's id and checks
 * the route page it lands on. The return trip is expected to show the stored route reversed,
 * starting at Viterbo and ending at Roma. LoggedInApp is closed by try-with-resources when the
 * test ends.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import app.databinding.TrafficOverVoiceResultBinding;
import com.google.gson.JsonParser;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A scheduled traffic bulletin's link (the notification's id) opens the route page with that trip's points, read back from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScheduledBulletinLinkTest {

    @Test
    public void theReturnTripsLinkOpensTheRouteTheOtherWayRound() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // Scheduled earlier (on another device): to Viterbo at 7:30, back to Rome at 18:00, on Mondays.
            String token = post("cs-utility-free/v3/login", null, "{\"username\":\"mario.rossi@example.com\",\"password\":\"Password1!\"}")
                    .getAsJsonObject("body").get("token").getAsString();
            // One route from Roma to Viterbo, shared by both legs of the schedule.
            String way = "{\"startPointDTO\":{\"indirizzoStart\":\"Roma\",\"latitude\":41.9,\"longitude\":12.5},"
                    + "\"targetPointDTO\":{\"indirizzoTarget\":\"Viterbo\",\"latitude\":42.4,\"longitude\":12.1}}";
            // Index 1 is taken as the ritorno entry, which assumes the backend answers in request
            // order; its id is what the link carries.
            String back = post("cs-portafoglio/v1/infotraffico/creazioneNotifica", token, "{\"preferredWayDTO\":" + way + ",\"listDetailNotificationDTO\":["
                    + "{\"days\":[1],\"hour\":\"7:30\",\"tripType\":\"andata\"},{\"days\":[1],\"hour\":\"18:00\",\"tripType\":\"ritorno\"}]}")
                    .getAsJsonObject("body").getAsJsonArray("listResponseNotificationDTO").get(1).getAsJsonObject().get("id").getAsString();

            // The notification id goes last as the id query parameter; the other flags are passed
            // as they stand.
            app.open("saraconme://view/native/tpa?shouldClearNavigationStack=false&shouldAddToBackStack=true"
                    + "&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&id=" + back);
            // The trip's points come back from the backend and its route result opens at once.
            TrafficOverVoiceResultBinding result = DataBindingUtil.getBinding(app.waitFor(TrafficOverVoiceResultFragment.class).getView());
            TrafficOverVoiceRepository repository = result.resultViewModel.getRepository();
            // Return trip: start and target are swapped against the stored route.
            assertEquals("Viterbo", repository.getStartPosition().getValue().getAddress());
            assertEquals("Roma", repository.getTargetPosition().getValue().getAddress());
        }
    }

    /**
     * A minimal JSON POST over HttpURLConnection; the path is appended directly to the base URL
     * read from the system property named by NetworkConfig.BASE_URL_PROPERTY, so that URL must end
     * with a slash.
     */
    private static com.google.gson.JsonObject post(String path, String token, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The token is sent bare as the Authorization value with no scheme prefix; null skips the
        // header, as for the login call.
        if (token != null) connection.setRequestProperty("Authorization", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a failed call fails the test
        // here; the reply must be a JSON object.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
