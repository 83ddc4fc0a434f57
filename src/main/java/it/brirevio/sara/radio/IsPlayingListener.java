/*
 * Turns a Kotlin Function1 into a Player.Listener, and the function's Unit result is discarded.
 */
package it.brirevio.sara.radio;

import android.util.Log;

import com.google.android.exoplayer2.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores every player callback except onIsPlayingChanged, which logs and forwards its boolean.
 */
public final class IsPlayingListener implements Player.Listener {
    public final Function1<Boolean, Unit> onPlayingChanged;

    public IsPlayingListener(Function1<? super Boolean, Unit> onPlayingChanged) {
        // The unchecked cast only narrows the wildcard type. A null function is stored as is and
        // throws NullPointerException at the first callback.
        this.onPlayingChanged = (Function1<Boolean, Unit>) onPlayingChanged;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Log.d(RadioMediaPlayer.TAG, "MediaPlayer isPlaying " + isPlaying);
        onPlayingChanged.invoke(isPlaying);
    }
}
