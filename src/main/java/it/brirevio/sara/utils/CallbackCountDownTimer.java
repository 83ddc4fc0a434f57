/*
 * Counts down once for a fixed time and then publishes a value on a SingleLiveEvent, ignoring
 * ticks.
 */
package it.brirevio.sara.utils;

import app.livedata.SingleLiveEvent;

import android.os.CountDownTimer;
import android.util.Log;

public final class CallbackCountDownTimer extends CountDownTimer {
    public final SingleLiveEvent<kotlin.Unit> callback;

    public CallbackCountDownTimer(long millisInFuture, SingleLiveEvent<kotlin.Unit> callback) {
        // The duration doubles as the tick interval, keeping ticks to a minimum.
        super(millisInFuture, millisInFuture);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        try {
            // Exceptions from publishing are logged under the Utils tag instead of escaping
            // onFinish.
            this.callback.setValue(null);
        } catch (Exception e) {
            Log.w("Utils", e.getMessage(), e);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
