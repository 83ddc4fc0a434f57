/*
 * Stores long values in the app's private repo_prefs file, which the ScoreBands migration also
 * edits.
 */
package com.dralafen

import android.content.Context

class SharedPrefsRepo(context: Context) : KeyValueStore {
    private val prefs =
        context.getSharedPreferences("${context.packageName}_repo_prefs", Context.MODE_PRIVATE)

    override fun put(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    /**
     * A key never stored reads as 0L, indistinguishable from a stored zero.
     */
    override fun getLong(key: String): Long = prefs.getLong(key, 0L)

    override fun clear() {
        // apply() clears memory at once and writes to disk in the background.
        prefs.edit().clear().apply()
    }
}
