/*
 * Room migration from schema 6 to 7. It adds a NOT NULL feedbackTip column to ScoreBands, with a
 * default so existing rows qualify, then removes the ScoreDetails last-sync time from the
 * preferences file that SharedPrefsRepo uses.
 */
package com.dralafen

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ScoreBandsMigration(private val context: Context) : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `ScoreBands` ADD COLUMN `feedbackTip` TEXT NOT NULL DEFAULT ''")

        // Clear last sync value
        val prefs = context.getSharedPreferences("${context.packageName}_repo_prefs", Context.MODE_PRIVATE)
        if (prefs.contains("ScoreDetails.last_sync"))
            prefs.edit().remove("ScoreDetails.last_sync").apply()
    }
}
