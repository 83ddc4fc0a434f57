package it.brirevio.sara.network.findcar;

import Y8.l_2;

import android.util.Log;

import kotlinx.coroutines.H_2;

/**
 * Logs the failure, then still invokes the callback, with null in place of a result.
 */
public final class FindCarExceptionHandler extends Q8.a_2 implements H_2 {
    public final l_2 callback;

    public FindCarExceptionHandler(H_2.a_2 key, l_2 callback) {
        super(key);
        this.callback = callback;
    }

    @Override
    public final void l(Throwable throwable) {
        Log.e(FindCarRepository.TAG, String.valueOf(throwable));
        this.callback.invoke(null);
    }
}
