/*
 * Builds the media notification for the radio stream: a PlayerNotificationManager tied to the
 * service's session token that posts on its own channel, and whose tap opens MainActivity with a
 * radio deep link in the extras. The listener passed in gets post and cancel events, which the
 * service uses to enter and leave the foreground. Title and large icon are read from the current
 * metadata value on each rebuild, and the notification shows only while a player is set.
 */
package it.brirevio.sara.radio

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import it.brirevio.sara.R
import it.brirevio.sara.main.activity.MainActivity

internal class RadioNotificationManager(
        context: Context,
        sessionToken: MediaSessionCompat.Token,
        notificationListener: PlayerNotificationManager.NotificationListener,
        metadata: LiveData<Pair<String?, Bitmap?>>
) {

    companion object {
        /**
         * A fixed id, so each post replaces the same notification and startForeground reuses it.
         */
        const val NOTIFICATION_ID = 45881
    }

    val notification: PlayerNotificationManager

    init {

        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            putExtra(
                    "RADIO_ANCHOR",
                    "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&login=true"
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent and updates its extras.
        val notificationPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        notification = PlayerNotificationManager.Builder(
                context, NOTIFICATION_ID,
                "it.brirevio.sara.media.NOW_PLAYING"
        )
                .setMediaDescriptionAdapter(RadioDescriptionAdapter(notificationPendingIntent, metadata))
                .setNotificationListener(notificationListener)
                .setChannelNameResourceId(R.string.radio_notification_channel_name)
                .setChannelDescriptionResourceId(R.string.radio_notification_channel_description)
                .build().apply {
                    setMediaSessionToken(sessionToken)
                    setSmallIcon(R.drawable.ic_media_flat)
                    // The Stop button calls the player's stop(), which notificationPlayer routes
                    // to the session's onStop.
                    setUseStopAction(true)
                    setUseFastForwardAction(false)
                    setUseRewindAction(false)
                }
    }
}

/**
 * The notification shows the stream's title and artwork, the metadata pair for which the service
 * attaches the player again, as the radio page shows them.
 */
private class RadioDescriptionAdapter(
        private val contentIntent: PendingIntent,
        private val metadata: LiveData<Pair<String?, Bitmap?>>
) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Before any metadata arrives, the title is empty.
     */
    override fun getCurrentContentTitle(player: Player): CharSequence = metadata.value?.first.orEmpty()

    override fun createCurrentContentIntent(player: Player): PendingIntent = contentIntent

    override fun getCurrentContentText(player: Player): CharSequence? = null

    /**
     * The bitmap is returned directly, so callback goes unused; null shows no large icon.
     */
    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = metadata.value?.second
}
