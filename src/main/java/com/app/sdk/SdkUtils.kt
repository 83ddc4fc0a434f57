/*
 * Gives static helpers that parse service-config JSON into upload and journey-tagging settings,
 * read the build variant from manifest metadata, and write SDK call traces to a rotating log file.
 * logCall and logInfo both go through logMessage, which takes the shared file from getLogger; a
 * trace line is dropped when no file can be created or the write fails.
 */
package com.app.sdk

import android.content.Context
import android.content.pm.PackageManager
import com.obtalix.LogRegistry
import com.obtalix.LogType
import com.obtalix.RotatingLogFile
import app.crash.ErrorReporter
import com.drarorio.api.v3.definition.services.JourneyEditingOption
import app.journey.JourneyTaggingConfig
import app.journey.MobileUploadConfig
import com.drarorio.api.v3.definition.services.UnitSystem
import logging.Logger2
import org.json.JSONObject
import java.io.IOException

object SdkUtils {

    @JvmStatic
    fun parseSettings(jsonObject: JSONObject?): MobileUploadConfig? {
        if (jsonObject == null) return null
        val wifiOnlyDataUploads = jsonObject.optBoolean("wifiOnlyDataUploads")
        val unitSystem = jsonObject.optString("unitSystem").let {
            try {
                UnitSystem.valueOf(it)
            } catch (e: IllegalArgumentException) {
                Logger2.warn("ServiceConfigMapper", "Failed to parse enum value", e)
                UnitSystem.AUTO
            }
        }
        val batteryConservationLevel = jsonObject.optInt("batteryConservationLevel")
        val confirmJourneyTagLock = jsonObject.optBoolean("confirmJourneyTagLock")
        return MobileUploadConfig(
            wifiOnlyDataUploads = wifiOnlyDataUploads,
            unitSystem = unitSystem,
            batteryConservationLevel = batteryConservationLevel,
            confirmJourneyTagLock = confirmJourneyTagLock
        )
    }

    @JvmField
    var logger: RotatingLogFile? = null

    @JvmStatic
    fun getLogger(): RotatingLogFile? {
        // Creation happens under the class lock, so concurrent callers share one file. An
        // IOException returns null and leaves logger unset, so the next call tries again.
        synchronized(SdkUtils::class.java) {
            if (logger == null) {
                try {
                    logger = LogRegistry.getOrCreateLogger(LogType.SDK_METHOD_CALLS)
                } catch (e: IOException) {
                    return null
                }
            }
            return logger
        }
    }

    @JvmStatic
    fun getBuildVariant(ctx: Context?): String {
        if (ctx == null) {
            val e = RuntimeException("Null context when checking build variant")
            Logger2.warn("BuildUtils", "Null context when checking build variant", e)
            return "generic"
        }

        val packageName = ctx.packageName
        val pm = ctx.packageManager

        val version: String?
        try {
            val app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            version = app.metaData.getString("com.drarorio.longVersion")
        } catch (t: Throwable) {
            Logger2.debug("BuildUtils", "Failed to retrieve version data")
            ErrorReporter.report(Exception(t))
            return "generic"
        }

        if (version == null) return "generic"

        return version
    }


    @JvmStatic
    fun logCall(methodName: String, vararg args: Any?) {
        logMessage("CALL", methodName, *args)
    }

    @JvmStatic
    fun logInfo(methodName: String, vararg args: Any?) {
        logMessage("INFO", methodName, *args)
    }

    @JvmStatic
    fun logMessage(v: String, methodName: String, vararg args: Any?) {
        val activityLogger = getLogger()
        if (activityLogger != null) {
            try {
                val sb = StringBuilder()
                sb.append(v)
                sb.append(' ')
                sb.append(methodName)

                var i = 0
                for (arg in args) {
                    sb.append(" arg")
                    sb.append(i++)
                    sb.append(": ")
                    sb.append(arg)
                }

                activityLogger.write(sb.toString())
            } catch (e: IOException) {
            }
        }
    }

    @JvmStatic
    fun parseJourneyTagConfig(jsonObject: JSONObject?) = jsonObject?.let {
        val tagTimeout = it.optLong("tagTimeoutMs")
        val enableEditJourneyTag = it.optBoolean("enableEditJourneyTag")
        val tagLockingEnabled = jsonObject.optBoolean("tagLockingEnabled")
        val journeyEditingOption = jsonObject.optString("journeyEditingOption").let {
            try {
                JourneyEditingOption.valueOf(it)
            } catch (e: IllegalArgumentException) {
                Logger2.warn("ServiceConfigMapper", "Failed to parse enum value", e)
                JourneyEditingOption.ALL_JOURNEY_TYPES
            }
        }
        return@let JourneyTaggingConfig(
            tagTimeoutMs = tagTimeout,
            enableEditJourneyTag = enableEditJourneyTag,
            tagLockingEnabled = tagLockingEnabled,
            journeyEditingOption = journeyEditingOption
        )
    }
}
