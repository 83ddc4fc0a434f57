package it.brirevio.sara.trafficovervoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import it.brirevio.sara.guidobene.GuidoBeneEventHandler
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.radio.IsPlayingListener
import it.brirevio.sara.radio.PlaybackStateForwarder
import it.brirevio.sara.radio.PlaybackStateListener
import it.brirevio.sara.radio.PlayerErrorListener
import it.brirevio.sara.radio.RadioMediaPlayer
import it.brirevio.sara.sinistro.SinistroActionHandler
import it.brirevio.sara.sinistro.SinistroMultiActionHandler
import it.brirevio.sara.sinistro.SinistroSecondaryActionHandler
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
    val isReady = MutableLiveData(false)

    val durationMs = MutableLiveData(0L)

    val positionMs = MutableLiveData(0L)
    val bufferedMs = MutableLiveData(0L)

    /**
     * Cancelled in onCleared, so a running progress timer does not outlive the view model.
     */
    var progressTimer: Timer? = null

    val playIcon = isPlaying.map(SinistroSecondaryActionHandler(application, 2))

    /* Status text built from the ready flag and the buffered position */
    val statusText: LiveData<String?> = combineTwo(isReady, bufferedMs, GuidoBeneEventHandler(this, 2))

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
                val handler = SinistroActionHandler(this, 6)
                it.player.addListener(PlaybackStateForwarder(handler))
                val sinistroActionHandler = SinistroMultiActionHandler(this, 8)
                it.player.addListener(IsPlayingListener(sinistroActionHandler))
                val stopPlaybackTimerAction = StopPlaybackTimerAction(this, application)
                it.player.addListener(PlayerErrorListener(stopPlaybackTimerAction))
            }
    }

    /**
     * The player is released before the timer is cancelled and before the base teardown.
     */
    override fun onCleared() {
        mediaplayer.let {
            it.player.M()
            it.release()
        }

        progressTimer?.cancel()

        super.onCleared()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

}
