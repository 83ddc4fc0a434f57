/*
 * Builds the score feedback schema for Room's step from version 4 to 5: the parent table first,
 * then the child table whose foreign key points at it, then an index on that key.
 */
package automigrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RepositoryDb automatic migration 4 to 5: adds the score feedback tables, ScoreFeedback and its
 * ScoreBands (cascading foreign key, indexed). feedbackTip comes later, in ScoreBandsMigration (6 to 7).
 */
public final class FourthAutoMigration extends Migration {
    public FourthAutoMigration() {
        // Room applies this object only to a database stored at version 4, and the database is at
        // version 5 afterwards.
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS keeps the statement from failing when the table is already there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ScoreFeedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target` TEXT NOT NULL, `key` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `contributes` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ScoreBands` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedbackId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `feedbackType` TEXT NOT NULL, `feedback` TEXT NOT NULL, `feedbackColor` TEXT NOT NULL, `lowerBound` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `roundingMode` TEXT NOT NULL, FOREIGN KEY(`feedbackId`) REFERENCES `ScoreFeedback`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ScoreBands_feedbackId` ON `ScoreBands` (`feedbackId`)");
    }
}
