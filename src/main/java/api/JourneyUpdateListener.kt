package api

import com.drarorio.sdk.exceptions.FloException

/** Answer of a journey list sync (DataManager.updateJourneyList). */
interface JourneyUpdateListener {
    fun onComplete()

    fun onError(error: FloException)
}
