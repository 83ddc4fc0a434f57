package com.calnevel.repository;

import java.util.concurrent.Callable;

public final class ScoreFeedbackInsertCallable implements Callable {
    public final ScoreFeedbackDao dao;
    public final ScoreFeedbackInfo feedback;

    public ScoreFeedbackInsertCallable(ScoreFeedbackDao dao, ScoreFeedbackInfo feedback) {
        this.dao = dao;
        this.feedback = feedback;
    }

    @Override
    public final Object call() {
        ScoreFeedbackDao scoreFeedbackDao = this.dao;
        androidx.room.RoomDatabase database = scoreFeedbackDao.__db;
        Long insertedId;
        database.c();
        try {
            ScoreFeedbackDao.ScoreFeedbackInsertAdapter scoreFeedbackInsertAdapter = scoreFeedbackDao.__insertAdapterOfScoreFeedback;
            ScoreFeedbackInfo scoreFeedbackInfo = this.feedback;
            androidx.sqlite.db.SupportSQLiteStatement statement = scoreFeedbackInsertAdapter.a();
            long rowId;
            // The inner finally runs even when binding or executing the statement throws.
            try {
                scoreFeedbackInsertAdapter.e(statement, scoreFeedbackInfo);
                rowId = statement.w0();
            } finally {
                scoreFeedbackInsertAdapter.d(statement);
            }
            insertedId = Long.valueOf(rowId);
            // Reached only when the insert did not throw; the outer finally runs in every case.
            database.r();
        } finally {
            database.h();
        }
        // The value comes from the executed insert statement, returned boxed as a Long.
        return insertedId;
    }
}
