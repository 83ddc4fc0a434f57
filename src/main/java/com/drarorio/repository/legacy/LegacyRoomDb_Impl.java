/*
 * Room database backing a single ScoreHistory table at schema version 2. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates that table and records the schema
 * identity hash. onOpen stores the open database and starts the invalidation tracker that watches
 * ScoreHistory. The DAO is created lazily, once, under double-checked locking, and shared by all
 * callers.
 */
package com.drarorio.repository.legacy;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calnevel.repository.ScoreHistoryDao;
import com.calnevel.repository.ScoreHistoryDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LegacyRoomDb_Impl extends LegacyRoomDb {
    /**
     * volatile lets the unlocked null check in getInboxMessageDao see a fully constructed DAO
     * published by another thread.
     */
    public volatile ScoreHistoryDaoImpl dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are tracked, so invalidation only follows writes to
        // ScoreHistory.
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ScoreHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version the delegate creates and validates against.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreHistory` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DATE` INTEGER NOT NULL, `SCORE` REAL NOT NULL, `CHART_NAME_FIELD` TEXT NOT NULL)");
                // room_master_table holds one row, id 42, with the identity hash. RoomOpenHelper
                // compares it with the hash passed below to detect a changed schema on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e9acf18469cc0d2d46ee21e7b99f4d3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ScoreHistory`");
                List callbacks = LegacyRoomDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List callbacks = LegacyRoomDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the tracker initialised before user callbacks run, so
                // onOpen callbacks see a working database.
                LegacyRoomDb_Impl.this.mDatabase = db;
                LegacyRoomDb_Impl.this.internalInitInvalidationTracker(db);
                List callbacks = LegacyRoomDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before migrations run so they cannot fire on a
                // table being rebuilt.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, Column> columns = new HashMap(4);
                // The Column arguments are name, type, notNull, primary-key position, default
                // value and origin. ID is primary-key column 1 and may be null. The other three
                // columns are NOT NULL and not part of the key.
                columns.put("ID", new Column("ID", "INTEGER", false, 1, null, 1));
                columns.put("DATE", new Column("DATE", "INTEGER", true, 0, null, 1));
                columns.put("SCORE", new Column("SCORE", "REAL", true, 0, null, 1));
                columns.put("CHART_NAME_FIELD", new Column("CHART_NAME_FIELD", "TEXT", true, 0, null, 1));
                HashSet<ForeignKey> foreignKeys = new HashSet(0);
                HashSet<Index> indices = new HashSet(0);
                TableInfo tableInfo = new TableInfo("ScoreHistory", columns, foreignKeys, indices);
                TableInfo existing;
                // TableInfo.read inspects the live table. Any difference in columns, foreign keys
                // or indices fails validation, and the message shows both the expected and the
                // found layout.
                if (tableInfo.equals(existing = TableInfo.read(db, "ScoreHistory"))) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ScoreHistory(com.drarorio.repository.scores.DbScoreHistory).\n Expected:\n");
                stringBuilder.append(tableInfo);
                stringBuilder.append("\n Found:\n");
                stringBuilder.append(existing);
                return new RoomOpenHelper.ValidationResult(false, stringBuilder.toString());
            }
        }, "7e9acf18469cc0d2d46ee21e7b99f4d3", "c1ade8f28d26e82684f1b77f898608ab");
        // The helper configuration carries the database name from Room's configuration. A null
        // name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations are declared, so schema changes need explicit Migration objects.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // The DAO class is registered with an empty list, meaning it needs no type converters.
        HashMap typeConverters = new HashMap();
        typeConverters.put(ScoreHistoryDao.class, Collections.EMPTY_LIST);
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        throw null;
    }

    @Override
    public final ScoreHistoryDao getInboxMessageDao() {
        // Fast path without locking once the DAO exists.
        if (dao != null) {
            return dao;
        }
        synchronized (this) {
            // Rechecked inside the lock so two threads racing past the first check still create
            // only one instance.
            if (dao == null) {
                dao = new ScoreHistoryDaoImpl(this);
            }
            return dao;
        }
    }
}
