package automigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RepositoryDb automatic migration 2 to 3: adds the JourneyComponentScores table
 * (DbJourneyComponentScore), the score components stored with each journey.
 */
public final class SecondAutoMigration extends Migration {
    public SecondAutoMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `JourneyComponentScores` (`journey_id` TEXT NOT NULL, `last_change` INTEGER NOT NULL, `score_name` TEXT NOT NULL, `score_value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    }
}
