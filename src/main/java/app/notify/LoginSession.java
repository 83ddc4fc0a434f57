package app.notify;

import app.apicache.ApiCache;
import app.apicache.ApiCacheCallback;
import app.apicache.ApiCacheItem;
import app.apicache.PolicyTargetsCache;
import com.app.sdk.FloSdkService;
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's policy, driver and vehicle ids, kept from the policy-targets answer that
 * the service's api cache loads or fetches.
 */
public class LoginSession implements ApiCacheCallback {
    public FloSdkService sdk;
    public ApiCache apiCache;
    public String policyId;
    public String driverId;
    public List<String> driverIds = new ArrayList<>();
    public List<String> vehicleIds = new ArrayList<>();

    public List<String> getVehicles() {
        return vehicleIds;
    }

    /** Takes the ids of a policy-targets answer; anything else (or nothing cached) is ignored. */
    public void restore(ApiCacheItem item, Serializable value) {
        if (item instanceof PolicyTargetsCache && value instanceof PolicyTargetsResponse) {
            PolicyTargetsResponse targets = (PolicyTargetsResponse) value;
            policyId = targets.policyId;
            driverId = targets.driverId;
            driverIds = targets.driverIds != null ? targets.driverIds : new ArrayList<>();
            vehicleIds = targets.vehicleIds != null ? targets.vehicleIds : new ArrayList<>();
        }
    }

    @Override
    public void onSuccess(ApiCacheItem apiCacheItem, Serializable serializable) {
        restore(apiCacheItem, serializable);
    }

    @Override
    public void onFailure(ApiCacheItem apiCacheItem, Throwable th) {
    }
}
