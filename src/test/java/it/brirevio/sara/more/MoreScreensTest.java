package it.brirevio.sara.more;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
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
import static org.junit.Assert.assertFalse;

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
            // The profile link opens the page directly; its texts must include the customer's tax
            // code and the agency's name.
            app.open("saraconme://view/native/profile");
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("RSSMRA80A01H501U"));
            assertTrue(texts.toString(), texts.contains("Agenzia Roma San Giovanni"));
        }
    }

    @Test
    public void theAgencyEmailOfTheProfileOpensAMailToIt() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/profile");
            app.tap("Agenzia Roma San Giovanni");
            View sheet = app.waitFor(ProfileAgencyBottomPromptFragment.class).getView();
            app.settle(5);
            // Drains activities already started, so the next one read is the one the agency's link
            // starts.
            while (Shadows.shadowOf(app.activity).getNextStartedActivity() != null) { }
            // The agency's linked name, under its address
            ((app.databinding.ProfileAgencyBottomPromptBinding) androidx.databinding.DataBindingUtil.getBinding(sheet)).messageText.performClick();
            app.settle(3);
            // The started intent's data string must be the mailto link of the agency's address.
            assertEquals("mailto:ag001@agenzie.example", Shadows.shadowOf(app.activity).getNextStartedActivity().getDataString());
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
            // The camera intent's EXTRA_OUTPUT names the target file; a small JPEG is written into
            // the pictures folder under its last path segment, then the intent is answered
            // RESULT_OK with no data.
            Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File photo = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
            try (OutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Shadows.shadowOf(app.activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
            app.settle(20);
            // The documents list must hold exactly the one photo before moving on.
            assertEquals(1, ((RecyclerView) app.activity.findViewById(it.brirevio.sara.R.id.document_list)).getAdapter().getItemCount());
            app.tap("Continua");
            assertTrue(app.texts().toString(), app.texts().contains("Allegati: 1"));
            app.tap("Invia richiesta");
            app.settle(30);
            assertTrue(app.texts().toString(), app.texts().contains("Richiesta inviata"));

            // The session token from the app's header interceptor lets a plain OkHttp GET read the
            // same customer's cases.
            String token = app.activity.getViewModel().getAuthenticationRepository().getRetrofitWorker().getHeaderInterceptor().getAuthToken();
            String cases = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(NetworkConfig.getBaseUrl() + "cs-portafoglio/v1/getcases")
                    .header("Authorization", token).build()).execute().body().string();
            // The case must carry the typed description and an attachment count of 1; the closing
            // brace after the 1 ties the count to the end of the case object.
            assertTrue(cases, cases.contains("\"description\": \"Vorrei sapere la scadenza\"") && cases.contains("\"conteggioAllegati\": 1}"));
        }
    }

    @Test
    public void aPromoIsUsedFromItsPageAndTheListSaysSo() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/promoList");
            // Counts the "Usa la promozione" buttons before one is used; after activating the
            // discount and going back, exactly one fewer must show.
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
            assertTrue(app.texts().toString(), app.texts().contains("Auto Protetta \u2022 POL-1001"));
            assertTrue(app.texts().contains("mario.rossi@example.com"));
        }
    }

    @Test
    public void aPhoneChangedFromTheProfileIsTheOneItShows() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/profile");
            app.tap("Modifica telefono");
            // The new number is typed into the field labelled for it, then confirmed.
            app.type("Nuovo numero di telefono", "3339876543");
            app.tap("Conferma");
            // On success the page closes by itself, back to the profile.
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
            // Back on the More tab, the terms row opens a page listing the profiling consent.
            assertTrue(app.texts().toString(), app.texts().contains("Consenso alla profilazione"));
        }
    }

    @Test
    public void expirationsFromTheMoreTabListTheCustomersDeadlines() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Scadenze");
            List<String> texts = app.texts();
            // The Panda's policy ends 35 days from today in the stand-in's data (@ms(35)).
            String due = java.time.LocalDate.now().plusDays(35).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            // The deadline is written as dd/MM/yyyy after "Entro il", as the page shows it.
            assertTrue(texts.toString(), texts.contains("Entro il " + due));
            assertTrue(texts.toString(), texts.contains("Casa Serena"));
        }
    }

    @Test
    public void notificationsInboxListsTheNotificationsAndOpensThePushSettings() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Notifiche");
            assertTrue(app.texts().toString(), app.texts().contains("Auto Protetta scade tra pochi giorni: rinnova ora."));
            // second_level_icon_one opens the push settings from the inbox.
            app.activity.findViewById(it.brirevio.sara.R.id.second_level_icon_one).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Le notifiche sono attive"));
            // Turned off, the push of the marketing cloud stops.
            onlySwitch(app.waitFor(NotificationSettingsFragment.class).getView()).performClick();
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().contains("Le notifiche sono disattivate"));
            // The marketing push flag is read from the sfmc_sdk shared preferences with true as
            // default, so only a stored false passes.
            assertTrue(!app.activity.getSharedPreferences("sfmc_sdk", 0).getBoolean("push_enabled", true));
        }
    }

    @Test
    public void anEmailChangedFromTheProfileWithItsCodeIsTheOneItShows() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            // The e-mail change row is clicked by its view id rather than by text.
            app.activity.findViewById(it.brirevio.sara.R.id.profile_change_email).performClick();
            app.settle(10);
            app.type("Nuova e-mail", "mario.nuovo@example.com");
            app.tap("Conferma");
            app.waitFor(ChangeEmailOtpFragment.class);
            // sentCode gives the code issued for the new address, which is typed into the OTP page
            // before confirming.
            app.typeCode(LoggedInApp.sentCode("mario.nuovo@example.com"));
            app.tap("Conferma");
            app.settle(20);
            // Back from the change page, the profile under it shows the confirmed address.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Modifica telefono", "mario.nuovo@example.com")));
        }
    }

    @Test
    public void aRefusedEmailIsNotSaidAgainWhenTheChangePageOpensAnew() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            app.activity.findViewById(it.brirevio.sara.R.id.profile_change_email).performClick();
            app.settle(10);
            app.type("Nuova e-mail", "giulia.bianchi@example.com");
            app.tap("Conferma");
            // The address is already registered, so the page must say so at once.
            assertTrue(app.texts().toString(), app.texts().contains("Indirizzo e-mail già registrato"));
            app.settle(50); // the message goes after a few seconds
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(30);
            app.activity.findViewById(it.brirevio.sara.R.id.profile_change_email).performClick();
            app.settle(2);
            // Once the message has gone and the page has been left and reopened, the refusal must
            // not show again.
            assertFalse(app.texts().toString(), app.texts().contains("Indirizzo e-mail già registrato"));
        }
    }
    @Test
    public void aNotificationTappedInTheInboxIsReadAndOpensItsPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Notifiche");
            app.tap("Auto Protetta scade tra pochi giorni: rinnova ora.");
            app.waitFor(ExpirationsFragment.class);
            // Reads only the unread notifications: MC-0002 must still be there and MC-0001 must be
            // absent, since the tapped one is now read.
            String unread = get(app, "cs-notifiche/v1/notifiche?soloDaLeggere=true");
            assertTrue(unread, unread.contains("MC-0002") && !unread.contains("MC-0001"));
        }
    }

    @Test
    public void aProfilePhotoFromTheGalleryIsSentAndThePreviewCloses() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            ProfileFragment profile = app.waitFor(ProfileFragment.class);
            profile.binding.editImage.performClick();
            app.settle(10);
            app.tap("Scegli dalla galleria");
            // The device's picker hands back a photo of the gallery, as a content link with its name.
            File picked = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "galleria.jpg");
            try (OutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uri link = it.brirevio.sara.utils.FileUtils.INSTANCE.getUriFromFile(app.activity, picked);
            Shadows.shadowOf(app.activity.getContentResolver()).registerInputStream(link, new java.io.FileInputStream(picked));
            ShadowActivity.IntentForResult picker = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            Shadows.shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(link));
            ProfilePhotoPreviewFragment preview = app.waitFor(ProfilePhotoPreviewFragment.class);
            ((app.databinding.ProfilePhotoPreviewBinding) preview.binding).rightImage.performClick();
            app.settle(40);
            // The preview has closed: its view is gone or it is no longer added.
            assertTrue(preview.getView() == null || !preview.isAdded());
            String profileRead = get(app, "cs-anagrafica/v1/profilo");
            // The profile read back must carry an image field starting with the expected encoded
            // prefix.
            assertTrue(profileRead, profileRead.contains("\"image\": \"/9j/"));
        }
    }

    /** A portrait photo (its top quarter red, the rest blue) is sent as its middle square, not squashed. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPortraitPhotoFromTheGalleryIsSentAsItsMiddleSquare() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            app.waitFor(ProfileFragment.class).binding.editImage.performClick();
            app.settle(10);
            app.tap("Scegli dalla galleria");
            File picked = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ritratto.jpg");
            // A 300 by 600 portrait is painted blue, then rows 0 to 149 (its top quarter) red.
            Bitmap portrait = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
            portrait.eraseColor(android.graphics.Color.BLUE);
            for (int y = 0; y < 150; y++) for (int x = 0; x < 300; x++) portrait.setPixel(x, y, android.graphics.Color.RED);
            try (OutputStream out = new FileOutputStream(picked)) {
                portrait.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uri link = it.brirevio.sara.utils.FileUtils.INSTANCE.getUriFromFile(app.activity, picked);
            Shadows.shadowOf(app.activity.getContentResolver()).registerInputStream(link, new java.io.FileInputStream(picked));
            ShadowActivity.IntentForResult picker = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            Shadows.shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(link));
            ProfilePhotoPreviewFragment preview = app.waitFor(ProfilePhotoPreviewFragment.class);
            ((app.databinding.ProfilePhotoPreviewBinding) preview.binding).rightImage.performClick();
            app.settle(40);
            // The profile's image field is pulled out of the JSON text with a regex.
            java.util.regex.Matcher image = java.util.regex.Pattern.compile("\"image\": \"([^\"]+)\"").matcher(get(app, "cs-anagrafica/v1/profilo"));
            assertTrue(image.find());
            // The JSON writes the line breaks of the Base64 text as \n; they are stripped, and the
            // MIME decoder skips any other characters outside the alphabet.
            byte[] jpeg = java.util.Base64.getMimeDecoder().decode(image.group(1).replace("\\n", ""));
            Bitmap sent = android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // A middle square of 300 by 600 keeps rows 150 to 449, all blue, so the pixel at the
            // middle column of row 1 must be bluer than red; squashing the whole picture would put
            // red at the top.
            int top = sent.getPixel(sent.getWidth() / 2, 1);
            assertTrue(Integer.toHexString(top), android.graphics.Color.blue(top) > android.graphics.Color.red(top));
        }
    }

    @Test
    public void aPasswordChangedFromTheProfileIsTheOneThatLogsIn() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Profilo");
            app.tap("Cambia password");
            app.waitFor(ChangePasswordFragment.class);
            app.type("Password attuale", "Password1!");
            app.type("Nuova password", "Nuova2026!");
            app.type("Conferma la password", "Nuova2026!");
            app.tap("Conferma");
            app.settle(30);
            // login returns the codice of the answer's esito: 200 for the new password and 701 for
            // the old one.
            assertEquals(200, login("Nuova2026!"));
            assertEquals(701, login("Password1!"));
        }
    }

    @Test
    public void aRenamedAssetKeepsItsNewNameInTheAssetList() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            app.settle(20);
            it.brirevio.sara.beni.BeneDetailFragment detail = app.waitFor(it.brirevio.sara.beni.BeneDetailFragment.class);
            ((app.databinding.BeneOverviewBinding) binding(detail)).shapesTop.performClick();
            app.settle(10);
            app.type("Nome del bene", "Auto di casa");
            // The control with id bene_edit_name_part_5 must be enabled once a name is typed.
            assertTrue(app.activity.findViewById(it.brirevio.sara.R.id.bene_edit_name_part_5).isEnabled());
            app.tap("Salva");
            app.settle(30);
            app.activity.onBackPressed();
            app.settle(20);
            // After saving and going back, the asset list must show the new name.
            assertTrue(app.texts().toString(), app.texts().contains("Auto di casa"));
        }
    }

    @Test
    public void theEvChargingMapOpensTheServicesPageInItsWebView() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // The evTrip link is opened with flags to add it to the back stack as a new fragment.
            app.open("saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true");
            it.brirevio.sara.operations.EvTripFragment page = app.waitFor(it.brirevio.sara.operations.EvTripFragment.class);
            app.settle(20);
            // The web view's last loaded URL is read from its shadow, since the page loads it
            // itself.
            String shown = Shadows.shadowOf(page.binding.webView).getLastLoadedUrl();
            assertTrue(String.valueOf(shown), shown != null && shown.endsWith("_stub/web/evtrip?cliente=00012345"));
        }
    }

    @Test
    public void theCarTaxIsPaidFromItsHomeCardWithTheRegionAndTypeSheets() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/bolloPayment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            app.tap("La mia Panda");
            app.tap("Continua");
            View page = app.waitFor(it.brirevio.sara.beni.BolloAutoFragment.class).getView();
            // field finds the EditText by its hint; tapping it opens the sheet where a value is
            // picked and confirmed.
            field(page, "Regione").performClick();
            app.settle(10);
            app.tap("Abruzzo");
            app.tap("Conferma");
            field(page, "Tipo di veicolo").performClick();
            app.settle(10);
            app.tap("Autoveicolo");
            app.tap("Conferma");
            app.type("Targa", "FA123BC");
            app.tap("Procedi");
            app.settle(30);
            String opened = app.activity.mLiveEventManager.navigationUrlEvent.getValue();
            // The URL posted to the navigation event must carry the plate, and tipoVeicolo=1 and
            // regione=1 for the Autoveicolo and Abruzzo choices.
            assertTrue(opened, opened.endsWith("_stub/web/bollo?targa=FA123BC&tipoVeicolo=1&regione=1"));
        }
    }

    /** The field of the page that shows the hint, which a finger taps to open its sheet. */
    private static View field(View v, String hint) {
        // Depth-first: contentEquals compares the given hint with the EditText's CharSequence
        // hint; returns null when no EditText matches.
        if (v instanceof android.widget.EditText && hint.contentEquals(((android.widget.EditText) v).getHint())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = field(((android.view.ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** The page's own binding, which it keeps to itself. */
    private static Object binding(androidx.fragment.app.Fragment page) throws Exception {
        // getDeclaredField looks only at the page's own class, not its superclasses, so the field
        // must be declared there.
        java.lang.reflect.Field f = page.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return f.get(page);
    }

    private static int login(String password) throws Exception {
        // Posts a JSON body with the fixed username and the given password to the login endpoint,
        // without any token, and returns the esito.codice of the answer as an int.
        String answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(NetworkConfig.getBaseUrl() + "cs-utility-free/v3/login")
                .post(okhttp3.RequestBody.create("{\"username\":\"mario.rossi@example.com\",\"password\":\"" + password + "\"}",
                        okhttp3.MediaType.get("application/json"))).build()).execute().body().string();
        return com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("esito").get("codice").getAsInt();
    }

    /** What the backend stand-in answers the logged-in customer now. */
    private static String get(LoggedInApp app, String path) throws Exception {
        // Sends the token from the app's header interceptor as Authorization on a plain OkHttp GET
        // to the base URL plus path, and returns the body without a check of the status code.
        String token = app.activity.getViewModel().getAuthenticationRepository().getRetrofitWorker().getHeaderInterceptor().getAuthToken();
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(NetworkConfig.getBaseUrl() + path)
                .header("Authorization", token).build()).execute().body().string();
    }

    /**
     * Returns the first CompoundButton found depth-first, so the settings page's first such button
     * is the one pressed; returns null if there is none.
     */
    private static android.widget.CompoundButton onlySwitch(android.view.View v) {
        if (v instanceof android.widget.CompoundButton) return (android.widget.CompoundButton) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.CompoundButton found = onlySwitch(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
