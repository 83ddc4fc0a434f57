/*
 * Adapts e to three callbacks. onActivityResult requests a location for EvTripFragment, invoke
 * reports a playback suppression reason to a Player.Listener, and onSuccess forwards a result to
 * the dispatcher that d selects.
 */
package com.google.android.exoplayer2

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnSuccessListener
import dispatch.ResultDispatcher
import it.brirevio.sara.appointment.LocationResultHandler
import it.brirevio.sara.carroattrezzi.CarroattrezziDispatchFunction
import it.brirevio.sara.operations.EvTripFragment
import location.LocationClientProvider

// Each instance serves a single call site, selected by [d].
class G_2(
    @JvmField val e: Any?,
    @JvmField val d: Int,
) : com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        // When either permission is denied, nothing happens and no message is posted.
        if (map["android.permission.ACCESS_FINE_LOCATION"] == true &&
            map["android.permission.ACCESS_COARSE_LOCATION"] == true
        ) {
            val fragment: Fragment = e as EvTripFragment
            val task = LocationClientProvider.requestLocation(fragment.requireActivity())
            // I_2 with d 4 takes its non-3 onSuccess branch, which passes the location to
            // LocationResultHandler(fragment, 13).
            task.addOnSuccessListener(I_2(LocationResultHandler(fragment, 13), 4))
        }
    }

    override fun invoke(result: Any) {
        (result as Player.Listener).onPlaybackSuppressionReasonChanged((e as PlaybackInfo).playbackSuppressionReason)
    }

    override fun onSuccess(result: Any?) {
        val target = e
        when (d) {
            // Only a d of 1 expects CarroattrezziDispatchFunction; any other d casts e to
            // ResultDispatcher.
            1 -> (target as CarroattrezziDispatchFunction).invoke(result)
            else -> (target as ResultDispatcher).invoke(result)
        }
    }
}
