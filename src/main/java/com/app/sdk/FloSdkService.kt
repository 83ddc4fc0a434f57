/*
 * Runs the SDK as an Android service that connects the core to its data sinks, the session
 * registry and the local repository. onCreate installs the dependency modules and moves cached
 * scores, service configuration and journey map files into the repository database. It then starts
 * the core, requests the SDK config, and registers a lifecycle observer and a pause listener that
 * heartbeat or flush through the core. startForegroundSetup links the telematics holder, data
 * managers and session registry back to this service, and releaseResources breaks those links and
 * nulls the fields. Code that uses those fields with !! must therefore run between the two.
 */
package com.app.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.text.TextUtils
import android.util.JsonWriter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.apicache.ApiCache
import app.apicache.PolicyTargetsCache
import app.apicache.PolicyTargetsTransaction
import flo.sdk.auth.CredentialsListener
import flo.sdk.auth.FloPreferences
import flo.sdk.auth.JourneySnapshot
import app.callback2.EventListener2 as EventListener
import app.callback2.PostingCallbackHandler
import com.brirafen.GetUserConfigurationTransaction
import com.core.CoreService
import com.core.Environment
import com.app.coroutine.InsertEntriesLambda
import com.app.coroutine.MigrateIdsLambda
import com.app.coroutine.Migrations
import com.app.coroutine.OverwriteLambda
import com.app.coroutine.ScoreCacheKey
import com.app.coroutine.ScoreCacheStorage
import com.bridaren.TripQueryDao
import com.drarorio.pause.PauseStateBase
import com.repository.manager.ClearCacheSuspend
import com.repository.manager.CoroutineScopes
import com.repository.manager.RepositoryModule
import com.calnevel.repository.toScoreFeedbacks
import com.app.session.toDomain
import com.drarorio.api.v3.definition.data.Drivers
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse
import com.drarorio.api.v3.definition.services.ScoreBanding
import com.drarorio.api.v3.definition.services.ScoreTarget
import com.drarorio.api.v3.definition.services.ServiceConfiguration
import com.drarorio.repository.internal.RepositoryDb
import com.drarorio.sdk.exceptions.FloInvalidParameterException
import com.drarorio.sdk.internal.DataManager
import com.drarorio.sdk.internal.JourneyDataManager
import com.drarorio.sdk.internal.ServiceConfigHelper
import com.drarorio.sdk.internal.TelematicsContextHolder
import codes.ErrorCode
import events.Event2
import app.error.SdkCheckedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.locale.ErrorLogger
import logging.Logger2
import di.module.ToothpickModuleInit
import app.notify.LoginSession
import androidx.core.content.PermissionChecker
import callback.ApiCallback as ProtocolFactory
import callback.ApiCallback as RequestCallback
import app.util2.ScopeUtils
import sinks.DataSink
import sinks.HeartbeatSink
import callback.ResponseCallback
import tasks.TaskRegistry
import toothpick.ktp.binding.module
import trip.model.TripRecord
import app.android.AndroidUtils
import app.android.StreamUtils
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract base: passes true, default feature flags, the production environment and the concrete
 * core class to CoreService, and receives logger events as an EventListener.
 */
abstract class FloSdkService constructor(coreClass: Class<*>) : CoreService(
    true,
    DefaultFeatureFlags(), Environment.PRODUCTION, coreClass
), EventListener {
    companion object {
        @JvmStatic
        fun postCallback(handler: Handler, callback: ResponseCallback?, error: Throwable?) {
            // With a null callback nothing is posted and the error is dropped; otherwise the
            // notifier runs later on the handler's thread.
            if (callback != null) handler.post(LoginFailureNotifier(callback, error))
        }

        @JvmStatic
        fun isServiceReady(context: Context): Boolean {
            // Ready needs both a non-empty stored user identifier and the required permissions; a
            // failure reading preferences leaves username null, so the result is false.
            var ready = false
            var username: String? = null

            try {
                username = FloPreferences(context).userIdentifier
            } catch (e: Exception) {
                Logger2.warn("Dc/FloSDK", "sserrok")
            }
            if (!TextUtils.isEmpty(username) && AndroidUtils.hasRequiredPermissions(context, true, true)) ready =
                true
            return ready
        }

        @JvmField
        var instance: FloSdkService? = null
    }

    @JvmField
    val configLoaded = AtomicBoolean(false)
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    init {
        // Runs before the fields below are initialised, so instance already points at this object
        // while they are still being built.
        instance = this
    }

    val dataSink = PostingCallbackHandler(DataSink::class.java)
    val heartbeatSink = PostingCallbackHandler(HeartbeatSink::class.java)
    /**
     * Every entry is cancelled in onDestroy and the map is then set to null.
     */
    var pendingCallbacks: ConcurrentHashMap<Any, ResponseCallback>? =
        ConcurrentHashMap<Any, ResponseCallback>()
    @JvmField
    var telematicsManager: TelematicsContextHolder? = TelematicsContextHolder()
    @JvmField
    var dataManager: DataManager? = DataManager()
    @JvmField
    var journeyDataManager: JourneyDataManager? = JourneyDataManager()
    @JvmField
    var idRegistry: LoginSession? = LoginSession()
    val timeSource = contexts.ServerTimeSource(this)

    init {
        @Suppress("LeakingThis")
        listener = SessionListener()
    }

    inner class SessionListener : CredentialsListener {
        /**
         * Builds a TripRecord from the snapshot and the telematics context, then sends pending
         * data; it throws if telematicsManager was already released.
         */
        override fun accept(snapshot: JourneySnapshot) {
            val sink = dataSink.proxy
            TripRecord(snapshot, telematicsManager!!.buildContext())
            sink.sendPending()
        }
    }

    /**
     * Every event first flushes the data sink; only LOGGING_STOPPED also re-runs the
     * policy-targets request, and only when the registry and its api cache are both set.
     */
    final override fun onEvent(event: Event2) {
        val sink: DataSink = dataSink.proxy
        sink.flush()
        when (event) {
            Event2.LOGGING_STOPPED -> {
                val manager = idRegistry
                if (manager != null) {
                    val apiCache = manager.apiCache
                    if (apiCache != null) {
                        val request = PolicyTargetsCache()
                        apiCache.execute(request)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Passes its user id, device id and delegate to GetUserConfigurationTransaction unchanged.
     */
    class TaggedCallback(userId: String, deviceId: String, delegate: ProtocolFactory) :
        GetUserConfigurationTransaction(userId, deviceId, delegate)

    inner class PolicyTargetsCallback : RequestCallback() {
        override fun onSuccess(result: Any) {
            // Casts the result to PolicyTargetsResponse, so any other type throws
            // ClassCastException; it is stored under the PolicyTargetsCache key.
            ApiCache(this@FloSdkService).store(PolicyTargetsCache(), result as PolicyTargetsResponse)
        }
    }

    /** The policy targets fetched with a login (LoginTask); the answer is kept in the api cache. */
    inner class FloServiceTransaction : PolicyTargetsTransaction() {
        private val callback = PolicyTargetsCallback()

        /**
         * A null result throws at !! before the callback runs.
         */
        override fun onSuccess(result: Any?) = callback.onSuccess(result!!)

        override fun onFailure(throwable: Throwable) = callback.onFailure(throwable)
    }

    /**
     * Returns a JSON object of status flags: one "true"/"false" entry per required permission,
     * keyed by that map's value, then optimisations_exemption, user_pause and battery_pause.
     * Because LinkedHashMap keeps insertion order, the keys come out in that order; its capacity
     * is 3 plus the permission count to hold the three extra flags.
     */
    final override fun getServiceName(): String {
        val permissionsMap = AndroidUtils.getRequiredPermissions(false).let {
            val data = LinkedHashMap<String, String>(3 + it.size)

            for (entry in it) {
                val allowed: Boolean = PermissionChecker.checkSelfPermission(this, entry.key) == PackageManager.PERMISSION_GRANTED
                data[entry.value] = allowed.toString()
            }
            data
        }

        val service = (getSystemService(POWER_SERVICE) as PowerManager)
        permissionsMap["optimisations_exemption"] = service.isIgnoringBatteryOptimizations(packageName).toString()
        val manager = core!!.getBackgroundGovernor()!!
        // Pause expiry is checked before userPause is read, so the flag reports the state after
        // that check.
        manager.checkPauseExpired()
        permissionsMap["user_pause"] = manager.userPause.isActive.toString()

        // Any failure updating the battery state is logged, and battery_pause is then reported as
        // "false".
        val batteryBlocked = try {
            val governor = core!!.getBackgroundGovernor()!!
            governor.updateBatteryState()
            governor.batteryBlocked
        } catch (ex: Exception) {
            Logger2.error("Service", "Error getting suppression", ex)
            false
        }
        permissionsMap["battery_pause"] = batteryBlocked.toString()

        val writer = StringWriter()
        val jw = JsonWriter(writer)

        try {
            jw.beginObject()
            for (entry in permissionsMap) {
                jw.name(entry.key)
                jw.value(entry.value)
            }
            jw.endObject()
            jw.flush()

            return writer.toString()
        } catch (e: IOException) {
            Logger2.warn("Dc/FloSDKServiceImpl", "Failed to format heartbeat metadata", e)
            // On an IOException a one-key object is returned instead, with the exception's text as
            // the value of "error".
            return String.format(Locale.ROOT, "{\"error\":\"%s\"}", e)
        } finally {
            // Both writers are closed here on every path, including after the successful return.
            StreamUtils.closeQuietly(jw)
            StreamUtils.closeQuietly(writer)
        }
    }

    /**
     * Order: the notification first, then the back-references, then the registry's api cache and
     * restored policy targets, then logger registration, and last every task in TaskRegistry. It
     * throws if releaseResources has already nulled these fields.
     */
    final override fun startForegroundSetup() {
        setUpForegroundNotification()
        telematicsManager!!.applyContext(this)
        dataManager!!.service = this
        journeyDataManager!!.service = this
        idRegistry!!.let {
            it.sdk = this
            it.apiCache = ApiCache(it, this, null)
            val policyRequest = PolicyTargetsCache()
            // Loads the cached policy targets for the same request key and restores them into the
            // registry.
            it.restore(policyRequest, it.apiCache!!.load(policyRequest))
        }
        core!!.getLoggingController().logger.register(this)
        for (task in TaskRegistry.tasks) {
            task.execute()
        }
    }

    final override fun onAuthFailure() {
        // The RuntimeException is created only so the log carries a stack trace of this call.
        Logger2.log(
            4,
            4,
            "Dc/FloSDKServiceImpl",
            "Core is being unregistered!",
            RuntimeException("Traceback")
        )
        // Each step except the preference write and stopSelf catches its own exception, so the
        // later steps still run.
        try {
            core!!.resetCredentials()
        } catch (ex: Exception) {
            Logger2.warn("Dc/FloSDKServiceImpl", "err res c")
        }
        telematicsManager!!.contextData?.let {
            ErrorLogger.putBoolean(
                it.preferences!!, "enable_telematics",
                false
            )
        }

        try {
            // Stops the notification only on Build.VERSION_CODES.N and above; a failure is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) stopForegroundNotification()
        } catch (ex: Exception) {
        }
        stopSelf()

        try {
            heartbeatSink.proxy.flush()
        } catch (ex: Exception) {
            Logger2.warn("Dc/FloSDKServiceImpl", "cbprov fail")
        }
    }

    /**
     * The repository module is installed first because every lookup below depends on it.
     * ToothpickModuleInit is installed just before super.onCreate(), and the config, lifecycle and
     * pause wiring come after it because they read core.
     */
    override fun onCreate() {
        val context = applicationContext

        CoroutineScopes.getScope()
        ScopeUtils.openAppScope().installModules(module(RepositoryModule(context)))

        val scoreCacheStorage = ScoreCacheStorage(context)
        val serviceConfigurationCacheKey = ScoreCacheKey("full_service_configuration")
        // A legacy full service configuration, if cached, is mapped to domain form and written by
        // OverwriteLambda with false. A missing scope binding throws a RuntimeException, which is
        // only logged.
        val serviceConfig = scoreCacheStorage.read(serviceConfigurationCacheKey) as ServiceConfiguration?
        serviceConfig?.let { serviceConfiguration ->
            // EXECUTE MIGRATION HERE
            val domainConfig = serviceConfiguration.toDomain()

            try {
                val coScope: CoroutineScope =
                    ScopeUtils.openAppScope().getInstance(CoroutineScope::class.java, "RepoCoroutineScope")
                coScope.launch {
                    OverwriteLambda(domainConfig, false)()
                }
            } catch (e: RuntimeException) {
                Logger2.error("RepoPopulator", "Failed to populate ServiceConfig repo", e)
            }
        }
        // The legacy entry is deleted even when the write was not launched or failed.
        scoreCacheStorage.deleteCache(serviceConfigurationCacheKey)

        // When no RepositoryDb resolves, all score migrations are skipped, but the trip-history
        // and map-point steps still run.
        val db: RepositoryDb? = ScopeUtils.getInstanceSafely(RepositoryDb::class.java)

        val emitNotification = false
        if (db != null) {
            // Driver and journey feedback are migrated without a notification; only the policy
            // bands below pass true.
            Migrations.migrateScores(scoreCacheStorage, "driver_scores_feedback", db, ScoreTarget.DRIVER, emitNotification)
            Migrations.migrateScores(scoreCacheStorage, "scores_feedback_JOURNEY", db, ScoreTarget.JOURNEY, emitNotification)

            val cacheKey = ScoreCacheKey("self_driver");
            val selfDrivers = scoreCacheStorage.read(cacheKey) as Drivers?
            val policyId = selfDrivers?.drivers?.getOrNull(0)?.policyId
            // The key comes from the first driver's policyId, so policy "P1" gives
            // "BandsCache_P1"; with no drivers or no id this step is skipped.
            policyId?.let { Migrations.migrateScores(scoreCacheStorage, "BandsCache_$policyId", db, ScoreTarget.POLICY, true) }

            val scoreBandCacheKey = ScoreCacheKey("SCORE_BANDING", true)
            val scoreBanding = scoreCacheStorage.read(scoreBandCacheKey) as ScoreBanding?
            scoreBanding?.let{
                // The banding entry is deleted only when its grid is set, and only once its
                // entries are stored, so it stays if no coroutine scope was found.
                if (scoreBanding.isSetScoreBandingGrid) {
                    val scoreFeedback = scoreBanding.toScoreFeedbacks()
                    val coroutineScope: CoroutineScope? =
                        ScopeUtils.getInstanceSafely(CoroutineScope::class.java, null, "RepoCoroutineScope")

                    coroutineScope?.launch {
                        InsertEntriesLambda(db, scoreFeedback)()
                        scoreCacheStorage.deleteCache(scoreBandCacheKey)
                    }
                }
            }
        }

        // trip history
        val key = ScoreCacheKey("self_driver");
        val selfDrivers = scoreCacheStorage.read(key) as Drivers?
        val driverId = selfDrivers?.drivers?.getOrNull(0)?.driverId

        driverId?.let {
            val historicalMileage = scoreCacheStorage.read(ScoreCacheKey("HistoricalMileage"))
            val scoresCache = scoreCacheStorage.read(ScoreCacheKey("ScoresCache"))
        }
        // Both legacy caches are deleted whether or not a driver id was found.
        scoreCacheStorage.deleteCache(ScoreCacheKey("HistoricalMileage"))
        scoreCacheStorage.deleteCache(ScoreCacheKey("ScoresCache"))

        // listFiles can return null, and the ?. chain then skips the migration.
        val folder = File(context.cacheDir.absolutePath, "/largecache")
        if (folder.isDirectory) {
            val files = folder.listFiles()
            val journeyIds = files
                ?.filter {
                    it.name.startsWith("JourneyMapPoints_")
                }
                ?.map {
                    // Turns "JourneyMapPoints_abc.cache" into "abc"; replace removes every
                    // occurrence of each substring, not only the prefix and suffix.
                    it.name.replace("JourneyMapPoints_", "").replace(".cache", "")
                }
            journeyIds?.let {
                if (it.isNotEmpty()) {
                    val coroutineScope: CoroutineScope? =
                        ScopeUtils.getInstanceSafely(CoroutineScope::class.java, null, "RepoCoroutineScope")

                    val dispatcher: CoroutineDispatcher? =
                        ScopeUtils.getInstanceSafely(CoroutineDispatcher::class.java, null, "RepoIoDispatcher")

                    val tripQuery: TripQueryDao? = ScopeUtils.getInstanceSafely(TripQueryDao::class.java)

                    // The id migration is launched on the IO dispatcher only when the scope,
                    // dispatcher and TripQueryDao all resolve; otherwise nothing is migrated on
                    // this start.
                    if (coroutineScope != null && dispatcher != null && tripQuery != null) {
                        coroutineScope.launch (dispatcher) {
                            MigrateIdsLambda(it, tripQuery, scoreCacheStorage)()
                        }
                    }
                }
            }
        }

        // Cache clearing runs on the CoroutineScopes scope, not the repository scope used above.
        CoroutineScopes.getScope().launch {
            ClearCacheSuspend(context = context)()
        }

        ScopeUtils.openAppScope().installModules(module(ToothpickModuleInit.instance))

        super.onCreate()

        val serviceConfigHelper = ServiceConfigHelper()
        // A cached config marks the config as loaded at once; getSdkConfig still runs afterwards
        // with the same flag.
        serviceConfigHelper.getCachedConfig()?.let {
            configLoaded.set(true)
        }
        try {
            FloPreferences(this)
            val apiKey = FloPreferences.getApiKey()
            ServiceConfigHelper().getSdkConfig(apiKey, configLoaded)
        } catch (e: SdkCheckedException) {
            Logger2.error("Dc/FloSDKServiceImpl", "Failed to get apiKey for ServiceConfig lookup")
            configLoaded.set(true)
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {}
                override fun onStart(owner: LifecycleOwner) {}
                // On app resume, a heartbeat with code 4 is sent only when the diag heartbeat key
                // is in the core preferences; otherwise the discard is logged.
                override fun onResume(owner: LifecycleOwner) {
                    core?.let { currentCore ->
                        if (currentCore.preferences.preferences.contains("com.drarorio.flo.diagheartbeatmillis")) {
                            currentCore.getHeartbeat()?.heartbeat(4)
                        } else {
                            Logger2.info("Dc/FloSDKServiceImpl", "Heartbeat for app resume discarded")
                        }
                    }
                }

                override fun onPause(owner: LifecycleOwner) {}
                override fun onStop(owner: LifecycleOwner) {}
                override fun onDestroy(owner: LifecycleOwner) {}
            }.also { lifecycleObserver = it })

        // Each pause transition flips its flag with compareAndSet and flushes only when the flag
        // really changed, so calling pauseManually twice flushes once. clearManualPause and
        // resumeManually share pausedByUser, so whichever runs first is the one that flushes.
        core?.let { it.getBackgroundGovernor()!!.listener = object : PauseStateBase(it) {
            override fun pauseManually(timerValue: Long) {
                if (pausedByUser.compareAndSet(false, true)) (dataSink.proxy).flush()
            }

            override fun resumeManually(timerValue: Long) {
                if (pausedByUser.compareAndSet(true, false)) dataSink.proxy.flush()
            }

            override fun startAutoPause() {
                if (suppressed.compareAndSet(false, true)) dataSink.proxy.flush()
            }

            override fun endAutoPause() {
                if (suppressed.compareAndSet(true, false)) dataSink.proxy.flush()
            }

            override fun clearManualPause() {
                if (pausedByUser.compareAndSet(true, false)) dataSink.proxy.flush()
            }
        } }
    }

    final override fun onDestroy() {
        // instance is cleared before anything else, so callers stop reaching this service while it
        // shuts down.
        instance = null
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
        releaseResources()

        for ((_, value) in pendingCallbacks!!) {
            value.cancel()
        }

        pendingCallbacks = null
        super.onDestroy()
    }

    /**
     * Each block is guarded by ?.let and nulls its own field, so a second call changes nothing.
     * Telematics is disabled and the device and user ids are set to "" only when the holder has
     * context data and a service with a core; the holder field is nulled in every case.
     */
    fun releaseResources() {
        core?.getLoggingController()?.let { it.logger.unregister(this) }

        telematicsManager?.let { holder ->
            holder.contextData?.let { contextData ->
                holder.service?.core?.let { coreService ->
                    ErrorLogger.putBoolean(contextData.preferences!!, "enable_telematics", false)
                    coreService.setDeviceId("")
                    coreService.setUserId("")
                    holder.service = null
                    holder.contextData = null
                }
            }
            telematicsManager = null
        }

        dataManager?.let {
            it.service = null
            dataManager = null
        }

        journeyDataManager?.let {
            it.service = null
            journeyDataManager = null
        }

        idRegistry?.let {
            it.sdk = null
            it.apiCache = null
            idRegistry = null
        }
    }

    /**
     * Resources are released first. Credential reset and shutdown failures, including a null core
     * hitting !!, are logged and not rethrown. The state becomes UNINITIALISED only if
     * logoutAndShutdown returns, and stopSelf always runs.
     */
    fun logout() {
        releaseResources()

        try {
            core!!.resetCredentials()
        } catch (t: Exception) {
            Logger2.log(4, 4, "Service", "Error resetting credentials during logout", t)
        }

        try {
            core!!.logoutAndShutdown()
            state.set(CoreService.InitState.UNINITIALISED)
            Logger2.info("Service", "Core uninitialised after log out")
        } catch (t: Throwable) {
            Logger2.log(4, 4, "Service", "Error wiping data", t)
        }

        this.stopSelf()
    }

    @Throws(FloInvalidParameterException::class)
    fun validateId(category: SubjectType, id: String?) {
        val manager = idRegistry!!
        val apiCache = manager.apiCache
        val request = PolicyTargetsCache()
        apiCache?.execute(request)

        val errorCode = ErrorCode.INVALID_PARAMETER
        if (category == SubjectType.DRIVER && !manager.driverIds.contains(id)) {
            throw FloInvalidParameterException(errorCode, "Driver ID not found: " + id)
        } else if (category == SubjectType.VEHICLE && !manager.vehicleIds.contains(id)) {
            throw FloInvalidParameterException(errorCode, "Vehicle ID not found: " + id)
        } else if (category == SubjectType.POLICY && !manager.policyId.equals(id, ignoreCase = true)) {
            throw FloInvalidParameterException(errorCode, "Policy ID not found: " + id)
        }
    }
}
