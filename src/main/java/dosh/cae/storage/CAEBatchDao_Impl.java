/*
 * Stores batches in the cae_batch table through Room. The constructor builds an insertion adapter
 * and two delete/update adapters whose SQL and bind methods map CAEBatchEntity fields to columns.
 * The insert, delete and update methods each run one adapter inside their own transaction. getAll
 * reads every row outside a transaction and rebuilds the entities from the cursor. All methods
 * block the calling thread and must not run inside a suspending Room transaction.
 */
package dosh.cae.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class CAEBatchDao_Impl implements CAEBatchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CAEBatchEntity> __insertionAdapterOfCAEBatchEntity;

  private final EntityDeletionOrUpdateAdapter<CAEBatchEntity> __deletionAdapterOfCAEBatchEntity;

  private final EntityDeletionOrUpdateAdapter<CAEBatchEntity> __updateAdapterOfCAEBatchEntity;

  public CAEBatchDao_Impl(@NonNull final CAEDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCAEBatchEntity = new EntityInsertionAdapter<CAEBatchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cae_batch` (`id`,`retryCounter`,`serializedContent`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CAEBatchEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRetryCounter());
        // A null serializedContent is bound as SQL NULL rather than passed to bindString.
        if (entity.getSerializedContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSerializedContent());
        }
      }
    };
    this.__deletionAdapterOfCAEBatchEntity = new EntityDeletionOrUpdateAdapter<CAEBatchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The DELETE matches on id alone, so the other fields of the passed entity do not affect
        // which row is removed.
        return "DELETE FROM `cae_batch` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CAEBatchEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfCAEBatchEntity = new EntityDeletionOrUpdateAdapter<CAEBatchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `cae_batch` SET `id` = ?,`retryCounter` = ?,`serializedContent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CAEBatchEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRetryCounter());
        if (entity.getSerializedContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSerializedContent());
        }
        // The id is bound twice, once as the new value and once as the WHERE key, so the row is
        // found by the entity's current id.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public long insert(final CAEBatchEntity batch) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw; otherwise
    // endTransaction in the finally block rolls the insert back and the exception propagates.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCAEBatchEntity.insertAndReturnId(batch);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CAEBatchEntity batch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the DELETE changes nothing.
      __deletionAdapterOfCAEBatchEntity.handle(batch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CAEBatchEntity batch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCAEBatchEntity.handle(batch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public ArrayList<CAEBatchEntity> getAll() {
    final String _sql = "select * from cae_batch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and with no cancellation signal. The finally block
    // closes the cursor and releases the pooled statement even if reading fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRetryCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCounter");
      final int _cursorIndexOfSerializedContent = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedContent");
      final ArrayList<CAEBatchEntity> _result = new ArrayList<CAEBatchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CAEBatchEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpRetryCounter;
        _tmpRetryCounter = _cursor.getInt(_cursorIndexOfRetryCounter);
        final String _tmpSerializedContent;
        if (_cursor.isNull(_cursorIndexOfSerializedContent)) {
          _tmpSerializedContent = null;
        } else {
          _tmpSerializedContent = _cursor.getString(_cursorIndexOfSerializedContent);
        }
        // The constructor takes content before retryCounter, unlike the column order; an empty
        // table gives an empty list.
        _item = new CAEBatchEntity(_tmpId,_tmpSerializedContent,_tmpRetryCounter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
