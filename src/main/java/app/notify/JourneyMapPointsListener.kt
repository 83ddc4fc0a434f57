package app.notify

import api.JourneyCallback
import app.consent.ResultCallback
import com.drarorio.sdk.exceptions.FloException
import com.drarorio.sdk.exceptions.FloUnknownException

/** Hands the SDK's answer to a journey map-points request on to the app's [ResultCallback]. */
class JourneyMapPointsListener(private val callback: ResultCallback) : JourneyCallback {
    override fun onSuccess(result: Any?) {
        callback.onSuccess(result)
    }

    override fun onError(error: FloException) {
        callback.onFailure(error as? FloUnknownException ?: FloUnknownException(error))
    }
}
