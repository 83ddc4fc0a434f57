package it.brirevio.sara.more;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.start.LoggedInApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The More and Operations pages as the logged-in app opens them by its own links. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MoreScreensTest {

    @Test
    public void profilePageShowsTheCustomerAndTheirAgency() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/profile");
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("RSSMRA80A01H501U"));
            assertTrue(texts.toString(), texts.contains("Agenzia Roma San Giovanni"));
        }
    }

    @Test
    public void aCaseWithAPhotoFromTheCameraIsSentFromTheOperationsQuickActions() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/operations");
            app.tap("Richiedi informazioni");
            app.tap("La mia Panda");
            app.tap("Continua");
            app.type("Descrivi cosa è successo", "Vorrei sapere la scadenza");
            app.tap("Continua");
            // The documents step: the camera (a device) takes the photo into the file the app hands it.
            Shadows.shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            app.tap("Scatta una foto");
            app.tap("Conferma");
            ShadowActivity.IntentForResult camera = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File photo = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Shadows.shadowOf(app.activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
            app.settle(20);
            assertEquals(1, ((RecyclerView) app.activity.findViewById(it.brirevio.sara.R.id.document_list)).getAdapter().getItemCount());
            app.tap("Continua");
            assertTrue(app.texts().toString(), app.texts().contains("Allegati: 1"));
            app.tap("Invia richiesta");
            app.settle(30);
            assertTrue(app.texts().toString(), app.texts().contains("Richiesta inviata"));

            String token = app.activity.getViewModel().getAuthenticationRepository().getRetrofitWorker().getHeaderInterceptor().getAuthToken();
            String cases = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(NetworkConfig.getBaseUrl() + "cs-portafoglio/v1/getcases")
                    .header("Authorization", token).build()).execute().body().string();
            assertTrue(cases, cases.contains("\"description\": \"Vorrei sapere la scadenza\"") && cases.contains("\"conteggioAllegati\": 1}"));
        }
    }

    @Test
    public void aPromoIsUsedFromItsPageAndTheListSaysSo() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/promoList");
            long unused = app.texts().stream().filter("Usa la promozione"::equals).count();
            app.tap("Usa la promozione");
            app.tap("Attiva lo sconto");
            app.settle(50);
            app.activity.onBackPressed();
            app.settle(20);
            assertEquals(unused - 1, app.texts().stream().filter("Usa la promozione"::equals).count());
        }
    }

    @Test
    public void communicationConsentsPageListsTheConsentsOfEachPolicy() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/communicationsPreferences");
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("POL-1001")));
            assertTrue(app.texts().contains("mario.rossi@example.com"));
        }
    }

    @Test
    public void aPhoneChangedFromTheProfileIsTheOneItShows() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/profile");
            app.tap("Modifica telefono");
            app.type("Nuovo numero di telefono", "3339876543");
            app.tap("Conferma");
            app.activity.onBackPressed();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("3339876543"));
        }
    }

    @Test
    public void theMoreTabShowsTheCustomerAndItsRowsOpenTheirPages() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            assertTrue(app.texts().toString(), app.texts().contains("Mario Rossi"));
            app.tap("Le mie polizze");
            assertTrue(app.texts().toString(), app.texts().contains("La mia Panda"));
            app.activity.onBackPressed();
            app.settle(10);
            app.tap("Termini e condizioni");
            assertTrue(app.texts().toString(), app.texts().contains("Consenso alla profilazione"));
        }
    }

    @Test
    public void expirationsFromTheMoreTabListTheCustomersDeadlines() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Scadenze");
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("Entro il 21/01/2027"));
            assertTrue(texts.toString(), texts.contains("Casa Serena"));
        }
    }

    @Test
    public void notificationsInboxListsTheNotificationsAndOpensThePushSettings() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Notifiche");
            assertTrue(app.texts().toString(), app.texts().contains("Auto Protetta scade tra pochi giorni: rinnova ora."));
            app.activity.findViewById(it.brirevio.sara.R.id.second_level_icon_one).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Le notifiche sono attive"));
        }
    }

    @Test
    public void anEmailChangedFromTheProfileWithItsCodeIsTheOneItShows() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            app.activity.findViewById(it.brirevio.sara.R.id.profile_change_email).performClick();
            app.settle(10);
            app.type("Nuova e-mail", "mario.nuovo@example.com");
            app.tap("Conferma");
            app.waitFor(ChangeEmailOtpFragment.class);
            app.typeCode(LoggedInApp.sentCode("mario.nuovo@example.com"));
            app.tap("Conferma");
            app.settle(20);
            app.open("saraconme://view/native/profile");
            assertTrue(app.texts().toString(), app.texts().contains("mario.nuovo@example.com"));
        }
    }
}
