/*
 * When invoked, records a crash in CrashPrefs. The stored count becomes crashCount + 1 if
 * crashTime falls on the same calendar date as lastCrashDate, and 1 otherwise. crashTime is then
 * stored under last_crash_date.
 */
package app.crash

import logging.Logger2
import com.galnotix.CrashPrefs
import java.text.DateFormat
import java.util.Date

class CrashCountUpdater(val crashTime: Long, val lastCrashDate: Long, val crashCount: Int):
    Function1<CrashPrefs, Unit> {


    override operator fun invoke(prefs: CrashPrefs) {
        val lastCrashTime = crashTime
        val lastCrashDate = Date(lastCrashDate)
        val thisCrashDate = Date(lastCrashTime)
        val dateFormat = DateFormat.getDateInstance()
        // Dates compare as default-locale formatted strings, so 09:00 and 23:00 on one day match,
        // while two times a minute apart across midnight do not.
        if (dateFormat.format(lastCrashDate) == dateFormat.format(thisCrashDate)) {
            Logger2.info("ExceptionCatcher", "Last crash was today, incrementing count.")
            prefs.setCrashesOnRestart(crashCount + 1)
        } else {
            Logger2.info("ExceptionCatcher", "Last crash was not today. Resetting crash count to 1")
            prefs.setCrashesOnRestart(1)
        }
        Logger2.debug("ExceptionCatcher", "Updating last crash date")
        // Writes into the already open editor when there is one, else applies directly.
        val openEditor = prefs.editor
        if (openEditor != null) {
            openEditor.putLong("last_crash_date", lastCrashTime)
        } else {
            val editor = prefs.prefs.edit()
            editor.putLong("last_crash_date", lastCrashTime)
            editor.apply()
        }
    }
}
