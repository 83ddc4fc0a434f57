/*
 * Handles uncaught coroutine failures in the find-car flow by logging the throwable's string form
 * under FindCarRepository's tag, then invoking the stored callback with null instead of a value.
 */
package it.brirevio.sara.network.findcar;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FindCarExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function1 callback;

    public FindCarExceptionHandler(CoroutineExceptionHandler.Key key, Function1 callback) {
        super(key);
        this.callback = callback;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        Log.e(FindCarRepository.TAG, String.valueOf(throwable));
        this.callback.invoke(null);
    }
}
