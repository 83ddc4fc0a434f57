package app.android

import androidx.core.content.ContextCompat
import android.Manifest.permission
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import app.crash.ErrorReporter
import app.locale.ErrorLogger
import logging.Logger2
import com.melvirex.RequestType
import com.core.CoreService
import com.core.NotificationInfo
import com.core.SecurePreferences
import com.galnotix.TelematicsCore
import com.drarorio.sdk.FloService
import notifications.channels.ChannelType
import notifications.channels.NotificationChannels
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.TimeUnit

@Suppress("TooManyFunctions")
object AndroidUtils {

    @JvmField
    val networkChecker = NetworkStatusHelper()

    /**
     * Describe the running status of a service if the service is running.
     * @param context A context belonging to the service being described.
     * @return A description of the status of a running service, or null if not running.
     */
    @JvmStatic
    fun describeRunningService(context: Context, serviceClass: Class<*>): String? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (activityManager != null) {
            // Only the first 100 running services are scanned, so a service beyond that limit is
            // reported as not running (null).
            val appServices = activityManager.getRunningServices(100)
            for (serviceInfo in appServices) {
                if (serviceInfo.service.className == serviceClass.name) {
                    return "name=${serviceClass.simpleName},foreground=${serviceInfo.foreground}"
                }
            }
        }
        return null
    }

    /**
     * Get the notification channel importance, it being null if running before API version 26 or if the
     * channel cannot be found.
     * @param service The SDK or Core service
     * @return The channel importance if used
     */
    @JvmStatic
    fun describeNotificationChannel(service: CoreService): String? {
        // Channels need both a target SDK of 26+ and a device on 26+. Otherwise, or when the
        // manager or channel is missing, the result is null.
        if (service.applicationInfo.targetSdkVersion >= 26) {
            if (Build.VERSION.SDK_INT >= 26) {
                val notificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                if (notificationManager != null) {
                    val channel =
                        notificationManager.getNotificationChannel(NotificationChannels.getInstance(service).getChannelId(
                            if (service.usesApiKey) ChannelType.SDK else ChannelType.JOURNEY_STATUS
                        ))
                    if (channel != null) {
                        // hasUserSetImportance exists only from API 29, so older devices report
                        // importance alone.
                        return if (Build.VERSION.SDK_INT >= 29) {
                            "importance=${channel.importance},hasUserChanged=${channel.hasUserSetImportance()}"
                        } else {
                            "importance=${channel.importance}"
                        }
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun describeServiceState(service: CoreService): String? {
        // Uses the runtime class, so a subclass is matched by its own name, not by CoreService.
        return describeRunningService(service, service::class.java)
    }

    /**
     * Post the given runnable to the main thread.
     * @param runnable The work to perform on the main thread.
     */
    @JvmStatic
    fun runOnMainThread(context: Context?, runnable: Runnable) {
        if (context != null) {
            // The runnable is queued on the main looper and runs later, even when the caller is
            // already on the main thread.
            Handler(context.mainLooper).post(runnable)
        } else {
            // With a null context the runnable is dropped. The failure is logged and reported
            // rather than thrown.
            val e = RuntimeException("Handled Exception, Null context while posting runnable to main thread")
            Logger2.error("AndroidUtils", "Null service for runOnMainThread", e)
            ErrorReporter.report(e)
        }
    }

    /**
     * Obtain this device's operator name as reported by the [android.telephony.TelephonyManager].
     * @return The string name of the operator of this service if available, or "No_Service" if not.
     */
    @JvmStatic
    fun getOperatorName(core: TelematicsCore): String {
        var operator: String? = ""
        val telephonyManager = core.telematicsContext.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        operator = telephonyManager.networkOperatorName
        // A null or empty operator name becomes "No_Service", so the result is never empty.
        if (operator == null || operator == "") {
            operator = "No_Service"
        }
        return operator
    }

    /**
     * Insertion order is kept: coarse, then fine location. Background location and activity
     * recognition are added only when foregroundOnly is false and the device is on API 29+.
     */
    @JvmStatic
    fun getRequiredPermissions(foregroundOnly: Boolean): LinkedHashMap<String, String> {
        val permissions = LinkedHashMap<String, String>()
        permissions[permission.ACCESS_COARSE_LOCATION] = "coarse_location"
        permissions[permission.ACCESS_FINE_LOCATION] = "fine_location"
        if (foregroundOnly) return permissions
        if (Build.VERSION.SDK_INT >= 29) {
            permissions[permission.ACCESS_BACKGROUND_LOCATION] = "background_location"
            permissions[permission.ACTIVITY_RECOGNITION] = "physical"
        }
        return permissions
    }


    /**
     * Get a summary string describing the sensors available on this device.
     * @param context The context.
     * @return A summary of the current sensor availability.
     */
    @JvmStatic
    fun getSensorsSummary(context: Context?): String {
        if (context == null) {
            return "ctx is null"
        }
        val sensorManager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        return sensors.joinToString()
    }

    /**
     * Check that the user is currently connected to a usable network connection for data transfer.
     * @return True if the user is connected to a usable network, otherwise false.
     */
    @JvmStatic
    fun isNetworkUsable(core: TelematicsCore, allowAnyNetwork: Boolean): Boolean {
        val networkStatus = networkChecker.getNetworkStatus2(core.getContext())
        val preferences = core.preferences
        val allowMobileNetwork = preferences.isRememberMe()
        // The phase's isAllowed is passed as requiredNetworkWifi, so mobile data needs both the
        // mobile preference and this phase.
        val bandwidthPhase = core.getBackgroundGovernor()!!.checkRequest(RequestType.SYNC)
        return networkChecker.meetsRequirements(networkStatus, allowMobileNetwork, bandwidthPhase.allowed, allowAnyNetwork)
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String {
        var appVersion = ""
        try {
            // A null versionName gives "unknown". A missing package is reported and yields "".
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report(e)
        }
        return appVersion
    }

    val osInfo: String
        get() {
            val version = Build.VERSION.RELEASE ?: "unknown_release"
            var extra = ""
            // Build and system property reads may throw, so the extra text falls back to " no
            // extended info".
            extra = try {
                " host- ${Build.HOST} sysprop- ${System.getProperty("os.version")}"
            } catch (e: Exception) {
                " no extended info"
            }
            return "Android OS $version$extra"
        }

    /**
     * Obtain a set of all providers supported by this system, optionally limiting to only those
     * providers that are currently enabled.
     * @param enabledOnly If true, will include only those providers that are currently enabled.
     * @return A list of provider names associated with this system.
     */
    @JvmStatic
    fun getLocationProviders(context: Context?, enabledOnly: Boolean): List<String> {
        val providers: MutableList<String>
        if (context != null) {
            // A null context yields the single entry "context_is_null" rather than an empty list.
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (enabledOnly) {
                providers = ArrayList()
                val allProviders = locationManager.allProviders
                // Each provider is kept only if it is enabled at the time of the call.
                for (key in allProviders) {
                    if (locationManager.isProviderEnabled(key)) {
                        providers.add(key)
                    }
                }
            } else {
                providers = locationManager.allProviders
            }
        } else {
            providers = ArrayList()
            providers.add("context_is_null")
        }
        return providers
    }

    /**
     * Is the device a [Build.VERSION.SDK_INT] of at least this given number or above?
     * @param sdkInt A [Build.VERSION.SDK_INT] version to test against.
     * @return True if the device's version is greater than or equal to the given argument.
     */
    @JvmStatic
    fun isSdkAtLeast(sdkInt: Int): Boolean {
        return Build.VERSION.SDK_INT >= sdkInt
    }

    /**
     * Return a double representing the percentage of battery life that remains.
     * @param context The current application context.
     * @return A double representing the percentage of the device's battery still available.
     */
    @JvmStatic
    fun getBatteryLevel(context: Context): Double {
        // Passing a null receiver returns the sticky battery intent without registering anything.
        val batteryIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return if (batteryIntent != null) {
            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // Missing extras or a zero scale give 0.0 instead of dividing by zero. Example: level
            // 45, scale 50 gives 90.0.
            if (level == -1 || scale == -1 || scale == 0) {
                0.0
            } else level.toDouble() / scale.toDouble() * 100.0
        } else {
            // A null intent also returns 0.0, which callers cannot tell apart from an empty
            // battery.
            Logger2.info("AndroidUtils", "Could not retrieve battery level from registerReceiver! Returning empty battery")
            0.0
        }
    }

    @JvmStatic
    fun stackTraceOf(exception: Exception): String =
        try {
            // Any Throwable while printing the trace yields the fixed text instead of propagating.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            exception.printStackTrace(pw)
            sw.toString()
        } catch (e: Throwable) {
            "unable to get stacktrace"
        }

    /**
     * Sanitize a block of text to plain text by replacing newlines with spaces
     * and changing the exception words to report.
     * @param text The text to sanitize.
     * @return Sanitized text.
     */
    @JvmStatic
    fun sanitizeReportText(text: String): String {
        // Newlines are replaced first. Example: "IOException\nError" becomes "IOReport Report".
        return text.replace("\n", " ")
            .replace("Exception", "Report")
            .replace("Error", "Report")
    }

    /**
     * Determine whether the application hosting this library has required permissions to perform the calling
     * task.
     * @param context The context.
     * @param checkInstall True to check the permissions regardless of the target SDK version.
     * @param notBackgroundMode True if only the foreground location permissions are required.
     * @return True if permissions are good, otherwise false.
     */
    @JvmStatic
    fun hasRequiredPermissions(context: Context, checkInstall: Boolean, notBackgroundMode: Boolean): Boolean {
        // Permissions are checked only when the target SDK is M or above or checkInstall is set;
        // otherwise the result is true without any check. notBackgroundMode limits the check to
        // the two location permissions.
        return if ((context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M) || checkInstall) {
            val manifestPermissions = getRequiredPermissions(notBackgroundMode)
            manifestPermissions.keys.all { permission -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }
        } else {
            true
        }
    }

    /**
     * Check whether a location came from a mock provider, nagging the user about it at most once every 10 minutes.
     * @return True if the location should be discarded, otherwise false.
     */
    @JvmStatic
    fun handleMockLocation(location: Location, securePrefs: SecurePreferences, core: CoreService): Boolean {
        // Debug builds accept mock locations. A true result means the caller discards the
        // location.
        if (!BuildInfo.isDebugBuild() && location.isFromMockProvider) {
            Logger2.debug("AndroidUtils", "Location received from Mock Provider, discarded")
            val prefs = securePrefs.preferences
            // The flag is written only once and stays set.
            if (prefs.getBoolean("com.drarorio.flo.mocknag", false) == false) {
                ErrorLogger.putBoolean(prefs, "com.drarorio.flo.mocknag", true)
            }

            // Check if we have already nag'd the user in the last 10 minutes
            val now = System.currentTimeMillis()
            // The interval is 10 minutes (600000 ms). The timestamp is updated before the
            // notification is built, so a failed attempt still waits the full interval.
            if (now - core.lastEventTime >= TimeUnit.MINUTES.toMillis(10)) {
                core.lastEventTime = now
                // Fires a nag notification when mock locations is selected
                val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                // FLAG_IMMUTABLE is set because newer Android versions require every PendingIntent
                // to declare mutability.
                val pendingIntent = PendingIntent.getActivity(core, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                try {
                    // core must be an instance of the cast service type; a ClassCastException is
                    // not caught here.
                    val iconId = FloService.getMetaDataInt(core as FloService, "com.drarorio.notification.icon")
                    val largeIconId = FloService.getMetaDataInt(core as FloService, "com.drarorio.notification.large_icon")
                    val titleId = core.readConfigValue(core, "core_mock_locations_title")
                    val messageId = core.readConfigValue(core, "core_mock_locations_message")
                    val title_text = core.getText(titleId).toString()
                    val message_text = core.getText(messageId).toString()
                    val nag_info = NotificationInfo(title_text, message_text, message_text, iconId, largeIconId, null, pendingIntent)
                    // titleId doubles as the notification id, and FLAG_ONGOING_EVENT keeps the nag
                    // ongoing.
                    core.showNotification(titleId, nag_info, Notification.FLAG_ONGOING_EVENT, null)
                } catch (e: Resources.NotFoundException) {
                    // When resources are missing the nag is skipped, but the location is still
                    // discarded.
                    Logger2.warn("Service", "Cannot show mock locations nag due to missing resources", e)
                }
            }
            return true
        }
        return false
    }
}
