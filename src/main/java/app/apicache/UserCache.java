/*
 * Cache entry for a User under the key "UserCache", fetched by GetUserCall on the users API, with
 * a max age of ApiCacheItem.dayMillis and no file storage. Byte conversion uses ApiCacheItem's
 * serialize and deserialize helpers, reading into a fresh User.
 */
package app.apicache;

import app.api.ApiService;
import com.drarorio.api.v3.definition.services.User;
import app.transaction.Transaction;

import java.io.Serializable;

public class UserCache extends ApiCacheItem {
    @Override
    public final Serializable fromBytes(byte[] bytes) {
        return (User) ApiCacheItem.deserialize(new User(), bytes);
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        return ApiCacheItem.serialize((User) serializable);
    }

    @Override
    public final Transaction createRequest() {
        return new GetUserCall(this, ApiService.USERS_API, "getUser");
    }

    @Override
    public final long getMaxAgeMillis() {
        return ApiCacheItem.dayMillis;
    }

    @Override
    public final String getKey() {
        return "UserCache";
    }

    @Override
    public final boolean isFileBased() {
        return false;
    }
}
