package crash

import app.crash.CrashCountUpdater
import com.galnotix.CrashPrefs

/**
 * Counts the service's crashes per day in [prefs] ("crashes_on_restart", "last_crash_date")
 * before handing an uncaught exception on to the handler that was installed before it.
 */
class ExceptionCatcher(private val prefs: CrashPrefs) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    /** Set when the scheduler job started the service. */
    @Volatile
    var startedFromScheduler = false

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            CrashCountUpdater(System.currentTimeMillis(), prefs.prefs.getLong("last_crash_date", 0L),
                prefs.prefs.getInt("crashes_on_restart", 0)).invoke(prefs)
        } finally {
            previous?.uncaughtException(thread, error)
        }
    }
}
