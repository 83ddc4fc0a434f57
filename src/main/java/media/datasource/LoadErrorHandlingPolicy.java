package media.datasource;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

/**
 * A policy that decides retry delays, minimum retry counts and fallbacks for load errors.
 */
@Deprecated
public interface LoadErrorHandlingPolicy {

    /** Holds information about a load task error and how many times it has failed. */
    final class LoadErrorInfo {

        public final IOException exception;
        public final int errorCount;

        public LoadErrorInfo(
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData,
                IOException exception,
                int errorCount) {
            this.exception = exception;
            this.errorCount = errorCount;
        }
    }

    /** Contains a summary of available and excluded fallback options. */
    final class FallbackOptions {
        /** The number of available tracks to select. */
        public final int trackCount;

        /** The number of excluded tracks. */
        public final int excludedTrackCount;

        /** The number of available track groups to select. */
        public final int groupCount;

        /** The number of excluded track groups. */
        public final int excludedGroupCount;

        /** Creates the fallback options. */
        public FallbackOptions(
                int trackCount, int excludedTrackCount, int groupCount, int excludedGroupCount) {
            // Counts are not checked. If excluded exceeds available, the difference is negative
            // and no fallback is reported.
            this.trackCount = trackCount;
            this.excludedTrackCount = excludedTrackCount;
            this.groupCount = groupCount;
            this.excludedGroupCount = excludedGroupCount;
        }

        /** Returns whether it is possible to fallback to any of the available groups or tracks. */
        public boolean isFallbackAvailable(int type) {
            // Type 1 compares tracks, and any other type compares groups. More than one must
            // remain: 4 tracks with 2 excluded gives true, but with 3 excluded gives false.
            return type == 1
                ? trackCount - excludedTrackCount > 1
                : groupCount - excludedGroupCount > 1;
        }
    }

    /** A fallback selection for a failed load. */
    final class FallbackSelection {
        /** The type of fallback. */
        public final int type;

        /** The duration for which the selection should be excluded; never negative. */
        public final long durationMs;

        public FallbackSelection(int type, long durationMs) {
            // A negative duration is rejected before any field is set.
            Assertions.checkArgument(durationMs >= 0);
            this.type = type;
            this.durationMs = durationMs;
        }
    }

    /**
     * Returns a {@link FallbackSelection} for the given data that represents the track selection to
     * use.
     *
     * @param fallbackOptions A summary of available fallback options.
     * @param loadErrorInfo A {@link LoadErrorInfo} holding information about the load error.
     */
    FallbackSelection getFallbackSelection(
            FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo);

    /**
     * Returns the minimum number of times to retry a load of the given data type.
     */
    int getMinimumLoadableRetryCount(int dataType);

    /**
     * Returns the number of milliseconds to wait before attempting the load again.
     *
     * @param loadErrorInfo A {@link LoadErrorInfo} holding information about the load error.
     */
    long getRetryDelayMs(LoadErrorInfo loadErrorInfo);
}
