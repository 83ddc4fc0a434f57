/*
 * Finds the API URL for an API key, stores it encrypted and reports success or failure through one
 * of two callbacks. A cached URL from FloPreferences is tried first, and DNS is tried only when
 * that lookup throws SdkCheckedException.
 */
package com.app.sdk;

import logging.Logger2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.core.SecurePreferences;

import app.error.SdkCheckedException;
import flo.sdk.auth.FloPreferences;
import app.cache2.SecureStore;

public final class ApiUrlResolver implements Runnable {
    public final String apiKey;
    public final Context context;
    public final Runnable onFailure;
    public final Runnable onSuccess;

    public ApiUrlResolver(Context context, String apiKey, Runnable onSuccess, Runnable onFailure) {
        this.context = context;
        this.apiKey = apiKey;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String apiUrl;
        FloPreferences sdkPreferences = new FloPreferences(this.context);
        try {
            apiUrl = sdkPreferences.getApiUrl(this.apiKey);
            Logger2.info("SDKUtils", "API URL retrieved from cache: " + apiUrl);
        } catch (SdkCheckedException unused) {
            Logger2.info("SDKUtils", "Failed to retrieve API URL from storage, trying DNS");
            try {
                apiUrl = DnsApiResolver.resolveApiUrlViaDns(this.context, this.apiKey);
            } catch (Exception e) {
                Logger2.critical("SDKUtils", "Fatal API error: Could not resolve URL for API key", e);
                // A null URL fails the isEmpty check below and leads to onFailure.
                apiUrl = null;
            }
        }
        if (!TextUtils.isEmpty(apiUrl)) {
            try {
                if (!TextUtils.isEmpty(this.apiKey) && FloPreferences.isValidUrl(apiUrl)) {
                    // Runs for cached URLs too; for key abc, the URL is stored under key_url_abc
                    // and the key itself under api_key.
                    SecureStore.encryptAndStore(SecurePreferences.getAppContext(), "key_url_".concat(this.apiKey), apiUrl);
                    SecureStore.encryptAndStore(SecurePreferences.getAppContext(), "api_key", this.apiKey);
                    this.onSuccess.run();
                    return;
                }
                // An empty key or an invalid URL joins the logging path below.
                throw new SdkCheckedException();
            } catch (Exception e) {
                // Exceptions here, one from onSuccess included, are only logged, and then
                // onFailure runs.
                Logger2.write(Log.INFO, Log.INFO, "SDKUtils", "Failed to write API info to storage for API key", e);
            }
        }
        this.onFailure.run();
    }
}
