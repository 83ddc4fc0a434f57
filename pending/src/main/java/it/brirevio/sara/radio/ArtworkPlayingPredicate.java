package it.brirevio.sara.radio;

import android.graphics.Bitmap;

import functions.BinaryFunction;

public final class ArtworkPlayingPredicate implements BinaryFunction {

    /**
     * Arguments of any other type make the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object state, Object bitmap) {
        AciRadioViewModel.UiState.PlayerStatus playbackState = (AciRadioViewModel.UiState.PlayerStatus) state;
        Bitmap artwork = (Bitmap) bitmap;
        String tag = AciRadioViewModel.TAG;

        // True only for PLAYING or PAUSED with a non-null bitmap. A null status gives false.
        return (playbackState == AciRadioViewModel.UiState.PlayerStatus.PLAYING
                    || playbackState == AciRadioViewModel.UiState.PlayerStatus.PAUSED)
                && artwork != null;
    }

}
