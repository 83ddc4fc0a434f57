/*
 * Runs journey and part writes through two data sources on an injected coroutine scope. Most
 * methods launch a job and return it; savePart instead blocks until its insert finishes.
 * deleteJourneyAndFiles reads a journey's parts, deletes each part's file from the external files
 * directory, then removes the journey and part records. Launched jobs are not ordered against one
 * another, so callers needing order must join them.
 */
package com.torvaren

import android.content.Context
import app.journey.Journey
import app.journey.CydeTo
import app.journey2.RemoteDataSource
import app.journey2.SyncDataSource
import app.journey.ActiveJourney
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

class CydeToManager(
    private val journeyRepo: RemoteDataSource,
    private val partRepo: SyncDataSource,
    private val coroutineScope: CoroutineScope
) {
    fun saveJourney(journey: Journey, logManager: ActiveJourney?): Job {
        return coroutineScope.launch {
            journeyRepo.insertJourney(journey)
            // Runs only after the insert returns, so a failed insert leaves the flag unset.
            logManager?.setJourneySaved(true)
        }
    }

    fun saveJourneyChecked(
        journey: Journey,
        minDistanceOk: Boolean,
        minSpeedOk: Boolean
    ): Job {
        return coroutineScope.launch {
            journeyRepo.updateJourney(journey, false, minDistanceOk, minSpeedOk)
        }
    }

    fun savePart(part: CydeTo) {
        // Blocks the caller until the insert completes; await rethrows any insert failure.
        runBlocking {
            coroutineScope.async {
                partRepo.insertPart(part)
            }.await()
        }
    }

    fun finishJourney(journeyId: String): Job {
        return coroutineScope.launch {
            journeyRepo.finishJourney(journeyId)
        }
    }

    fun deleteJourneyAndFiles(context: Context?, journeyId: String?) {
        // Null input launches nothing.
        if (context == null || journeyId == null) return

        coroutineScope.launch {
            val parts = partRepo.getPartsByJourneyId(journeyId)
            val externalFilesDir = context.getExternalFilesDir(null)
            // Without a directory or parts, files are skipped but records are still deleted.
            if (externalFilesDir != null && parts != null) {
                for (part in parts) {
                    if (part != null) {
                        val file = File(externalFilesDir, part.fileName)
                        if (file.exists()) file.delete()
                    }
                }
            }

            // Records go after the file loop, which needs the part list.
            journeyRepo.deleteJourney(journeyId)
            partRepo.deleteByJourneyId(journeyId)
        }
    }


    fun removeJourney(journeyId: String): Job {
        return coroutineScope.launch {
            journeyRepo.removeJourney(journeyId)
        }
    }
}
