/*
 * Room-style data access for the `userauth` table of the signed-in user. The constructor prepares
 * an insertion adapter for three columns and a shared DELETE statement. The insert and the delete
 * each run in their own transaction. getEntityUserAuth reads the table without a filter and
 * returns at most one UserAuth.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivitro.bid.sims4mhrpprod.models.UserAuth;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityUserAuthDataProvider_Impl implements EntityUserAuthDataProvider {
  private final RoomDatabase __db;

  // Reused by insertEntityUserAuth, which binds key, name and lastName in that order.
  private final EntityInsertionAdapter<UserAuth> __insertionAdapterOfUserAuth;

  // A compiled DELETE that is acquired and released around each deleteAllItems call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntityUserAuthDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAuth = new EntityInsertionAdapter<UserAuth>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws, and the transaction in
        // insertEntityUserAuth rolls back instead of committing.
        return "INSERT OR ABORT INTO `userauth` (`key`,`name`,`lastName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAuth value) {
        // The key is read from the public field rather than through a getter, and is always bound
        // as a number.
        stmt.bindLong(1, value.key);
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userauth";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityUserAuth(final UserAuth userAuth) {
    // Blocking calls are refused inside a suspending transaction. The row is committed only if
    // setTransactionSuccessful is reached before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserAuth.insert(userAuth);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement returns to reuse
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  public UserAuth getEntityUserAuth() {
    // There is no WHERE clause, so when the table holds several rows, which one comes first is
    // left to SQLite.
    final String _sql = "SELECT * FROM userauth";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final UserAuth _result;
      // Only the first row is read; an empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new UserAuth();
        // Written straight into the public field, mirroring how bind reads it.
        _result.key = _cursor.getInt(_cursorIndexOfKey);
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, closing the cursor and returning the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because no type converters are used here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
