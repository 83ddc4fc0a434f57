/*
 * A callback the service hands to its PlaybackStateListener. When invoked, it sets isPlaying,
 * starts the player, reports STATE_PLAYING to the session and attaches the notification player, so
 * the notification is posted.
 */
package it.brirevio.sara.radio

import android.support.v4.media.session.PlaybackStateCompat

internal class OnPlayingAction(
        private val service: AciRadioService,
        private val mediaPlayer: RadioMediaPlayer
) : Function0<Unit> {
    override fun invoke() {
        service.apply {
            // With isPlaying true, onPlay resumes with play() instead of prepare(), and metadata
            // updates refresh the notification.
            isPlaying = true

            mediaPlayer.apply {
                player.play()
            }

            mediaSession.setPlaybackState(PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)
                    .setState(PlaybackStateCompat.STATE_PLAYING, 0L, 1f)
                    .build())

            // notificationPlayer forwards to mediaplayer, the same instance passed in as
            // mediaPlayer, because onCreate assigns it.
            notificationManager.notification.setPlayer(notificationPlayer)
        }
    }

}
