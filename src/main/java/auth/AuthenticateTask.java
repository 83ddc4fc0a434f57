/*
 * Runs the SDK login as a task that is never retried. process authenticates through the CORE_API
 * client, fetches the scope for the returned token and keeps both in loginResult, which onSuccess
 * then reads. onSuccess wires the session into the FloSdkService held by the callback, publishes
 * the token, stores the scope per account and posts a LoginRunnable to the callback's handler.
 * Failures go back through FloSdkService.postCallback. A non-null callback must be a
 * SessionCallbacks instance, because every hook casts it.
 */
package auth;

import logging.Logger2;

import android.os.Handler;

import app.api.ApiManager;
import app.api.ApiService;
import apiclient.CoreClient;
import api.ApiEvent;
import apievents.ApiEventListener;
import callback.ResponseCallback;
import com.app.sdk.FloSdkService;
import com.app.sdk.LoginRunnable;
import com.app.sdk.SessionCallbacks;
import com.app.sdk.SubjectType;
import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.internal.ServiceConfigHelper;
import listeners.LoginListener;
import listeners.LoginListeners;
import app.apicache.ApiCache;
import app.apicache.PolicyTargetsCache;
import app.notify.LoginSession;
import com.obtarex.AppCommandHandler;
import flo.sdk.auth.FloPreferences;
import tasks.AbstractTask;

import java.util.Map;

import org.apache.thrift.TException;

public class AuthenticateTask extends AbstractTask {

    public final LoginCallback callback;
    public final AuthenticationCredentials credentials;
    /**
     * Written by process and read by onSuccess; it stays null until process gets a scope.
     */
    public LoginResult loginResult;


    public AuthenticateTask(SDKCredentials credentials, final LoginCallback callback) {
        // The credentials are converted once here, so every call to process sends the same
        // AuthenticationCredentials.
        this.credentials = AuthenticationCredentials.forSdkCredentials(credentials);
        this.callback = callback;
    }

    @Override
    public final String getName() {
        return "authenticate";
    }

    @Override
    public final boolean isRetryable() {
        // Bad credentials means bad credentials
        return false;
    }

    @Override
    public final String process(final Map<ApiService, CoreClient> clients) throws TException {
        // clients must hold a CORE_API entry; both the authenticate and getScopeId calls go to
        // that client.
        AuthenticationResponse response = clients.get(ApiService.CORE_API)
                .authenticate(credentials);

        String scope = clients.get(ApiService.CORE_API)
                .getScopeId(response.authenticationToken);

        // A null scope is reported as a TException, the same checked type the client calls throw.
        if (scope == null) {
            throw new TException("Unable to retrieve scope");
        }

        LoginResult loginResult = new LoginResult();
        loginResult.response = response;
        loginResult.scope = scope;

        this.loginResult = loginResult;

        // The scope is also written into the callback's taggedCallback before onSuccess runs.
        if (callback != null) {
            ((SessionCallbacks) callback).taggedCallback.scopeId = scope;
        }

        return response.authenticationToken;
    }

    @Override
    public final void onSuccess() {
        // Without a callback nothing happens: no session setup, no token event and no preference
        // write.
        if (callback != null) {
            LoginResult result = loginResult;
            SessionCallbacks loginCallback = (SessionCallbacks) callback;
            ResponseCallback responseCallback = loginCallback.sdkResponse;
            Handler handler = loginCallback.handler;
            FloSdkService service = loginCallback.owner;
            try {
                // The ID registry is wired to the service and given a fresh ApiCache before
                // restore loads the policy targets from it. validateId then checks the registry's
                // driver ID, and a FloInvalidParameterException there skips everything below.
                service.telematicsManager.applyContext(service);
                LoginSession sessionManager = service.idRegistry;
                sessionManager.sdk = service;
                sessionManager.apiCache = new ApiCache(sessionManager, service, null);
                PolicyTargetsCache request = new PolicyTargetsCache();
                sessionManager.restore(request, sessionManager.apiCache.load(request));
                service.validateId(SubjectType.DRIVER, service.idRegistry.driverId);

                AuthenticationResponse response = result.response;
                String scope = result.scope;
                String authenticationToken = response.authenticationToken;
                ApiEventListener tokenListener = ApiManager.tokenListener;
                // The token listener is static and optional, so it is checked for null before
                // SET_TOKEN is announced.
                if (tokenListener != null) {
                    tokenListener.onEvent(ApiEvent.SET_TOKEN, authenticationToken);
                }
                service.dataManager.service = service;
                service.journeyDataManager.service = service;
                service.core.setEnvironment(scope);

                // Remember the scope for this account
                FloPreferences preferences = new FloPreferences(service);
                String accountId = loginCallback.apiKey;
                // The key is 'sdk_scope_' plus the API key, e.g. 'sdk_scope_abc' for key 'abc';
                // apply() writes it asynchronously.
                preferences.sharedPreferences.edit().putString("sdk_scope_".concat(accountId), scope).apply();

                // The cached config is applied and every LoginListener is notified on the current
                // thread, before the result is posted to the handler.
                new AppCommandHandler(service.core, null).applyConfig(new ServiceConfigHelper().getCachedConfig());
                for (LoginListener listener : LoginListeners.listeners) {
                    listener.onLogin();
                }
                // The LoginRunnable carries the user ID, secret and login result, and runs on the
                // handler's thread.
                handler.post(new LoginRunnable(loginCallback, loginCallback.userId, loginCallback.secret,
                        result, responseCallback, handler));
            } catch (FloInvalidParameterException e) {
                // CLEAR_TOKEN is sent even when the failure came from validateId, before any
                // SET_TOKEN.
                ApiEventListener tokenListener = ApiManager.tokenListener;
                if (tokenListener != null) {
                    tokenListener.onEvent(ApiEvent.CLEAR_TOKEN, null);
                }
                FloSdkService.postCallback(handler, responseCallback, e);
            }
        }
    }

    @Override
    public final void onUnrecoverableFailure(final Throwable e) {
        // Without a callback a failure is dropped without being logged.
        if (callback != null) {
            SessionCallbacks loginCallback = (SessionCallbacks) callback;
            if (e instanceof AuthenticationException) {
                // A lockout is recognised by the message 'locked_out', compared ignoring case; it
                // and other AuthenticationExceptions both reach the caller and differ only in the
                // log line.
                if ("locked_out".equalsIgnoreCase(e.getMessage())) {
                    Logger2.warn("Dc/FloSDKServiceImpl", "Login failed due to lockout!");
                    FloSdkService.postCallback(loginCallback.handler, loginCallback.sdkResponse,
                            (AuthenticationException) e);
                    return;
                }
                Logger2.warn("Dc/FloSDKServiceImpl", "Login failed due to credentials");
                FloSdkService.postCallback(loginCallback.handler, loginCallback.sdkResponse,
                        (AuthenticationException) e);
                return;
            }
            // Any other failure, including the TException for a missing scope, is logged with its
            // stack trace and passed on unchanged.
            Logger2.error("Dc/FloSDKServiceImpl", "Unknown login error: " + e, e);
            FloSdkService.postCallback(loginCallback.handler, loginCallback.sdkResponse, e);
        }
    }

    /**
     * Receives the outcome of the login.
     */
    public interface LoginCallback {
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the AuthenticateTask that
     * created it.
     */
    public final class LoginResult {

        public AuthenticationResponse response;
        public String scope;

    }


}
