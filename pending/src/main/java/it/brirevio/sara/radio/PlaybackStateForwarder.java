/*
 * Adapts the player listener interface C0_2.c_2 so that only the callback E has an effect. E logs
 * the integer it receives under RadioMediaPlayer.TAG and hands it to the SinistroActionHandler
 * supplied at construction. Every other callback is overridden with an empty body, so those events
 * are dropped here.
 */
package it.brirevio.sara.radio;

import android.util.Log;

import com.google.android.exoplayer2.B0_2;
import com.google.android.exoplayer2.C0_2;
import com.google.android.exoplayer2.P0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.z0_2;

import it.brirevio.sara.sinistro.SinistroActionHandler;

import java.util.List;

public final class PlaybackStateForwarder implements C0_2.c_2 {

    /**
     * Set once by the constructor and read on each E call. A null handler fails only when E runs,
     * with NullPointerException.
     */
    public final SinistroActionHandler stateCallback;

    public PlaybackStateForwarder(SinistroActionHandler stateCallback) {
        this.stateCallback = stateCallback;
    }

    /**
     * This override and the ones down to e0 have empty bodies and ignore their arguments.
     */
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
    public final void I(f0_2 tracks) {
    }

    @Override
    public final void M(int repeatMode) {
    }

    @Override
    public final void P(e0_2 timeline, int reason) {
    }

    @Override
    public final void T(int playWhenReady, boolean reason) {
    }

    @Override
    public final void c0(z0_2 mediaItem) {
    }

    @Override
    public final void a0(B0_2 error) {
    }

    @Override
    public final void j(cues.CueInfo cueGroup) {
    }

    @Override
    public final void q(boolean isLoading) {
    }

    @Override
    public final void s(List metadata) {
    }

    @Override
    public final void g(z0_2 mediaMetadata) {
    }

    @Override
    public final void y(int pauseAtEndOfMediaItems) {
    }

    @Override
    public final void z(P0_2 trackSelectionParameters) {
    }

    @Override
    public final void G(int reason, C0_2.d_2 oldPosition, C0_2.d_2 newPosition) {
    }

    @Override
    public final void b(video.VideoInfo videoSize) {
    }

    @Override
    public final void x(meta.MetadataInfo playerError) {
    }

    @Override
    public final void J(C0_2.b_2 events) {
    }

    @Override
    public final void Z(int playbackException, int video) {
    }

    @Override
    public final void e0(boolean isPlaying) {
    }

    /**
     * For example, a state of 3 is logged as 'MediaPlayer StateChanged - 3' and then forwarded.
     */
    @Override
    public final void E(int state) {
        Log.d(RadioMediaPlayer.TAG, "MediaPlayer StateChanged - " + state);
        // Every value is forwarded boxed as an Integer, with no filtering, so a repeated state
        // reaches the handler each time it arrives.
        this.stateCallback.invoke(Integer.valueOf(state));
    }

}
