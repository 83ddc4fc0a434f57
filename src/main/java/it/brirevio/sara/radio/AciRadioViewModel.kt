package it.brirevio.sara.radio

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.AnalyticsTracker
import javax.inject.Inject

/**
 * Connects the radio screen to AciRadioService through a media browser: the screen's buttons go
 * to the session's transport controls, and the session's state and metadata come back here.
 */
@HiltViewModel
class AciRadioViewModel @Inject constructor(
    application: Application,
    val saraAnalytics: AnalyticsTracker,
    @JvmField val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    class PlaybackStates {
        enum class PlaybackState { PLAYING, PAUSED, BUFFERING, STOPPED }
    }

    /** Set once the browser is connected to the service's session. */
    @JvmField var mediaController: MediaControllerCompat? = null

    @JvmField val playbackState = MutableLiveData(PlaybackStates.PlaybackState.STOPPED)
    @JvmField val title = MutableLiveData<String?>()
    @JvmField val bitmap = MutableLiveData<Bitmap?>()

    /** The player controls show while the stream plays or is paused. */
    @JvmField val isPlaying: LiveData<Boolean> = playbackState.map(IsPlayingOrPausedPredicate)
    /** The binding shows the title text by isLoading, and by isTitleVisible the progress bar in place of the play icon. */
    @JvmField val isLoading: LiveData<Boolean> = combineTwo(playbackState, title, PlayingWithTextPredicate)
    /** Picks the pause icon while playing, the play icon otherwise. */
    @JvmField val isStatusVisible: LiveData<Boolean> = playbackState.map(IsPlayingPredicate)
    @JvmField val isDisplayed: LiveData<Boolean> = combineTwo(playbackState, bitmap, PlayingWithBitmapPredicate)
    @JvmField val isTitleVisible: LiveData<Boolean> = playbackState.map(IsBufferingPredicate)

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(
                when (state?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> PlaybackStates.PlaybackState.PLAYING
                    PlaybackStateCompat.STATE_PAUSED -> PlaybackStates.PlaybackState.PAUSED
                    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> PlaybackStates.PlaybackState.BUFFERING
                    else -> PlaybackStates.PlaybackState.STOPPED
                }
            )
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            title.postValue(metadata?.getText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)?.toString())
            bitmap.postValue(metadata?.getBitmap(MediaMetadataCompat.METADATA_KEY_ART))
        }
    }

    private lateinit var mediaBrowser: MediaBrowserCompat

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            mediaController = MediaControllerCompat(getApplication(), mediaBrowser.sessionToken).also {
                it.registerCallback(controllerCallback)
                controllerCallback.onPlaybackStateChanged(it.playbackState)
                controllerCallback.onMetadataChanged(it.metadata)
            }
        }
    }

    init {
        mediaBrowser = MediaBrowserCompat(application, ComponentName(application, AciRadioService::class.java), connectionCallback, null)
        mediaBrowser.connect()
    }

    override fun onCleared() {
        mediaController?.unregisterCallback(controllerCallback)
        mediaBrowser.disconnect()
        super.onCleared()
    }

    companion object {
        @JvmField val TAG: String = AciRadioViewModel::class.java.simpleName
    }
}
