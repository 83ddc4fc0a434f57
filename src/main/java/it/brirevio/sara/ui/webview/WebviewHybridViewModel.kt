/*
 * Backs a hybrid web page: it supplies the WebView's chrome and page clients plus a JavaScript
 * bridge, and exposes results as LiveData and single-shot events for the fragment to observe. The
 * shared loading flag is raised at creation and lowered when a page finishes or the main frame
 * fails. Each bridge call becomes a BridgeObject posted on the main thread. A file chooser request
 * stores the page's ValueCallback and then emits the chooser Intent, so the observer can answer
 * that stored callback. Clearing the view model emits closeEvent.
 */
package it.brirevio.sara.ui.webview

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.promo.PromoRepository

import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebviewHybridViewModel @Inject constructor(
    application: Application,
    val authenticationRepository: AuthenticationRepository,
    configurationRepository: ConfigurationRepository,
    val customerRepository: CustomerRepository,
    val promoRepository: PromoRepository,
    val saraAnalytics: AnalyticsTracker,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "WebviewHybridViewModel"
    }

    /**
     * One bridge call: the function name, at most one parameter, and the JavaScript callback name,
     * which is null when the page passes none or an empty one.
     */
    data class BridgeObject(val function: String, val parametersMap: Map<String, String>, val jsCallbackName: String?)

    val pageUrl = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>()

    var isLoaded = false
    val jsBridgeInterface = JsBridgeInterface()
    val bridgeEvent = SingleLiveEvent<BridgeObject>()
    /**
     * Set only when a chooser intent is actually emitted.
     */
    var filePathCallback: ValueCallback<Array<Uri?>?>? = null
    val fileChooserEvent = SingleLiveEvent<Intent>()

    val loadUrlEvent = SingleLiveEvent<String>()
    val closeEvent = SingleLiveEvent<Unit?>()

    val cookieEvent = SingleLiveEvent<String>()
    var pendingUrl: String? = null
    /** The page opens with the session token in its storage (single sign-on). */
    var isSso = false
    /** Where the back button takes the page, as the page set it through the bridge. */
    var backButtonUrl: String? = null
    /** The back button's title the page set with it. */
    val backButtonTitle = MutableLiveData<String?>()
    /** The id of the promo the page activated. */
    val activatedPromo = MutableLiveData<String>()
    /** Whether the page wants the close button shown. */
    val showCloseButton = MutableLiveData<Boolean>()

    init {
        // Loading starts true, so the indicator shows before the first page finishes.
        liveEventManager.loading.value = true
    }

    val webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d(TAG, "onConsoleMessage: ${consoleMessage.message()}")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
            // Denies geolocation to every origin and does not remember the choice.
            callback.invoke(origin, false, false)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The safe call yields null when no params arrive; returning false then tells WebView
            // no chooser was shown.
            val intent = fileChooserParams?.createIntent()
            Log.d(TAG, "onShowFileChooser: $intent")
            return if (intent != null) {
                // Stored before the event fires, so the observer already finds this callback when
                // it handles the intent.
                this@WebviewHybridViewModel.filePathCallback = filePathCallback
                fileChooserEvent.value = intent
                true
            } else {
                false
            }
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
            // Subresource failures are only logged; just main-frame errors stop loading and
            // surface the description.
            if (!request.isForMainFrame) return
            liveEventManager.loading.value = false
            liveEventManager.errorMessage.value = error.description.toString()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.d(TAG, "onReceivedError: $error")
            liveEventManager.loading.value = false
            liveEventManager.errorMessage.value = "Errore SSL"
            // The default WebViewClient handling cancels the request, so the page does not load
            // after the message.
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onCleared() {
        Log.d(TAG, "onCleared")
        // Posts closeEvent with a null value before the view model goes away.
        closeEvent.value = null
        super.onCleared()
    }

    inner class JsBridgeInterface {
        // Called from JavaScript: parses a single "key=value" parameter and forwards the call on the main thread.
        @JavascriptInterface
        fun execute(function: String?, stringify: String?, jsCallbackName: String?) {
            Log.d(TAG, "$function $stringify $jsCallbackName")
            // A null function name drops the call without any event.
            if (function != null) {
                // For downloadB64File the pair stays raw, because URL decoding would turn each '+'
                // in Base64 data into a space.
                val isB64File = function == "downloadB64File"
                val parameters = hashMapOf<String, String>()
                val pair = stringify?.let {
                    // The limit of 2 keeps any later '=' inside the value: "a=b=c" gives key "a"
                    // and value "b=c", so Base64 padding survives.
                    val parameter = it.split("=", limit = 2)
                    if (parameter.size > 1) {
                        val key = parameter[0]
                        // Text without '=' or with a blank key yields no pair, leaving the map
                        // empty.
                        if (!key.isBlank()) {
                            if (!isB64File) {
                                // A malformed percent escape such as "%zz" makes decode throw, and
                                // the undecoded text is used instead.
                                val k = try {
                                    URLDecoder.decode(key, Charsets.UTF_8.name())
                                } catch (e: Throwable) {
                                    parameter[0]
                                }
                                val value = try {
                                    URLDecoder.decode(parameter[1], Charsets.UTF_8.name())
                                } catch (e: Throwable) {
                                    parameter[1]
                                }
                                Pair(k, value)
                            } else {
                                val value = parameter[1]
                                Pair(key, value)
                            }
                        } else null
                    } else null
                }
                // The map therefore holds zero or one entry per call.
                pair?.let {
                    parameters[pair.first] = pair.second
                }
                val bridgeObject = BridgeObject(
                    function,
                    parameters,
                    jsCallbackName?.takeIf { it.isNotEmpty() }
                )
                // LiveData values must be set on the main thread, while JavascriptInterface
                // methods are called off it, hence the switch to Dispatchers.Main.
                viewModelScope.launch {
                    withContext(Dispatchers.Main) {
                        this@WebviewHybridViewModel.bridgeEvent.value = bridgeObject
                    }
                }
            }
        }
    }

}
