/*
 * Stores and reads implementing-mechanism rows in the `ims` table through Room. Each mechanism's
 * optional country and implementing partner are flattened into prefixed columns. The constructor
 * builds an insertion adapter and a pooled delete statement over one shared RoomDatabase. The
 * insert and the delete each run in their own transaction. The three queries open a cursor, look
 * up column indexes by name and rebuild objects row by row, turning an embedded group whose four
 * columns are all NULL back into null. Every cursor and query statement is closed or released in a
 * finally block, so an exception during mapping still frees it.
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
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingPartner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityImplementingMechanismDataProvider_Impl implements EntityImplementingMechanismDataProvider {
  // Shared by the insertion adapter, the delete statement and every query; each public method
  // checks for an active suspending transaction before it touches the database.
  private final RoomDatabase __db;

  // Pairs the INSERT text with the field-to-parameter binding below; Room's insertion adapter
  // reuses one compiled statement across inserts instead of recompiling the SQL each time.
  private final EntityInsertionAdapter<EntityImplementingMechanism> __insertionAdapterOfEntityImplementingMechanism;

  // Pooled DELETE statement; each acquire must be matched by a release, which deleteAllItems does
  // in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public EntityImplementingMechanismDataProvider_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityImplementingMechanism = new EntityInsertionAdapter<EntityImplementingMechanism>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes any constraint violation abort the statement and throw, so an
        // existing row is never silently replaced. The 18 placeholders follow the column order
        // listed, and bind() must fill indexes 1 to 18 in that same order.
        return "INSERT OR ABORT INTO `ims` (`key`,`code`,`name`,`startDate`,`endDate`,`extensionEndDate`,`agency`,`cycle`,`civilian`,`active`,`country_key`,`country_name`,`country_code`,`country_active`,`implementingPartner_key`,`implementingPartner_name`,`implementingPartner_code`,`implementingPartner_active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityImplementingMechanism value) {
        // Parameter indexes are 1-based and track the column list: 1 key, 2 and 3 code and name, 4
        // to 6 the three dates as longs, 7 and 8 agency and cycle, 9 and 10 the flags, 11 to 14
        // the country group and 15 to 18 the partner group.
        stmt.bindLong(1, value.getKey());
        // Nullable strings take an explicit bindNull branch because bindString rejects a null
        // value; every nullable text field below follows the same pattern.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStartDate());
        stmt.bindLong(5, value.getEndDate());
        stmt.bindLong(6, value.getExtensionEndDate());
        if (value.getAgency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAgency());
        }
        if (value.getCycle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCycle());
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the read
        // side treats any non-zero value as true.
        _tmp = value.isCivilian() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // A present country fills columns 11 to 14; a null country writes NULL into all four,
        // which is exactly the pattern the read path turns back into a null country.
        final EntityCountry _tmpEntityCountry = value.getEntityCountry();
        if (_tmpEntityCountry != null) {
          stmt.bindLong(11, _tmpEntityCountry.getKey());
          if (_tmpEntityCountry.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpEntityCountry.getName());
          }
          if (_tmpEntityCountry.getCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpEntityCountry.getCode());
          }
          final int _tmp_2;
          _tmp_2 = _tmpEntityCountry.isActive() ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
        } else {
          // The key is bound as NULL too, not 0, so a missing country stays distinguishable from a
          // country whose key is 0.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The implementing partner uses the same scheme as the country: columns 15 to 18 are
        // filled when it is present and are all NULL when it is null.
        final EntityImplementingPartner _tmpEntityImplementingPartner = value.getEntityImplementingPartner();
        if (_tmpEntityImplementingPartner != null) {
          stmt.bindLong(15, _tmpEntityImplementingPartner.getKey());
          if (_tmpEntityImplementingPartner.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpEntityImplementingPartner.getName());
          }
          if (_tmpEntityImplementingPartner.getCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpEntityImplementingPartner.getCode());
          }
          final int _tmp_3;
          _tmp_3 = _tmpEntityImplementingPartner.isActive() ? 1 : 0;
          stmt.bindLong(18, _tmp_3);
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // The DELETE has no WHERE clause, so it clears every row of `ims`.
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ims";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityImplementingMechanism(final EntityImplementingMechanism ims) {
    // Fails fast when a suspending transaction is active, because this blocking call cannot take
    // part in it.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntityImplementingMechanism.insert(ims);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it returns to the pool even when the delete throws.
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
  public EntityImplementingMechanism getEntityImplementingMechanismByKey(final int key) {
    // The single placeholder is why the pooled query below is acquired with an argument count of
    // 1.
    final String _sql = "SELECT * FROM ims WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied and the null argument means no cancellation
    // signal, so the cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before any row is read; a column missing from the
      // result makes getColumnIndexOrThrow throw instead of mapping a wrong column.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionEndDate");
      final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "agency");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEntityCountryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "country_key");
      final int _cursorIndexOfEntityCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfEntityCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfEntityCountryActive = CursorUtil.getColumnIndexOrThrow(_cursor, "country_active");
      final int _cursorIndexOfEntityImplementingPartnerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_key");
      final int _cursorIndexOfEntityImplementingPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_name");
      final int _cursorIndexOfEntityImplementingPartnerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_code");
      final int _cursorIndexOfEntityImplementingPartnerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_active");
      final EntityImplementingMechanism _result;
      // Only the first row is mapped; when no row matches the key the method returns null rather
      // than throwing, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final EntityCountry _tmpEntityCountry;
        // The country is built unless all four of its columns are NULL. For example, a row with
        // country_key 5 and the other three columns NULL yields a country with key 5, null name
        // and code, and active false, because getInt reads NULL as 0.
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
        final EntityImplementingPartner _tmpEntityImplementingPartner;
        // Same all-NULL test for the partner, so a mechanism can come back with a country but no
        // partner, or the reverse.
        if (! (_cursor.isNull(_cursorIndexOfEntityImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerName) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerActive))) {
          _tmpEntityImplementingPartner = new EntityImplementingPartner();
          _tmpEntityImplementingPartner.setKey(_cursor.getInt(_cursorIndexOfEntityImplementingPartnerKey));
          _tmpEntityImplementingPartner.setName(_cursor.getString(_cursorIndexOfEntityImplementingPartnerName));
          _tmpEntityImplementingPartner.setCode(_cursor.getString(_cursorIndexOfEntityImplementingPartnerCode));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEntityImplementingPartnerActive) != 0;
          _tmpEntityImplementingPartner.setActive(_tmp_1);
        }  else  {
          _tmpEntityImplementingPartner = null;
        }
        // The embedded objects are resolved first, so they can be attached to the finished
        // mechanism at the end.
        _result = new EntityImplementingMechanism();
        _result.setKey(_cursor.getInt(_cursorIndexOfKey));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        // Dates are read with getLong to match the bindLong calls in the insert binding, so no
        // precision is lost.
        _result.setStartDate(_cursor.getLong(_cursorIndexOfStartDate));
        _result.setEndDate(_cursor.getLong(_cursorIndexOfEndDate));
        _result.setExtensionEndDate(_cursor.getLong(_cursorIndexOfExtensionEndDate));
        _result.setAgency(_cursor.getString(_cursorIndexOfAgency));
        _result.setCycle(_cursor.getString(_cursorIndexOfCycle));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _result.setCivilian(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmp_3);
        _result.setEntityCountry(_tmpEntityCountry);
        _result.setEntityImplementingPartner(_tmpEntityImplementingPartner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released; both happen on every path,
      // including a return of null.
      _cursor.close();
      // Release returns the query to Room's pool, so the statement must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public List<EntityImplementingMechanism> getImplementingMechanisms() {
    final String _sql = "SELECT * FROM ims";
    // No placeholders, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionEndDate");
      final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "agency");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEntityCountryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "country_key");
      final int _cursorIndexOfEntityCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfEntityCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfEntityCountryActive = CursorUtil.getColumnIndexOrThrow(_cursor, "country_active");
      final int _cursorIndexOfEntityImplementingPartnerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_key");
      final int _cursorIndexOfEntityImplementingPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_name");
      final int _cursorIndexOfEntityImplementingPartnerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_code");
      final int _cursorIndexOfEntityImplementingPartnerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_active");
      // The list is pre-sized to the cursor's row count; an empty table yields an empty list,
      // never null.
      final List<EntityImplementingMechanism> _result = new ArrayList<EntityImplementingMechanism>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited exactly once. With no
      // ORDER BY, the list order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final EntityImplementingMechanism _item;
        final EntityCountry _tmpEntityCountry;
        // Applies the same all-NULL rule as the single-key lookup; the two readers and this loop
        // must stay in step with the insert binding.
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
        final EntityImplementingPartner _tmpEntityImplementingPartner;
        if (! (_cursor.isNull(_cursorIndexOfEntityImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerName) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerActive))) {
          _tmpEntityImplementingPartner = new EntityImplementingPartner();
          _tmpEntityImplementingPartner.setKey(_cursor.getInt(_cursorIndexOfEntityImplementingPartnerKey));
          _tmpEntityImplementingPartner.setName(_cursor.getString(_cursorIndexOfEntityImplementingPartnerName));
          _tmpEntityImplementingPartner.setCode(_cursor.getString(_cursorIndexOfEntityImplementingPartnerCode));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEntityImplementingPartnerActive) != 0;
          _tmpEntityImplementingPartner.setActive(_tmp_1);
        }  else  {
          _tmpEntityImplementingPartner = null;
        }
        _item = new EntityImplementingMechanism();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setStartDate(_cursor.getLong(_cursorIndexOfStartDate));
        _item.setEndDate(_cursor.getLong(_cursorIndexOfEndDate));
        _item.setExtensionEndDate(_cursor.getLong(_cursorIndexOfExtensionEndDate));
        _item.setAgency(_cursor.getString(_cursorIndexOfAgency));
        _item.setCycle(_cursor.getString(_cursorIndexOfCycle));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmp_3);
        _item.setEntityCountry(_tmpEntityCountry);
        _item.setEntityImplementingPartner(_tmpEntityImplementingPartner);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityImplementingMechanism> getEntityImplementingMechanismByCountryName(
      final String countryName) {
    // Under SQL equality a null argument matches no rows, even rows whose country is null.
    final String _sql = "SELECT * FROM ims WHERE ims.country_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the lookup name as the single parameter, with an explicit bindNull branch because
    // bindString rejects null.
    if (countryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionEndDate");
      final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "agency");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "cycle");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEntityCountryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "country_key");
      final int _cursorIndexOfEntityCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfEntityCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfEntityCountryActive = CursorUtil.getColumnIndexOrThrow(_cursor, "country_active");
      final int _cursorIndexOfEntityImplementingPartnerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_key");
      final int _cursorIndexOfEntityImplementingPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_name");
      final int _cursorIndexOfEntityImplementingPartnerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_code");
      final int _cursorIndexOfEntityImplementingPartnerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingPartner_active");
      final List<EntityImplementingMechanism> _result = new ArrayList<EntityImplementingMechanism>(_cursor.getCount());
      // Mapping per row is identical to the full listing, so a change to the column set must be
      // made in all three readers.
      while(_cursor.moveToNext()) {
        final EntityImplementingMechanism _item;
        final EntityCountry _tmpEntityCountry;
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
        final EntityImplementingPartner _tmpEntityImplementingPartner;
        if (! (_cursor.isNull(_cursorIndexOfEntityImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerName) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfEntityImplementingPartnerActive))) {
          _tmpEntityImplementingPartner = new EntityImplementingPartner();
          _tmpEntityImplementingPartner.setKey(_cursor.getInt(_cursorIndexOfEntityImplementingPartnerKey));
          _tmpEntityImplementingPartner.setName(_cursor.getString(_cursorIndexOfEntityImplementingPartnerName));
          _tmpEntityImplementingPartner.setCode(_cursor.getString(_cursorIndexOfEntityImplementingPartnerCode));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEntityImplementingPartnerActive) != 0;
          _tmpEntityImplementingPartner.setActive(_tmp_1);
        }  else  {
          _tmpEntityImplementingPartner = null;
        }
        _item = new EntityImplementingMechanism();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setStartDate(_cursor.getLong(_cursorIndexOfStartDate));
        _item.setEndDate(_cursor.getLong(_cursorIndexOfEndDate));
        _item.setExtensionEndDate(_cursor.getLong(_cursorIndexOfExtensionEndDate));
        _item.setAgency(_cursor.getString(_cursorIndexOfAgency));
        _item.setCycle(_cursor.getString(_cursorIndexOfCycle));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmp_3);
        _item.setEntityCountry(_tmpEntityCountry);
        _item.setEntityImplementingPartner(_tmpEntityImplementingPartner);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, because every field maps directly to an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
