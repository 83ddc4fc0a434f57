/*
 * Builds the default FeatureFlag map once per instance and keeps it in the inherited cache field,
 * which getDefaults returns. GMS activity detection starts off and is switched on only when the
 * Activity Recognition API field can be loaded; bespoke detection is set on. Later calls return
 * the same map object, so changes callers make to it persist.
 */
package com.app.sdk;

import logging.Logger2;

import com.core.FeatureFlag;
import com.torvaren.LogManager;

import java.util.HashMap;
import java.util.Map;

import app.motion.MessagingMotionManager;
import com.google.android.gms.location.ActivityRecognition;
import settings.NotificationSettings;
import flo.sdk.auth.FloSdkProviderBase;

public class DefaultFeatureFlags extends FloSdkProviderBase {
    @Override
    public final Map getDefaults() {
        // Only a null cache triggers the build; a non-null cache is returned as is, whatever it
        // holds.
        if (this.cache == null) {
            HashMap mapHashMap = new HashMap();
            FeatureFlag featureFlag = FeatureFlag.BOOL_DETECTION_BESPOKE_ENABLED;
            Boolean bool = Boolean.TRUE;
            mapHashMap.put(featureFlag, bool);
            FeatureFlag featureFlag2 = FeatureFlag.BOOL_DETECTION_GMS_ENABLED;
            Boolean bool2 = Boolean.FALSE;
            mapHashMap.put(featureFlag2, bool2);
            try {
                // lets the ClassNotFoundException catch below compile
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // reading the field fails when the Activity Recognition classes are missing
                Object recognitionApi = ActivityRecognition.API;
                Logger2.info("FloSdkEnvironmentVariables", "Activity Recognition found - enabling");
                // Reached only when loading the API field succeeded, so GMS detection flips from
                // FALSE to TRUE.
                mapHashMap.put(featureFlag2, bool);
            } catch (NoClassDefFoundError | ClassNotFoundException unused) {
                // A missing class leaves GMS detection at its FALSE default.
                Logger2.warn("FloSdkEnvironmentVariables", "Activity Recognition class not found - disabling (check proguard config if you didn't expect this)");
            } catch (Exception e) {
                Logger2.error("FloSdkEnvironmentVariables", "Unknown exception when looking for Activity Recognition class - disabling (check proguard config if you didn't expect this)", e);
            }
            mapHashMap.put(FeatureFlag.BOOL_PUSH, bool2);
            mapHashMap.put(FeatureFlag.BOOL_PASSIVE_GPS_POSITION_WATCHER, bool);
            mapHashMap.put(FeatureFlag.BOOL_APP_ALIVE_HEARTBEAT, bool);
            mapHashMap.put(FeatureFlag.BOOL_BATTERY_CONSERVATION_ENABLED, bool);
            mapHashMap.put(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_LOW, 25);
            mapHashMap.put(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_HIGH, 0);
            mapHashMap.put(FeatureFlag.BOOL_ENABLE_APP_COMMAND_SYNCING, bool);
            mapHashMap.put(FeatureFlag.BOOL_GEOFENCED_POSITION, bool);
            mapHashMap.put(FeatureFlag.IFOREGROUNDNOTIFICATION_SETTINGS, new NotificationSettings());
            // The map becomes the cache here; the entries added after this go into the same
            // object, so the result matches adding them first.
            this.cache = mapHashMap;
            mapHashMap.put(FeatureFlag.BOOL_ALLOW_DYNAMIC_TELEMATICS_CONTROL, bool);
            this.cache.put(FeatureFlag.DSD_MANAGER, new MessagingMotionManager());
            this.cache.put(FeatureFlag.LOG_MANAGER_PROVIDER, new LogManager.Factory());
            this.cache.put(FeatureFlag.BOOL_LOG_ENCRYPTION, bool);
            Object gmsDetectionEnabled = this.cache.get(featureFlag2);
            if (gmsDetectionEnabled != null && ((Boolean) gmsDetectionEnabled).booleanValue()) {
                this.cache.put(featureFlag, bool);
            }
        }
        return this.cache;
    }
}
