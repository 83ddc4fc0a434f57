/*
 * Keeps pause records in step between a local DAO and a remote API. startPause opens a PAUSE row
 * with synced false. resumePause turns the open row into RESUME and stamps its end.
 * uploadUnsyncedPauses pushes rows: it creates rows that have no server id on the server, and
 * sends an update for resumed rows that have one. A pause must be created remotely before its end
 * can be sent, because the update is keyed by serverId. countServerPauses goes the other way and
 * inserts the server's pause locally as a synced row; both directions use the device "uid" from
 * UidStore preferences.
 */
package com.tallalor

import app.api.pauses.CreatePauseCall
import app.api.pauses.GetPauseCall
import app.api.pauses.UpdatePauseCall
import app.journey.PauseAction
import app.journey.PauseMode
import app.journey2.StatisticsSource
import logging.Logger2
import com.core.SecurePreferences
import uid.UidStore
import com.dralafen.CacheResult
import com.dralafen.TransactionHelper
import com.drarorio.api.v3.definition.exceptions.AuthenticationException
import com.drarorio.api.v3.definition.services.CreatePauseResponse
import com.drarorio.api.v3.definition.services.GetPauseResponse
import com.drarorio.api.v3.definition.services.PauseType
import com.drarorio.repository.internal.RepositoryDb
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Keeps pauses in the local database and syncs them with the server.
 */
class PauseRepository(
        private val database: RepositoryDb,
        private val api: TransactionHelper
) : StatisticsSource {

    companion object {
        private const val TAG = "PauseRepo";
    }

    override suspend fun countServerPauses(): Int {
        // The request carries the stored "uid", or an empty string when none is stored, and the
        // start time from getZeroTime, which is 0.
        val call = GetPauseCall(UidStore.getPreferences(SecurePreferences.getAppContext()).getString("uid", ""), getZeroTime());
        val result = api.run(call);
        if (result is CacheResult.Success) {
            // A response with no pause counts as zero pauses and inserts nothing.
            val pauses = (result.data as GetPauseResponse).pause?.let { listOf(it) } ?: return 0;
            // Each server pause becomes a row marked synced (true), with batteryThreshold 0.0 and
            // local id 0. A missing type maps to MANUAL. An endTime of 0 means the pause is still
            // running, so its action is PAUSE. Normalised battery values win over raw ones.
            for (serverSidePause in pauses) {
                // add clientside pause archive
                val localPause = DbPause(
                    if (serverSidePause.isSetType) when (serverSidePause.type!!) {
                        PauseType.AUTO -> PauseMode.AUTO;
                        PauseType.MANUAL -> PauseMode.MANUAL;
                    } else PauseMode.MANUAL,
                    if (serverSidePause.endTime == 0L) PauseAction.PAUSE else PauseAction.RESUME,
                    true,
                    Date(serverSidePause.startTime),
                    if (serverSidePause.isSetNormalisedStartBattery) serverSidePause.normalisedStartBattery.toDouble() else serverSidePause.startBattery,
                    0.0,
                    if (serverSidePause.isSetNormalisedEndBattery) serverSidePause.normalisedEndBattery.toDouble() else (if (serverSidePause.isSetEndBattery) serverSidePause.endBattery else null),
                    if (serverSidePause.isSetManualDuration) serverSidePause.manualDuration else null,
                    if (serverSidePause.isSetEndTime) Date(serverSidePause.endTime) else null,
                    serverSidePause.pauseId,
                    serverSidePause.deviceId,
                    0
                );
                database.pauseDao().insert(localPause);
            }
            // The response holds at most one pause, so this is 0 or 1.
            return pauses.size;
        } else {
            // A result that is neither Success nor Error also yields 0, with nothing logged.
            if (result is CacheResult.Error) {
                Logger2.log(TAG, "Failed to fetch pauses from server", result.error);
            }
            return 0;
        }
    }

    override suspend fun uploadUnsyncedPauses(): Int {
        val dao = database.pauseDao();
        var uploadedPauses = 0;
        val unsyncedPauses = dao.queryPauses();
        Logger2.debug(TAG, "Trying to upload " + unsyncedPauses.size + " pauses");
        for (pause in unsyncedPauses) {
            try {
                val serverId = pause.serverId;
                // A null or blank serverId means the pause was never created remotely.
                if (serverId.isNullOrBlank()) {
                    if (createPause(pause)) uploadedPauses++;
                } else if (pause.actionType === PauseAction.RESUME) {
                    if (updateExistingPause(pause)) uploadedPauses++;
                } else {
                    Logger2.debug(TAG, "Will not update pause: ${pause.id}/${pause.serverId} - no end time yet");
                }
            } catch (e: AuthenticationException) {
                // An authentication failure stops the whole pass, leaves the remaining pauses
                // untouched and returns the count so far.
                break;
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the Throwable catch below does not swallow coroutine
                // cancellation.
                throw e;
            } catch (t: Throwable) {
                // Any other failure skips only this pause, and the loop goes on.
                Logger2.error(TAG, "TKY-406 Error while saving synced pause", t);
            }
        }
        return uploadedPauses;
    }

    /**
     * Creates a new pause summary and adds it to the database
     * @param type The type of pause (automatic, manual)
     * @param duration the manual pause duration
     */
    override suspend fun startPause(type: PauseMode, duration: Long, startBatteryLevel: Double, batteryThreshold: Double) {
        // At most one open pause per mode is created from here; the new row is saved through
        // update with synced false.
        val existingSummary = findUnpausedSummary(type);
        if (existingSummary != null) {
            Logger2.info(TAG, "Pause of type $type already exists, not creating another one");
            return;
        }

        // StartDate = now, EndDate = null
        database.pauseDao().update(DbPause(
                type,
                PauseAction.PAUSE,
                false,
                Date(System.currentTimeMillis()),
                startBatteryLevel,
                batteryThreshold,
                duration = duration,
                deviceId = UidStore.getPreferences(SecurePreferences.getAppContext()).getString("uid", "")
        ));
    }

    /**
     * Sets the end date for a given pause type
     */
    override suspend fun resumePause(type: PauseMode, endBatteryLevel: Double, batteryThreshold: Double) {
        // Clearing synced makes the next upload send the end time; a pause never created remotely
        // is first created and then updated at once.
        val existingSummary = findUnpausedSummary(type);
        if (existingSummary == null) {
            Logger2.warn(TAG, "Cannot resume nonexistent pause");
            return;
        }

        database.pauseDao().update(existingSummary.copy(
                actionType = PauseAction.RESUME,
                synced = false,
                batteryThreshold = batteryThreshold,
                endBatteryLevel = endBatteryLevel,
                endDate = Date(System.currentTimeMillis())
        ));
    }

    override suspend fun setManualPauseDuration(duration: Long) {
        val existingSummary = findUnpausedSummary(PauseMode.MANUAL);
        if (existingSummary == null) {
            Logger2.info(TAG, "Cannot update nonexistent manual pause");
            return;
        }
        // Only the duration changes, and synced is left as it was.
        database.pauseDao().update(existingSummary.copy(duration = duration));
    }

    /**
     * Returns a running, not-resumed pause summary for a given type.
     * Logs when more than one such summary is found.
     */
    private suspend fun findUnpausedSummary(type: PauseMode): DbPause? {
        // A row counts as open while its action is still PAUSE.
        val summaries = database.pauseDao().queryPauses().filter { it.type == type && it.actionType == PauseAction.PAUSE };
        if (summaries.size > 1) {
            Logger2.info(TAG, "Database inconsistent: More than one un-paused summary!!");
        }
        // singleOrNull returns null both for none and for several matches. So with two open rows,
        // startPause adds another and resumePause only logs.
        return summaries.singleOrNull();
    }

    /**
     * Updates existing pause on server.
     * Returns true if pause was updated, false if an error occured
     * Throws an AuthenticationException if the server rejects the authentication
     */
    private suspend fun updateExistingPause(pause: DbPause): Boolean {
        val result = api.run(UpdatePauseCall(
                pause.serverId,
                pause.endDate?.time ?: 0L,
                pause.endBatteryLevel ?: 0.0,
                pause.duration ?: 0L
        )) as CacheResult

        return when (result) {
            is CacheResult.Success -> {
                // Only a successful update marks the row synced.
                database.pauseDao().update(pause.copy(synced = true));
                true;
            }
            is CacheResult.Error -> {
                val err = result.error;
                if (err is AuthenticationException) {
                    Logger2.error(TAG, "AuthenticationException while aggressively uploading Pauses", err);
                    // A fresh AuthenticationException is thrown so that uploadUnsyncedPauses
                    // breaks out of its loop.
                    throw AuthenticationException("");
                } else {
                    Logger2.warn(TAG, "Failed to update existing pause", err);
                    false;
                }
            }
        };
    }

    private suspend fun createPause(pause: DbPause): Boolean {
        // create pause on the server!
        val result = api.run(CreatePauseCall(UidStore.getPreferences(SecurePreferences.getAppContext()).getString("uid", ""), pause.startDate.time, pause.startBatteryLevel, when (pause.type) {
            // The local mode maps one-to-one onto the API pause type.
            PauseMode.AUTO -> PauseType.AUTO;
            PauseMode.MANUAL -> PauseType.MANUAL;
        }));

        if (result is CacheResult.Success) {
            val resultAsCreate = result.data as CreatePauseResponse;
            val pauseId = resultAsCreate.pauseId;
            // With no id returned, the row stays unchanged and is retried on the next pass.
            if (pauseId == null)
                return false;
            // store the returned id and send the end of the pause right away if it already has one
            val justCreatedPause = pause.copy(synced = false, serverId = pauseId);
            // synced stays false here. If the follow-up update fails, the row now has a serverId,
            // and a later pass will retry only the update once the row is RESUME.
            database.pauseDao().update(justCreatedPause);
            Logger2.debug(TAG, "Created pause: ${justCreatedPause.id}/" + justCreatedPause.serverId);
            // An end time of 0 is treated the same as no end.
            if (justCreatedPause.endDate != null && justCreatedPause.endDate.time != 0L)
                // The update's Boolean is ignored, so true is returned even if it failed. An
                // authentication failure thrown here still reaches the upload loop.
                updateExistingPause(justCreatedPause);
            return true;
        } else {
            if (result is CacheResult.Error) {
                Logger2.warn(TAG, "Failed to create pause", result.error);
            }
            return false;
        }
    }

    /** Returns the time from which pauses are fetched from the server; always 0 */
    private fun getZeroTime(): Long {
        return 0L;
    }
}
