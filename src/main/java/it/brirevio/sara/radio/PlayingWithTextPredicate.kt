/*
 * Singleton predicate that is true when playback is PLAYING or PAUSED and the text is non-null.
 */
package it.brirevio.sara.radio

internal object PlayingWithTextPredicate : (AciRadioViewModel.PlaybackStates.PlaybackState, String?) -> Boolean {
    /**
     * Only null text fails; the string's contents are never checked.
     */
    override fun invoke(
        state: AciRadioViewModel.PlaybackStates.PlaybackState,
        text: String?
    ) =
        (state == AciRadioViewModel.PlaybackStates.PlaybackState.PLAYING
                || state == AciRadioViewModel.PlaybackStates.PlaybackState.PAUSED)
                && text != null
}
