package app.journey2;

import app.journey.ServiceConfig;
import kotlinx.coroutines.flow.Flow;

public interface LocalDataSource {

    /**
     * Only this method returns directly. The other two return Flow.
     */
    ServiceConfig a();

    Flow a(String searchStr, long value);

    Flow a(String pageNumber, String pageSize, long value);

}
