package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import com.google.android.exoplayer2.Player
import it.brirevio.sara.R
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.radio.IsPlayingListener
import it.brirevio.sara.radio.PlaybackStateListener
import it.brirevio.sara.radio.PlayerErrorListener
import it.brirevio.sara.radio.RadioMediaPlayer
import java.util.Timer
import javax.inject.Inject

/**
 * Plays audio from the repository's destinationAddress and exposes playback state for the player
 * screen.
 */
class TrafficOverVoicePlayerViewModel @Inject constructor(
    application: Application,
    trafficOverVoiceRepository: TrafficOverVoiceRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    /**
     * Starts true, before the player has reported any state.
     */
    val isPlaying = MutableLiveData(true)

    val isBuffering = MutableLiveData(false)
    @JvmField val isReady = MutableLiveData(false)

    val durationMs = MutableLiveData(0L)

    val positionMs = MutableLiveData(0L)
    val bufferedMs = MutableLiveData(0L)

    /**
     * Cancelled in onCleared, so a running progress timer does not outlive the view model.
     */
    @JvmField var progressTimer: Timer? = null

    /** True while playback is stopped (not playing). */
    val isStopped = MutableLiveData(false)

    // Only true selects the "on" icon; false or null selects "off".
    val playIcon = isPlaying.map { application.resources.getDrawable(if (it == true) R.drawable.icon_vocal_on else R.drawable.icon_vocal_off, null) }

    /**
     * Status text built from the ready flag and the buffered position, as "m:ss/m:ss"; "--/--"
     * while not ready. A null position counts as 0.
     */
    val statusText: LiveData<String?> = combineTwo(isReady, bufferedMs) { ready, pos ->
        if (ready == true) {
            val total = mediaplayer.player.duration
            durationMs.value = total
            val cur = pos ?: 0L
            "${(cur / 1000f / 60f).toInt()}:${(cur / 1000f % 60f).toInt().toString().padStart(2, '0')}/" +
                "${(total / 1000f / 60f).toInt()}:${(total / 1000f % 60f).toInt().toString().padStart(2, '0')}"
        } else "--/--"
    }

    lateinit var mediaplayer: RadioMediaPlayer
        private set

    init {
        // destinationAddress is read once, here. Later changes in the repository do not reach this
        // player.
        mediaplayer =
            RadioMediaPlayer(application, trafficOverVoiceRepository.destinationAddress.value ?: "").also {
                // Four listeners are attached to the same player: timer start, state forwarding,
                // playing flag, and error handling.
                val startPlaybackTimerAction = StartPlaybackTimerAction(this, it)
                it.player.addListener(PlaybackStateListener(startPlaybackTimerAction))
                it.player.addListener(object : Player.Listener {
                    // Only the ready state counts as playing; every other value sets false.
                    override fun onPlaybackStateChanged(state: Int) {
                        isPlaying.value = state == Player.STATE_READY
                    }
                })
                it.player.addListener(IsPlayingListener { playing ->
                    // The previous timer is cancelled first so only one tick task runs at a time;
                    // while playing the progress ticks every second.
                    progressTimer?.cancel()
                    if (playing) {
                        progressTimer = Timer(false).apply { scheduleAtFixedRate(PlayerTickTask(this@TrafficOverVoicePlayerViewModel), 0L, 1000L) }
                    }
                    isStopped.postValue(!playing)
                })
                val stopPlaybackTimerAction = StopPlaybackTimerAction(this, application)
                it.player.addListener(PlayerErrorListener(stopPlaybackTimerAction))
            }
    }

    /**
     * The player is released before the timer is cancelled and before the base teardown.
     */
    override fun onCleared() {
        mediaplayer.let {
            it.player.stop()
            it.release()
        }

        progressTimer?.cancel()

        super.onCleared()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
