/*
 * Singleton predicate that is true when playback is PLAYING or PAUSED and a bitmap is present.
 */
package it.brirevio.sara.radio

import android.graphics.Bitmap

internal object PlayingWithBitmapPredicate : (AciRadioViewModel.PlaybackStates.PlaybackState, Bitmap?) -> Boolean {
    /**
     * A null bitmap yields false regardless of the state.
     */
    override fun invoke(
        state: AciRadioViewModel.PlaybackStates.PlaybackState,
        bitmap: Bitmap?
    ) =
        (state == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING
                || state == AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED)
                && bitmap != null
}
