/*
 * Declares journey operations as Kotlin suspend functions seen from Java, so each method that
 * takes a Continuation returns Object, which is either its result or the coroutine suspension
 * marker. Where a Continuation's type parameter is declared, it gives the real result type. Raw
 * Continuations leave it undeclared. getJourneyCount and getJourneys return Flow without
 * suspending, and getJourneys pages by offset and limit, ordered by a SortKey and an ascending
 * flag.
 */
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

    /**
     * The three booleans are passed positionally, so callers must keep their order.
     */
    Object updateJourney(Journey journey, boolean stats, boolean score, boolean synced, Continuation continuation);

    /** The component scores of a journey by name. */
    Object getScores(String journeyId, Continuation<? super java.util.Map<String, Double>> continuation);

    Object insertJourney(Journey journey, Continuation continuation);

    Flow<Integer> getJourneyCount(String userId, RepoTarget target, String search);

    Flow<java.util.List<app.journey.JourneyWithScores>> getJourneys(String userId, RepoTarget target, String search, int offset, int limit, SortKey sortKey, boolean asc);

    Object getLatestJourney(Continuation<? super Journey> continuation);

    /**
     * Delivers its outcome wrapped in an Outcome of JourneyTagUpdate.
     */
    Object updateJourneyTag(String journeyId, TagType type, Continuation<? super com.outcome.Outcome<com.core.JourneyTagUpdate>> continuation);

    /**
     * Takes a rev and a page limit; its Result carries a JourneyListSyncResult holding lastUpdated
     * and gotUpdates.
     */
    Object fetchJourneyList(long rev, RepoTarget source, String userId, int limit, Continuation<? super com.repository.manager.Result<JourneyListSyncResult>> continuation);

    Object getUnsyncedJourneys(String userId, long date, Continuation<? super java.util.List<Journey>> continuation);

    Object getJourney(String journeyId, Continuation<? super Journey> continuation);

    Object getAllJourneys(Continuation<? super java.util.List<Journey>> continuation);

    Object getUnsyncedJourneyIds(Continuation<? super java.util.List<String>> continuation);

    Object removeJourney(String journeyId, Continuation continuation);

    Object syncPendingJourneys(Continuation continuation);

    Object finishJourney(String journeyId, Continuation continuation);

    Object hasUnsyncedJourneys(Continuation<? super Boolean> continuation);

    Object deleteJourney(String journeyId, Continuation continuation);

    Object syncJourney(String journeyId, Continuation<? super Journey> continuation);

}
