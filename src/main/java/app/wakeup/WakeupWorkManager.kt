/*
 * Schedules named periodic wake-ups through WorkManager and keeps per-name state in
 * WakeUpRegistry.registry alongside the enqueued work. register records a WorkerState, builds a
 * request with createWakeWork and enqueues it as unique work that replaces any earlier work of the
 * same name. The upload monitor also gets a start delay, a network constraint and exponential
 * retry, and the back-off methods reschedule it at MAX_BACKOFF or at two minutes. cancel and
 * clearAll remove both the scheduled work and the registry entries.
 */
package app.wakeup

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import logging.Logger2
import com.core.CoreService
import com.f.core.broadcastReceivers.WorkWakeManager
import java.util.concurrent.TimeUnit

class WakeupWorkManager : WakeUpHandler {

    companion object {

        private const val UPLOAD_MONITOR = "UploadMonitorWakeup"

        /**
         * Runs repeat every interval ms within a 5-minute flex window, and the name travels as
         * work_class_name input data. The interval is also written into an existing registry
         * entry, which is where isBackingOff and register's duplicate check read it.
         */
        @JvmStatic
        fun createWakeWork(name: String, interval: Long): PeriodicWorkRequest.Builder {
            val work = PeriodicWorkRequest.Builder(
                WorkWakeManager::class.java,
                interval,
                TimeUnit.MILLISECONDS,
                5L,
                TimeUnit.MINUTES
            )
            Logger2.log("WorkWakeManagerIf", "Wake interval for $name is $interval ms")
            WakeUpRegistry.registry[name]?.interval = interval
            val data = Data.Builder()
            data.putString("work_class_name", name)
            work.setInputData(data.build())
            return work
        }


        @JvmStatic
        fun enqueueWakeWork(context: Context, name: String, work: PeriodicWorkRequest.Builder) {
            val workManager = getWorkManager(context)
            val matchingWork = work.build()
            Logger2.log("WorkWakeManagerIf", "$name work item being queued")
            // REPLACE cancels existing work under the same unique name, so re-registering a name
            // swaps its schedule instead of adding a second one.
            workManager.enqueueUniquePeriodicWork(
                name, ExistingPeriodicWorkPolicy.REPLACE, matchingWork
            )
        }

        /**
         * Every method in this class obtains WorkManager through here, so whichever call reaches
         * it first while WorkManager is uninitialised sets the job id range.
         */
        @JvmStatic
        fun getWorkManager(context: Context): WorkManager = try {
            WorkManager.getInstance(context)
        } catch (i: IllegalStateException) {
            // Not initialised yet: set it up with its own job scheduler id range
            val builder = Configuration.Builder()
            builder.setJobSchedulerJobIdRange(-20000, -5000)
            WorkManager.initialize(context, builder.build())
            WorkManager.getInstance(context)
        }
    }


    /**
     * Acts only if the upload monitor is registered and context is non-null, and reschedules it at
     * MAX_BACKOFF, which makes isBackingOff return true.
     */
    override fun backOffForever(context: Context?) {
        WakeUpRegistry.registry[UPLOAD_MONITOR]?.apply {
            if (context != null) {
                shouldBackOff = false
                enqueueWakeWork(
                    context,
                    UPLOAD_MONITOR,
                    createWakeWork(UPLOAD_MONITOR, WakeUpReceiver.MAX_BACKOFF)
                )
            }
        }
    }

    /**
     * core serves only as the Context; every registered name is cancelled before the registry is
     * emptied, and a null core does nothing.
     */
    override fun clearAll(core: CoreService?) {
        core?.let { _ ->
            with(WakeUpRegistry.registry) {
                Logger2.log(
                    "WorkWakeManagerIf",
                    "Unregistering $size registered wake up receivers"
                )
                val workManager = getWorkManager(core)
                for (key in keys) {
                    workManager.cancelUniqueWork(key)
                }
                WakeUpRegistry.registry.clear()
            }
        }
    }

    /**
     * This only sets the flag and reschedules nothing, so isBackingOff is unaffected.
     */
    override fun backOff(core: Context?) {
        WakeUpRegistry.registry[UPLOAD_MONITOR]?.apply {
            shouldBackOff = true
        }
    }

    override fun isBackingOff(core: Context?): Boolean =
        WakeUpRegistry.registry[UPLOAD_MONITOR]?.interval == WakeUpReceiver.MAX_BACKOFF


    override fun register(
        context: Context?,
        watcher: CompletionListener?,
        interval: Long,
        name: String,
    ) {
        if (context == null || watcher == null)
            return

        val isUploadMonitor = name == UPLOAD_MONITOR
        val existing = WakeUpRegistry.registry[name]
        // A repeat call with the same name and interval keeps the original schedule and watcher.
        // Registering 60000 twice enqueues once, and a different interval replaces both.
        if (existing != null && existing.interval == interval) {
            Logger2.log("WorkWakeManagerIf", "Ignoring request from $name for duplicate interval")
            return
        }
        // The new entry starts with interval 0 and shouldBackOff false, and createWakeWork fills
        // in the interval next.
        WakeUpRegistry.registry[name] = WorkerState(watcher)
        val wakeWork = createWakeWork(name, interval = interval)

        if (isUploadMonitor) {
            // The upload monitor starts after two minutes, needs a network and backs off exponentially
            wakeWork.setInitialDelay(2L, TimeUnit.MINUTES)
            wakeWork.setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            wakeWork.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, 2L, TimeUnit.MINUTES
            )
        }
        enqueueWakeWork(context, name, wakeWork)
    }

    /**
     * Re-registers the upload monitor with its stored watcher at 120000 ms. If the stored interval
     * already equals that, register returns early without rescheduling.
     */
    override fun resetBackoff(context: Context?) {
        WakeUpRegistry.registry[UPLOAD_MONITOR]?.apply {
            context?.let { ctx ->
                shouldBackOff = false
                register(ctx, watcher, TimeUnit.MINUTES.toMillis(2L), UPLOAD_MONITOR)
            }
        }
    }

    /**
     * A null context or empty name is ignored.
     */
    override fun cancel(context: Context?, name: String) {
        if (context != null && name.isNotEmpty()) {
            Logger2.log("WorkWakeManagerIf", "$name unregistering")
            val existing = getWorkManager(context)
            existing.cancelUniqueWork(name)
            WakeUpRegistry.registry.remove(name)
        }
    }

}
