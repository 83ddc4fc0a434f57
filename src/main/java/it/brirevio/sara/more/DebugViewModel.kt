/*
 * Builds a plain-text report of the telematics SDK's state for a debug screen and publishes it
 * once, from init, through debugInfo. Entries cover the current user, the policy id, the driver
 * id, the vehicle ids, whether telematics is active and the connector's last error code, separated
 * by blank lines. Any Throwable along the way replaces the whole report with its toString, so the
 * screen shows either the full report or only the error.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.sdk.SdkUtils
import com.drarorio.sdk.FloService
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.FloSdkManager
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.melvovik.ServiceStartApi
import app.melvovik.TelematicsApi
import app.melvovik.UserApi

@HiltViewModel
class DebugViewModel
@Inject
constructor(
    application: Application,
    draroRioConnector: FloSdkManager,
    private val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {
    val debugInfo = MutableLiveData<String>()

    /** The app's events, through which the debug screen's binding closes it (mapper). */
    val events: LiveEventManager get() = liveEventManager

    init {

        val draroRio = draroRioConnector

        try {

            var report = ""

            val floUser = UserApi.getCurrentUser()
            report += "FloUserApi.getCurrentUser: $floUser\n\n"

            // Each SDK read is preceded by requireReady and logCall; if either throws, the
            // remaining entries are skipped.
            ServiceStartApi.requireReady(true)
            SdkUtils.logCall("getCurrentPolicyId")
            val floPolicy = FloService.getSdk().policyId
            report += "FloUserApi.getCurrentPolicyId: $floPolicy\n\n"

            ServiceStartApi.requireReady(true)
            SdkUtils.logCall("getCurrentDriverId")
            val floDriver = FloService.getSdk().driverId
            report += "FloUserApi.getCurrentDriverId: $floDriver\n\n"

            ServiceStartApi.requireReady(true)
            SdkUtils.logCall("listAllVehicles")
            val floVehicle = FloService.getSdk().vehicleIds
            report += "FloUserApi.listAllVehicles: $floVehicle\n\n"

            val floMonitoring = TelematicsApi.getTelematicsContext().active
            report += "FloTelematicsApi isActive: $floMonitoring\n\n"

            val errorCode = draroRio.lastErrorCode
            report += "FloTelematicsApi.startTelematics Error: $errorCode"


            // Setting value needs the main thread, so this view model must be created on it.
            debugInfo.value = report
        } catch (e: Throwable) {
            debugInfo.value = e.toString()
        }
    }

    companion object {}
}
