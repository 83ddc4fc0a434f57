/*
 * Serves typed API results from a local cache and fetches them over the network when the stored
 * copy is missing or stale. execute records the instance's callback under the item key in a static
 * map and, only for the first caller per key, starts an ApiCacheTask on a shared pool. The task
 * either answers from storage or sends the item's request with this ApiCache as its callback;
 * onSuccess stores the value and onFailure falls back to any stored copy. notifyResult and
 * notifyFailure then drain every callback waiting on that key, so concurrent requests share one
 * fetch.
 */
package app.apicache;

import logging.Logger2;

import app.api.ApiManager;
import app.concurrent.ApiThreadFactory;
import app.concurrent.BackgroundTask;
import app.format.StringFormat;
import android.preference.PreferenceManager;
import app.transaction.Transaction;
import app.transaction.TransactionUnavailableException;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ApiCache implements ApiCacheCallback {
    /**
     * Maps each item key to its waiting callbacks and is guarded by the ApiCache class monitor; an
     * entry lives from the first execute for a key until a notify removes it.
     */
    public static final HashMap pendingCallbacks = new HashMap();
    /**
     * Null when built with the one-argument constructor; the notify loops skip null entries, so
     * such an instance still fetches and stores without being called back.
     */
    public final ApiCacheCallback callback;
    public final ApiCacheLock lock;
    public ApiCacheStorage storage;
    /**
     * Copied into each new task as wasRunning; when true, the task does not serve a fresh cached
     * copy and sends the request instead.
     */
    public boolean running = false;
    public boolean backgroundEnabled = false;
    /**
     * Kept in a field because SharedPreferences holds registered listeners weakly; without a
     * strong reference the listener could be collected and the flag would stop updating.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public ApiCache(Context context) {
        this(null, context, null);
    }

    public ApiCache(ApiCacheCallback apiCacheCallback, Context context, Activity activity) {
        if (activity != null) {
            this.callback = new ActivityCallbackDispatcher(activity, apiCacheCallback);
        } else {
            this.callback = apiCacheCallback;
        }
        this.storage = null;
        this.storage = new ApiCacheStorage(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0);
        this.backgroundEnabled = sharedPreferences.getBoolean("api_cache_background", false);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
            public final void onSharedPreferenceChanged(SharedPreferences changedPreferences, String key) {
                if (key == null || !key.equalsIgnoreCase("api_cache_background")) {
                    return;
                }
                ApiCache.this.backgroundEnabled = changedPreferences.getBoolean("api_cache_background", false);
            }
        });
        this.lock = new ApiCacheLock();
    }

    public static String prefixedKey(String key, String suffix) {
        return StringFormat.format("com.drarorio.core.apicacher.", key, suffix);
    }

    /**
     * Removes the waiting list before calling back, so each callback fires once and any later
     * execute for the key starts a new fetch. Callbacks run while the class monitor is held, so
     * other execute and notify calls wait until they return.
     */
    public static void notifyResult(ApiCacheItem apiCacheItem, Serializable serializable) {
        if (Logger2.isLoggable(4)) {
            Logger2.info("ApiCache", "Publishing result for cache " + apiCacheItem.getKey());
        }
        synchronized (ApiCache.class) {
            List<ApiCacheCallback> list = (List) pendingCallbacks.remove(apiCacheItem.getKey());
            if (list != null) {
                for (ApiCacheCallback apiCacheCallback : list) {
                    if (apiCacheCallback != null) {
                        apiCacheCallback.onSuccess(apiCacheItem, serializable);
                    }
                }
            }
        }
    }

    /**
     * Drains the list the same way as notifyResult but calls onFailure; th is null when it comes
     * from a null success value.
     */
    public static void notifyFailure(ApiCacheItem apiCacheItem, Throwable th) {
        if (Logger2.isLoggable(2)) {
            Logger2.warn("ApiCache", "Publishing failure for cache " + apiCacheItem.getKey());
        }
        synchronized (ApiCache.class) {
            List<ApiCacheCallback> list = (List) pendingCallbacks.remove(apiCacheItem.getKey());
            if (list != null) {
                for (ApiCacheCallback apiCacheCallback : list) {
                    if (apiCacheCallback != null) {
                        apiCacheCallback.onFailure(apiCacheItem, th);
                    }
                }
            }
        }
    }

    @Override // app.apicache.ApiCacheCallback
    public final void onSuccess(ApiCacheItem apiCacheItem, Serializable serializable) {
        // A null value counts as a failure, which still tries the stored copy before anything is
        // reported.
        if (serializable == null) {
            onFailure(apiCacheItem, null);
            return;
        }
        // File-based items are stored even when the persistent cache failed to open; all other
        // items need it.
        if (this.storage.isAvailable() || apiCacheItem.isFileBased()) {
            store(apiCacheItem, serializable);
        }
        notifyResult(apiCacheItem, serializable);
    }

    @Override // app.apicache.ApiCacheCallback
    public final void onFailure(ApiCacheItem apiCacheItem, Throwable th) {
        // The stored copy is used whatever its age, so a failed fetch still answers when anything
        // is cached.
        Serializable load = load(apiCacheItem);
        if (load == null) {
            notifyFailure(apiCacheItem, th);
        } else {
            notifyResult(apiCacheItem, load);
        }
    }

    public final void remove(ApiCacheItem apiCacheItem) {
        ApiCacheStorage apiCacheStorage = this.storage;
        apiCacheStorage.delete(apiCacheItem, "");
        apiCacheStorage.delete(apiCacheItem, ".bytes");
        String prefixedKey = prefixedKey(apiCacheItem.getKey(), ".age");
        apiCacheStorage.preferences.edit().remove(prefixedKey).apply();
        String prefixedKey2 = prefixedKey(apiCacheItem.getKey(), ".max_age");
        apiCacheStorage.preferences.edit().remove(prefixedKey2).apply();
    }

    /**
     * Age stamps are written only when write reports success: .age gets the current time and
     * .max_age gets the item's limit.
     */
    public final void store(ApiCacheItem apiCacheItem, Serializable serializable) {
        if (apiCacheItem == null || serializable == null) {
            return;
        }
        if (this.storage.write(apiCacheItem, serializable)) {
            long currentTimeMillis = System.currentTimeMillis();
            ApiCacheStorage apiCacheStorage = this.storage;
            String prefixedKey = prefixedKey(apiCacheItem.getKey(), ".age");
            apiCacheStorage.preferences.edit().putLong(prefixedKey, currentTimeMillis).apply();
            String prefixedKey2 = prefixedKey(apiCacheItem.getKey(), ".max_age");
            long maxAgeMillis = apiCacheItem.getMaxAgeMillis();
            apiCacheStorage.preferences.edit().putLong(prefixedKey2, maxAgeMillis).apply();
        }
    }

    public final Serializable load(ApiCacheItem apiCacheItem) {
        Serializable serializable = null;
        if (apiCacheItem == null) {
            return null;
        }
        ApiCacheStorage apiCacheStorage = this.storage;
        byte[] bytes = null;
        // Entries stored in the old object format are moved to the byte format first
        if (apiCacheStorage.exists(apiCacheItem, "")) {
            Logger2.info("ApiCacheStorage", "Migrating ApiCache '" + apiCacheItem.getKey() + "'");
            // Rewrites the old object in byte form, then deletes the old entry; if read returns
            // null, write returns false and the old entry is still deleted.
            apiCacheStorage.write(apiCacheItem, apiCacheStorage.read(apiCacheItem));
            apiCacheStorage.delete(apiCacheItem, "");
        }
        boolean isFileBased = apiCacheItem.isFileBased();
        if (isFileBased) {
            String fileKey = apiCacheItem.getKey() + ".bytes";
            LargeCacheDirectory largeCacheDirectory = apiCacheStorage.fileCache;
            largeCacheDirectory.getClass();
            // This is the same path ApiCacheStorage writes to: for a key Feed it is
            // largecache/Feed.bytes.cache.
            File file = new File(largeCacheDirectory.path, fileKey + ".cache");
            if (file.exists()) {
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    byte[] fileBytes = new byte[(int) file.length()];
                    fileInputStream.read(fileBytes);
                    bytes = fileBytes;
                } catch (IOException e) {
                    // A read error leaves bytes null, so load returns null and callers treat the
                    // entry as missing.
                    Logger2.error("FileCache", "Failed to read bytes from storage for '" + fileKey + "'", e);
                    bytes = null;
                }
            }
        } else if (apiCacheStorage.isAvailable()) {
            // Non-file entries are Base64 text under the prefix, the key and .bytes; malformed
            // text throws IllegalArgumentException, which is caught and leaves bytes null.
            String prefKey = "com.drarorio.core.apicacher." + apiCacheItem.getKey() + ".bytes";
            String string = apiCacheStorage.persistentCache.getString(prefKey, null);
            if (string != null) {
                try {
                    bytes = Base64.decode(string, 0);
                } catch (IllegalArgumentException e2) {
                    Logger2.error("PersistentCache", "Failed to decode '" + prefKey + "'", e2);
                }
            }
        }
        if (bytes != null) {
            serializable = apiCacheItem.fromBytes(bytes);
        }
        return serializable;
    }

    /**
     * A second call for a key that is already in flight only appends its callback; only the first
     * call starts a task.
     */
    public final void execute(ApiCacheItem apiCacheItem) {
        if (apiCacheItem == null) {
            return;
        }
        synchronized (ApiCache.class) {
            ArrayList arrayList = (ArrayList) pendingCallbacks.get(apiCacheItem.getKey());
            if (arrayList != null) {
                arrayList.add(this.callback);
            } else {
                pendingCallbacks.put(apiCacheItem.getKey(), new ArrayList(Collections.singletonList(this.callback)));
                this.lock.getClass();
                ApiCacheTask apiCacheTask = new ApiCacheTask(this);
                ApiCacheItem[] apiCacheItems = {apiCacheItem};
                // The shared executor is created on first use
                if (BackgroundTask.executor == null) {
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(128);
                    ApiThreadFactory apiThreadFactory = new ApiThreadFactory();
                    // Uses 10 core and 20 maximum threads, a one-second idle time and a 128-slot
                    // queue. A thread beyond the tenth starts only once the queue is full, and
                    // tasks are rejected when 20 threads are busy and 128 tasks wait.
                    BackgroundTask.executor = new ThreadPoolExecutor(10, 20, 1L, TimeUnit.SECONDS, queue, apiThreadFactory);
                }
                // The list is put in the map before the task starts, and notify waits on the same
                // monitor, so even a fast task finds every callback registered here.
                apiCacheTask.executeOnExecutor(BackgroundTask.executor, apiCacheItems);
            }
        }
    }

    public static final class ApiCacheTask extends BackgroundTask {
        public final ApiCache owner;
        public final boolean wasRunning;

        public ApiCacheTask(ApiCache apiCache) {
            this.owner = apiCache;
            this.wasRunning = apiCache.running;
        }

        @Override // app.concurrent.BackgroundTask
        public final Object doInBackground(Object[] objArr) {
            ApiCacheItem apiCacheItem = (ApiCacheItem) objArr[0];
            ApiCache apiCache = this.owner;
            if (apiCacheItem == null) {
                apiCache.getClass();
            } else {
                ApiCacheStorage apiCacheStorage = apiCache.storage;
                // Without usable persistent storage, file-based items included, the cache is not
                // read and the request is sent directly, with the ApiCache set as the item's
                // callback.
                if (apiCacheStorage == null || !apiCacheStorage.isAvailable()) {
                    apiCacheItem.callback = apiCache;
                    Transaction createRequest = apiCacheItem.createRequest();
                    if (createRequest == null) {
                        // With no request, the callbacks get TransactionUnavailableException
                        // directly, without the stored-copy fallback that onFailure would give.
                        ApiCache.notifyFailure(apiCacheItem, new TransactionUnavailableException());
                    } else {
                        ApiManager.execute(createRequest, true);
                    }
                } else if (apiCache.backgroundEnabled) {
                    ApiCache.notifyFailure(apiCacheItem, new RuntimeException());
                } else {
                    Serializable load = apiCache.load(apiCacheItem);
                    if (load == null) {
                        // A missing or undecodable entry is wiped along with its stamps, so the
                        // freshness check below is skipped and a fetch follows.
                        apiCache.remove(apiCacheItem);
                    }
                    if (apiCacheStorage.exists(apiCacheItem, "") || apiCacheStorage.exists(apiCacheItem, ".bytes")) {
                        String prefixedKey = ApiCache.prefixedKey(apiCacheItem.getKey(), ".age");
                        long j = apiCacheStorage.preferences.getLong(prefixedKey, 0L);
                        // Serves the copy only if the age stamp is positive and younger than the
                        // item's limit, the copy decoded, and the instance was not running. With a
                        // one-hour limit, a copy stored 59 minutes ago is served; at 61 minutes
                        // the request is sent.
                        if (j > 0 && System.currentTimeMillis() - j < apiCacheItem.getMaxAgeMillis() && !this.wasRunning && load != null) {
                            ApiCache.notifyResult(apiCacheItem, load);
                            apiCache.running = false;
                            return null;
                        }
                    }
                    try {
                        // The item's callback points at this ApiCache, whose onSuccess and
                        // onFailure publish to the waiting list.
                        apiCacheItem.callback = apiCache;
                        Transaction transaction = apiCacheItem.createRequest();
                        if (transaction == null) {
                            throw new TransactionUnavailableException();
                        }
                        ApiManager.execute(transaction, true);
                    } catch (TransactionUnavailableException e) {
                        ApiManager.log(5, "ApiCache", "Cache: " + apiCacheItem.getKey() + " cannot run a transaction");
                        // Unlike the branch without storage, this path goes through onFailure, so
                        // a stored copy, even a stale one, is still served.
                        apiCache.onFailure(apiCacheItem, e);
                    }
                }
            }
            apiCache.running = false;
            return null;
        }
    }
}
