/*
 * Each run posts the player's current buffered position into the view model's bufferedMs LiveData.
 * postValue allows this to run off the main thread.
 */
package it.brirevio.sara.trafficovervoice

class PlayerProgressUpdater(playerViewModel: TrafficOverVoicePlayerViewModel) : Runnable {
    private val playerViewModel: TrafficOverVoicePlayerViewModel

    init {
        this.playerViewModel = playerViewModel
    }

    override fun run() {
        val bufferedMs = playerViewModel.bufferedMs
        bufferedMs.postValue(playerViewModel.mediaplayer.player.bufferedPosition)
    }
}
