package app.journey2;

import app.journey.ServiceConfig;
import kotlinx.coroutines.flow.e_2;

public interface LocalDataSource {

    /**
     * Only this method returns directly. The other two return e_2.
     */
    ServiceConfig a();

    e_2 a(String searchStr, long value);

    e_2 a(String pageNumber, String pageSize, long value);

}
