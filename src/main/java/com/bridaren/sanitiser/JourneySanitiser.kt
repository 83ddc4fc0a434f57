/*
 * Reconciles journey part files on disk with the journey and part records in the two data sources.
 * cleanAll needs a TelematicsCore with a service and an active repoManager. It first deletes every
 * stored journey except the active one, then lists the remaining part files, groups them by
 * journey id and settles each group. A group is either dropped, or its part records are aligned
 * with the files, its last part is marked and its duration and distance are patched.
 */
package com.bridaren.sanitiser

import com.bridaren.sanitiser.TimeConstants.ONE_DAY_MILLIS
import app.sync.NextSyncTimer
import app.android.JourneyEventSender
import app.journey2.RemoteDataSource
import app.journey2.SyncDataSource
import app.logging2.LogEvent
import app.journey.Journey
import app.journey.CydeTo
import com.elbedex.EncryptedFileHolder
import com.galnotix.TelematicsCore
import com.repository.manager.JourneyRecorder
import android.content.Context
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Date
import logging.Logger2

private const val TAG = "JourneySanitiser"

/**
 * repoManager is only asked isActive; journeyRepo holds journey summaries and partRepo holds
 * per-part records matched to files by part number.
 */
class JourneySanitiser(
    private val repoManager: JourneyRecorder,
    private val journeyRepo: RemoteDataSource,
    private val partRepo: SyncDataSource
) {

    /**
     * The caller name only appears in the deferral log; a false result makes cleanAll return
     * without changes.
     */
    private fun isRepoReady(caller: String): Boolean {
        val ready = repoManager.isActive()
        if (!ready) {
            Logger2.info(TAG, "Deferring $caller until repo initialisation has completed")
        }
        return ready
    }

    /**
     * Every journey from getAllJourneys except the active one loses its files, part records and
     * summary, and a stop event is sent. The end date is start plus duration: start 10 000 ms and
     * duration 600 000 ms give 610 000 ms.
     */
    private suspend fun removeFailedJourneys(telematics: TelematicsCore) {
        val journeys = journeyRepo.getAllJourneys()

        val activeJourneyId = telematics.getActiveJourney()?.sessionId ?: ""

        for (journey in journeys) {
            val jId = journey.journeyId
            if (jId == activeJourneyId) {
                Logger2.info(TAG, "NOT removing current journey: $activeJourneyId")
                continue
            }

            Logger2.info(TAG, "Removing criteria-failed journey: $jId")

            val attached = FileSystemCydeTo.listFromFilesystem(telematics.getService())
            val matches = attached.filter { it.journeyId == jId }

            deleteFiles(matches, jId, make = true)

            JourneyEventSender.sendStop(
                null, null, null, null,
                journeyId = jId,
                startDate = journey.startDate,
                endDate = Date(journey.startDate.time + journey.duration),
                distance = journey.distance
            )
        }
    }

    suspend fun cleanAll(telematics: TelematicsCore?) {
        Logger2.debug(TAG, "cleanAll")
        // A null telematics, a null service or an inactive repository ends the run early.
        if (telematics?.getService() == null || !isRepoReady("cleanAll")) return

        removeFailedJourneys(telematics)

        val partFiles = FileSystemCydeTo.listFromFilesystem(telematics.getService())
        val grouped = partFiles.groupBy { it.journeyId }

        for ((jId, files) in grouped) {
            cleanJourney(telematics, jId, files)
        }
    }

    /**
     * A missing summary deletes files and part records but keeps no summary to delete, since
     * overAge is then false. A synced journey that is not over age keeps its summary, and an
     * over-age one loses it. Any other journey is repaired.
     */
    private suspend fun cleanJourney(
        telematics: TelematicsCore,
        journeyId: String,
        partFiles: List<FileSystemCydeTo>
    ) {
        if (telematics.getActiveJourney() != null && journeyId == telematics.getActiveJourney()?.sessionId) {
            Logger2.verbose(TAG, "Leaving journey $journeyId alone, as in progress")
            return
        }

        val journey = journeyRepo.getJourney(journeyId)
        // This is true only when the limit is positive and NextSyncTimer.hasElapsed reports the
        // limit passed since the start time. A limit of zero or less turns the check off.
        val maxAgeMs = telematics.getMaxPendingUploadAgeMs()
        val overAge = maxAgeMs > 0 && journey != null &&
            NextSyncTimer.hasElapsed(journey.startDate.time, maxAgeMs, System.currentTimeMillis())

        if (journey == null || journey.isSynced || overAge) {
            // The labels follow the order of the checks, so a synced journey that is also over age
            // logs as Synced.
            val reason = when {
                journey == null -> "No"
                journey.isSynced -> "Synced"
                else -> "Too old"
            }
            Logger2.info(TAG, "$reason journey for $journeyId, deleting files")
            deleteFiles(partFiles, journeyId, overAge)
        } else {
            // updateLastPart re-reads the records, so it must run after cleanParts to see the
            // parts inserted or deleted there.
            cleanParts(journeyId, partFiles)

            val lastPart = updateLastPart(journeyId)
            if (lastPart != null) {
                fixJourneyEnd(telematics, journey, lastPart)
            }
        }
    }

    /**
     * Empty files are deleted with their record, files without a record get a new one (id 0, not
     * last, empty crc), and records uploaded within a day are reset to not uploaded. Records
     * without a file are kept.
     */
    private suspend fun cleanParts(journeyId: String, partFiles: List<FileSystemCydeTo>) {
        val dbParts = partRepo.getPartsByJourneyId(journeyId)

        for (disk in partFiles) {
            val dbMatch = findMatchingPart(disk, dbParts)

            if (disk.file.length() == 0L) {
                if (dbMatch != null) partRepo.deletePart(dbMatch.id)
                val ok = disk.file.delete()
                Logger2.info(TAG, "Removing empty part ${describePart(disk)}: ${if (ok) "OK" else "FAIL"}")
            } else if (dbMatch == null) {
                partRepo.insertPart(CydeTo(0, journeyId, disk.partNumber, lastPart = false, disk.fileName, crc = ""))
                Logger2.info(TAG, "Created new journey part ${describePart(disk)}")
            } else if (isRecent(dbMatch)) {
                partRepo.updatePart(dbMatch.copy(uploaded = false))
            }
        }
    }

    /**
     * Matches on part number alone; with duplicates the first record wins.
     */
    private fun findMatchingPart(
        localPart: FileSystemCydeTo,
        dbParts: List<CydeTo>
    ): CydeTo? = dbParts.firstOrNull { localPart.partNumber == it.partNumber }

    /**
     * True only when uploadedAt is set, the uploaded flag is true and the upload lies within
     * ONE_DAY_MILLIS of now.
     */
    private fun isRecent(jp: CydeTo): Boolean {
        return jp.uploadedAt?.let { uploaded ->
            jp.uploaded && NextSyncTimer.isWithin(uploaded.time, ONE_DAY_MILLIS, System.currentTimeMillis())
        } ?: false
    }

    /**
     * With no records left the summary is deleted and null returned, skipping fixJourneyEnd.
     * Otherwise the final record in repository order is taken and markUploaded is called for it
     * whatever its lastPart flag, which only changes the log level.
     */
    private suspend fun updateLastPart(journeyId: String): CydeTo? {
        val parts = partRepo.getPartsByJourneyId(journeyId)
        if (parts.isEmpty()) {
            Logger2.info(TAG, "No parts remaining for $journeyId, deleting summary")
            journeyRepo.deleteJourney(journeyId)
            return null
        }

        val last = parts.last()
        if (!last.lastPart) {
            Logger2.info(TAG, "Forcing last part as ${describeRecord(last)}")
        } else {
            Logger2.debug(TAG, "Setting last part as ${describeRecord(last)}")
        }
        partRepo.markUploaded(journeyId, last.partNumber)
        return last
    }

    /**
     * Only a zero duration triggers a rebuild from the last part's file in the external files
     * directory.
     */
    private suspend fun fixJourneyEnd(telematics: TelematicsCore, journey: Journey, lastPart: CydeTo) {
        var fixedJourney = journey

        if (journey.duration == 0L) {
            Logger2.info(TAG, "Rebuilding journey end time from: ${describeRecord(lastPart)}")
            val file = partFile(telematics.getService(), lastPart)
            val holder = EncryptedFileHolder(file, telematics)
            val reader = holder.reader
            // Failures are logged, not thrown; the cachedContents check below decides whether
            // parsing runs.
            try {
                holder.cachedContents = reader.getDecryptedBytes()
            } catch (e: IOException) {
                Logger2.error("JourneyEndTimeRebuilder", "Could not decrypt file: IOE", e)
            } catch (e: GeneralSecurityException) {
                Logger2.error("JourneyEndTimeRebuilder", "Could not decrypt file: GSE", e)
            } catch (e: Exception) {
                Logger2.error("JourneyEndTimeRebuilder", "Could not decrypt file: EX", e)
            }

            if (holder.cachedContents != null) {
                val buffer = ByteBuffer.wrap(reader.cachedBytes)
                val logEvents = ArrayList<LogEvent>()
                // Parsing stops at the end of the buffer or at the first failure, keeping events
                // already read.
                try {
                    while (buffer.hasRemaining()) {
                        logEvents.add(LogEvent.parse(buffer))
                    }
                } catch (e: Exception) {
                    Logger2.error("LogEvent", "Exception while reading events", e)
                }
                var endTimestamp = -1L
                if (logEvents.isNotEmpty()) {
                    // Scans backwards for the first timestamp above 1000: for [5000, 7000, 0], i =
                    // 1 skips index 2 and i = 2 picks 7000.
                    for (i in 1..logEvents.size) {
                        val latestEvent: LogEvent? = logEvents.getOrNull(logEvents.size - i)
                        if (latestEvent != null && latestEvent.timestamp > 1000) {
                            endTimestamp = latestEvent.timestamp
                            break
                        }
                    }
                }
                // If no event qualified, endTimestamp stays -1 and nothing is saved; otherwise the
                // copy stores endTimestamp as its duration.
                if (endTimestamp > 0) {
                    Logger2.info(TAG, "Setting end time from: ${describeRecord(lastPart)}) to: $endTimestamp")
                    fixedJourney = journey.copy(duration = endTimestamp)
                    journeyRepo.insertJourney(fixedJourney)
                }
            } else {
                Logger2.warn(TAG, "Could not decrypt ${describeRecord(lastPart)})")
            }
        }

        // Fix zero-distance journeys
        if (fixedJourney.distance == 0.0) {
            // Runs whether or not a rebuild happened and saves fixedJourney, so a rebuilt duration
            // is written again.
            Logger2.info(TAG, "Faking journey distance for: ${describeRecord(lastPart)})")
            journeyRepo.insertJourney(fixedJourney.copy(distance = 0.0))
        }
    }

    private fun partFile(context: Context, part: CydeTo): File =
        File(context.getExternalFilesDir(null), part.fileName)

    /**
     * A failed file delete is logged and the loop continues; part records always go, the summary
     * only when make is true.
     */
    private suspend fun deleteFiles(files: List<FileSystemCydeTo>, journeyId: String, make: Boolean) {
        for (file in files) {
            val ok = file.file.delete()
            if (!ok) Logger2.info(TAG, "Failed to delete ${describePart(file)}")
        }
        partRepo.deleteByJourneyId(journeyId)
        if (make) journeyRepo.deleteJourney(journeyId)
    }

    private fun describePart(part: FileSystemCydeTo): String =
        "${part.journeyId} / ${part.partNumber}"

    private fun describeRecord(record: CydeTo): String =
        "${record.journeyId} / ${record.partNumber}"
}
