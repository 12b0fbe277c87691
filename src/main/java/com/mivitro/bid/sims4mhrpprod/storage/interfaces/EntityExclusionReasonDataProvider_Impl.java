/*
 * Keeps exclusion reasons in the exclusionReasons table through Room. Inserts go through an
 * adapter that lets SQLite assign the key when it is 0. A single shared statement deletes every
 * reason belonging to one implementing mechanism. findDuplicate returns the first row equal on
 * mechanism key, code and description, or null. getItemsByCode reads only the description column
 * and wraps each value in an EntityExclusionReasonBean01. Each write runs in its own transaction,
 * which rolls back when the statement throws.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityExclusionReason;
import com.mivitro.bid.sims4mhrpprod.models.bean.EntityExclusionReasonBean01;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityExclusionReasonDataProvider_Impl implements EntityExclusionReasonDataProvider {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityExclusionReason> __insertionAdapterOfEntityExclusionReason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByImplementingMechanismKey;

  public EntityExclusionReasonDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityExclusionReason = new EntityInsertionAdapter<EntityExclusionReason>(__db) {
      @Override
      public String createQuery() {
        // a key of 0 is stored as NULL so that SQLite assigns one
        return "INSERT OR ABORT INTO `exclusionReasons` (`key`,`implementingMechanismKey`,`code`,`description`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityExclusionReason value) {
        // Key 0 is turned into NULL by nullif in the query, so SQLite picks the key. A non-zero
        // key is stored as given.
        stmt.bindLong(1, value.getKey());
        // Always bound as a number. A missing mechanism is therefore stored as 0, not NULL.
        stmt.bindLong(2, value.getImplementingMechanismKey());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteByImplementingMechanismKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exclusionReasons WHERE implementingMechanismKey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityExclusionReason entityExclusionReason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityExclusionReason.insert(entityExclusionReason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByImplementingMechanismKey(final int implementingMechanismKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByImplementingMechanismKey.acquire();
    int _argIndex = 1;
    // Removes every row with this mechanism key. A key with no rows deletes nothing, and the
    // transaction still commits.
    _stmt.bindLong(_argIndex, implementingMechanismKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByImplementingMechanismKey.release(_stmt);
    }
  }

  @Override
  public EntityExclusionReason findDuplicate(final int implementingMechanismKey, final String code,
      final String description) {
    final String _sql = "SELECT * FROM exclusionReasons WHERE implementingMechanismKey = ? AND code = ? AND description = ?";
    // Acquired with three bind slots, filled in the order mechanism key, code, description.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, implementingMechanismKey);
    _argIndex = 2;
    // A null code or description binds NULL. `= NULL` matches nothing, so the lookup returns null
    // even when a stored row holds NULL in that column.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 3;
    if (description == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, description);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfImplementingMechanismKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanismKey");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final EntityExclusionReason _result;
      // Only the first matching row is read; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new EntityExclusionReason();
        _result.setKey(_cursor.getInt(_cursorIndexOfKey));
        _result.setImplementingMechanismKey(_cursor.getInt(_cursorIndexOfImplementingMechanismKey));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityExclusionReasonBean01> getItemsByCode(final String code) {
    // Only description is selected. The cursor has no other columns, and looking one up would
    // throw.
    final String _sql = "SELECT description FROM exclusionReasons WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Presized to the cursor's row count. An unknown or null code gives an empty list, never
      // null.
      final List<EntityExclusionReasonBean01> _result = new ArrayList<EntityExclusionReasonBean01>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final EntityExclusionReasonBean01 _item;
        _item = new EntityExclusionReasonBean01();
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
