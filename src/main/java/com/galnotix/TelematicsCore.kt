/*
 * Central coordinator of a telematics service: it is built from a CoreService, a CoreProvider
 * whose getDefaults() map supplies feature flags and pluggable components, and an Environment. The
 * constructor starts a cipher generator thread, prints the stored wake-up alarm diagnostics,
 * requires a motion manager, sets up the background governor and its monitor, initialises
 * ApiManager, installs CoreModule into the "core" scope and registers itself as a listener on the
 * journey preferences. setCredentials leads to logIn, which injects from that scope, fetches user
 * or driver IDs, enqueues syncers and starts telematics. Preference changes then drive autostart
 * reversal and restarts, and logout, logoutAndShutdown and shutdown tear things down in order.
 */
package com.galnotix

import analytics.Analytics
import analytics.AnalyticsListeners
import android.app.job.JobScheduler
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import app.api.ApiClientConfig
import app.api.ApiManager
import app.api.ProviderChain
import app.apicache.ApiCache
import app.apicache.ApiCacheCallback
import app.apicache.ApiCacheItem
import app.apicache.DriversCache
import app.apicache.LargeCacheDirectory
import app.apicache.UserCache
import apicall.PendingApiCall
import battery.BackgroundGovernorMonitor
import bugs.BugHandler
import app.crash.ErrorReporter
import bugs.DefaultBugHandler
import bugs.DefaultDiagnosticHandler
import bugs.DiagnosticHandler
import app.cache2.PersistentCacheManager
import app.cache2.RsaKeyFactory
import checks.TypeChecks
import com.obtarex.AppCommandSyncer
import com.core.CoreProvider
import com.core.CoreService
import com.core.Environment
import com.core.FeatureFlag
import com.core.SecurePreferences
import com.database.DatabaseClient
import com.bridaren.sync.JourneySyncer
import com.app.di.CoreModule
import com.bridaren.sanitiser.ServiceClientProvider
import com.obtalix.DiagnosticLogManager
import com.diagnostics.DiagnosticsTask
import com.dynamic.DynamicTelematicsController
import com.drarorio.pause.PauseController
import com.melvirex.PushCallback
import com.melvirex.PushEvent
import com.app.sdk.SdkUtils
import com.repository.manager.JourneyRecorder
import com.app.timing.Syncer
import com.app.timing.SyncerSpec
import com.app.injection.PauseSyncer
import com.syncers.PreferenceSyncer
import com.drarorio.api.v3.definition.data.Driver
import com.drarorio.api.v3.definition.data.Drivers
import com.drarorio.api.v3.definition.exceptions.AuthenticationException
import com.drarorio.api.v3.definition.services.User
import config.DeviceInfo
import config.JourneyLimits
import events.EventTracker
import events.TrackedEvent
import executors.BackgroundExecutor
import app.background.BackgroundGovernor
import handlers.HandlerFactory
import app.trip.TransactionUtils
import app.heartbeat.HeartbeatManager
import jobs.JobFactory
import app.journey.ActiveJourney
import app.journey.MotionManager
import app.journey.ActiveJourneyFactory
import app.util2.GeneratedCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger2
import org.json.JSONArray
import pausestate.PauseStateHolder
import profile.DeviceProfile
import flo.sdk.auth.FloSdkProviderBase
import logging.state.LoggingController
import storage.secure.SecureStoreCreationException as SecureStorageException
import smarttag.SmartTagAutoStarter
import smarttag.SmartTagProvider
import smarttag.SmartTagReceiver
import app.util2.CipherGenerator
import app.util2.CipherHolder
import app.util2.ScopeUtils
import toothpick.ktp.KTP
import toothpick.ktp.binding.module
import api.ApiEvent
import api.ThriftTransactionClient
import trip.TripStartType
import uid.UidStore
import upload.UploadStats
import app.version.VersionManager
import wakeup.WakeUpAlarms
import app.wakeup.WakeUpHandler
import app.wakeup.WakeUpReceiver
import app.wakeup.ReceiverRegistrar
import java.io.File
import java.io.Serializable
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class TelematicsCore(
    val telematicsContext: CoreService,
    private val configProvider: CoreProvider,
    private val settingsProvider: Environment
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created in logIn only when BOOL_APP_ALIVE_HEARTBEAT is on; shutdown cancels its alarm,
     * unregisters it as a receiver and nulls it.
     */
    private var appAliveHeartbeat: HeartbeatManager? = null

    /**
     * Dereferenced with !! in initDynamicTelematics, so it must be set once logIn has injected
     * from the core scope; shutdown shuts it down and nulls it.
     */
    @JvmField
    var telematicsController: DynamicTelematicsController? = null

    private var sessionLabel: String? = null
    /**
     * Null until initDynamicTelematics fetches it from the core scope, so getActiveJourney callers
     * must cope with null before the first login.
     */
    private var journey: ActiveJourney? = null
    /**
     * Guards logIn against running twice; only logIn sets it and shutdown clears it, so a core
     * that was shut down can log in again.
     */
    private var loggedIn = false

    /**
     * Started in initDynamicTelematics after the controller; shutdown stops it and nulls it.
     */
    @JvmField
    var dataSync: JourneySyncer? = null

    /**
     * Assigned only through setSmartTagReceiver; stopSmartTagReceiver disconnects and unregisters
     * it but leaves the field set, while shutdown also nulls it.
     */
    private var smartTagReceiver: SmartTagReceiver? = null

    /**
     * logIn reads it with !!, marks its call active and executes its request, so it must be
     * present after injection.
     */
    @JvmField
    var pendingApiCall: PendingApiCall? = null

    /**
     * Passed to the ActiveJourneyFactory in createLogManager and handed out by getUploadManager
     * and getJourneyTracker2.
     */
    @JvmField
    var journeyTracker: ServiceClientProvider? = null

    /**
     * logIn enqueues its syncer specs here with !!.
     */
    @JvmField
    var syncer: Syncer? = null

    private val loggingController = LoggingController()
    /**
     * Starts as an empty string and changes only through setUserId; the ID fetched by fetchUserId
     * goes to the "platform_id" preference instead.
     */
    private var userId: String? = ""
    private var extraLabel: String? = ""
    private var deviceId: String? = ""
    /**
     * Becomes true only in backgroundGovernorFromSettings when battery conservation is enabled.
     */
    private var batterySaverMode = false
    private var smartTagAutoStart = false
    /**
     * Counts fetchUserId failures; nothing in this class resets it, so the retry limit applies to
     * failures over the object's lifetime.
     */
    private var retryCount = 0
    /**
     * Cleared when a user-ID fetch succeeds or gives up.
     */
    private val fetchingUserId = AtomicBoolean(false)

    /**
     * Written by setSession; volatile so a write on one thread is visible to readers on another.
     */
    @Volatile
    private var autoStartAllowed = true

    @Volatile
    private var autoStopAllowed = true

    /**
     * Guaranteed non-null: the constructor throws before assigning it if the service has no IMEI.
     */
    val imei: String
    private val statsRecorder: EventTracker
    private val uploadStats = UploadStats()
    /**
     * Holds the cipher generator whose thread the constructor starts; getKeyMaterial asks this
     * holder for the result.
     */
    private val sessionPrefs: CipherHolder
    /**
     * Taken from the app scope and shared with the diagnostic log manager, the battery monitor,
     * the version manager, the heartbeat and CoreModule; shutdown clears every alarm it holds.
     */
    private val wakeUpManager: WakeUpHandler
    private val diagLogManager: DiagnosticLogManager
    /**
     * The constructor requires the flag key to exist but casts to a nullable type, so a null value
     * passes; every use dereferences it with !!.
     */
    private val dsdManager: MotionManager?
    private var backgroundGovernor: BackgroundGovernor? = null
    /**
     * Stays null if building the background governor or its monitor threw in the constructor.
     */
    private var featureToggleMonitor: BackgroundGovernorMonitor? = null
    private var appVersion: String? = null
    /**
     * Wraps the authenticators from the provider; isProviderReady asks it to select one and
     * resetCredentials clears the selected one.
     */
    private val versionCheckingProviderChain: ProviderChain
    private val databaseClient: DatabaseClient
    /**
     * Receives the PauseController that logIn installs as the governor's listener when pause
     * syncing is on.
     */
    private val pauseControllerHolder: PauseStateHolder
    private var versionManager: VersionManager? = null

    /**
     * The order matters: the cipher generator needs the IMEI, the wake-up handler must exist
     * before the diagnostic log manager and battery monitor use it, and CoreModule must be
     * installed in the core scope before logIn injects from it.
     */
    init {
        // Marks the stored login state as logged out whenever a core is built; logIn later sets
        // the in-memory flag.
        SecurePreferences.setLoggedIn(telematicsContext, false, false)
        val deviceImei = telematicsContext.imei
        if (deviceImei == null) {
            throw NullPointerException("IMEI is null!")
        }
        imei = deviceImei

        statsRecorder = EventTracker(this)

        // All generator fields are assigned before start(), so the generator thread sees the IMEI as
        // password, the 8-byte salt, mode 1 (encrypt) and the one-byte IV placeholder from its first run.
        sessionPrefs = CipherHolder(CipherGenerator())
        val generatorThread = sessionPrefs.generator
        val generator = generatorThread as CipherGenerator
        // generateSeed draws 8 bytes from SecureRandom for the salt, so each construction gets a
        // different salt.
        val seed = SecureRandom().generateSeed(8)
        val buffer = ByteArray(1)
        generator.password = imei
        generator.salt = seed
        generator.mode = 1
        generator.iv = buffer
        generatorThread.start()

        // Snapshot of the provider's defaults, used at the end of construction for the
        // version-check key.
        val settings = configProvider.getDefaults()

        wakeUpManager = ScopeUtils.openAppScope().getInstance(WakeUpHandler::class.java)
        diagLogManager = DiagnosticLogManager(DiagnosticLogManager.AppHost(this, wakeUpManager))
        // The diagnostic log manager reads the journey preferences once at startup.
        diagLogManager.applyPreferences(getJourneyService(), true)

        val journeyService = getJourneyService()

        WakeUpReceiver.log("*********************")
        WakeUpReceiver.log("WakeUpManager startup")
        WakeUpReceiver.log("*********************")

        try {
            // A missing or empty preference skips the whole dump; otherwise it must be a JSON
            // array whose snapshot entry precedes the alarm entries it is compared with.
            val wakeDescription = journeyService.preferences.getString("wake_up_manager_diagnostics", "")

            if (!TextUtils.isEmpty(wakeDescription)) {
                val array = JSONArray(wakeDescription)
                // Stays -1 until a snapshot entry is read, so alarms listed before it are compared
                // against -1 and never flagged.
                var currentSnapshot = -1L
                for (i in 0 until array.length()) {
                    val alarmEntry = array.getJSONObject(i)
                    if (alarmEntry.has("snapshot")) {
                        val snapshot = alarmEntry.getLong("snapshot")
                        WakeUpReceiver.log("Now : " + SystemClock.elapsedRealtime())
                        WakeUpReceiver.log("Snapshot taken at : " + alarmEntry.getString("snapshot"))
                        // The count assumes exactly one snapshot entry in the array, so it reports
                        // the array length minus one.
                        WakeUpReceiver.log("Found " + (array.length() - 1) + " alarms")
                        // The snapshot time is shifted by WakeUpLog.elapsedOffset; for example,
                        // snapshot 10000 and offset 2000 give 8000, so an alarm with next 7500 is
                        // logged with the "** FAIL ** " prefix and one with next 9000 without it.
                        currentSnapshot = snapshot - WakeUpLog.elapsedOffset
                    } else {
                        if (alarmEntry.has("id")) {
                            // An entry with "id" but no "next" makes getLong throw, which ends the
                            // whole dump in the catch below.
                            val nextTime = alarmEntry.getLong("next")
                            val status = if (nextTime < currentSnapshot) "** FAIL ** " else ""
                            WakeUpReceiver.log(WakeUpLog.describe(alarmEntry, status))
                        } else {
                            WakeUpReceiver.log("Unknown entry in WakeUpManager preference")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse error stops printing the remaining entries, but construction carries on.
            WakeUpReceiver.log("Failed to parse WakeUpManager preference")
        }

        // Only the key's presence is checked; the cast below decides the type and a wrong type
        // throws ClassCastException.
        if (!configProvider.getDefaults().containsKey(FeatureFlag.DSD_MANAGER)) {
            throw RuntimeException("No DSD manager provided - halting execution")
        }
        dsdManager = configProvider.getDefaults()[FeatureFlag.DSD_MANAGER] as MotionManager?

        try {
            // A failure here is logged and leaves backgroundGovernor or featureToggleMonitor null;
            // CoreModule then receives a null governor.
            backgroundGovernor = backgroundGovernorFromSettings()
            val monitor = BackgroundGovernorMonitor(backgroundGovernor, this, wakeUpManager)
            // The monitor is woken by the wake-up handler at
            // BackgroundGovernorMonitor.CHECK_INTERVAL under the name given here.
            wakeUpManager.register(getService(), monitor, BackgroundGovernorMonitor.CHECK_INTERVAL, "BatteryMonitorWakeup")
            featureToggleMonitor = monitor
        } catch (bsce: Exception) {
            Logger2.error("Core", "Battery Conservation Setup invalid", bsce)
        }

        val appCtx = telematicsContext.applicationContext
        appCtx.packageName
        appCtx.packageManager

        appVersion = DeviceInfo.getAppVersion(getContext())

        val configuration = ApiClientConfig(this@TelematicsCore)

        // Initialisation is synchronized on the ApiManager class, so two cores built at once do
        // not interleave their setup of the shared manager.
        synchronized(ApiManager::class.java) { ApiManager.init(ThriftTransactionClient(configuration), configuration) }

        val providerChain = configProvider.createAuthenticators(this@TelematicsCore)
        // The chain is built once here and reused for the whole life of the core.
        versionCheckingProviderChain = ProviderChain(providerChain)

        val appContext = telematicsContext.applicationContext
        val wakeManager = wakeUpManager
        val bgGovernor = backgroundGovernor

        val initializer = ComponentSnapshotProvider(this)
        val handlerFactory = HandlerFactory(2)
        val jobFactory = JobFactory(3)
        // The lambda defers createLogManager until the core scope asks for a journey, and that
        // call throws if no log manager provider is configured.
        val logManagerFactory = { createLogManager() }

        // Everything injected later by logIn comes from this module, so it must be installed
        // before any login.
        ScopeUtils.openCoreScope().installModules(
            module(
                CoreModule(
                    appContext,
                    bgGovernor,
                    wakeManager,
                    configProvider,
                    logManagerFactory,
                    initializer,
                    handlerFactory,
                    jobFactory
                )
            )
        )

        databaseClient = DatabaseClient()
        // From here on every change to the journey preferences reaches onSharedPreferenceChanged;
        // shutdown removes the registration.
        getJourneyService().preferences.registerOnSharedPreferenceChangeListener(this)

        pauseControllerHolder = PauseStateHolder()

        // Version checking is set up only when the key is present; its value is only type-checked.
        // A failure in checkUpgrade is logged, so the check and its schedule still run.
        if (settings.containsKey(FeatureFlag.IVERSIONCHECKSETUP_VERSIONCHECKING)) {
            TypeChecks.check(settings[FeatureFlag.IVERSIONCHECKSETUP_VERSIONCHECKING])
            val manager = VersionManager(wakeUpManager)
            versionManager = manager
            manager.application = this
            try {
                manager.checkUpgrade()
            } catch (e: Exception) {
                Logger2.warn("FloVersionManager", "Package replacement failed ", e)
            }
            manager.runVersionCheck()
            manager.scheduleNextCheck()
        }
    }

    /**
     * Reached only from logIn after injection; the controller is attached and started before the
     * data syncer, and the journey is fetched before applyTelematicsState so startTelematics can
     * hand it to the motion manager.
     */
    private fun initDynamicTelematics() {
        Logger2.info("Core", "Initializing Dynamic Telematics")
        telematicsController!!.attach(this)
        telematicsController!!.start()
        dataSync!!.start()
        journey = ScopeUtils.openCoreScope().getInstance(ActiveJourney::class.java)
        // true makes telematics start even when dynamic control is not allowed.
        applyTelematicsState(true)
    }

    /**
     * Chooses which identity feeds analytics: the driver ID from fetchDriverId or the user ID from
     * fetchUserId.
     */
    private fun useDriverIdForAnalytics(): Boolean {
        return isEnabled(FeatureFlag.BOOL_ANALYTICS_DRIVER_ID)
    }

    /**
     * Invoked through the factory lambda given to CoreModule; it throws when the provider flag is
     * absent or its value is null, and a value of another type fails the cast.
     */
    internal fun createLogManager(): ActiveJourney {
        val settings = configProvider.getDefaults()
        if (settings.containsKey(FeatureFlag.LOG_MANAGER_PROVIDER)) {
            val provider = configProvider.getDefaults()[FeatureFlag.LOG_MANAGER_PROVIDER] as ActiveJourneyFactory?
            if (provider != null) {
                return provider.create(this, journeyTracker)
            }
        }
        throw RuntimeException("No Log manager provider - halting execution")
    }

    /**
     * On success only the first driver of the list is used: its ID is stored under "driver_id"
     * and, in driver-ID mode, given to analytics. A null or empty list changes nothing, and a
     * failure is logged without retry.
     */
    private fun fetchDriverId() {
        ApiCache(object : ApiCacheCallback {
            override fun onSuccess(item: ApiCacheItem?, serializable: Serializable) {
                val driversResponse = serializable as Drivers
                val drivers: List<Driver>? = driversResponse.drivers

                if ((if (drivers == null) 0 else drivers.size) > 0) {
                    val driverId = driversResponse.drivers[0].driverId
                    getJourneyService().preferences.edit().putString("driver_id", driverId).apply()

                    if (useDriverIdForAnalytics()) {
                        initAnalytics(driverId)
                    }
                }
            }

            override fun onFailure(item: ApiCacheItem?, e: Throwable) {
                Logger2.error("Core", "Failed to retrieve driverId", e)
            }
        }, getService(), null).execute(DriversCache())
    }

    /**
     * On success the user ID is stored under "platform_id", given to analytics unless driver-ID
     * mode is on, and used to initialise crash reporting. In user-ID mode logIn reaches this
     * method twice, once through identifyUser and once directly.
     */
    private fun fetchUserId() {
        ApiCache(object : ApiCacheCallback {
            override fun onSuccess(item: ApiCacheItem?, serializable: Serializable) {
                val userId = (serializable as User).userId

                getJourneyService().preferences.edit().putString("platform_id", userId).apply()

                if (!useDriverIdForAnalytics()) {
                    initAnalytics(userId)
                }

                fetchingUserId.set(false)

                ErrorReporter.initialise(
                    telematicsContext.isCrashReportingEnabled(),
                    telematicsContext,
                    this@TelematicsCore,
                    getEnvironment(),
                    userId
                )
            }

            override fun onFailure(item: ApiCacheItem?, t: Throwable) {
                Logger2.error("Core", "Failed to retrieve user ID", t)

                // Retries by issuing a fresh request; for example, failures one and two retry, and
                // the third one stops with a critical log.
                val attempts = retryCount + 1
                retryCount = attempts

                // An AuthenticationException ends the attempts at once, whatever the count.
                if (attempts < 3 && t !is AuthenticationException) {
                    fetchUserId()
                    return
                }
                Logger2.critical("Core", "Could not find the User ID for this logged in user. Please fix.")
                fetchingUserId.set(false)
            }
        }, getService(), null).execute(UserCache())
    }

    /**
     * With the flag on, the low and high thresholds come from integer settings, defaulting to 0
     * and 101; with it off, the fixed pair 101 and 0 is used. The upper value is passed first, so
     * high 80 and low 20 give getInstance(80, 20, context).
     */
    private fun backgroundGovernorFromSettings(): BackgroundGovernor {
        if (isEnabled(FeatureFlag.BOOL_BATTERY_CONSERVATION_ENABLED, false)) {
            val lowerThreshold = getInt(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_LOW, 0)
            val upperThreshold = getInt(FeatureFlag.INT_BATTERY_CONSERVATION_THRESHOLD_HIGH, 101)
            batterySaverMode = true
            return BackgroundGovernor.getInstance(upperThreshold.toLong(), lowerThreshold.toLong(), getContext())
        }
        return BackgroundGovernor.getInstance(101L, 0L, getContext())
    }

    /**
     * Does nothing when no receiver was set.
     */
    private fun stopSmartTagReceiver() {
        val receiver = smartTagReceiver
        if (receiver != null) {
            receiver.connection.disconnect()
            receiver.context.unregisterReceiver(receiver)
        }
    }

    /**
     * The connectivity receiver is created once and then reused, since stopTelematics unregisters
     * it but keeps the instance. A failed registration is only logged, and the restart job is
     * scheduled either way.
     */
    private fun startTelematics() {
        Logger2.debug("Core", "Starting telematics")
        val controller = telematicsController
        if (controller != null) {
            controller.refresh(false)
        }

        // The journey is normally set by initDynamicTelematics before this runs.
        dsdManager!!.start(telematicsContext, journey)

        val service = getService()
        if (ConnectivityChangeReceiver.instance == null) {
            ConnectivityChangeReceiver.instance = ConnectivityChangeReceiver(service)
        }
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.STATE_CHANGE")
        try {
            // From API 33 registration goes through ReceiverRegistrar; earlier releases call
            // registerReceiver directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverRegistrar.registerReceiver(service, ConnectivityChangeReceiver.instance, filter)
            } else {
                service.registerReceiver(ConnectivityChangeReceiver.instance, filter)
            }
        } catch (e: Exception) {
            Logger2.error("SyncTriggerBroadcastReceiver", "Could not register stb", e)
        }

        RestartJobService.scheduleJob(telematicsContext, "com.drarorio.sdk.Scheduler")
    }

    /**
     * Acts only while logging is starting or has started, first unpreparing and then stopping it
     * as a manual trip; a missing journey fails the !! and is logged as a warning.
     */
    private fun stopAutoStartedJourney() {
        try {
            if (getLoggingController().isStarting() || getLoggingController().isLoggingStarted()) {
                Logger2.debug("Core", "Unpreparing logging due to stopAutoStartedJourney")
                val activeJourney = getActiveJourney()
                val type = TripStartType.MANUAL
                activeJourney!!.unprepareLogging(type)
                getActiveJourney()!!.stopLogging(type)
                return
            }
        } catch (e: Exception) {
            Logger2.warn("Core", "Failed to trigger manual stop", e)
        }
    }

    /**
     * Stops telematics and also turns off autostart and autostop through disableAutostart.
     */
    private fun suppressTelematics() {
        stopTelematics(true)
    }

    /**
     * Returns the configured handler if the key is present, even if its value is null. A value of
     * the wrong type logs and rethrows the ClassCastException; any other error or an absent key
     * yields a DefaultDiagnosticHandler.
     */
    fun getDiagnosticHandler(): DiagnosticHandler? {
        try {
            val flag = FeatureFlag.FLO_DIAGNOSTICS_HANDLER
            val settings = configProvider.getDefaults()
            if (configProvider.getDefaults().containsKey(flag)) {
                return settings[flag] as DiagnosticHandler?
            }
        } catch (e: ClassCastException) {
            Logger2.error("Core", "Third party diagnostic handler interface is the wrong type!", e)
            throw e
        } catch (e: Exception) {
            Logger2.notice("Core", "Error initialising third party diagnostic handler")
        }
        return DefaultDiagnosticHandler()
    }

    fun isGmsDetectionEnabled(): Boolean {
        return isEnabled(FeatureFlag.BOOL_DETECTION_GMS_ENABLED, false)
    }

    fun getHeartbeat(): HeartbeatManager? {
        return appAliveHeartbeat
    }

    fun getActiveJourney(): ActiveJourney? {
        return journey
    }

    /**
     * Returns 0 when the preference was never written.
     */
    fun getMaxPendingUploadAgeMs(): Long {
        return getJourneyService().preferences.getLong("max_pending_upload_age_ms", 0L)
    }

    /**
     * Location enabled means no minimum distance (0.0); otherwise 0.5 is required. The debug log
     * at level 8 computes the same value.
     */
    fun getMinimumJourneyDistance(): Double {
        if (Logger2.isLoggable(8)) {
            val builder = StringBuilder("Using minimum journey distance: ")
            Logger2.debug(
                "Core",
                builder.append(if (getJourneyService() != null && getJourneyService().isLocationEnabled()) 0.0 else 0.5).toString()
            )
        }
        if (getJourneyService() != null && getJourneyService().isLocationEnabled()) {
            return 0.0
        }
        return 0.5
    }

    /**
     * Upload enabled means no minimum speed (0.0); otherwise 5.0 is required.
     */
    fun getMinimumSpeed(): Float {
        if (getJourneyService() != null && getJourneyService().isUploadEnabled()) {
            return 0.0f
        }
        return 5.0f
    }

    fun getDeviceProfile(): DeviceProfile? {
        val service = getService()
        return DeviceInfo.profiles.forService(service)
    }

    fun getPackageName(): String {
        return telematicsContext.applicationContext.packageName
    }

    /**
     * Read from the service on every access instead of cached; getJourneyService returns the same
     * object.
     */
    val preferences: SecurePreferences get() = telematicsContext.getPreferences()

    fun getJourneyService() = preferences

    fun getDefaultLabel(): String {
        return ""
    }

    /** The API base URL the provider holds (CoreService sets the one resolved for the API key). */
    fun getBaseUrl(): String = configProvider.getBaseUrl()

    fun getEnvironment(): String? {
        return configProvider.getEnvironment()
    }

    fun getDeviceId(): String? {
        return deviceId
    }

    fun getUserId(): String? {
        return userId
    }

    fun getPendingApiCall(): PendingApiCall? {
        return pendingApiCall
    }

    fun getService(): CoreService {
        return telematicsContext
    }

    /**
     * Only the key's presence counts; its value is not inspected here.
     */
    fun hasSmartTagProvider(): Boolean {
        return configProvider.getDefaults().containsKey(FeatureFlag.ISMARTTAGPROVIDER_HARDWARE)
    }

    fun getSmartTagProvider(): SmartTagProvider? {
        return null
    }

    fun getSmartTagReceiver(): SmartTagReceiver? {
        return smartTagReceiver
    }

    fun getSyncer(): Syncer? {
        return syncer
    }

    fun getDynamicTelematicsController(): DynamicTelematicsController? {
        return telematicsController
    }

    @Throws(SecureStorageException::class)
    fun getUserIdentifier(): String? {
        return getJourneyService().getUserIdentifier()
    }

    fun getVersionManager(): VersionManager? {
        return versionManager
    }

    fun getPauseStateHolder(): PauseStateHolder {
        return pauseControllerHolder
    }

    fun isGeofencedPosition(): Boolean {
        return isEnabled(FeatureFlag.BOOL_GEOFENCED_POSITION)
    }

    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    fun isProviderReady(): Boolean {
        return versionCheckingProviderChain.selectProvider()
    }

    fun shouldLogTimeAnchors(): Boolean {
        return getJourneyService().preferences.getBoolean("log_time_anchors", false)
    }

    /**
     * Each step sits in its own try so one failure does not block the rest: temp files, pause
     * removal, recorder stop, persistent cache, preferences, push notification and the large cache
     * directory, in that order.
     */
    fun clearUserData() {
        val activeJourney = journey
        if (activeJourney != null) {
            try {
                activeJourney.deleteTempFiles()
            } catch (e: Exception) {
                Logger2.error("Core", "GF-107 failed to clear files ", e)
            }
        }

        try {
            val service = getService()

            try {
                // core!! fails when the service has no core, and that error is logged as a
                // pause-removal warning.
                val governor = service.core!!.getBackgroundGovernor()

                // The manual pause is cleared and the governor resumed while holding the
                // governor's lock, and only then is the service told the pause is gone.
                synchronized(governor!!) {
                    val handler = governor.listener
                    if (handler != null) {
                        handler.clearManualPause()
                    }
                    governor.resume()
                }

                service.onPauseRemoved()
            } catch (e: Exception) {
                Logger2.warn("Service", "Error removing pause", e)
            }
        } catch (e: Throwable) {
            Logger2.error("Core", "FID-371 Error while clearing user pause", e)
        }

        try {
            val recorder = ScopeUtils.getInstanceSafely(JourneyRecorder::class.java) as JourneyRecorder?
            if (recorder != null) {
                recorder.stop()
            }
        } catch (e: Exception) {
            Logger2.error("Core", "GF-107 Logout issue with db deleting", e)
        }

        try {
            PersistentCacheManager.getInstanceFrom(this).prefs.edit().clear().apply()
        } catch (e: Exception) {
            Logger2.warn("Core", "GF-107 Error clearing persistent cache", e)
        }

        try {
            val prefs = getJourneyService().preferences
            prefs.edit().clear().apply()
            // apply() empties the in-memory map at once, so this log shows "empty" unless another
            // write has landed in between.
            Logger2.critical("Preferences", "GF-107 sharedpreferences wiped:" + prefs.getString("car_reg", "empty"))
        } catch (e: Exception) {
            Logger2.warn("Core", "Error clearing preferences cache", e)
        }

        if (isEnabled(FeatureFlag.BOOL_PUSH)) {
            val pushCallback = ScopeUtils.getInstanceSafely(PushCallback::class.java) as PushCallback?
            if (pushCallback != null) {
                // The push callback is sent an event with an empty body.
                pushCallback.handleEvent(PushEvent { })
            }
        }

        try {
            val cacheDirectory = LargeCacheDirectory(getService())
            val filesDir = File(cacheDirectory.path)
            // listFiles returns null when the directory does not exist, and iterating it then
            // throws into the catch below; only direct children are deleted.
            val files = filesDir.listFiles()

            for (file in files) {
                file.delete()
            }

            filesDir.delete()
        } catch (e: Exception) {
            Logger2.debug("Core", "Could not clear file cache")
        }

        Logger2.debug("Core", "GF-107 logout complete")
    }

    /**
     * A running journey is stopped as an automatic trip first; the settings are only written when
     * at least one of the two is still on, which also avoids repeated preference-change callbacks.
     */
    fun disableAutostart() {
        if (getActiveJourney() != null && getLoggingController().isLoggingStarted()) {
            Logger2.info("Core", "Stopping currently running journey")
            getActiveJourney()!!.stopLogging(TripStartType.AUTO)
        }

        if (!getJourneyService().isNotificationEnabled() && !getJourneyService().isSyncEnabled()) {
            Logger2.debug("Core", "Not disabling autostart again")
            return
        }

        Logger2.notice("Core", "Disabling autostart")
        getJourneyService().setNotificationEnabled(false)
        getJourneyService().setSyncEnabled(false)
    }

    fun pushBarometerData(): Boolean {
        return isEnabled(FeatureFlag.BOOL_PUSH_BAROMETER_DATA)
    }

    fun getProviderName(): String? {
        return configProvider.javaClass.simpleName
    }

    /**
     * True when either the feature flag or the "gyroscope_enabled" preference is on.
     */
    fun pushGyroscopeData(): Boolean {
        return isEnabled(FeatureFlag.BOOL_PUSH_GYROSCOPE_DATA) ||
            getJourneyService().preferences.getBoolean("gyroscope_enabled", false)
    }

    fun getAppVersion(): String? {
        return appVersion
    }

    fun pushMagnetometerData(): Boolean {
        return isEnabled(FeatureFlag.BOOL_PUSH_MAGNETOMETER_DATA)
    }

    fun getBackgroundGovernor(): BackgroundGovernor? {
        return backgroundGovernor
    }

    fun pushRotationVectorData(): Boolean {
        return isEnabled(FeatureFlag.BOOL_PUSH_ROTATION_VECTOR_DATA)
    }

    fun getBatteryMonitor(): BackgroundGovernorMonitor? {
        return featureToggleMonitor
    }

    /**
     * Defaults to true when the flag is missing or not a Boolean.
     */
    fun isBespokeDetectionEnabled(): Boolean {
        return isEnabled(FeatureFlag.BOOL_DETECTION_BESPOKE_ENABLED, true)
    }

    /**
     * Called for every change in the journey preferences. Unless a branch returns early, each
     * matching key is handled in turn below and every key is then passed to trackPreferenceChange.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // On newer Android targets clearing preferences reports a null key, which clearUserData's
        // clear() triggers.
        if (key == null) {
            Logger2.info("Core", "Suppressing null key after call to SharedPreferences.wipe() on A11 target")
            return
        }
        Logger2.debug("Core", "onSharedPreferenceChanged - $preferences : $key")
        // With dynamic control allowed and telematics disabled, turning autostart or autostop on
        // is undone through disableAutostart and the rest of this method is skipped; for example,
        // enabling "auto_start_detection" while telematics is off ends with both settings off
        // again.
        if (isDynamicTelematicsControlAllowed()) {
            if (key == "auto_start_detection" && !getJourneyService().isBatteryConservationEnabled() &&
                getJourneyService().isNotificationEnabled()
            ) {
                Logger2.debug(
                    "Core",
                    "Attempt to enable autostart when dynamic telematics control has suppressed telematics- reversing"
                )
                disableAutostart()
                return
            }
            if (key == "auto_stop_detection" && !getJourneyService().isBatteryConservationEnabled() &&
                getJourneyService().isSyncEnabled()
            ) {
                Logger2.debug(
                    "Core",
                    "Attempt to enable autostop settings when dynamic telematics control has suppressed telematics- reversing"
                )
                disableAutostart()
                return
            }
        }
        // Enabling autostart restores the notifier's saved state when it is nonzero; disabling it
        // suppresses the notifier and updates it with 0.
        if (key == "auto_start_detection") {
            if (telematicsContext.autoStartNotifier != null) {
                if (isAutoStartEnabled()) {
                    val notifier = telematicsContext.autoStartNotifier!!
                    val savedState = notifier.savedState
                    if (savedState != 0) {
                        notifier.suppressed = false
                        notifier.update(savedState)
                    }
                } else {
                    val notifier = telematicsContext.autoStartNotifier!!
                    notifier.suppressed = true
                    notifier.update(0)
                }
            }
        }
        if (key == "auto_start_detection") {
            dsdManager!!.onPreferencesChanged()
            // Turning on autostart switches sync on as well, so autostop follows autostart.
            if (isAutoDetectionEnabled()) {
                getJourneyService().setSyncEnabled(true)
                if (Logger2.isLoggable(8)) {
                    Logger2.debug("Core", "AC-82 After auto-activating autostop")
                }
            }
            updateStartOnBoot()
        }
        if (key == "auto_stop_detection") {
            dsdManager!!.onPreferencesChanged()
            updateStartOnBoot()
        }
        trackPreferenceChange(key, preferences)
        // With a smart tag provider the current auto-started journey is stopped before smart tag
        // setup runs again; without one, the receiver is disconnected.
        if (key == "bluetooth_enabled") {
            if (hasSmartTagProvider()) {
                stopAutoStartedJourney()
                setupSmartTag(configProvider.getDefaults())
            } else {
                stopSmartTagReceiver()
            }
        }
        if (key == "diag_version_check") {
            val manager = versionManager
            // Runs only if the version manager was built in the constructor and has its
            // application set.
            if (manager != null && manager.application != null) {
                manager.runVersionCheck()
                manager.scheduleNextCheck()
            }
        }
        if (key == "enable_telematics") {
            // false means that, without dynamic control, a change to this key starts nothing.
            applyTelematicsState(false)
        }
        // Writes four related settings in one apply; for example, enabled true gives min_dist_off
        // true, min_spd_off true, auto_stop_detection false and gps_fix_off true. The
        // auto_stop_detection write comes back through this listener and reaches the branch for
        // that key.
        if (key == "crash_testing_mode") {
            val editor = preferences.edit()
            val enabled = getJourneyService().preferences.getBoolean("crash_testing_mode", false)
            editor.putBoolean("min_dist_off", enabled)
            editor.putBoolean("min_spd_off", enabled)
            editor.putBoolean("auto_stop_detection", !enabled)
            editor.putBoolean("gps_fix_off", enabled)
            editor.apply()
        }
    }

    /**
     * Same rules as getDiagnosticHandler: a present key returns its value, a wrong type rethrows,
     * and anything else yields a DefaultBugHandler.
     */
    fun getBugHandler(): BugHandler? {
        try {
            val flag = FeatureFlag.FLOBUGHANDLERINTERFACE_ALTERNATE_BUG_HANDLER
            val settings = configProvider.getDefaults()
            if (configProvider.getDefaults().containsKey(flag)) {
                return settings[flag] as BugHandler?
            }
        } catch (e: ClassCastException) {
            Logger2.error("Core", "Third party bug handler interface is the wrong type!", e)
            throw e
        } catch (e: Exception) {
            Logger2.notice("Core", "Error initialising third party bug handler")
        }
        return DefaultBugHandler()
    }

    @Throws(SecureStorageException::class)
    fun resetCredentials() {
        try {
            SecurePreferences.setLoggedIn(telematicsContext, false, true)
            // A fresh exception is logged so the log carries the call stack of this reset.
            Logger2.error("Core", "afl_det", RuntimeException("afl"))
            // Both the plain key and its hash with RsaKeyFactory.keySuffix() are removed, for the
            // identifier and the password alike.
            RsaKeyFactory.remove("user_identifier")
            RsaKeyFactory.remove(TransactionUtils.sha1Hex("user_identifier" + RsaKeyFactory.keySuffix()))
            RsaKeyFactory.remove("user_password")
            RsaKeyFactory.remove(TransactionUtils.sha1Hex("user_password" + RsaKeyFactory.keySuffix()))
            val credentialProvider = versionCheckingProviderChain.selectedProvider
            if (credentialProvider != null) {
                credentialProvider.clearCredentials()
            }
            val client = ApiManager.sessionHandler
            if (client != null) {
                client.enqueue(ApiEvent.CLEAR_TOKEN, null)
            }
        } catch (e: SecureStorageException) {
            // When secure storage fails, every RsaKeyFactory key is cleared before the exception
            // is rethrown.
            RsaKeyFactory.clear()
            Logger2.info("Core", "resetC SSCE")
            throw e
        }
    }

    /**
     * Returns what the holder's awaitCipher gives for the generator thread started in the
     * constructor.
     */
    fun getKeyMaterial(): GeneratedCipher? {
        return sessionPrefs.awaitCipher()
    }

    fun updateStartOnBoot() {
        if (getJourneyService() != null) {
            // The stored flag mirrors isAutoDetectionEnabled, so it is on while either autostart
            // or autostop is on.
            getJourneyService().setDebugEnabled(isAutoDetectionEnabled())
        } else {
            Logger2.critical("Core", "Preferences are null while setting background service preference")
            ErrorReporter.report(RuntimeException("Preferences are null while setting background service preference"))
        }
        if (Logger2.isLoggable(8)) {
            Logger2.debug("Core", "AC-82 Set startserviceonboot to" + isAutoDetectionEnabled())
        }
    }

    /**
     * Only the return is synchronized on the controller; callers use it without that lock.
     */
    fun getLoggingController(): LoggingController {
        synchronized(loggingController) {
            return loggingController
        }
    }

    /**
     * The build variant falls back to "generic" if its lookup throws; for example, a null app
     * version gives "null (generic)".
     */
    fun getVersionDescription(): String {
        val version = getAppVersion()
        var flavor = "generic"
        try {
            flavor = SdkUtils.getBuildVariant(telematicsContext.applicationContext)
        } catch (t: Throwable) {
            // keeps the "generic" fallback
        }
        return "$version ($flavor)"
    }

    /**
     * Tears down in a set order: the executor pool, telematics without touching autostart, the
     * motion manager, the syncer, the controller, the smart tag receiver, the heartbeat, wake-up
     * alarms, the preference listener and the token; then it waits for background coroutines,
     * closes the recorder, cancels the scope and closes the core scope.
     */
    fun shutdown() {
        loggedIn = false
        val executor = BackgroundExecutor.pool
        if (executor != null) {
            executor.shutdownNow()
            BackgroundExecutor.pool = null
        }
        // false leaves the autostart and autostop settings as they are.
        stopTelematics(false)
        dsdManager!!.destroy()
        val journeySyncer = dataSync
        if (journeySyncer != null) {
            journeySyncer.stop()
            dataSync = null
        }
        val controller = telematicsController
        if (controller != null) {
            controller.shutdown()
            telematicsController = null
        }
        val receiver = smartTagReceiver
        if (receiver != null) {
            receiver.connection.disconnect()
            receiver.context.unregisterReceiver(receiver)
            smartTagReceiver = null
        }
        val heartbeat = appAliveHeartbeat
        if (heartbeat != null) {
            heartbeat.cancelAlarm()
            heartbeat.session.getService().unregisterReceiver(heartbeat)
            appAliveHeartbeat = null
        }
        wakeUpManager.clearAll(getService())
        WakeUpAlarms.clear(getService())
        try {
            getJourneyService().preferences.unregisterOnSharedPreferenceChangeListener(this)
        } catch (e: Exception) {
            Logger2.debug("Core", "spdr fail")
        }
        val client = ApiManager.sessionHandler
        if (client != null) {
            client.enqueue(ApiEvent.CLEAR_TOKEN, null)
        }
        try {
            // A failure to record the termination event is ignored.
            getEventTracker().track(TrackedEvent.APPTERMINATED)
        } catch (e: Exception) {
        }
        // Registered analytics providers and listeners cannot be handled here.
        val providers = Analytics.getProviders().entries.iterator()
        if (providers.hasNext()) {
            TypeChecks.check(providers.next().value)
            throw NullPointerException()
        }
        val listeners = AnalyticsListeners.listeners.iterator()
        if (listeners.hasNext()) {
            TypeChecks.check(listeners.next())
            throw NullPointerException()
        }
        if (KTP.isScopeOpen("core")) {
            try {
                val scope = ScopeUtils.getInstanceSafely(
                    CoroutineScope::class.java,
                    ScopeUtils.openCoreScope(),
                    "coreBackgroundCoroutineScope"
                ) as CoroutineScope
                // Give running background work a moment to finish before the scope is cancelled.
                runBlocking {
                    // The children are joined one after another; if all of them together take
                    // longer than 3500 ms, the wait is abandoned and shutdown continues.
                    withTimeoutOrNull(3500L) {
                        scope.coroutineContext[Job]?.children?.forEach { it.join() }
                    }
                }
            } catch (e: IllegalStateException) {
            }
        }
        val recorder = ScopeUtils.getInstanceSafely(JourneyRecorder::class.java) as JourneyRecorder?
        if (recorder != null) {
            // The recorder is closed before the scope is cancelled and closed.
            recorder.close()
        }
        if (KTP.isScopeOpen("core")) {
            try {
                val scope = ScopeUtils.getInstanceSafely(
                    CoroutineScope::class.java,
                    ScopeUtils.openCoreScope(),
                    "coreBackgroundCoroutineScope"
                ) as CoroutineScope?
                if (scope != null) {
                    scope.cancel("Core shutting down")
                }
            } catch (e: IllegalStateException) {
            }
            // After this the core scope and everything injected from it are gone.
            KTP.closeScope("core")
        }
    }

    fun isConnectivityDetectionEnabled(): Boolean {
        return isEnabled(FeatureFlag.BOOL_DETECTION_CONNECTIVITY_ENABLED, true)
    }

    /** What uploads the finished journeys; null before the core scope is injected. */
    fun getUploadManager(): ServiceClientProvider? = journeyTracker

    /** The uploads' provider, as the Wi-Fi sync trigger asks for it. */
    fun getJourneyTracker2(): ServiceClientProvider? = journeyTracker

    /** Signs the current user out: credentials reset and their data wiped, while the core keeps running. */
    fun logout() {
        // Credentials are reset before the data is wiped.
        resetCredentials()
        clearUserData()
    }

    /** Whether telematics is on for the signed-in user (the "enable_telematics" setting). */
    fun isTrackingActive(): Boolean = getJourneyService().isBatteryConservationEnabled()

    /**
     * Unlike logout, credentials are not reset here; clearUserData already stops the recorder, and
     * shutdown looks up and closes the recorder again.
     */
    fun logoutAndShutdown() {
        clearUserData()
        try {
            try {
                val recorder = ScopeUtils.getInstanceSafely(JourneyRecorder::class.java) as JourneyRecorder?
                if (recorder != null) {
                    recorder.stop()
                }
                val closingRecorder = ScopeUtils.getInstanceSafely(JourneyRecorder::class.java) as JourneyRecorder?
                if (closingRecorder != null) {
                    closingRecorder.close()
                }
            } catch (e: Exception) {
                Logger2.error("DatabaseClient", "Could not delete database due to exception", e)
            }
        } catch (e: Exception) {
            Logger2.error("Core", "GF-107 Logout issue with db deleting", e)
        }
        shutdown()
    }

    fun getContext(): Context {
        return telematicsContext
    }

    fun getProviderChain(): ProviderChain {
        return versionCheckingProviderChain
    }

    fun getDsdManager(): MotionManager? {
        return dsdManager
    }

    fun getDiagnosticLogManager(): DiagnosticLogManager {
        return diagLogManager
    }

    fun getSettingsProvider(): Environment {
        return settingsProvider
    }

    /**
     * Uploads through the existing log manager, passing false.
     */
    fun uploadDiagnosticLogsNow() {
        val manager: DiagnosticLogManager? = diagLogManager
        val uploader = manager
            ?: DiagnosticLogManager(DiagnosticLogManager.AppHost(this, wakeUpManager), false)
        Logger2.notice("DiagnosticLogManager", "uploadDiagnosticLogsNow")
        uploader.uploadLogs(false)
    }

    fun getUploadStats(): UploadStats {
        return uploadStats
    }

    fun getEventTracker(): EventTracker {
        return statsRecorder
    }

    fun useSensorEventTimestamp(): Boolean {
        return getJourneyService().preferences.getBoolean("use_sensor_event_timestamp", false)
    }

    /**
     * An ID containing "@" is replaced by its SHA-1 hex digest before use; for example, an ID with
     * an "@" becomes a 40-character hex string. The log tags it "d_" in driver-ID mode and "u_"
     * otherwise.
     */
    private fun initAnalytics(id: String) {
        var analyticsId = id
        if (analyticsId.contains("@")) {
            Logger2.info("Core", "Cleaning analytics ID (using wrong value)")
            analyticsId = TransactionUtils.sha1Hex(analyticsId)
        }
        Logger2.info("Core", "Initializing analytics: " + (if (useDriverIdForAnalytics()) "d_" else "u_") + analyticsId)
        Analytics.init(telematicsContext)
        val providers = Analytics.getProviders().entries.iterator()
        if (providers.hasNext()) {
            TypeChecks.check(providers.next().value)
            throw NullPointerException()
        }
    }

    fun getAnalyticsProperty(property: Analytics.Property?): String? {
        return null
    }

    /**
     * For the eight listed names, journey limits become a 5-minute timeout (300000 ms), threshold
     * 75 and a 1-minute interval (60000 ms); other names leave the limits as they are.
     */
    fun setEnvironment(environment: String) {
        when (environment) {
            "carsmart-dev",
            "carsmart",
            "lecheng",
            "carsmart-prod",
            "carsmart-test",
            "lecheng-prod",
            "lecheng-test",
            "lecheng-dev" -> {
                val unit = TimeUnit.MINUTES
                JourneyLimits.timeoutMs = unit.toMillis(5L)
                JourneyLimits.threshold = 75
                JourneyLimits.intervalMs = unit.toMillis(1L)
            }
            else -> {
            }
        }
        // The cast assumes the provider is a FloSdkProviderBase; any other provider type throws
        // ClassCastException.
        if (telematicsContext.environmentOverridable) {
            (configProvider as FloSdkProviderBase).environmentName = environment
        }
    }

    /** Notes a discarded journey and whether it reached the minimum distance and speed. */
    fun setSessionFlags(journeyId: String?, minDistanceReached: Boolean, minSpeedReached: Boolean) {
        // The three values are joined with commas; for example, ("j1", true, false) stores
        // "j1,true,false", and a null ID is written as "null".
        getJourneyService().preferences.edit()
            .putString("last_discarded_journey", "$journeyId,$minDistanceReached,$minSpeedReached").apply()
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun isAutoStartEnabled(): Boolean {
        return getJourneyService().isNotificationEnabled()
    }

    /**
     * True when either autostart or autostop is on.
     */
    fun isAutoDetectionEnabled(): Boolean {
        return getJourneyService().isNotificationEnabled() || getJourneyService().isSyncEnabled()
    }

    /**
     * In driver-ID mode, analytics starts at once from a stored driver ID if one exists, and the
     * ID is then refreshed; otherwise the user ID is fetched.
     */
    fun identifyUser() {
        if (useDriverIdForAnalytics()) {
            if (getJourneyService().preferences.contains("driver_id")) {
                initAnalytics(getJourneyService().preferences.getString("driver_id", "NIL_DID")!!)
            }
            fetchDriverId()
            return
        }
        fetchUserId()
    }

    /**
     * Cancels the scheduled job with this fixed id and stops the motion manager. resetAutostart
     * also turns autostart and autostop off. The connectivity receiver is unregistered but kept,
     * and a failed unregister, such as for a receiver that was never registered, is only logged.
     */
    private fun stopTelematics(resetAutostart: Boolean) {
        Logger2.debug("Core", "Stopping telematics")
        val context: Context = telematicsContext
        (context.getSystemService("jobscheduler") as JobScheduler).cancel(-2121212100)
        if (resetAutostart) {
            disableAutostart()
        }
        dsdManager!!.stop()
        val service: Context = getService()
        val receiver = ConnectivityChangeReceiver.instance
        if (receiver != null) {
            try {
                service.unregisterReceiver(receiver)
                return
            } catch (e: Exception) {
                Logger2.debug("SyncTriggerBroadcastReceiver", "err unr st")
                return
            }
        }
    }

    /**
     * The order matters: the identifier and password are stored first so logIn can log the
     * identifier, then the token is queued and the stored state marked logged in. On a secure
     * storage failure earlier writes stay in place and the exception is rethrown.
     */
    @Throws(SecureStorageException::class)
    fun setCredentials(key: String, userId_: String, secret: String) {
        try {
            getJourneyService().setUserIdentifier(key)

            UidStore.getInstance()
            val uid = UidStore.deriveUid(key)

            // The uid is stored only when the derived value is non-empty.
            if (!TextUtils.isEmpty(uid)) {
                UidStore
                    .getPreferences(SecurePreferences.getAppContext())
                    .edit()
                    .putString("uid", uid)
                    .apply()
            }

            // The userId_ argument is what gets stored as the user password.
            getJourneyService().setUserPassword(userId_)

            val client = ApiManager.sessionHandler
            if (client != null) {
                client.enqueue(ApiEvent.SET_TOKEN, secret)
            }

            SecurePreferences.setLoggedIn(telematicsContext, true, true)

            logIn(true)
        } catch (e: SecureStorageException) {
            Logger2.notice("Core", "setC SSCE")
            throw e
        }
    }

    fun isDynamicTelematicsControlAllowed(): Boolean {
        return isEnabled(FeatureFlag.BOOL_ALLOW_DYNAMIC_TELEMATICS_CONTROL, false)
    }

    /**
     * Does nothing when no token uploader is available in the core scope.
     */
    fun setupPush(freshLogin: Boolean) {
        val appAlive = ScopeUtils.getInstanceSafely(PushTokenUploader::class.java, ScopeUtils.openCoreScope())
        if (appAlive != null) {
            appAlive.refreshTokens(getContext(), freshLogin)
        }
    }

    private fun setupSmartTagProvider(settings: Map<*, *>?): SmartTagProvider? {
        TypeChecks.check(getSetting(settings, FeatureFlag.ISMARTTAGPROVIDER_HARDWARE))
        Logger2.debug("Core", "Not setting up for Smart Tag integration")
        return null
    }

    /**
     * Synchronized and guarded by loggedIn, so concurrent or repeated calls run the body once. The
     * core scope must already hold CoreModule, because injection here must provide the controller,
     * data syncer, syncer and pending API call used below.
     */
    @Synchronized
    fun logIn(freshLogin: Boolean) {
        if (loggedIn) {
            Logger2.verbose("Core", "login: already logged in")
            return
        }
        Logger2.verbose("Core", "Logging in")
        ScopeUtils.openCoreScope().inject(this)
        loggedIn = true
        var message = "logIn - {unset}"
        try {
            message = "logIn - " + getUserIdentifier()
        } catch (e: SecureStorageException) {
            Logger2.notice("Core", "login SSNE/SSCE")
        }
        Logger2.verbose("Core", message)
        val environment = getEnvironment()
        // Applies the same journey limits for the same eight environment names as setEnvironment.
        when (environment) {
            "carsmart-dev",
            "carsmart",
            "lecheng",
            "carsmart-prod",
            "carsmart-test",
            "lecheng-prod",
            "lecheng-test",
            "lecheng-dev" -> {
                val unit = TimeUnit.MINUTES
                JourneyLimits.timeoutMs = unit.toMillis(5L)
                JourneyLimits.threshold = 75
                JourneyLimits.intervalMs = unit.toMillis(1L)
            }
            else -> {
            }
        }
        Analytics.init(telematicsContext)
        identifyUser()
        // In user-ID mode identifyUser has already started a fetch, so this is a second request.
        fetchUserId()
        val settings = configProvider.getDefaults()
        // Holds one to three specs in a fixed order: the pause syncer, the app-command syncer,
        // then the preference syncer, which is always added.
        val syncers = ArrayList<SyncerSpec>()
        val pauseSyncing = FeatureFlag.BOOL_ENABLE_PAUSE_SYNCING
        if (isEnabled(pauseSyncing)) {
            PauseSyncer.resetPaused()
            syncers.add(PauseSyncer(getJourneyService()))
        }
        if (isEnabled(FeatureFlag.BOOL_ENABLE_APP_COMMAND_SYNCING)) {
            syncers.add(AppCommandSyncer(this))
        }
        syncers.add(PreferenceSyncer(getJourneyService()))
        if (isEnabled(pauseSyncing)) {
            val governor = backgroundGovernor
            if (governor != null) {
                // The same PauseController becomes the governor's listener and is kept in the
                // holder; clearUserData later clears its manual pause.
                governor.listener = PauseController(this).also { pauseControllerHolder.controller = it }
            }
        }
        // Runs before the syncer specs are enqueued and before the pending API call, both of which
        // rely on injected fields.
        initDynamicTelematics()
        if (!syncers.isEmpty()) {
            syncer!!.enqueueSpecs(syncers, true)
        }
        val apiCall = pendingApiCall!!
        val call = apiCall.call
        call.active = true
        call.execute(apiCall.request)
        if (isEnabled(FeatureFlag.BOOL_PUSH)) {
            setupPush(freshLogin)
        }
        val diagnostics: DiagnosticLogManager? = diagLogManager
        if (diagnostics != null) {
            diagnostics.scheduleNextUpload()
        }
        if (isEnabled(FeatureFlag.BOOL_APP_ALIVE_HEARTBEAT)) {
            appAliveHeartbeat = HeartbeatManager(this, wakeUpManager)
        }
        if (hasSmartTagProvider()) {
            setupSmartTag(settings)
        }
        // The version check re-runs only when the manager exists and has an application set.
        if (getVersionManager() != null) {
            val manager = getVersionManager()!!
            if (manager.application != null) {
                manager.runVersionCheck()
                manager.scheduleNextCheck()
            }
        }
        telematicsContext.onLoggedIn()
        DiagnosticsTask(this).run()
    }

    private fun isAircraftPauseEnabled(): Boolean {
        return isEnabled(FeatureFlag.BOOL_AIRCRAFT_PAUSE_ENABLED, false)
    }

    fun allowDynamicSampling(): Boolean {
        return getJourneyService().preferences.getBoolean("allow_dynamic_sampling", false)
    }

    /**
     * With dynamic control allowed, telematics starts when enabled and is suppressed when
     * disabled; without it, telematics starts only if startUnconditionally is true. For example,
     * initDynamicTelematics passes true and starts it, while an "enable_telematics" change passes
     * false and does nothing.
     */
    private fun applyTelematicsState(startUnconditionally: Boolean) {
        if (isDynamicTelematicsControlAllowed()) {
            Logger2.info("Core", "Dynamic Telematics Control available")

            if (getJourneyService().isBatteryConservationEnabled()) {
                startTelematics()
                return
            }
            suppressTelematics()
            return
        }

        if (startUnconditionally) {
            Logger2.info("Core", "Dynamic Telematics Control unavailable - starting unconditionally")
            startTelematics()
        }
    }

    fun setSmartTagReceiver(receiver: SmartTagReceiver?) {
        smartTagReceiver = receiver
    }

    private fun isEnabled(flag: FeatureFlag): Boolean {
        return isEnabled(flag, false)
    }

    /**
     * Flags are read fresh from getDefaults on each call, so a value that is missing or not a
     * Boolean gives the default.
     */
    private fun isEnabled(flag: FeatureFlag, defaultValue: Boolean): Boolean {
        return isEnabled(configProvider.getDefaults(), flag, defaultValue)
    }

    /**
     * Only an Int counts; a Long or String value under the same flag gives the default.
     */
    private fun getInt(flag: FeatureFlag, defaultValue: Int): Int {
        val value = getSetting(configProvider.getDefaults(), flag)
        if (value is Int) {
            return value
        }
        return defaultValue
    }

    private fun selectionAttributes(selected: Boolean): Map<String, String> {
        val attributes = HashMap<String, String>()
        attributes["Selected"] = if (selected) "YES" else "NO"
        return attributes
    }

    /**
     * Only "1" and "2" add an entry; any other option gives an empty map.
     */
    private fun displayAttributes(option: String): Map<String, String> {
        val attributes = HashMap<String, String>()
        if (option == "1") {
            attributes["Option Selected"] = "1 (Journey Duration)"
        }
        if (option == "2") {
            attributes["Option Selected"] = "2 (Speed)"
        }
        return attributes
    }

    /**
     * Five preference keys map to tracked events; other keys are ignored.
     */
    private fun trackPreferenceChange(key: String, preferences: SharedPreferences) {
        if (key == "auto_start_detection") {
            val tracker = getEventTracker()
            val event = TrackedEvent.PREFERENCES_AUTOSTARTSELECTED
            selectionAttributes(preferences.getBoolean("auto_start_detection", false))
            tracker.track(event)
        }
        if (key == "auto_stop_detection") {
            val tracker = getEventTracker()
            val event = TrackedEvent.PREFERENCES_AUTOSTOPSELECTED
            selectionAttributes(preferences.getBoolean("auto_stop_detection", false))
            tracker.track(event)
        }
        if (key == "disable_3g_upload") {
            val tracker = getEventTracker()
            val event = TrackedEvent.PREFERENCES_DISABLE3GUPLOADSSELECTED
            selectionAttributes(preferences.getBoolean("disable_3g_upload", false))
            tracker.track(event)
        }
        if (key == "home_screen_display") {
            val tracker = getEventTracker()
            val event = TrackedEvent.PREFERENCESCHOOSEDISPLAY_DISPLAYSELECTED
            displayAttributes(preferences.getString("home_screen_display", "")!!)
            tracker.track(event)
        }
        if (key == "screen_always_on_when_logging") {
            val tracker = getEventTracker()
            val event = TrackedEvent.PREFERENCES_KEEPSCREENONSELECTED
            selectionAttributes(preferences.getBoolean("screen_always_on_when_logging", false))
            tracker.track(event)
        }
    }

    /**
     * The two flags are stored as given; the label is kept in sessionLabel.
     */
    fun setSession(collectionIdentifier: String?, startBatteryConservationEnabled: Boolean, verifyBatteryConservationEnabled: Boolean) {
        sessionLabel = collectionIdentifier
        autoStartAllowed = startBatteryConservationEnabled
        autoStopAllowed = verifyBatteryConservationEnabled
    }

    /**
     * The stored preference is negated, and its default is the opposite of the feature flag. With
     * the flag on and the preference unset, the default is false and the result true; with the
     * flag off and unset, the result is false; an explicit false makes it true either way.
     */
    fun isAircraftPauseActive(): Boolean {
        val config = getJourneyService()
        val defaultValue = !isAircraftPauseEnabled()
        return !config.preferences.getBoolean("aircraft_pause_disabled", defaultValue)
    }

    /**
     * Provider setup errors are only logged; the auto starter is created only when
     * smartTagAutoStart is set.
     */
    private fun setupSmartTag(settings: Map<*, *>?) {
        try {
            setupSmartTagProvider(settings)
        } catch (e: Exception) {
            Logger2.info("Core", "Smart TagProvider Setup invalid")
        }
        if (smartTagAutoStart) {
            SmartTagAutoStarter(getService(), this)
        }
    }

    fun allowDynamicJourneyLogging(): Boolean {
        return getJourneyService().preferences.getBoolean("allow_dynamic_journey_logging", false)
    }

    fun isReplayMode(): Boolean {
        return false
    }

    fun isLegacyMode(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun getLanguage(): String {
            return Locale.getDefault().language
        }

        @JvmStatic
        fun isNotificationPriorityMin(settings: Map<*, *>?): Boolean {
            // Defaults to true when the flag is missing or not a Boolean.
            return isEnabled(settings, FeatureFlag.BOOL_SET_NOTIFICATION_PRIORITY_MIN, true)
        }

        /**
         * Null settings give null, which makes isEnabled and getInt fall back to their defaults.
         */
        private fun getSetting(settings: Map<*, *>?, flag: FeatureFlag): Any? {
            if (settings != null) {
                return settings[flag]
            }
            return null
        }

        private fun isEnabled(settings: Map<*, *>?, flag: FeatureFlag, defaultValue: Boolean): Boolean {
            val value = getSetting(settings, flag)
            if (value is Boolean) {
                return value
            }
            return defaultValue
        }
    }
}
