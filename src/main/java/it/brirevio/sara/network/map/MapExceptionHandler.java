/*
 * Handles uncaught coroutine failures in map work by logging the throwable's string form under
 * MapRepository's log tag, then posting null to the repository's locations so observers see the
 * failure.
 */
package it.brirevio.sara.network.map;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MapExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final MapRepository repository;

    public MapExceptionHandler(CoroutineExceptionHandler.Key key, MapRepository repository) {
        super(key);
        this.repository = repository;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        Log.e(MapRepository.Companion.getLogTag(), String.valueOf(throwable));
        this.repository.getLocations().postValue(null);
    }
}
