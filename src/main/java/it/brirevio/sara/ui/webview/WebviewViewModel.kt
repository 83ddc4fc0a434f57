/*
 * Supplies the WebView clients for a plain web page and tracks its load through the shared
 * LiveEventManager. Loading starts true at creation and turns false when a page finishes or the
 * main frame fails, and failures are published as error messages. The chrome client only logs
 * console output and refuses geolocation, and url holds the address the page loads.
 */
package it.brirevio.sara.ui.webview

import android.app.Application
import android.net.http.SslError
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.livedata.LiveEventManager

import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository

import javax.inject.Inject

class WebviewViewModel @Inject constructor(
    application: Application,
    val authenticationRepository: AuthenticationRepository,
    configurationRepository: ConfigurationRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "WebviewViewModel"
    }

    val url = MutableLiveData<String>()

    /** The page belongs to the customer's session: the login cookies are set before it loads. */
    var sso = false

    var isLoaded = false

    init {
        // The indicator stays on from creation until the first finished page or main-frame error.
        liveEventManager.loading.value = true
    }

    /**
     * Nested rather than inner, so it keeps no reference to the view model; TAG comes from the
     * companion.
     */
    class ConsoleChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d(TAG, "onConsoleMessage: ${consoleMessage.message()}")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
            // Every origin is refused geolocation, and the refusal is not retained.
            callback.invoke(origin, false, false)
        }
    }

    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // The cookie string is read only for the log line.
            val cookies = CookieManager.getInstance().getCookie(url)
            Log.d(TAG, "onPageFinished [$url] cookies: $cookies")
            liveEventManager.loading.value = false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            Log.d(TAG, "onReceivedError: ${error.description}")
            // Errors for images, scripts and other subresources are only logged.
            if (!request.isForMainFrame) return
            liveEventManager.loading.value = false
            liveEventManager.errorMessage.value = error.description.toString()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.d(TAG, "onReceivedError: $error")
            liveEventManager.loading.value = false
            liveEventManager.errorMessage.value = "Errore SSL"
            // Calling super keeps the default handling, which cancels the load after the SSL
            // message is set.
            super.onReceivedSslError(view, handler, error)
        }
    }

    val webChromeClient = ConsoleChromeClient()

}
