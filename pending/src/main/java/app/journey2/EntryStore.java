package app.journey2;

import kotlinx.coroutines.flow.e_2;

/**
 * Every method is scoped by journeyId. The two observe methods differ only in their long filter.
 */
public interface EntryStore {

    void deleteEntries(String journeyId);

    e_2 observeEntries(String journeyId, long since);

    e_2 observeEntriesByDate(String journeyId, long date);
}
