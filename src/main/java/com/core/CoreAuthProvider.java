/*
 * Authenticates a client with the stored user identifier and password and returns the resulting
 * authentication token. authenticate reads both values from the SecurePreferences instance
 * resolved through ScopeUtils, pairs them with the app id from the CoreProvider in the core scope,
 * and passes them to client.authenticate. hasCredentials checks the same two values but returns
 * false instead of throwing. clearCredentials deletes both entries from RsaKeyFactory.
 */
package com.core;

import logging.Logger2;

import android.text.TextUtils;

import apiclient.CoreClient;

import app.trip.TransactionUtils;
import app.util2.ScopeUtils;

import client.AuthenticationProvider;

import com.drarorio.api.v3.definition.data.AuthenticationCredentials;
import com.drarorio.api.v3.definition.data.Credentials;
import com.drarorio.api.v3.definition.data.Service;

import app.cache2.RsaKeyFactory;


import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import storage.secure.SecureStoreCreationException;

public class CoreAuthProvider implements AuthenticationProvider {

    private final static String TAG = "CoreAuthenticationProvider";

    @Override
    public String authenticate(CoreClient client) throws TException {
        // Both start as null, so a missing preferences instance or a failed secure store leaves
        // them empty and leads to the empty-credentials exception below.
        String username = null;
        String password = null;
        try {
            SecurePreferences sp = ScopeUtils
                    .getInstanceSafely(SecurePreferences.class);
            if (sp == null) {
            	// Can't do anything without our secure preferences
            	Logger2.logException(TAG, "Preferences not available", new RuntimeException("Preference DI absent"));
            } else {
	            username = sp.getUserIdentifier();
	            password = sp.getUserPassword();
            }
        } catch (SecureStoreCreationException e) {
        	Logger2.logException(TAG, "SSCE", e);
        }

        // TextUtils.isEmpty treats null and "" the same, so either value missing stops the method
        // before any provider lookup or network call.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            throw new TException("Empty credentials");
        }

        try {
            CoreProvider provider = ScopeUtils.getInstanceSafely(CoreProvider.class,
                    ScopeUtils.openCoreScope());
            // When no CoreProvider can be resolved, the try block is skipped and the method ends
            // at the final throw, with the same message as for missing credentials.
            if (provider != null) {
                Credentials ccs = new Credentials(provider.getAppId(),
                        Service.APP, username, password);
                try {
                    // authenticate throws TApplicationException without declaring it
                    if (false) {
                        throw (TApplicationException) null;
                    }
                    return client.authenticate(AuthenticationCredentials.forCredentials(ccs)).authenticationToken;
                } catch (TApplicationException e) {
                    // The message is compared case-insensitively and only adds logging; the
                    // exception is rethrown either way, and the stored credentials are left in
                    // place.
                    if ("login failed: out of sequence response".equalsIgnoreCase(
                            e.getMessage())) {
                        Logger2
                                .error(TAG,
                                        "Message: "
                                                + e.getMessage());
                        Logger2
                                .logException(TAG,
                                        "Authentication failed due to sequencing error, not purging credentials",
                                        e);
                    }
                    // Re-throw any exception that happens
                    throw e;
                }
            }
        } catch (OutOfMemoryError e) {
            // An out-of-memory error is turned into a TException, so callers see it through the
            // same checked exception as every other failure here.
            Logger2.info(TAG,
                    "OOME while requesting token");
            throw new TException("oome while requesting token");
        }
        throw new TException("Empty credentials");
    }

    @Override
    public void clearCredentials() {
        try {
            // The returned instance is not used, but if the secure store cannot be created this
            // call throws, and none of the removals below run.
            ScopeUtils.openAppScope().getInstance(SecurePreferences.class);

            RsaKeyFactory.remove("user_identifier");
            // Each credential is removed under two keys: the plain name, and the SHA-1 hex of the
            // name with keySuffix appended, for example sha1Hex("user_identifier" + suffix).
            String hashKey = "user_identifier" + RsaKeyFactory.keySuffix();
            RsaKeyFactory.remove(TransactionUtils.sha1Hex(hashKey));

            RsaKeyFactory.remove("user_password");
            String hashKey2 = "user_password" + RsaKeyFactory.keySuffix();
            RsaKeyFactory.remove(TransactionUtils.sha1Hex(hashKey2));
        } catch (SecureStoreCreationException e) {
        	Logger2.logException(TAG, "Could not cc from dead ss", e);
        }
    }

    @Override
    public boolean hasCredentials() {
    	// The result stays false unless both values are read and non-empty.
    	boolean result = false;
    	String username = null;
        String password = null;
    	try {
    		SecurePreferences sp = ScopeUtils.getInstanceSafely(SecurePreferences.class);
    		if (sp == null) {
    			// DI can return a null but this shouldn't happen
    			Logger2.logException(TAG, "Preferences not available", new RuntimeException("Preference DI absent"));
    			
    		} else {
	    		username = sp.getUserIdentifier();
	            password = sp.getUserPassword();
		    }

    	    if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
    	    	result = true;
    	    }
		} catch (SecureStoreCreationException e) {
			/** The secure store is faulty, so the authentication credentials cannot be read. */
			Logger2.info(TAG, "Core not registered due to Secure Store Exception");
		} catch (Exception e) {
			// Any other exception is logged and also reported as no credentials, so this method
			// never throws.
			Logger2.info(TAG, "Core not registered due to Exception" + e.getClass().getName() + " " + e.getMessage());
		}
    	
    	return result;
    }
}
