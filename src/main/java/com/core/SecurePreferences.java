package com.core;

import logging.Logger2;

import app.locale.ErrorLogger;

import android.content.Context;
import android.content.SharedPreferences;


import storage.secure.SecureStoreCreationException;

/**
 * SecurePreferences provides an interface used to obtain client authentication
 * details and settings kept in SharedPreferences storage.
 *
 */
public abstract class SecurePreferences {
	/**
	 * This is the per-instance file named in the constructor, separate from the logged-in file
	 * below.
	 */
	public final SharedPreferences preferences;
	/**
	 * It is shared by all instances, and each new instance overwrites it. It is null until the
	 * first instance is constructed.
	 */
	public static Context appContext;
	
	public SecurePreferences(Context context, String preferencesName) {
		// Only the application context is kept, so the static field never holds an activity or
		// service context.
		appContext = context.getApplicationContext();
		preferences = appContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
	}

	/**
	 * Uses the file named package name + "_.loggedin". A null context returns null instead of
	 * throwing.
	 */
	public static SharedPreferences getLoggedInPreferences(Context appContext) {
    	if (appContext == null) {
    		return null;
    	}
    	return appContext.getSharedPreferences(
    			appContext.getPackageName() + "_.loggedin",
    			Context.MODE_PRIVATE);
	}
	
	/**
	 * Writes when the key is absent, or when acceptLoggedIn is true and the stored value differs.
	 * For example, with true stored, (false, false) leaves true, and (false, true) writes false. A
	 * null context does nothing.
	 */
	public static void setLoggedIn(Context appContext, boolean loggedIn, boolean acceptLoggedIn) {
		SharedPreferences sp = getLoggedInPreferences(appContext);
    	if (sp != null) {
    		boolean contains = sp.contains("loggedIn");
        	// Defaulting to loggedIn means a missing key never counts as differing. The contains
        	// check covers that case instead.
        	boolean preferenceState = sp.getBoolean("loggedIn", loggedIn);
        	boolean differs = preferenceState != loggedIn;
        	if (!contains || (acceptLoggedIn && differs)) {
	    		ErrorLogger.putBoolean(sp, "loggedIn", loggedIn);
	    		Logger2.info("Preferences", "Logged " + (loggedIn ? "in" : "out"));
        	}
    	}
	}
	
	/**
	 * Return the saved application context.
	 * 
	 * @return Saved Context
	 */
	public static Context getAppContext() {
		// The fatal report does not stop execution, so callers can still get null.
		if (appContext == null) {
			Logger2.critical("Preferences", "Null app context in sharedpreferences", new RuntimeException("Null App Context"));
		}
		return appContext;
	}
	
	/** 
	 * Returns the user identifier associated with the user.
	 * 
	 * @return String representing the username
	 */
	public abstract String getUserIdentifier() throws SecureStoreCreationException;
	
	/**
	 * Set the user identifier associated with the user
	 * 
	 * @param identifier
	 */
	public abstract void setUserIdentifier(String identifier) throws SecureStoreCreationException;

	/**
	 * Returns the user password associated with the user.
	 * 
	 * @return String representing the password
	 */
	public abstract String getUserPassword() throws SecureStoreCreationException;
	
	/**
	 * Set the user password associated with the user
	 */
	public abstract void setUserPassword(String password) throws SecureStoreCreationException;
	
	/**
	 * Query the value of the app-enabled debugging flag
	 * 
	 * @return <code>true</code> if app enables core debugging<br/>
	 * <code>false</code> if app disables core debugging
	 */
	public abstract boolean isDebugEnabled();
	
	/**
	 * Set the debug flag
	 * 
	 * @param enabled <code>true</code> if debugging is wanted<br/>
	 * <code>false</code> if no debugging is necessary
	 */
	public abstract void setDebugEnabled(boolean enabled);
	
	/**
	 * Query the user-configured location upload flag
	 * 
	 * @return <code>true</code> if upload is allowed <br>
	 * <code>false</code> if upload prohibited
	 */
	public abstract boolean isLocationEnabled();
	
	/**
	 * Query the user-configured sync flag
	 * 
	 * @return <code>true</code> if syncing is allowed by user<br>
	 * <code>false</code> if syncing is prohibited
	 */
	public abstract boolean isSyncEnabled();
	
	/**
	 * Set the sync flag
	 * 
	 * @param state the new sync flag
	 */
	public abstract void setSyncEnabled(boolean state);
	
	/**
	 * Query the developer-enabled upload flag
	 * 
	 * @return <code>true</code> if upload is enabled by the developer<br/>
	 * <code>false</code> if upload is not allowed
	 */
	public abstract boolean isUploadEnabled();
	
	public abstract boolean isAnalyticsEnabled();
	
	/**
	 * Query the state of the app's notification logic
	 * @return <code>true</code> if app shows notifications, otherwise <code>false</code>
	 */
	public abstract boolean isNotificationEnabled();
	
	/**
	 * Set the state of the app's notification flag
	 * @param state if <code>true</code> then notifications are presented
	 */
	public abstract void setNotificationEnabled(boolean state);
	
	/**
	 * Check whether the current user has agreed to use persistent credentials storage
	 * @return <code>true</code> if remember-me logic is enabled, else <code>false</code>
	 */
	public abstract boolean isRememberMe();
	
	/**
	 * Query the settings concerning battery conservation
	 * @return <code>true</code> if battery conservation is enabled
	 */
	public abstract boolean isBatteryConservationEnabled();
}
