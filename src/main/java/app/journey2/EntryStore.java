/*
 * Entry storage keyed by journey id: one deletion, plus two LoadState streams each taking a long.
 */
package app.journey2;

import kotlinx.coroutines.flow.Flow;

public interface EntryStore {

    void deleteEntries(String journeyId);

    Flow<com.repository.manager.LoadState> observeEntries(String journeyId, long since);

    Flow<com.repository.manager.LoadState> observeEntriesByDate(String journeyId, long date);
}
