/*
 * Holds one object in d and serves five callbacks, and each callback casts d to its own type: a
 * location fragment, a map fragment, A0_2, a review view model or a multi-action handler.
 * onActivityResult checks the location permission map, and c handles a marker click by swapping
 * marker icons and showing details. onComplete posts or logs the review-flow result, and invoke
 * and onSuccess forward results on. An instance therefore works only through the callback that
 * matches what it was built with.
 */
package com.google.android.exoplayer2

import android.os.RemoteException
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.polizze.PolizzaDetailViewModel
import it.brirevio.sara.sinistro.SinistroMultiActionHandler
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment
import it.brirevio.sara.utils.toBitmapDescriptor
import app.locale.ErrorLogger

class L_2(
    @JvmField val d: Any?,
) : r3.s_2.a_2<Any?>,
    Q3.b_2.d_2,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
        val fragment = d as TrafficOverVoiceFindLocationFragment
        // Both fine and coarse must be true; a missing key counts as denied, and the fragment then
        // gets only the message.
        if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
            fragment.onLocationPermissionGranted()
            return
        }
        val liveEventManager = fragment.liveEventManager
        val string = fragment.getString(2131887364)
        liveEventManager.messageEvent.postValue(string)
    }

    override fun c(marker: com.google.android.gms.maps.model.Marker): Boolean {
        // A RemoteException is rethrown wrapped in com.google.android.gms.maps.model.RuntimeRemoteException, so no selection state changes when this
        // call fails.
        try {
            // zzm() runs on every click before the tag check, including for markers that are not
            // EntityDTO.
            marker.a.zzm()
        } catch (e: RemoteException) {
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
        // Only markers whose a() returns an EntityDTO change the selection; every other marker
        // falls through to the final return true.
        if (marker.a() is EntityDTO) {
            val fragment = d as MapFragment
            val model = fragment.viewModel
            val previous = model.selectedMarker
            // The earlier selection is first reset to its idle icon, chosen from its own DTO, so
            // it does not keep the selected icon after the switch.
            if (previous != null) {
                previous.c(model.idleMarkerIcon(previous.a() as? EntityDTO))
            }
            model.selectedMarker = marker
            val dto = marker.a() as? EntityDTO
            val selected = model.selectedMarker
            if (selected != null) {
                selected.c(
                    if (model.isOwnAgency(dto)) {
                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(2131231241)
                    } else {
                        when (dto?.tipologiaEffettiva) {
                            "AG" -> toBitmapDescriptor(androidx.core.content.ContextCompat.getDrawable(model.g(), 2131231242))
                            "CA_PREMIUM" -> toBitmapDescriptor(androidx.core.content.ContextCompat.getDrawable(model.g(), 2131231248))
                            "CA_STD" -> toBitmapDescriptor(androidx.core.content.ContextCompat.getDrawable(model.g(), 2131231249))
                            "CL" -> toBitmapDescriptor(androidx.core.content.ContextCompat.getDrawable(model.g(), 2131231251))
                            else -> null
                        }
                    },
                )
            }
            // After the icons are set, the DTO is posted, the details are shown and accessibility
            // focus moves to the detail title.
            model.selectedEntity.postValue(dto)
            fragment.viewModel
                .setDetailsVisible(true)
            fragment.binding.entityDetail.title
                .performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            return true
        }
        // Returning true here as well means every click, EntityDTO or not, reports the event as
        // handled.
        return true
    }

    override fun invoke(result: Any?) {
        (result as C0_2.c_2).g((d as A0_2).f)
    }

    override fun onComplete(task: Task<Any?>) {
        val tag = PolizzaDetailViewModel.TAG
        // A successful task has its result logged and posted to reviewEvent. Otherwise the
        // exception message, which may be null, is sent to ErrorLogger under the same TAG.
        if (task.isSuccessful) {
            val result = task.result as F4.b_2
            Log.d(tag, "prepareReviewFlow: $result")
            (d as PolizzaDetailViewModel).reviewEvent.postValue(result)
            return
        }
        ErrorLogger.log(
            "prepareReviewFlow: ",
            task.exception?.message,
            tag,
        )
    }

    /**
     * The location task listener built in M lands here, so d is the SinistroMultiActionHandler
     * passed in there.
     */
    override fun onSuccess(result: Any?) {
        (d as SinistroMultiActionHandler).invoke(result)
    }
}
