package app.journey2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SearchSource {

    /**
     * The score details of the target over the given date ranges, as LoadState emissions.
     */
    Flow<com.repository.manager.LoadState> getScoreDetailsFlow(RepoTarget startTimeFrom, String startTimeTo, List<DateRange> endTimeFrom);

}
