/*
 * Runs the logged-in app under Robolectric and taps the agencies entry to open
 * WebviewHybridFragment. The first test checks the page URL is the base-URL system property plus
 * the stub web path, then sends a manageUrlScheme call through the page's JS bridge and expects
 * SupportFragment to take the web page's place. The second hands the page's WebViewClient a failed
 * sub-resource request directly and checks the activity's error message does not become that
 * request's description.
 */
package it.brirevio.sara.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.support.SupportFragment;
import java.net.URLEncoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's agencies card opens its web page; a page's bridge call to an app link closes the page and opens that screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebviewBridgeTest {

    @Test
    public void thePagesUrlSchemeCallOpensTheAppScreen() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Agenzie");
            WebviewHybridFragment page = app.waitFor(WebviewHybridFragment.class);
            assertEquals(System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + "_stub/web/preventivatore", page.getViewModel().getPageUrl().getValue());

            String link = "{\"url\":\"saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true\"}";
            // The JSON is URL-encoded because the deep link inside it holds & and = characters
            // that would otherwise be read as separators of the parameters= argument; the third
            // argument is passed empty.
            page.getViewModel().getJsBridgeInterface().execute("manageUrlScheme", "parameters=" + URLEncoder.encode(link, "UTF-8"), "");
            app.waitFor(SupportFragment.class);
            // The web page closed: the support page is the only one over the home.
            assertEquals(1, app.activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    /** A part of the page that fails to load (its icon) shows no error: the page itself came. */
    @Test
    public void aFailedPartOfThePageShowsNoError() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.tap("Agenzie");
            WebviewHybridFragment page = app.waitFor(WebviewHybridFragment.class);
            app.settle(3);
            // The view is null since the client is called directly, and isForMainFrame returning
            // false marks the request as a part of the page rather than the page.
            page.getViewModel().getWebViewClient().onReceivedError(null, new android.webkit.WebResourceRequest() {
                public android.net.Uri getUrl() { return android.net.Uri.parse(page.getViewModel().getPageUrl().getValue() + "/favicon.ico"); }
                public boolean isForMainFrame() { return false; }
                public boolean isRedirect() { return false; }
                public boolean hasGesture() { return false; }
                public String getMethod() { return "GET"; }
                public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
            }, new android.webkit.WebResourceError() {
                public int getErrorCode() { return android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND; }
                public CharSequence getDescription() { return "net::ERR_FILE_NOT_FOUND"; }
            });
            // assertNotEquals rather than assertNull: another message may be present, but not this
            // request's description.
            assertNotEquals("net::ERR_FILE_NOT_FOUND", app.activity.mLiveEventManager.errorMessage.getValue());
        }
    }
}
