/*
 * Keeps the sign-in response in the auth table through Room. The constructor builds three reusable
 * pieces on the given database: an insert adapter, an update adapter that finds the row by token,
 * and a shared DELETE statement. Each write runs in its own transaction, which commits only if the
 * statement finishes without throwing. The read maps the first row into an AuthResponse. Both
 * adapters fill the first seven parameters through bindAuth, so their column lists must stay in
 * the same order as that method.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivitro.bid.sims4mhrpprod.models.AuthResponse;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityAuthDataProvider_Impl implements EntityAuthDataProvider {
  // The database that every statement and query here runs against. It also supplies the begin,
  // commit and end transaction calls.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT. Inserting a token that is already stored raises a constraint error, and
  // the surrounding transaction is rolled back instead of the old row being replaced.
  private final EntityInsertionAdapter<AuthResponse> __insertionAdapterOfAuthResponse;

  // Writes all seven columns at once. Any field left unset on the passed object overwrites the
  // stored value.
  private final EntityDeletionOrUpdateAdapter<AuthResponse> __updateAdapterOfAuthResponse;

  // Compiled once and reused. Each deleteAllItems call acquires it and then releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntityAuthDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthResponse = new EntityInsertionAdapter<AuthResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `auth` (`token`,`passOffline`,`flagMfa`,`mfaAccess`,`code`,`tempPass`,`passwordExpiring`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthResponse value) {
        bindAuth(stmt, value);
      }
    };
    this.__updateAdapterOfAuthResponse = new EntityDeletionOrUpdateAdapter<AuthResponse>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its token, the primary key.
        return "UPDATE OR ABORT `auth` SET `token` = ?,`passOffline` = ?,`flagMfa` = ?,`mfaAccess` = ?,`code` = ?,`tempPass` = ?,`passwordExpiring` = ? WHERE `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthResponse value) {
        bindAuth(stmt, value);
        // Parameter 8 is the WHERE token. It always equals parameter 1, so an update can never
        // change a row's token. A null token binds NULL, and `token = NULL` matches no row, so
        // nothing is updated.
        if (value.getToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM auth";
        return _query;
      }
    };
  }

  // Binds the seven columns in the order both the insert and the update list them.
  private static void bindAuth(SupportSQLiteStatement stmt, AuthResponse value) {
    if (value.getToken() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getToken());
    }
    if (value.getPassOffline() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getPassOffline());
    }
    // Booleans are stored as 1 or 0. getEntityAuth reads any non-zero int back as true.
    stmt.bindLong(3, value.isFlagMfa() ? 1 : 0);
    stmt.bindLong(4, value.isMfaAccess() ? 1 : 0);
    if (value.getCode() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCode());
    }
    stmt.bindLong(6, value.isTempPass() ? 1 : 0);
    // Bound as a long here, and read back with getInt in getEntityAuth.
    stmt.bindLong(7, value.getPasswordExpiring());
  }

  @Override
  public void insertEntityAuth(final AuthResponse authResponse) {
    // Throws if called from inside a Room suspending transaction. This blocking method must run
    // outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
      // block rolls the insert back.
      __insertionAdapterOfAuthResponse.insert(authResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntityAuth(final AuthResponse authResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, but it is not used. An update whose token
      // matches nothing passes silently.
      __updateAdapterOfAuthResponse.handle(authResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // for reuse even when the delete throws.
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
  public AuthResponse getEntityAuth() {
    final String _sql = "SELECT * FROM auth";
    // No placeholders, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, and getColumnIndexOrThrow throws if a column
      // is missing. Reading by index then survives any change in column order.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfPassOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "passOffline");
      final int _cursorIndexOfFlagMfa = CursorUtil.getColumnIndexOrThrow(_cursor, "flagMfa");
      final int _cursorIndexOfMfaAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "mfaAccess");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTempPass = CursorUtil.getColumnIndexOrThrow(_cursor, "tempPass");
      final int _cursorIndexOfPasswordExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordExpiring");
      final AuthResponse _result;
      // Only the first row is read; an empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new AuthResponse();
        _result.setToken(_cursor.getString(_cursorIndexOfToken));
        _result.setPassOffline(_cursor.getString(_cursorIndexOfPassOffline));
        _result.setFlagMfa(_cursor.getInt(_cursorIndexOfFlagMfa) != 0);
        _result.setMfaAccess(_cursor.getInt(_cursorIndexOfMfaAccess) != 0);
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setTempPass(_cursor.getInt(_cursorIndexOfTempPass) != 0);
        // Read with getInt, while bindAuth writes this value with bindLong.
        _result.setPasswordExpiring(_cursor.getInt(_cursorIndexOfPasswordExpiring));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both, even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a String, an int or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
