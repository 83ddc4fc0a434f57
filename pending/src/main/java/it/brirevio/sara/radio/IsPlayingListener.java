package it.brirevio.sara.radio;

import core.Unit;

import functions.Function1;

import android.util.Log;

import com.google.android.exoplayer2.B0_2;
import com.google.android.exoplayer2.C0_2;
import com.google.android.exoplayer2.P0_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.z0_2;

import java.util.List;

/**
 * Ignores every player callback except e0, which logs and forwards its boolean.
 */
public final class IsPlayingListener implements C0_2.c_2 {

    public final Function1<Boolean, Unit> onPlayingChanged;

    /**
     * Accepting ? super Boolean lets an Object-typed handler fit. The cast only narrows the type
     * parameter.
     */
    public IsPlayingListener(Function1<? super Boolean, Unit> onPlayingChanged) {
        this.onPlayingChanged = (Function1<Boolean, Unit>) onPlayingChanged;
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
    public final void E(int playbackState) {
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
        // Every call is logged and forwarded, including repeats of the same value. The handler
        // runs synchronously on the delivering thread.
        Log.d(RadioMediaPlayer.TAG, "MediaPlayer isPlaying " + isPlaying);
        // A null handler passed to the constructor throws here on the first call.
        onPlayingChanged.invoke(isPlaying);
    }

}
