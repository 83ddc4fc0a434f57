/*
 * Immutable span between two instants in epoch milliseconds, built either from raw millis or from
 * two Calendars.
 */
package trip.model;

import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import codes.ErrorCode;

import java.util.Calendar;

public class TimeRange {
    public final long startMillis;
    public final long endMillis;
    
    public TimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
    
    public TimeRange(
        final Calendar start,
        final Calendar end
    ) throws FloInvalidParameterException {
        // If either calendar is null, construction fails with INVALID_PARAMETER before any time is
        // read.
        if (start == null || end == null) {
            throw new FloInvalidParameterException(ErrorCode.INVALID_PARAMETER,
                "Null calendar");
        }
        // Each Calendar is read once here, so later changes to it don't affect the range.
        startMillis = start.getTimeInMillis();
        endMillis = end.getTimeInMillis();
    }
}
