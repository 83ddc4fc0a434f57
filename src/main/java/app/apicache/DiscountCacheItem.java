/*
 * Defines the discount entry: key Discount, kept in the persistent cache rather than a file, fresh
 * for one hour, fetched by DiscountFetcher and converted with the base class Thrift helpers.
 */
package app.apicache;

import app.api.ApiService;
import app.transaction.Transaction;

import com.drarorio.api.v3.definition.services.Discount;

import java.io.Serializable;

public class DiscountCacheItem extends ApiCacheItem {
    @Override // app.apicache.ApiCacheItem
    public final Transaction createRequest() {
        return new DiscountFetcher(this, ApiService.DISCOUNTS_API, "getDiscount");
    }

    @Override // app.apicache.ApiCacheItem
    public final Serializable fromBytes(byte[] bytes) {
        return (Discount) ApiCacheItem.deserialize(new Discount(), bytes);
    }

    @Override // app.apicache.ApiCacheItem
    public final long getMaxAgeMillis() {
        return ApiCacheItem.hourMillis;
    }

    @Override // app.apicache.ApiCacheItem
    public final String getKey() {
        return "Discount";
    }

    @Override // app.apicache.ApiCacheItem
    public final boolean isFileBased() {
        return false;
    }

    @Override // app.apicache.ApiCacheItem
    public final byte[] toBytes(Serializable serializable) {
        // A value that is not a Discount throws ClassCastException, which ApiCacheStorage.read
        // relies on to reject entries of the wrong type.
        return ApiCacheItem.serialize((Discount) serializable);
    }
}
