/*
 * Singleton function object that is true for PLAYING or PAUSED and false for every other playback
 * state.
 */
package it.brirevio.sara.radio

internal object IsPlayingOrPausedPredicate : (AciRadioViewModel.PlaybackStates.PlaybackState) -> Boolean {
    override fun invoke(state: AciRadioViewModel.PlaybackStates.PlaybackState) =
        state == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING
                || state == AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED
}
