package it.brirevio.sara.ui.webview;

import static org.junit.Assert.assertEquals;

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
            page.getViewModel().getJsBridgeInterface().execute("manageUrlScheme", "parameters=" + URLEncoder.encode(link, "UTF-8"), "");
            app.waitFor(SupportFragment.class);
            // The web page closed: the support page is the only one over the home.
            assertEquals(1, app.activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }
}
