/*
 * Provides user-level calls: reading the current user ID, reporting whether a session is active,
 * logging in, and changing stored preferences. Login runs asynchronously: after synchronous
 * checks, it resolves the API key on a new thread with a LoginTask and a failure task, and the
 * outcome arrives through the callback. setPreference writes to shared preferences and applies
 * some settings immediately.
 */
package app.melvovik;

import logging.Logger2;

import android.content.Context;
import android.text.TextUtils;

import model.PreferenceKey;
import codes.ErrorCode;
import com.galnotix.TelematicsCore;
import com.app.sdk.ApiUrlResolver;
import com.app.sdk.FloSdkService;
import com.app.sdk.PreferenceReader;
import com.app.sdk.SdkUtils;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import app.error.SdkCheckedException;
import callback.ResponseCallback;
import notify.CallbackAdapter;
import flo.sdk.auth.FloPreferences;

public class UserApi {
    private static final String auth = "getCurrentUser";
    private static final String caller = "isLoggedIn";

    /**
     * Requires a ready, logged-in service. A missing core, or any exception from it, yields null
     * rather than an error, and only the length of the result is logged.
     */
    public static String getCurrentUser() throws FloInvalidStateException {
        ServiceStartApi.requireReady(true);
        SdkUtils.logCall("getCurrentUser");
        TelematicsCore telematics = ((FloService) FloSdkService.instance).core;
        String authToken = null;
        if (telematics != null) {
            try {
                authToken = telematics.getUserIdentifier();
            } catch (Exception ignored) {}
        }
        SdkUtils.logMessage("RETURN", auth, "len:" + (authToken != null ? authToken.length() : 0));
        return authToken;
    }

    /**
     * Used by isLoggedIn, login and the startup polling, so "logged in" here means signed in and
     * tracking; a signed-in user with tracking inactive does not count as active.
     */
    public static boolean isSessionActive() {
        // SDK logged in and tracking active
        return FloService.isReady() &&
                ((FloService) FloSdkService.instance).core.isLoggedIn() &&
                ((FloService) FloSdkService.instance).core.isTrackingActive();
    }

    public static boolean isLoggedIn() {
        SdkUtils.logCall(caller);
        boolean isReady = isSessionActive();
        SdkUtils.logMessage("RETURN", caller, Boolean.valueOf(isReady));
        return isReady;
    }

    public static void login(String username, String password, ResponseCallback callback) throws FloInvalidStateException, FloInvalidParameterException {
        SdkUtils.logCall("login");
        if (!FloService.isReady()) {
            throw new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY);
        } else if (isSessionActive()) { // check for both logged in and tracking active
            throw new FloInvalidStateException(ErrorCode.LOGIN_ALREADY_LOGGED_IN);
        } else if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            throw new FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, "Username or password empty");
        } else {
            try {
                // getApiKey() throws SdkCheckedException without declaring it
                if (false) {
                    throw (SdkCheckedException) null;
                }
                new FloPreferences((FloService) FloSdkService.instance);
                String apiKey = FloPreferences.getApiKey();
                CallbackAdapter cb = new CallbackAdapter(callback);
                FloService floService = (FloService) FloSdkService.instance;
                // The login result is delivered through cb from the new thread; this method
                // returns before authentication runs.
                new Thread(new ApiUrlResolver(floService, apiKey,
                        new LoginTask(apiKey, username, password, cb),
                        new DeferredCallback(cb, 0))).start();
            } catch (SdkCheckedException e) {
                Logger2.debug("FloUserApi", "Failed to retrieve API key");
                // A key that cannot be read is reported synchronously by this exception, not
                // through the callback.
                throw new FloInvalidStateException(ErrorCode.API_KEY_RESOLUTION_FAILURE);
            }
        }
    }

    /**
     * Requires a ready, logged-in service and a non-null value, because each case unboxes the
     * value and the catch below does not handle NullPointerException.
     */
    public static void setPreference(PreferenceKey preference, Boolean value) throws FloInvalidStateException, FloInvalidParameterException {
        ServiceStartApi.requireReady(true);
        SdkUtils.logCall("setPreference", preference, value);
        Context context = (FloService) FloSdkService.instance;
        PreferenceReader reader = new PreferenceReader(new FloPreferences(context.getApplicationContext()));
        reader.readPreference(preference);
        // When the stored value already matches, only a warning is logged and nothing is written.
        if (reader.readPreference(preference) == value) {
            Logger2.warn("Dc/FloSDKPreferences", "Re-setting an unchanged preference (" + preference + ") has been ignored.");
            return;
        }
        FloPreferences preferences = reader.preferences;
        try {
            switch (preference) {
                case JOURNEY_DETECTION: {
                    boolean booleanValue = value;
                    preferences.sharedPreferences.edit().putBoolean("user_auto_start_enabled", booleanValue).apply();
                    // Turning detection on while the flag that ServiceStartApi logs as telematics
                    // enabled is off only stores the choice. Turning it off, or turning it on with
                    // that flag set, also applies auto-start at once.
                    if (booleanValue && !preferences.isBatteryConservationEnabled()) {
                        return;
                    }
                    preferences.applyAutoStart(booleanValue);
                    preferences.applyAutoStartComponents(booleanValue);
                    return;
                }
                case MOBILE_UPLOAD: {
                    boolean booleanValue = value;
                    // Stored inverted, so allowing mobile upload writes disable_3g_upload = false.
                    preferences.sharedPreferences.edit().putBoolean("disable_3g_upload", !booleanValue).apply();
                    return;
                }
                case VERBOSE_LOGGING: {
                    boolean booleanValue = value;
                    preferences.sharedPreferences.edit().putBoolean("log_level_verbose_override", booleanValue).apply();
                    Logger2.applyLogLevel(preferences.sharedPreferences, false);
                    return;
                }
                default:
                    throw new FloInvalidStateException(ErrorCode.UNKNOWN_PREFERENCE);
            }
        } catch (ClassCastException e) {
            throw new FloInvalidParameterException(ErrorCode.INVALID_PARAMETER, preference + " must be of type " + preference.getValueType());
        }
    }
}
