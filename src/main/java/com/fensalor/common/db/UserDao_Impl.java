/*
 * Runs the user-table operations against the RoomDatabase passed in. Insert and delete run at once
 * on the caller's thread, each in its own transaction. The read waits until the Maybe is
 * subscribed, and runs on whatever thread subscribes. The constructor prepares the insert and
 * delete statements once, and every call reuses them.
 */
package com.fensalor.common.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensalor.common.model.v7.user.User;

import io.reactivex.Maybe;

/**
 * Room's implementation of UserDao, in the form its annotation processor gives.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Binds a User's fields to the INSERT placeholders in column order.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Hands out one compiled DELETE statement, acquired before each use and released after.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a row with the same id. Inserting User(5, 9) and then User(5, 12)
        // leaves one row, holding 12.
        return "INSERT OR REPLACE INTO `user` (`id`,`bettermentdbUserId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final User entity) {
        // Indices 1 and 2 follow the placeholder order, id then bettermentdbUserId.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBettermentdbUserId());
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM user";
      }
    };
  }

  @Override
  public void insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the shared statement goes back even when the
      // transaction fails.
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public Maybe<User> getUserWithHydration() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    // A null result completes the Maybe empty.
    return Maybe.fromCallable(() -> {
      // The query has zero bind arguments. The finally block below closes the cursor and returns
      // the query object to Room's pool.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Throws if the table lacks the column, rather than reading from a wrong index.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBettermentdbUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bettermentdbUserId");
        // With no ORDER BY, the row chosen from several is whichever SQLite returns first.
        if (_cursor.moveToFirst()) {
          // id is read as an int and bettermentdbUserId as a long, the types the User constructor
          // takes.
          return new User(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfBettermentdbUserId));
        }
        return null;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }
}
