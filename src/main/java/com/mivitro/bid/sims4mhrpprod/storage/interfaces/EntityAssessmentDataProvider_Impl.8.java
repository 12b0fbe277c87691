package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessorInformation;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityAssessmentOrganizationUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads assessment rows from the Room database and maps each row to an EntityAssessment with its
 * embedded assessor fields.
 */
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  @Override
  public List<EntityAssessment> getEntityAssessmentsForOptionsCoversheet() {
    // Rows come back newest first, ordered by createdDate descending.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, assessmentPointName, assessorInformation_name, assessorInformation_name, assessorInformation_teamLead, assessorInformation_title, assessorInformation_type, dataDictionary FROM assessments ORDER BY createdDate DESC";
    // The query has no placeholders, so zero bind arguments are acquired from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking read when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // This runs without a cancellation signal. Passing false means Room may hand back its own
    // cursor rather than a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the named column is absent from the result,
      // so renaming a column in the query means changing the name here too.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final boolean _tmpActive;
        // Booleans are stored as integers. Any nonzero value is true, so 1 or 2 both give true,
        // and a null column reads as 0, giving false.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        final EntityAssessorInformation _tmpAssessorInformation;
        // Assessor information stays null only when every one of its embedded columns is null. If
        // any one has a value, an object is built, and a null team-lead column then reads as
        // false.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTeamLead) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType)) {
          _tmpAssessorInformation = null;
        } else {
          _tmpAssessorInformation = new EntityAssessorInformation();
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfName));
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfName_1));
          final boolean _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfTeamLead) != 0;
          _tmpAssessorInformation.setTeamLead(_tmp);
          _tmpAssessorInformation.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpAssessorInformation.setType(_cursor.getString(_cursorIndexOfType));
        }
        _item = new EntityAssessment();
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setActive(_tmpActive);
        // Dates are read as raw long values, and a null column reads as 0.
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        _item.setCivilian(_tmpCivilian);
        _item.setKeyPopulation(_tmpKeyPopulation);
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // Organization units are kept as one text column and rebuilt into objects by the codec on
        // every read.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _item.setAssessorInformation(_tmpAssessorInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
