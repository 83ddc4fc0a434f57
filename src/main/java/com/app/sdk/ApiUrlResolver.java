package com.app.sdk;

import logging.Logger2;

import android.content.Context;
import android.text.TextUtils;

import com.core.SecurePreferences;

import app.error.SdkCheckedException;
import flo.sdk.auth.FloPreferences;
import app.cache2.SecureStore;

/**
 * Looks up the API URL for a key and stores it, then runs onSuccess; otherwise it runs onFailure.
 */
public final class ApiUrlResolver implements Runnable {
    public final String apiKey;
    public final Context context;
    public final Runnable onFailure;
    public final Runnable onSuccess;

    public ApiUrlResolver(Context context, String str, Runnable runnable, Runnable runnable2) {
        this.context = context;
        this.apiKey = str;
        this.onSuccess = runnable;
        this.onFailure = runnable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        String str2 = this.apiKey;
        Runnable runnable = this.onSuccess;
        FloPreferences sdkPreferences = new FloPreferences(this.context);
        try {
            str = sdkPreferences.getApiUrl(str2);
            Logger2.info("SDKUtils", "API URL retrieved from cache: " + str);
        } catch (SdkCheckedException unused) {
            Logger2.info("SDKUtils", "Failed to retrieve API URL from storage, trying DNS");
            try {
                str = DnsApiResolver.resolveApiUrlViaDns(this.context, str2);
            } catch (Exception e) {
                Logger2.critical("SDKUtils", "Fatal API error: Could not resolve URL for API key", e);
                str = null;
            }
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                // An empty key or an invalid URL throws into the catch below, so nothing is stored
                // and onFailure runs.
                if (!TextUtils.isEmpty(str2) && FloPreferences.isValidUrl(str)) {
                    // The URL is stored under "key_url_" plus the key, for example key "abc"
                    // becomes "key_url_abc".
                    SecureStore.encryptAndStore(SecurePreferences.getAppContext(), "key_url_".concat(str2), str);
                    SecureStore.encryptAndStore(SecurePreferences.getAppContext(), "api_key", str2);
                    // onSuccess runs only after both writes. An exception here, including one from
                    // onSuccess, falls through to onFailure.
                    runnable.run();
                    return;
                }
                throw new SdkCheckedException();
            } catch (Exception e2) {
                Logger2.write(4, 4, "SDKUtils", "Failed to write API info to storage for API key", e2);
            }
        }
        this.onFailure.run();
    }
}
