/*
 * Keeps named settings in the configurations table through Room. There is one insert adapter, a
 * shared delete-by-name statement, and a name lookup that maps the first matching row into an
 * EntityConfiguration. Each write runs in a transaction that commits only when its statement
 * completes; a thrown error rolls it back. If several rows share a name, the lookup returns
 * whichever row SQLite yields first, and deleteByName removes every one of them.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityConfiguration;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityConfigurationDataProvider_Impl implements EntityConfigurationDataProvider {
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT. A clash on an explicit non-zero key fails and rolls back the insert
  // instead of replacing the row.
  private final EntityInsertionAdapter<EntityConfiguration> __insertionAdapterOfEntityConfiguration;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByName;

  public EntityConfigurationDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityConfiguration = new EntityInsertionAdapter<EntityConfiguration>(__db) {
      @Override
      public String createQuery() {
        // a key of 0 is stored as NULL so that SQLite assigns one
        return "INSERT OR ABORT INTO `configurations` (`key`,`name`,`value`,`version`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityConfiguration value) {
        // The key is bound even when it is 0. For example, key 0 becomes NULL through nullif and
        // SQLite assigns the next key, while key 7 is stored as 7.
        stmt.bindLong(1, value.getKey());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // The int version is widened to a long for binding and read back with getInt.
        stmt.bindLong(4, value.getVersion());
      }
    };
    this.__preparedStmtOfDeleteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM configurations WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityConfiguration(final EntityConfiguration entityConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityConfiguration.insert(entityConfiguration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByName.acquire();
    int _argIndex = 1;
    // A null name binds NULL. `name = NULL` is never true, so this deletes nothing.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be acquired again by the next delete.
      __preparedStmtOfDeleteByName.release(_stmt);
    }
  }

  @Override
  public EntityConfiguration getEntityConfigurationByName(final String name) {
    final String _sql = "SELECT * FROM configurations WHERE name = ?";
    // Acquired with one bind slot for the name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the lookup returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final EntityConfiguration _result;
      // Only the first matching row is read; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new EntityConfiguration();
        // Carries the assigned key back, including keys that SQLite chose for inserts made with
        // key 0.
        _result.setKey(_cursor.getInt(_cursorIndexOfKey));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since the four columns are plain ints and strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
