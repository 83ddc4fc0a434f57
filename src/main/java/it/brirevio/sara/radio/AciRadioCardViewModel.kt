/*
 * Connects to AciRadioService through a media browser when the view model is created, then mirrors
 * the session's playback state into the stopped and buffering LiveData a radio card observes. The
 * controller exists only after onConnected builds it from the browser's session token, so
 * togglePlayback does nothing until then. Playback errors, failed connections and suspended
 * connections all post the same "not available" message to the shared LiveEventManager. onCleared
 * unregisters the controller callback and disconnects the browser.
 */
package it.brirevio.sara.radio

import androidx.lifecycle.map
import android.app.Application
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.configuration.ConfigurationData
import javax.inject.Inject

class AciRadioCardViewModel @Inject constructor(
    application: Application,
    configurationData: ConfigurationData,
    private val liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

    /**
     * Title and description come from the configuration, and a missing configuration, radio
     * section or field gives an empty string instead of null.
     */
    val radioName = MutableLiveData(configurationData.configuration?.radio?.aciRadio?.titolo ?: "")
    val radioLabel = MutableLiveData(configurationData.configuration?.radio?.aciRadio?.descrizione ?: "")
    val radioDeepLink = MutableLiveData(
        "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
    )

    /**
     * Starts as true so the card shows the non-playing state until the first playback state
     * arrives.
     */
    val stopped = MutableLiveData(true)
    val buffering = MutableLiveData(false)
    /**
     * Null until onConnected runs, and every use goes through ?., so calls made before the
     * connection have no effect.
     */
    var mediaController: MediaControllerCompat? = null

    /**
     * Held in a field so that onCleared can unregister the same instance that onConnected
     * registered.
     */
    val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            Log.d(TAG, "onPlaybackStateChanged: $state")
            updatePlaybackState(this@AciRadioCardViewModel, state)
        }
    }

    /**
     * Assigned in init before connect() is called, so the connection callbacks and onCleared
     * always find it set.
     */
    private lateinit var mediaBrowser: MediaBrowserCompat

    init {
        stopped.map { isStopped -> isStopped && mediaController != null }
        stopped.map { isStopped -> !isStopped }
        val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                Log.d(TAG, "onConnected")
                mediaController = MediaControllerCompat(application, mediaBrowser.sessionToken)
                // Reads the current state once before registering the callback, so the card also
                // reflects playback that started before this view model existed.
                updatePlaybackState(this@AciRadioCardViewModel, mediaController?.playbackState)
                mediaController?.registerCallback(controllerCallback)
            }

            override fun onConnectionFailed() {
                Log.w(TAG, "onConnectionFailed")
                liveEventManager.errorMessage.postValue(getStringResource(R.string.currently_not_available))
            }

            override fun onConnectionSuspended() {
                Log.w(TAG, "onConnectionSuspended")
                liveEventManager.errorMessage.postValue(getStringResource(R.string.currently_not_available))
            }
        }

        mediaBrowser = MediaBrowserCompat(
            application,
            ComponentName(application, AciRadioService::class.java),
            connectionCallback,
            null
        )
        mediaBrowser.connect()
    }

    fun togglePlayback() {
        // Any state other than playing sends play, including null before connection; for example,
        // tapping while buffering calls play rather than pause.
        val state = mediaController?.playbackState?.state
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            mediaController?.transportControls?.pause()
        } else {
            mediaController?.transportControls?.play()
        }
    }

    override fun onCleared() {
        // The callback is unregistered before the browser disconnects, so the cleared model stops
        // receiving state updates.
        mediaController?.unregisterCallback(controllerCallback)
        mediaBrowser.disconnect()
        super.onCleared()
    }

    companion object {
        private const val TAG = "AciRadioCardViewModel"

        /**
         * Uses postValue, so it can be called from the browser and controller callbacks as well as
         * from onConnected.
         */
        private fun updatePlaybackState(model: AciRadioCardViewModel, pbState: PlaybackStateCompat?) {
            val state = pbState?.state
            val stopped = model.stopped
            val buffering = model.buffering
            when (state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    Log.d(TAG, "STATE_PLAYING")
                    buffering.postValue(false)
                    stopped.postValue(false)
                }

                PlaybackStateCompat.STATE_BUFFERING -> {
                    Log.d(TAG, "STATE_BUFFERING")
                    // Buffering changes only the buffering flag, so a card that was stopped stays
                    // stopped until STATE_PLAYING arrives.
                    buffering.postValue(true)
                }

                // A stop (the service's Interrompi) leaves the card as a pause does.
                PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
                    Log.d(TAG, "STATE_PAUSED")
                    buffering.postValue(false)
                    stopped.postValue(true)
                }

                PlaybackStateCompat.STATE_ERROR -> {
                    Log.d(TAG, "STATE_ERROR")
                    buffering.postValue(false)
                    stopped.postValue(true)
                    // An error resets both flags and also posts the same "not available" message
                    // that connection failures use.
                    model.liveEventManager.errorMessage.postValue(model.getStringResource(R.string.currently_not_available))
                }
                else -> {
                    // Other states, including null, are only logged, and both LiveData values keep
                    // their last values.
                    Log.d(TAG, "pbState: $pbState")
                }
            }
        }
    }
}
