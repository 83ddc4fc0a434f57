package it.brirevio.sara.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;
import it.brirevio.sara.network.NetworkConfig;
import it.brirevio.sara.start.LoggedInApp;
import it.brirevio.sara.support.SupportMoreFragment;
import it.brirevio.sara.ui.webview.WebviewFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens that only a link from outside the code opens (a push, a page's bridge, the backend's cards), opened from the logged-in home as such a link does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LinkedScreensTest {
    /**
     * Navigation flags shared by every link. The string already opens the query with ?, so extra
     * parameters are appended with &.
     */
    private static final String OPEN = "?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true";

    @Test
    public void theWebViewLinkLoadsItsPageWithTheSessionCookieWhenSso() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // The page URL is built from the same base-URL property the app uses, so the loaded
            // URL and the cookie lookup refer to the same host.
            String page = System.getProperty(NetworkConfig.BASE_URL_PROPERTY) + "_stub/web/premia";
            app.open("saraconme://view/native/webview" + OPEN + "&sso=true&url=" + page);
            WebviewFragment web = app.waitFor(WebviewFragment.class);
            app.settle(5);
            assertEquals(page, shadowOf(web.binding.webView).getLastLoadedUrl());
            // The cookie string doubles as the failure message. A null cookie would throw rather
            // than fail the assertion.
            assertTrue(CookieManager.getInstance().getCookie(page), CookieManager.getInstance().getCookie(page).startsWith("SESSIONE="));
            // Once the page has loaded, back leaves it for the home.
            assertEquals(Boolean.FALSE, app.activity.mLiveEventManager.loading.getValue());
            // Back goes through the dispatcher, as the system back does. After settling, an empty
            // back stack and the home's text show that the web view was left.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(10);
            assertEquals(0, app.activity.getSupportFragmentManager().getBackStackEntryCount());
            assertTrue(app.texts().toString(), app.texts().contains("Documenti in evidenza"));
        }
    }

    @Test
    public void theMoreSupportLinkOpensThePageWhoseCallLinkDialsTheSupportNumber() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/supportMore" + OPEN);
            View page = app.waitFor(SupportMoreFragment.class).getView();
            app.settle(3);
            // Clears intents started while loading, so only the span's intent is read below.
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            // The linked words of "Chiama il [numero dell'assistenza]"
            TextView call = find(page, "Chiama il numero dell'assistenza");
            ((Spanned) call.getText()).getSpans(0, call.length(), ClickableSpan.class)[0].onClick(call);
            app.settle(3);
            // The call link must open the dialer, not place the call, and must target the number
            // from the configuration.
            Intent dial = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("800111222", dial.getData().getSchemeSpecificPart()); // the roadside box's number in the stand-in's configuration
        }
    }

    @Test
    public void theMoreSupportEmailLinkOpensTheConfiguredLink() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/supportMore" + OPEN);
            View page = app.waitFor(SupportMoreFragment.class).getView();
            app.settle(3);
            // Same draining as above, so the intent read after the click is the email link's.
            while (shadowOf(app.activity).getNextStartedActivity() != null) { }
            TextView email = find(page, "Scrivi una e-mail all'assistenza");
            ((Spanned) email.getText()).getSpans(0, email.length(), ClickableSpan.class)[0].onClick(email);
            app.settle(3);
            Intent link = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // Only the path's end is checked, so the test does not depend on the base URL's host.
            assertTrue(link.getDataString(), link.getDataString().endsWith("/_stub/web/assistenza")); // the third part of the configuration's first box
        }
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text matches exactly.
     * contentEquals compares characters, so styled Spanned text matches its plain words. It
     * returns null when nothing matches, and callers then throw on getText.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A products link whose type isn't one of the app's (written in lower case) is ignored: the home stays. */
    @Test
    public void theProductsLinkWithAnUnknownTypeLeavesTheHome() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // The lower-case type is not one the app knows. The back stack is checked without
            // settling: the link must add no fragment at all.
            app.open("saraconme://view/native/products" + OPEN + "&tipoBene=veicoli");
            assertEquals(0, app.activity.getSupportFragmentManager().getBackStackEntryCount());
            assertTrue(app.texts().toString(), app.texts().contains("Documenti in evidenza"));
        }
    }
}
