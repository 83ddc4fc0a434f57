package app.journey2;

import Q8.f_2;
import app.journey.Journey;
import app.journey.TagType;
import kotlinx.coroutines.flow.e_2;

/**
 * Most overloads end with f_2 and return Object. The two that return e_2 take no f_2.
 */
public interface RemoteDataSource {

    Object a(Journey journey, boolean alwaysCurrentUserJourneys, boolean alwaysCreateRemoteBackups, boolean showCompleteLocalJourneyHistory, f_2 continuation);

    /**
     * d has the same parameter list, so the method name alone picks between them.
     */
    Object a(String journeyId, f_2 continuation);

    Object a(Journey journey, f_2 continuation);

    e_2 a(String userId, RepoTarget target, String search);

    /**
     * This takes the same three parameters as the overload above, plus offset, limit, sortKey and
     * asc.
     */
    e_2 a(String userId, RepoTarget target, String search, int offset, int limit, SortKey sortKey, boolean asc);

    Object a(f_2 continuation);

    Object a(String tag, TagType type, f_2 continuation);

    Object a(long bugReportStartTime, RepoTarget startId, String endId, int versionCode, f_2 continuation);

    Object a(String userId, long startId, f_2 continuation);

    Object b(String email, f_2 continuation);

    Object b(f_2 continuation);

    Object c(f_2 continuation);

    Object c(String areaId, f_2 continuation);

    Object d(f_2 continuation);

    Object d(String journeyId, f_2 continuation);

    Object e(f_2 continuation);

    Object e(String userId, f_2 continuation);

    Object f(String endId, f_2 continuation);

}
