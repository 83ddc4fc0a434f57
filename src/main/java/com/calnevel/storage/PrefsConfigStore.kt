/*
 * Stores integers by name and a string under "ServiceConfig" in a private SharedPreferences file.
 * Writes use apply, so they are committed asynchronously.
 */
package com.calnevel.storage

import android.content.Context
import android.content.SharedPreferences
import com.zalneren.KeyValueStore as ScoreFeedbackStore

class PrefsConfigStore(context: Context) : ScoreFeedbackStore {

    /**
     * The file name is the package name with "prop_prefs" appended directly, with no separator.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        context.packageName + "prop_prefs", Context.MODE_PRIVATE
    )

    override fun store(name: String, value: Int) {
        prefs.edit().putInt(name, value).apply()
    }

    /**
     * Returns null when no ServiceConfig string has been stored.
     */
    override fun currentKey(): String? {
        return if (prefs.contains("ServiceConfig"))
            prefs.getString("ServiceConfig", "") else null
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }

    override fun delete(value: String) {
        prefs.edit().putString("ServiceConfig", value).apply()
    }

    /**
     * The contains check makes an absent name return null, so it differs from a stored 0.
     */
    override fun lookup(name: String): Int? {
        return if (prefs.contains(name))
            prefs.getInt(name, 0) else null
    }
}
