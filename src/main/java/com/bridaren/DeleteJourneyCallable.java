/*
 * Deletes one journey by id as a Callable that Room runs for the DAO's deleteJourney. It borrows
 * the DAO's shared delete statement, binds the id, and runs the statement inside a transaction. It
 * then hands the statement back. An id with no matching row is not an error, and the call still
 * returns Unit.
 */
package com.bridaren;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteJourneyCallable implements Callable {
    public final JourneyDaoImpl journeyDao;
    public final String id;

    public DeleteJourneyCallable(JourneyDaoImpl journeyDao, String id) {
        this.journeyDao = journeyDao;
        this.id = id;
    }

    @Override
    public final Object call() {
        JourneyDaoImpl journeyDao = this.journeyDao;
        SharedSQLiteStatement deleteJourneyStatement = journeyDao.__preparedStmtOfDeleteJourney;
        RoomDatabase db = journeyDao.__db;
        SupportSQLiteStatement statement = deleteJourneyStatement.acquire();
        statement.bindString(1, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            // Runs even when the delete throws, so the shared statement is always handed back for
            // later callers.
            deleteJourneyStatement.release(statement);
        }
    }
}
