/*
 * Runs one of three fragment-specific actions from a single callback, picked by kind. Kind 0 on
 * the splash fragment starts the consent SDK and wires its error and ready callbacks so that the
 * splash always moves on to the notification permission request. Kind 1 on the location fragment
 * either asks for location permissions or reads the last known location. Any other kind treats the
 * argument as a bridge call from the hybrid web view and routes it by function name. Most bridge
 * functions parse the "parameters" entry with Gson, drop payloads that fail to parse or lack the
 * needed field, and then post to LiveData on the web view model. The fragment is cast directly to
 * the type that matches kind, so the two must be paired correctly.
 */
package it.brirevio.sara.splash

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import it.brirevio.BridgeJS.JsonClass.DownloadPdfBase64
import it.brirevio.BridgeJS.JsonClass.DownloadPdfUrl
import it.brirevio.BridgeJS.JsonClass.ManageUrlScheme
import it.brirevio.BridgeJS.JsonClass.OpenInBrowser
import it.brirevio.BridgeJS.JsonClass.SetActivatePromo
import it.brirevio.BridgeJS.JsonClass.SetBackButtonUrl
import it.brirevio.BridgeJS.JsonClass.ShowCloseButton
import it.brirevio.BridgeJS.JsonClass.TagFirebase
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.main.activity.DocumentAction
import it.brirevio.sara.network.customer.CustomerExceptionHandler
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment
import it.brirevio.sara.ui.webview.WebviewHybridFragment
import it.brirevio.sara.ui.webview.WebviewHybridViewModel
import it.brirevio.sara.utils.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locale.ErrorLogger

/**
 * Callback shared by several fragments; [kind] selects which fragment's action runs.
 */
class FragmentActionHandler(val fragment: Fragment, val kind: Int) : Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        // Only 0 and 1 have their own branches; every other value, negative ones included, goes to
        // the web view bridge branch.
        when (kind) {
            0 -> {
                // The argument is read as a Boolean flag; when it is false this branch does
                // nothing at all.
                val isAeroTrack = p1 as Boolean
                if (isAeroTrack) {
                    val model = (fragment as SplashFragment).viewModel
                    val tag = SplashViewModel.TAG
                    Log.d(tag, "checkDidomiConsents")
                    try {
                        // A missing value at any level of the configuration chain yields an empty
                        // key, and initialize is still called with it.
                        val apiKey = model.configurationState.value?.body?.configurazioni?.apiKeys?.android?.didomi?.key ?: ""
                        Log.d(tag, "initDidomi [$apiKey]")
                        // If initialize throws, the catch below posts the permission request
                        // directly, and the onError and onReady registrations after the try still
                        // run.
                        Didomi.getInstance().initialize(
                            model.getApplication(),
                            DidomiInitializeParameters(apiKey, null, null, null, false)
                        )
                    } catch (e: Throwable) {
                        ErrorLogger.log("initDidomi error: ", e.message, tag)
                        Log.d(SplashViewModel.TAG, "checkNotificationPermission")
                        // Posting null carries no payload; the event itself is the signal, and
                        // postValue lets it be sent from whatever thread this runs on.
                        model.requestNotificationPermission.postValue(null)
                    }
                    // A consent SDK that fails to start must not hold the splash: the notification
                    // permission is asked and the app goes on.
                    Didomi.getInstance().onError {
                        Log.d(tag, "Didomi error, checkNotificationPermission")
                        model.requestNotificationPermission.postValue(null)
                    }
                    // Once ready: a consent still to collect opens the notice (its listener goes on),
                    // else the notification permission is asked.
                    Didomi.getInstance().onReady {
                        Log.d(tag, "Didomi READY")
                        // The listener's hideNotice posts the same permission request, so both
                        // paths end at the notification permission step.
                        if (Didomi.getInstance().shouldConsentBeCollected()) {
                            Didomi.getInstance().addEventListener(SplashDidomiListener(model))
                        } else {
                            Log.d(tag, "Didomi consents already collected")
                            model.requestNotificationPermission.postValue(null)
                        }
                    }
                }
            }
            1 -> {
                val locationFragment = fragment as TrafficOverVoiceFindLocationFragment
                val context = locationFragment.requireContext()
                val permissions = TrafficOverVoiceFindLocationFragment.LOCATION_PERMISSIONS
                // Every permission in the array must already be granted; if even one is missing,
                // the whole array is requested again.
                if (!permissions.all { AppUtils.hasPermission(context, it) }) {
                    locationFragment.permissionLauncher.launch(permissions)
                } else {
                    // The location is read only when all permissions are already held; on a fresh
                    // grant, the launcher's result handler must take over.
                    locationFragment.fetchLastLocation()
                }
            }
            else -> {
                // In this branch the argument must be a bridge object carrying a function name and
                // a parameter map.
                val t = p1 as WebviewHybridViewModel.BridgeObject
                Log.d(WebviewHybridFragment.TAG, "bridgeObject = [$t]")
                val model = (fragment as WebviewHybridFragment).viewModel
                val functionName = t.function
                Log.d(WebviewHybridViewModel.TAG, "executeBridgeFunction: $functionName")
                // Each function that takes arguments reads them as a JSON string stored under the
                // key "parameters".
                val parameters = t.parametersMap
                val customerRepository = model.customerRepository
                val liveEventManager = model.liveEventManager
                // Unknown function names fall through to the empty else branch and are silently
                // ignored.
                when (functionName) {
                    "tagFirebase" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            // Malformed JSON yields null instead of an exception, so a bad payload
                            // simply drops the call.
                            val tagFirebase = try {
                                Gson().fromJson(json, TagFirebase::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (tagFirebase != null) {
                                val bundle = Bundle()
                                val params = tagFirebase.params
                                if (params != null) {
                                    // Every parameter is stored as a string in the Bundle,
                                    // whatever type the web page meant it to be.
                                    for ((key, value) in params) {
                                        bundle.putString(key, value)
                                    }
                                }
                                val firebaseName = tagFirebase.firebaseName
                                // The event is logged only when it has a name. For example,
                                // {"firebaseName":"x","params":{"a":"1"}} logs event x with a=1
                                // plus the common parameters; params sent without a name are
                                // dropped.
                                if (firebaseName != null) {
                                    val analytics = model.saraAnalytics
                                    val eventParams = analytics.addCommonParams(bundle)
                                    analytics.firebaseAnalytics.logEvent(firebaseName, eventParams)
                                    Log.d(AnalyticsTracker.TAG, "logEvent [$firebaseName], $eventParams")
                                }
                            }
                        }
                    }
                    "setBackButtonUrl" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val backButton = try {
                                Gson().fromJson(json, SetBackButtonUrl::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (backButton != null) {
                                val url = backButton.url
                                if (url != null) {
                                    // The URL is assigned straight to a field, while the title is
                                    // posted through LiveData and may be null.
                                    model.backButtonUrl = url
                                    model.backButtonTitle.postValue(backButton.titolo)
                                }
                            }
                        }
                    }
                    "setActivatePromo" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val promo = try {
                                Gson().fromJson(json, SetActivatePromo::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (promo != null) {
                                val id = promo.id
                                if (id != null) {
                                    // The activated id is published to observers before the
                                    // repository records the status.
                                    model.activatedPromo.postValue(id)
                                    // A missing active field counts as true, so a payload with
                                    // only an id marks that promo active; "active":false marks it
                                    // inactive.
                                    val isActive = promo.active ?: true
                                    model.promoRepository.updatePromoStatus(id, isActive)
                                }
                            }
                        }
                    }
                    "downloadPDFFile" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val pdfUrl = try {
                                Gson().fromJson(json, DownloadPdfUrl::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (pdfUrl != null) {
                                val url = pdfUrl.url
                                if (url != null) {
                                    // The loading indicator is shown first; the download runs in
                                    // viewModelScope, so it is cancelled when the view model is
                                    // cleared.
                                    liveEventManager.loading.postValue(true)
                                    customerRepository.pdfFileDownload(model.getApplication(), url, model.viewModelScope)
                                }
                            }
                        }
                    }
                    "downloadB64File" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val pdfBase64 = try {
                                Gson().fromJson(json, DownloadPdfBase64::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (pdfBase64 != null) {
                                val base64 = pdfBase64.base64
                                if (base64 != null) {
                                    Log.d(WebviewHybridViewModel.TAG, "BridgeJS.Parameter.BASE64: $base64")
                                    liveEventManager.loading.postValue(true)
                                    val scope = model.viewModelScope
                                    val application: Application = model.getApplication()
                                    val action = DocumentAction.SHOW
                                    // The handler is combined with Dispatchers.IO, so
                                    // savePdfFromBase64 runs on the IO pool under this handler's
                                    // context.
                                    val handler = CustomerExceptionHandler(CoroutineExceptionHandler.Key, customerRepository)
                                    scope.launch(handler + Dispatchers.IO) {
                                        customerRepository.savePdfFromBase64(application, action, base64)
                                    }
                                }
                            }
                        }
                    }
                    "openInBrowser" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val browser = try {
                                Gson().fromJson(json, OpenInBrowser::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (browser != null) {
                                val url = browser.url
                                if (url != null) {
                                    // Opening in the browser only posts the URL; whoever observes
                                    // the navigation event does the actual opening.
                                    liveEventManager.navigationUrlEvent.postValue(url)
                                }
                            }
                        }
                    }
                    "manageUrlScheme" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val scheme = try {
                                Gson().fromJson(json, ManageUrlScheme::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (scheme != null) {
                                val url = scheme.url
                                if (url != null) {
                                    // The order matters here: the back URL is cleared, the close
                                    // event is set synchronously (setValue requires the main
                                    // thread), and only then is the URL posted, so close observers
                                    // run before the navigation arrives.
                                    model.backButtonUrl = null
                                    liveEventManager.closeEvent.setValue(null)
                                    liveEventManager.navigationUrlEvent.postValue(url)
                                }
                            }
                        }
                    }
                    "closeWebView" -> {
                        // Takes no parameters; it clears the back URL so no later back press
                        // reuses it, then posts the close event.
                        model.backButtonUrl = null
                        liveEventManager.closeEvent.postValue(null)
                    }
                    "showCloseButton" -> {
                        val json = parameters["parameters"]
                        if (json != null) {
                            val button = try {
                                Gson().fromJson(json, ShowCloseButton::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            if (button != null) {
                                // A missing show field hides the button.
                                model.showCloseButton.postValue(button.show ?: false)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
