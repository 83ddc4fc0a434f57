/*
 * Opens the legacy database, named COREDB by default, at version 3000; both schema callbacks do
 * nothing, so existing tables are used as found.
 */
package com.zalrovia

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class CoreDatabaseHelper constructor(context: Context, name: String = "COREDB") : SQLiteOpenHelper(context, name, null, 3000) {

    override fun onCreate(db: SQLiteDatabase?) {
        //NOOP
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        //NOOP
    }

}
