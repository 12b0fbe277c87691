package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingPartner;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityAssessmentOrganizationUnit;

import java.util.ArrayList;
import java.util.List;

// Queries that read assessment rows from the assessments table and map them to EntityAssessment
// objects.
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  // Returns every synchronized assessment with only its key, flags, dates, synchronization key and
  // data dictionary filled in; other fields keep their defaults, and no rows gives an empty list.
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessmentsKeyAndModified() {
    // The string literal 'SYNCHRONIZED' must match exactly what the writer stores, since the
    // comparison is case and spelling sensitive; ORDER BY createdDate DESC puts the most recently
    // created rows first.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, dataDictionary FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room asserts this blocking query is not issued from inside a suspending transaction, where
    // it could deadlock on the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, so it must not be called on the main thread unless the
    // database allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop; if the SQL stops selecting a
      // column the mapping reads, this throws instead of reading a wrong column.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEntrySystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entrySystemDate");
      final int _cursorIndexOfSynchronizedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedDate");
      final int _cursorIndexOfFirstModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstModificationDate");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfKeyPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPopulation");
      final int _cursorIndexOfSynchronizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizationKey");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      // getCount() is only a capacity hint; the list still grows correctly if the count differs.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        _item = new EntityAssessment();
        // key is read with getInt, so a stored value outside the int range is truncated.
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        final boolean _tmpActive;
        // Booleans are stored as integers; any non-zero value maps to true and 0 maps to false. A
        // NULL also reads as 0, hence false.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        // Dates are read as longs; a NULL date column reads as 0 rather than failing.
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmpCivilian);
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        // getString returns null for a NULL synchronizationKey, so the entity may hold a null key.
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // dataDictionary is read as an int, so a NULL reads as 0.
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws, so both
      // always go back to their owners; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL and mapping as getSynchronizedEntityAssessmentsKeyAndModified, so a change
  // to one must be copied to the other to keep them returning identical lists.
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessmentsKeyAndModifiedDate() {
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, dataDictionary FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEntrySystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entrySystemDate");
      final int _cursorIndexOfSynchronizedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedDate");
      final int _cursorIndexOfFirstModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstModificationDate");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfKeyPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPopulation");
      final int _cursorIndexOfSynchronizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizationKey");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        _item = new EntityAssessment();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmpCivilian);
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads synchronized assessments with organization units, group code, tool, level, type and the
  // partner name of the implementing mechanism; columns not selected, such as assessmentPointName,
  // keep their defaults.
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessmentsOrgUnit() {
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, groupCode, implementingMechanism_implementingPartner_name, assessmentTool, assessmentLevel, dataDictionary, assessmentType FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEntrySystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entrySystemDate");
      final int _cursorIndexOfSynchronizedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedDate");
      final int _cursorIndexOfFirstModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstModificationDate");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfKeyPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPopulation");
      final int _cursorIndexOfSynchronizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizationKey");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfOrganizationUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUnits");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfImplementingMechanismImplementingPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_name");
      final int _cursorIndexOfAssessmentTool = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentTool");
      final int _cursorIndexOfAssessmentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentLevel");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final int _cursorIndexOfAssessmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentType");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // The implementing mechanism is built only when the partner name column is non-null; a row
        // with no partner name yields a null mechanism rather than an empty one, so callers must
        // null-check getImplementingMechanism() on results from this query.
        if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName))) {
          final EntityImplementingPartner _tmpImplementingMechanism_implementingPartner;
          // This repeats the outer null test on the same column, so inside the outer branch the
          // partner is never null; the else branch below cannot be reached.
          if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName))) {
            _tmpImplementingMechanism_implementingPartner = new EntityImplementingPartner();
            _tmpImplementingMechanism_implementingPartner.setName(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerName));
          }  else  {
            _tmpImplementingMechanism_implementingPartner = null;
          }
          // Only the partner name is filled in from the row; every other field of the mechanism
          // and partner keeps its constructor default, so these objects are partial and should not
          // be written back as complete records.
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpImplementingMechanism_implementingPartner);
        }  else  {
          _tmpImplementingMechanism = null;
        }
        _item = new EntityAssessment();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmpCivilian);
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // The organizationUnits column holds text that the codec turns into the entity's
        // organization unit value; a null or malformed string is handled however fromString
        // handles it, and any exception it throws still closes the cursor in the finally block.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setAssessmentTool(_cursor.getString(_cursorIndexOfAssessmentTool));
        _item.setAssessmentLevel(_cursor.getString(_cursorIndexOfAssessmentLevel));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        // The mechanism is attached last, after all scalar columns, which is why it was computed
        // before the entity was created; moving this earlier changes nothing since the value is
        // already fixed above.
        _item.setImplementingMechanism(_tmpImplementingMechanism);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns synchronized assessments whose implementingMechanism_key equals imKey, newest first;
  // an imKey with no matching rows yields an empty list, never null.
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessmentsByIm(final int imKey) {
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, assessmentPointName, assessmentType, groupCode, dataDictionary FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' AND implementingMechanism_key = ? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1, and the int key is widened to a long for the single
    // placeholder; acquire was sized for exactly one argument, so adding a placeholder needs both
    // the count and a new bind.
    _statement.bindLong(_argIndex, imKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEntrySystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entrySystemDate");
      final int _cursorIndexOfSynchronizedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedDate");
      final int _cursorIndexOfFirstModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstModificationDate");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfKeyPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPopulation");
      final int _cursorIndexOfSynchronizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizationKey");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfOrganizationUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUnits");
      final int _cursorIndexOfAssessmentPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentPointName");
      final int _cursorIndexOfAssessmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentType");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        _item = new EntityAssessment();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmpCivilian);
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the synchronized query for a mechanism but selects rows marked
  // 'NOT_SYNCHRONIZED', and unlike it does not read groupCode, so groupCode stays at its default
  // on these results.
  @Override
  public List<EntityAssessment> getPendingEntityAssessmentsByIm(final int imKey) {
    // Rows whose synchronizedAssessment is neither 'SYNCHRONIZED' nor 'NOT_SYNCHRONIZED', or is
    // null, are returned by neither query for a mechanism.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, assessmentPointName, assessmentType, dataDictionary FROM assessments WHERE synchronizedAssessment = 'NOT_SYNCHRONIZED' AND implementingMechanism_key = ? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imKey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfEntrySystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entrySystemDate");
      final int _cursorIndexOfSynchronizedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedDate");
      final int _cursorIndexOfFirstModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstModificationDate");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfKeyPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPopulation");
      final int _cursorIndexOfSynchronizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizationKey");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfOrganizationUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUnits");
      final int _cursorIndexOfAssessmentPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentPointName");
      final int _cursorIndexOfAssessmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentType");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        _item = new EntityAssessment();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmpCivilian);
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
