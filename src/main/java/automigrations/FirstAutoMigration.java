package automigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RepositoryDb automatic migration 1 to 2: adds the SmartTags table (DbSmartTag). Version 1 held
 * the FAQ tables and the journey, journey-part and pause tables.
 */
public final class FirstAutoMigration extends Migration {
    public FirstAutoMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `SmartTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `version` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `secret` TEXT NOT NULL, `onPlatform` INTEGER NOT NULL)");
    }
}
