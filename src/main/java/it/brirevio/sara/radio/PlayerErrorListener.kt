/*
 * Adapts ExoPlayer's Player.Listener: each playback error is logged under RadioMediaPlayer.TAG,
 * then reported through the onError callback.
 */
package it.brirevio.sara.radio

import android.util.Log
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class PlayerErrorListener(private val onError: () -> Unit) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.d(RadioMediaPlayer.TAG, "MediaPlayer Error - $error")
        onError()
    }
}
