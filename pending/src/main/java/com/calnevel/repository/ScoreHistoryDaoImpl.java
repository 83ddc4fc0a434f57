package com.calnevel.repository;

import android.os.CancellationSignal;

import androidx.room.A_2;
import androidx.room.D_2;

import com.cydeto.JourneyPartsQueryCallable;
import com.drarorio.repository.legacy.LegacyContinuation;

import java.util.List;

public final class ScoreHistoryDaoImpl extends ScoreHistoryDao {
    public final androidx.room.w_2 __db;
    public final ScoreHistoryInsertAdapter __insertAdapterOfScoreHistory;

    public static final class ScoreHistoryDeleteQuery extends D_2 {
        @Override
        public final String c() {
            // Deletes every history row with the given chart name; the only argument is at index
            // 1.
            return "DELETE FROM ScoreHistory WHERE CHART_NAME_FIELD = ?";
        }

        public ScoreHistoryDeleteQuery(androidx.room.w_2 database) {
            super(database);
        }
    }

    public static final class ScoreHistoryInsertAdapter extends androidx.room.n_2 {
        @Override
        public final void e(u0.g_2 sqlStatement, Object obj) {
            ScoreHistory scoreHistory = (ScoreHistory) obj;
            Long id = scoreHistory.id;
            // A null id must not be unboxed, so it takes its own branch.
            if (id == null) {
                sqlStatement.b0(1);
            } else {
                sqlStatement.h(1, id.longValue());
            }
            sqlStatement.h(2, scoreHistory.date);
            // The score is bound at index 3, matching SCORE in the column list.
            sqlStatement.c(3, scoreHistory.score);
            sqlStatement.a(4, scoreHistory.chartName);
        }

        @Override
        public final String c() {
            // OR REPLACE replaces a row that conflicts on a unique key, unlike the ABORT inserts
            // used for ScoreFeedback and ScoreBands.
            return "INSERT OR REPLACE INTO `ScoreHistory` (`ID`,`DATE`,`SCORE`,`CHART_NAME_FIELD`) VALUES (?,?,?,?)";
        }

        public ScoreHistoryInsertAdapter(androidx.room.w_2 database) {
            super(database);
        }
    }

    @Override
    public final Object getAll(LegacyContinuation continuation) {
        // Takes no arguments and loads every row of ScoreHistory.
        A_2 acquire = A_2.g(0, "SELECT * FROM ScoreHistory");
        return androidx.room.j_2.c(this.__db, false, new CancellationSignal(), new ScoreHistoryLoader(this, acquire), continuation);
    }

    @Override
    public final Object removeAll(List list, LegacyContinuation continuation) {
        return androidx.room.j_2.b(this.__db, new JourneyPartsQueryCallable(1, this, list), continuation);
    }

    public ScoreHistoryDaoImpl(androidx.room.w_2 database) {
        this.__db = database;
        this.__insertAdapterOfScoreHistory = new ScoreHistoryInsertAdapter(database);
        new ScoreHistoryDeleteQuery(database);
    }
}
