/*
 * Handles a ValueCallback result by optionally copying login cookies onto one URL and then
 * continuing through onDone. When viewModel.getSso() is true, the cookies come from the view
 * model's authentication repository and are set for url with the given CookieManager.
 */
package it.brirevio.sara.ui.webview;

import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.List;

public final class LoginCookieCallback implements ValueCallback<Boolean> {
    public final WebviewViewModel viewModel;

    public final LoadUrlAction onDone;

    public final CookieManager cookieManager;

    public final String url;

    public LoginCookieCallback(WebviewViewModel viewModel, LoadUrlAction onDone, CookieManager cookieManager, String url) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.cookieManager = cookieManager;
        this.url = url;
    }

    /**
     * The received value is ignored. Cookies are set for url only when the page is an SSO page. onDone runs exactly once on both branches.
     */
    @Override
    public void onReceiveValue(Boolean o) {
        boolean hasLoginCookies = viewModel.getSso();
        if(hasLoginCookies) {
            List<String> cookies = viewModel.getAuthenticationRepository().getCookies();
            // A null list sets no cookies but still reaches onDone below, and an empty list
            // behaves the same way.
            if(cookies != null) {
                for(String c : cookies)  {
                    Log.d(viewModel.TAG, "setting login cookie");
                    // Each entry is passed unchanged as a cookie string for this.url, in list
                    // order.
                    cookieManager.setCookie(this.url, c);
                }
            }
            onDone.invoke();
        } else {
            Log.d(viewModel.TAG, "ignoring login cookie");
            onDone.invoke();
        }
    }
}
