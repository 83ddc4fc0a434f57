/*
 * Inserts a list of score rows through the DAO's insertion adapter inside one transaction and
 * returns Unit.
 */
package com.calnevel.repository;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ScoreHistoryInsertCallable implements Callable {
    public final ScoreHistoryDao2 dao;
    public final List scores;

    public ScoreHistoryInsertCallable(ScoreHistoryDao2 dao, List scores) {
        this.dao = dao;
        this.scores = scores;
    }

    @Override
    public final Object call() {
        final ScoreHistoryDao2 scoreHistoryDao2 = this.dao;
        RoomDatabase roomDatabase = scoreHistoryDao2.database;
        roomDatabase.beginTransaction();
        try {
            scoreHistoryDao2.insertionAdapter.insert(this.scores);
            // Marked successful only after every insert returns; an exception skips this line, so
            // endTransaction rolls the whole batch back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
