package automigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RepositoryDb automatic migration 5 to 6: adds the ScoreHistory table (DbScoreHistory), which
 * until then lived in the legacy "FLODB" database (see LegacyRoomMigration).
 */
public final class FifthAutoMigration extends Migration {
    public FifthAutoMigration() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `ScoreHistory` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DATE` INTEGER NOT NULL, `SCORE` REAL NOT NULL, `CHART_NAME_FIELD` TEXT NOT NULL)");
    }
}
