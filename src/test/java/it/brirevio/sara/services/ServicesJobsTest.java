/*
 * Walks the logged-in app under Robolectric from the home and the Servizi tab to the documents,
 * assets, products and service-information screens. Document tests tap a document, settle, and
 * take the next activity the shadow activity recorded as started. They check it is an ACTION_VIEW
 * intent for a PDF served through the app's FileProvider, then read the file's first four bytes
 * from the external Documents directory. viewersStarted empties that started-activity queue, so
 * each count covers only what started since the previous drain.
 */
package it.brirevio.sara.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import it.brirevio.sara.start.LoggedInApp;
import android.os.Environment;
import android.widget.DatePicker;
import it.brirevio.sara.ui.DatePickerFragment;
import java.util.Calendar;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The services' jobs as the logged-in app reaches them from the home. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ServicesJobsTest {

    @Test
    public void aHighlightedDocumentDownloadsAndOpensAsPdf() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Documenti in evidenza");
            app.waitFor(TopDocumentsFragment.class);
            assertTrue(app.texts().toString(), app.texts().contains("La mia Panda"));
            app.tap("Certificato di assicurazione");
            // settle(50) leaves room for the download and the file write before the started
            // activity is read.
            app.settle(50);
            Intent viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            // The URI is a content URI from the FileProvider, so the file is found by its last
            // path segment in the app's external Documents directory.
            assertEquals("it.brirevio.sara.fileprovider", viewer.getData().getAuthority());
            File pdf = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), viewer.getData().getLastPathSegment());
            // A real PDF begins with the four ASCII bytes %PDF.
            assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "US-ASCII"));
        }
    }

    @Test
    public void anAssetsSeeAllListsAllItsDocumentsWhichOpenAsPdf() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Documenti in evidenza");
            app.waitFor(TopDocumentsFragment.class);
            app.tap("Vedi tutti");
            app.waitFor(AllDocumentsFragment.class);
            app.settle(10);
            // The car's documents, the ones not highlighted among them
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("La mia Panda", "Certificato di assicurazione", "Condizioni di assicurazione", "Avviso di scadenza")));
            app.tap("Condizioni di assicurazione");
            app.settle(50);
            Intent viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals("application/pdf", viewer.getType());
            File pdf = new File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), viewer.getData().getLastPathSegment());
            assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "US-ASCII"));
        }
    }

    /** A highlighted document, then its asset's "see all", then another: each document starts the viewer once, "see all" none. */
    @Test
    public void twoDocumentsOpenedOneAfterTheOtherEachStartTheViewerOnce() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Documenti in evidenza");
            app.waitFor(TopDocumentsFragment.class);
            app.tap("Certificato di assicurazione");
            app.settle(50);
            // Counting also drains the queue, so the next counts see only activities started after
            // this point.
            assertEquals(1, viewersStarted(app));
            app.tap("Vedi tutti");
            app.waitFor(AllDocumentsFragment.class);
            app.settle(50);
            // Opening see all starts no ACTION_VIEW activity, although a document was viewed just
            // before.
            assertEquals(0, viewersStarted(app));
            app.tap("Condizioni di assicurazione");
            app.settle(50);
            assertEquals(1, viewersStarted(app));
        }
    }

    /**
     * Pops every recorded started activity and counts the ACTION_VIEW ones; other intents leave
     * the queue uncounted.
     */
    private static int viewersStarted(LoggedInApp app) {
        int started = 0;
        for (Intent next; (next = shadowOf(app.activity).getNextStartedActivity()) != null; ) if (Intent.ACTION_VIEW.equals(next.getAction())) started++;
        return started;
    }

    @Test
    public void theAllDocumentsDateFilterShowsThePickedDate() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Documenti in evidenza");
            app.waitFor(TopDocumentsFragment.class);
            app.tap("Vedi tutti");
            app.waitFor(AllDocumentsFragment.class);
            app.tap("Filtra per data");
            // The picker is looked up under the tag equal to its class name, which is how the
            // screen added it.
            DatePickerFragment picker = (DatePickerFragment) app.activity.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.class.getName());
            // onDateSet is called directly instead of using the dialog. Calendar months are
            // zero-based, so Calendar.MARCH is needed for month 03 in the text checked below.
            picker.onDateSet(new DatePicker(app.activity), 2025, Calendar.MARCH, 14);
            // Dismissing right after checks that the picker's closing leaves the date just set in
            // place.
            picker.dismiss();
            app.settle(10);
            // The set filter button shows the date (the picker's closing does not clear it)
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.startsWith("14/03/25 alle")));
            // Once a date is set, the button's default label is gone.
            assertFalse(app.texts().toString(), app.texts().contains("Filtra per data"));
        }
    }

    @Test
    public void theAssetsQuickActionListsTheCustomersAssets() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("I tuoi beni");
            app.waitFor(BeneListFragment.class);
            app.settle(10);
            // Both of the customer's assets, the car and the house, are listed.
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("La mia Panda", "Casa Serena")));
        }
    }

    @Test
    public void theServicesTabOpensAllTheProducts() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.tap("Scopri tutti i prodotti");
            app.waitFor(AllProductsFragment.class);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("Auto Protetta", "Ruota Libera", "Casa Serena", "Risparmio Futuro")));
        }
    }

    @Test
    public void aHomeAssetKindWithoutAssetsOpensItsProducts() throws Exception {
        // Giulia has a car and no house: the home's "Casa" (count 0) opens the products for houses, and a product its page.
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            app.tap("Casa");
            app.waitFor(ProductsFragment.class);
            app.settle(10);
            // Only house products are listed, because the asset kind tapped is the house.
            assertTrue(app.texts().toString(), app.texts().contains("Casa Serena") && !app.texts().contains("Auto Protetta"));
            app.tap("Casa Serena");
            app.settle(10);
            // A product opens outside the app: the next started activity's data string names the
            // product's web page.
            Intent page = shadowOf(app.activity).getNextStartedActivity();
            assertTrue(String.valueOf(page), page != null && page.getDataString().endsWith("_stub/web/prodotti/casa"));
        }
    }

    @Test
    public void aServiceCardTheCustomerLacksOpensItsInformation() throws Exception {
        // Giulia's assets have no EV trip option, so the charging card shows the service's information.
        try (LoggedInApp app = new LoggedInApp("giulia.bianchi@example.com", "Giulia2024!")) {
            app.tap("Servizi");
            app.tap("Ricarica elettrica");
            app.waitFor(ServiceInfoFragment.class);
            app.settle(10);
            // The information screen offers finding charging stations, not the customer's own
            // service.
            assertTrue(app.texts().toString(), app.texts().contains("Trova le colonnine di ricarica"));
        }
    }

    /** Servizi's parts lie one under another, so a finger on each entry reaches it and not the services list. */
    @Test
    public void theServicesDocumentsEntryOpensTheTopDocuments() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.fingerOn("I miei documenti");
            app.waitFor(TopDocumentsFragment.class);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start's
    public void theServicesPromotionsLinkOpensThePromotions() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Servizi");
            app.fingerOn("Vedi tutte");
            app.waitFor(it.brirevio.sara.promo.PromoListFragment.class);
        }
    }
}
