package com.bridaren.sync

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.android.AndroidUtils
import com.melvirex.RequestType
import app.background.BackgroundGovernor
import app.callback2.MessageListener
import app.journey2.RemoteDataSource
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CancellationException
import app.wakeup.CompletionListener
import app.wakeup.WakeUpHandler
import com.core.SecurePreferences
import com.bridaren.sanitiser.ServiceClientProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Periodically checks that journeys have been synced with the service servers
 *
 * If a journey is not synced yet, the check is repeated after a backoff time.
 * The backoff time is reset when connectivity returns or after failed uploads.
 */
class JourneySyncer(
    private val context: Context,
    private val prefs: SecurePreferences,
    private val wakeUpManager: WakeUpHandler,
    private val backgroundGovernor: BackgroundGovernor,
    private val uploadMonitor: ServiceClientProvider,
    private val repo: RemoteDataSource,
    private val coroutineScope: CoroutineScope
) : CompletionListener, MessageListener {
    companion object {
        /**
         * Backoff starts at 30 min and doubles on each unsuccessful pass, capped at 12 h: 0 -> 30
         * -> 60 -> 120 -> 240 -> 480 -> 720 min.
         */
        private val INITIAL_SLEEP_TIME = TimeUnit.MINUTES.toMillis(30)
        private val MAX_SLEEP_TIME = TimeUnit.HOURS.toMillis(12)
        private val RETRY_DELAY = TimeUnit.MINUTES.toMillis(5)

        fun recordTimestamp(
            prefs: SecurePreferences,
            key: String,
        ) {
            val time = Date().time
            prefs.preferences.edit().putLong(key, time).apply()
        }
    }

    /**
     * Current sleep time (backoff) in milliseconds
     */
    private var sleepTime: Long = 0

    /**
     * Currently running sync job
     */
    private var syncJob: Job? = null

    /**
     * Monitors the cellular signal
     */
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Connectivity listener object for the telephony manager
     */
    private val phoneStateListener: ConnectionListener = ConnectionListener()

    /**
     * Current connection status
     */
    private val connected: AtomicBoolean = AtomicBoolean(false)

    /**
     * Number of upload failures.
     *
     * Reset to 0 when an upload starts, and after a retry has been scheduled.
     */
    private var failedUploads = 0

    override fun onMessage(message: String?) {
        // ignore
    }

    override fun onMessage(type: String?, value: Boolean) {
        // Any message type with a true value counts as one upload failure.
        if (value) failedUploads++
    }

    /**
     * Listen for callbacks from the uploader
     */
    override fun onMessage(state: ServiceClientProvider.UploadState) {
        when (state) {
            ServiceClientProvider.UploadState.UPLOADING -> failedUploads = 0
            else -> {
                // schedule a delayed retry if failures were recorded
                if (failedUploads > 0) {
                    // After a failed upload, wait 5 min, then reset the backoff and sync at once.
                    coroutineScope.launch {
                        delay(RETRY_DELAY)
                        resetSleepTime()
                    }
                    // Cleared so later non-uploading states don't schedule another retry for the
                    // same failures.
                    failedUploads = 0
                }
            }
        }
    }

    override fun onComplete() {
        // Only one sync runs at a time; a newer wake-up replaces the running one.
        syncJob?.cancel()
        syncJob =
            coroutineScope.launch {
                try {
                    // When everything is synced, no further wake-up is registered; checks resume
                    // only through resetSleepTime.
                    if (!syncJourneys()) {
                        increaseSleepTime()
                        wakeUpManager.register(context, this@JourneySyncer, sleepTime, "journeysyncer")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // An exception backs off and re-registers, so periodic checks continue.
                    Logger2.error("JourneySyncer", "JourneySyncer crashed", e)
                    increaseSleepTime()
                    wakeUpManager.register(context, this@JourneySyncer, sleepTime, "journeysyncer")
                }
                if (syncJob === coroutineContext[Job]) syncJob = null
            }
    }

    fun resetSleepTime() {
        Logger2.debug("JourneySyncer", "Resetting sleep time")
        // With 0 stored, the next failed pass backs off by INITIAL_SLEEP_TIME, since maxOf picks
        // 30 min over 0.
        setSleepTime(0)
        recordTimestamp(prefs, "syncprefs_last_sleep_time_reset")
        onComplete()
    }

    fun start() {
        Logger2.debug("JourneySyncer", "Starting")
        setSleepTime(0)
        // Seeds the connected flag so the listener resets only on a later change from disconnected
        // to connected.
        checkConnected()
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
        uploadMonitor.addListener(this@JourneySyncer)
    }

    fun stop() {
        Logger2.debug("JourneySyncer", "Stopping")
        uploadMonitor.removeListener(this)
        syncJob?.cancel()
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        // Same tag as used in register, so the pending wake-up is removed.
        wakeUpManager.cancel(context, "journeysyncer")
    }

    private fun checkConnected(): Boolean {
        val networkStatus = AndroidUtils.networkChecker.getNetworkStatus2(context)
        val rememberMe = prefs.isRememberMe
        val governorInfo = backgroundGovernor.checkRequest(RequestType.SYNC)
        val connected = AndroidUtils.networkChecker.meetsRequirements(networkStatus, rememberMe, governorInfo.allowed, false)
        // Shared with the telephony callback, which reads it to detect the change to connected.
        this.connected.set(connected)
        return connected
    }

    /**
     * Increase the sleep time of the sync job
     */
    private fun increaseSleepTime() {
        val oldSleepTime = sleepTime
        // E.g. 60 min becomes 120 min; 480 min doubles to 960 and is cut to 720 by setSleepTime.
        setSleepTime(maxOf(INITIAL_SLEEP_TIME, 2 * oldSleepTime))
        Logger2.debug(
            "JourneySyncer",
            StringBuilder()
                .append("Incrementing sleep time : ")
                .append(oldSleepTime)
                .append(" -> ")
                .append(sleepTime)
                .toString()
        )
    }

    private fun setSleepTime(time: Long) {
        // Every value is capped and persisted, including the reset to 0.
        sleepTime = minOf(time, MAX_SLEEP_TIME)
        prefs.preferences.edit().putLong("syncprefs_current_sleep_time", sleepTime).apply()
    }

    /**
     * Execute the actual sync job
     *
     * Returns true if all journeys have been sync'd to the service servers, false otherwise
     */
    private suspend fun syncJourneys(): Boolean {
        val journeys = repo.getUnsyncedJourneyIds()
        Logger2.warn("JourneySyncer", "Syncing ${journeys.size}...")

        var successful = true
        journeys.forEach { journeyId ->
            coroutineContext.ensureActive()
            // Connectivity is checked per journey; losing it marks the pass failed but the loop
            // continues.
            if (checkConnected()) {
                val journey = repo.syncJourney(journeyId)
                // A journey the server can't return, or has not made sync-ready yet, counts as not synced.
                val isSynced = journey?.isSynced ?: false
                if (journey == null || !isSynced) {
                    Logger2.warn("JourneySyncer", "Sync not ready for journey '$journeyId'")
                    successful = false
                }
            } else {
                // We are no longer connected
                successful = false
            }
        }
        // Recorded on every completed pass, successful or not.
        recordTimestamp(prefs, "syncprefs_last_run")
        return successful
    }

    /**
     * Update connectivity based on signal status
     *
     * When a connection is established, reset the sleep time and try again
     */
    inner class ConnectionListener : PhoneStateListener() {
        override fun onDataConnectionStateChanged(state: Int) {
            val connected = this@JourneySyncer.connected.get()
            // checkConnected also updates the flag, so repeated callbacks while connected don't
            // reset again.
            if (!connected && checkConnected()) {
                Logger2.debug("JourneySyncer", "Connected")
                resetSleepTime()
            }
        }
    }
}
