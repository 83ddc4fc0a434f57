package it.brirevio.sara.network.map;

import android.util.Log;

import kotlinx.coroutines.H_2;

/**
 * Any failure is logged and locations receives null, so observers must handle a null value.
 */
public final class MapExceptionHandler extends Q8.a_2 implements H_2 {

    public final MapRepository repository;

    public MapExceptionHandler(H_2.a_2 key, MapRepository repository) {
        super(key);
        this.repository = repository;
    }

    @Override
    public final void l(Throwable throwable) {
        Log.e(MapRepository.logTag, String.valueOf(throwable));
        this.repository.locations.l(null);
    }
}
