package crash

/** Where the crash log sits among the diagnostic logs. */
object CrashLogPaths {
    @JvmStatic
    fun getCrashLogFileName(): String = "melvovik_crash_log.txt"
}
