/*
 * Returns a boxed Boolean that is true only when the state is PLAYING or PAUSED and the bitmap is
 * non-null. For example, PAUSED with a null bitmap gives false, and any other state, null
 * included, gives false.
 */
package it.brirevio.sara.radio;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

public final class ArtworkPlayingPredicate implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object state, Object bitmap) {
        AciRadioViewModel.PlaybackStates.PlaybackState playbackState = (AciRadioViewModel.PlaybackStates.PlaybackState) state;
        Bitmap artwork = (Bitmap) bitmap;
        String tag = AciRadioViewModel.TAG;

        return (playbackState == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING
                    || playbackState == AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED)
                && artwork != null;
    }

}
