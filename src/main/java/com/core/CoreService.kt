/*
 * Runs the telematics core inside an Android service and manages its foreground notifications.
 * onCreate checks permissions and the API key, configures logging, analytics, crash reporting and
 * the install time, and then builds the core through initialiseCore. onStartCommand either handles
 * one of the com.drarorio actions, or initialises the core, logs in and marks the state READY. The
 * atomic state moves from UNINITIALISED to INITIALISING to READY and back to UNINITIALISED in
 * onDestroy, so only one core is built per cycle. showNotification routes priority 3 to the
 * detection foreground slot and priority 2 to the journey slot, and the two share the journey
 * fields.
 */
package com.core

import analytics.AnalyticsRegistry
import analytics.PerfProviders
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.Builder
import app.background.BackgroundGovernor
import app.cache2.PersistentCacheManager
import notifications.channels.ChannelConfigs
import notifications.channels.ChannelType
import notifications.channels.NotificationChannels
import com.galnotix.CrashPrefs
import com.galnotix.TelematicsCore
import com.obtalix.LogRegistry
import com.obtalix.LogType
import com.melvirex.PushHandlerBase
import app.crash.ErrorReporter
import crash.ExceptionCatcher
import crash.HeartbeatHolder
import app.error.SdkCheckedException
import events.Event2
import app.journey.TagType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.android.AndroidUtils
import app.android.Initializer
import app.journey2.RemoteDataSource
import app.util2.ScopeUtils
import flo.sdk.auth.CredentialsListener
import flo.sdk.auth.JourneySnapshot
import flo.sdk.auth.FloPreferences
import flo.sdk.auth.FloSdkProviderBase
import session.Session
import sinks.AnalyticsSinks
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import com.app.di.PreferencesModule
import trip.TripStartType
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Subclasses supply the service name, the auth-failure handling, the content intent and the
 * journey channel config. permissionsOptional decides whether missing permissions disable
 * telematics or stop the service, and activityClass is passed on to each ForegroundNotifier.
 */
abstract class CoreService(
    private val permissionsOptional: Boolean,
    protected val config: FloSdkProviderBase,
    private val serviceSettings: Environment,
    private val activityClass: Class<*>
) : Service() {

    /**
     * Returned by onBind. LocalBinder declares no members, so a bound client receives the binder
     * but gets no accessor to the service from it.
     */
    private val binder = LocalBinder()

    @JvmField
    var core: TelematicsCore? = null

    /**
     * Created as the first step of onCreate. onStartCommand dereferences it with !! when the
     * scheduler extra is present, so it depends on onCreate having run first.
     */
    private var startTracker: ExceptionCatcher? = null

    /**
     * Replaced by setUpForegroundNotification, which first unregisters the locale receiver of the
     * previous notifier.
     */
    private var foregroundNotifier: ForegroundNotifier? = null

    @JvmField
    protected var foregroundNotification: Notification? = null

    /**
     * Always true here, so the API-key check in onCreate always runs and showNotification always
     * picks the SDK channel for priorities 2 and 3.
     */
    val usesApiKey: Boolean = true

    /**
     * Set when onCreate refuses to start. Any later onStartCommand then stops the service and
     * returns START_NOT_STICKY instead of initialising a core.
     */
    private val terminating = AtomicBoolean(false)

    /**
     * Defaults to a no-op, so accept can be called before a real listener is assigned.
     */
    var listener: CredentialsListener = NoOpListener()

    private var appId: String? = null
    /**
     * Created lazily by getPreferences and kept for the life of this instance.
     */
    private var preferences: SecurePreferences? = null

    @JvmField
    protected var journeyNotificationId: Int = 0

    private var journeyNotification: Notification? = null

    var lastEventTime = 0L

    /**
     * Compare-and-set in initialiseCore, getAndSet in onStartCommand and set in onDestroy keep
     * concurrent starts from building two cores.
     */
    @JvmField
    val state = AtomicReference(InitState.UNINITIALISED)

    init {
        // Runs at construction, before onCreate, so Initializer.serviceSettings is already set
        // when the TelematicsCore is built later.
        Initializer.serviceSettings = serviceSettings
    }

    /**
     * INITIALISING lasts from the successful compare-and-set in initialiseCore until
     * onStartCommand marks READY.
     */
    enum class InitState {
        UNINITIALISED,
        INITIALISING,
        READY
    }

    /** Shows the detection notification's content only while auto start is on. */
    var autoStartNotifier: AutoStartNotifier? = null

    /** Whether setEnvironment may change the provider's environment. */
    open val environmentOverridable: Boolean = false

    /**
     * The device identifier the core seeds its cipher with: a random id made once per install,
     * since apps cannot read the IMEI.
     */
    val imei: String?
        get() = getPreferences().preferences.let { prefs ->
            prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
        }

    /** Called by the core after login: with auto start on, the service goes to the foreground. */
    open fun onLoggedIn() {
        // Only the auto-start flag is checked here; without it, login leaves the service out of
        // the foreground.
        if (getPreferences().isNotificationEnabled()) {
            setUpForegroundNotification()
        }
    }

    /** Called once a user pause is cleared: motion detection re-reads the settings. */
    open fun onPauseRemoved() {
        Logger2.info("Service", "Pause removed")
        // The safe calls make this a no-op, apart from the log line, while no core exists.
        core?.getDsdManager()?.onPreferencesChanged()
    }

    companion object {

        /**
         * stopForegroundNotification always cancels this id, whatever id the detection
         * notification was shown with.
         */
        internal const val ID_NOTIFICATION_DETECTION = 5081
    }

    abstract fun getServiceName(): String?

    abstract fun onAuthFailure()

    protected abstract fun getContentIntent(): PendingIntent?

    protected open fun startForegroundSetup() {
        // Subclasses may override this to change how foreground setup starts.
        setUpForegroundNotification()
    }

    abstract fun getJourneyConfig(): ChannelConfigs

    /** No activity of this app shows a no-free-space screen (activityClass is the service itself), so this only logs. */
    fun launchNoFreeSpaceActivity() {
        Logger2.warn("Service", "No free storage remaining.")
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Every bind gets the same binder instance.
        return binder
    }

    override fun onCreate() {
        // Created first so that onStartCommand can mark scheduler starts on it.
        startTracker = ExceptionCatcher(CrashPrefs(applicationContext))

        val securePreferences = getPreferences()
        // The preferences module goes into the app scope before any other step reads preferences
        // through injection.
        ScopeUtils.openAppScope().installModules(module(PreferencesModule(securePreferences)))
        // The session's provider (Session.current) until the core binds its own: this service's config.
        ScopeUtils.openAppScope().installModules(module { bind<CoreProvider>().toInstance(config) })

        // A stored requireForeground flag forces the foreground notification even when the user is
        // not logged in.
        val forceForeground = SecurePreferences.getLoggedInPreferences(this)
            ?.getBoolean("requireForeground", false) ?: false

        val loggedIn = SecurePreferences.getLoggedInPreferences(this)
            ?.getBoolean("loggedIn", false) ?: false

        val autoStart = getPreferences().isNotificationEnabled()

        // For example, forced=false, loggedIn=true and autoStart=false skips the foreground, while
        // forced=true alone is enough to show it.
        if (forceForeground || (loggedIn && autoStart)) {
            Logger2.debug("Service", "Setting up foreground notification from onCreate")
            Logger2.debug(
                "Service",
                "onCreate foreground: forced: $forceForeground logged in: $loggedIn autostart enabled: $autoStart"
            )

            setUpForegroundNotification()
            val loggedInPreferences = SecurePreferences.getLoggedInPreferences(this)
            if (null != loggedInPreferences) {
                // Clearing the flag makes a forced foreground a one-time request.
                loggedInPreferences.edit().putBoolean("requireForeground", false).apply()
                Logger2.info("Preferences", "Start foreground: ${false}")
            }
        }

        // Missing permissions either disable telematics and continue, or stop startup, depending
        // on permissionsOptional.
        if (!AndroidUtils.hasRequiredPermissions(this, usesApiKey, true)) {
            if (permissionsOptional) {
                Logger2.notice("Service", "Missing permissions - allowing service startup but force-disabling telematics")
                // Telematics, auto start and sync are switched off in stored preferences, so the
                // service runs but does no detection.
                FloPreferences(this).apply {
                    preferences.edit().putBoolean("enable_telematics", false).apply()
                    setNotificationEnabled(false)
                    setSyncEnabled(false)
                }
            } else {
                Logger2.warn("Service", "Missing permissions - refusing to start service")
                // terminating is set before returning, so later start commands stop as well. The
                // return skips core setup, which leaves core null.
                terminating.set(true)
                stopSelf()
                stopForegroundNotification()
                return
            }
        }

        if (usesApiKey) {
            var keyError = false
            var missingKey: String? = null
            try {
                val prefs = FloPreferences(this)
                val apiKey = FloPreferences.getApiKey()
                // missingKey is non-null only if getApiKey returned before the exception, and it
                // picks the word used in the warning below.
                missingKey = apiKey
                val apiUrl = prefs.getApiUrl(apiKey)
                Logger2.debug("Service", "Starting service with API url '$apiUrl' from key '$apiKey'")
                // The provider's base URL is derived from the API key before the core is built.
                config.baseUrl = apiUrl
            } catch (ignored: SdkCheckedException) {
                keyError = true
            }

            if (keyError) {
                Logger2.warn("Service", "Missing API " + (if (null != missingKey) "key" else "url") + " - refusing to start service")
                terminating.set(true)
                stopSelf()
                stopForegroundNotification()
                return
            }

            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(applicationContext.packageName)) {
                // Battery optimisation is only logged and never blocks startup.
                Logger2.warn("Service", "SDK should be ignoring battery optimisations")
            }
        }

        Logger2.verbose("Service", "Scope: ${config.environment}")

        // Set before the later getPreferences and logging calls run.
        SecurePreferences.appContext = this.applicationContext.applicationContext
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        getPreferences()
        // Log encryption is on only when the default is a Boolean true. A missing or non-Boolean
        // value turns it off.
        val logEncryption = config.getDefaults()[FeatureFlag.BOOL_LOG_ENCRYPTION]
        Logger2.initialise(this, logEncryption is Boolean && logEncryption, true)
        Logger2.applyLogLevel(getPreferences().preferences, Initializer.isInitialised())

        // Cached from the current session for use later in this service.
        appId = Session.current().appId

        var analytics: List<*> = arrayListOf<Any>()

        val analyticsSettings = config.getDefaults()
        // Only a List value replaces the empty default. Any other type still logs the "Generic"
        // line but leaves analytics empty.
        val analyticsInfo = if (analyticsSettings.containsKey(FeatureFlag.FLOANALYTICSINFO)) {
            analyticsSettings[FeatureFlag.FLOANALYTICSINFO]
        } else {
            null
        }
        if (null != analyticsInfo) {
            Logger2.info("Service", "Selecting *Generic* Analytics")
            if (analyticsInfo is List<*>) {
                analytics = analyticsInfo
            }
        }

        if (analytics.size == 0) {
            Logger2.notice("Service", "Analytics method not selected")
        }

        // With no configured entries the registry's sinks are cleared; otherwise each configured
        // entry is set up.
        if (analytics.isEmpty()) {
            AnalyticsRegistry.sinks.clear()
        } else {
            for (info in analytics) {
                AnalyticsSinks.setUp(info)
            }
        }
        AnalyticsRegistry.enabled = true

        // Each sink held in the registry is then set up as well.
        for (sink in AnalyticsRegistry.sinks.values) {
            AnalyticsSinks.setUp(sink)
        }

        ErrorReporter.enabled = true
        HeartbeatHolder.active = true

        // Only a Set value is used. Anything else, or a missing key, leaves the providers as an
        // empty set.
        var providers: Set<*> = HashSet<Any>()
        var perfProviders: Any? = null
        val perfSettings = config.getDefaults()
        if (perfSettings.containsKey(FeatureFlag.FLO_PERF_ANALYTICS_PROVIDERS)) {
            perfProviders = perfSettings[FeatureFlag.FLO_PERF_ANALYTICS_PROVIDERS]
        }
        if (perfProviders is Set<*>) {
            providers = perfProviders
        }
        PerfProviders.providers = providers
        try {
            // 0L is the default for a missing entry, so the install time is written only on the
            // first run. Any exception, including a failed Long cast, is logged and startup goes
            // on.
            if ((PersistentCacheManager.getInstance(this).getObject("com.drarorio.appInstalled", 0L) as Long) == 0L) {
                val cacheManager = PersistentCacheManager.getInstance(this)
                val installTime = System.currentTimeMillis()
                synchronized(cacheManager) {
                    cacheManager.putObject(installTime, "com.drarorio.appInstalled")
                }
                Logger2.info("Service", "Set app install time")
            }
        } catch (exception: Exception) {
            Logger2.warn("Service", "Couldn't check and set app install time", exception)
        }

        // The core is built last, after logging, analytics and the crash flags are configured.
        initialiseCore("startup")
    }

    /**
     * Without a notification config this returns and leaves the current notifier in place.
     * Otherwise the old receiver is unregistered and a new notifier is created, together with the
     * AutoStartNotifier that wraps it.
     */
    fun setUpForegroundNotification() {
        val notificationInfo =
            config.getDefaults()[FeatureFlag.IFOREGROUNDNOTIFICATION_SETTINGS] as PushHandlerBase?

        if (null == notificationInfo) {
            Logger2.warn("Service", "Failed to retrieve notification config - not setting up foreground notification")
            return
        }

        val currentNotifier = foregroundNotifier
        if (null != currentNotifier) {
            try {
                currentNotifier.service.unregisterReceiver(currentNotifier.localeReceiver)
            } catch (ignored: Exception) {
                // Receiver was not registered
            }

        }
        foregroundNotifier = ForegroundNotifier(this, notificationInfo, activityClass)
        autoStartNotifier = AutoStartNotifier(foregroundNotifier!!)
    }

    /**
     * Returns 0 when no context is given, and callers such as onStartCommand treat 0 as meaning no
     * content resource.
     */
    fun readConfigValue(
        context: Context?,
        defaultsKey: String
    ): Int {
        return if (null != context) {
            config.getStringResourceId(context, defaultsKey)
        } else {
            0
        }
    }

    /**
     * The compare-and-set succeeds only from UNINITIALISED. If it fails while the state is
     * INITIALISING or READY, the call returns without building anything. The loop repeats only if
     * the state fell back to UNINITIALISED between the two reads.
     */
    private fun initialiseCore(from: String) {
        while (!state.compareAndSet(InitState.UNINITIALISED, InitState.INITIALISING)) {
            if (state.get() != InitState.UNINITIALISED) {
                return
            }
        }

        val newCore = TelematicsCore(this, config, serviceSettings)
        core = newCore
        Logger2.debug("Service", "Initialising new Core from $from")

        // A stored platform_id is used when its key exists; otherwise an empty string is passed
        // on.
        val platformId =
            if (getPreferences().preferences.contains("platform_id")) getPreferences().preferences.getString("platform_id", "NIL_UID") else ""

        // With crash reporting on, the core's heartbeat becomes current only if it is non-null.
        // With it off, the disabled heartbeat is installed.
        ErrorReporter.initialise(isCrashReportingEnabled(), this, newCore, newCore.getEnvironment(), platformId)
        if (isCrashReportingEnabled()) {
            newCore.getHeartbeat()?.let {
                HeartbeatHolder.current = it
            }
        } else {
            HeartbeatHolder.current = HeartbeatHolder.disabled
        }
    }

    /**
     * Maps each logging or watch event to a string resource id for the notifier. Unmatched events
     * pass 0, and nothing happens while no notifier exists.
     */
    open fun onNotificationEvent(state: Event2) {
        val foregroundNotifier = foregroundNotifier ?: return
        val service = foregroundNotifier.service
        foregroundNotifier.updateContent(
            when (state) {
                Event2.LOGGING_STARTING -> service.readConfigValue(
                    service,
                    "notification_logging_starting"
                )

                Event2.LOGGING_STARTED -> service.readConfigValue(
                    service,
                    "notification_logging_started"
                )

                Event2.LOGGING_STOPPED -> service.readConfigValue(
                    service,
                    "notification_logging_stopped"
                )

                Event2.WATCH_POSITION -> service.readConfigValue(
                    service,
                    "notification_watch_position"
                )

                Event2.WATCH_SPEED -> service.readConfigValue(
                    service,
                    "notification_watch_speed"
                )

                else -> 0
            }
        )
    }

    /**
     * Recognised actions return early with START_STICKY and never reach the initialisation, login
     * and READY steps below.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        if (null != intent) {
            if (intent.getBooleanExtra("EXTRA_STARTED_FROM_SCHEDULER", false)) {
                // Throws if onCreate has not created the tracker.
                val tracker = startTracker!!
                Logger2.debug("ExceptionCatcher", "setStartedFromScheduler called")
                tracker.startedFromScheduler = true
            }
        }
        Logger2.debug("Service", "Received start id $startId: $intent")

        // A refusal in onCreate ends every later start here.
        if (terminating.get()) {
            Logger2.debug("Service", "Emergency termination while onStartCommand")
            stopSelf()
            return Service.START_NOT_STICKY
        }

        // Actions are only handled once a core exists. Without a core, an action intent falls
        // through to initialisation instead.
        if (null != intent && null != intent.action && null != core) {

            val action = intent.action!!
            Logger2.debug("Service", "Handling intent with action: $action")

            if (action.equals("com.drarorio.manual.start", ignoreCase = true)) {
                // Throws if the core has no active journey.
                core!!.getActiveJourney()!!.startLogging(TripStartType.MANUAL)
                return Service.START_STICKY
            } else if (action.equals("com.drarorio.autostart.disable", ignoreCase = true)) {
                // Auto start and sync are turned off. The notifier is then cleared with
                // notificationShown=false and its current content reposted, which is skipped when
                // contentResId is 0.
                val preferences = getPreferences()
                preferences.setNotificationEnabled(false)
                preferences.setSyncEnabled(false)
                val foregroundNotifier = foregroundNotifier
                if (null != foregroundNotifier) {
                    val resource = foregroundNotifier.contentResId
                    if (0 != resource) {
                        foregroundNotifier.notificationShown = false
                        foregroundNotifier.updateContent(resource)
                    }
                }
                return Service.START_STICKY
            } else if (action.equals("com.drarorio.autostart.enable", ignoreCase = true)) {
                val preferences = getPreferences()
                // Mirrors the disable branch with both flags turned on.
                preferences.setNotificationEnabled(true)
                preferences.setSyncEnabled(true)
                val foregroundNotifier = foregroundNotifier
                if (null != foregroundNotifier) {
                    val resource = foregroundNotifier.contentResId
                    if (0 != resource) {
                        foregroundNotifier.notificationShown = false
                        foregroundNotifier.updateContent(resource)
                    }
                }
                return Service.START_STICKY
            } else if (action.equals("com.drarorio.manual.stop", ignoreCase = true)) {
                // Throws if the core has no active journey.
                core!!.getActiveJourney()!!.stopLogging(TripStartType.MANUAL)
                return Service.START_STICKY
            } else if (action.equals("com.drarorio.journey.tagged", ignoreCase = true)) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(676)
                // Cancels notification 676 first. The tag is then sent only when both a non-empty
                // journey id and a tag are present; every path returns START_STICKY.
                if (intent.hasExtra("com.drarorio.journey.tag")) {
                    val journeyId = intent.getStringExtra("com.drarorio.journey.id")
                    val tag = intent.getSerializableExtra("com.drarorio.journey.tag") as TagType?
                    if (null != journeyId && journeyId.isNotEmpty() && null != tag) {
                        // Either lookup may give null, in which case the tag update is silently
                        // skipped.
                        val remoteDataSource: RemoteDataSource? =
                            ScopeUtils.getInstanceSafely(RemoteDataSource::class.java, ScopeUtils.openCoreScope())
                        val coroutineScope: CoroutineScope? =
                            ScopeUtils.getInstanceSafely(CoroutineScope::class.java, ScopeUtils.openCoreScope(), "coreBackgroundCoroutineScope")
                        if (null == remoteDataSource || null == coroutineScope) {
                            return Service.START_STICKY
                        }
                        // The update runs on the core's background scope, so onStartCommand
                        // returns without waiting for it.
                        coroutineScope.launch {
                            remoteDataSource.updateJourneyTag(journeyId, tag)
                        }
                        return Service.START_STICKY
                    } else {
                        return Service.START_STICKY
                    }
                }
                return Service.START_STICKY
            }
        } else if (null == core) {
            Logger2.warn("Service", "Core is absent")
        }

        // This does nothing if an earlier call already moved the state past UNINITIALISED.
        initialiseCore("start command")

        if (null != core) {
            // login runs only when a core exists and a credential provider is ready.
            if (core!!.isProviderReady()) {
                Logger2.info("Service", "Calling logIn because core is registered")
                core!!.logIn(false)
            }
        } else {
            Logger2.warn("Service", "Core is null in onStartCommand")
        }

        // Every pass that reaches this point sets READY, but only the first transition is logged.
        if (state.getAndSet(InitState.READY) != InitState.READY) {
            Logger2.debug("Service", "Marking Core as ready")

        }

        return Service.START_STICKY
    }

    /**
     * The descriptive verbose lines depend on Logger2.isLoggable(8). Each call, whatever its
     * level, also logs a critical entry with an exception attached for the stack trace.
     */
    @SuppressLint("InlinedApi")
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (Logger2.isLoggable(8)) {
            when (level) {
                TRIM_MEMORY_RUNNING_MODERATE -> Logger2.verbose(
                    "Service",
                    "Foreground - device memory is starting to run low."
                )

                TRIM_MEMORY_RUNNING_LOW -> Logger2.verbose(
                    "Service",
                    "Foreground - device memory is running lower, release caches."
                )

                TRIM_MEMORY_RUNNING_CRITICAL -> Logger2.verbose(
                    "Service",
                    "Foreground - device memory is nearly exhausted."
                )

                TRIM_MEMORY_BACKGROUND -> Logger2.verbose(
                    "Service",
                    "Background - Device memory is running low, some services may be killed."
                )

                TRIM_MEMORY_MODERATE -> Logger2.verbose(
                    "Service",
                    "Background - Device memory is running low and we are getting close to being killed."
                )

                TRIM_MEMORY_COMPLETE -> Logger2.verbose(
                    "Service",
                    "Background - Device memory is nearly exhausted and we are next on the chopping block."
                )
            }
        }
        val message = "Trim memory level: " + level
        Logger2.critical("Service", message, IllegalStateException(message))
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // As in onTrimMemory, an exception is attached to the critical log entry.
        Logger2.critical("Service", "onLowMemory", IllegalStateException("onLowMemory"))
    }

    /**
     * Has no members; it exists only to give onBind something to return.
     */
    private inner class LocalBinder : Binder()

    /**
     * Teardown order: unregister the locale receiver, shut down the core, reset the state, close
     * and rotate the Java log, and finally drop the foreground.
     */
    override fun onDestroy() {
        if (null != foregroundNotifier) {
            try {
                foregroundNotifier!!.service.unregisterReceiver(foregroundNotifier!!.localeReceiver)
            } catch (ignored: Exception) {
                // Receiver was not registered
            }

        }

        /**
         * The core is shut down only if initialisation had started. The state reset lets
         * initialiseCore run again afterwards.
         */
        if (state.get() != InitState.UNINITIALISED && null != core) {
            core!!.shutdown()
            state.set(InitState.UNINITIALISED)
            Logger2.debug("Service", "Core uninitialised in service destruction")
        }
        /**
         * Cleared in every case, including when shutdown was skipped.
         */
        core = null

        Logger2.debug("Service", "onDestroy")

        val logger = LogRegistry.loggers[LogType.L_JAVA]
        if (null != logger) {
            try {
                // An IOException from closing the log is ignored so that teardown still completes.
                logger.closeAndStartRotation()
            } catch (ignored: IOException) {
            }

        }

        stopForegroundNotification()
        super.onDestroy()
    }

    /**
     * LinkedHashMap keeps the insertion order, background restriction first. On API 28 or higher
     * the result might be {SystemBackgroundRestricted=false, SystemBatteryOptimisations=true};
     * below 28 the first value is "unavailable".
     */
    fun getSystemRestrictions(): LinkedHashMap<String, String> {
        val context = applicationContext
        val result = LinkedHashMap<String, String>()

        result["SystemBackgroundRestricted"] =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.isBackgroundRestricted.toString()
            } else {
                "unavailable"
            }

        result["SystemBatteryOptimisations"] =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .isIgnoringBatteryOptimizations(context.applicationContext.packageName)
                .toString()

        return result
    }

    /**
     * Failures are logged and not rethrown, and foregroundNotification is updated only on success,
     * so it keeps the previous value when startForeground throws.
     */
    protected open fun startForegroundWithNotification(
        id: Int,
        notification: Notification,
        context: String
    ) {
        try {
            Logger2.debug("Service", "Calling startForeground for $context")
            startForeground(id, notification)
            foregroundNotification = notification
        } catch (e: Exception) {
            Logger2.warn("Service", "Exception encountered when starting foreground notification for $context", e)
        }

    }

    /**
     * Runs only with requireForeground or auto start on; otherwise the notification id is
     * cancelled. During an active journey that has a posted notification, the foreground is
     * stopped, which also cancels ID_NOTIFICATION_DETECTION, and the journey notification is
     * reposted as ordinary before detection takes the foreground.
     */
    protected fun showDetectionNotification(id: Int, notification: Notification) {

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val requireForeground = SecurePreferences.getLoggedInPreferences(this)?.getBoolean("requireForeground", false) ?: false
        if (
            requireForeground || getPreferences().isNotificationEnabled()
        ) {
            if (null != core && core!!.getLoggingController().isActive() && null != journeyNotification) {
                Logger2.info("Service", "Journey in progress, transferring fgm to detection")
                try {
                    /* Stop foreground and immediately post to transparently change to detection notification */
                    stopForegroundNotification()
                    notificationManager.cancel(journeyNotificationId)
                    notificationManager.notify(journeyNotificationId, journeyNotification!!)
                } catch (e: Exception) {
                    Logger2.warn("Service", "Exception encountered when transferring fgm to detection", e)
                }

            }

            startForegroundWithNotification(id, notification, "detection")
        } else {
            Logger2.debug("Service", "Attempt to show detection notification while as/as is disabled. Cancelling and ignoring.")
            try {
                notificationManager.cancel(id)
            } catch (e: Exception) {
                Logger2.warn("Service", "Exception encountered when cancelling nonexistent detnot", e)
            }
        }
    }

    /**
     * An empty or null title stops the call before anything is built. Build errors are logged and
     * stop the call, and nothing is rethrown.
     */
    fun showNotification(
        notificationId: Int,
        notificationInfo: NotificationInfo,
        priority: Int,
        actions: Array<Action?>?
    ) {
        val titleText = notificationInfo.titleText
        if (null == titleText || titleText.isEmpty()) {
            Logger2.warn("Service", "Refusing to show notification with an empty title")
            return
        }
        val pendingIntent = notificationInfo.pendingIntent
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        val smallIcon = notificationInfo.iconResource
        val largeIcon = BitmapFactory.decodeResource(resources, notificationInfo.largeIconResource)

        // Priority 3 is the detection notification, 2 the journey notification
        val builder: Builder
        try {
            // Because usesApiKey is true, priorities 3 and 2 take the SDK channel and any other
            // priority takes SYSTEM. Below API 26 no channel is used.
            val channel: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                when (priority) {
                    3, 2 -> if (usesApiKey) {
                        NotificationChannels.getInstance(this).getChannelId(ChannelType.SDK)
                    } else {
                        if (null != getJourneyConfig().channels && getJourneyConfig().channels!!.containsKey(ChannelType.JOURNEY_STATUS)) {
                            NotificationChannels.getInstance(this).getChannelId(ChannelType.JOURNEY_STATUS)
                        } else {
                            NotificationChannels.getInstance(this).getChannelId(ChannelType.SYSTEM)
                        }


                    }

                    else -> NotificationChannels.getInstance(this).getChannelId(ChannelType.SYSTEM)
                }
            } else {
                null
            }

            builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and later the channel was always chosen above, so the !! holds.
                Builder(this, channel!!)
            } else {
                Builder(this)
            }

            builder.setSmallIcon(smallIcon)
            builder.setLargeIcon(largeIcon)
            builder.setAutoCancel(true)

            builder.setContentIntent(pendingIntent)
            builder.setContentTitle(titleText)
            builder.setContentText(notificationInfo.contentText)
            builder.setWhen(System.currentTimeMillis())
            builder.setSound(notificationInfo.soundResource)

            // Minimum priority only takes effect before API 26, where no channels exist, and only
            // for detection.
            if (priority == 3 && TelematicsCore.isNotificationPriorityMin(config.getDefaults()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.setPriority(NotificationCompat.PRIORITY_MIN)
            }
        } catch (e: Exception) {
            Logger2.error("Service", "Critical! Could not set notification in showNotification!", e)
            return
        }


        val fullContentText = notificationInfo.fullContentText
        // BigTextStyle is applied when there is either a full text or an actions array; null
        // entries in the array are skipped.
        val hasActions = null != actions
        try {
            val style: BigTextStyle?
            if (null != fullContentText || hasActions) {
                style = BigTextStyle()
                style.bigText(fullContentText)
                builder.setStyle(style)

                if (hasActions) {
                    for (action in actions!!) {
                        action?.let { builder.addAction(it) }
                    }
                }
            }

            if (priority == 3 || priority == 2) {
                // Allow for notifications to be shown on lock screen where appropriate
                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }

            val notification = builder.build()
            // flags is assigned rather than or-ed, so the built notification carries FLAG_NO_CLEAR
            // alone.
            notification.flags = Notification.FLAG_NO_CLEAR
            // Priority 3 goes to the detection foreground. Priority 2 is recorded, then posted
            // normally when auto start is on or promoted to foreground when it is off. Any other
            // priority is posted normally.
            when (priority) {
                3 -> showDetectionNotification(notificationId, notification)

                2 -> {
                    val notificationManagerLocal = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    journeyNotificationId = notificationId
                    journeyNotification = notification

                    if (getPreferences().isNotificationEnabled()) {
                        try {
                            notificationManagerLocal.notify(notificationId, notification)
                        } catch (e: Exception) {
                            Logger2.warn("Service", "Exception when trying to display journey notification", e)
                        }

                    } else {
                        startForegroundWithNotification(notificationId, notification, "journey")
                    }
                }

                else -> notificationManager.notify(notificationId, notification)
            }
        } catch (e: Exception) {
            Logger2.error("Service", "Critical! Could not set notification in showNotification!", e)
        }

    }

    /**
     * Below API 24, stopForeground(true) also removes the notification. In both branches the
     * detection id is cancelled afterwards.
     */
    fun stopForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CompatUtils.stopForeground(this)
        } else {
            stopForeground(true)
        }
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(ID_NOTIFICATION_DETECTION)
    }

    /**
     * Returns true before the Initializer is initialised. After that it returns the configured
     * flag, or false when the flag is missing.
     */
    fun isCrashReportingEnabled(): Boolean {
        return if (Initializer.isInitialised()) {
            val settings = config.getDefaults()
            if (settings.containsKey(FeatureFlag.BOOL_DEV_CRASH_REPORTING_ENABLED)) {
                config.getDefaults()[FeatureFlag.BOOL_DEV_CRASH_REPORTING_ENABLED] as Boolean
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * A null core makes the !! throw, and that is caught and logged like any other failure.
     */
    fun saveGovernor() {
        try {
            BackgroundGovernor.save(this, core!!.getBackgroundGovernor())
        } catch (e: Exception) {
            Logger2.info("Service", "failed to save governor")
        }

    }

    /**
     * The base context is used for the first creation. The cached instance is returned on every
     * later call.
     */
    fun getPreferences(): SecurePreferences {
        if (null == preferences) {
            preferences = FloPreferences(baseContext)
        }
        return preferences as SecurePreferences
    }

    /**
     * Ignores every snapshot, so the default listener has no effect.
     */
    private class NoOpListener : CredentialsListener {

        override fun accept(s: JourneySnapshot) {
            // no-op
        }
    }
}
