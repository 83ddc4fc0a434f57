/*
 * Drives the logged-in app with taps from its first screen into the profile, the case wizard, the
 * asset, promo and consent pages and the update prompt, then checks the result on screen, on the
 * activity's live events or by reading back what the server now holds. Each test opens its own
 * LoggedInApp in a try-with-resources block, so the app is closed even when an assertion fails.
 * openProfile and openCase do the shared navigation, takePhoto plays the device's camera,
 * clickable finds the first clickable view in a tree, and get fetches a server path with the
 * session's token. settle calls follow steps that start server calls or page changes, before the
 * screen or server is read.
 */
package it.brirevio.sara.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.start.LoggedInApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** More jobs from the start that MoreScreensTest leaves: the profile's camera photo, agency sheet, account closing, terms consents; the case's photo edit sheet; the asset's tabs, sub-detail and expirations; the promo's rules PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MoreJobsFromTheStartTest {

    @Test
    public void aProfilePhotoFromTheCameraIsSent() throws Exception {
        // Logs in with the given e-mail and password; the resource block closes the app when the
        // test ends, whatever the outcome.
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openProfile(app);
            ProfileFragment profile = app.waitFor(ProfileFragment.class);
            // A device where the camera is allowed (the sheet's camera row is off while it is refused for good).
            Shadows.shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            // editImage opens the photo source sheet, whose camera row is then tapped by its text
            // once the sheet has settled.
            profile.binding.editImage.performClick();
            app.settle(10);
            app.tap("Scatta una foto");
            // The camera intent the app started is taken from the shadow activity; takePhoto
            // writes a picture into that intent's EXTRA_OUTPUT file and answers it.
            ShadowActivity.IntentForResult camera = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            takePhoto(app, camera);
            ProfilePhotoPreviewFragment preview = app.waitFor(ProfilePhotoPreviewFragment.class);
            ((app.databinding.ProfilePhotoPreviewBinding) preview.binding).rightImage.performClick();
            // Tapping rightImage on the preview confirms the photo and starts the upload; the long
            // settle gives it time before the profile is read back.
            app.settle(40);
            // The profile read with the session's token must now carry an image field starting
            // with the expected encoded prefix, which only holds once the upload has reached the
            // server.
            String profileRead = get(app, "cs-anagrafica/v1/profilo");
            assertTrue(profileRead, profileRead.contains("\"image\": \"/9j/"));
        }
    }

    /** Biometric login turned on from the home's offer; on the profile its switch turned off asks to turn it off, and the alert's Annulla
     *  turns it back on; once turned off, turning it on asks to turn it on, and Annulla turns it back off. */
    @Test
    @Config(sdk = 35, shadows = it.brirevio.sara.login.ShadowFingerprintPrompt.class)
    public void cancellingTurningBiometricLoginOffLeavesTheProfileSwitchOn() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!", true)) {
            app.tap("Attiva");
            // The shadow prompt is touched so that the enrolment started by Attiva can complete
            // before the profile is opened.
            it.brirevio.sara.login.ShadowFingerprintPrompt.touch();
            app.settle(10);
            openProfile(app);
            ProfileFragment profile = app.waitFor(ProfileFragment.class);
            app.settle(10);
            // The biometric toggle is the binding's notificationSwitch, not a switch found by its
            // text.
            android.widget.CompoundButton biometric = profile.binding.notificationSwitch;
            assertTrue(biometric.isChecked());
            biometric.performClick();
            app.settle(2);
            assertTrue(app.texts().contains("Vuoi disattivare l'accesso con i dati biometrici?"));
            app.tap("Annulla");
            // After Annulla the switch is back on and the stored status still reads enabled, so
            // cancelling changed neither the view nor the preference.
            assertTrue(biometric.isChecked());
            assertEquals("BIOMETRIC_STATUS_ENABLED", it.brirevio.sara.preferences.PreferencesRepository.Companion.getBiometricStatus(app.activity));
            // This time the alert is confirmed with Disattiva, so after settling the switch must
            // stay off.
            biometric.performClick();
            app.tap("Disattiva");
            app.settle(10);
            assertFalse(biometric.isChecked());
            // Turning it on again asks the opposite question; Annulla must then leave it off.
            biometric.performClick();
            app.settle(2);
            assertTrue(app.texts().contains("Vuoi attivare l'accesso con i dati biometrici?"));
            app.tap("Annulla");
            app.settle(2);
            assertFalse(biometric.isChecked());
        }
    }

    @Test
    public void theAgencySheetOpensFromTheProfileAndCallsTheAgency() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openProfile(app);
            app.tap("Agenzia Roma San Giovanni");
            app.waitFor(ProfileAgencyBottomPromptFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Via Appia Nuova 50"));
            app.tap("Chiama");
            app.settle(10);
            // Chiama is checked through the activity's dialEvent live event, which must hold the
            // agency's number, not through a started dialer activity.
            assertEquals("0611223344", app.activity.mLiveEventManager.dialEvent.getValue());
        }
    }

    @Test
    public void closingTheAccountFromTheProfileRecordsACase() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openProfile(app);
            app.tap("Chiudi account");
            app.waitFor(CloseAccountFragment.class);
            app.tap("Conferma");
            app.settle(30);
            // The case list read back from the server must now contain a CLOSE_ACCOUNT case.
            String cases = get(app, "cs-portafoglio/v1/getcases");
            assertTrue(cases, cases.contains("CLOSE_ACCOUNT"));
            // The page that says so takes the closing page's place; its button closes it.
            assertTrue(app.texts().toString(), app.texts().contains("Richiesta inviata"));
            app.tap("Chiudi");
            // Once the result page is closed, the profile's own Chiudi account row shows again.
            assertTrue(app.texts().toString(), app.texts().contains("Chiudi account"));
        }
    }

    @Test
    public void aCaseSentFromTheWizardShowsItsResultWhoseButtonClosesTheWizard() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openCase(app, "Vorrei sapere la franchigia");
            app.tap("Continua");
            app.tap("Invia richiesta");
            app.settle(30);
            // In the check below, the (?s) flag lets .* cross the line breaks of the JSON body,
            // and " ?" accepts the type with or without a space after the colon.
            String cases = get(app, "cs-portafoglio/v1/getcases");
            // The case bears its kind, the quick action it was opened from.
            assertTrue(cases, cases.contains("Vorrei sapere la franchigia") && cases.matches("(?s).*\"type\": ?\"INFO\".*"));
            assertTrue(app.texts().toString(), app.texts().contains("Richiesta inviata"));
            app.tap("Chiudi");
            // After Chiudi, no fragment may still carry CaseContainerFragment's class name as its
            // tag, and the quick actions page must be on screen again.
            assertTrue(app.activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> it.brirevio.sara.operations.CaseContainerFragment.class.getName().equals(f.getTag())));
            assertTrue(app.texts().toString(), app.texts().contains("Azioni rapide"));
        }
    }

    @Test
    public void aTermsConsentTurnedOnIsSavedToTheProfile() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Termini e condizioni");
            app.tap("Consenso a società terze");
            app.waitFor(TermsAndConditionsConsentFragment.class);
            app.tap("Acconsento");
            app.settle(30);
            String profileRead = get(app, "cs-anagrafica/v1/profilo");
            // After Acconsento, the third-party consent flag in the server's profile must have
            // turned true.
            assertTrue(profileRead, profileRead.contains("\"privacySocietaTerze\": true"));
        }
    }

    @Test
    public void aCasePhotoIsDeletedFromItsEditSheet() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openCase(app, "Una foto di troppo");
            // The camera permission is granted before the camera row is chosen, so the row is
            // usable.
            Shadows.shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            app.tap("Scatta una foto");
            app.tap("Conferma");
            // Conferma started the camera intent; takePhoto answers it with a written picture.
            takePhoto(app, Shadows.shadowOf(app.activity).getNextStartedActivityForResult());
            app.settle(20);
            RecyclerView list = app.activity.findViewById(it.brirevio.sara.R.id.document_list);
            // Exactly one document must be listed once the photo arrives.
            assertEquals(1, list.getAdapter().getItemCount());
            // The row itself may not be clickable, so clickable() takes the row or its first
            // clickable descendant, which opens the edit sheet.
            clickable(list.getChildAt(0)).performClick();
            app.settle(10);
            View sheet = app.waitFor(it.brirevio.sara.operations.BottomPromptEditFragment.class).getView();
            // The first clickable view of the edit sheet is the one pressed; afterwards the list
            // must be empty.
            clickable(sheet).performClick();
            app.settle(20);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aCasePhotoFromTheGalleryIsAttached() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            openCase(app, "Una foto dalla galleria");
            app.tap("Carica dalla galleria");
            app.tap("Conferma");
            // The device's picker hands back a photo of the gallery, as a content link.
            File picked = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "galleria.jpg");
            try (OutputStream out = new FileOutputStream(picked)) {
                // A small 40 by 30 bitmap compressed to JPEG at quality 90 gives a readable
                // picture file.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The file's content Uri comes from the app's own FileUtils, and the file's bytes are
            // registered on the shadow content resolver for that Uri, so the app can open the
            // link.
            Uri link = it.brirevio.sara.utils.FileUtils.INSTANCE.getUriFromFile(app.activity, picked);
            Shadows.shadowOf(app.activity.getContentResolver()).registerInputStream(link, new java.io.FileInputStream(picked));
            ShadowActivity.IntentForResult picker = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            // The picker intent is answered with RESULT_OK and the link as its data, as a gallery
            // would.
            Shadows.shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, new android.content.Intent().setData(link));
            app.settle(20);
            assertEquals(1, ((RecyclerView) app.activity.findViewById(it.brirevio.sara.R.id.document_list)).getAdapter().getItemCount());
            app.tap("Continua");
            // The summary step must count exactly one attachment.
            assertTrue(app.texts().toString(), app.texts().contains("Allegati: 1"));
        }
    }

    @Test
    public void theAssetPageOpensItsHistoryTabSubDetailAndExpirations() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            it.brirevio.sara.beni.BeneDetailFragment detail = app.waitFor(it.brirevio.sara.beni.BeneDetailFragment.class);
            app.settle(20);
            // BeneDetailFragment's binding field is read by reflection and cast to the overview
            // binding, to reach the tabs, the card and the title.
            java.lang.reflect.Field f = detail.getClass().getDeclaredField("binding");
            f.setAccessible(true);
            app.databinding.BeneOverviewBinding overview = (app.databinding.BeneOverviewBinding) f.get(detail);
            // Tab 1 shows the history page and tab 0 the policies and services page; each
            // selection is confirmed by waiting for its fragment.
            overview.tabLayout.getTabAt(1).select();
            app.waitFor(it.brirevio.sara.beni.BeneHystoryFragment.class);
            overview.tabLayout.getTabAt(0).select();
            app.waitFor(it.brirevio.sara.beni.BenePolizzeServiziFragment.class);
            // The asset card opens the expirations page, which offers to add the car tax's
            // deadline.
            overview.beneCard.getRoot().performClick();
            app.settle(10);
            app.waitFor(it.brirevio.sara.beni.BeneExpirationsFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Aggiungi la scadenza del bollo"));
            app.activity.onBackPressed();
            app.settle(10);
            // After going back, the title opens the sub-detail page, which must show the plate.
            overview.pageTitleInConstraint.performClick();
            app.settle(10);
            app.waitFor(it.brirevio.sara.beni.BeneSubDetailFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("FA123BC"));
        }
    }

    @Test
    public void thePromoRulesOpenFromThePromoPageAsAPdf() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Promozioni");
            app.tap("Usa la promozione");
            app.waitFor(it.brirevio.sara.promo.PromoDetailFragment.class);
            app.tap("Regolamento");
            // The rules PDF is written into the app's external documents folder under a name
            // starting with PDF_; the loop lists that folder up to 100 times, settling one step
            // between tries, and stops as soon as a file is there.
            File documents = app.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            File[] pdfs = null;
            for (int i = 0; i < 100 && (pdfs == null || pdfs.length == 0); i++, app.settle(1)) pdfs = documents.listFiles((dir, name) -> name.startsWith("PDF_"));
            // The first four bytes of the first such file, read as ASCII, must be the PDF header
            // %PDF; if no file appeared, pdfs[0] throws instead.
            assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(pdfs[0].toPath()), 0, 4, "US-ASCII"));
        }
    }

    @Test
    public void aCommunicationConsentByEmailIsChosenInItsSheetAndSaved() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Altro");
            app.tap("Preferenze di comunicazione");
            // rows.getChildAt(1) is the second row laid out on screen; its first clickable view
            // opens that policy's consents page.
            RecyclerView rows = app.waitFor(ConsentListFragment.class).binding.consentList;
            clickable(rows.getChildAt(1)).performClick(); // Casa Serena, POL-1003: its row's icon
            it.brirevio.sara.polizze.PolizzaConsentsFragment page = app.waitFor(it.brirevio.sara.polizze.PolizzaConsentsFragment.class);
            app.tap("Scopri di più"); // the e-mail card's link asks which address goes with it
            ConsentEmailBottomPromptFragment sheet = app.waitFor(ConsentEmailBottomPromptFragment.class);
            app.tap("Indirizzo del profilo");
            sheet.binding.confirmButton.performClick();
            app.settle(10);
            // Confirming the address closes the sheet: its dialog is gone or no longer showing.
            assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
            java.lang.reflect.Field f = page.getClass().getDeclaredField("binding");
            f.setAccessible(true);
            ((app.databinding.PolizzaConsentsBinding3) f.get(page)).getActionButton().performClick();
            app.settle(30);
            String consents = get(app, "cs-anagrafica/v2/getConsensiComunicazioni");
            // The answer is cut from the POL-1003 key up to the next closing brace, so the checks
            // below see only that policy's row.
            String row = consents.substring(consents.indexOf("\"POL-1003\""));
            row = row.substring(0, row.indexOf('}'));
            // That row must carry the profile's address for digital communications and the value
            // EM in its Postcontrattuali field.
            assertTrue(row, row.contains("\"EmailComunicazioniDigitali\": \"mario.rossi@example.com\"") && row.contains("Postcontrattuali\": \"EM\""));
        }
    }

    /** The car's page offers the car tax in its card, whose form starts from the car's plate. */
    @Test
    public void theCarTaxOpensFromTheCarsPageWithItsPlate() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            app.tap("Bollo auto");
            app.waitFor(it.brirevio.sara.beni.BolloAutoFragment.class);
            app.settle(10);
            // The car tax form must open already showing the car's plate.
            assertTrue(app.texts().toString(), app.texts().contains("FA123BC"));
        }
    }

    @Test
    public void aConfigurationAskingForANewerAppOpensTheUpdatePrompt() throws Exception {
        try (LoggedInApp app = new LoggedInApp()) {
            // A plain GET on the server's config path with minAndroid=4.10.0 makes the
            // configuration ask for that version; the response is opened and closed unread.
            new java.net.URL(NetworkConfig.getBaseUrl() + "_stub/config?minAndroid=4.10.0").openStream().close();
            // Reopening the splash link makes the app read the configuration again, which must
            // open the update prompt.
            app.open("saraconme://view/native/splash");
            clickable(app.waitFor(it.brirevio.sara.alert.AppUpdateAlertFragment.class).getView()).performClick();
            app.settle(5);
            // The prompt's first clickable view must post a navigation URL to the store's app
            // details page on the activity's live event.
            assertTrue(String.valueOf(app.activity.mLiveEventManager.navigationUrlEvent.getValue()).startsWith("https://play.google.com/store/apps/details"));
        }
    }

    /** The device's camera writes a small picture into the file the app hands it, and answers OK. */
    /** Altro > Profilo. */
    private static void openProfile(LoggedInApp app) throws Exception {
        app.tap("Altro");
        app.tap("Profilo");
    }

    /** Operazioni > Richiedi informazioni for the car, with what happened typed, to the documents step. */
    private static void openCase(LoggedInApp app, String text) throws Exception {
        app.tap("Operazioni");
        app.tap("Richiedi informazioni");
        app.tap("La mia Panda");
        app.tap("Continua");
        app.type("Descrivi cosa è successo", text);
        app.tap("Continua");
    }

    /**
     * Reads the Uri the app put in the camera intent's EXTRA_OUTPUT, writes a small JPEG into the
     * external pictures folder under that Uri's last path segment, then answers the intent with
     * RESULT_OK and no data, as a camera does after saving to the given file. The app's target
     * file is thus expected directly in that folder under that name.
     */
    private static void takePhoto(LoggedInApp app, ShadowActivity.IntentForResult camera) throws Exception {
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(app.activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        app.settle(10);
    }

    /**
     * Depth-first search: returns v if it is clickable, otherwise the first clickable descendant
     * in child order, or null when there is none. Callers call performClick on the result, so a
     * tree with no clickable view ends in a NullPointerException.
     */
    private static View clickable(View v) {
        if (v.isClickable()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }



    /** What the backend stand-in answers the logged-in customer now. */
    private static String get(LoggedInApp app, String path) throws Exception {
        // Takes the token from the header interceptor of the app's Retrofit worker and sends it as
        // Authorization on a plain OkHttp GET to the base URL plus path, so the server answers for
        // the same logged-in customer. The body is returned as a string without a check of the
        // status code.
        String token = app.activity.getViewModel().getAuthenticationRepository().getRetrofitWorker().getHeaderInterceptor().getAuthToken();
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(NetworkConfig.getBaseUrl() + path)
                .header("Authorization", token).build()).execute().body().string();
    }
}
