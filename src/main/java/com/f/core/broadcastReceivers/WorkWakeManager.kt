/*
 * A WorkManager worker that looks up the name from its input data in WakeUpRegistry, notifies that
 * entry's watcher and returns retry or success from the entry's back-off flag; unknown or missing
 * names return failure.
 */
package com.f.core.broadcastReceivers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger2
import app.wakeup.WakeUpRegistry

class WorkWakeManager(context: Context, val workerParams: WorkerParameters) : Worker(
    context,
    workerParams
) {
    override fun doWork(): Result {
        // A missing key or a non-String value gives null, which leads to the failure path.
        val workName = workerParams.inputData.keyValueMap["work_class_name"] as? String

        if (!workName.isNullOrEmpty()) {
            val registry = WakeUpRegistry.registry
            if (registry.containsKey(workName)) {
                // A key that maps to null is only logged and then returns success.
                val workState = registry[workName]

                var shouldBackOff = false
                if (workState != null) {
                    Logger2.log("WorkWakeManager", "Waking up for worker $workName at interval ${workState.interval}")
                    workState.watcher.onComplete()

                    shouldBackOff = workState.shouldBackOff // Capture back-off state
                }
                Logger2.log("WorkWakeManager", "Leaving worker $workName ($shouldBackOff)")

                // Handle back-off logic
                return if (shouldBackOff) {
                    // Lets WorkManager reschedule this work under its back-off policy.
                    Result.retry()
                } else {
                    Result.success()
                }
            }
        }

        Logger2.warn("WorkWakeManager", "Worker not found for workName $workName")
        return Result.failure()
    }
}
