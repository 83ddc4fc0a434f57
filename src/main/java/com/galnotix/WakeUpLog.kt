package com.galnotix

import org.json.JSONObject

/** Reads the wake-up manager's stored diagnostics ("wake_up_manager_diagnostics") for the start-up log. */
object WakeUpLog {
    /** An alarm may fire up to this long (ms) after its time before it counts as missed. */
    const val elapsedOffset = 60000L

    /** One alarm entry as a log line, after [status] ("" or "** FAIL ** "). */
    @JvmStatic
    fun describe(entry: JSONObject, status: String): String =
        status + "Alarm " + entry.optString("id") + " next " + entry.optLong("next")
}
