package com.obtarex

import app.android.AndroidUtils
import app.android.Initializer
import app.apicache.ApiCache
import app.apicache.ApiCacheItem
import app.apicache.DiscountCacheItem
import app.journey.ServiceConfig
import app.journey2.LocalDataSource
import app.util2.ScopeUtils
import com.core.SecurePreferences
import com.galnotix.TelematicsCore
import com.repository.manager.JourneyRecorder
import com.repository.manager.LoadState
import com.repository.manager.Result
import com.repository.manager.toResult
import com.drarorio.api.v3.definition.services.AppCommand
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger2
import app.locale.ErrorLogger as PreferenceHelper

/**
 * Handles commands sent by the backend to the client.
 *
 * Commands may be of arbitrary age, so this class keeps the timestamp of the newest command it has seen
 * in the 'latest_app_command_raised_at' preference.
 */
class AppCommandHandler @JvmOverloads constructor(
        private val core: TelematicsCore?,
        commands: List<AppCommand>?,
        newUser: Boolean = false) {

    companion object {
        private const val TAG = "AppCommandHandler"
    }

    /** Reference to injected data source */
    lateinit var repo: LocalDataSource

    /** Reference to injected coroutine scope */
    lateinit var repoCoroutineScope: CoroutineScope

    /** Shortcut to get preferences and avoid unnecessary null checks */
    private val preferences: SecurePreferences? = core?.preferences

    init {
        // inject dependencies
        ScopeUtils.openAppScope().inject(this)

        // if we have no reference, do nothing
        if (core != null && preferences != null && commands != null) {
            // we need to know where we're up to
            var latestTimestamp = preferences.preferences.getLong("latest_app_command_raised_at", 0L)
            // Computed once before the loop, so every command in this batch sees the same flag. It
            // is true only while no timestamp has ever been stored (0), and then commands 1 and 4
            // are skipped.
            val isAuthNeeded = (latestTimestamp == 0L)
            // the timestamp stored before this batch, used to skip commands already handled
            val storedTimestamp = latestTimestamp

            // execute every command, keeping track of the newest timestamp
            commands.forEach {
                // Commands not newer than the stored timestamp were already handled, so skip them.
                // raisedAt 0 (the fallback command after a failed sync) always runs.
                if (it.raisedAt in 1..storedTimestamp) {
                    return@forEach
                }
                if (it.raisedAt > latestTimestamp) {
                    // update timestamp with the newer command timestamp
                    latestTimestamp = it.raisedAt
                }
                // Commands newer than the stored timestamp run in list order.
                handleCommand(it, isAuthNeeded)
            }

            // store the timestamp for new users or once a timestamp is known
            if (newUser || latestTimestamp > 0) {
                // never store 0, which marks the unset state
                val timestamp = 1L.coerceAtLeast(latestTimestamp)
                // The stored value is at least 1, so a new user with no commands stores 1, and the
                // next run sees isAuthNeeded as false.
                preferences.preferences.edit().putLong("latest_app_command_raised_at", timestamp).apply()
            }
        }
    }

    /**
     * Handles a single command, logging it and performing requests as necessary
     *
     * @param command the command - should never be null
     * @param isAuthNeeded true if no command timestamp had been stored yet
     */
    private fun handleCommand(command: AppCommand, isAuthNeeded: Boolean)
    {
        val serviceCommand = command.command
        Logger2.verbose(TAG, "Received command " + serviceCommand?.name)
        // dispatch on the ordinal of the received command
        when (command.command?.ordinal ?: -1) {

            // ------------------------------------------------------------------------------------------------

            // handling for new server-side commands go here

            // ------------------------------------------------------------------------------------------------

            0 ->
                requestPreferences()

            1 -> {
                if (!isAuthNeeded) {
                    resetCacheAges()
                }
            }

            2 -> {
                core?.uploadDiagnosticLogsNow()
            }

            // The order matters here: cache ages are zeroed and the cached discount item removed
            // before the preferences request is launched.
            4 -> {
                if (!isAuthNeeded) {
                    // reset the cache ages, drop the cached item and request the preferences again
                    resetCacheAges()
                    core?.let {
                        it.telematicsContext?.let { ctx ->
                            ApiCache(ctx).remove(DiscountCacheItem())
                        }
                    }
                    requestPreferences()
                }
            }
        }
    }

    /**
     * Load the configuration values to use with the battery governor.
     */
    private fun loadBatterySavingValues(): IntArray {
        // This stays 0 if the context or its resources are null, or if the array resource is not
        // found. Either way getIntArray below then throws.
        var identifier = 0
        core?.telematicsContext?.let { context ->
            context.resources?.let { resources ->
                identifier = resources.getIdentifier(
                        "pref_battery_saving_values", "array", context.packageName)
            }
        }

        try {
            // The !! throws when core, its context or its resources are null. Every failure is
            // logged and rethrown, and the caller in applyConfig swallows it.
            return core?.telematicsContext?.resources?.getIntArray(identifier)!!
        } catch (e: Exception) {
            val msg = "Could not retrieve battery pause values from pref_battery_saving_values - constant changed? ignoring request to change battery saving values"
            Logger2.error(TAG, msg)
            throw(e)
        }
    }

    /**
     * Performs the steps necessary to receive new preference data from the server.
     */
    private fun requestPreferences()
    {
        Logger2.info(TAG, "Requesting latest app preferences")

        // resolve environment and app version
        val environment: String? = core?.getEnvironment()
        val key: String? = core?.getContext()?.let { AndroidUtils.getAppVersionName(it) }

        // Nothing is requested unless both the environment and the app version name resolve.
        if (environment != null && key != null) {
            // The request runs asynchronously on the injected scope, so applyConfig runs after
            // this method has returned.
            repoCoroutineScope.launch {
                // query service for the configuration of this environment at this version
                @Suppress("UNCHECKED_CAST")
                val result = (repo.getServiceConfig(environment, key, 0L) as Flow<LoadState>).toResult()
                when (result) {
                        /**
                         * If preferences were successfully retrieved, apply them
                         */
                        is Result.Success -> applyConfig(result.data as ServiceConfig)

                        /**
                         * if we failed to retrieve service preferences, log it
                         */
                        else -> Logger2.error(TAG, "Failed to retrieve service configuration")
                }
            }
        }
    }

    /**
     * Resets the latest request age of all endpoints for which a result has been cached,
     * then restarts the journey manager
     */
    private fun resetCacheAges() {
        core?.let {
            (it.telematicsContext?.also { context ->
                val apiCache = ApiCache(context)
                // matches() requires the whole key to fit, and group 1 captures the text between
                // the prefix and ".age". The contains() checks below are a cheap pre-filter.
                val regex = Pattern.compile("com.drarorio.core.apicacher.(.+).age")
                val storage = apiCache.storage

                // retrieve all preferences, including (as usual) preferences unintended
                val allPrefs = storage.preferences.all

                // build array of returned preferences
                val prefNames = ArrayList<String>()
                // Names are collected in a first pass, and the preferences are written only after
                // iteration has finished.
                for (entry in allPrefs.entries) {
                    val key = entry.key
                    if (key.contains("com.drarorio.core.apicacher.") &&
                            key.contains(".age")) {
                        val matcher: Matcher = regex.matcher(key)
                        if (matcher.matches() && matcher.groupCount() > 0) {
                            prefNames.add(matcher.group(1))
                        }

                    }
                }

                // reset all preferences to zero
                var dateValue: Long
                var prefName: String
                for (prefOriginal in prefNames) {
                    dateValue = 0
                    // The captured name is rebuilt into a key with ApiCache.prefixedKey before its
                    // age is set to 0.
                    prefName = ApiCache.prefixedKey(prefOriginal, ".age")
                    storage.preferences.edit().putLong(prefName, dateValue).apply()
                }
            })
        }

        // restart the journey manager so it will rerun soon
        val journeyManager = ScopeUtils.getInstanceSafely(JourneyRecorder::class.java)
        // The journey recorder is restarted even when core is null. resolve may return null, in
        // which case nothing restarts.
        journeyManager?.start()
    }

    /**
     * Finds nearest threshold.
     *
     * @param batteryLevel the battery level
     * @return the threshold
     */
    private fun findThreshold(batteryLevel: Int, thresholds: IntArray): Int {
        // An empty array throws here. The result is the last element in array order that is not
        // above batteryLevel, clamped up to the first element. For example, with [10, 20, 30], a
        // level of 5 gives 10, 25 gives 20, and 35 gives 30.
        var closestVal = thresholds[0]

        if (batteryLevel <= closestVal) // lower than minimum setting
        {
            return closestVal
        }

        for (i in thresholds) {
            if (batteryLevel >= i) {
                closestVal = i
            }
        }
        return closestVal
    }


    /**
     * Apply the new set of configurations from service call
     */
    fun applyConfig(config: ServiceConfig?)
    {
        if (config != null) {
            // if no reference we can't do anything
            core?.let {

                preferences?.let { preferences ->

                    val usesApiKey = it.telematicsContext.usesApiKey

                    // Upload, battery and unit settings are applied only when the context does not
                    // use an API key.
                    if (!usesApiKey) {
                        config.mobileUpload?.let { mobileUpload ->

                            // wifiOnlyDataUploads: only attempt uploads when on wifi
                            Logger2.info(TAG, "TKY-33 Setting Mobile Uploads = $mobileUpload.wifiOnlyDataUploads")
                            preferences.preferences.edit().putBoolean("disable_3g_upload", mobileUpload.wifiOnlyDataUploads).apply()

                            // Any failure loading or applying thresholds is swallowed, so the unit
                            // system below is still stored.
                            try {
                                // batteryConservationLevel: battery level used for the governor thresholds
                                Logger2.info(TAG, "TKY-33 Setting Battery Threshold = $mobileUpload.batteryConservationLevel")
                                it.telematicsContext?.let { ctx ->
                                    val batteryLevel = findThreshold(mobileUpload.batteryConservationLevel, this.loadBatterySavingValues()).toLong()
                                    try {
                                        val governor = ctx.core!!.getBackgroundGovernor()!!
                                        // The three fields change under the governor's lock so
                                        // readers never see a partial update. For example, level
                                        // 20 gives low 20 and high 21.
                                        synchronized(governor) {
                                            governor.paused = true
                                            governor.batteryLow = batteryLevel
                                            governor.batteryHigh = batteryLevel + 1
                                        }

                                        ctx.saveGovernor()

                                    } catch (e: Exception) {
                                        Logger2.warn("Service", "Error setting thresholds", e)
                                        // The governor is saved whether or not setting the
                                        // thresholds threw.
                                        ctx.saveGovernor()
                                    }
                                }
                            } catch (e:Exception){ }

                            // unitSystem: the measurement system to configure
                            Logger2.info(TAG, "TKY-33 Setting Unit System = $mobileUpload.unitSystem")
                            // String lowercase
                            val systemUnitLowercase = mobileUpload.unitSystem.name.lowercase(Locale.ROOT)
                            preferences.preferences.edit().putString("distance_speed_unit", systemUnitLowercase).apply()

                            Logger2.info(TAG, "TKY-33 Setting Confirm Journey Tag Lock = $mobileUpload.confirmJourneyTagLock")
                        }
                    }

                    // The Service provides the logging policy.
                    config.logConfig?.let { logConfig ->

                        Logger2.info(TAG, "Configuring logging")

                        val logLevel = logConfig.level
                        Logger2.info(TAG, "Setting log level to $logLevel")
                        preferences.preferences.edit().putInt("log_level", logLevel).apply()

                        // invert state here: the config allows any network, the local setting locks uploads to wifi
                        val lockDownLogUploadToWifi = !logConfig.allowAnyNetwork
                        Logger2.info(TAG, "Setting log wifi ignore to $lockDownLogUploadToWifi")
                        PreferenceHelper.putBoolean(preferences.preferences, "log_upload_ignore_wifi_pref", lockDownLogUploadToWifi)

                        val logEnabled = logConfig.uploadEnabled
                        Logger2.info(TAG, "Setting log uploads to $logEnabled")
                        PreferenceHelper.putBoolean(preferences.preferences, "log_upload_enabled", logEnabled)

                        val cadenceCurrent = preferences.preferences.getLong("log_upload_cadence", ApiCacheItem.weekMillis)
                        val cadenceRequested = logConfig.cadenceMs
                        // This comparison must happen before the new cadence is written below. The
                        // "changed" timestamp is refreshed even when the cadence is unchanged.
                        val cadenceModified = (cadenceCurrent != cadenceRequested)
                        Logger2.info(TAG, "Setting log upload cadence to  $logConfig.uploadCadenceMs")
                        preferences.preferences.edit()
                                .putLong("log_upload_cadence", cadenceRequested)
                                .putLong("log_upload_cadence_changed", System.currentTimeMillis())
                                .apply()

                        val retentionPeriod = logConfig.retentionPeriod
                        Logger2.info(TAG, "Setting log retention period to $retentionPeriod")
                        preferences.preferences.edit().putLong("log_retention_period", retentionPeriod).apply()

                        // apply the config updates to the dynamic log collection, if applicable
                        it.getDiagnosticLogManager().applyPreferences(preferences, cadenceModified)

                        // re-initialise the logger with the new preferences
                        if (it.telematicsContext != null) {
                            // The logger is reconfigured only when a telematics context exists.
                            Logger2.applyLogLevel(preferences!!.preferences, Initializer.isInitialised())
                        }
                    }

                    // bluetooth enabled/disabled flag from service
                    config.bluetooth?.let { bluetooth ->
                        bluetooth.enabled?.let { enabled ->
                            PreferenceHelper.putBoolean(preferences.preferences, "bluetooth_enabled", enabled)
                        }
                    }

                    // journey tag timeout period and journey tagging options from service
                    config.journeyTagging?.let { tagConfig ->
                        preferences.preferences.edit().putLong("journeyTagTimeoutPeriod", tagConfig.tagTimeoutMs).apply()
                        // Each setting is committed by its own asynchronous apply.
                        preferences.preferences.edit().putBoolean("enableEditJourneyTag", tagConfig.enableEditJourneyTag).apply()
                        preferences.preferences.edit().putBoolean("tagLockingEnabled", tagConfig.tagLockingEnabled).apply()
                        preferences.preferences.edit().putString("journeyEditingOption", tagConfig.journeyEditingOption.toString()).apply()
                    }
                }
            }
        }
    }
}
