/*
 * Keeps the SDK's settings in the preferences store named flo_sdk_prefs, and keeps the API key,
 * user identifier, password and API URLs in SecureStore under the app context. Each boolean getter
 * reads one stored key with a fixed default. The matching setters write through
 * ErrorLogger.putBoolean, so a getter and its setter must use the same key. Automatic detection is
 * the AND of two flags, and applyAutoStart sets both together. Lookups that cannot yield a usable
 * API key or URL end by throwing SdkCheckedException undeclared through sneakyThrow, so callers
 * that want to catch it must make it catchable themselves.
 */
package flo.sdk.auth;

import logging.Logger2;

import app.cache2.SecureStore;
import app.error.SdkCheckedException;
import app.locale.ErrorLogger;
import com.core.SecurePreferences;
import storage.secure.SecureStoreCreationException;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class FloPreferences extends SecurePreferences {
    /** The same store as {@code preferences}, under the name the SDK's API classes use. */
    public final SharedPreferences sharedPreferences;

    public FloPreferences(Context context) {
        super(context, "flo_sdk_prefs");
        // Aliases the parent's preferences field as it stands after the superclass constructor;
        // both names then refer to one object.
        sharedPreferences = preferences;
    }

    /**
     * Returns the decrypted api_key entry. An empty result falls through to the throw without a
     * log line, while a store failure is logged first; both end in an undeclared
     * SdkCheckedException.
     */
    public static String getApiKey() {
        try {
            String apiKey = SecureStore.decryptString(SecurePreferences.getAppContext(), "api_key");
            if (!TextUtils.isEmpty(apiKey)) {
                return apiKey;
            }
        } catch (Exception e) {
            Logger2.error("FloPreferencesTemplate", "Failed to retrieve API key from storage", e);
        }
        throw sneakyThrow(new SdkCheckedException());
    }

    /**
     * Accepts only non-empty strings that java.net.URL can parse, so a string without a known
     * protocol fails and is logged, while null or empty returns false without logging.
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        try {
            // The URL object is built only to trigger parsing and is then dropped.
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            Logger2.error("FloPreferencesTemplate", "Invalid API url: \'" + url + "\'");
            return false;
        }
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return ((SecurePreferences) this).preferences.getBoolean("accel_off", false);
    }

    @Override
    public final boolean isBatteryConservationEnabled() {
        return ((SecurePreferences) this).preferences.getBoolean("enable_telematics", false);
    }

    @Override
    public final boolean isDebugEnabled() {
        // Defaults to true when start_service_on_boot was never written; setDebugEnabled writes
        // the same key.
        return ((SecurePreferences) this).preferences.getBoolean("start_service_on_boot", true);
    }

    @Override
    public final boolean isLocationEnabled() {
        return ((SecurePreferences) this).preferences.getBoolean("min_dist_off", false);
    }

    @Override
    public final boolean isNotificationEnabled() {
        // auto_start_detection defaults to true, so with nothing stored this counts as enabled;
        // setNotificationEnabled writes this key.
        return ((SecurePreferences) this).preferences.getBoolean("auto_start_detection", true);
    }

    @Override
    public final boolean isRememberMe() {
        // The read is negated: with disable_3g_upload absent (default false) this returns true,
        // and storing true there makes it return false.
        return !((SecurePreferences) this).preferences.getBoolean("disable_3g_upload", false);
    }

    @Override
    public final boolean isSyncEnabled() {
        return ((SecurePreferences) this).preferences.getBoolean("auto_stop_detection", true);
    }

    @Override
    public final boolean isUploadEnabled() {
        return ((SecurePreferences) this).preferences.getBoolean("min_spd_off", false);
    }

    @Override
    public final String getUserIdentifier() throws SecureStoreCreationException {
        // The identifier is lowercased with Locale.ROOT on read, so the result does not depend on
        // the device language. setUserIdentifier stores the value unchanged, so case is normalized
        // only here.
        return SecureStore.decryptString(SecurePreferences.getAppContext(), "user_identifier").toLowerCase(Locale.ROOT);
    }

    @Override
    public final void setUserIdentifier(String userIdentifier) throws SecureStoreCreationException {
        SecureStore.encryptAndStore(SecurePreferences.getAppContext(), "user_identifier", userIdentifier);
    }

    @Override
    public final String getUserPassword() throws SecureStoreCreationException {
        return SecureStore.decryptString(SecurePreferences.getAppContext(), "user_password");
    }

    @Override
    public final void setUserPassword(String password) throws SecureStoreCreationException {
        SecureStore.encryptAndStore(SecurePreferences.getAppContext(), "user_password", password);
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        ErrorLogger.putBoolean(((SecurePreferences) this).preferences, "start_service_on_boot", enabled);
    }

    @Override
    public final void setNotificationEnabled(boolean enabled) {
        ErrorLogger.putBoolean(((SecurePreferences) this).preferences, "auto_start_detection", enabled);
    }

    @Override
    public final void setSyncEnabled(boolean enabled) {
        ErrorLogger.putBoolean(((SecurePreferences) this).preferences, "auto_stop_detection", enabled);
    }

    public final boolean isAutoDetectionEnabled() {
        // With both keys unset, each defaults to true, so detection counts as on until either one
        // is turned off.
        return isNotificationEnabled() && isSyncEnabled();
    }

    /** Whether journeys are detected on their own: automatic start and stop both on. */
    public final boolean isDetectionEnabled() {
        return isAutoDetectionEnabled();
    }

    /** Turns automatic journey start and stop on or off together. */
    public final void applyAutoStart(boolean enabled) {
        // Both flags change together because isAutoDetectionEnabled needs both to be true;
        // enabling only one would still leave detection off.
        setNotificationEnabled(enabled);
        setSyncEnabled(enabled);
    }

    /** Whether the SDK service starts again after a reboot follows automatic start. */
    public final void applyAutoStartComponents(boolean enabled) {
        setDebugEnabled(enabled);
    }

    /**
     * Looks in SecureStore under key_url_ plus urlKey first, then in the plain preferences under
     * the same key, and returns the value only if isValidUrl accepts it. An empty urlKey skips
     * both lookups and goes straight to the logged throw.
     */
    public final String getApiUrl(String urlKey) throws SdkCheckedException {
        if (!TextUtils.isEmpty(urlKey)) {
            String url = null;
            try {
                // Any failure here, including the store not being creatable, is swallowed so that
                // the legacy lookup still runs.
                url = SecureStore.decryptString(SecurePreferences.getAppContext(), "key_url_" + urlKey);
            } catch (Exception e) {
                // falls back to the legacy storage below
            }

            if (TextUtils.isEmpty(url)) {
                Logger2.info("FloPreferencesTemplate", "Didn\'t find API URL - looking in legacy storage");
                String legacyKey = "key_url_" + urlKey;
                url = ((SecurePreferences) this).preferences.getString(legacyKey, null);
            }

            // A malformed URL found in either place is not returned; isValidUrl logs it and this
            // method then throws.
            if (FloPreferences.isValidUrl(url)) {
                return url;
            }
        }

        Logger2.error("FloPreferencesTemplate", "Failed to retrieve API url from storage");
        throw sneakyThrow(new SdkCheckedException());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original exception object is
        // thrown as is, and Java's checked-exception rule sees no declared type. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so no return
        // statement is needed after it.
        throw (T) thrown;
    }
}
