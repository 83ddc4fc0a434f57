/*
 * Cache entry for Drivers data under the key "self_driver", fetched by GetDriversCall on the
 * drivers API, with a max age of ApiCacheItem.dayMillis and no file storage. Bytes are converted
 * through ApiCacheItem's serialize and deserialize helpers, reading into a fresh Drivers.
 */
package app.apicache;

import app.api.ApiService;
import com.drarorio.api.v3.definition.data.Drivers;
import app.transaction.Transaction;

import java.io.Serializable;

public class DriversCache extends ApiCacheItem {
    @Override
    public final Serializable fromBytes(byte[] bytes) {
        return (Drivers) ApiCacheItem.deserialize(new Drivers(), bytes);
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        return ApiCacheItem.serialize((Drivers) serializable);
    }

    @Override
    public final Transaction createRequest() {
        return new GetDriversCall(this, ApiService.DRIVERS_API, "getDrivers");
    }

    @Override
    public final long getMaxAgeMillis() {
        return ApiCacheItem.dayMillis;
    }

    @Override
    public final String getKey() {
        return "self_driver";
    }

    @Override
    public final boolean isFileBased() {
        return false;
    }
}
