package it.brirevio.sara.radio

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.AnalyticsTracker
import java.util.Timer
import it.brirevio.sara.network.radio.RadioRefreshTask
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.network.radio.RadioMetadataMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Media browser service for the single ACI radio stream. It exposes no browsable items and is
 * promoted to the foreground once its playback notification becomes ongoing.
 */
@AndroidEntryPoint
internal class AciRadioService : AciRadioServiceHiltBase() {

    @Inject
    lateinit var configurationData: ConfigurationData
    @Inject
    lateinit var repository: RadioMetadataMonitor
    @Inject
    lateinit var saraAnalytics: AnalyticsTracker

    val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Stops startForeground from running again for every ongoing notification update. It is reset
     * wherever the service stops itself.
     */
    private var isForeground = false

    /**
     * Set to true by OnPlayingAction the first time the player reports playing. onPlay uses it to
     * pick between resuming and preparing the stream again.
     */
    var isPlaying = false

    lateinit var mediaplayer: RadioMediaPlayer

    /**
     * The player the notification drives: its Stop goes through the session's onStop, as
     * Interrompi does, instead of stopping the player and clearing its stream.
     */
    val notificationPlayer: Player by lazy {
        object : ForwardingPlayer(mediaplayer.player) {
            override fun stop() = mediaSession.controller.transportControls.stop()
            override fun clearMediaItems() {}
        }
    }

    lateinit var mediaSession: MediaSessionCompat

    lateinit var notificationManager: RadioNotificationManager

    /** Kept in a field so that onDestroy removes from the shared repository the observer onCreate added. */
    private lateinit var metadataObserver: Observer<Pair<String?, Bitmap?>>

    private inner class SessionCallback(context: Context) : MediaSessionCompat.Callback() {

        override fun onPrepare() {
            Log.d(TAG, "onPrepare")
        }

        override fun onPause() {
            Log.d(TAG, "onPause")

            mediaplayer.apply {
                player.pause()
            }

            mediaSession.setPlaybackState(
                    PlaybackStateCompat.Builder()
                            .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                            .setState(PlaybackStateCompat.STATE_PAUSED, 0L, 1f)
                            .build())
        }

        override fun onPlay() {
            Log.d(TAG, "onPlay")

            saraAnalytics.logClick(null, "aci_radio_play")

            val state: Int
            // A stream that has already played only needs play(). Otherwise it is prepared and
            // reported as buffering, and OnPlayingAction later starts it and reports
            // STATE_PLAYING.
            if (isPlaying) {
                mediaplayer.apply {
                    player.play()
                }
                state = PlaybackStateCompat.STATE_PLAYING
            } else {
                mediaplayer.apply {
                    player.prepare()
                }
                state = PlaybackStateCompat.STATE_BUFFERING
            }

            // The session has to be active to receive media button events.
            mediaSession.apply {
                isActive = true
            }

            mediaSession.setPlaybackState(
                    PlaybackStateCompat.Builder()
                            .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                            .setState(state, 0L, 1f)
                            .build())
        }

        override fun onStop() {
            Log.d(TAG, "onStop")

            mediaSession.apply {
                isActive = false
            }

            mediaSession.setPlaybackState(PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .setState(PlaybackStateCompat.STATE_STOPPED, 0L, 1f)
                    .build())

            mediaplayer.apply {
                player.stop()
            }

            // Detaching the player cancels the notification. That cancellation arrives with
            // dismissedByUser false, so it does not repeat the teardown below.
            notificationManager.notification.setPlayer(null)

            repository.stopMetadataMonitor()

            isPlaying = false
            isForeground = false

            // stopForeground(true) also removes the notification. stopSelf ends the started state,
            // but bound browser clients can still keep the service alive.
            stopForeground(true)
            stopSelf()
        }
    }

    private inner class RadioNotificationListener : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            Log.d(TAG, "onNotificationPosted: $notificationId")
            // The service is started explicitly so it outlives any browser unbind, then promoted.
            // On O and above, startForegroundService requires the startForeground call that
            // follows.
            if (ongoing && !isForeground) {
                val applicationContext = this@AciRadioService.applicationContext
                val intent = Intent(this@AciRadioService.applicationContext, AciRadioService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    applicationContext.startForegroundService(intent)
                } else {
                    applicationContext.startService(intent)
                }
                startForeground(notificationId, notification)
                isForeground = true
            }
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            Log.d(TAG, "onNotificationCancelled: $notificationId dismissedByUser: $dismissedByUser")
            // Only a user dismissal stops playback here. Programmatic cancellations are already
            // handled by onStop.
            if (dismissedByUser) {
                isForeground = false
                // As in onStop, the paused player is detached and stopped, so a later onPlay
                // prepares the stream again.
                isPlaying = false
                notificationManager.notification.setPlayer(null)
                mediaplayer.player.stop()
                repository.stopMetadataMonitor()
                stopForeground(true)
                stopSelf()
            }
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        Log.d(TAG, "onGetRoot $clientPackageName, $clientUid")
        // Allow the media browser to connect
        return BrowserRoot(ACI_RADIO_EMPTY_MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        Log.d(TAG, "onLoadChildren: $parentId")
        // The root id answers with null and every other id with an empty list, so no items can be
        // browsed.
        if (parentId.equals(ACI_RADIO_EMPTY_MEDIA_ROOT_ID)) {
            result.sendResult(null)
        } else {
            result.sendResult(mutableListOf())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A missing link anywhere in the configuration chain gives an empty URL instead of null.
        val url = configurationData.configuration?.radio?.aciRadio?.url.orEmpty()
        var newMediaPlayer = RadioMediaPlayer(context = this, url = url)
        newMediaPlayer.player.addListener(PlaybackStateListener(OnPlayingAction(this, newMediaPlayer)))
        newMediaPlayer.player.addListener(IsPlayingListener { playing -> onPlayingChanged(playing); Unit })
        newMediaPlayer.player.addListener(PlayerErrorListener { stopOnError() })
        mediaplayer = newMediaPlayer

        val tag = TAG
        val newMediaSession = MediaSessionCompat(this, tag)
        newMediaSession.setPlaybackState(PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                .build())
        newMediaSession.setCallback(SessionCallback(baseContext))
        // Browser clients can only connect once the service's session token is set, so this must
        // happen in onCreate.
        sessionToken = newMediaSession.sessionToken
        mediaSession = newMediaSession

        val sessionToken = mediaSession.sessionToken
        notificationManager = RadioNotificationManager(this, sessionToken, RadioNotificationListener(), repository.metadataLiveData)

        // While the stream plays or is paused, on every metadata pair the player is detached and
        // attached again, so the notification shows the new title and artwork. A pair that comes
        // after a stop, an error or a dismissal (isPlaying false) leaves the notification removed.
        metadataObserver = Observer { metadata ->
            Log.d(TAG, "repository.metadata: [${metadata.first}] [${metadata.second}]")
            if (!isPlaying) return@Observer
            notificationManager.notification.setPlayer(null)
            notificationManager.notification.setPlayer(notificationPlayer)
        }
        repository.metadataLiveData.observeForever(metadataObserver)
    }

    /**
     * Playing reports STATE_PLAYING and starts the metadata monitor; pausing reports STATE_PAUSED
     * and stops it.
     */
    private fun onPlayingChanged(play: Boolean) {
        if (play) {
            mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE).setState(PlaybackStateCompat.STATE_PLAYING, 0, 1F).build()
            )
            Log.d(TAG, "startMetadataMonitor")
            repository.mediaSession = mediaSession
            // Any previous timer is cancelled first so only one refresh task runs at a time.
            repository.metadataTimer?.cancel()
            // The first refresh runs immediately, then every 5000 ms at a fixed rate.
            val timer = Timer(false)
            timer.scheduleAtFixedRate(RadioRefreshTask(repository, scope), 0L, 5000L)
            repository.metadataTimer = timer
        } else {
            // Only a player that still holds the stream is paused: a stopped or failed one (idle)
            // keeps the state its stop or error reported.
            if (mediaplayer.player.playbackState != com.google.android.exoplayer2.Player.STATE_IDLE) mediaSession.setPlaybackState(
                PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE).setState(PlaybackStateCompat.STATE_PAUSED, 0, 1F).build()
            )
            // Pausing also stops metadata monitoring, which playing re-enables by replacing the timer.
            repository.stopMetadataMonitor()
        }
    }

    /**
     * A player error stops playback: the playing flag is cleared, the session is reset to the
     * error state with position 0 and speed 0, and the notification is cancelled before the
     * monitor stops.
     */
    private fun stopOnError() {
        isPlaying = false
        mediaSession.setPlaybackState(PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE).setState(PlaybackStateCompat.STATE_ERROR, 0L, 0f).build())
        notificationManager.notification.setPlayer(null)
        repository.stopMetadataMonitor()
    }

    /**
     * The player is stopped before release, and the session is released before the player is
     * detached from the notification.
     */
    override fun onDestroy() {
        repository.metadataLiveData.removeObserver(metadataObserver)

        mediaplayer.apply {
            player.stop()
            release()
        }

        mediaSession.apply {
            release()
        }

        notificationManager.notification.setPlayer(null)

        repository.stopMetadataMonitor()

        super.onDestroy()
    }

    companion object {
        private val TAG = AciRadioService::class.java.simpleName
        private const val ACI_RADIO_EMPTY_MEDIA_ROOT_ID = "EMPTY_MEDIA_ROOT_ID"
    }
}
