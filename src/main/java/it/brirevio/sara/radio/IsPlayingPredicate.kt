/*
 * Singleton function object that is true only for PLAYING; PAUSED, BUFFERING and all other states
 * yield false.
 */
package it.brirevio.sara.radio

internal object IsPlayingPredicate : (AciRadioViewModel.PlaybackStates.PlaybackState) -> Boolean {
    override fun invoke(state: AciRadioViewModel.PlaybackStates.PlaybackState) =
        state == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING
}
