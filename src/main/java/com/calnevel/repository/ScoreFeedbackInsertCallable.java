/*
 * Inserts one DbScoreFeedbackInfo row inside a database transaction and returns the new row id as
 * a Long; ScoreFeedbackDao.insertFeedback hands it to CoroutinesRoom.execute.
 */
package com.calnevel.repository;

import java.util.concurrent.Callable;

public final class ScoreFeedbackInsertCallable implements Callable {
    public final ScoreFeedbackDao dao;
    public final DbScoreFeedbackInfo feedback;

    public ScoreFeedbackInsertCallable(ScoreFeedbackDao dao, DbScoreFeedbackInfo feedback) {
        this.dao = dao;
        this.feedback = feedback;
    }

    @Override
    public final Object call() {
        ScoreFeedbackDao scoreFeedbackDao = this.dao;
        androidx.room.RoomDatabase database = scoreFeedbackDao.__db;
        Long insertedId;
        database.beginTransaction();
        try {
            ScoreFeedbackDao.ScoreFeedbackInsertAdapter scoreFeedbackInsertAdapter = scoreFeedbackDao.__insertAdapterOfScoreFeedback;
            DbScoreFeedbackInfo scoreFeedbackInfo = this.feedback;
            // The statement is acquired from the adapter and released in finally, even if binding
            // or the insert throws.
            androidx.sqlite.db.SupportSQLiteStatement statement = scoreFeedbackInsertAdapter.acquire();
            long rowId;
            try {
                scoreFeedbackInsertAdapter.bind(statement, scoreFeedbackInfo);
                rowId = statement.executeInsert();
            } finally {
                scoreFeedbackInsertAdapter.release(statement);
            }
            insertedId = Long.valueOf(rowId);
            // Marked successful only after the insert returns. If anything throws first,
            // endTransaction rolls the insert back and the exception propagates to the caller.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return insertedId;
    }
}
