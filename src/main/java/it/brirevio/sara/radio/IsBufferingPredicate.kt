/*
 * Singleton function object that returns true only when the given playback state is BUFFERING.
 */
package it.brirevio.sara.radio

internal object IsBufferingPredicate : (AciRadioViewModel.PlaybackStates.PlaybackState) -> Boolean {
    override fun invoke(state: AciRadioViewModel.PlaybackStates.PlaybackState) =
        state == AciRadioViewModel.PlaybackStates.PlaybackState.BUFFERING
}
