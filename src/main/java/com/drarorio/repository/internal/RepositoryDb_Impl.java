/*
 * Implements the Room database behind the journey, pause, smart tag, FAQ and score tables at
 * schema version 7. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens
 * and validates ten tables, then hands it to the builder's SQLite open helper factory. The table
 * list in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables is the same ten names and must stay that way. Five auto-migrations are supplied
 * and none needs a spec. Each DAO is built lazily on first request and cached in a volatile field,
 * so every caller of a given getter shares one instance per database object.
 */
package com.drarorio.repository.internal;

import thrift.TupleSchemeHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import automigrations.FifthAutoMigration;
import automigrations.FirstAutoMigration;
import automigrations.FourthAutoMigration;
import automigrations.SecondAutoMigration;
import com.bridaren.JourneyDao;
import com.bridaren.JourneyDaoImpl;
import com.cydeto.CydeToDao;
import com.cydeto.CydeToDaoImpl;
import com.tallalor.PauseDao;
import com.tallalor.PauseDaoImpl;
import com.calnevel.repository.ScoreFeedbackDao;
import com.calnevel.ScoreDao;
import com.calnevel.repository.ScoreHistoryDao;
import com.calnevel.repository.ScoreHistoryDao2;
import score.ComponentScoreRepository;
import score.JourneyScoreDao;
import app.trip.TransactionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of RepositoryDb, whose abstract DAO getters are overridden at the bottom; the Room base
 * class calls createOpenHelper and createInvalidationTracker while initialising, so these must not
 * depend on any DAO having been built.
 */
public final class RepositoryDb_Impl extends RepositoryDb {
  /**
   * Cache for journeyDao(). Volatile so the getter's unlocked fast-path read sees either null or a
   * DAO fully constructed inside the synchronized block; the five fields below follow the same
   * rule.
   */
  public volatile JourneyDaoImpl journeyDao;

  /**
   * Cache for cydeToDao(), set once under the lock on this database.
   */
  public volatile CydeToDaoImpl cydeToDao;

  /**
   * Cache for pauseDao(), set once under the lock on this database.
   */
  public volatile PauseDaoImpl pauseDao;

  /**
   * Cache for getScoreDao(); holds a ScoreFeedbackDao that the getter returns under the ScoreDao
   * type.
   */
  public volatile ScoreFeedbackDao scoreFeedbackDao;

  /**
   * Cache for getInboxMessageDao(); holds a ScoreHistoryDao2 that the getter returns under the
   * ScoreHistoryDao type.
   */
  public volatile ScoreHistoryDao2 scoreHistoryDao;

  /**
   * Cache for componentScoreDao(); holds a JourneyScoreDao that callers see as a
   * ComponentScoreRepository.
   */
  public volatile JourneyScoreDao journeyScoreDao;

  /**
   * Builds the helper Room uses for every connection. RoomOpenHelper compares the file's stored
   * version with the delegate's version and chooses to create, migrate or just open, calling back
   * into the delegate methods below at each step. The two strings after the delegate are the
   * identity hash and the legacy hash it checks against room_master_table; the first must equal
   * the value written at the end of createAllTables.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 7 is compared with the database file's user version; raising it needs a migration
    // path covering the gap, otherwise Room either fails to open or drops and recreates
    // everything, depending on how the builder was configured.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Runs only for a database with no version yet, and builds the version 7 schema directly
      // instead of replaying migrations. Each column's type, NOT NULL flag and key here must agree
      // with the expected TableInfo in onValidateSchema, and any schema change here also changes
      // the identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The id is the primary key with no AUTOINCREMENT, unlike FaqEntries below, so SQLite does
        // not guard against reusing the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaqCategories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaqEntries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SmartTags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `version` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `secret` TEXT NOT NULL, `onPlatform` INTEGER NOT NULL)");
        // Journeys is keyed by a TEXT id rather than a rowid. Columns with NOT NULL (the local_*
        // trio, tag ids, and flags such as synced, voided, valid, in_progress, skeletal, excluded)
        // must be supplied on every insert; the rest accept null. Flag columns are stored as
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Journeys` (`id` TEXT NOT NULL, `device_id` TEXT, `driver_id` TEXT NOT NULL, `vehicle_id` TEXT NOT NULL, `date` INTEGER, `distance` REAL, `duration` INTEGER, `synced` INTEGER NOT NULL, `score` REAL, `local_date` INTEGER NOT NULL, `local_distance` REAL NOT NULL, `local_duration` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `auto_tag_id` INTEGER NOT NULL, `tag_locked` INTEGER, `tag_locked_date` INTEGER, `start_lat` REAL, `start_lng` REAL, `end_lat` REAL, `end_lng` REAL, `bounding_box_NE_lat` REAL, `bounding_box_NE_lng` REAL, `bounding_box_SW_lat` REAL, `bounding_box_SW_lng` REAL, `voided` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `average_speed` REAL, `in_progress` INTEGER NOT NULL, `skeletal` INTEGER NOT NULL, `trial_state_id` INTEGER, `tag_history_size` INTEGER NOT NULL, `excluded` INTEGER NOT NULL, `exclusion_reason_ID` INTEGER, `updated_at` INTEGER, `policy_id` TEXT, `failed_quality_checks` INTEGER NOT NULL, `time_on_call` INTEGER, `min_distance_travelled` INTEGER NOT NULL, `min_speed_reached` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Parts point at a journey only through the journey_id text; there is no foreign key to
        // Journeys, so the database does not remove parts when their journey row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyParts` (`journey_id` TEXT NOT NULL, `part_number` INTEGER NOT NULL, `last_part` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `crc` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `uploaded_at` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Like JourneyParts, the autoincrement id is declared last; column order in the CREATE
        // statement does not matter to validation, which compares columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pauses` (`type` INTEGER NOT NULL, `action_type` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `start_battery_level` REAL NOT NULL, `battery_threshold` REAL NOT NULL, `end_battery_level` REAL, `duration` INTEGER, `end_date` INTEGER, `server_id` TEXT, `device_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique index: at most one pause per non-null server_id. SQLite treats NULLs as distinct
        // in a unique index, so any number of pauses with a null server_id can coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Pauses_server_id` ON `Pauses` (`server_id`)");
        // Component scores link to a journey only by journey_id text, with no foreign key or
        // index, one row per named score value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyComponentScores` (`journey_id` TEXT NOT NULL, `last_change` INTEGER NOT NULL, `score_name` TEXT NOT NULL, `score_value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreFeedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `target` TEXT NOT NULL, `key` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `contributes` INTEGER NOT NULL)");
        // Deleting a ScoreFeedback row deletes its bands through ON DELETE CASCADE, but only on
        // connections where foreign key enforcement is on, which onOpen switches on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreBands` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedbackId` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `feedbackType` TEXT NOT NULL, `feedback` TEXT NOT NULL, `feedbackColor` TEXT NOT NULL, `lowerBound` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `roundingMode` TEXT NOT NULL, `feedbackTip` TEXT NOT NULL, FOREIGN KEY(`feedbackId`) REFERENCES `ScoreFeedback`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the child column of the foreign key, which SQLite uses to find bands
        // when a parent feedback row is deleted or updated.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ScoreBands_feedbackId` ON `ScoreBands` (`feedbackId`)");
        // ID is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is why onValidateSchema
        // expects notNull false for it while the other three columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScoreHistory` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DATE` INTEGER NOT NULL, `SCORE` REAL NOT NULL, `CHART_NAME_FIELD` TEXT NOT NULL)");
        // room_master_table holds one row, id 42, carrying the identity hash; INSERT OR REPLACE
        // keeps it a single row if rewritten. If the hash stored in a file differs from the one
        // given to RoomOpenHelper, opening that file fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c974975311c86db87453d1d979760dd')");
      }

      // Used for destructive migration when no migration path reaches version 7 and the builder
      // allows falling back; RoomOpenHelper then rebuilds the schema with createAllTables. All
      // user data in the ten tables is lost, after which each registered callback is told via
      // onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `FaqCategories`");
        db.execSQL("DROP TABLE IF EXISTS `FaqEntries`");
        db.execSQL("DROP TABLE IF EXISTS `SmartTags`");
        db.execSQL("DROP TABLE IF EXISTS `Journeys`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyParts`");
        db.execSQL("DROP TABLE IF EXISTS `Pauses`");
        db.execSQL("DROP TABLE IF EXISTS `JourneyComponentScores`");
        db.execSQL("DROP TABLE IF EXISTS `ScoreFeedback`");
        db.execSQL("DROP TABLE IF EXISTS `ScoreBands`");
        db.execSQL("DROP TABLE IF EXISTS `ScoreHistory`");
        // mCallbacks may be null, hence the guard; the indexed loop visits callbacks in the order
        // they appear in the list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database, so callbacks receive a connection
      // where all ten tables already exist and can seed them.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first so the base class can hand out this connection before any callback runs.
        mDatabase = db;
        // SQLite leaves foreign key enforcement off by default and the setting is per connection,
        // so it is set on each open; without it the ScoreBands cascade and feedbackId check never
        // apply.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Initialises change tracking on this connection before user callbacks see the database,
        // so the tracker is ready by the time they run.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs before migrations and removes any full-text-search sync triggers Room installed, so
      // migration statements do not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected schema of every table with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every table block has the same shape: expected columns keyed by name, each given as
        // name, SQL type, NOT NULL flag, 1-based primary key position (0 when not part of the
        // key), default value and origin. Example: FaqCategories expects id INTEGER NOT NULL at
        // key position 1 and name TEXT NOT NULL at 0, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFaqCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsFaqCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategories = new TableInfo("FaqCategories", _columnsFaqCategories, _foreignKeysFaqCategories, _indicesFaqCategories);
        // Reads the live table's columns, foreign keys and indices; a table missing from the file
        // reads back with no columns, so the equals check below fails for it.
        final TableInfo _existingFaqCategories = TableInfo.read(db, "FaqCategories");
        // Validation stops at the first table that differs; the message names the table, its
        // entity class and the expected and found descriptions, and RoomOpenHelper turns a false
        // result into an exception when opening.
        if (!_infoFaqCategories.equals(_existingFaqCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqCategories(com.drarorio.repository.faqs.DbFaqCategory).\n"
                  + " Expected:\n" + _infoFaqCategories + "\n"
                  + " Found:\n" + _existingFaqCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsFaqEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqEntries.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqEntries.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqEntries.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqEntries = new TableInfo("FaqEntries", _columnsFaqEntries, _foreignKeysFaqEntries, _indicesFaqEntries);
        final TableInfo _existingFaqEntries = TableInfo.read(db, "FaqEntries");
        if (!_infoFaqEntries.equals(_existingFaqEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqEntries(com.drarorio.repository.faqs.DbFaqEntry).\n"
                  + " Expected:\n" + _infoFaqEntries + "\n"
                  + " Found:\n" + _existingFaqEntries);
        }
        final HashMap<String, TableInfo.Column> _columnsSmartTags = new HashMap<String, TableInfo.Column>(6);
        _columnsSmartTags.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTags.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTags.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTags.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTags.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartTags.put("onPlatform", new TableInfo.Column("onPlatform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartTags = new TableInfo("SmartTags", _columnsSmartTags, _foreignKeysSmartTags, _indicesSmartTags);
        final TableInfo _existingSmartTags = TableInfo.read(db, "SmartTags");
        if (!_infoSmartTags.equals(_existingSmartTags)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartTags(com.drarorio.repository.smarttags.DbSmartTag).\n"
                  + " Expected:\n" + _infoSmartTags + "\n"
                  + " Found:\n" + _existingSmartTags);
        }
        // Capacity 39 equals the number of columns put below and the number declared in the
        // Journeys CREATE statement; adding a column means adding it in both places, or validation
        // fails on every open.
        final HashMap<String, TableInfo.Column> _columnsJourneys = new HashMap<String, TableInfo.Column>(39);
        _columnsJourneys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("vehicle_id", new TableInfo.Column("vehicle_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("local_date", new TableInfo.Column("local_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("local_distance", new TableInfo.Column("local_distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("local_duration", new TableInfo.Column("local_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("auto_tag_id", new TableInfo.Column("auto_tag_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("tag_locked", new TableInfo.Column("tag_locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("tag_locked_date", new TableInfo.Column("tag_locked_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("start_lat", new TableInfo.Column("start_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("start_lng", new TableInfo.Column("start_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("end_lat", new TableInfo.Column("end_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("end_lng", new TableInfo.Column("end_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("bounding_box_NE_lat", new TableInfo.Column("bounding_box_NE_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("bounding_box_NE_lng", new TableInfo.Column("bounding_box_NE_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("bounding_box_SW_lat", new TableInfo.Column("bounding_box_SW_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("bounding_box_SW_lng", new TableInfo.Column("bounding_box_SW_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("voided", new TableInfo.Column("voided", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("average_speed", new TableInfo.Column("average_speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("in_progress", new TableInfo.Column("in_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("skeletal", new TableInfo.Column("skeletal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("trial_state_id", new TableInfo.Column("trial_state_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("tag_history_size", new TableInfo.Column("tag_history_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("excluded", new TableInfo.Column("excluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("exclusion_reason_ID", new TableInfo.Column("exclusion_reason_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("policy_id", new TableInfo.Column("policy_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("failed_quality_checks", new TableInfo.Column("failed_quality_checks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("time_on_call", new TableInfo.Column("time_on_call", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("min_distance_travelled", new TableInfo.Column("min_distance_travelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("min_speed_reached", new TableInfo.Column("min_speed_reached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneys = new TableInfo("Journeys", _columnsJourneys, _foreignKeysJourneys, _indicesJourneys);
        // Nullable columns here, such as date and score, are expected with notNull false; a
        // migration that adds NOT NULL to one of them would make this comparison fail.
        final TableInfo _existingJourneys = TableInfo.read(db, "Journeys");
        if (!_infoJourneys.equals(_existingJourneys)) {
          return new RoomOpenHelper.ValidationResult(false, "Journeys(com.drarorio.repository.journeys.DbJourney).\n"
                  + " Expected:\n" + _infoJourneys + "\n"
                  + " Found:\n" + _existingJourneys);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyParts = new HashMap<String, TableInfo.Column>(8);
        _columnsJourneyParts.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyParts.put("part_number", new TableInfo.Column("part_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyParts.put("last_part", new TableInfo.Column("last_part", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyParts.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyParts.put("crc", new TableInfo.Column("crc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyParts.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyParts.put("uploaded_at", new TableInfo.Column("uploaded_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The primary key is registered last but at key position 1; the map is keyed by name, so
        // put order has no effect on the comparison.
        _columnsJourneyParts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyParts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyParts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyParts = new TableInfo("JourneyParts", _columnsJourneyParts, _foreignKeysJourneyParts, _indicesJourneyParts);
        final TableInfo _existingJourneyParts = TableInfo.read(db, "JourneyParts");
        if (!_infoJourneyParts.equals(_existingJourneyParts)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyParts(com.drarorio.repository.journeyparts.DbCydeTo).\n"
                  + " Expected:\n" + _infoJourneyParts + "\n"
                  + " Found:\n" + _existingJourneyParts);
        }
        final HashMap<String, TableInfo.Column> _columnsPauses = new HashMap<String, TableInfo.Column>(12);
        _columnsPauses.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("action_type", new TableInfo.Column("action_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("start_battery_level", new TableInfo.Column("start_battery_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("battery_threshold", new TableInfo.Column("battery_threshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("end_battery_level", new TableInfo.Column("end_battery_level", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPauses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPauses = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single expected index.
        final HashSet<TableInfo.Index> _indicesPauses = new HashSet<TableInfo.Index>(1);
        // Expected index: named index_Pauses_server_id, unique, on server_id ascending. Name,
        // uniqueness, columns and order must all match the CREATE UNIQUE INDEX in createAllTables.
        _indicesPauses.add(new TableInfo.Index("index_Pauses_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final TableInfo _infoPauses = new TableInfo("Pauses", _columnsPauses, _foreignKeysPauses, _indicesPauses);
        final TableInfo _existingPauses = TableInfo.read(db, "Pauses");
        if (!_infoPauses.equals(_existingPauses)) {
          return new RoomOpenHelper.ValidationResult(false, "Pauses(com.drarorio.repository.pauses.DbPause).\n"
                  + " Expected:\n" + _infoPauses + "\n"
                  + " Found:\n" + _existingPauses);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyComponentScores = new HashMap<String, TableInfo.Column>(5);
        _columnsJourneyComponentScores.put("journey_id", new TableInfo.Column("journey_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyComponentScores.put("last_change", new TableInfo.Column("last_change", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyComponentScores.put("score_name", new TableInfo.Column("score_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyComponentScores.put("score_value", new TableInfo.Column("score_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyComponentScores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyComponentScores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyComponentScores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyComponentScores = new TableInfo("JourneyComponentScores", _columnsJourneyComponentScores, _foreignKeysJourneyComponentScores, _indicesJourneyComponentScores);
        final TableInfo _existingJourneyComponentScores = TableInfo.read(db, "JourneyComponentScores");
        if (!_infoJourneyComponentScores.equals(_existingJourneyComponentScores)) {
          // Journey component scores have no indices or foreign keys, so only the five columns
          // take part in this comparison.
          return new RoomOpenHelper.ValidationResult(false, "JourneyComponentScores(com.drarorio.repository.journey_component_scores.DbJourneyComponentScore).\n"
                  + " Expected:\n" + _infoJourneyComponentScores + "\n"
                  + " Found:\n" + _existingJourneyComponentScores);
        }
        final HashMap<String, TableInfo.Column> _columnsScoreFeedback = new HashMap<String, TableInfo.Column>(5);
        _columnsScoreFeedback.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreFeedback.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreFeedback.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreFeedback.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreFeedback.put("contributes", new TableInfo.Column("contributes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreFeedback = new TableInfo("ScoreFeedback", _columnsScoreFeedback, _foreignKeysScoreFeedback, _indicesScoreFeedback);
        final TableInfo _existingScoreFeedback = TableInfo.read(db, "ScoreFeedback");
        if (!_infoScoreFeedback.equals(_existingScoreFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "ScoreFeedback(com.drarorio.repository.scores.DbScoreFeedbackInfo).\n"
                  + " Expected:\n" + _infoScoreFeedback + "\n"
                  + " Found:\n" + _existingScoreFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsScoreBands = new HashMap<String, TableInfo.Column>(11);
        _columnsScoreBands.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("feedbackId", new TableInfo.Column("feedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("feedbackType", new TableInfo.Column("feedbackType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("feedback", new TableInfo.Column("feedback", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("feedbackColor", new TableInfo.Column("feedbackColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("lowerBound", new TableInfo.Column("lowerBound", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("inclusive", new TableInfo.Column("inclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("roundingMode", new TableInfo.Column("roundingMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreBands.put("feedbackTip", new TableInfo.Column("feedbackTip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ScoreBands is the only table here with a foreign key, so this is the only non-empty
        // foreign key set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreBands = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns, which reads as feedbackId referencing ScoreFeedback.id with CASCADE on delete
        // and NO ACTION on update, the same as the CREATE statement.
        _foreignKeysScoreBands.add(new TableInfo.ForeignKey("ScoreFeedback", "CASCADE", "NO ACTION", Arrays.asList("feedbackId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScoreBands = new HashSet<TableInfo.Index>(1);
        // Non-unique (false) ascending index on feedbackId, matching CREATE INDEX
        // index_ScoreBands_feedbackId.
        _indicesScoreBands.add(new TableInfo.Index("index_ScoreBands_feedbackId", false, Arrays.asList("feedbackId"), Arrays.asList("ASC")));
        final TableInfo _infoScoreBands = new TableInfo("ScoreBands", _columnsScoreBands, _foreignKeysScoreBands, _indicesScoreBands);
        final TableInfo _existingScoreBands = TableInfo.read(db, "ScoreBands");
        if (!_infoScoreBands.equals(_existingScoreBands)) {
          return new RoomOpenHelper.ValidationResult(false, "ScoreBands(com.drarorio.repository.scores.DbScoreBand).\n"
                  + " Expected:\n" + _infoScoreBands + "\n"
                  + " Found:\n" + _existingScoreBands);
        }
        final HashMap<String, TableInfo.Column> _columnsScoreHistory = new HashMap<String, TableInfo.Column>(4);
        // notNull false because the CREATE statement declares ID without NOT NULL; key position 1
        // marks it as the primary key.
        _columnsScoreHistory.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreHistory.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreHistory.put("SCORE", new TableInfo.Column("SCORE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreHistory.put("CHART_NAME_FIELD", new TableInfo.Column("CHART_NAME_FIELD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreHistory = new TableInfo("ScoreHistory", _columnsScoreHistory, _foreignKeysScoreHistory, _indicesScoreHistory);
        final TableInfo _existingScoreHistory = TableInfo.read(db, "ScoreHistory");
        if (!_infoScoreHistory.equals(_existingScoreHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ScoreHistory(com.drarorio.repository.scores.DbScoreHistory).\n"
                  + " Expected:\n" + _infoScoreHistory + "\n"
                  + " Found:\n" + _existingScoreHistory);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9c974975311c86db87453d1d979760dd", "803a3b7411574d1ea45dfc1534568901");
    // The Room configuration's context and file name plus this callback become the SQLite
    // configuration; the factory chosen on the builder decides which concrete helper is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both maps are empty: there are no shadow tables for full-text search and no views. Only the
   * ten table names listed can be observed for changes, so a table added to createAllTables also
   * needs adding here.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FaqCategories","FaqEntries","SmartTags","Journeys","JourneyParts","Pauses","JourneyComponentScores","ScoreFeedback","ScoreBands","ScoreHistory");
  }

  /**
   * Empties all ten tables in one transaction while keeping the schema and the identity row in
   * room_master_table. Throws if called on the main thread, through assertNotMainThread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opening the writable database may itself run create or migrate, so it happens before the
    // transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `FaqCategories`");
      _db.execSQL("DELETE FROM `FaqEntries`");
      _db.execSQL("DELETE FROM `SmartTags`");
      _db.execSQL("DELETE FROM `Journeys`");
      _db.execSQL("DELETE FROM `JourneyParts`");
      _db.execSQL("DELETE FROM `Pauses`");
      _db.execSQL("DELETE FROM `JourneyComponentScores`");
      _db.execSQL("DELETE FROM `ScoreFeedback`");
      _db.execSQL("DELETE FROM `ScoreBands`");
      _db.execSQL("DELETE FROM `ScoreHistory`");
      // Only marks success; endTransaction in the finally block commits, or rolls back every
      // DELETE if any one threw.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the committed deletions into the main database file; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; otherwise it rebuilds the file to give back the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map to check that every converter class a DAO needs was supplied to the
   * builder; each key maps to an empty list, so there is nothing to check for any of them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // None of the DAOs needs a type converter.
    final List<Class<?>> _noConverters = Collections.emptyList();
    _typeConvertersMap.put(TransactionUtils.class, _noConverters);
    _typeConvertersMap.put(TupleSchemeHelper.class, _noConverters);
    _typeConvertersMap.put(JourneyDao.class, _noConverters);
    _typeConvertersMap.put(CydeToDao.class, _noConverters);
    _typeConvertersMap.put(PauseDao.class, _noConverters);
    _typeConvertersMap.put(ComponentScoreRepository.class, _noConverters);
    _typeConvertersMap.put(ScoreDao.class, _noConverters);
    _typeConvertersMap.put(ScoreHistoryDao.class, _noConverters);
    return _typeConvertersMap;
  }

  /**
   * Empty set: none of the auto-migrations below takes a spec, so the builder is not asked to
   * provide any.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns five migration objects in a fixed order; Room registers each one under its own start
   * and end version when the database is initialised.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new FirstAutoMigration());
    _autoMigrations.add(new SecondAutoMigration());
    _autoMigrations.add(new Migration3To4());
    _autoMigrations.add(new FourthAutoMigration());
    _autoMigrations.add(new FifthAutoMigration());
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: after the first call the unlocked read returns the cached DAO.
   * The second null check inside the lock stops two threads that both saw null from building two
   * instances. All six getters lock on this database, so they share one monitor.
   */
  @Override
  public ComponentScoreRepository componentScoreDao() {
    if (journeyScoreDao != null) {
      return journeyScoreDao;
    } else {
      synchronized(this) {
        if(journeyScoreDao == null) {
          journeyScoreDao = new JourneyScoreDao(this);
        }
        return journeyScoreDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a CydeToDaoImpl built around this database.
   */
  @Override
  public CydeToDao cydeToDao() {
    if (cydeToDao != null) {
      return cydeToDao;
    } else {
      synchronized(this) {
        if(cydeToDao == null) {
          cydeToDao = new CydeToDaoImpl(this);
        }
        return cydeToDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a JourneyDaoImpl built around this database.
   */
  @Override
  public JourneyDao journeyDao() {
    if (journeyDao != null) {
      return journeyDao;
    } else {
      synchronized(this) {
        if(journeyDao == null) {
          journeyDao = new JourneyDaoImpl(this);
        }
        return journeyDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a PauseDaoImpl built around this database.
   */
  @Override
  public PauseDao pauseDao() {
    if (pauseDao != null) {
      return pauseDao;
    } else {
      synchronized(this) {
        if(pauseDao == null) {
          pauseDao = new PauseDaoImpl(this);
        }
        return pauseDao;
      }
    }
  }

  /**
   * Same lazy pattern; the ScoreFeedbackDao it creates is returned under the ScoreDao type.
   */
  @Override
  public ScoreDao getScoreDao() {
    if (scoreFeedbackDao != null) {
      return scoreFeedbackDao;
    } else {
      synchronized(this) {
        if(scoreFeedbackDao == null) {
          scoreFeedbackDao = new ScoreFeedbackDao(this);
        }
        return scoreFeedbackDao;
      }
    }
  }

  /**
   * Same lazy pattern; the ScoreHistoryDao2 it creates is returned under the ScoreHistoryDao type.
   */
  @Override
  public ScoreHistoryDao getInboxMessageDao() {
    if (scoreHistoryDao != null) {
      return scoreHistoryDao;
    } else {
      synchronized(this) {
        if(scoreHistoryDao == null) {
          scoreHistoryDao = new ScoreHistoryDao2(this);
        }
        return scoreHistoryDao;
      }
    }
  }
}
