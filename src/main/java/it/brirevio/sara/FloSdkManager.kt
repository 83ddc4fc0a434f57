/*
 * Wraps a telematics SDK behind callback-style methods: startup with the configured key, login,
 * activation of detection and upload, journey list refresh, journey tagging and logout. Each
 * method catches its own failures and logs them, then reports through a Boolean callback or
 * lastErrorCode rather than throwing. startupAndLogin either calls login with a LoginCallback that
 * receives this manager or goes straight to activateServices. The journey calls need the SDK
 * service instance to exist first. policyId and driverId are shared state that this class only
 * reads, so callers set them before activateServices and updateJourneyList.
 */
package it.brirevio.sara

import app.melvovik.ServiceStartApi
import app.melvovik.UserApi
import app.melvovik.TelematicsApi
import callback.ResponseCallback
import codes.ErrorCode
import model.PreferenceKey
import notify.CallbackAdapter
import types.JourneyTag
import com.app.sdk.SdkUtils
import com.app.sdk.FloSdkService

import android.app.Application
import android.content.Context
import android.util.Log
import com.drarorio.sdk.FloService
import com.drarorio.sdk.exceptions.FloException
import com.drarorio.sdk.exceptions.FloInvalidParameterException
import com.drarorio.sdk.exceptions.FloInvalidStateException
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.preferences.PreferencesRepository
import java.util.Date

class FloSdkManager(
    val application: Application,
    val configuration: ConfigurationData,
    val preferences: PreferencesRepository
) {

    /**
     * Exposed as a plain Java field with no getter; it is the tag for every log line in this
     * class.
     */
    @JvmField
    val logTag = FloSdkManager::class.java.simpleName

    /**
     * Empty after a successful startTelematics, otherwise the name of the error from the last
     * failed attempt; only activateServices writes it.
     */
    var lastErrorCode = ""

    /**
     * Read by activateServices as the policy to start telematics for; stays null until a caller
     * assigns it.
     */
    var policyId: String? = null
    /**
     * Passed to the journey list refresh; stays null until a caller assigns it.
     */
    var driverId: String? = null

    /**
     * Starts the SDK and, on success, logs out any user who is already logged in, so no earlier
     * SDK session carries over. Thrown failures and the asynchronous onError path are both only
     * logged.
     */
    fun startSdk() {
        try {
            // A missing link anywhere in the configuration chain falls back to an empty string,
            // which is still passed to startup.
            val floTelematicsKey = configuration.configuration?.apiKeys?.android?.floTelematics?.key ?: ""
            ServiceStartApi.startup(floTelematicsKey, application, object : ResponseCallback {
                override fun onSuccess() {
                    Log.d(logTag, "FloSdkApi.startup SUCCESS")
                    // The version in this line is a fixed literal and is not read from the SDK.
                    Log.d(logTag, "FloSdkApi.getVersion: 2.8.0.0")
                    Log.d(logTag, "FloSdkApi.isServiceReady: ${ServiceStartApi.isServiceReady()}")
                    Log.d(logTag, "FloUserApi.isLoggedIn: ${UserApi.isLoggedIn()}")
                    if (UserApi.isLoggedIn()) {
                        // The logout result is not used; the empty lambda only fills the callback
                        // parameter.
                        logout { }
                    }
                }

                override fun onError(e: FloException) {
                    Log.w(logTag, "FloSdkApi.startup FAILURE")
                    Log.w(logTag, "FloSdkApi $e")
                }
            })
        } catch (t: Throwable) {
            // Catches failures thrown synchronously by the startup call itself, which do not go
            // through onError.
            Log.w(logTag, "FloSdkApi.startup FAILURE")
            Log.w(logTag, "FloSdkApi $t")
        }
    }

    /**
     * Starts the SDK, then picks one of three paths from the login state. If no one is logged in,
     * it calls login. If a different user is logged in, it only calls onLogoutRequired. If the
     * same user is logged in, it calls activateServices. Example: current user "a" and userName
     * "b" leads to onLogoutRequired and nothing else.
     */
    fun startupAndLogin(userName: String, password: String, onLogoutRequired: () -> Unit) {
        Log.d(logTag, "draroRioStartup")
        try {
            val floTelematicsKey = configuration.configuration?.apiKeys?.android?.floTelematics?.key ?: ""
            ServiceStartApi.startup(floTelematicsKey, application, object : ResponseCallback {
                override fun onSuccess() {
                    Log.d(logTag, "FloSdkApi.startup SUCCESS")
                    Log.d(logTag, "FloSdkApi.getVersion: 2.8.0.0")
                    Log.d(logTag, "FloSdkApi.isServiceReady: ${ServiceStartApi.isServiceReady()}")
                    Log.d(logTag, "FloUserApi.isLoggedIn: ${UserApi.isLoggedIn()}")

                    val isLoggedIn = UserApi.isLoggedIn()
                    if (!isLoggedIn) {
                        try {
                            // On this path activateServices is not called here; what follows the
                            // login is left to LoginCallback, which receives this manager.
                            UserApi.login(userName, password, LoginCallback(this@FloSdkManager))
                        } catch (t: Throwable) {
                            Log.w(logTag, "FloUserApi.login FAILURE")
                            Log.w(logTag, "FloUserApi $t")
                        }
                    } else if (!UserApi.getCurrentUser().equals(userName)) {
                        Log.d(logTag, "FloUserApi.logout() required")
                        onLogoutRequired()
                    } else {
                        // The same user is already logged in, so no login is needed and services
                        // are activated at once.
                        activateServices(this@FloSdkManager)
                    }
                }

                override fun onError(e: FloException) {
                    Log.w(logTag, "FloSdkApi.startup FAILURE")
                    Log.w(logTag, "FloSdkApi $e")
                }
            })
        } catch (t: Throwable) {
            Log.w(logTag, "FloSdkApi.startup FAILURE")
            Log.w(logTag, "FloSdkApi $t")
        }
    }

    /**
     * Runs three steps, each in its own try, so a failure in one does not stop the next: set
     * preferences, log policy, driver and vehicles, then start telematics. Telematics starts for
     * mgr's policyId, while lastErrorCode is written on this instance.
     */
    fun activateServices(mgr: FloSdkManager) {

        try {
            // Turns journey detection and mobile upload on and verbose logging off; a throw skips
            // the remaining settings in this block.
            UserApi.setPreference(PreferenceKey.JOURNEY_DETECTION, true)
            UserApi.setPreference(PreferenceKey.MOBILE_UPLOAD, true)
            UserApi.setPreference(PreferenceKey.VERBOSE_LOGGING, false)
            Log.d(logTag, "FloUserApi.setPreference SUCCESS")
        } catch (t: Throwable) {
            Log.w(logTag, "FloUserApi.setPreference FAILURE")
            Log.w(logTag, "FloUserApi.setPreference $t")
        }

        try {
            Log.d(logTag, "FloUserApi.showLoggedUserDetails")
            // Each of the three reads repeats requireReady(true) and logCall before calling
            // FloService.getSdk(); the values are only logged and are never stored in policyId or
            // driverId.
            ServiceStartApi.requireReady(true)
            SdkUtils.logCall("getCurrentPolicyId")
            Log.d(logTag, "FloUserApi.getCurrentPolicyId: ${FloService.getSdk().policyId}")
            ServiceStartApi.requireReady(true)
            SdkUtils.logCall("getCurrentDriverId")
            Log.d(logTag, "FloUserApi.getCurrentDriverId: ${FloService.getSdk().driverId}")
            ServiceStartApi.requireReady(true)
            SdkUtils.logCall("listAllVehicles")
            Log.d(logTag, "FloUserApi.listAllVehicles: ${FloService.getSdk().vehicles}")
        } catch (t: Throwable) {
            Log.w(logTag, "FloUserApi $t")
        }

        // Only the two Flo exception types below are caught, so any other throw from
        // startTelematics leaves this method.
        try {
            Log.d(logTag, "FloTelematicsApi isActive: ${TelematicsApi.getTelematicsContext().active}")
            TelematicsApi.startTelematics(mgr.policyId)
            Log.d(logTag, "FloTelematicsApi.startTelematics SUCCESS")
            Log.d(logTag, "FloTelematicsApi isActive: ${TelematicsApi.getTelematicsContext().active}")
            // Cleared only on success, so an error from an earlier attempt does not outlive a
            // successful start.
            lastErrorCode = ""
        } catch (e: FloInvalidStateException) {
            Log.w(logTag, "FloTelematicsApi.startTelematics FAILURE")
            Log.w(logTag, "FloTelematicsApi.startTelematics ${e.error.name}")
            // Records the SDK error's name; both caught exception types are handled the same way.
            lastErrorCode = e.error.name
        } catch (e: FloInvalidParameterException) {
            Log.w(logTag, "FloTelematicsApi.startTelematics FAILURE")
            Log.w(logTag, "FloTelematicsApi.startTelematics ${e.error.name}")
            lastErrorCode = e.error.name
        }
    }

    /**
     * Asks the data manager to refresh the journey list for driverId. On success it stores the
     * current time under DISTRAZIONE_GUIDA_UPDATE_DATE in the SARA_PREF shared preferences and
     * reports true; any asynchronous or thrown failure reports false.
     */
    fun updateJourneyList(callback: (Boolean) -> Unit) {
        try {
            // A local copy makes the logged call and the request use the same value even if the
            // property changes in between.
            val driverId = driverId
            val responseCallback = object : ResponseCallback {
                override fun onSuccess() {
                    Log.d(logTag, "FloDriverDataApi.updateJourneyList SUCCESS")
                    // Milliseconds since the epoch, stored as a Long.
                    val currentTime = Date().time
                    val pref = application.getSharedPreferences("SARA_PREF", Context.MODE_PRIVATE)
                    val editor = pref.edit()
                    editor.putLong("DISTRAZIONE_GUIDA_UPDATE_DATE", currentTime)
                    // apply writes to disk asynchronously, so the callback can run before the
                    // value is persisted, though reads through the same preferences see it at
                    // once.
                    editor.apply()
                    callback(true)
                }

                override fun onError(e: FloException) {
                    Log.w(logTag, "FloDriverDataApi.updateJourneyList FAILURE")
                    Log.w(logTag, "FloDriverDataApi $e")
                    callback(false)
                }
            }
            SdkUtils.logCall("updateJourneyList", driverId, responseCallback)
            // A missing service instance becomes a SERVICE_NOT_READY exception, which the catch
            // below turns into callback(false).
            val service = FloSdkService.instance ?: throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
            // The !! turns a null data manager into an exception that the same catch reports as
            // false.
            service.dataManager!!.updateJourneyList(driverId, CallbackAdapter(responseCallback))
        } catch (t: Throwable) {
            Log.w(logTag, "FloDriverDataApi.updateJourneyList FAILURE")
            Log.w(logTag, "FloDriverDataApi $t")
            callback(false)
        }
    }

    /**
     * Logs out synchronously and reports true only when nothing throws; requireReady(false) is
     * checked first.
     */
    fun logout(callback: (Boolean) -> Unit) {
        try {
            // A null or wrongly typed service instance makes the cast below throw, which also ends
            // in callback(false).
            ServiceStartApi.requireReady(false)
            SdkUtils.logCall("logout")
            (FloSdkService.instance as FloService).logout()
            Log.d(logTag, "FloUserApi.logout SUCCESS")
            callback(true)
        } catch (t: Throwable) {
            Log.w(logTag, "FloUserApi.logout FAILURE")
            Log.w(logTag, "FloUserApi $t")
            callback(false)
        }
    }

    /**
     * Tags one journey through the journey data manager; the callback gets true only from the
     * SDK's onSuccess and false from onError or any throw.
     */
    fun tagJourney(journeyId: String, callback: (Boolean) -> Unit) {
        try {
            val responseCallback = object : ResponseCallback {
                override fun onSuccess() {
                    Log.d(logTag, "FloJourneyDataApi.tagJourney SUCCESS")
                    callback(true)
                }

                override fun onError(e: FloException) {
                    Log.w(logTag, "FloJourneyDataApi.tagJourney FAILURE")
                    Log.w(logTag, "FloJourneyDataApi $e")
                    callback(false)
                }
            }
            // The PASSENGER tag appears only in this logged call; the request below carries just
            // the journey id and the adapter.
            SdkUtils.logCall("tagJourney", journeyId, JourneyTag.PASSENGER, responseCallback)
            // Same not-ready handling as in updateJourneyList: a missing instance or manager ends
            // in callback(false).
            val service = FloSdkService.instance ?: throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
            service.journeyDataManager!!.tagJourney(journeyId, CallbackAdapter(responseCallback))
        } catch (t: Throwable) {
            Log.w(logTag, "FloJourneyDataApi.tagJourney FAILURE")
            Log.w(logTag, "FloJourneyDataApi $t")
            callback(false)
        }
    }

    /**
     * Hides a ride from the driver's list: the SDK's only per-journey change is the PASSENGER tag.
     */
    fun deleteTrip(journeyId: String, callback: (Boolean) -> Unit) = tagJourney(journeyId, callback)

}
