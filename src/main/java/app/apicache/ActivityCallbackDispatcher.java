/*
 * Wraps an ApiCacheCallback so that both success and failure are delivered on the given activity's
 * UI thread, not on the thread that produced the result.
 */
package app.apicache;

import android.app.Activity;

import java.io.Serializable;

public class ActivityCallbackDispatcher implements ApiCacheCallback {
    public final Activity activity;
    public final ApiCacheCallback callback;

    public ActivityCallbackDispatcher(Activity activity, ApiCacheCallback apiCacheCallback) {
        this.activity = activity;
        this.callback = apiCacheCallback;
    }

    @Override // app.apicache.ApiCacheCallback
    public final void onSuccess(ApiCacheItem apiCacheItem, Serializable serializable) {
        // runOnUiThread runs the runnable at once when already on the UI thread and otherwise
        // queues it, so a background caller returns before the wrapped callback runs.
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ActivityCallbackDispatcher.this.callback.onSuccess(apiCacheItem, serializable);
            }
        });
    }

    @Override // app.apicache.ApiCacheCallback
    public final void onFailure(ApiCacheItem apiCacheItem, Throwable th) {
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ActivityCallbackDispatcher.this.callback.onFailure(apiCacheItem, th);
            }
        });
    }
}
