/*
 * Cache entry for PolicyTargetsResponse data under the key "PolicyTargetsCache", with a max age of
 * ApiCacheItem.dayMillis and no file storage. Its request is a PolicyTargetsCallback bound to this
 * cache, which passes outcomes to the cache's callback. Byte conversion goes through
 * ApiCacheItem's helpers, reading into a fresh response.
 */
package app.apicache;

import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;
import app.transaction.Transaction;

import java.io.Serializable;

public class PolicyTargetsCache extends ApiCacheItem {
    @Override
    public final Transaction createRequest() {
        return new PolicyTargetsCallback(this);
    }

    @Override
    public final Serializable fromBytes(byte[] bytes) {
        return (PolicyTargetsResponse) ApiCacheItem.deserialize(new PolicyTargetsResponse(), bytes);
    }

    @Override
    public final long getMaxAgeMillis() {
        return ApiCacheItem.dayMillis;
    }

    @Override
    public final String getKey() {
        return "PolicyTargetsCache";
    }

    @Override
    public final boolean isFileBased() {
        return false;
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        return ApiCacheItem.serialize((PolicyTargetsResponse) serializable);
    }
}
