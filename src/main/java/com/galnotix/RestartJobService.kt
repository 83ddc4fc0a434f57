/*
 * Runs as a scheduled job that checks whether any service with "com.drarorio" in its class name is
 * running. If none is, it starts them by calling this app's receiver directly, unless crash
 * throttling blocks the restart. Throttling state lives in CrashPrefs. A crashes_on_restart count
 * of 5 turns throttle_restarts on. While it is on, only one restart per calendar day is allowed,
 * and a last crash 48 or more hours old clears it. Every matching-id run that does not restart
 * reschedules through scheduleJob, which asks for a run 15 to 30 minutes later.
 */
package com.galnotix

import android.app.ActivityManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import logging.Logger2

/**
 * A JobService that restarts the SDK's background service through the app's BroadcastReceiver
 * when none of its services are running, and throttles restarts after repeated crashes.
 */
abstract class RestartJobService : JobService() {
    /**
     * Null until onCreate runs; onStartJob reads it with !!, so it relies on onCreate having run
     * first.
     */
    var crashPrefs: CrashPrefs? = null

    override fun onCreate() {
        super.onCreate()
        crashPrefs = CrashPrefs(this.applicationContext)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // The concrete subclass name, since this class is abstract; scheduleJob turns it into the
        // ComponentName so that same subclass is scheduled again.
        val recClassName = this.javaClass.canonicalName
        // params!! throws on a null argument; any other job id skips all work and returns false.
        if (params!!.getJobId() == JOB_ID) {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            var sdkServiceCount = 0
            // Counts running services whose class name contains "com.drarorio", leaving out this
            // job service and any name containing "firebase" in any case.
            for (running in manager.getRunningServices(Int.MAX_VALUE)) {
                val className = running.service.className
                val isSdkService = className.contains("com.drarorio")
                val isSelf = className == this.javaClass.canonicalName
                val isFirebase = className.lowercase(Locale.ROOT).contains("firebase")
                if (isSdkService && !isSelf && !isFirebase) {
                    sdkServiceCount += 1
                }
            }

            Logger2.info(
                "MelvovikScheduler",
                sdkServiceCount.toString() + " services running, 1 expected"
            )
            // One matching service counts as running; the job only reschedules itself and ends.
            if (sdkServiceCount >= 1) {
                Logger2.info("MelvovikScheduler", "Already OK")
                scheduleJob(this, recClassName)
                // Already running
                return false
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                // The throttled branch allows at most one restart per local calendar day.
                if (crashPrefs!!.prefs.getBoolean(
                        "throttle_restarts", false
                    )
                ) {
                    Logger2.info(
                        "MelvovikScheduler",
                        "Service restarts are throttled. Check last restart date."
                    )

                    // With the Long.MIN_VALUE default, a missing crash date is never newer than
                    // lastCrashMax, so the reset branch below is taken.
                    val lastCrashDate =
                        crashPrefs!!.prefs.getLong("last_crash_date", Long.MIN_VALUE)
                    // Example: with now at 200,000,000 ms, lastCrashMax is 200,000,000 −
                    // 172,800,000 = 27,200,000, so a crash at 30,000,000 counts as recent.
                    val lastCrashMax = currentTimeMillis - TimeUnit.HOURS.toMillis(48)
                    // With the Long.MIN_VALUE default, the date lies far in the past and never
                    // formats to today's day.
                    val lastRestartDate =
                        crashPrefs!!.prefs.getLong("last_restart_date", Long.MIN_VALUE)
                    val lastRestart = Date(lastRestartDate)
                    val currentDate = Date(currentTimeMillis)
                    // Days are compared as text formatted in the default locale and time zone, so
                    // "today" is the device's local date.
                    val format = DateFormat.getDateInstance()
                    val didRestartToday = format.format(lastRestart) == format.format(
                        currentDate
                    )
                    if (!didRestartToday) {
                        Logger2.info(
                            "MelvovikScheduler",
                            "Last restart was not today, check last crash date"
                        )
                        // A recent crash keeps throttling on but still allows this day's single
                        // restart, recorded as today's date and a daily count of 1.
                        if (lastCrashDate > lastCrashMax) {
                            Logger2.info(
                                "MelvovikScheduler",
                                "Last crash was less than 48 hrs ago, check last restart date."
                            )
                            crashPrefs!!.setLastRestartDate(currentTimeMillis)
                            crashPrefs!!.setDailyRestarts(1)
                            launchReceiver()
                        } else {
                            Logger2.info(
                                "MelvovikScheduler",
                                "Last crash was 48 or more hours ago, reset everything and restart service."
                            )
                            crashPrefs!!.setLastRestartDate(currentTimeMillis)
                            crashPrefs!!.setDailyRestarts(1)
                            // CrashPrefs has no setter for throttle_restarts, so the same
                            // editor-or-apply pattern is written out here.
                            val currentPrefs = crashPrefs!!
                            val pendingEditor = currentPrefs.editor
                            if (pendingEditor != null) pendingEditor.putBoolean(
                                "throttle_restarts", false
                            ) else {
                                val newEditor = currentPrefs.prefs.edit()
                                newEditor.putBoolean("throttle_restarts", false)
                                newEditor.apply()
                            }
                            // Clearing the crash count lets the unthrottled branch start counting
                            // from zero again.
                            crashPrefs!!.setCrashesOnRestart(0)
                            launchReceiver()
                        }
                    } else {
                        Logger2.info(
                            "MelvovikScheduler",
                            "Last restart was today. Limit hit, finish and reschedule job without restarting."
                        )
                        // The restart for today is already used, so only the next check is
                        // scheduled.
                        scheduleJob(this, recClassName)
                    }
                } else {
                    Logger2.info(
                        "MelvovikScheduler",
                        "Restarts not throttled, check current crash count."
                    )
                    // Defaults to 0 when no count has been stored yet.
                    val crashesOnRestart =
                        crashPrefs!!.prefs.getInt("crashes_on_restart", 0)

                    // At 5 or more, this run turns throttling on and skips the restart; later runs
                    // then take the throttled branch.
                    if (crashesOnRestart >= 5) {
                        Logger2.info(
                            "MelvovikScheduler",
                            "5 or more daily crashes occurred, throttling restarts."
                        )
                        val currentPrefs = crashPrefs!!
                        val pendingEditor = currentPrefs.editor
                        if (pendingEditor != null) pendingEditor.putBoolean(
                            "throttle_restarts", true
                        ) else {
                            val newEditor = currentPrefs.prefs.edit()
                            newEditor.putBoolean("throttle_restarts", true)
                            newEditor.apply()
                        }
                        //Do not restart service
                        scheduleJob(this, recClassName)
                    } else {
                        Logger2.info(
                            "MelvovikScheduler",
                            crashesOnRestart.toString() + " Less than 5 daily crashes. Proceed normally."
                        )
                        // Example: a stored count of 2 is written back as 3. This branch never
                        // resets the count; only the throttled branch sets it to 1.
                        val dailyRestarts =
                            crashPrefs!!.prefs.getInt("daily_restarts", 0)
                        crashPrefs!!.setDailyRestarts(dailyRestarts + 1)
                        crashPrefs!!.setLastRestartDate(currentTimeMillis)
                        //Allowed to restart service
                        launchReceiver()
                    }
                }
            }
        }

        // False tells the system no work continues after this call, since the restart and
        // rescheduling above finish synchronously.
        return false
    }

    /**
     * Instead of sending a broadcast, creates the receiver through its no-argument constructor and
     * calls onReceive directly with this service as context. The intent has no action, only the
     * EXTRA_FROM_JOB_SCHEDULER flag.
     */
    private fun launchReceiver() {
        Logger2.info("MelvovikScheduler", "Launching BroadcastReceiver")
        val receiverName = getReceiverClassName()
        // The four reflection failures below are only logged, so the services stay stopped until a
        // later job run tries again.
        try {
            val clazz = Class.forName(receiverName)
            val receiver = clazz.newInstance() as BroadcastReceiver
            val extras = Intent()
            extras.putExtra("EXTRA_FROM_JOB_SCHEDULER", true)
            receiver.onReceive(this, extras)
        } catch (e: ClassCastException) {
            Logger2.error(
                "MelvovikScheduler",
                "Failed to restart service, could not reflect into BroadcastReceiver",
                e
            )
        } catch (e: ClassNotFoundException) {
            Logger2.error(
                "MelvovikScheduler",
                "Failed to restart service, could not reflect into BroadcastReceiver",
                e
            )
        } catch (e: IllegalAccessException) {
            Logger2.error(
                "MelvovikScheduler",
                "Failed to restart service, could not reflect into BroadcastReceiver",
                e
            )
        } catch (e: InstantiationException) {
            Logger2.error(
                "MelvovikScheduler",
                "Failed to restart service, could not reflect into BroadcastReceiver",
                e
            )
        }
    }

    /**
     * Returns the name of this app's receiver for the com.drarorio.receiver action,
     * or an empty string if there is none.
     */
    private fun getReceiverClassName(): String {
        val qIntent = Intent()
        qIntent.setAction("com.drarorio.receiver")
        // Lists every receiver for the com.drarorio.receiver action, including those of other
        // apps.
        val recNameList = packageManager.queryBroadcastReceivers(qIntent, DEFAULT_FLAGS)
        var receiverName = ""
        for (inf in recNameList) {
            // Only receivers in this app's package count; if several match, the last one in the
            // list wins.
            if (inf.activityInfo.packageName == packageName) {
                receiverName = inf.activityInfo.name
            }
        }
        return receiverName
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // True asks the system to reschedule the stopped job, and only this job's id gets that.
        val reschedule = params!!.getJobId() == JOB_ID
        Logger2.info("MelvovikScheduler", "stop, reschedule? $reschedule")
        return reschedule
    }

    companion object {
        /**
         * A fixed id means each schedule call replaces any pending job with this id instead of
         * adding a second one.
         */
        private const val JOB_ID = -2121212100

        const val DEFAULT_FLAGS = 0

        @JvmField
        val MIN_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(15)

        @JvmField
        val DEADLINE_MILLIS = TimeUnit.MINUTES.toMillis(30)

        /**
         * Schedules the wake-up job for the given job service class.
         * @param ctx Will be used to refer to the Android OS Job Scheduler.
         * @param jobServiceClassName Class name of the job service.
         */
        @JvmStatic
        fun scheduleJob(ctx: Context, jobServiceClassName: String?) {
            // TextUtils.isEmpty treats null and "" alike, so a null canonicalName also ends here
            // without scheduling.
            if (TextUtils.isEmpty(jobServiceClassName)) {
                Logger2.info(
                    "MelvovikScheduler",
                    "Couldn't schedule job service. Service class name was invalid."
                )
            } else {
                val scheduler = ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val component = ComponentName(ctx, jobServiceClassName!!)

                // The device must be idle, and the job waits at least 15 minutes. The 30-minute
                // override deadline lets it run then even if the device never became idle.
                val job =
                    JobInfo.Builder(JOB_ID, component).setRequiresDeviceIdle(true).setMinimumLatency(
                        MIN_DELAY_MILLIS
                    ).setOverrideDeadline(DEADLINE_MILLIS)
                try {
                    val scheduleResponseCode = scheduler.schedule(job.build())
                    if (scheduleResponseCode == JobScheduler.RESULT_SUCCESS) {
                        Logger2.info("MelvovikScheduler", "Scheduled wakeup job successfully")
                    } else {
                        Logger2.warn(
                            "MelvovikScheduler",
                            String.format(
                                Locale.ROOT, "Failed to schedule job (code: %d)",
                                scheduleResponseCode
                            )
                        )
                    }
                } catch (e: IllegalArgumentException) {
                    Logger2.warn(
                        "MelvovikScheduler",
                        String.format(
                            Locale.ROOT, "Could not schedule job (is %s in the manifest?)",
                            jobServiceClassName
                        )
                    )
                }
            }
        }
    }
}
