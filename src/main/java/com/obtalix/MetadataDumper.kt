/*
 * Gathers a snapshot of app, device, power, network, permission, notification and process-exit
 * details into an ordered string map, and writes it as an indented JSON object to a metadata file
 * in the log directory. Construction injects config2 from the core scope and reads the user
 * identifier through it. collectMetadata depends on that injected value and builds the map fresh
 * on every call. collectValues wraps the same map as Value objects, while dump, writeTo and the
 * background path all serialize through writeMetadata, which appends location provider lists after
 * the map entries. Whether sdkVersion is set later decides the notification channel type and
 * whether the sdk_* keys appear.
 */
package com.obtalix

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.app.NotificationManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.util.JsonWriter
import com.core.CoreProvider
import com.galnotix.TelematicsCore
import com.drarorio.api.v3.definition.data.Value
import app.crash.ErrorReporter
import app.android.AndroidUtils
import app.android.Initializer
import app.android.StreamUtils
import app.util2.ScopeUtils
import logging.Logger2
import notifications.channels.ChannelType
import notifications.channels.NotificationChannels
import androidx.core.content.PermissionChecker
import storage.secure.SecureStoreCreationException
import toothpick.Toothpick
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject

open class MetadataDumper {
    private var sdkName: String? = null
    /**
     * Both stay null when built from a TelematicsCore without an API key. A non-null sdkVersion
     * marks the host as SDK, which selects the SDK notification channel in collectMetadata.
     */
    private var sdkVersion: String? = null
    /**
     * Filled by Toothpick during construction. If it stays null, userId stays null and
     * collectMetadata fails at its non-null assertion on the config.
     */
    @JvmField
    @Inject
    var config2: CoreProvider? = null
    private val context: Context
    /**
     * Class whose running-service description goes into the "service" key; collectMetadata asserts
     * it is non-null.
     */
    private var serviceClass: Class<*>? = null
    /**
     * Stays null when config2 is missing or the secure store cannot be created.
     */
    private var userId: String? = null

    constructor(context: Context, sdkVersion: String?, sdkName: String?, cls: Class<*>) {
        this.context = context
        this.sdkVersion = sdkVersion
        this.sdkName = sdkName
        this.serviceClass = cls
        // Injection has to come before the config2 check below, because this call is what
        // populates the field.
        Toothpick.inject(
            this, ScopeUtils.openCoreScope()
        )
        if (this.config2 != null) {
            try {
                this.userId = this.config2!!.createPreferences(this.context).getUserIdentifier()
            } catch (e: SecureStoreCreationException) {
                // The secure store failure is logged and swallowed, leaving userId null, so the
                // "user" entry is stored as null.
                Logger2.error("MetadataDumper", "SSCE")
            }
        }
    }

    /**
     * With an API key, the SDK version and code are fixed strings. Without one, both are null,
     * which later drops the sdk_version and sdk_code keys. The telematics context's own class
     * becomes serviceClass.
     */
    constructor(core: TelematicsCore) : this(
        core.telematicsContext as Context,
        if (core.telematicsContext.usesApiKey) "2.8.0.0" else null,
        if (core.telematicsContext.usesApiKey) "2024101701" else null,
        core.telematicsContext.javaClass
    )

    /**
     * The LinkedHashMap's insertion order becomes the key order of the JSON output. Null values
     * such as user or version_name are still stored by direct assignment; putIfNotNull is used
     * only where a key should be absent instead.
     */
    open fun collectMetadata(): Map<String?, String?> {
        val linkedHashMap: MutableMap<String?, String?> = LinkedHashMap()
        val brand: String
        val scopePrefix: String
        linkedHashMap["timestamp"] = Date().toString()
        val packageName = this.context.applicationContext.packageName
        val packageManager = this.context.applicationContext.packageManager
        linkedHashMap["user"] = this.userId
        val config = this.config2
        // Initializer runs before any config value is read, and config!! throws if injection left
        // config2 null.
        Initializer.ensureInitialized()
        val baseUrl = config!!.getBaseUrl()
        val contains = baseUrl.contains("api.dev")
        if (contains) {
            scopePrefix = "api.dev"
        } else {
            scopePrefix = baseUrl.split("\\.".toRegex()).dropLastWhile { part: String -> part.isEmpty() }
                .toTypedArray()[0].replace(
                "https://",
                ""
            )
        }
        linkedHashMap["scope"] = scopePrefix + "|" + config.getEnvironment()
        try {
            // Flag 0 requests only the basic package info. If the lookup fails, the three version
            // keys are left out and the exception is reported instead of thrown.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            linkedHashMap["version_name"] = packageInfo.versionName
            linkedHashMap["version_code"] = "" + packageInfo.versionCode
            linkedHashMap["package_name"] = packageInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorReporter.report(
                e
            )
        }
        linkedHashMap["available_sensors"] = AndroidUtils.getSensorsSummary(this.context)
        linkedHashMap["platform"] = AndroidUtils.osInfo
        // Brand and model each fall back to a placeholder, so device always has the brand_model
        // shape, e.g. "unknown_unknown_model" when both are null.
        val buildBrand = Build.BRAND
        if (buildBrand == null) {
            brand = "unknown"
        } else {
            brand = buildBrand
        }
        val model = Build.MODEL
        if (model == null) {
            linkedHashMap["device"] = brand + "_" + "unknown_model"
        } else {
            linkedHashMap["device"] = brand + "_" + model
        }
        // Records "true" or "false" for whether this package is exempt from battery optimisations.
        linkedHashMap["ignoring_optimisations"] =
            (this.context.getSystemService("power") as PowerManager).isIgnoringBatteryOptimizations(this.context.applicationContext.packageName)
                .toString()
        // isBackgroundRestricted needs API 28; older devices record "unavailable".
        linkedHashMap["background_restricted"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            (this.context.getSystemService("activity") as ActivityManager).isBackgroundRestricted()
                .toString()
        } else {
            "unavailable"
        }
        val usageStatsManager: UsageStatsManager?
        var appStandbyBucket: Int
        val bucketName: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            usageStatsManager =
                this.context.getSystemService("usagestats") as UsageStatsManager?
            appStandbyBucket = -1
            try {
                if (usageStatsManager != null) {
                    appStandbyBucket = usageStatsManager.getAppStandbyBucket()
                }
            } catch (e: NoSuchMethodError) {
            }
            // Bucket values not listed here fall through to "Never"; devices below API 28 get
            // "Unsupported" instead.
            bucketName = when (appStandbyBucket) {
                UsageStatsManager.STANDBY_BUCKET_ACTIVE -> "Active"
                // exempted bucket
                5 -> "Exempt"
                UsageStatsManager.STANDBY_BUCKET_FREQUENT -> "Frequent"
                UsageStatsManager.STANDBY_BUCKET_RARE -> "Rare"
                UsageStatsManager.STANDBY_BUCKET_WORKING_SET -> "Working Set"
                -1 -> "ERROR"
                else -> "Never"
            }
        } else {
            bucketName = "Unsupported"
        }
        linkedHashMap["current_bucket"] = bucketName
        // Always the constant "false".
        linkedHashMap["dev_mode"] = "false"
        val applicationInfo = this.context.applicationInfo
        // "true" only when FLAG_DEBUGGABLE is set in the application flags.
        linkedHashMap["dbug"] =
            ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) > 0).toString()
        val uid = this.context.applicationInfo.uid
        // Cumulative byte counts for this app's uid, written as decimal strings. TrafficStats
        // returns UNSUPPORTED where per-uid counting is not available.
        linkedHashMap["bytes_rx"] = TrafficStats.getUidRxBytes(uid).toString()
        linkedHashMap["bytes_tx"] = TrafficStats.getUidTxBytes(uid).toString()
        // Each entry pairs a permission name, which is checked, with a label used in the key. For
        // example, a label "location" yields "permission_location_granted" = "true" or "false".
        val permissions = AndroidUtils.getRequiredPermissions(false)
        for (entry in permissions.entries) {
            val key = entry.key as String
            val granted = PermissionChecker.checkSelfPermission(this.context, key) == PermissionChecker.PERMISSION_GRANTED
            linkedHashMap.put(
                "permission_" + (entry.value as String?) + "_granted",
                granted.toString()
            )
        }
        // Integer division truncates: 7,500,000 ms of uptime gives 7500 s and then 125 minutes.
        linkedHashMap["minutes_since_boot"] =
            (SystemClock.elapsedRealtime() / 1000 / 60).toString()
        // serviceClass is asserted non-null, and the "service" entry is added only when
        // describeRunningService returns a value.
        val cls = this.serviceClass!!
        putIfNotNull(
            linkedHashMap, "service",
            AndroidUtils.describeRunningService(this.context, cls)
        )
        var isSdk = false
        var channelInfo: String? = null
        // A non-null sdkVersion selects ChannelType.SDK instead of JOURNEY_STATUS for the channel
        // lookup.
        if (this.sdkVersion != null) {
            isSdk = true
        }
        // Channel details are read only when both the target SDK and the running OS are 26 or
        // higher and NotificationChannels already has an instance; otherwise notification_channel
        // is left out.
        if (this.context.applicationInfo.targetSdkVersion >= 26) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = this.context.getSystemService("notification") as NotificationManager
                val channels = NotificationChannels.instance
                if (channels != null) {
                    val notificationChannel = notificationManager.getNotificationChannel(
                        channels.getChannelId(
                            if (isSdk) ChannelType.SDK else ChannelType.JOURNEY_STATUS
                        )
                    )
                    if (notificationChannel != null) {
                        // Produces e.g. "importance=3", extended on API 29 and later to
                        // "importance=3,hasUserChanged=false".
                        channelInfo = "importance=" + notificationChannel.importance
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            channelInfo = channelInfo + ",hasUserChanged=" + notificationChannel.hasUserSetImportance()
                        }
                    }
                }
            }
        }
        putIfNotNull(
            linkedHashMap,
            "notification_channel",
            channelInfo
        )
        val activityManager = this.context.getSystemService("activity") as ActivityManager?
        val exitReasons = ArrayList<String>()
        if (activityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // pid 0 and maxNum 0 request records for every process of this package with no count
            // limit. Below API 30 the list stays empty, and no exit_reason keys are written.
            for (applicationExitInfo in activityManager.getHistoricalProcessExitReasons(
                this.context.packageName,
                0, 0
            ) as List<ApplicationExitInfo>) {
                // Each line has the form timestamp: "description" (reason) i: importance.
                exitReasons.add(
                    applicationExitInfo.timestamp.toString() +
                        ": \"" +
                        applicationExitInfo.description +
                        "\" (" +
                        applicationExitInfo.reason +
                        ") i: " +
                        applicationExitInfo.importance
                )
            }
        }
        // Keys are numbered from 0 in the order the system returned the records: exit_reason_0,
        // exit_reason_1, and so on.
        var index = 0
        val iterator = exitReasons.iterator()
        while (iterator.hasNext()) {
            val exitReason = iterator.next()
            linkedHashMap.put(
                "exit_reason_" + index,
                exitReason
            )
            index++
        }
        // Written only when set. Note that sdk_code carries the sdkName value.
        putIfNotNull(
            linkedHashMap,
            "sdk_version",
            this.sdkVersion
        )
        putIfNotNull(
            linkedHashMap,
            "sdk_code",
            this.sdkName
        )
        // aar_version is added only when the resource string is non-null and non-empty.
        val aarVersion: String? = config.getStringResource(this.context, "aar_version_name")
        if (aarVersion != null && aarVersion.isNotEmpty()) {
            linkedHashMap["aar_version"] = aarVersion
        }
        return linkedHashMap
    }

    /**
     * Builds the metadata afresh and wraps each string, null or not, with Value.ofString. The
     * result is a HashMap, so the key order of collectMetadata is not kept.
     */
    open fun collectValues(): HashMap<String?, Value?> {
        val hashMap = HashMap<String?, Value?>()
        for (entry in collectMetadata().entries) {
            hashMap.put(entry.key as String?, Value.ofString(entry.value))
        }
        return hashMap
    }

    open fun dump() {
        writeTo(getDefaultFile())
    }

    /**
     * Each call starts a new thread that runs dumpNow, so the caller returns before collection and
     * writing finish.
     */
    open fun startDumpInBackground() {
        Thread(Runnable { dumpNow(this) }).start()
    }

    private fun writeToDefaultFile() {
        writeTo(getDefaultFile())
    }

    /**
     * An IOException from opening or writing is logged as a warning and not rethrown. The writer
     * is handed to closeQuietly in the finally block whether or not writing succeeded.
     */
    open fun writeTo(path: String?) {
        var writer: FileLogWriter? = null

        try {
            writer = FileLogWriter(File(path))
            this.writeMetadata(JsonWriter(writer), this.collectMetadata())
            // A CRLF line break follows the closing brace of the JSON object.
            writer.write("\r\n".toCharArray())
        } catch (e: IOException) {
            Logger2.warn("MetadataDumper", "Could not write metadata to disk", e)
        } finally {
            StreamUtils.closeQuietly(writer)
        }
    }

    /**
     * Inside one object indented by two spaces, the map entries come first in iteration order,
     * followed by the enabled and then the full location provider arrays.
     */
    private fun writeMetadata(jsonWriter: JsonWriter, map: Map<String?, String?>) {
        jsonWriter.beginObject()
        jsonWriter.setIndent("  ")

        for (entry in map.entries) {
            jsonWriter.name(entry.key).value(entry.value)
        }

        writeList(
            jsonWriter,
            "enabled_location_providers",
            AndroidUtils.getLocationProviders(this.context, true)
        )
        writeList(
            jsonWriter,
            "all_location_providers",
            AndroidUtils.getLocationProviders(this.context, false)
        )
        jsonWriter.endObject()
    }

    /**
     * Writes the key followed by a JSON array of the values; an empty list yields [].
     */
    private fun writeList(
        jsonWriter: JsonWriter,
        key: String?,
        values: List<String?>
    ) {
        jsonWriter.name(key)
        jsonWriter.beginArray()

        for (value in values) {
            jsonWriter.value(value)
        }

        jsonWriter.endArray()
    }

    /**
     * A null value leaves the key absent, unlike the direct assignments in collectMetadata, which
     * store nulls.
     */
    private fun putIfNotNull(
        metadata: MutableMap<String?, String?>,
        key: String?,
        value: String?
    ) {
        if (value != null) {
            metadata[key] = value
        }
    }

    companion object {
        /**
         * Entry point for the background thread; it delegates to the private default-file write.
         */
        fun dumpNow(dumper: MetadataDumper) {
            dumper.writeToDefaultFile()
        }

        /**
         * The file name is appended with no separator, so the log directory string must end in one
         * for the file to land inside that directory.
         */
        @JvmStatic
        fun getDefaultFile(): String {
            val path = Logger2.getLogDirectory()
            return path + "metadata.txt"
        }
    }
}
