/*
 * Opens the SQLite file for CAEDatabase and serves its one DAO: the open helper's delegate builds
 * cae_batch and Room's master table, and on open starts the invalidation tracker.
 */
package dosh.cae.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Room's implementation of CAEDatabase, in the form its annotation processor gives it (the build
 * runs no annotation processor, as for CAEBatchDao_Impl). Room.databaseBuilder finds it by name.
 */
public final class CAEDatabase_Impl extends CAEDatabase {
  /**
   * Stored in room_master_table on create and compared on each open; changing it makes Room reject
   * an existing file.
   */
  private static final String IDENTITY_HASH = "cae_batch-v1";

  private volatile CAEBatchDao _cAEBatchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns follow CAEBatchEntity: serializedContent may be NULL, retryCounter may not.
        // AUTOINCREMENT keeps a deleted batch's id from being given out again, and an insert with
        // id 0 gets a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cae_batch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serializedContent` TEXT, `retryCounter` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps one row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cae_batch`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "cae_batch");
  }

  @Override
  public void clearAllTables() {
    // Room throws when this runs on the main thread.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // If execSQL fails, endTransaction in finally ends the transaction without success, so the
    // delete is rolled back.
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `cae_batch`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public CAEBatchDao caeBatchDao() {
    // Double-checked locking on the volatile field, so concurrent callers share one DAO.
    if (_cAEBatchDao != null) {
      return _cAEBatchDao;
    }
    synchronized (this) {
      if (_cAEBatchDao == null) {
        _cAEBatchDao = new CAEBatchDao_Impl(this);
      }
      return _cAEBatchDao;
    }
  }
}
