/*
 * Writes an array of pauses through the DAO's shared insertion adapter inside one database
 * transaction, and returns Unit to the coroutine caller.
 */
package com.tallalor;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertPausesCallable implements Callable {
    public final PauseDaoImpl dao;
    public final DbPause[] pauses;

    public InsertPausesCallable(PauseDaoImpl pauseDaoImpl, DbPause[] dbPauseArr) {
        this.dao = pauseDaoImpl;
        this.pauses = dbPauseArr;
    }

    @Override
    public final Object call() {
        PauseDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertionAdapter.insert(this.pauses);
            // Without this mark, endTransaction rolls back. An exception from insert skips it, so
            // none of the array is kept.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
