/*
 * Drives the logged-in app under Robolectric through the SaraPass screens reached from the
 * Operations tab: the transits to charge, a transit's detail, the export sheet that prints the
 * ticked trips as a PDF, and the charged statements fetched through DownloadManager. Every test
 * opens a LoggedInApp in try-with-resources and taps Operazioni then SaraPass. It settles the
 * looper before reading texts, because the lists load asynchronously. tapIn clicks rows inside one
 * given view tree, which matters where the list under the export sheet shows the same text.
 */
package it.brirevio.sara.sarapass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.databinding.SarapassToChargeExportBinding;
import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SaraPass as the Operations tab opens it: the toll transits to charge, a transit's detail, their export, and the tab of the charged ones. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SarapassScreensTest {

    @Test
    public void theOperationsQuickActionOpensTheTransitsToChargeAndTheChargedTab() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            // The transits and tab labels load asynchronously, so the screen is read only after
            // settling.
            app.settle(20);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Da addebitare", "Addebitati")));
            app.tap("Addebitati");
            app.waitFor(SarapassChargedFragment.class);
            app.settle(20);
            // The charged tab keeps the tabs and shows the policy's vehicle name.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("La mia Panda", "Da addebitare", "Addebitati")));
            // The backend's charged statements of the policy (40 and 70 days ago), grouped by year
            java.util.Calendar statement = java.util.Calendar.getInstance();
            // The statement lies 40 days back, so its year header is computed from today. Early in
            // January, for instance, 40 days back lands in the previous year, and that year is the
            // header expected.
            statement.add(java.util.Calendar.DAY_OF_YEAR, -40);
            assertTrue(app.texts().toString(), app.texts().contains(String.valueOf(statement.get(java.util.Calendar.YEAR))));
        }
    }

    @Test
    public void theSelectedTripsToChargeAreExportedAsAPdfThatOpens() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            app.tap("Esporta");
            // The sheet's root view is kept so that tapIn searches only inside the sheet.
            android.view.View sheet = app.waitFor(SarapassToChargeExportFragment.class).getView();
            app.settle(10);
            // Ticking this one trip is what enables the charge button.
            tapIn(sheet, "Tivoli - Roma Est");
            app.settle(5);
            SarapassToChargeExportBinding export = androidx.databinding.DataBindingUtil.getBinding(sheet);
            assertTrue(export.chargeButton.isEnabled());
            export.chargeButton.performClick();
            android.content.Intent viewer = null;
            // Each round takes the next started activity and then settles one step. The loop stops
            // once a viewer is found or after 100 rounds.
            for (int i = 0; i < 100 && viewer == null; i++, app.settle(1)) viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals("application/pdf", viewer.getType());
            // The file the viewer opens: the backend's PDF of the selected trip alone
            java.io.File printed = export.viewModel.getSarapassRepository().getPrintedFile().getValue();
            // The viewer's URI ends with that file's name, so the intent points at the printed
            // file.
            assertTrue(viewer.getData().toString(), viewer.getData().toString().endsWith(printed.getName()));
            // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding
            // errors and its plain-text parts can be searched.
            String text = new String(java.nio.file.Files.readAllBytes(printed.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            // Only the ticked direction may appear: the reverse trip and the Orvieto trip must
            // stay out of the PDF.
            assertTrue(text, text.startsWith("%PDF") && text.contains("Tivoli -> Roma Est") && !text.contains("Roma Est -> Tivoli") && !text.contains("Orvieto"));
        }
    }

    @Test
    public void aTripToChargeOpensItsDetail() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            // Both transits to charge are listed before one is opened.
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Roma Nord - Orvieto", "Tivoli - Roma Est")));
            app.tap("Roma Nord - Orvieto");
            app.waitFor(SarapassToChargeDetailFragment.class);
            app.settle(10);
            // The detail page shows the tapped transit's endpoint.
            assertTrue(app.texts().toString(), app.texts().contains("Orvieto"));
        }
    }

    @Test
    public void aChargedStatementDownloadsFromTheBackendAndTheReceiverOpensIt() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            app.tap("Addebitati");
            android.view.ViewGroup charged = (android.view.ViewGroup) app.waitFor(SarapassChargedFragment.class).getView();
            app.settle(20);
            // The year's arrow opens its statements; a statement's row asks for its PDF.
            app.databinding.SarapassChargedItemBinding year = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) charged.getChildAt(0)).getChildAt(0));
            ((android.view.View) year.iconView).performClick();
            app.settle(10);
            ((android.view.ViewGroup) year.valueView).getChildAt(0).performClick();
            org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager) app.activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
            // Waits up to 100 settles for the request to reach the shadow DownloadManager.
            for (int i = 0; i < 100 && downloads.getRequestCount() == 0; i++) app.settle(1);
            app.settle(2);
            android.app.DownloadManager.Request enqueued = null;
            // The request's id is not known here, so ids 0 to 99 are probed for the first one
            // enqueued.
            for (long id = 0; enqueued == null && id < 100; id++) enqueued = downloads.getRequest(id);
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(enqueued);
            String url = request.getUri().toString();
            // The request targets the configured base URL's document endpoint with a guid query.
            assertTrue(url, url.startsWith(System.getProperty(it.brirevio.sara.network.NetworkConfig.BASE_URL_PROPERTY) + "cs-portafoglio/v1/documento?guid="));
            // While the download is pending, the activity's view model holds SHOW. The receiver
            // checked below turns it to NONE once it has opened the file.
            assertEquals(it.brirevio.sara.main.activity.DocumentAction.SHOW, app.activity.getViewModel().getState());
            // What the device's downloads fetch with the request's headers: the statement's PDF.
            java.net.URLConnection pdf = new java.net.URL(url).openConnection();
            // The request is replayed over a plain URL connection with the same headers, so the
            // PDF check covers what the download itself would fetch.
            for (android.util.Pair<String, String> header : request.getRequestHeaders()) pdf.setRequestProperty(header.first, header.second);
            java.io.File saved = new java.io.File(app.activity.getCacheDir(), "statement.pdf");
            try (java.io.InputStream in = pdf.getInputStream()) {
                java.nio.file.Files.copy(in, saved.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(saved.toPath()), 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
            // The device's downloads finish: the file is where they put it, and they announce it; MainActivity's receiver opens it.
            enqueued.setDestinationUri(android.net.Uri.fromFile(saved));
            request.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            // Drains activities started earlier, so the next one read is the one the receiver
            // starts.
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            // The second argument limits delivery to receivers holding that permission.
            app.activity.sendBroadcast(new android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE), "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS");
            app.settle(3);
            android.content.Intent viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            assertEquals(android.net.Uri.fromFile(saved), viewer.getData());
            // Opening the document resets the state to NONE, so a later completion would not open
            // it again.
            assertEquals(it.brirevio.sara.main.activity.DocumentAction.NONE, app.activity.getViewModel().getState());
        }
    }

    /** Taps the row of the sheet that shows the text (the list under the sheet shows it too). */
    @Test
    public void aMonthRowOfTheExportTicksAndUnticksItsTripsAndTheExportFollows() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            app.tap("Esporta");
            android.view.View sheet = app.waitFor(SarapassToChargeExportFragment.class).getView();
            app.settle(10);
            SarapassToChargeExportBinding export = androidx.databinding.DataBindingUtil.getBinding(sheet);
            // The list's first month, as its row shows it
            java.util.Map.Entry<String, List<it.brirevio.sara.network.model.response.SarapassTripDTO>> month =
                    export.viewModel.getTripsBySection().getValue().entrySet().iterator().next();
            tapIn(sheet, month.getKey());
            app.settle(5);
            // Tapping the month row ticks all its trips, and any tick enables the charge button.
            assertTrue(month.getValue().stream().allMatch(trip -> trip.getSelected()) && export.chargeButton.isEnabled());
            // Opened again, the page keeps the ticks and its export follows them
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(30);
            app.tap("Esporta");
            sheet = app.waitFor(SarapassToChargeExportFragment.class).getView();
            app.settle(10);
            export = androidx.databinding.DataBindingUtil.getBinding(sheet);
            // The ticks survive reopening, so the button is already enabled.
            assertTrue(export.chargeButton.isEnabled());
            tapIn(sheet, month.getKey());
            app.settle(5);
            // The trip objects kept from the first sheet follow the second sheet's untick, so both
            // sheets work on the same trips.
            assertTrue(month.getValue().stream().noneMatch(trip -> trip.getSelected()) && !export.chargeButton.isEnabled());
        }
    }

    @Test
    public void theExportReopenedAtOnceShowsItsPage() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Operazioni");
            app.tap("SaraPass");
            app.waitFor(SarapassToChargeFragment.class);
            app.settle(20);
            app.tap("Esporta");
            SarapassToChargeExportFragment first = app.waitFor(SarapassToChargeExportFragment.class);
            // Back and Esporta again at once, while the closing page's view is still there
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            // Only five settles, so the closing sheet's view may still be attached when Esporta is
            // pressed.
            app.settle(5);
            app.fingerOn("Esporta");
            // The page found must be a new instance, not the one being closed.
            assertTrue(app.waitFor(SarapassToChargeExportFragment.class) != first);
        }
    }

    /**
     * Depth-first search of the tree. Every TextView whose text equals the given one
     * (contentEquals, so styled text counts too) has its nearest clickable ancestor clicked, and a
     * tree with two matches gets two clicks.
     */
    private static void tapIn(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            while (!v.isClickable()) v = (android.view.View) v.getParent();
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) tapIn(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }

}
