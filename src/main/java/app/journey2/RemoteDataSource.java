package app.journey2;

import kotlin.coroutines.Continuation;
import app.journey.Journey;
import app.journey.TagType;
import kotlinx.coroutines.flow.Flow;

/**
 * The journeys kept on the device and their sync with the backend (JourneyRepositoryImpl). Most
 * methods are suspending (Continuation last); the two that return Flow are not.
 */
public interface RemoteDataSource {

    Object saveJourneyWithFlags(Journey journey, boolean stats, boolean score, boolean synced, Continuation continuation);

    /** The component scores of a journey by name. */
    Object describeChanged(String journeyId, Continuation continuation);

    Object saveJourney(Journey journey, Continuation continuation);

    Flow countJourneys(String userId, RepoTarget target, String search);

    /**
     * This takes the same three parameters as the overload above, plus offset, limit, sortKey and
     * asc.
     */
    Flow pagedJourneys(String userId, RepoTarget target, String search, int offset, int limit, SortKey sortKey, boolean asc);

    Object getLatestJourney(Continuation continuation);

    Object updateJourneyTag(String journeyId, TagType type, Continuation continuation);

    Object pushJourneyChange(long rev, RepoTarget source, String userId, int limit, Continuation continuation);

    Object getJourneysSince(String userId, long date, Continuation continuation);

    Object getJourney(String journeyId, Continuation continuation);

    Object getAllJourneys(Continuation continuation);

    Object getUnsyncedJourneyIds(Continuation<? super java.util.List<String>> continuation);

    Object removeJourney(String journeyId, Continuation continuation);

    Object syncPendingJourneys(Continuation continuation);

    Object clearJourneyData(String journeyId, Continuation continuation);

    Object hasUnsyncedJourneys(Continuation<? super Boolean> continuation);

    Object markJourneyDeleted(String journeyId, Continuation continuation);

    Object syncJourney(String journeyId, Continuation continuation);

}
