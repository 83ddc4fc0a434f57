/*
 * The target is stored untyped and cast separately in each method. A target of the wrong type
 * throws ClassCastException.
 */
package it.brirevio.sara.trafficovervoice

import android.util.Log
import android.view.Display
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.exoplayer2.util.Log as Logger
import video.FrameReleaseHelper

class TrafficOverVoiceFailureListener(target: Any?) : OnFailureListener {
    private val target: Any?

    init {
        this.target = target
    }

    /**
     * When the auto-suggestion task fails, the failure is logged and the search state is reset.
     * The target stops searching, is marked empty and is disabled.
     */
    override fun onFailure(e: Exception) {
        Log.e(TrafficOverVoiceFindLocationViewModel.Companion.TAG, "AutoSuggestions not found: $e")
        val locationViewModel = target as TrafficOverVoiceFindLocationViewModel
        locationViewModel.isSearching.postValue(false)
        locationViewModel.isEmpty.postValue(true)
        locationViewModel.isEnabled.postValue(false)
    }

    fun updateRefreshRate(display: Display?) {
        val releaseHelper = target as FrameReleaseHelper
        if (display != null) {
            // At 60 Hz the vsync duration is 1e9 / 60 = 16,666,666 ns. The offset is 80% of that,
            // 13,333,332 ns.
            releaseHelper.vsyncDurationNs = (1.0E9 / display.refreshRate).toLong()
            releaseHelper.vsyncOffsetNs = releaseHelper.vsyncDurationNs * 80L / 100L
        } else {
            Logger.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            releaseHelper.vsyncDurationNs = -9223372036854775807L
            releaseHelper.vsyncOffsetNs = -9223372036854775807L
        }
    }
}
