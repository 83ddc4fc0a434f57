/*
 * Kotlin no-argument callback that posts isReady false, cancels progressTimer when one is set, and
 * posts a string from the Application's resources to the view model's messageEvent.
 */
package it.brirevio.sara.trafficovervoice;

import android.app.Application;

public final class StopPlaybackTimerAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final TrafficOverVoicePlayerViewModel viewModel;
    public final Application application;

    public StopPlaybackTimerAction(TrafficOverVoicePlayerViewModel viewModel, Application application) {
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public kotlin.Unit invoke() {
        viewModel.isReady.postValue(false);
        // Stop the progress timer.
        if (viewModel.progressTimer != null) {
            // The field still refers to the cancelled Timer afterwards; a later
            // StartPlaybackTimerAction cancels it again, which has no further effect, before
            // replacing it.
            viewModel.progressTimer.cancel();
        }
        // Posts the string resource that tells the bulletin cannot be played.
        viewModel.getLiveEventManager().messageEvent.postValue(
                application.getResources().getString(2131887315)
        );
        return kotlin.Unit.INSTANCE;
    }
}
