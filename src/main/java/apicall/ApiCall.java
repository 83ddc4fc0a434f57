/*
 * Takes the outcome of a BaseTransaction and hands it to the ApiCacheCallback held by its
 * ApiCacheItem. The callback is read when the call completes, and a null callback drops the
 * outcome silently.
 */
package apicall;

import java.io.Serializable;

import app.api.ApiService;
import app.apicache.ApiCacheCallback;
import app.apicache.ApiCacheItem;
import transaction.BaseTransaction;

/** The backend call that fills one ApiCache entry: its outcome goes to the entry's callback. */
public abstract class ApiCall extends BaseTransaction {
    public final ApiCacheItem item;

    protected ApiCall(ApiCacheItem item, ApiService service, String methodName) {
        super(service, methodName);
        this.item = item;
    }

    @Override
    public void onSuccess(Object result) {
        ApiCacheCallback callback = item.callback;
        // The result is cast to Serializable, so a result that is not Serializable throws here
        // before the callback runs.
        if (callback != null) callback.onSuccess(item, (Serializable) result);
    }

    @Override
    public void onError(Throwable e) {
        ApiCacheCallback callback = item.callback;
        if (callback != null) callback.onFailure(item, e);
    }
}
