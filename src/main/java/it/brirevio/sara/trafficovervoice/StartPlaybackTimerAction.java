/*
 * Kotlin no-argument callback that posts isReady true, starts the radio player, and swaps the view
 * model's progressTimer for a new one running PlayerTickTask at once and then every 1000 ms.
 */
package it.brirevio.sara.trafficovervoice;

import it.brirevio.sara.radio.RadioMediaPlayer;

import java.util.Timer;

public final class StartPlaybackTimerAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final TrafficOverVoicePlayerViewModel viewModel;
    public final RadioMediaPlayer radioService;

    public StartPlaybackTimerAction(TrafficOverVoicePlayerViewModel viewModel, RadioMediaPlayer radioService) {
        this.viewModel = viewModel;
        this.radioService = radioService;
    }

    @Override
    public kotlin.Unit invoke() {
        viewModel.isReady.postValue(true);
        // Play.
        radioService.getPlayer().play();
        // Replace any running timer with one that ticks every second.
        if (viewModel.progressTimer != null) {
            // Cancelling first stops a repeated invoke from leaving the old timer ticking beside
            // the new one; the new Timer's thread is non-daemon and runs until cancelled.
            viewModel.progressTimer.cancel();
        }
        Timer timer = new Timer(false); // isDaemon: false
        timer.scheduleAtFixedRate(new PlayerTickTask(viewModel), 0L, 1000L); // Every second.
        // Store the new timer.
        viewModel.progressTimer = timer;
        return kotlin.Unit.INSTANCE;
    }
}
