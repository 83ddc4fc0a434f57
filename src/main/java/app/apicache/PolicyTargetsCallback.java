/*
 * Passes the outcome of a policy targets request to the owning PolicyTargetsCache's callback,
 * along with the cache itself. Success results are cast to PolicyTargetsResponse first, and
 * failures pass the throwable through unchanged.
 */
package app.apicache;

import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;

public final class PolicyTargetsCallback extends PolicyTargetsTransaction {
    public final PolicyTargetsCache cache;

    public PolicyTargetsCallback(PolicyTargetsCache policyTargetsCache) {
        this.cache = policyTargetsCache;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        PolicyTargetsCache policyTargetsCache = this.cache;
        // cache.callback is read when the outcome arrives, so it must be set by then.
        policyTargetsCache.callback.onFailure(policyTargetsCache, throwable);
    }

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException for any other result type; a null result passes through as
        // null.
        PolicyTargetsResponse policyTargetsResponse = (PolicyTargetsResponse) result;
        PolicyTargetsCache policyTargetsCache = this.cache;
        policyTargetsCache.callback.onSuccess(policyTargetsCache, policyTargetsResponse);
    }
}
