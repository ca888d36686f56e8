/*
 * Builds the SQLite open helper for a schema with one table, user, at version 1. On open, the
 * helper checks that the table on disk has the expected columns. createOpenHelper wraps a
 * RoomOpenHelper delegate around the configured SQLite factory. Room calls the delegate's hooks as
 * the file is created, opened or validated. The invalidation tracker watches user so observers
 * learn of writes. userDao creates the DAO lazily, once per database.
 */
package com.fensalor.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of BetterDatabase, written in the form Room's annotation processor gives
 * (this build runs no annotation processing). Room.databaseBuilder finds it by name.
 */
public final class BetterDatabase_Impl extends BetterDatabase {
  /**
   * Volatile, so the unlocked check in userDao sees a fully built DAO that another thread
   * published.
   */
  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. RoomOpenHelper compares the two strings
    // passed after the delegate with what the file records.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has the table. id is the primary
        // key, and both columns reject NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `bettermentdbUserId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it discards the existing schema rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored before the tracker is set up, because the tracker works through
        // it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(2);
        // The 1 marks id as the first, and only, primary-key column. bettermentdbUserId has 0 on
        // the next line, so it is not part of the key.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bettermentdbUserId", new TableInfo.Column("bettermentdbUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the columns, foreign keys and indices actually present in the file's user table.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Any difference fails validation and opening, and the message prints both versions. For
        // example, a file whose user table lacks bettermentdbUserId has a different column map, so
        // the result is false.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.fensalor.common.model.v7.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a1f0c3e5b7d4e2f9a6c1b0d3e5f7a9c", "5c2e8b1d7f3a9e4c6b0d2f8a1e3c5b7d");
    // config.name becomes the file name, fensalor.db when RoomUtil opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no views and no shadow tables, and only user is tracked, so a write to user
    // notifies observers of that table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "user");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Inside one transaction, either every row goes or none do. If execSQL throws,
      // endTransaction runs without the success mark and rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public UserDao userDao() {
    // The first check skips the lock once the DAO exists. The second check, under the lock, stops
    // two threads from each creating a DAO.
    if (_userDao != null) {
      return _userDao;
    }
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }
}
