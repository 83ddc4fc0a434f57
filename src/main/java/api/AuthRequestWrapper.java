/*
 * Authenticates against the core client on a background thread and reports the outcome to the
 * dispatcher as API events. run gets a token from the provider selected in the core's provider
 * chain, unless the previous run already did, and then checks the token with a scope lookup before
 * enqueuing AUTH_SUCCESS. Failures become AUTH_BACKOFF for an "Invalid" message or a blank token,
 * AUTH_FAILURE for the messages isPermanentAuthFailure accepts, and TEMP_AUTH_FAILURE for the
 * rest. needsAuth and authToken carry state from one run to the next, and authAttempts counts
 * back-offs between runs.
 */
package api;

import android.util.Log;

import apiclient.CoreClient;

import app.api.ApiClientConfig;
import app.api.ApiManager;
import app.api.DiagnosticCode;
import app.error.PeerUnverifiedException;

import client.AuthenticationProvider;
import client.ClientConfig;

import com.galnotix.TelematicsCore;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;

import java.util.Locale;

import org.apache.thrift.TException;

/**
 * Wrapper for an authentication request that calls a provider on a background thread.
 *
 */
public final class AuthRequestWrapper implements Runnable {

    public final ThriftTransactionClient dispatcher;
    public final ClientConfig clientHolder;
    public final CoreClient coreClient;

    /**
     * Back-offs already scheduled for this request; the AUTH_BACKOFF handling in DsdManager raises
     * it from 0 to 3 and fails pending requests once it is 3, so a request gets three back-off
     * timers before giving up.
     */
    public int authAttempts;

    /**
     * While true, run fetches a new token; while false, run skips the provider and revalidates the
     * token kept from the previous run, setting the flag back to true.
     */
    public boolean needsAuth = true;
    /**
     * Null after any authentication failure, which makes run skip the validity check at its end.
     */
    public String authToken;

    public AuthRequestWrapper(final ClientConfig clientHolder,
                       final ThriftTransactionClient dispatcher,
                       final CoreClient coreClient) {
        this.clientHolder = clientHolder;
        this.dispatcher = dispatcher;
        this.coreClient = coreClient;
    }

    /**
     * Map AuthExceptions to permanent errors.
     * @param t The exception
     * @return true if the exception is a permanent auth failure
     */
    public static boolean isPermanentAuthFailure(final TException t) {
        // The message is lowercased with Locale.ROOT before matching, so "LOCKED_OUT" returns
        // true, while "Invalid", a null message or any exception that is not an
        // AuthenticationException returns false.
        if (t instanceof AuthenticationException && t.getMessage() != null) {
            switch (t.getMessage().toLowerCase(Locale.ROOT)) {
                case "disabled":
                case "invalid_credentials":
                case "insufficient_permissions":
                case "locked_out":
                case "user_role_not_specified":
                case "invalid_api_key":
                case "password_expired":
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }

    @Override
    public final void run() {

        final CoreClient client = this.coreClient;
        // Without a client nothing can be authenticated or checked, so the attempt is reported as
        // temporary and ends here.
        if (client == null) {
            ApiManager.trackEvent(DiagnosticCode.API_NULL_CORE_CLIENT, null);
            final TException te = new TException("Null client(s)");
            this.dispatcher.enqueue(ApiEvent.TEMP_AUTH_FAILURE, te);
            return;
        }

        if (this.needsAuth) {
            try {
                final TelematicsCore core = ((ApiClientConfig) this.clientHolder).core;
                final AuthenticationProvider provider;
                // A missing core or provider chain leaves provider null, which the check below
                // turns into a "Null provider" TException; the catch reports it as
                // TEMP_AUTH_FAILURE because it is not an AuthenticationException.
                if (core != null && core.getProviderChain() != null) {
                    provider = core.getProviderChain().selectedProvider;
                } else {
                    provider = null;
                }
                if (provider == null || !provider.hasCredentials()) {
                    throw new TException((provider == null ? "Null" : "Unregistered") + " provider");
                }

                this.dispatcher.notifyConnected();
                this.authToken = provider.authenticate(client);
                // The core is read again after the network call; a returned token means the TLS
                // handshake passed, so the stored pinning error flag is cleared.
                final TelematicsCore currentCore = ((ApiClientConfig) this.clientHolder).core;
                if (currentCore != null && currentCore.getPreferences() != null) {
                    currentCore.getPreferences().preferences.edit().putBoolean("ssl_pinning_error", false).apply();
                }

                // A blank token such as "  " counts as a failure to back off from, and authToken
                // is nulled so the validity check below is skipped.
                if (this.authToken == null || this.authToken.trim().length() == 0) {
                    ApiManager.trackEvent(DiagnosticCode.API_AUTH_NULL, null);
                    final TException te = new TException("Null token");
                    this.dispatcher.enqueue(ApiEvent.AUTH_BACKOFF, te);
                    this.authToken = null;
                } else {
                    // Cleared only here; the successful validity check below sets it back to true,
                    // so the next run authenticates again.
                    this.needsAuth = false;
                }
            } catch (TException e) {
                this.authToken = null;
                // "Invalid" is not in the permanent list, so it is checked first and leads to a
                // retry after back-off rather than a permanent failure.
                if (e instanceof AuthenticationException && e.getMessage() != null && e.getMessage().equalsIgnoreCase("Invalid")) {
                    // Invalid credentials.
                    this.dispatcher.reportSslPinningError(false);
                    ApiManager.log(Log.ERROR, "AuthRequestWrapper", "FA: C: " + e);
                    this.dispatcher.enqueue(ApiEvent.AUTH_BACKOFF, e);
                } else if (isPermanentAuthFailure(e)) {
                    this.dispatcher.reportSslPinningError(false);
                    ApiManager.log(Log.WARN, "AuthRequestWrapper", "PERM REA F: " + e);
                    this.dispatcher.enqueue(ApiEvent.AUTH_FAILURE, e);
                } else {
                    // The pinning error flag is raised only when the wrapped cause is a
                    // PeerUnverifiedException; other temporary errors leave it as it is.
                    if (e.getCause() instanceof PeerUnverifiedException) {
                        this.dispatcher.reportSslPinningError(true);
                    }

                    // Non-auth errors, or unknown errors.
                    ApiManager.log(Log.WARN, "AuthRequestWrapper", "NE - IGNORE - C: " + e);
                    this.dispatcher.enqueue(ApiEvent.TEMP_AUTH_FAILURE, e);
                }
            }
        } else {
            // Reached when the previous run set needsAuth to false, so the token it stored is
            // validated below instead of fetching a new one.
            this.needsAuth = true;
        }

        // Check that the token we have is valid.
        if (this.authToken != null) {
            try {
                // The returned scope is not used; the call only checks that the server accepts the
                // token.
                client.getScopeId(this.authToken);

                this.needsAuth = true; // set to true so a reauth is required next time
                this.dispatcher.enqueue(ApiEvent.AUTH_SUCCESS, this.authToken);
            } catch (TException e) {
                // This branch leaves needsAuth and authToken as they are: after a fresh token
                // fails here with "Invalid", needsAuth is still false, so the next run skips the
                // provider and validates the same token again.
                if (e instanceof AuthenticationException && e.getMessage() != null && e.getMessage().equalsIgnoreCase("Invalid")) {
                    ApiManager.trackEvent(DiagnosticCode.API_AUTH_INVALID, null);
                    this.dispatcher.enqueue(ApiEvent.AUTH_BACKOFF, e);
                } else if (isPermanentAuthFailure(e)) {
                    this.needsAuth = true;
                    this.dispatcher.enqueue(ApiEvent.AUTH_FAILURE, e);
                } else {
                    this.needsAuth = true;
                    this.dispatcher.enqueue(ApiEvent.TEMP_AUTH_FAILURE, e);
                }
            }
        }
    }
}
