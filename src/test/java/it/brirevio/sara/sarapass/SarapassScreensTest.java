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
            app.settle(20);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.containsAll(List.of("Da addebitare", "Addebitati")));
            app.tap("Addebitati");
            app.waitFor(SarapassChargedFragment.class);
            app.settle(20);
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("La mia Panda", "Da addebitare", "Addebitati")));
            // The backend's charged statements of the policy (40 and 70 days ago), grouped by year
            java.util.Calendar statement = java.util.Calendar.getInstance();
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
            android.view.View sheet = app.waitFor(SarapassToChargeExportFragment.class).getView();
            app.settle(10);
            tapIn(sheet, "Tivoli - Roma Est");
            app.settle(5);
            SarapassToChargeExportBinding export = androidx.databinding.DataBindingUtil.getBinding(sheet);
            assertTrue(export.chargeButton.isEnabled());
            export.chargeButton.performClick();
            android.content.Intent viewer = null;
            for (int i = 0; i < 100 && viewer == null; i++, app.settle(1)) viewer = shadowOf(app.activity).getNextStartedActivity();
            assertEquals("application/pdf", viewer.getType());
            // The file the viewer opens: the backend's PDF of the selected trip alone
            java.io.File printed = export.viewModel.getSarapassRepository().getPrintedFile().getValue();
            assertTrue(viewer.getData().toString(), viewer.getData().toString().endsWith(printed.getName()));
            String text = new String(java.nio.file.Files.readAllBytes(printed.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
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
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Roma Nord - Orvieto", "Tivoli - Roma Est")));
            app.tap("Roma Nord - Orvieto");
            app.waitFor(SarapassToChargeDetailFragment.class);
            app.settle(10);
            assertTrue(app.texts().toString(), app.texts().contains("Orvieto"));
        }
    }

    @Test
    public void aChargedStatementIsHandedToTheDownloadsFromTheBackend() throws Exception {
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
            for (int i = 0; i < 100 && downloads.getRequestCount() == 0; i++) app.settle(1);
            app.settle(2);
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = null;
            for (long id = 0; request == null && id < 100; id++) if (downloads.getRequest(id) != null) request = shadowOf(downloads.getRequest(id));
            String url = request.getUri().toString();
            assertTrue(url, url.startsWith(System.getProperty(it.brirevio.sara.network.NetworkConfig.BASE_URL_PROPERTY) + "cs-portafoglio/v1/documento?guid="));
            assertEquals(it.brirevio.sara.main.activity.DocumentAction.SHOW, app.activity.getViewModel().getState());
            // What the device's downloads fetch with the request's headers: the statement's PDF.
            java.net.URLConnection pdf = new java.net.URL(url).openConnection();
            for (android.util.Pair<String, String> header : request.getRequestHeaders()) pdf.setRequestProperty(header.first, header.second);
            try (java.io.InputStream in = pdf.getInputStream()) {
                assertEquals("%PDF", new String(in.readNBytes(4), java.nio.charset.StandardCharsets.US_ASCII));
            }
        }
    }

    /** Taps the row of the sheet that shows the text (the list under the sheet shows it too). */
    private static void tapIn(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            while (!v.isClickable()) v = (android.view.View) v.getParent();
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) tapIn(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }

}
