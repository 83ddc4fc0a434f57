/*
 * Holds one ExoPlayer loaded with the single stream at url; the service drives it through player
 * and calls release on destroy.
 */
package it.brirevio.sara.radio

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class RadioMediaPlayer(context: Context, url: String) : RadioPlayerBase(context, url) {

    @Suppress("DEPRECATION")
    val player: ExoPlayer =
            ExoPlayer.Builder(context)
                    .build().apply {
                        // The true resets the position; nothing prepares here, so onPlay's
                        // prepare() starts buffering.
                        setMediaItem(MediaItem.fromUri(url), true)
                    }

    fun release() {
        player.release()
    }

    companion object {
        @JvmField val TAG: String = RadioMediaPlayer::class.java.simpleName
    }

}
