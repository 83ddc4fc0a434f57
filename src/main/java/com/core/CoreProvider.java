package com.core;

import android.content.Context;

import com.galnotix.TelematicsCore;

import client.AuthenticationProvider;

import flo.sdk.auth.FloPreferences;

import java.util.ArrayList;
import java.util.Map;

/**
 * Interface that needs to be implemented in order to be able to hook-up
 * the core SDK functionality with an app.
 *
 */
public interface CoreProvider {
	/**
	 * Returns the endpoint to connect to.
	 *
	 * @return the endpoint to connect to
	 */
	String getBaseUrl();
	
	/**
	 * Returns the environment name.
	 *
	 * @return the environment name
	 */
	String getEnvironment();

	/**
	 * Returns the application ID.
	 *
	 * @return the application ID
	 */
	String getAppId();
	
	/**
	 * Returns a preference object.
	 *
	 * @param c the context needed to come up with a preference object
	 * @return the preference object
	 */
	FloPreferences createPreferences(Context c);
	
	/**
	 * Returns the authenticators.
	 *
	 * @param core the core
	 * @return the authenticators
	 */
	ArrayList<AuthenticationProvider> createAuthenticators(TelematicsCore core);
	
	/**
	 * Returns the settings by FeatureFlag.
	 *
	 * @return the settings
	 */
	Map getDefaults();
		
	/**
	 * Reads a configuration value given a {@link Context} and a key.
	 *
	 * @param context the context
	 * @param key the key for the value 
	 * @return the value
	 */
	String getStringResource(Context context, String key);
}
