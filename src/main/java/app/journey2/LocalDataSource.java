package app.journey2;

import app.journey.ServiceConfig;
import kotlinx.coroutines.flow.Flow;

public interface LocalDataSource {

    /**
     * Only this method returns directly. The other two return Flow.
     */
    ServiceConfig getCachedServiceConfig();

    Flow fetchServiceConfig(String apiKey, long maxAgeMs);

    Flow getServiceConfig(String environment, String appVersion, long maxAgeMs);

}
