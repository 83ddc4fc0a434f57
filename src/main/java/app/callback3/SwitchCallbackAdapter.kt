/*
 * Routes task, success and activity-result callbacks to one stored target, with the kind number
 * choosing the target's type and the handling. A continuation copies a finished task's outcome
 * into a completion source. Success results go to one of two function-like targets. Activity
 * results handle location permission maps for three fragments, or a camera permission boolean for
 * the documents fragment. The same kind drives both the success and the result switch, so an
 * instance only works for callbacks whose target type matches its kind.
 */
package app.callback3

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.dispatch.ContainerObserver
import location.LocationClientProvider
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import it.brirevio.sara.R
import it.brirevio.sara.carroattrezzi.CarroattrezziDispatchFunction
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptFragment
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.network.authentication.SdkOrPlaceCallback
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.utils.AppUtils
import java.util.Objects

class SwitchCallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {

    // Continuation
    override fun then(task: Task<Any?>): Any? {
        // Ignores kind: the target must be a completion source whenever this object is used as a
        // continuation.
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            // The try variants leave an already completed source untouched instead of throwing, so
            // only the first outcome set on it is kept.
            source.trySetResult(task.result)
        } else {
            // A failed task is expected to carry an exception; if it is null, requireNonNull
            // throws a NullPointerException here.
            source.trySetException(Objects.requireNonNull(task.exception)!!)
        }
        return null
    }

    // OnSuccessListener
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 2 sends the result to a ContainerObserver; every other kind, including 1, 3 and
            // 4, goes to an SdkOrPlaceCallback.
            2 -> (target as ContainerObserver).invoke(result)
            else -> (target as SdkOrPlaceCallback).invoke(result)
        }
    }

    // ActivityResultCallback
    override fun onActivityResult(result: Any?) {
        when (kind) {
            4 -> {
                val permissions = result as Map<String, Boolean>
                val fragment = target as MapFragment
                // Both fine and coarse must map to true; a missing key reads as null and counts as
                // denied, so {FINE=true, COARSE=false} shows the message.
                if (permissions["android.permission.ACCESS_FINE_LOCATION"] == true &&
                    permissions["android.permission.ACCESS_COARSE_LOCATION"] == true
                ) {
                    fragment.onLocationPermissionGranted()
                } else {
                    fragment.mLiveEventManager.messageEvent.setValue(
                        fragment.getString(R.string.allow_location_services)
                    )
                }
            }
            1 -> {
                val permissions = result as Map<String, Boolean>
                val fragment = target as CarroattrezziMonitorMapFragment
                if (permissions["android.permission.ACCESS_FINE_LOCATION"] == true &&
                    permissions["android.permission.ACCESS_COARSE_LOCATION"] == true
                ) {
                    val activity = fragment.requireActivity()
                    // Location is fetched only after both permissions come back granted, and the
                    // success listener forwards the location to the dispatch function.
                    val task = LocationClientProvider.requestLocation(activity)
                    val callback = CarroattrezziDispatchFunction(0, fragment, false)
                    task.addOnSuccessListener { location -> callback.invoke(location) }
                } else {
                    fragment.mLiveEventManager.messageEvent.setValue(
                        fragment.getString(R.string.allow_location_services)
                    )
                }
            }
            3 -> {
                val permissions = result as Map<String, Boolean>
                // Starts true, so an empty result map counts as all granted and leads to
                // checkLocationPermission.
                var allPermissionsGranted = true
                for ((k, v) in permissions) {
                    Log.d(
                        DistrazioneGuidaPermissionLocationFragment.TAG,
                        "requestPermissions $k = $v"
                    )
                    if (v == false) {
                        allPermissionsGranted = false
                    }
                }
                val fragment = target as DistrazioneGuidaPermissionLocationFragment
                // Both checks are always evaluated
                val fineLocationDenied = AppUtils.isPermissionPermanentlyDenied(
                    fragment,
                    "android.permission.ACCESS_FINE_LOCATION"
                )
                val coarseLocationDenied = AppUtils.isPermissionPermanentlyDenied(
                    fragment,
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                // True when either location permission is reported as permanently denied.
                val supportShouldShowRequestPermissionRationale = fineLocationDenied || coarseLocationDenied
                if (allPermissionsGranted) {
                    fragment.checkLocationPermission()
                } else if (supportShouldShowRequestPermissionRationale) {
                    DistrazioneGuidaPermissionSettingsBottomPromptFragment.newInstance(
                        fragment.getString(R.string.distrazione_guida_permission_location_msg_title),
                        fragment.getString(R.string.distrazione_guida_permission_location_msg_description)
                    ).show(
                        fragment.childFragmentManager,
                        DistrazioneGuidaPermissionSettingsBottomPromptFragment::class.java.name
                    )
                }
            }
            else -> {
                val fragment = target as CaseDocumentsFragment
                // For the default kind the result is a single Boolean, so any other type throws
                // ClassCastException here.
                if (result as Boolean) {
                    fragment.onCameraPermissionGranted()
                } else {
                    fragment.mLiveEventManager.messageEvent.setValue(
                        fragment.getString(R.string.documents_capture_permission_not_granted)
                    )
                }
            }
        }
    }
}
