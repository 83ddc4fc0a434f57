/*
 * Adapts several callback interfaces onto one class, with target and type fixed at construction
 * and each callback casting target to the object it needs. Because of those casts an instance is
 * only usable through the callback that matches what it was built with, and invoke alone also
 * branches on type.
 */
package app.sdk.callbacks

import android.util.Log
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.salesforce.marketingcloud.MarketingCloudSdk
import it.brirevio.sara.MarketingCloudConnector
import it.brirevio.sara.appointment.MainActivityAlertClickListener
import com.google.android.exoplayer2.video.VideoSize as Item
import com.google.android.exoplayer2.analytics.AnalyticsListener as Releasable
import seek.PositionSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata as TrackState
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util as Util2

class CallbackAdapter : PositionSeeker.TrackPositionProvider, ListenerSet.Event<Any>, OnCompleteListener<Any>,
    MarketingCloudSdk.WhenReadyListener, OnSuccessListener<Any> {
    val target: Any
    val type: Int
    private var eventTime: Releasable.EventTime? = null

    constructor(listener: Releasable.EventTime, track: Item) {
        this.target = track
        this.eventTime = listener
        // The event time goes with the video size to the analytics listener; type 5 sends invoke()
        // down the non-list branch.
        type = 5
    }

    constructor(sourceOrTrack: Any, type: Int) {
        this.target = sourceOrTrack
        this.type = type
    }

    // Converts a time in microseconds to a sample index, clamped to the track
    override fun positionFor(index: Long): Long {
        val state = target as TrackState
        // Multiplies microseconds by the sample rate and divides by a million, then clamps to the
        // valid range; e.g. 44100 Hz at 1000000 µs gives 44100, capped at totalSamples - 1.
        return Util2.constrainValue(index * state.sampleRate / 1000000L, 0L, state.totalSamples - 1L)
    }

    override fun invoke(value: Any) {
        when (type) {
            1 -> (value as Player.Listener).onCues(target as List<Cue>)
            else -> {
                val listener = value as Releasable
                val track = target as Item
                // eventTime is set only by the (EventTime, VideoSize) constructor, so this branch
                // needs an instance built that way.
                listener.onVideoSizeChanged(eventTime!!, track)
                val positionProvider = track.width
            }
        }
    }

    /**
     * Completes the source with a null result whatever the task's outcome; trySetResult does not
     * throw if the source is already done.
     */
    override fun onComplete(task: Task<Any>) {
        (target as TaskCompletionSource<Any?>).trySetResult(null)
    }

    override fun onSuccess(param: Any?) {
        (target as MainActivityAlertClickListener).invoke(param)
    }

    override fun ready(sdk: MarketingCloudSdk) {
        Log.d((target as MarketingCloudConnector).tag, "SDKSTATE: " + sdk.getSdkState())
    }
}
