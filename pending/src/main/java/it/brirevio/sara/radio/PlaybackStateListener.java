package it.brirevio.sara.radio;

import core.Unit;

import functions.Function0;

import android.util.Log;

import com.google.android.exoplayer2.B0_2;
import com.google.android.exoplayer2.C0_2;
import com.google.android.exoplayer2.P0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.z0_2;

import java.util.List;

/**
 * Reacts only in E. Every other callback is empty.
 */
public final class PlaybackStateListener implements C0_2.c_2 {

    public final Function0<Unit> onReady;

    /**
     * onReady is stored unchecked. A null value throws only once E receives 3.
     */
    public PlaybackStateListener(Function0<Unit> onReady) {
        this.onReady = onReady;
    }

    @Override
    public final void A(boolean canBePaused) {
    }

    @Override
    public final void B(C0_2.a_2 error) {
    }

    @Override
    public final void D(int trackGroupIndex, boolean shouldCombineTrackGroups) {
    }

    @Override
    public final void I(f0_2 trackGroups) {
    }

    @Override
    public final void M(int repeatMode) {
    }

    @Override
    public final void P(e0_2 timeline, int reason) {
    }

    @Override
    public final void T(int playbackParameters, boolean shuffleModeEnabled) {
    }

    @Override
    public final void c0(z0_2 mediaItem) {
    }

    @Override
    public final void a0(B0_2 playbackException) {
    }

    @Override
    public final void j(cues.CueInfo cues) {
    }

    @Override
    public final void q(boolean isLoading) {
    }

    @Override
    public final void s(List cues) {
    }

    @Override
    public final void g(z0_2 metadata) {
    }

    @Override
    public final void y(int shuffleModeEnabled) {
    }

    @Override
    public final void z(P0_2 trackSelectionParameters) {
    }

    @Override
    public final void G(int reason, C0_2.d_2 oldPosition, C0_2.d_2 newPosition) {
    }

    @Override
    public final void b(video.VideoInfo videoCodecError) {
    }

    @Override
    public final void x(meta.MetadataInfo videoSize) {
    }

    @Override
    public final void J(C0_2.b_2 events) {
    }

    @Override
    public final void Z(int error, int width) {
    }

    @Override
    public final void e0(boolean isPlaying) {
    }

    /**
     * There is no once-only guard, so onReady runs on every call with 3, again each time the
     * player returns to that state.
     */
    @Override
    public final void E(int state) {
        // Every state value is logged, whether or not it triggers onReady.
        Log.d(RadioMediaPlayer.TAG, "MediaPlayer StateChanged - " + state);

        // 3 is the player's ready state
        if (state == 3) onReady.invoke();
    }

}
