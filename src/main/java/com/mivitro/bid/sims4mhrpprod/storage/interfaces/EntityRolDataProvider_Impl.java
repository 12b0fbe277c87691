/*
 * Stores, clears and lists role records in the `rol` table through Room. The constructor builds an
 * insertion adapter and a pooled delete statement once over the shared database. Insert and delete
 * each run in their own transaction, and the listing query maps every row's key and name into a
 * new EntityRole.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityRolDataProvider_Impl implements EntityRolDataProvider {
  private final RoomDatabase __db;

  // Reuses one compiled INSERT statement, binding each role's key and name into its two
  // parameters.
  private final EntityInsertionAdapter<EntityRole> __insertionAdapterOfEntityRole;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntityRolDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityRole = new EntityInsertionAdapter<EntityRole>(__db) {
      @Override
      public String createQuery() {
        // a key of 0 is stored as NULL so that SQLite assigns one
        return "INSERT OR ABORT INTO `rol` (`key`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRole value) {
        // The raw key is bound here and converted by nullif in the SQL. For example, a role with
        // key 0 is stored under a key SQLite assigns, while a role with key 7 is stored with key
        // 7.
        stmt.bindLong(1, value.getKey());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from rol";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityRol(final EntityRole entityRol) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The key SQLite assigns is not written back to the passed-in role, so a caller must query
      // again to learn it.
      __insertionAdapterOfEntityRole.insert(entityRol);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it goes back to the pool even on failure.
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
  public List<EntityRole> getEntityRol() {
    // The query has no ORDER BY and no filter, so it returns every role in whatever order SQLite
    // produces; an empty table gives an empty list.
    final String _sql = "select * from rol";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<EntityRole> _result = new ArrayList<EntityRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityRole _item;
        _item = new EntityRole();
        // The key is read with getInt, so a value outside the int range would not come back
        // unchanged.
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, because both role fields map directly to integer and text
  // columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
