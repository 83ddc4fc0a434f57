package wakeup

import android.content.Context

/** The wake-up alarms noted for diagnostics ("wake_up_manager_diagnostics"); cleared at shutdown. */
object WakeUpAlarms {
    @JvmStatic
    fun clear(context: Context) {
        context.getSharedPreferences("wake_up_alarms", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
