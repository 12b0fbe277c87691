/*
 * Room-style data access for the `tools` table, keyed by a string. The constructor prepares an
 * insertion adapter that binds five columns, including the sets encoded by CodecEntitySet, and a
 * shared DELETE statement. insertEntityTool and deleteAllItems each run in their own transaction.
 * getEntityToolByKey reads at most one row and decodes its sets back into objects.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityTool;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntitySet;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityToolDataProvider_Impl implements EntityToolDataProvider {
  private final RoomDatabase __db;

  // Reused by insertEntityTool, which binds one EntityTool into the five placeholders in the
  // column order of the INSERT.
  private final EntityInsertionAdapter<EntityTool> __insertionAdapterOfEntityTool;

  // A compiled DELETE that must be acquired before each use and released afterwards, as
  // deleteAllItems does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntityToolDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityTool = new EntityInsertionAdapter<EntityTool>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a duplicate or otherwise invalid row throws, and the surrounding
        // transaction is rolled back rather than committed.
        return "INSERT OR ABORT INTO `tools` (`key`,`version`,`assessmentTool`,`active`,`sets`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityTool value) {
        // A null key is written as NULL instead of being passed to bindString.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getAssessmentTool() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAssessmentTool());
        }
        final int _tmp;
        // true is stored as 1 and false as 0; the read maps any nonzero value back to true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The sets, with their CEEs and questions, are stored as one JSON text column.
        final String _tmp_1;
        _tmp_1 = CodecEntitySet.coder(value.getSets());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tools";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityTool(final EntityTool entityTool) {
    // Blocking calls are refused inside a suspending transaction. The insert commits only if
    // setTransactionSuccessful is reached before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityTool.insert(entityTool);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended and the statement released in finally, so a failed delete leaves
      // no open transaction and no held statement.
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  @Override
  public EntityTool getEntityToolByKey(final String key) {
    final String _sql = "SELECT * FROM tools WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL. In SQL, `key = NULL` is never true, so this lookup then finds no row
    // and returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfAssessmentTool = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentTool");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSets = CursorUtil.getColumnIndexOrThrow(_cursor, "sets");
      final EntityTool _result;
      // Only the first matching row is read, and no match gives null. For example, looking up a
      // key that was never inserted returns null.
      if(_cursor.moveToFirst()) {
        _result = new EntityTool();
        _result.setKey(_cursor.getString(_cursorIndexOfKey));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _result.setAssessmentTool(_cursor.getString(_cursorIndexOfAssessmentTool));
        _result.setActive(_cursor.getInt(_cursorIndexOfActive) != 0);
        // The stored text goes back through the same codec that encoded it in bind.
        _result.setSets(CodecEntitySet.decoder(_cursor.getString(_cursorIndexOfSets)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path so the cursor is closed and the pooled statement reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because CodecEntitySet is called directly, so no type converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
