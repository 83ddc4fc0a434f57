/*
 * Asks the running SDK service for a trip's score details and delivers them through the given
 * validator wrapped in a ScoreCallback. If no service instance exists, it fails at once with
 * SERVICE_NOT_READY.
 */
package app.melvovik;

import codes.ErrorCode;
import com.app.sdk.FloSdkService;
import com.app.sdk.SdkUtils;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import consent.LabelValidator;
import notify.ScoreCallback;
import trip.model.TimeRange;

public class ScoreDetailsApi {

    public static void requestScoreDetails(String tripId, final LabelValidator callback) throws FloInvalidStateException, FloInvalidParameterException {
        // The range from 0 to Long.MAX_VALUE covers every possible timestamp, so no part of the
        // trip is filtered out by time.
        TimeRange range = new TimeRange(0L, Long.MAX_VALUE);
        SdkUtils.logCall("getScoreDetails", tripId, "RANGE_START:" + range.startMillis + ",RANGE_END:" + range.endMillis, callback);
        FloSdkService floSdkService = FloSdkService.instance;
        if (floSdkService != null) {
            floSdkService.dataManager.fetchScoreDetails(tripId, range, new ScoreCallback(callback));
            return;
        }
        throw new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY);
    }
}
