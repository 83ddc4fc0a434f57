/*
 * On each Timer run, posts a fresh PlayerProgressUpdater for the view model to the main looper,
 * moving the progress update off the timer thread.
 */
package it.brirevio.sara.trafficovervoice;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public final class PlayerTickTask extends TimerTask {

    public final TrafficOverVoicePlayerViewModel viewModel;

    public PlayerTickTask(TrafficOverVoicePlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new PlayerProgressUpdater(viewModel));
    }

}
