/*
 * Writes and reads EntityRule rows in the SQLite table rules through the RoomDatabase given to the
 * constructor. The insert binds each of an EntityRule's eleven fields to a placeholder inside a
 * transaction. Each read runs a pooled query and rebuilds every cursor row as a fresh EntityRule
 * through its setters, turning the integer active column back into a boolean. The insert adapter
 * and the delete statement are built once in the constructor and reused on every call. Every
 * query, cursor and shared statement is released or closed in a finally block, so a call that
 * throws still frees it.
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

import com.mivitro.bid.sims4mhrpprod.models.EntityRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityRuleDataProvider_Impl implements EntityRuleDataProvider {
    // Every method runs against this database, and the insert adapter and delete statement below
    // are bound to it as well.
    private final RoomDatabase __db;

    // Holds the INSERT text and the binding from EntityRule fields to placeholders, and is reused
    // by each insertEntityRule call.
    private final EntityInsertionAdapter<EntityRule> __insertionAdapterOfEntityRule;

    // Holds a compiled DELETE that acquire hands out and release gives back, so repeated calls can
    // reuse it instead of compiling it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

    public EntityRuleDataProvider_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityRule = new EntityInsertionAdapter<EntityRule>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes SQLite stop the statement when a row breaks a table constraint,
                // such as a duplicate unique value. insert then throws, and the surrounding
                // transaction rolls back.
                return "INSERT OR ABORT INTO `rules` (`key`,`version`,`cee`,`question`,`type`,`value`,`sequence`,`overall`,`operation`,`score`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityRule value) {
                // Placeholder positions follow the column list in createQuery: 1 is key, 2
                // version, 3 cee and so on up to 11 active. Changing the order on one side alone
                // writes values into the wrong columns.
                stmt.bindLong(1, value.getKey());
                stmt.bindLong(2, value.getVersion());
                // A null String field is bound as SQL NULL because bindString rejects null. The
                // same pattern repeats for each nullable column.
                if (value.getCee() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCee());
                }
                if (value.getQuestion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getQuestion());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValue());
                }
                stmt.bindLong(7, value.getSequence());
                if (value.getOverall() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOverall());
                }
                if (value.getOperation() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOperation());
                }
                if (value.getScore() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getScore());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0, and the reads below treat any nonzero value as
                // true.
                _tmp = value.isActive() ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        // Deletes every row of rules with no condition.
        this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rules";
                return _query;
            }
        };
    }

    // Adds one row inside its own transaction. The whole insert either commits or is undone.
    @Override
    public void insertEntityRule(final EntityRule entityRule) {
        // Rejects the call while a suspending transaction is open on this database, because this
        // blocking method cannot take part in one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityRule.insert(entityRule);
            // This is reached only if insert returned without throwing. Without it, endTransaction
            // would roll the row back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Clears the whole table. On an empty table the DELETE changes nothing and still commits.
    @Override
    public void deleteAllItems() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released after it ends,
        // inside finally, so it goes back for reuse even when the delete throws.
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

    // Returns the row whose key equals the argument, or null when no row matches.
    @Override
    public EntityRule getEntityRuleByKey(final int key) {
        final String _sql = "SELECT * FROM rules WHERE `key` = ?";
        // Takes a pooled query object sized for one argument, which must be released once the
        // cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, key);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor itself rather than an in-memory copy, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up once, before any row is read. If the table lacks
            // one of these columns, the lookup throws.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfCee = CursorUtil.getColumnIndexOrThrow(_cursor, "cee");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
            final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final EntityRule _result;
            // Only the first row is read. If several rows share the key, the others are ignored,
            // and an empty result leaves the method returning null.
            if (_cursor.moveToFirst()) {
                _result = new EntityRule();
                final int _tmpKey;
                _tmpKey = _cursor.getInt(_cursorIndexOfKey);
                _result.setKey(_tmpKey);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _result.setVersion(_tmpVersion);
                final String _tmpCee;
                _tmpCee = _cursor.getString(_cursorIndexOfCee);
                _result.setCee(_tmpCee);
                final String _tmpQuestion;
                _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                _result.setQuestion(_tmpQuestion);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _result.setValue(_tmpValue);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _result.setSequence(_tmpSequence);
                final String _tmpOverall;
                _tmpOverall = _cursor.getString(_cursorIndexOfOverall);
                _result.setOverall(_tmpOverall);
                final String _tmpOperation;
                _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
                _result.setOperation(_tmpOperation);
                final String _tmpScore;
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
                _result.setScore(_tmpScore);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                // A nonzero integer becomes true, so a stored 1 or 2 reads as true and 0 reads as
                // false.
                _tmpActive = _tmp != 0;
                _result.setActive(_tmpActive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and neither may
            // be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row of rules as a new list, empty when the table is empty, never null. The
    // query has no ORDER BY, so the order is whatever SQLite produces.
    @Override
    public List<EntityRule> getEntityRules() {
        final String _sql = "SELECT * FROM rules";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfCee = CursorUtil.getColumnIndexOrThrow(_cursor, "cee");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
            final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            // Sized to the row count so that adding the rows never makes the list grow.
            final List<EntityRule> _result = new ArrayList<EntityRule>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last one.
            while (_cursor.moveToNext()) {
                final EntityRule _item;
                _item = new EntityRule();
                final int _tmpKey;
                _tmpKey = _cursor.getInt(_cursorIndexOfKey);
                _item.setKey(_tmpKey);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final String _tmpCee;
                _tmpCee = _cursor.getString(_cursorIndexOfCee);
                _item.setCee(_tmpCee);
                final String _tmpQuestion;
                _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                _item.setQuestion(_tmpQuestion);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _item.setSequence(_tmpSequence);
                final String _tmpOverall;
                _tmpOverall = _cursor.getString(_cursorIndexOfOverall);
                _item.setOverall(_tmpOverall);
                final String _tmpOperation;
                _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
                _item.setOperation(_tmpOperation);
                final String _tmpScore;
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
                _item.setScore(_tmpScore);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                _item.setActive(_tmpActive);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rules for one cee and version, sorted by ascending sequence. For example, rows
    // with sequence 3, 1 and 2 come back as 1, 2, 3.
    @Override
    public List<EntityRule> getEntityRulesByCee(final String cee, final int version) {
        final String _sql = "SELECT * FROM rules WHERE cee = ? AND version = ? ORDER BY sequence ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null cee is bound as SQL NULL. Because cee = NULL is never true in SQL, this call
        // returns an empty list.
        if (cee == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cee);
        }
        _argIndex = 2;
        // The int version is widened to long for binding and matches stored values equal to it.
        _statement.bindLong(_argIndex, version);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfCee = CursorUtil.getColumnIndexOrThrow(_cursor, "cee");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOverall = CursorUtil.getColumnIndexOrThrow(_cursor, "overall");
            final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            // The list is sized from the cursor count and filled in the cursor's order, which the
            // ORDER BY clause has already sorted.
            final List<EntityRule> _result = new ArrayList<EntityRule>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityRule _item;
                _item = new EntityRule();
                final int _tmpKey;
                _tmpKey = _cursor.getInt(_cursorIndexOfKey);
                _item.setKey(_tmpKey);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final String _tmpCee;
                _tmpCee = _cursor.getString(_cursorIndexOfCee);
                _item.setCee(_tmpCee);
                final String _tmpQuestion;
                _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                _item.setQuestion(_tmpQuestion);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _item.setValue(_tmpValue);
                final int _tmpSequence;
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                _item.setSequence(_tmpSequence);
                final String _tmpOverall;
                _tmpOverall = _cursor.getString(_cursorIndexOfOverall);
                _item.setOverall(_tmpOverall);
                final String _tmpOperation;
                _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
                _item.setOperation(_tmpOperation);
                final String _tmpScore;
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
                _item.setScore(_tmpScore);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                _tmpActive = _tmp != 0;
                _item.setActive(_tmpActive);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Every column maps directly to int, String or boolean, so this DAO needs no type converters
    // and the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
