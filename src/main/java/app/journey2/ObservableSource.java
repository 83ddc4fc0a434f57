/*
 * Streams LoadState emissions for a search string and a long value.
 */
package app.journey2;

import kotlinx.coroutines.flow.Flow;

public interface ObservableSource {

    Flow<com.repository.manager.LoadState> observeBandings(String searchStr, long value);

}
