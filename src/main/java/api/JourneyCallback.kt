package api

import com.drarorio.sdk.exceptions.FloException

/**
 * Answer of a journey data request (JourneyDataManager): scores as Metrics, events as a list of
 * JourneyEvent or map points as a list of Location2, or the error.
 */
interface JourneyCallback : Listener {
    fun onSuccess(result: Any?)

    fun onError(error: FloException)
}
