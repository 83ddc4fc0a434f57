/*
 * Runs the queued sync specs in a coroutine whenever a wake-up fires, then registers the next
 * wake-up at the soonest nonzero run time any spec reports, capped at 12 hours. enqueueSpecs adds
 * specs and, when forced, registers a wake-up in 15 seconds and sets scheduled, without which
 * scheduleWakeUp registers nothing. The first run after construction is forced because
 * syncRequested starts true, and later runs pass false.
 */
package com.app.timing

import android.content.Context
import android.util.Log
import app.wakeup.CompletionListener
import app.wakeup.WakeUpHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import kotlinx.coroutines.yield
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class Syncer(private val context: Context, private val coroutineScope: CoroutineScope,
             private val wakeUpManager: WakeUpHandler) : CompletionListener {

  companion object {
    private val syncIntervalMillis = TimeUnit.HOURS.toMillis(12)

    /** The interval between two runs of a syncer (12 h). */
    @JvmStatic
    fun getSyncIntervalMillis(): Long = syncIntervalMillis
  }

  private val pendingSpecs = CopyOnWriteArrayList<SyncerSpec>()
  private var syncJob: Job? = null
  private var nextWakeMillis = syncIntervalMillis
  private var scheduled = false
  private val syncRequested = AtomicBoolean(true)

  private fun scheduleWakeUp() {
    if (scheduled) {
      wakeUpManager.register(context, this, nextWakeMillis, "Syncer")
    }
  }

  override fun onComplete() {
    // Cancels any run still in progress; it stops at its next yield, before the next spec.
    syncJob?.cancel()
    syncJob = coroutineScope.launch {
      try {
        val forceSync = syncRequested.getAndSet(false)
        syncAll(forceSync)
      } catch (e: CancellationException) {
        // Rethrown so a cancelled run is neither logged nor followed by a wake-up registration.
        throw e
      } catch (e: Exception) {
        // A failed run still registers the next wake-up, so periodic syncing continues.
        Logger2.info("Syncer", "Exception while running background syncAll", e)
        scheduleWakeUp()
      }
    }
  }

  fun enqueueSpecs(specs: List<SyncerSpec>?, forced: Boolean) {
    if (specs?.isNotEmpty() == true) {
      pendingSpecs += specs
    }
    if (forced) {
      // The 15 s delay applies to this registration only; the 12 h default is restored right
      // after.
      nextWakeMillis = 15000L
      scheduled = true
      scheduleWakeUp()
      nextWakeMillis = syncIntervalMillis
    }
  }

  private suspend fun syncAll(forced: Boolean): Int {
    Logger2.log("Syncer", "syncAll (forced = $forced)")
    var syncedCount = 0
    nextWakeMillis = syncIntervalMillis
    for (spec in pendingSpecs) {
      yield()

      if (syncSpec(spec, forced) != -1) {
        syncedCount++
      }

      val nextMillis = spec.getNextRunMillis()
      // Zero means the spec reports no next run; for example, specs reporting 0, 3600000 and
      // 20000000 give a wake-up in one hour.
      if (nextMillis != 0L && nextMillis < nextWakeMillis) {
        nextWakeMillis = nextMillis
      }
    }
    scheduleWakeUp()
    return syncedCount
  }

  fun syncSpecNow(syncerSpec: SyncerSpec, forced: Boolean) {
    coroutineScope.launch {
      try {
        syncSpec(syncerSpec, forced)
      } catch (e: Exception) {
        Logger2.write(Log.INFO, Log.INFO, "Syncer", "single sync failure", e)
      }
    }
  }

  // Returns -1 when the spec was skipped.
  private suspend fun syncSpec(syncerSpec: SyncerSpec, forced: Boolean): Int {
    // Skips a spec synced within the last ten minutes unless the caller forces it.
    if (syncerSpec.isSyncFresh() && !forced) {
      return -1
    }
    if (syncerSpec.shouldSync()) {
      val result = syncerSpec.syncNow()
      syncerSpec.markSynced()
      return result
    }
    return -1
  }
}
