/*
 * Records one journey at a time into a chain of encrypted log part files, and registers each
 * finished part and the journey itself with cydeToManager. Callers run start2 and then
 * startAsync2. startAsync2 opens part 1, queues the start and metadata events and starts a
 * WriteQueueThread. writeEntry filters events and puts them on a shared concurrent queue, which
 * the thread's processQueue drains into the open LogFile; a new part is opened once a minute has
 * passed since the LogFile's last update time. Progress reports set the minimum distance and speed
 * flags, and stop drains the queue, closes the last part, then keeps or deletes the journey based
 * on those flags.
 */
package com.torvaren

import android.location.Location
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.core.CoreService
import com.galnotix.TelematicsCore
import com.elbedex.LogFile
import app.crash.ErrorReporter
import app.android.AndroidUtils
import app.android.JourneyEventSender
import app.error.SdkRuntimeException
import app.error.SdkUncheckedException
import app.journey.Journey
import app.journey.CydeTo
import logging.Logger2
import app.logging2.LogEvent
import app.journey.ActiveJourney
import filestreams.EncryptedFileStreamer
import flo.sdk.auth.JourneySnapshot
import app.trip.TransactionUtils
import trip.TripEndType
import trip.TripStartType
import app.util2.GeneratedCipher
import app.util2.ScopeUtils
import worker.WorkerThread
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Queue
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds per-journey state between start2 and stop. controller supplies GPS figures, the dynamic
 * sampling state and the initial location; context supplies the core settings, the storage
 * directory and Android services.
 */
open class LogPartManager(private val controller: SensorDataCollector, context: CoreService) {
    private val context: CoreService = context
    private val tripSettings: TelematicsCore
    /**
     * Android's app-specific external files directory, which can be null when that storage is
     * unavailable; a null parent makes File(directory, name) resolve against the name alone.
     */
    private val logDirectory: File?
    private val logFile = LogFile()
    /**
     * Read once at construction, so later changes to the core setting do not affect this
     * instance's filtering.
     */
    private val dynamicLogging: Boolean
    /**
     * Part counter for the current journey: startAsync2 sets it to 1 and each rotation adds one.
     * stop does not reset it.
     */
    private var partNumber = 0
    private var journeyId: String? = null
    private var fileName: String? = null
    /**
     * GMT start time formatted by start2 and used in every part file name of the journey.
     */
    private var timestamp: String? = null
    private var localDateString: String? = null
    private var currentStartDate: Date? = null
    /**
     * Created by startAsync2 for each journey. stop also calls doWork on it directly, to flush the
     * queue before the last part is closed.
     */
    private var writeQueueThread: WriteQueueThread? = null
    /**
     * Shared between callers of writeEntry and the write thread. A concurrent queue lets the
     * worker poll while other threads add.
     */
    private val writeQueue: Queue<LogEvent?> = ConcurrentLinkedQueue<LogEvent?>()
    /**
     * started is set by start2 and asyncStarted by startAsync2. stop clears both at its end, so
     * every journey must pass through the pair in that order.
     */
    private val started = AtomicBoolean(false)
    private val asyncStarted = AtomicBoolean(false)
    /**
     * Read by isLoggable. start2 clears it and writeSuppressedEntry sets it.
     */
    @Volatile
    private var suppressed = false
    /**
     * elapsedRealtime of the last dropped-write warning, used to limit that warning to one per
     * minute.
     */
    private var lastWarningTime: Long = 0
    private var vehicleId: String? = null
    private var profile: String? = null
    /**
     * elapsedRealtime taken at start2. elapsedMillis measures event times from it, so the metadata
     * events at time 0 mark the journey start.
     */
    private var startElapsedTime: Long = 0
    /**
     * Set by the onMin callbacks and cleared only at the end of stop. checkMinRequirements skips a
     * test once its flag is true.
     */
    private val minDistanceReached = AtomicBoolean(false)
    private val minSpeedReached = AtomicBoolean(false)

    /**
     * Dereferenced with !! in part, journey and minimum handling, so it must be set before
     * startAsync2 runs.
     */
    protected var cydeToManager: CydeToManager? = null

    init {
        // Throws NullPointerException when the service has no core, so construction fails at once.
        tripSettings = context.core!!
        logDirectory = context.getExternalFilesDir(null)
        dynamicLogging = tripSettings.allowDynamicJourneyLogging()
        ScopeUtils.openCoreScope().inject(this)
    }

    /**
     * Checks if the event is loggable depending on the dynamic logging setting.
     * If dynamic logging is enabled and no forced write is in progress, only lifecycle,
     * metadata, battery level and time anchor events are loggable.
     * @param event the event to be logged
     * @return true if the event is loggable, false otherwise
     */
    private fun isLoggable(event: LogEvent?): Boolean {
        // Returns false only when dynamic logging is on, nothing is suppressed and the type is
        // outside the seven exempt ones. A null event is accepted when that condition
        // short-circuits, but throws NullPointerException from event!! when dynamic logging is on
        // and nothing is suppressed.
        return !(dynamicLogging
                && !suppressed
                && event!!.type != LogEvent.EventType.LOGGING_STARTED
                && event.type != LogEvent.EventType.LOGGING_STOPPED
                && event.type != LogEvent.EventType.LOGGING_PART_FINISHED
                && event.type != LogEvent.EventType.LOGGING_CONTINUED
                && event.type != LogEvent.EventType.METADATA
                && event.type != LogEvent.EventType.BATTERY_LEVEL
                && event.type != LogEvent.EventType.TIME_ANCHOR)
    }


    @Throws(FileNotFoundException::class, GeneralSecurityException::class)
    private fun createLogFile(partNumber: Int) {
        val cipher: GeneratedCipher? = tripSettings.getKeyMaterial()
        // Fails before any file is created when there is no provider or the provider holds no
        // cipher. A provider that is not a GeneratedCipher makes the cast throw.
        if (cipher == null || (cipher as GeneratedCipher).cipher == null) {
            throw GeneralSecurityException("Null Cipher detected")
        }

        // Records the name of the part being opened. If a part is still alive below, no new file
        // is opened, and this name then differs from the open file's name.
        val name = buildFileName(partNumber, "del")
        fileName = name
        val directory = logDirectory
        // Opens a new encrypted log file unless one is already open
        synchronized(logFile) {
            if (!logFile.alive) {
                Logger2.info("LogFile", "LogFile()")
                // The opening time, which processQueue compares against ONE_MINUTE_MILLIS to
                // decide on rotation.
                logFile.lastUpdate = Date()
                logFile.file = File(directory, name)
                Logger2.info("LogFile", "new EncryptedFileStreamer")
                logFile.writer = EncryptedFileStreamer(logFile.file, cipher)
                Logger2.info("LogFile", "LogFile() - done")
                // Set last, after the streamer is built, so a throwing EncryptedFileStreamer
                // constructor leaves the LogFile not alive and writeEntry keeps dropping events.
                logFile.alive = true
            }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun finishLogFile(endOfJourney: Boolean) {
        Logger2.debug(LOG_TAG, "Finishing log file - " + partNumber)
        // Stays empty when there is no writer or no usable digest, and the saved part then carries
        // an empty string.
        var sha256 = ""
        synchronized(logFile) {
            try {
            val writer: EncryptedFileStreamer? = logFile.writer
            if (writer != null) {
                // Closed before the digest is read. If close throws, the finally block still
                // resets the LogFile, and the part record below is never saved.
                writer.close()
                // The digest of the finished file is only taken in mode 1
                val messageDigest: MessageDigest? = writer.digest
                sha256 = if (messageDigest != null && writer.mode == 1) {
                    TransactionUtils.toHex(messageDigest.digest())
                } else {
                    ""
                }
            } else {
                Logger2.warn("LogFile", "fileStreamer null")
            }
            } finally {
                logFile.reset()
            }
        }
        if (Logger2.isLoggable(8)) {
            Logger2.debug(LOG_TAG, "Writing Journey Part for " + partNumber + " - " + fileName)
        }
        // The part record uses the name rebuilt from partNumber, not the fileName field, and its
        // id is passed as 0. journeyId!! throws when no journey is active.
        val part = CydeTo(
            0,
            journeyId!!,
            partNumber,
            endOfJourney,
            buildFileName(partNumber, "del"),
            sha256
        )
        cydeToManager!!.savePart(part)
        Logger2.debug(LOG_TAG, "DB write complete")
    }

    /**
     * Example: part 2 with extension del gives <journeyId>.<timestamp>.part-2.del. A null
     * journeyId or timestamp appears as the text null.
     */
    private fun buildFileName(i: Int, extension: String): String {
        return journeyId + "." + timestamp + ".part-" + i + "." + extension
    }

    @Throws(IOException::class, InterruptedException::class, GeneralSecurityException::class)
    private fun rotateLogFile() {
        // n and n2 both hold the finishing part's number, because finishLogFile leaves partNumber
        // alone. From part 3 this writes PART_FINISHED 3, saves part 3, opens part 4 and writes
        // CONTINUED 3 into it.
        val n = partNumber

        // Written straight to the LogFile, not queued, so it lands in the old part before that
        // part is closed.
        logFile.write(LogEvent(elapsedMillis, LogEvent.EventType.LOGGING_PART_FINISHED, partNumber))
        finishLogFile(false)
        // Asks for an upload after each finished part, before the next part is opened.
        tripSettings.getUploadStats().forceUpload(tripSettings)

        val n2 = partNumber

        partNumber = n + 1
        // An exception here propagates to processQueue, so CONTINUED is not written and the queued
        // events stay queued.
        createLogFile(partNumber)

        // Only the CONTINUED write is guarded. Its failure is logged, and the rotation still
        // counts as done.
        try {
            logFile.write(LogEvent(elapsedMillis, LogEvent.EventType.LOGGING_CONTINUED, n2))
        } catch (e: Exception) {
            Logger2.error(LOG_TAG, e.message, e)
        }
    }

    private fun processQueue() {
        // Returns before the rotation check, so an idle journey is not rotated until an event is
        // queued.
        if (writeQueue.size == 0) return
        Logger2.info(LOG_TAG, "processQueue,  writing: " + writeQueue.size + " entries")
        try {
            // Rotation is checked once per call, before draining. For example, if the last update
            // was 61 s ago, a new part is opened and every queued event goes into it.
            if (System.currentTimeMillis() - logFile.getLastUpdate()!!
                    .getTime() >= ONE_MINUTE_MILLIS
            ) {
                rotateLogFile()
            }

            // Drains until poll returns null, including events added while draining. An event
            // whose write throws has already been polled and is not re-queued, while later events
            // stay for the next call.
            while (true) {
                val event = writeQueue.poll() ?: break
                logFile.write(event)
            }
        } catch (e: IOException) {
            // Matches the exact message text. FileNotFoundException is an IOException subclass, so
            // it is tested in this same chain after the message check.
            if ("No space left on device" == e.message) {
                context.launchNoFreeSpaceActivity()
            } else if (e is FileNotFoundException) {
                Logger2.warn(
                    LOG_TAG,
                    "File not found when trying to do something to the log file: " + e.message
                )
            } else {
                ErrorReporter.report(e)
            }
            Logger2.error(LOG_TAG, e.message, e)
        } catch (e: Exception) {
            // Other failures, such as a GeneralSecurityException or InterruptedException from a
            // rotation, are logged at INFO and leave the remaining events queued.
            Logger2.write(Log.INFO, Log.INFO, LOG_TAG, e.message, e)
        }
    }

    /**
     * checkMinRequirements calls this only while the flag is false, but overrideMinRequirements
     * calls it unconditionally. journeyId!! throws when no journey is active.
     */
    private fun onMinDistanceReached() {
        minDistanceReached.set(true)
        cydeToManager!!.finishJourney(journeyId!!)
        Logger2.info(
            LOG_TAG,
            "AC-70 Min distance travelled is now set to TRUE by logpartmanager"
        )
    }

    /**
     * Same pattern as the distance callback, but it calls removeJourney on cydeToManager.
     */
    private fun onMinSpeedReached() {
        minSpeedReached.set(true)
        cydeToManager!!.removeJourney(journeyId!!)
        Logger2.info(
            LOG_TAG,
            "AC-70 Min speed reached is now set to TRUE by logpartmanager"
        )
    }


    @Synchronized
    fun writeEntry(event: LogEvent?) {
        // Events that pass the filter are only queued here. The worker thread, or stop, writes
        // them to the file.
        if (isLoggable(event)) {
            if (logFile.isAlive()) {
                enqueue(event)
            } else {
                // When no part is open the event is dropped. The warning logs at most once per 60
                // s of elapsedRealtime: drops 10 s and 40 s after a warning log nothing.
                val now = SystemClock.elapsedRealtime()
                if (now - lastWarningTime >= TimeUnit.MINUTES.toMillis(1)
                ) {
                    Logger2.warn(
                        LOG_TAG, "Write attempt while current log file is null!",
                        RuntimeException("Call history in stacktrace")
                    )
                    lastWarningTime = now
                }
            }
        }
    }

    fun getJourneyId(): String? {
        return journeyId
    }

    /**
     * Whole seconds since the start date, truncated, so 90,500 ms gives 90.0. startDate falls back
     * to now, so this is about 0 before the first start2. stop keeps currentStartDate, so
     * afterwards this counts from the last journey's start.
     */
    fun getDurationSeconds(): Double {
        if (this.startDate != null) {
            return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startDate.getTime())
                .toDouble()
        } else
            return 0.0
    }

    /**
     * Returns a fresh Date before any journey has started, so callers never receive null.
     */
    val startDate: Date
        @Synchronized get() {
            if (currentStartDate == null) {
                return Date()
            } else {
                return currentStartDate!!
            }
        }

    /**
     * Combines this class's journey ID, start date and duration with speed, distance and max speed
     * read from controller.gpsProvider. It does not take the instance lock itself.
     */
    fun buildSnapshot(): JourneySnapshot {
        return JourneySnapshot(
            getJourneyId(), this.startDate,
            controller.gpsProvider.speedMph,
            controller.gpsProvider.getJourneyMiles(),
            this.getDurationSeconds(),
            controller.gpsProvider.journeyMetres,
            controller.gpsProvider.maxSpeedMph
        )
    }

    /**
     * Milliseconds since start2. Before the first start2, startElapsedTime is 0, so this equals
     * the time since boot.
     */
    val elapsedMillis: Long
        get() = SystemClock.elapsedRealtime() - startElapsedTime

    /** Whether a journey's logging has started (start2) and not yet stopped. */
    val isLogging: Boolean
        get() = started.get()

    /**
     * @return true if a minimum journey distance is set
     */
    val hasMinDistanceRequirement: Boolean
        get() = (tripSettings.getMinimumJourneyDistance() > 0.0)

    /**
     * @return {@code true} if a minimum journey speed is set
     */

    val hasMinSpeedRequirement: Boolean
        get() = (tripSettings.getMinimumSpeed() > 0.0f)


    @Synchronized
    fun overrideMinRequirements() {
        Logger2.notice(LOG_TAG, "Overriding min requirements")
        // Marks both minimums reached and makes the same part-manager calls as when they are met.
        // A later stop then keeps the journey.
        onMinDistanceReached()
        onMinSpeedReached()
    }

    /**
     * Prepares a new journey: records its start time, the file name timestamp and a new journey ID.
     *
     * @throws SdkRuntimeException if a journey has already been started
     */
    @Synchronized
    fun start2() {
        // Only one journey at a time; stop clears started.
        if (started.get()) {
            throw SdkRuntimeException()
        }
        startElapsedTime = SystemClock.elapsedRealtime()
        Logger2.info(LOG_TAG, "start()")
        val date = Date()
        currentStartDate = date
        // Formats in GMT with Locale.ROOT and lowercases the result, so part file names are the
        // same whatever the device's zone or locale.
        val format = SimpleDateFormat("dMMMyyyyHHmmss", Locale.ROOT)
        format.setTimeZone(TimeZone.getTimeZone("GMT"))
        timestamp = format.format(date).lowercase(Locale.ROOT)
        // Unlike timestamp, this uses the device's default time zone. It becomes the
        // LOCAL_DATETIME metadata.
        localDateString = SimpleDateFormat(
            "dd-MM-yyyy HH:mm:ss", Locale.ROOT
        ).format(currentStartDate)
        started.set(true)
        // A new random ID for each journey, used by every part file name and saved record of that
        // journey.
        journeyId = UUID.randomUUID().toString()
        // Clears any suppression left by writeSuppressedEntry during the previous journey.
        suppressed = false
    }

    @Synchronized
    fun startAsync2(
        location: Location?,
        startType: TripStartType,
        endType: TripEndType,
        autoStartSource: String?
    ) {
        Logger2.verbose(LOG_TAG, "startAsync()")
        // Must follow start2 and run once per journey. Without start2 it throws
        // SdkUncheckedException; on a second call it throws SdkRuntimeException.
        if (!started.get()) {
            throw SdkUncheckedException()
        }
        if (asyncStarted.get()) {
            throw SdkRuntimeException("startAsync has already been called!")
        }
        // Set before the work below, so a failure later in this method still blocks a second call
        // until stop.
        asyncStarted.set(true)
        Logger2.info(LOG_TAG, "Journey ID: " + journeyId)
        // Both values must be non-null: the !! below throws before the journey is saved.
        vehicleId = tripSettings.getDeviceId()
        profile = tripSettings.getUserIdentifier()
        val newJourney = TransactionUtils.createTrip(journeyId!!, vehicleId!!, profile!!, currentStartDate!!)

        val distanceRequirements = tripSettings.getMinimumJourneyDistance()

        // Each flag is true when no minimum is configured, meaning a value of 0 or less.
        cydeToManager!!.saveJourneyChecked(
            newJourney,
            distanceRequirements <= 0.0,
            tripSettings.getMinimumSpeed() <= 0.0f
        )

        this.partNumber = 1

        try {
            Logger2.info(LOG_TAG, "Starting log file and writing metadata...")
            // If this throws, the catches below skip every metadata write and the location send,
            // but the write thread is still started.
            createLogFile(this.partNumber)
            Logger2.debug(LOG_TAG, "Journey Start Type: " + startType.toString())
            // Every start event uses time 0 and goes through writeEntry, so it is queued and not
            // written until the thread drains the queue.
            writeEntry(
                LogEvent(
                    0L,
                    LogEvent.EventType.LOGGING_STARTED,
                    5,
                    startType.toString(),
                    endType.name
                )
            )
            writeEntry(LogEvent.forMetadata(0L, "PLATFORM", AndroidUtils.osInfo))
            // Gives BRAND_MODEL, with a fallback for either missing value.
            writeEntry(
                LogEvent.forMetadata(
                    0L,
                    "DEVICE",
                    (if (Build.BRAND != null) Build.BRAND else "unknown")
                            + "_" + (if (Build.MODEL != null) Build.MODEL else "unknown_model")
                )
            )
            writeEntry(LogEvent.forMetadata(0L, "APP_VERSION", getAppVersion()))

            writeEntry(LogEvent.forMetadata(0L, "LOCAL_DATETIME", localDateTime))

            writeEntry(
                LogEvent.forMetadata(
                    0L, "CELL_PROVIDER",
                    AndroidUtils.getOperatorName(tripSettings)
                )
            )

            writeEntry(
                LogEvent.forMetadata(
                    0L, "AVAILABLE_SENSORS",
                    if (tripSettings != null) AndroidUtils.getSensorsSummary(
                        tripSettings.telematicsContext
                    )
                    else
                        "core_is_null"
                )
            )
            writeEntry(LogEvent.forMetadata(0L, "LOCAL_TIMEZONE", this.timeZoneName))
            writeEntry(LogEvent.forMetadata(0L, "APP_ID", this.appId))
            writeEntry(LogEvent.forMetadata(0L, "APP_NAME", this.appLabel))
            writeEntry(
                LogEvent.forMetadata(
                    0L, "JOURNEY_CAPTURE",
                    "dynamic-logging=" + dynamicLogging + ",dynamic-sampling=" + controller.dynamicSamplingEnabled +
                            ",use-event-time=" + context.core!!
                        .useSensorEventTimestamp() + ",max-upload-age=" + context.core!!
                        .getMaxPendingUploadAgeMs()
                )
            )
            val restrictions = context.getSystemRestrictions()
            val builder = StringBuilder()
            // Serialized as key=value; pairs, so {a=1, b=2} gives a=1;b=2; and an empty map gives
            // an empty string.
            for (restriction in restrictions.entries) {
                builder.append(restriction.key)
                builder.append("=")
                builder.append(restriction.value)
                builder.append(";")
            }
            writeEntry(
                LogEvent.forMetadata(
                    0L,
                    "COMPATIBILITY_INFORMATION",
                    builder.toString()
                )
            )

            // Written only when the service uses an API key.
            if (context.usesApiKey) {
                writeEntry(
                    LogEvent.forMetadata(
                        0L,
                        "SDK_VERSION",
                        "2.8.0.0"
                    )
                )
            }
            // writeKeyValue skips a null description instead of writing it.
            writeKeyValue("SERVICE", AndroidUtils.describeServiceState(context))
            writeKeyValue(
                "NOTIFICATION_CHANNEL",
                AndroidUtils.describeNotificationChannel(context)
            )
            // The trigger is recorded only for AUTO starts that supply a source.
            if (startType == TripStartType.AUTO && autoStartSource != null) {
                writeEntry(
                    LogEvent.forMetadata(
                        0L,
                        "AUTO_START_TRIGGER", autoStartSource
                    )
                )
            }
            if (tripSettings.hasSmartTagProvider()) {
                tripSettings.getSmartTagProvider()
            }
            // Pairs elapsed time 0 with the wall-clock start time. stop writes a second anchor
            // with the final elapsed time.
            if (tripSettings.shouldLogTimeAnchors()) {
                writeEntry(
                    LogEvent(
                        0L, LogEvent.EventType.TIME_ANCHOR, currentStartDate!!.getTime()
                    )
                )
            }
            controller.sendLocation(location)
        } catch (e: FileNotFoundException) {
            // Caught before IOException because it is a subclass. It always opens the
            // no-free-space screen, without logging.
            context.launchNoFreeSpaceActivity()
        } catch (e: IOException) {
            if ("No space left on device" == e.message) {
                context.launchNoFreeSpaceActivity()
            }
            Logger2.error(LOG_TAG, e.message, e)
        } catch (e: GeneralSecurityException) {
            // Thrown by createLogFile when no cipher is available. It is only logged, and the
            // journey then runs with no open part.
            Logger2.error(LOG_TAG, e.message, e)
        }
        // Started even when the file could not be opened.
        writeQueueThread = WriteQueueThread()
        writeQueueThread!!.start()

        // With zero values, each minimum of 0 or less counts as reached at once, because comparing
        // 0 with 0 gives 0.
        checkMinRequirements(0.0, 0f)

        Logger2.info(LOG_TAG, "startAsync() - done")
    }

    /**
     * Sends a snapshot to the service listener before checking. With a 500 m minimum, 499.9 m
     * leaves the distance flag false and 500 m sets it.
     */
    fun reportProgress(journeyMetres: Double, journeyMaxSpeed: Float) {
        context.listener.accept(buildSnapshot())
        checkMinRequirements(journeyMetres, journeyMaxSpeed)
    }

    private val appLabel: String
        get() {
            try {
                // Any Throwable from the label lookup yields data_unavailable.
                val appInfo = context.getApplicationContext().getApplicationInfo()
                val stringId = appInfo.labelRes
                return context.getApplicationContext().getString(stringId)
            } catch (exception: Throwable) {
                return "data_unavailable"
            }
        }


    private val appId: String
        get() {
            try {
                return context.getPackageName()
            } catch (exception: Throwable) {
                return "data_unavailable"
            }
        }

    /**
     * Closes the journey's last part and decides whether the journey is kept. It does not check
     * started, so it expects a journey begun with startAsync2.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    open fun stop(finalDistanceTravelled: Double, startType: TripStartType, endType: TripEndType) {
        try {
            // Stop wall-clock time, used for the final anchor, for the stop event sent on deletion
            // and for the duration of a kept journey.
            val tripStartObject = Date()
            if (tripSettings.shouldLogTimeAnchors()) {
                writeEntry(
                    LogEvent(
                        elapsedMillis,
                        LogEvent.EventType.TIME_ANCHOR,
                        tripStartObject.getTime()
                    )
                )
            }
            writeEntry(
                LogEvent(
                    elapsedMillis,
                    LogEvent.EventType.LOGGING_STOPPED,
                    startType.toString(),
                    endType.name
                )
            )
            // Drains the queue on this thread, so the anchor and LOGGING_STOPPED reach the last
            // part before finishLogFile(true) closes it. This drain may itself rotate if a minute
            // has passed.
            if (writeQueueThread != null) {
                writeQueueThread!!.doWork()
            }
            // Saves the last part with endOfJourney set to true.
            finishLogFile(true)
            if (writeQueueThread != null) {
                Logger2.debug(LOG_TAG, "writeQueueThread.blockingFinish()")
                writeQueueThread!!.blockingFinish()
            }
            // Drops anything queued after the final part closed.
            writeQueue.clear()
            Logger2.debug(LOG_TAG, "Logging Stopped")

            val requireMinimumSpeedAndDistance =
                hasMinDistanceRequirement || hasMinSpeedRequirement

            // The journey is kept when both minimum flags are set or no minimum is configured.
            // In every other case the stop event is sent, the session flags are
            // stored, and the journey and its files are deleted.
            if (requireMinimumSpeedAndDistance && (!minDistanceReached.get() || !minSpeedReached.get())) {
                Logger2.info(LOG_TAG, "AC-70 Starting DeleteShortJourneyThread")
                // sendStop receives both the active journey's stored start and end types and the
                // ones passed to stop; the stored types stay null when there is no active journey.
                val activeJourney: ActiveJourney? = tripSettings.getActiveJourney()
                var starType: TripStartType? = null
                var stopType: TripEndType? = null
                if (activeJourney != null) {
                    starType = activeJourney.getStartType()
                    stopType = activeJourney.getEndType()
                }
                JourneyEventSender.sendStop(
                    starType,
                    startType,
                    stopType,
                    endType,
                    journeyId,
                    currentStartDate,
                    tripStartObject,
                    finalDistanceTravelled
                )
                // Stores which minimums were reached; for example distance true and speed false
                // when only the distance was met.
                tripSettings.setSessionFlags(
                    journeyId, minDistanceReached.get(),
                    minSpeedReached.get()
                )
                cydeToManager!!.deleteJourneyAndFiles(context, journeyId)
            } else {
                try {
                    // A journey started 125,000 ms before stop gives 125000.
                    val durationMillis = tripStartObject.getTime() - currentStartDate!!.getTime()
                    val finalJourney: Journey? = TransactionUtils.createTripDetailed(
                        journeyId!!, vehicleId!!, profile!!, currentStartDate!!,
                        finalDistanceTravelled, durationMillis
                    )
                    cydeToManager!!.saveJourney(finalJourney!!, tripSettings.getActiveJourney())
                } catch (e: Exception) {
                    // Failures of the final save, including a null vehicleId or profile, are only
                    // logged.
                    Logger2.warn(
                        LOG_TAG,
                        "Final update js failure: " + journeyId + " e: " + e.message
                    )
                }
            }
        } catch (e: IOException) {
            if ("No space left on device" == e.message) {
                context.launchNoFreeSpaceActivity()
            } else {
                Logger2.error(LOG_TAG, e.message, e)
            }
            Logger2.error(LOG_TAG, e.message, e)
        }
        // Reached only when the try block completes or throws IOException; any other exception
        // skips these resets. partNumber, timestamp, currentStartDate and writeQueueThread keep
        // their last values.
        fileName = null
        started.set(false)
        asyncStarted.set(false)
        minDistanceReached.set(false)
        minSpeedReached.set(false)
        journeyId = null
        vehicleId = null
        profile = null
    }

    /**
     * Forces this one event past the dynamic-logging filter, then leaves suppressed at the given
     * value. With suppress true, every later event passes until a call with false or the next
     * start2.
     */
    @Synchronized
    fun writeSuppressedEntry(event: LogEvent?, suppress: Boolean) {
        suppressed = true
        writeEntry(event)
        suppressed = suppress
    }

    private fun writeKeyValue(key: String?, value: String?) {
        if (value != null) {
            writeEntry(LogEvent.forMetadata(0L, key, value))
        }
    }

    private val localDateTime: String
        @Synchronized get() {
            // Returns the string prepared by start2. The fallback formats currentStartDate in the
            // default zone.
            if (localDateString != null) {
                return localDateString!!
            } else {
                val format =
                    SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT)
                return format.format(currentStartDate)
            }
        }

    private fun getAppVersion(): String {
        if (tripSettings != null) {
            return tripSettings.getVersionDescription()
        } else {
            return "generic"
        }
    }

    private val timeZoneName: String
        get() {
            // Uses the zone's display name, not its ID; any Throwable gives data_unavailable.
            try {
                return TimeZone.getDefault().displayName
            } catch (t: Throwable) {
                return "data_unavailable"
            }
        }


    /**
     * ConcurrentLinkedQueue rejects null, so a null event that passed isLoggable throws
     * NullPointerException here.
     */
    @Synchronized
    private fun enqueue(event: LogEvent?) {
        writeQueue.add(event)
    }

    /**
     * Double.compare counts an equal value as reached and orders NaN above every number, so a NaN
     * distance counts as reached.
     */
    @Synchronized
    private fun isDistanceReached(distance: Double): Boolean {
        return java.lang.Double.compare(distance, tripSettings.getMinimumJourneyDistance()) >= 0
    }

    /**
     * Same rule for speed: with a 20f minimum, 19.9f is not reached and 20f is.
     */
    @Synchronized
    private fun isSpeedReached(speed: Float): Boolean {
        return java.lang.Float.compare(speed, tripSettings.getMinimumSpeed()) >= 0
    }

    /**
     * Skips when no journey is active, for example after stop has cleared journeyId.
     */
    @Synchronized
    private fun checkMinRequirements(journeyMetres: Double, journeyMaxSpeed: Float) {
        if (journeyId == null) {
            return
        }
        Logger2.info(LOG_TAG, "Checking min requirements")

        // Each flag is tested only while false, so each callback runs at most once per journey
        // from here.
        if (!minDistanceReached.get()) {
            if (isDistanceReached(journeyMetres)) {
                onMinDistanceReached()
            }
        }

        if (!minSpeedReached.get()) {
            if (isSpeedReached(journeyMaxSpeed)) {
                onMinSpeedReached()
            }
        }
    }


    /**
     * Runs processQueue whenever WorkerThread calls doWork. stop also calls doWork directly on its
     * own thread.
     */
    inner class WriteQueueThread : WorkerThread() {
        override fun doWork() {
            processQueue()
        }
    }

    companion object {
        private const val LOG_TAG: String = "LogPartManager"

        /**
         * The age of the LogFile's last update at which processQueue opens a new part.
         */
        private val ONE_MINUTE_MILLIS: Long = TimeUnit.MINUTES.toMillis(1)
    }

}
