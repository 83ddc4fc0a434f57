/*
 * Callable that executes the DAO's shared statement __preparedStmtOfUpdateMinSpeed for one journey
 * id in a transaction, returning Unit.INSTANCE.
 */
package com.bridaren;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UpdateByKeyCallable implements Callable {
    public final JourneyDaoImpl database;
    public final String id;

    public UpdateByKeyCallable(JourneyDaoImpl journeyDaoImpl, String id) {
        this.database = journeyDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement statement = this.database.__preparedStmtOfUpdateMinSpeed;
        RoomDatabase db = this.database.__db;
        SupportSQLiteStatement sqlStatement = statement.acquire();
        // Binding is 1-based: placeholder one takes the constant 1 and placeholder two the id.
        sqlStatement.bindLong(1, 1);
        sqlStatement.bindString(2, this.id);
        try {
            // Success is marked only if executeUpdateDelete returns normally; an exception skips
            // it, so endTransaction discards the change.
            db.beginTransaction();
            try {
                sqlStatement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally gives the statement back to the SharedSQLiteStatement
            // whether or not the update succeeded.
            statement.release(sqlStatement);
        }
    }
}
