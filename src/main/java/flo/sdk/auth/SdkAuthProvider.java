/*
 * Authenticates against the core API using the credentials kept in FloPreferences and the stored
 * API key. authenticate reads the identifier, password and key, then runs an AuthenticateTask with
 * the given CoreClient under ApiService.CORE_API. It sets the returned scope as the client's
 * environment and saves it under sdk_scope_ plus the API key before returning the token.
 * hasCredentials reads that saved scope back into the client when all three credentials exist.
 * clearCredentials deletes the identifier and password entries.
 */
package flo.sdk.auth;

import logging.Logger2;

import apiclient.CoreClient;
import app.api.ApiService;
import app.cache2.RsaKeyFactory;
import app.error.SdkCheckedException;
import app.trip.TransactionUtils;
import auth.AuthenticateTask;
import com.galnotix.TelematicsCore;
import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import client.AuthenticationProvider;
import storage.secure.SecureStoreCreationException;

import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;

import org.apache.thrift.TException;

public class SdkAuthProvider implements AuthenticationProvider {
    public final TelematicsCore client;
    public final FloPreferences preferences;

    public SdkAuthProvider(TelematicsCore client, FloPreferences preferences) {
        super();
        this.client = client;
        this.preferences = preferences;
    }

    @Override
    public final String authenticate(CoreClient coreClient) {
        try {
            FloPreferences prefs = this.preferences;
            try {
                // getApiKey() throws SdkCheckedException without declaring it
                if (false) {
                    throw (SdkCheckedException) null;
                }
                String userIdentifier = prefs.getUserIdentifier();
                String password = prefs.getUserPassword();
                String apiKey = FloPreferences.getApiKey();
                // getApiKey already throws on an empty key, so in practice this check catches an
                // empty identifier or password.
                if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(userIdentifier) || TextUtils.isEmpty(password)) {
                    throw new TException("Empty credentials");
                }

                AuthenticateTask authenticationTask = new AuthenticateTask(new SDKCredentials(apiKey, userIdentifier, password), null);
                // The result is read from loginResult only after execute returns, and the first
                // argument is passed as null.
                authenticationTask.execute(null, Collections.singletonMap(ApiService.CORE_API, coreClient));
                AuthenticateTask.LoginResult loginResult = authenticationTask.loginResult;
                AuthenticationResponse response = loginResult.response;
                String scope = loginResult.scope;
                // Scope is applied and saved before the token is checked, so a response with a
                // blank token still changes the environment and the stored scope.
                client.setEnvironment(scope);
                prefs.preferences.edit().putString("sdk_scope_" + apiKey, scope).apply();
                String authenticationToken = response.authenticationToken;
                // A null, empty or whitespace-only token counts as a bad response.
                if (authenticationToken == null || authenticationToken.trim().length() == 0) {
                    Log.e("SdkAuthProvider", "bad response");
                    throw new TException("Bad response");
                }

                return response.authenticationToken;
            } catch (SecureStoreCreationException | SdkCheckedException e) {
                Log.e("SdkAuthProvider", "ss failure");
                // Store and key failures become a TException with a fixed message; the original
                // exception is not attached.
                throw new TException("Missing ss");
            }
        } catch (Throwable thrown) {
            // Rethrows every failure, the TExceptions above included, as the same object, since
            // authenticate declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void clearCredentials() {
        try {
            // Each credential is removed under two keys: its plain name, and the
            // TransactionUtils.sha1Hex digest of the name joined with RsaKeyFactory.keySuffix().
            // If the store cannot be created, only a warning is logged and any removals after the
            // failing one are skipped.
            RsaKeyFactory.remove("user_identifier");
            RsaKeyFactory.remove(TransactionUtils.sha1Hex("user_identifier" + RsaKeyFactory.keySuffix()));
            RsaKeyFactory.remove("user_password");
            RsaKeyFactory.remove(TransactionUtils.sha1Hex("user_password" + RsaKeyFactory.keySuffix()));
        } catch (SecureStoreCreationException e) {
            Logger2.warn("SdkAuthProvider", "Could not create ss to clear credentials from", ((Throwable) e));
        }
    }

    @Override
    public final boolean hasCredentials() {
        FloPreferences prefs = this.preferences;
        try {
            // getApiKey() throws SdkCheckedException without declaring it
            if (false) {
                throw (SdkCheckedException) null;
            }
            String userIdentifier = prefs.getUserIdentifier();
            String password = prefs.getUserPassword();
            String apiKey = FloPreferences.getApiKey();
            // All three values must be non-empty for a true result. The saved scope is optional
            // and only pushes the environment into the client when it is present.
            if(!TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(userIdentifier) && !TextUtils.isEmpty(password)) {
                String scopeKey = "sdk_scope_" + apiKey;
                String scope = prefs.preferences.getString(scopeKey, null);
                if (scope != null && scope.length() > 0) {
                    this.client.setEnvironment(scope); }

                return true;
            }

            return false;

        } catch (SecureStoreCreationException | SdkCheckedException e) {
            // Any store or key failure reports no credentials instead of propagating.
            Log.e("SdkAuthProvider", "Secure store failure",((Throwable) e));
            return false;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
