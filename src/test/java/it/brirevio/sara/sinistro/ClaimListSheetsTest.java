/*
 * Robolectric tests that walk the claim wizard from the logged-in home by tapping and typing
 * labels, then check both the claim form in the wizard's repository and the texts on screen. Each
 * list is given two entries before its sheet is used, so an edit and a delete land on different
 * rows. rowButton opens a row's sheet by clicking the first view in that row that has a click
 * listener. pick answers the gallery's activity request with a freshly written JPEG. Steps must
 * come in the wizard's order, since each tap acts on the screen the previous step left.
 */
package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.model.AperturaSinistro;
import it.brirevio.sara.start.LoggedInApp;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The edit/delete sheet of each list of the claim wizard, opened from a row's button: a passenger
 * edited and another deleted, one of two other vehicles deleted, a witness edited and another
 * deleted, the first page of the joint report deleted, one of two accident photos deleted; each list
 * then shows what the claim holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = GeocoderStandIn.class)
public class ClaimListSheetsTest {
    @Test
    public void eachListsSheetEditsOrDeletesItsRow() throws Exception {
        // The app is closed by try-with-resources when the walk ends, whether it passes or fails.
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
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
            app.tap("Luogo");
            app.type("Indirizzo", "Via Torino 2, Milano");
            // The back press leaves the address search so the place step's Conferma can be tapped
            // next.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            app.tap("Conferma");
            app.type("Racconta con parole tue cosa è successo", "Tamponamento");
            app.tap("Raccontaci cosa è successo");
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
            for (String[] name : new String[][] {{"Anna", "Verdi"}, {"Marco", "Gialli"}}) {
                app.tap("Aggiungi persona");
                app.type("Nome", name[0]);
                app.type("Cognome", name[1]);
                app.tap("Conferma");
            }
            // The claim form is read once here, and the later asserts on vehicles and witnesses
            // read the same reference after the following steps have filled it.
            SinistroContainerFragmentHost people = app.waitFor(SinistroContainerFragmentHost.class);
            AperturaSinistro claim = people.getPassengersViewModel().getSinistroRepository().getClaimForm();
            // Row 0 is Anna Verdi, renamed to Annalisa, and row 1 is Marco Gialli, deleted, so one
            // pair should remain.
            rowButton(app, people.getBinding().passengersList, 0);
            app.tap("Modifica");
            app.type("Nome", "Annalisa");
            app.tap("Conferma");
            rowButton(app, people.getBinding().passengersList, 1);
            app.tap("Elimina");
            // Passengers are held as kotlin.Pair values, which compare by their two names, so an
            // equal list of one pair matches.
            assertEquals(Arrays.asList(new kotlin.Pair<>("Annalisa", "Verdi")), claim.getPasseggeri());
            assertTrue(app.texts().contains("Annalisa Verdi"));
            assertFalse(app.texts().contains("Marco Gialli"));
            app.tap("Conferma");

            app.tap("Sì");
            app.tap("Conferma");
            SinistroSummaryLicenseFragment vehicles = app.waitFor(SinistroSummaryLicenseFragment.class);
            for (String plate : new String[] {"AB123CD", "CD456EF"}) {
                app.tap("Aggiungi veicolo");
                app.type("Targa", plate);
                app.type("Nome", "Paolo");
                app.type("Cognome", "Neri");
                // "Aggiungi un veicolo" submits the form, while "Aggiungi veicolo" above opens it;
                // each of the two passes adds one plate.
                app.tap("Aggiungi un veicolo");
            }
            // Row 1 holds CD456EF, so deleting it should leave only AB123CD.
            rowButton(app, vehicles.getBinding().licensesList, 1);
            app.tap("Elimina");
            assertEquals(1, claim.getAltriVeicoli().size());
            assertFalse(app.texts().contains("CD456EF"));
            app.tap("Conferma");

            app.waitFor(SinistroWitnessFragment.class);
            app.tap("Sì");
            app.tap("Conferma");
            SinistroWitnessSummaryFragment witnesses = app.waitFor(SinistroWitnessSummaryFragment.class);
            for (String[] name : new String[][] {{"Sara", "Blu"}, {"Ugo", "Rosa"}}) {
                app.tap("Aggiungi testimone");
                app.type("Nome", name[0]);
                app.type("Cognome", name[1]);
                app.tap("Conferma");
            }
            // Row 0 (Sara Blu) gets the surname Celeste, and row 1 (Ugo Rosa) is deleted.
            rowButton(app, witnesses.getBinding().witnessList, 0);
            app.tap("Modifica");
            app.type("Cognome", "Celeste");
            app.tap("Conferma");
            rowButton(app, witnesses.getBinding().witnessList, 1);
            app.tap("Elimina");
            assertEquals(Arrays.asList(new kotlin.Pair<>("Sara", "Celeste")), claim.getTestimoni());
            assertTrue(app.texts().contains("Sara Celeste"));
            assertFalse(app.texts().contains("Ugo Rosa"));
            app.tap("Conferma");

            app.waitFor(SinistroCaiFragment.class);
            app.tap("Sì, compilato solo da me");
            app.tap("Conferma");
            AccidentCircumstanceFragment circumstances = app.waitFor(AccidentCircumstanceFragment.class);
            app.tap("Veicolo A");
            ArrayList<View> markB = new ArrayList<>();
            // The mark for vehicle B is searched only inside the circumstance row at position 1,
            // so the click goes to that row's mark.
            circumstances.getBinding().recyclerView.getLayoutManager().findViewByPosition(1)
                    .findViewsWithText(markB, "Veicolo B", View.FIND_VIEWS_WITH_TEXT);
            markB.get(0).performClick();
            app.settle(10);
            app.tap("Conferma");
            SinistroAccidentCircumstancePhotosFragment pages = app.waitFor(SinistroAccidentCircumstancePhotosFragment.class);
            pick(app, "Prima pagina dalla galleria");
            pick(app, "Seconda pagina dalla galleria");
            // The first page's path is kept before the delete so the test can then check that its
            // file is gone from disk.
            File first = new File(pages.getPhotoViewModel().getFirstPagePath().getValue());
            app.tap("Modifica la prima pagina");
            app.tap("Elimina");
            assertFalse("the first page is removed", pages.getPhotoViewModel().getFirstPageEnabled().getValue());
            // Deleting the first page should leave the second page enabled.
            assertTrue(pages.getPhotoViewModel().getOtherPageEnabled().getValue());
            assertFalse(first.exists());
            assertTrue("its gallery button is back", app.texts().contains("Prima pagina dalla galleria"));
            // The first page is picked again so both pages are present when Conferma is tapped.
            pick(app, "Prima pagina dalla galleria");
            app.tap("Conferma");
            app.waitFor(SinistroVehicleTypeFragment.class);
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
            app.tap("Sì");
            app.tap("Conferma");
            SinistroSummaryAccidentPhotosFragment photos = app.waitFor(SinistroSummaryAccidentPhotosFragment.class);
            pick(app, "Scegli dalla galleria");
            pick(app, "Scegli dalla galleria");
            // Two photos are listed; deleting row 0 should leave one in both the view model and
            // the adapter.
            rowButton(app, photos.getBinding().photosList, 0);
            app.tap("Elimina");
            assertEquals(1, photos.getPhotosViewModel().getPhotos().getValue().size());
            assertEquals(1, photos.getBinding().photosList.getAdapter().getItemCount());
        }
    }

    /** The accident photos step's Conferma sends the photos picked, which the claim then holds, and goes on to the summary. */
    @Test
    public void theAccidentPhotosStepSendsItsPhotos() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("I tuoi beni");
            app.tap("La mia Panda");
            app.tap("500123001");
            app.tap("Sinistri");
            app.tap("Apri un sinistro");
            // With this event type, the taps go from what happened straight to the photos
            // question, with no driver, people or joint report steps.
            app.tap("Altro evento");
            app.tap("Conferma");
            app.tap("Data");
            app.tap("OK");
            app.tap("Luogo");
            app.type("Indirizzo", "Via Torino 2, Milano");
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            app.tap("Conferma");
            app.type("Racconta con parole tue cosa è successo", "Grandine");
            app.tap("Raccontaci cosa è successo");
            app.tap("Sì");
            app.tap("Conferma");
            SinistroSummaryAccidentPhotosFragment photos = app.waitFor(SinistroSummaryAccidentPhotosFragment.class);
            pick(app, "Scegli dalla galleria");
            app.tap("Conferma");
            app.waitFor(SinistroSummaryFragment.class);
            // The one photo picked should appear as one damage document in the claim form.
            assertEquals(1, photos.getPhotosViewModel().getSinistroRepository().getClaimForm().getDocumentiDanni().size());
        }
    }

    /** Taps the clickable view of the list's row at the position (its button or card). */
    private static void rowButton(LoggedInApp app, RecyclerView list, int position) throws Exception {
        // The list is settled first because findViewByPosition returns null for a row that is not
        // laid out, and clickable would then fail on null.
        app.settle(5);
        View row = list.getLayoutManager().findViewByPosition(position);
        // For example, if the row view has no listener but its button does, the button is the view
        // clicked.
        clickable(row).performClick();
        app.settle(10);
    }

    /**
     * Searches depth first in child order and returns the view itself, or the first descendant,
     * that has a click listener; returns null if none has one.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks a photo from the gallery: the gallery is a device, its answer Robolectric's activity result. */
    private static void pick(LoggedInApp app, String button) throws Exception {
        // Each call writes a new temp file holding a real 8x8 JPEG, so every pick is a separate,
        // decodable image.
        File photo = File.createTempFile("danno", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The tap must come first: it starts the gallery request, which
        // getNextStartedActivityForResult then takes from the shadow's queue.
        app.tap(button);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        // Returning RESULT_OK with the file's URI as the data answers the request as a gallery
        // would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.settle(10);
    }
}
