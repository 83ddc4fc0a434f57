/*
 * Stores crash and restart counters in a private SharedPreferences file, one setter per key. Each
 * setter writes into the shared editor when one is set and leaves applying it to that editor's
 * owner. Otherwise it opens its own editor and applies the change at once.
 */
package com.galnotix

import android.content.Context
import android.content.SharedPreferences

class CrashPrefs(context: Context) {
    /**
     * The file name is the package name plus "_crash_prefs", so each app package gets its own
     * file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(
        context.packageName + "_crash_prefs", Context.MODE_PRIVATE
    )

    fun setCrashesOnRestart(crashes: Int) {
        // The editor is read once into a local so the null check and the put use the same
        // instance.
        val current = editor
        if (current != null) current.putInt(
            KEY_CRASHES_ON_RESTART, crashes
        ) else {
            val newEditor = prefs.edit()
            newEditor.putInt(KEY_CRASHES_ON_RESTART, crashes)
            newEditor.apply()
        }
    }

    fun setDailyRestarts(restarts: Int) {
        val current = editor
        if (current != null) current.putInt(
            KEY_DAILY_RESTARTS, restarts
        ) else {
            val newEditor = prefs.edit()
            newEditor.putInt(KEY_DAILY_RESTARTS, restarts)
            newEditor.apply()
        }
    }

    fun setLastRestartDate(date: Long) {
        val current = editor
        if (current != null) current.putLong(
            KEY_LAST_RESTART_DATE, date
        ) else {
            val newEditor = prefs.edit()
            newEditor.putLong(KEY_LAST_RESTART_DATE, date)
            newEditor.apply()
        }
    }

    // When set, values are only put into this editor and left for its owner to apply.
    var editor: SharedPreferences.Editor? = null

    /**
     * RestartJobService reads these same keys back through literal strings, so a renamed key must
     * change there too.
     */
    companion object {
        private const val KEY_CRASHES_ON_RESTART = "crashes_on_restart"
        private const val KEY_DAILY_RESTARTS = "daily_restarts"
        private const val KEY_LAST_RESTART_DATE = "last_restart_date"
    }
}
