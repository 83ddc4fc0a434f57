package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ui.model.AperturaSinistro;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.utils.DateFormatUtils;
import java.util.Date;
import java.util.List;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.io.File;
import java.io.FileOutputStream;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The claim wizard as the policy's claims tab opens it after the login (home, the asset, its policy by its number): the event type, injured people and
 * advice steps follow navigateNext, the place step takes the picker's date and a searched address (the
 * device's geocoder stands in), then what happened, the driver (another person) and the driver's details,
 * a passenger added through the add button's form (listed on the people step), another vehicle whose
 * plate the check refuses once and then accepts, no witnesses, the joint report filled by the customer
 * with a circumstance (from casiBaremes) and both pages uploaded from the gallery, the vehicle type, the
 * damaged parts of both vehicles, no accident photos, the appraisal by phone with the number confirmed, and the
 * summary's confirm sends the claim, which the policy's claims tab then lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = GeocoderStandIn.class)
public class ClaimWizardTest {
    /** In the driver step a touch on the owner's card (its name) picks the owner, and the wizard goes on to the other people. */
    @Test
    public void theOwnersCardPicksTheOwnerAsTheDriver() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            walkToTheDriverStep(app);
            SinistroDriverFragment driver = app.waitFor(SinistroDriverFragment.class);
            app.tap("Mario Rossi");
            assertTrue("the owner's card is picked", driver.getDriverViewModel().isOwnerChecked().getValue());
            app.tap("Conferma");
            app.waitFor(SinistroPassengersFragment.class);
            assertEquals(Boolean.TRUE, driver.getDriverViewModel().getSinistroRepository().getClaimForm().getConducenteProprietario());
        }
    }

    @Test
    public void aCollisionOpenedFromThePolicyGoesThroughEveryStepAndIsThenListed() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            walkToTheDriverStep(app);
            app.tap("Un'altra persona");
            app.tap("Conferma");
            app.type("Nome", "Luca");
            app.type("Cognome", "Bianchi");
            app.type("Telefono", "3331234567");
            app.type("E-mail", "luca.bianchi@example.com");
            app.tap("Conferma");

            app.waitFor(SinistroPassengersFragment.class);
            app.tap("Sì");
            app.tap("Conferma");
            app.tap("Aggiungi persona");
            app.type("Nome", "Anna");
            app.type("Cognome", "Verdi");
            app.tap("Conferma");
            assertTrue("the people list shows the one added", app.texts().contains("Anna Verdi"));
            app.tap("Conferma");

            SinistroOtherVehiclesFragment vehicles = app.waitFor(SinistroOtherVehiclesFragment.class);
            AperturaSinistro claim = vehicles.getOtherVehiclesViewModel().getSinistroRepository().getClaimForm();
            assertEquals(IncidentType.INCIDENTE, claim.getTipoEvento());
            assertEquals(Boolean.FALSE, claim.getPresenzaFeriti());
            assertEquals("Milano", claim.getPosizione().getLocalita());
            assertEquals("Tamponamento al semaforo", claim.getWhatHappened());
            assertEquals(Boolean.FALSE, claim.getConducenteProprietario());
            assertEquals("Bianchi", claim.getConducente().getCognome());
            assertEquals(Boolean.TRUE, claim.getAltrePersoneCoinvolte());
            assertEquals(java.util.Collections.singletonList(new kotlin.Pair<>("Anna", "Verdi")), claim.getPasseggeri());

            app.tap("Sì");
            app.tap("Conferma");
            app.waitFor(SinistroSummaryLicenseFragment.class);
            app.tap("Aggiungi veicolo");
            app.waitFor(SinistroLicenseFragment.class);
            // The licence type field opens its sheet of categories; the one picked and confirmed fills the field.
            touchField(app, "Tipo di patente");
            app.tap("Patente B");
            app.tap("Conferma");
            assertTrue(app.texts().toString(), app.texts().contains("Patente B"));
            app.type("Targa", "12");
            app.type("Nome", "Paolo");
            app.type("Cognome", "Neri");
            app.tap("Aggiungi un veicolo");
            assertTrue("a wrong plate is refused", claim.getAltriVeicoli().isEmpty());
            assertTrue(app.texts().toString(), app.texts().contains("Targa non riconosciuta"));
            app.type("Targa", "AB123CD");
            app.tap("Aggiungi un veicolo");
            assertEquals("AB123CD", claim.getAltriVeicoli().get(0).getTarga());
            assertEquals("Neri", claim.getAltriVeicoli().get(0).getCognome());
            app.tap("Conferma");

            app.waitFor(SinistroWitnessFragment.class);
            app.tap("No");
            app.tap("Conferma");
            app.waitFor(SinistroCaiFragment.class);
            app.tap("Sì, compilato solo da me");
            app.tap("Conferma");
            AccidentCircumstanceFragment circumstances = app.waitFor(AccidentCircumstanceFragment.class);
            app.tap("Veicolo A");
            View second = circumstances.getBinding().recyclerView.getLayoutManager().findViewByPosition(1);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            second.findViewsWithText(found, "Veicolo B", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            app.settle(10);
            assertTrue("the confirm follows a mark for each vehicle", circumstances.getAccidentViewModel().isComplete().getValue());
            app.tap("Conferma");
            app.waitFor(SinistroAccidentCircumstancePhotosFragment.class);
            assertTrue("the circumstance marked for vehicle A", claim.getCircostanze().get(0).getVehicleAChecked());
            pick(app, "Prima pagina dalla galleria");
            pick(app, "Seconda pagina dalla galleria");
            app.tap("Conferma");
            app.waitFor(SinistroVehicleTypeFragment.class);
            assertNotEquals("each page of the joint report has its own upload",
                    claim.getDocumentiCAI().getFirst().getGuid(), claim.getDocumentiCAI().getSecond().getGuid());
            app.tap("Altro veicolo");
            app.tap("Auto");
            app.tap("Conferma");
            app.waitFor(SinistroDamagedPartsAFragment.class);
            app.tap("Anteriore sinistra");
            app.tap("Conferma");
            app.waitFor(SinistroDamagedPartsBFragment.class);
            app.tap("Posteriore destra");
            app.tap("Conferma");
            app.waitFor(SinistroAccidentPhotosFragment.class);
            assertEquals(CaiStatus.CAISOLOME, claim.getTipoCAI());
            assertTrue(claim.isVehicleACar());
            assertEquals(1, claim.getDamagedPartsVehicleA().size());
            assertEquals(1, claim.getDamagedPartsVehicleB().size());
            app.tap("No");
            app.tap("Conferma");
            app.waitFor(SinistroPeriziaDannoFragment.class);
            assertEquals(Boolean.FALSE, claim.isAccidentPhoto());
            app.tap("Sì, voglio essere contattato per la perizia");
            app.tap("Conferma");
            app.waitFor(SinistroConfirmNumberFragment.class);
            app.type("Numero di cellulare", "3339876543");
            app.tap("Conferma");
            app.waitFor(SinistroSummaryFragment.class);
            // The people row shows who was added; the witnesses row, with nobody, says No.
            assertTrue(app.texts().toString(), app.texts().contains("Anna Verdi") && java.util.Collections.frequency(app.texts(), "Testimoni") == 1);
            assertEquals(Boolean.TRUE, claim.isPeriziaDannoSolo());
            assertEquals("3339876543", claim.getConfermaNumero());
            app.tap("Conferma");
            app.settle(30);
            // What the stand-in received (its log): the joint report and the appraisal as chosen.
            List<String> log = Files.readAllLines(Paths.get("target/stand-in-logs/ClaimWizardTest.log"));
            log.removeIf(line -> !line.contains("apriSinistro APP-"));
            assertTrue(log.toString(), log.get(log.size() - 1).endsWith("CAI_PRESENTE=CAISOLOME carrozzeriaConvenzionata=true"));
            // The policy's page keeps its claims while it is open; opened anew (as its link does), it reads them again.
            app.open("saraconme://view/native/insurance?shouldClearNavigationStack=true&shouldOpenNewFragment=true&idBene=VEICOLO_0");
            app.tap("Sinistri");
            assertTrue("the claims tab lists the claim sent: " + app.texts(), app.texts().contains("Tamponamento al semaforo"));
        }
    }

    /** A step's edit icon on the summary opens the step, whose button goes back to the summary with the new answer. */
    @Test
    public void aStepEditedFromTheSummaryReturnsToItWithTheNewAnswer() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            walkToTheWitnessStep(app);
            app.tap("No");
            app.tap("Conferma");
            app.waitFor(SinistroAccidentPhotosFragment.class);
            app.tap("No");
            app.tap("Conferma");
            SinistroSummaryFragment summary = app.waitFor(SinistroSummaryFragment.class);
            // The injured row's icon, on the line of its answer (No).
            summary.getBinding().includeClaimSecond.getRoot().findViewById(it.brirevio.sara.R.id.item_card_riepilogo_2).performClick();
            app.settle(10);
            app.waitFor(SinistroInjuredFragment.class);
            app.tap("Sì");
            app.tap("Conferma");
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Feriti", "Sì", "Foto dell'incidente")));
            assertEquals(Boolean.TRUE, summary.getSummaryViewModel().getSinistroRepository().getClaimForm().getPresenzaFeriti());
            // The photos row's yes opens the photo page; the photo added is uploaded and counted on the summary.
            editRow(app, "Foto dell'incidente");
            app.tap("Sì");
            app.tap("Conferma");
            app.waitFor(SinistroSummaryAccidentPhotosFragment.class);
            pick(app, "Scegli dalla galleria");
            app.tap("Conferma");
            app.waitFor(SinistroSummaryFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Foto: 1"));
            assertEquals(1, summary.getSummaryViewModel().getSinistroRepository().getClaimForm().getDocumentiDanni().size());
        }
    }

    /**
     * Edited from the summary, the place step keeps the claim's date and time with the new place, what happened saves
     * its new text, and a yes to other people opens the form to add one before going back to the summary.
     */
    @Test
    public void thePlaceTheStoryAndThePeopleEditedFromTheSummaryKeepTheRest() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            walkToTheWitnessStep(app);
            app.tap("No");
            app.tap("Conferma");
            app.waitFor(SinistroAccidentPhotosFragment.class);
            app.tap("No");
            app.tap("Conferma");
            AperturaSinistro claim = app.waitFor(SinistroSummaryFragment.class).getSummaryViewModel().getSinistroRepository().getClaimForm();
            Long date = claim.getDataAvvenimento();
            editRow(app, "Quando e dove");
            app.waitFor(SinistroWhereHappenedFragment.class);
            app.tap("Luogo");
            app.type("Indirizzo", "Piazzale Loreto, Milano");
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.waitFor(SinistroSummaryFragment.class);
            String when = DateFormatUtils.slashDateFormat.format(new Date(date)) + " · ";
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith(when) && t.contains("Piazzale Loreto, Milano")));
            assertEquals(date, claim.getDataAvvenimento());

            editRow(app, "Cosa è successo");
            app.waitFor(DriverInfoFragment.class);
            app.type("Racconta con parole tue cosa è successo", "Urto in retromarcia");
            app.tap("Raccontaci cosa è successo");
            app.waitFor(SinistroSummaryFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Urto in retromarcia"));

            editRow(app, "Altre persone coinvolte");
            app.waitFor(SinistroPassengersFragment.class);
            app.tap("Sì");
            app.tap("Conferma");
            app.tap("Aggiungi persona");
            app.type("Nome", "Anna");
            app.type("Cognome", "Verdi");
            app.tap("Conferma");
            app.tap("Conferma");
            app.waitFor(SinistroSummaryFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("Anna Verdi"));
            assertEquals("Urto in retromarcia", claim.getWhatHappened());
            assertEquals("Piazzale Loreto, Milano", claim.getPosizione().getAddress());
        }
    }

    /** The witnesses' list asks for one only when the user goes on with none: not as it opens empty, nor once one is added. */
    @Test
    public void theWitnessMessageWaitsForGoingOnWithNone() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            walkToTheWitnessStep(app);
            app.tap("Sì");
            app.tap("Conferma");
            app.waitFor(SinistroWitnessSummaryFragment.class);
            app.tap("Aggiungi testimone");
            app.type("Nome", "Sara");
            app.type("Cognome", "Blu");
            app.tap("Conferma");
            assertTrue(app.texts().toString(), app.texts().contains("Sara Blu"));
            assertFalse(org.robolectric.shadows.ShadowToast.showedToast("Aggiungi almeno un testimone"));
            app.tap("Conferma");
            app.waitFor(SinistroAccidentPhotosFragment.class);
        }
    }

    /** From the home to the witness step: the owner drives, nobody else and no other vehicle. */
    private static void walkToTheWitnessStep(LoggedInApp app) throws Exception {
        walkToTheDriverStep(app);
        app.tap("Mario Rossi");
        app.tap("Conferma");
        app.waitFor(SinistroPassengersFragment.class);
        app.tap("No");
        app.tap("Conferma");
        app.waitFor(SinistroOtherVehiclesFragment.class);
        app.tap("No");
        app.tap("Conferma");
        app.waitFor(SinistroWitnessFragment.class);
    }

    /** From the home to the driver step: the policy's claims tab, a collision with no injured, today's date, a searched place, what happened. */
    private static void walkToTheDriverStep(LoggedInApp app) throws Exception {
        app.tap("I tuoi beni");
        app.tap("La mia Panda");
        app.tap("500123001");
        app.tap("Sinistri");
        app.tap("Apri un sinistro");
        app.tap("Incidente stradale");
        app.tap("Conferma");
        app.tap("No");
        app.tap("Conferma");
        app.waitFor(SinistroFAQAccidentFragment.class);
        app.tap("Conferma");
        app.tap("Data");
        app.tap("OK");
        String today = DateFormatUtils.slashDateFormat.format(new Date(System.currentTimeMillis()));
        assertTrue("the date card shows the picked date", app.texts().contains(today));
        app.tap("Luogo");
        app.type("Indirizzo", "Via Torino 2, Milano");
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle(10);
        assertTrue("the place card shows the found address", app.texts().contains("Via Torino 2, Milano"));
        app.tap("Conferma");
        app.type("Racconta con parole tue cosa è successo", "Tamponamento al semaforo");
        app.tap("Raccontaci cosa è successo");
    }

    /** A touch on the edit icon of the summary's row with that title (the icon spans the row's line). */
    private static void editRow(LoggedInApp app, String title) throws Exception {
        View row = (View) withText(app.activity.getWindow().getDecorView(), title).getParent();
        row.findViewById(it.brirevio.sara.R.id.item_card_riepilogo_2).performClick();
        app.settle(10);
    }

    private static View withText(View v, String text) {
        if (v.isShown() && v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText()))) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A touch on the field with the hint once it has the focus (its click), as a finger's second touch. */
    private static void touchField(LoggedInApp app, String hint) throws Exception {
        View field = withHint(app.activity.getWindow().getDecorView(), hint);
        field.requestFocus();
        field.performClick();
        app.settle(10);
    }

    private static View withHint(View v, String hint) {
        if (v.isShown() && v instanceof android.widget.EditText && hint.equals(String.valueOf(((android.widget.EditText) v).getHint()))) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = withHint(((android.view.ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Picks a photo through the gallery button: the gallery is a device, its answer Robolectric's activity result. */
    private static void pick(LoggedInApp app, String button) throws Exception {
        File photo = File.createTempFile("cai", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.tap(button);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.settle(10);
    }
}
