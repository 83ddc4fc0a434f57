package app.journey2;

import kotlin.coroutines.Continuation;
import app.journey.Journey;
import app.journey.TagType;
import kotlinx.coroutines.flow.Flow;

/**
 * Most overloads end with Continuation and return Object. The two that return Flow take no Continuation.
 */
public interface RemoteDataSource {

    Object a(Journey journey, boolean alwaysCurrentUserJourneys, boolean alwaysCreateRemoteBackups, boolean showCompleteLocalJourneyHistory, Continuation continuation);

    /**
     * d has the same parameter list, so the method name alone picks between them.
     */
    Object a(String journeyId, Continuation continuation);

    Object a(Journey journey, Continuation continuation);

    Flow a(String userId, RepoTarget target, String search);

    /**
     * This takes the same three parameters as the overload above, plus offset, limit, sortKey and
     * asc.
     */
    Flow a(String userId, RepoTarget target, String search, int offset, int limit, SortKey sortKey, boolean asc);

    Object a(Continuation continuation);

    Object a(String tag, TagType type, Continuation continuation);

    Object a(long bugReportStartTime, RepoTarget startId, String endId, int versionCode, Continuation continuation);

    Object a(String userId, long startId, Continuation continuation);

    Object b(String email, Continuation continuation);

    Object b(Continuation continuation);

    Object c(Continuation continuation);

    Object c(String areaId, Continuation continuation);

    Object d(Continuation continuation);

    Object d(String journeyId, Continuation continuation);

    Object e(Continuation continuation);

    Object e(String userId, Continuation continuation);

    Object f(String endId, Continuation continuation);

}
