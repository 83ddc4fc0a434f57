/*
 * Drives the charging-map page. On creation it shows loading and starts the call that fetches the
 * page link, then exposes the result and any refused outcome to the fragment. It also supplies the
 * WebView clients and a JavaScript bridge. After each page load, a script forwards window messages
 * to that bridge, which reacts only to one origin by posting navigation, location, close and
 * loading events. Loading stays on until the page reports map.loaded or the main frame fails.
 */
package it.brirevio.sara.operations

import android.app.Application
import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.evtrip.EvTripLinkCall
import it.brirevio.sara.network.evtrip.EvTripRepository
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.utils.AppUtils
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import org.json.JSONObject
import app.storage.ResponseHelper
import javax.inject.Inject

class EvTripViewModel @Inject constructor(application: Application, evTripRepository: EvTripRepository, saraAnalytics: AnalyticsTracker, val liveEventManager: LiveEventManager) : AndroidViewModel(application) {

    val locationRequest = SingleLiveEvent<Unit>()




    init {
        // Set before the call starts. It is cleared only by the page's map.loaded message or by a
        // main-frame load error.
        liveEventManager.loading.value=true
        // The call's outcome lands in the repository's evTripResult and esitoResult, which the
        // fields below read from.
        ResponseHelper.launchCall(viewModelScope, { EvTripLinkCall(evTripRepository)() }, evTripRepository.liveEventManager, evTripRepository.evTripResult, evTripRepository.esitoResult)
        saraAnalytics.logNavigation(null,"colonnine_elettriche")
    }

    /**
     * An identity map that exposes the repository result as read-only LiveData.
     */
    val evTripResponseLiveData = evTripRepository.evTripResult.map { it }
    /** A refused esito, which the page shows; the OK one that comes with the link is not a message. */
    val esitoLiveData = MediatorLiveData<EsitoDTO>().apply { addSource(evTripRepository.esitoResult) { if (!ResponseHelper.isEsitoOk(it)) value = it } }

    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Inoltra al bridge "Android" i messaggi inviati dalla pagina
            view.evaluateJavascript("window.addEventListener('message', (event) => { Android.receiveMessage(event.origin, event.data)})", null)
        }
        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            Log.d(TAG, "onReceivedError: ${error.description}")
            // Errors on images, scripts or subframes are only logged. Only a failed main page
            // clears loading and shows the error description.
            if (!request.isForMainFrame) return
            liveEventManager.loading.value =false
            liveEventManager.errorMessage.value = error.description.toString()
        }
    }

    val webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d(TAG, "onConsoleMessage: ${consoleMessage.message()}")
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
            val uri = origin?.let { Uri.parse(it) }
            // Position is granted only to pages served over https from app.evtrip.net. The false
            // third argument stops the WebView from remembering the choice.
            val allowed = uri != null && uri.scheme == "https" && uri.host == "app.evtrip.net"
            callback.invoke(origin, allowed, false)
        }
    }

    val jsBridge = object {
        @JavascriptInterface
        fun receiveMessage(origin: String?, data: String?) {
            Log.d(TAG,"JS.receiveMessage: $origin - $data")

            when {
                // Messages from any other origin, or with null data, are dropped without effect.
                origin != null && origin.equals("https://app.evtrip.net") -> data?.let { message ->
                    when {
                        message.startsWith("link.clicked", false) -> try {
                            // Skips the 12-character link.clicked prefix and one separator
                            // character, then reads href from the JSON that follows. Malformed
                            // JSON or a non-string href is swallowed by the catch.
                            val href = JSONObject(message.substring(13)).get("href") as String
                            liveEventManager.navigationUrlEvent.postValue(href)
                        } catch (ignored: Exception) {
                        }
                        message.equals("map.request.location") -> {
                            Log.d(TAG, "richiediPosizione: ")
                            locationRequest.postValue(null)
                        }
                        message.startsWith("map.navigate", false) -> {
                            // For map.navigate:{"lat":45.1,"lng":9.2} the parts are map.navigate,
                            // {"lat", 45.1,"lng" and 9.2}. The text before the comma in part 2
                            // gives 45.1, and the text before the brace in part 3 gives 9.2.
                            val parts = message.split(":").toTypedArray()
                            if (parts.size > 3 && parts[2].split(",").toTypedArray().isNotEmpty() && parts[3].split("}").toTypedArray().isNotEmpty()) {
                                val lat = parts[2].split(",").toTypedArray()[0]
                                val lng = parts[3].split("}").toTypedArray()[0]
                                Log.d(TAG, "naviga: $lat $lng")

                                // The coordinates become a directions URL, sent through the same
                                // navigation event that clicked links use.
                                liveEventManager.navigationUrlEvent.postValue(AppUtils.getDirectionsUrl(lat.toDouble(),lng.toDouble()))
                            }
                        }
                        message.equals("app.close") -> {
                            liveEventManager.closeEvent.postValue(null)
                        }
                        message.equals("map.loaded") -> {
                            liveEventManager.loading.postValue(false)

                        }
                    }
                }
            }
        }

    }



    companion object {
        const val TAG = "EvTripViewModel"
    }
}
