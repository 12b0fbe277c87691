/*
 * Keeps filters in the filters table through Room, with each filter's option list stored in a
 * single text column. On insert, CodecEntityOptionFilter.fromArrayList turns the list into a
 * string, and on read, fromString turns it back. The two must agree on the format for a filter to
 * survive a round trip. The key is a string supplied by the caller and stored as given.
 * deleteAllItems clears the whole table, not one filter.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityFilter;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityOptionFilter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityFilterDataProvider_Impl implements EntityFilterDataProvider {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityFilter> __insertionAdapterOfEntityFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntityFilterDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityFilter = new EntityInsertionAdapter<EntityFilter>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif on the key, unlike the int-keyed tables. The string key, or NULL, is
        // bound exactly as given, and OR ABORT rolls back an insert that breaks a constraint.
        return "INSERT OR ABORT INTO `filters` (`key`,`name`,`active`,`optionFilters`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityFilter value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Stored as 1 or 0, and read back as true for any non-zero value.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The option list is stored as one JSON text column.
        final String _tmp_1;
        _tmp_1 = CodecEntityOptionFilter.fromArrayList(value.getOptionFilters());
        // A null result from the codec is stored as a NULL column, not as text.
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filters";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityFilter(final EntityFilter entityFilter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityFilter.insert(entityFilter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally, so the statement is reused even
    // when the delete throws.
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
  public EntityFilter getEntityFilterByKey(final String key) {
    // The column is quoted as `key` because KEY is an SQLite keyword.
    final String _sql = "SELECT * FROM filters WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOptionFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "optionFilters");
      final EntityFilter _result;
      // Only the first matching row is mapped. A missing or null key gives null.
      if(_cursor.moveToFirst()) {
        _result = new EntityFilter();
        _result.setKey(_cursor.getString(_cursorIndexOfKey));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setActive(_cursor.getInt(_cursorIndexOfActive) != 0);
        // The stored text is decoded back into the option list. What a NULL column yields is
        // decided by CodecEntityOptionFilter.fromString.
        _result.setOptionFilters(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfOptionFilters)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the option list is converted by direct codec calls in bind and
  // in the read method, not through a registered converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
