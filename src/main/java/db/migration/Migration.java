/*
 * Abstract step from schema startVersion to endVersion; subclasses perform the changes in migrate
 * against the SupportSQLiteDatabase they are given.
 */
package db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase database);
}
