package it.brirevio.sara.radio;

import android.util.Log;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reacts only in onPlaybackStateChanged. Every other callback is left to the defaults.
 */
public final class PlaybackStateListener implements Player.Listener {
    public final Function0<Unit> onReady;

    /**
     * onReady is stored unchecked. A null value throws only once the player becomes ready.
     */
    public PlaybackStateListener(Function0<Unit> onReady) {
        this.onReady = onReady;
    }

    /**
     * There is no once-only guard, so onReady runs each time the player returns to the ready state.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        // Every state value is logged, whether or not it triggers onReady.
        Log.d(RadioMediaPlayer.TAG, "MediaPlayer StateChanged - " + state);
        if (state == Player.STATE_READY) onReady.invoke();
    }
}
