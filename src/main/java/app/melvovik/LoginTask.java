/*
 * Performs a login on a worker thread. It first clears any session belonging to a different user.
 * It then builds an authentication task carrying the credentials and session callbacks, attaches a
 * service transaction and a tagged configuration callback, and hands the task to ApiManager. An
 * exception thrown while building or submitting the task is posted to the caller's callback on the
 * main thread.
 */
package app.melvovik;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiManager;
import app.api.ApiService;
import auth.AuthenticateTask;
import com.core.SecurePreferences;
import com.app.sdk.FloSdkService;
import com.app.sdk.ServiceConfigCallback;
import com.app.sdk.SessionCallbacks;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.sdk.FloService;
import notify.CallbackAdapter;
import uid.UidStore;
import tasks.AbstractTask;
import transaction.BaseTransaction;

import java.util.Collections;
import java.util.List;

public final  class LoginTask implements Runnable {
    public final String apiKey;
    public final CallbackAdapter callback;
    public final String password;
    public final String username;

    public LoginTask(String apiKey, String username, String password, CallbackAdapter cb) {
        this.apiKey = apiKey;
        this.username = username;
        this.password = password;
        this.callback = cb;
    }

    @Override
    public final void run() {
        // FloSdkService.instance must be a non-null FloService here; the cast and the core access
        // used to build the tagged callback both run outside the try, so a failure there does not
        // reach callback.
        FloService floService = (FloService) FloSdkService.instance;

        String key = apiKey;
        String pass = password;

        CallbackAdapter callback = this.callback;

        UidStore.getInstance();
        String uid = UidStore.deriveUid(username);
        SharedPreferences prefs = UidStore.getPreferences(SecurePreferences.getAppContext());
        // A null derived UID, or one that differs from the stored "uid" preference, logs out the
        // current core session before the new user authenticates.
        if (uid == null || !uid.equals(prefs.getString("uid", null))) {
            ((FloService) FloSdkService.instance).core.logout();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        FloSdkService.TaggedCallback tagCb = new FloSdkService.TaggedCallback("", floService.core.getAppVersion(),
                new ServiceConfigCallback());
        try {
            SessionCallbacks sessionCallbacks = new SessionCallbacks(floService, handler, callback, tagCb,
                    key, username, pass);

            AbstractTask starter = new AuthenticateTask(
                    new SDKCredentials(key, username, pass),
                    sessionCallbacks);

            // The transactions and services lists are filled in the same order: first the service
            // transaction, then the tagged callback.
            List<ApiService> services = starter.services;

            BaseTransaction transaction = floService.new FloServiceTransaction();
            starter.transactions.add(transaction);
            ApiService apiService = transaction.service;
            List<ApiService> singletonList = Collections.singletonList(apiService);

            if (singletonList != null)
                services.addAll(singletonList);

            starter.transactions.add(tagCb);
            apiService = tagCb.service;
            singletonList = Collections.singletonList(apiService);

            if (singletonList != null)
                services.addAll(singletonList);

            ApiManager.execute(starter, true);

        } catch (Exception e) {
            FloSdkService.postCallback(handler, callback, e);
        }
    }
}
