/*
 * Loads one page of up to 10 of the current driver's locally stored journeys from the SDK when
 * invoked with true. It is passed as a (Boolean) -> Unit callback: it counts all local journeys,
 * reads the page starting at offset, and hands the page and the next offset to
 * MovementsLoadContinuation on the main dispatcher of the given scope. When invoked with false, or
 * when any step fails, it records GENERIC_ERROR in the repository's errorState and errorEvent
 * instead.
 */
package it.brirevio.sara.network.distrazioneguida

import android.util.Log
import com.app.sdk.FloSdkService
import com.app.sdk.SdkUtils
import com.drarorio.sdk.exceptions.FloInvalidStateException
import com.drarorio.sdk.wrappers.FloJourneySummary
import it.brirevio.sara.network.NetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import codes.ErrorCode
import enums.SortField
import enums.SortOrder

class LocalJourneyFetcher(
    private val repository: DistrazioneGuidaRepository,
    private val offset: Int,
    private val scope: CoroutineScope
) : Function1<Boolean, Unit> {

    override fun invoke(hasData: Boolean) {
        if (hasData) {
            val tag: String = repository.draroRioConnector.logTag
            try {
                val driverId = repository.draroRioConnector.driverId
                SdkUtils.logCall(
                    "getLocalJourneyList",
                    driverId,
                    0,
                    Int.MAX_VALUE,
                    SortField.DATE,
                    SortOrder.DESCENDING
                )

                val service: FloSdkService? = FloSdkService.instance
                if (service == null) {
                    throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
                }
                // Reads every local journey for the driver, from 0 to Int.MAX_VALUE, only to get
                // the total, which decides below whether another page exists.
                val count: Int = service.dataManager!!.getLocalJourneyList(0, Int.MAX_VALUE, driverId).size
                Log.d(tag, "FloDriverDataApi.getLocalJourneyList size: $count")

                Log.d(tag, "FloDriverDataApi.getLocalJourneyList offset: $offset pageSize: 10")
                val driverId2 = repository.draroRioConnector.driverId
                SdkUtils.logCall(
                    "getLocalJourneyList",
                    driverId2,
                    offset,
                    10,
                    SortField.DATE,
                    SortOrder.DESCENDING
                )
                val service2: FloSdkService? = FloSdkService.instance
                if (service2 == null) {
                    throw FloInvalidStateException(ErrorCode.SERVICE_NOT_READY)
                }
                // Page of at most 10 journeys starting at offset, for the driver id read again
                // from the connector.
                val journeys: List<FloJourneySummary> =
                    service2.dataManager!!.getLocalJourneyList(offset, 10, driverId2)
                for (journey: FloJourneySummary in journeys) {
                    Log.d(
                        tag,
                        "FloDriverDataApi.getLocalJourneyList journeyId: ${journey.clientId}"
                    )
                }
                // Next page offset, or null when there are no more journeys
                val index: Int = offset + 10
                // Example with 35 journeys: offset 20 gives 30, offset 30 gives 40, which is not
                // below 35, so null; with exactly 30 journeys, offset 20 also ends with null
                // because 30 is not below 30.
                val number = if (index < count) Integer.valueOf(index) else null
                // Loading continues on the main thread in the given scope with this page and the
                // next offset (it sets the list's LiveData; the address lookups switch threads themselves).
                scope.launch(Dispatchers.Main, block = MovementsLoadContinuation(
                    repository,
                    number,
                    journeys,
                    scope
                ))

            } catch (error: Throwable) {
                Log.w(tag, "FloDriverDataApi." + "getScoreDetails" + " FAILURE")
                Log.w(tag, "FloDriverDataApi $error")
                val networkError: NetworkError = NetworkError.GENERIC_ERROR
                // Every failure, whatever its cause, is flattened to GENERIC_ERROR; errorState
                // keeps it for later reads while errorEvent notifies observers.
                repository.errorState = networkError
                repository.errorEvent.setValue(networkError)

            }
        } else {
            // Invoked with false: no SDK query is made and the same generic error is reported.
            val networkError2: NetworkError = NetworkError.GENERIC_ERROR
            repository.errorState = networkError2
            repository.errorEvent.setValue(networkError2)
        }
    }
}
