package app.journey2;

import kotlinx.coroutines.flow.e_2;

public interface ObservableSource {

    /**
     * This has the same parameter types as the two-argument a in LocalDataSource.
     */
    e_2 b(String searchStr, long value);

}
