/*
 * Receives an item's value on success, or on failure a cause that may be null.
 */
package app.apicache;

import java.io.Serializable;

public interface ApiCacheCallback {
    void onFailure(ApiCacheItem apiCacheItem, Throwable th);

    void onSuccess(ApiCacheItem apiCacheItem, Serializable serializable);
}
