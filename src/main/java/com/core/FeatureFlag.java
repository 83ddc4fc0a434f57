package com.core;

/**
 * 
 * This enum contains the list of values of string that can be used to identify feature flag names.
 * 
 */
public enum FeatureFlag {
    /**
     * Represents boolean value which indicates whether the push related service should be started.
     */
    BOOL_PUSH,
    /**
     * Represents string value for the analytics info.
     */
    FLOANALYTICSINFO,
    /**
     * Represents the performance analytics providers.
     */
    FLO_PERF_ANALYTICS_PROVIDERS,
    /**
     * Represents boolean value which indicates whether battery conservation is enabled
     */
    BOOL_BATTERY_CONSERVATION_ENABLED,
    /**
     * Represents int value which indicates the low battery conservation threshold
     */
    INT_BATTERY_CONSERVATION_THRESHOLD_LOW,
    /**
     * Represents int value which indicates the high battery conservation threshold
     */
    INT_BATTERY_CONSERVATION_THRESHOLD_HIGH,
    /**
     * Represents boolean value which indicates whether Dev Crash Reporting is enabled.
     */
    BOOL_DEV_CRASH_REPORTING_ENABLED,
    /**
     * Represents boolean value which indicates whether bespoke Detection is enabled.
     */
    BOOL_DETECTION_BESPOKE_ENABLED,
    /**
     * Represents boolean value which indicates whether GMS Detection is enabled.
     */
    BOOL_DETECTION_GMS_ENABLED,
    /**
     * Represents the version checking setup.
     */
    IVERSIONCHECKSETUP_VERSIONCHECKING,
    /**
     * Represents the foreground notification settings.
     */
    IFOREGROUNDNOTIFICATION_SETTINGS,
    /**
     * Represents boolean value which indicates whether real-time uploads are enabled
     */
    BOOL_ENABLE_REALTIME_UPLOADS,
    /**
     * Represents boolean value which indicates whether pause syncing is enabled
     */
    BOOL_ENABLE_PAUSE_SYNCING,
    /**
     * Represents boolean value which indicates whether connectivity detection with GMS should be allowed
     */
    BOOL_ALLOWCONNECTIVITYDETECTIONWITHGMS,
    /**
     * Represents value for alternate bug handler
     */
    FLOBUGHANDLERINTERFACE_ALTERNATE_BUG_HANDLER,
    /**
     * Represents bool value which indicates whether use sig motion to trigger detection
     */
    BOOL_SIG_MOTION_TRIGGER_DETECTION,
    /**
     * Represents bool value which determines whether app is alive heart beat is enabled
     */
    BOOL_APP_ALIVE_HEARTBEAT,
    /**
     * Represents bool value which determines whether passive gps position watcher is enabled
     */
    BOOL_PASSIVE_GPS_POSITION_WATCHER,
    /**
     * Represents bool value which determines whether geofencing is enabled for position detection
     */
    BOOL_GEOFENCED_POSITION,
    /**
     * Represents bool value which determines whether dynamic telematics control is enabled
     */
    BOOL_ALLOW_DYNAMIC_TELEMATICS_CONTROL,
    /**
     * Represents bool value which determines whether app cmd syncing is enabled
     */
    BOOL_ENABLE_APP_COMMAND_SYNCING,
    /**
     * Represents bool value which determines whether to encrypt log content
     */
    BOOL_LOG_ENCRYPTION,
    /**
     * Represents bool value which determines whether foreground notification priority should be reduced to
     * {@code NotificationCompat.PRIORITY_MIN}.
     */
    BOOL_SET_NOTIFICATION_PRIORITY_MIN,
    /**
     * Represents bool value which determines whether system can pause detection when in an aircraft
     */
    BOOL_AIRCRAFT_PAUSE_ENABLED,
    /**
     * Represents the diagnostics handler provider
     */
    FLO_DIAGNOSTICS_HANDLER,
    /**
     * Represents bool value to enable qualified driver id to be sent to analytics
     */
    BOOL_ANALYTICS_DRIVER_ID,
    /**
     * Represents bool value to enable connectivity monitor.
     */
    BOOL_DETECTION_CONNECTIVITY_ENABLED,
    
    /**
     * This name has no BOOL_ or INT_ prefix, so the prefix gives no hint of its value type.
     */
    ISMARTTAGPROVIDER_HARDWARE,
    
    /**
     * The BOOL_ prefix marks these as booleans, like the documented BOOL_ flags, each for the
     * sensor data it names.
     */
    BOOL_PUSH_BAROMETER_DATA,
    BOOL_PUSH_MAGNETOMETER_DATA,
    BOOL_PUSH_ROTATION_VECTOR_DATA,
    BOOL_PUSH_GYROSCOPE_DATA,
    /**
     * This has no type prefix, like the provider and settings entries above. The constant name is
     * the identifier.
     */
    ENDPOINT_VALUES,
    /**
     * DSD Manager
     */
    DSD_MANAGER,
    /**
     * Represents the log manager provider
     */
    LOG_MANAGER_PROVIDER
}
