package com.google.android.exoplayer2

import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.gms.tasks.OnSuccessListener
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.LocationResultHandler
import it.brirevio.sara.R
import java.io.IOException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

// Each instance serves a single call site, selected by [d].
class I_2(
    @JvmField val e: Any?,
    @JvmField val d: Int,
) : com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?> {

    /**
     * [data] becomes [e] and [d] is fixed at 7, so invoke takes its non-zero branch, which hands
     * the load error with the other arguments to the analytics listener.
     */
    constructor(
        time: AnalyticsListener.EventTime?,
        info: LoadEventInfo?,
        data: MediaLoadData?,
        error: IOException?,
        flag: Boolean,
    ) : this(data, 7) {
        event = arrayOf(time, info, error, flag)
    }

    private var event: Array<Any?>? = null

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
        val fragment = e as AppointmentAgenciesMapFragment
        // Both fine and coarse must be granted. Otherwise the fragment shows its message and
        // moveToCurrentLocation is not called.
        if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
            fragment.moveToCurrentLocation()
            return
        }
        val liveEventManager = fragment.mLiveEventManager
        val string = fragment.getString(R.string.carroattrezzi_map_location_denied)
        liveEventManager.messageEvent.postValue(string)
    }

    override fun execute(): Any? {
        val initializer = e as WorkInitializer
        // The library schedules each active transport context with attempt 1 (the public form of its own loop).
        initializer.ensureContextsScheduled()
        return null
    }

    override fun invoke(result: Any) {
        val target = e
        when (d) {
            // Only a [d] of 0 reads [e] as a PlaybackInfo. Every other value, including 7 from the
            // secondary constructor, casts [e] to MediaLoadData.
            0 -> (result as Player.Listener).onPlaybackParametersChanged((target as PlaybackInfo).playbackParameters)
            else -> (result as AnalyticsListener).onLoadError(event!![0] as AnalyticsListener.EventTime, event!![1] as LoadEventInfo, target as MediaLoadData, event!![2] as IOException, event!![3] as Boolean)
        }
    }

    override fun onSuccess(result: Any?) {
        val target = e
        // Map and trip screens deliver their location to the same handler type.
        when (d) {
            3 -> (target as LocationResultHandler).invoke(result)
            else -> (target as LocationResultHandler).invoke(result)
        }
    }
}
