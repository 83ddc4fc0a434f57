package it.brirevio.sara.ui.webview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands for the device's WebView engine, which is not on a JVM host (Robolectric's WebView only
 * records the URL it is given): a page it is asked to load is fetched over HTTP with the cookies the
 * app set for it, and its client hears the page start, then finish, or fail when the fetch fails; a
 * page given with its content finishes at its base address. Nothing is rendered and no script runs.
 * Registered for every run in {@code robolectric.properties}.
 */
@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {
    @RealObject private WebView view;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        loadUrl(url, Collections.emptyMap());
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        Handler main = new Handler(Looper.getMainLooper());
        String cookies = CookieManager.getInstance().getCookie(url);
        new Thread(() -> {
            String failure = fetch(url, headers, cookies);
            main.post(() -> {
                WebViewClient client = getWebViewClient();
                if (client == null) return;
                client.onPageStarted(view, url, null);
                if (failure == null) client.onPageFinished(view, url);
                else client.onReceivedError(view, request(url), error(failure));
            });
        }, "webview-stand-in").start();
    }

    /** A page given with its content: there is nothing to fetch, so it finishes at its base address. */
    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client == null) return;
            client.onPageStarted(view, baseUrl, null);
            client.onPageFinished(view, baseUrl);
        });
    }

    /** Null when the page came, else why not. */
    private static String fetch(String url, Map<String, String> headers, String cookies) {
        if (!url.startsWith("http")) return null;
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) page.setRequestProperty(header.getKey(), header.getValue());
            if (cookies != null) page.setRequestProperty("Cookie", cookies);
            page.getInputStream().readAllBytes();
            return null;
        } catch (Exception e) {
            return "net::ERR_FAILED " + e.getMessage();
        }
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static WebResourceError error(String description) {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return description; }
        };
    }
}
