package api

import com.drarorio.sdk.exceptions.FloException

/** Answer of a journey tag update (JourneyDataManager.tagJourney). */
interface TagCallback {
    fun onSuccess()

    fun onError(error: FloException)
}
