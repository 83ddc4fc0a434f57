/*
 * Starts telematics for the logged-in driver on a given vehicle ID, and reads the current
 * telematics context. startTelematics checks readiness, login and permissions, and logs warnings
 * for partial permissions or battery optimisation. It refuses to run when telematics is already
 * active. It validates both IDs before storing them on the core and in preferences, then applies
 * the stored auto-start setting.
 */
package app.melvovik;

import logging.Logger2;

import android.content.Context;
import android.os.PowerManager;

import codes.ErrorCode;
import com.app.sdk.FloSdkService;
import com.app.sdk.SdkUtils;
import com.app.sdk.SubjectType;
import com.drarorio.sdk.FloService;
import com.drarorio.sdk.exceptions.FloInvalidParameterException;
import com.drarorio.sdk.exceptions.FloInvalidStateException;
import com.drarorio.sdk.internal.TelematicsContextHolder;
import app.android.AndroidUtils;
import app.locale.ErrorLogger;
import flo.sdk.auth.FloPreferences;
import model.TelematicsContextData;

public class TelematicsApi {
    public static void startTelematics(String mobileId) throws FloInvalidStateException, FloInvalidParameterException {
        ServiceStartApi.requireReady(true);
        // These flags form the hard requirement; the second check below, with different flags,
        // only chooses between a debug line and a warning.
        if (!AndroidUtils.hasRequiredPermissions((FloService) FloSdkService.instance, true, true)) {
            throw new FloInvalidStateException(ErrorCode.SERVICE_PERMISSIONS_NOT_GRANTED);
        }
        String driverId = FloService.getSdk().driverId;
        SdkUtils.logCall("startTelematics", driverId, mobileId);
        String tag = "FloTelematicsApi";
        if (AndroidUtils.hasRequiredPermissions((FloService) FloSdkService.instance, true, false)) {
            Logger2.debug(tag, "Full permissions granted");
        } else {
            Logger2.critical(tag, "Only partial permissions granted - journey capture *WILL* be compromised");
            SdkUtils.logMessage("WARN", "Only partial permissions granted - journey capture *WILL* be compromised");
        }
        Context context = (FloService) FloSdkService.instance;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is treated as ignoring optimisations, so it produces no warning.
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(context.getApplicationContext().getPackageName())) {
            Logger2.debug(tag, "Ignoring battery optimisations");
        } else {
            Logger2.critical(tag, "Not ignoring battery optimisations - journey capture *WILL* be compromised");
            SdkUtils.logMessage("WARN", "Not ignoring battery optimisations - journey capture *WILL* be compromised");
        }
        FloSdkService floSdkService = FloSdkService.instance;
        if (floSdkService == null) {
            throw new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY);
        }
        TelematicsContextHolder holder = floSdkService.telematicsManager;
        // When this flag, which ServiceStartApi logs as telematics enabled, is already set, the
        // call throws CONTEXT_ALREADY_ACTIVE before anything is written.
        if (holder.contextData.isBatteryConservationEnabled()) {
            throw new FloInvalidStateException(ErrorCode.CONTEXT_ALREADY_ACTIVE);
        }
        // Both IDs are validated before anything is written, so if validation throws, the core and
        // preferences are left unchanged.
        holder.getService().validateId(SubjectType.DRIVER, driverId);
        holder.getService().validateId(SubjectType.VEHICLE, mobileId);
        holder.getService().core.setUserId(driverId);
        holder.contextData.sharedPreferences.edit().putString("telematics_context_driver_id", driverId).apply();
        holder.getService().core.setDeviceId(mobileId);
        holder.contextData.sharedPreferences.edit().putString("telematics_context_vehicle_id", mobileId).apply();
        ErrorLogger.putBoolean(holder.contextData.sharedPreferences, "enable_telematics", true);
        FloPreferences preferences = holder.contextData;
        // Auto-start follows the user's stored choice, which defaults to true when never set;
        // setPreference with JOURNEY_DETECTION writes the same key.
        boolean autoStart = preferences.sharedPreferences.getBoolean("user_auto_start_enabled", true);
        preferences.applyAutoStart(autoStart);
        preferences.applyAutoStartComponents(autoStart);
    }

    public static TelematicsContextData getTelematicsContext() throws FloInvalidStateException {
        // Requires a ready service and a logged-in user, and throws SERVICE_NOT_READY or
        // NOT_LOGGED_IN otherwise.
        ServiceStartApi.requireReady(true);
        SdkUtils.logCall("getTelematicsContext");
        FloSdkService floSdkService = FloSdkService.instance;
        if (floSdkService != null) {
            return floSdkService.telematicsManager.buildContext();
        }
        throw new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY);
    }
}
