/*
 * Room-style data access for the `sites` table. The constructor prepares two things: an insertion
 * adapter that flattens an EntitySite and its embedded EntityCountry into nine columns, and a
 * shared DELETE statement. Organization units pass through CodecEntityOrganizationUnit on the way
 * in and out. Each write runs in its own transaction. All three reads go through the private
 * __query helper, which maps every row back into an EntitySite and rebuilds the country only when
 * its columns hold data. Every public method first asserts it is not inside a suspending
 * transaction.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityCountry;
import com.mivitro.bid.sims4mhrpprod.models.EntitySite;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityOrganizationUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntitySiteDataProvider_Impl implements EntitySiteDataProvider {
  // The database that supplies transactions and cursors to every method; both prepared statements
  // are bound to it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertEntitySite, which binds one EntitySite into
  // the nine placeholders in the column order of the INSERT.
  private final EntityInsertionAdapter<EntitySite> __insertionAdapterOfEntitySite;

  // A compiled DELETE reused across calls; it must be acquired before each use and released
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntitySiteDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntitySite = new EntityInsertionAdapter<EntitySite>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws. The transaction in insertEntitySite then
        // ends without being marked successful, so the row is rolled back.
        return "INSERT OR ABORT INTO `sites` (`key`,`providerCode`,`civilian`,`active`,`organizationUnits`,`country_key`,`country_name`,`country_code`,`country_active`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitySite value) {
        stmt.bindLong(1, value.getKey());
        if (value.getProviderCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProviderCode());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and __query reads any nonzero value as true. So true is
        // written as 1 and read back as true.
        _tmp = value.isCivilian() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final String _tmp_2;
        // The organization-unit list becomes a single string through the codec, and a null result
        // is written as NULL. __query restores the list with the matching decoder.
        _tmp_2 = CodecEntityOrganizationUnit.coder(value.getOrganizationUnits());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final EntityCountry _tmpEntityCountry = value.getEntityCountry();
        // A null country writes NULL into all four `country_` columns.
        if (_tmpEntityCountry != null) {
          stmt.bindLong(6, _tmpEntityCountry.getKey());
          if (_tmpEntityCountry.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpEntityCountry.getName());
          }
          if (_tmpEntityCountry.getCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpEntityCountry.getCode());
          }
          final int _tmp_3;
          _tmp_3 = _tmpEntityCountry.isActive() ? 1 : 0;
          stmt.bindLong(9, _tmp_3);
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sites";
        return _query;
      }
    };
  }

  @Override
  public void insertEntitySite(final EntitySite entitySite) {
    // Blocking calls are refused inside a suspending transaction. The insert then runs in its own
    // transaction, which endTransaction commits only if setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntitySite.insert(entitySite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public EntitySite getEntitySiteByKey(final int key) {
    final String _sql = "SELECT * FROM sites WHERE `key` = ?";
    // Takes a pooled query with one argument slot; __query releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    // Only the first matching row is used; no match gives null.
    final List<EntitySite> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<EntitySite> getEntitySites() {
    final String _sql = "SELECT * FROM sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There is no filter, so every row is mapped. An empty table gives an empty list, not null.
    return __query(_statement);
  }

  @Override
  public List<EntitySite> getEntitySitesByCountryCode(final int code) {
    // country_code is TEXT; SQLite compares the bound number as text against it.
    final String _sql = "SELECT * FROM sites WHERE country_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    return __query(_statement);
  }

  // Runs a SELECT * on sites and maps every row; releases the statement.
  private List<EntitySite> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query rather than once per row. A missing column
      // throws instead of silently reading another one.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfProviderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "providerCode");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfOrganizationUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUnits");
      final int _cursorIndexOfEntityCountryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "country_key");
      final int _cursorIndexOfEntityCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfEntityCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfEntityCountryActive = CursorUtil.getColumnIndexOrThrow(_cursor, "country_active");
      // Sized to the row count so the list does not grow while rows are added.
      final List<EntitySite> _result = new ArrayList<EntitySite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntitySite _item;
        final EntityCountry _tmpEntityCountry;
        // The country is rebuilt unless all four of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfEntityCountryKey) && _cursor.isNull(_cursorIndexOfEntityCountryName) && _cursor.isNull(_cursorIndexOfEntityCountryCode) && _cursor.isNull(_cursorIndexOfEntityCountryActive))) {
          _tmpEntityCountry = new EntityCountry();
          _tmpEntityCountry.setKey(_cursor.getInt(_cursorIndexOfEntityCountryKey));
          _tmpEntityCountry.setName(_cursor.getString(_cursorIndexOfEntityCountryName));
          _tmpEntityCountry.setCode(_cursor.getString(_cursorIndexOfEntityCountryCode));
          final boolean _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEntityCountryActive) != 0;
          _tmpEntityCountry.setActive(_tmp);
        }  else  {
          _tmpEntityCountry = null;
        }
        _item = new EntitySite();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setProviderCode(_cursor.getString(_cursorIndexOfProviderCode));
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmp_1);
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmp_2);
        // Decoded from the stored text with the codec that encoded it in bind.
        _item.setOrganizationUnits(CodecEntityOrganizationUnit.decoder(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setEntityCountry(_tmpEntityCountry);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the codecs are called directly, so no type converters need to be registered for
  // this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
