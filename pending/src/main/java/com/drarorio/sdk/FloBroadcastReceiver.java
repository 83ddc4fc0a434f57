/*
 * Restarts the SDK after an app update or device reboot. It logs which broadcast arrived. It then
 * checks that the service is ready, reads the stored API key, and resolves the API URL on a
 * separate thread that is joined with a timeout. When the service is not ready or the key is
 * rejected, it only logs why nothing started.
 */
package com.drarorio.sdk;

import logging.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import callbacks.ApiKeyCallback;
import callbacks.UrlCallback;

import com.app.sdk.ApiUrlResolver;
import com.app.sdk.DnsApiResolver;
import com.app.sdk.FloSdkService;
import com.app.sdk.SdkUtils;


import flo.sdk.auth.FloPreferences;

import app.error.SdkCheckedException;


/**
 * Broadcast receiver to handle restart following reboot or update.
 */
public class FloBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "FloSDKBroadcastReceiver";

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Stays "Unknown" when the intent carries no action. Other unrecognised actions are logged
        // verbatim in quotes.
        String action = "Unknown";
        if (intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
                action = "App update";
            } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
                action = "Reboot";
            } else {
                action = "'" + intent.getAction() + "'";
            }
        }
        final String logString = action + " broadcast received: version 2.8.0.0, 2024101701";
        // The logger is set up with the application context before the first log call, so the log
        // lines below are written.
        Logger2.initialise(context.getApplicationContext(), true, true);
        SdkUtils.logCall(logString, new Object[0]);
        Logger2.info(TAG, logString);
        // All further work is skipped unless the service reports it is ready.
        if (FloSdkService.isServiceReady(context)) {
            try {
                // getApiKey() throws SdkCheckedException without declaring it
                if (false) {
                    throw (SdkCheckedException) null;
                }
                new FloPreferences(context);
                String apiKey = FloPreferences.getApiKey();
                UrlCallback urlCallback = new UrlCallback(this, context);
                ApiKeyCallback apiKeyCallback = new ApiKeyCallback(apiKey);
                // Touches the resolver's static data before the lookup thread starts.
                byte[] bytes = DnsApiResolver.FALLBACK_DNS_ADDRESS;
                // ApiUrlResolver receives both callbacks and the key. The lookup runs off the
                // receiver's thread.
                Thread thread = new Thread(new ApiUrlResolver(context, apiKey, urlCallback, apiKeyCallback));
                thread.start();
                // Waits up to ten seconds for the DNS lookup to finish.
                try {
                    // join returns after at most 10000 ms even if the thread is still running.
                    // onReceive therefore blocks the main thread for no longer than that.
                    thread.join(10000L);
                } catch (InterruptedException e) {
                    Logger2.warn(TAG, "Not starting: Timed out fetching DNS record", e);
                }
            } catch (SdkCheckedException ignored) {
                Logger2.warn(TAG, "Not starting: Invalid API key");
            }
        } else {
            Logger2.info(TAG, "Not starting: Either not logged in or permissions missing");
        }
    }
}
