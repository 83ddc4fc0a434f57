/*
 * Reads one boolean SDK preference from FloPreferences, chosen by a PreferenceKey.
 */
package com.app.sdk;

import com.drarorio.sdk.exceptions.FloInvalidStateException;

import codes.ErrorCode;
import model.PreferenceKey;
import flo.sdk.auth.FloPreferences;

public class PreferenceReader {
    public final FloPreferences preferences;

    public PreferenceReader(FloPreferences sdkPreferences) {
        this.preferences = sdkPreferences;
    }

    public final Boolean readPreference(PreferenceKey preferenceKey) throws FloInvalidStateException {
        FloPreferences sdkPreferences = this.preferences;
        // Cases follow PreferenceKey ordinals, so reordering that enum remaps the keys; for
        // example, ordinal 1 reads user_auto_start_enabled, which is true when never written.
        switch (preferenceKey.ordinal()) {
            case 0:
                return sdkPreferences.isRememberMe();
            case 1:
                return Boolean.valueOf(sdkPreferences.sharedPreferences.getBoolean("user_auto_start_enabled", true));
            case 2:
                return Boolean.valueOf(sdkPreferences.sharedPreferences.getBoolean("log_level_verbose_override", false));
            default:
                // Any ordinal above 2 throws FloInvalidStateException with UNKNOWN_PREFERENCE.
                throw new FloInvalidStateException(ErrorCode.UNKNOWN_PREFERENCE);
        }
    }
}
