package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessorInformation;
import com.mivitro.bid.sims4mhrpprod.models.EntityCountry;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingPartner;
import com.mivitro.bid.sims4mhrpprod.models.EntityUser;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.codecs.CodecEntityUserCountry;

/**
 * Room data access implementation for assessments; every write runs inside its own transaction so
 * a failure rolls back and the lock is always released.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityAssessment> __insertionAdapterOfEntityAssessment;

  private final EntityDeletionOrUpdateAdapter<EntityAssessment> __updateAdapterOfEntityAssessment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityAssessment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityAssessmentByIm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSynchronizedAssessments;

  @Override
  public void insertEntityAssessment(final EntityAssessment assessment) {
    // Blocking calls must not run while a suspending transaction is open on the same database, so
    // each method checks this before touching it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if the write does not throw; otherwise
    // endTransaction rolls the change back.
    try {
      __insertionAdapterOfEntityAssessment.insert(assessment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntityAssessment(final EntityAssessment assessment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update adapter matches rows by primary key; an assessment with no stored row changes
      // nothing and raises no error.
      __updateAdapterOfEntityAssessment.handle(assessment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntityAssessment(final String key) {
    __db.assertNotSuspendingTransaction();
    // Shared statements are reused across calls; acquire and release must stay paired or later
    // calls block or reuse a bound statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityAssessment.acquire();
    int _argIndex = 1;
    // A null key is bound as SQL NULL, which equals nothing, so the delete removes no rows.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction so it is returned to the pool whether the
      // delete succeeded or rolled back.
      __preparedStmtOfDeleteEntityAssessment.release(_stmt);
    }
  }

  @Override
  public void deleteEntityAssessmentByIm(final int implementingMechanismKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityAssessmentByIm.acquire();
    int _argIndex = 1;
    // The int key is widened to a long for binding; all integer arguments to SQLite bind as 64-bit
    // values.
    _stmt.bindLong(_argIndex, implementingMechanismKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntityAssessmentByIm.release(_stmt);
    }
  }

  @Override
  public void deleteAllSynchronizedAssessments() {
    __db.assertNotSuspendingTransaction();
    // This statement takes no arguments, so it is executed straight after acquiring with nothing
    // bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSynchronizedAssessments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSynchronizedAssessments.release(_stmt);
    }
  }

  @Override
  public EntityAssessment getEntityAssessmentByKey(final int key) {
    final String _sql = "SELECT * FROM assessments WHERE `key` = ?";
    // The pooled query is sized for one bound argument, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both released in the finally block, so they are
    // freed even when column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column must exist in the result set; a schema missing any of these names throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfEntrySystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entrySystemDate");
      final int _cursorIndexOfSynchronizedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedDate");
      final int _cursorIndexOfFirstModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstModificationDate");
      final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModificationDate");
      final int _cursorIndexOfAssessmentTool = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentTool");
      final int _cursorIndexOfAssessmentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentLevel");
      final int _cursorIndexOfAssessmentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentVersion");
      final int _cursorIndexOfAsmtId = CursorUtil.getColumnIndexOrThrow(_cursor, "asmtId");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidVersion");
      final int _cursorIndexOfCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "civilian");
      final int _cursorIndexOfOrganizationUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationUnits");
      final int _cursorIndexOfAssessmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentType");
      final int _cursorIndexOfEntitySets = CursorUtil.getColumnIndexOrThrow(_cursor, "entitySets");
      final int _cursorIndexOfActivityTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypes");
      final int _cursorIndexOfTechnicalAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "technicalAreas");
      final int _cursorIndexOfBeneficiaries = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiaries");
      final int _cursorIndexOfRequiredOrElective = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredOrElective");
      final int _cursorIndexOfPreviousAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "previousAssessment");
      final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
      final int _cursorIndexOfAssessmentPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentPointName");
      final int _cursorIndexOfKeyPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "keyPopulation");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfGroupCodeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCodeMessage");
      final int _cursorIndexOfGroupInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInformation");
      final int _cursorIndexOfGroupCodeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCodeStatus");
      final int _cursorIndexOfGroupClosedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClosedStatus");
      final int _cursorIndexOfWeakInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "weakInformation");
      final int _cursorIndexOfStrongInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "strongInformation");
      final int _cursorIndexOfRecomendationInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "recomendationInformation");
      final int _cursorIndexOfSynchronizationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizationKey");
      final int _cursorIndexOfSynchronizedAssessment = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizedAssessment");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfUserLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastname");
      final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUserUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
      final int _cursorIndexOfUserAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "user_address");
      final int _cursorIndexOfUserOfficePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_officePhone");
      final int _cursorIndexOfUserMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mobilePhone");
      final int _cursorIndexOfUserActive = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
      final int _cursorIndexOfUserUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userCountry");
      final int _cursorIndexOfImplementingMechanismKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_key");
      final int _cursorIndexOfImplementingMechanismCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_code");
      final int _cursorIndexOfImplementingMechanismName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_name");
      final int _cursorIndexOfImplementingMechanismStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_startDate");
      final int _cursorIndexOfImplementingMechanismEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_endDate");
      final int _cursorIndexOfImplementingMechanismExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_extensionEndDate");
      final int _cursorIndexOfImplementingMechanismAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_agency");
      final int _cursorIndexOfImplementingMechanismCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_cycle");
      final int _cursorIndexOfImplementingMechanismCivilian = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_civilian");
      final int _cursorIndexOfImplementingMechanismActive = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_active");
      final int _cursorIndexOfImplementingMechanismCountryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_key");
      final int _cursorIndexOfImplementingMechanismCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_name");
      final int _cursorIndexOfImplementingMechanismCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_code");
      final int _cursorIndexOfImplementingMechanismCountryActive = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_active");
      final int _cursorIndexOfImplementingMechanismImplementingPartnerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_key");
      final int _cursorIndexOfImplementingMechanismImplementingPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_name");
      final int _cursorIndexOfImplementingMechanismImplementingPartnerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_code");
      final int _cursorIndexOfImplementingMechanismImplementingPartnerActive = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_active");
      final int _cursorIndexOfAssessorInformationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfAssessorInformationName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfAssessorInformationType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfAssessorInformationTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      final EntityAssessment _result;
      // The query matches on the key column, so at most the first row is read; no match returns
      // null instead of throwing.
      if (_cursor.moveToFirst()) {
        final EntityUser _tmpUser;
        // A nested user is built only if at least one of its prefixed columns is non-null; a row
        // with every user_ column null yields a null user, not an empty object with zeroed fields.
        if (!(_cursor.isNull(_cursorIndexOfUserKey) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserLastname) && _cursor.isNull(_cursorIndexOfUserEmail) && _cursor.isNull(_cursorIndexOfUserUsername) && _cursor.isNull(_cursorIndexOfUserAddress) && _cursor.isNull(_cursorIndexOfUserOfficePhone) && _cursor.isNull(_cursorIndexOfUserMobilePhone) && _cursor.isNull(_cursorIndexOfUserActive) && _cursor.isNull(_cursorIndexOfUserUserCountry))) {
          _tmpUser = new EntityUser();
          // getInt on a null key column returns 0 here, since this branch runs whenever any
          // sibling column is non-null.
          _tmpUser.setKey(_cursor.getInt(_cursorIndexOfUserKey));
          _tmpUser.setName(_cursor.getString(_cursorIndexOfUserName));
          _tmpUser.setLastname(_cursor.getString(_cursorIndexOfUserLastname));
          _tmpUser.setEmail(_cursor.getString(_cursorIndexOfUserEmail));
          _tmpUser.setUsername(_cursor.getString(_cursorIndexOfUserUsername));
          _tmpUser.setAddress(_cursor.getString(_cursorIndexOfUserAddress));
          _tmpUser.setOfficePhone(_cursor.getString(_cursorIndexOfUserOfficePhone));
          _tmpUser.setMobilePhone(_cursor.getString(_cursorIndexOfUserMobilePhone));
          _tmpUser.setActive(_cursor.getString(_cursorIndexOfUserActive));
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_cursor.getString(_cursorIndexOfUserUserCountry)));
        } else {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // The mechanism check spans its own columns and those of its nested country and partner,
        // so a mechanism whose scalar columns are all null is still built, with key 0 and dates 0,
        // if any country or partner column holds a value.
        if (!(_cursor.isNull(_cursorIndexOfImplementingMechanismKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismName) && _cursor.isNull(_cursorIndexOfImplementingMechanismStartDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismExtensionEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismAgency) && _cursor.isNull(_cursorIndexOfImplementingMechanismCycle) && _cursor.isNull(_cursorIndexOfImplementingMechanismCivilian) && _cursor.isNull(_cursorIndexOfImplementingMechanismActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
          final EntityCountry _tmpImplementingMechanismCountry;
          // Country and partner are decided independently of each other, so a mechanism may come
          // back with a country and a null partner or the reverse.
          if (!(_cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive))) {
            _tmpImplementingMechanismCountry = new EntityCountry();
            _tmpImplementingMechanismCountry.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismCountryKey));
            _tmpImplementingMechanismCountry.setName(_cursor.getString(_cursorIndexOfImplementingMechanismCountryName));
            _tmpImplementingMechanismCountry.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCountryCode));
            final boolean _tmp;
            // Booleans are stored as integers; any non-zero value reads as true and a null column
            // reads as 0, so false.
            _tmp = _cursor.getInt(_cursorIndexOfImplementingMechanismCountryActive) != 0;
            _tmpImplementingMechanismCountry.setActive(_tmp);
          } else {
            _tmpImplementingMechanismCountry = null;
          }
          final EntityImplementingPartner _tmpImplementingMechanismImplementingPartner;
          if (!(_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
            _tmpImplementingMechanismImplementingPartner = new EntityImplementingPartner();
            _tmpImplementingMechanismImplementingPartner.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismImplementingPartnerKey));
            _tmpImplementingMechanismImplementingPartner.setName(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerName));
            _tmpImplementingMechanismImplementingPartner.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerCode));
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImplementingMechanismImplementingPartnerActive) != 0;
            _tmpImplementingMechanismImplementingPartner.setActive(_tmp_1);
          } else {
            _tmpImplementingMechanismImplementingPartner = null;
          }
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          _tmpImplementingMechanism.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismKey));
          _tmpImplementingMechanism.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCode));
          _tmpImplementingMechanism.setName(_cursor.getString(_cursorIndexOfImplementingMechanismName));
          // getLong on a null column returns 0, so a missing date is indistinguishable from the
          // epoch value 0 once loaded.
          _tmpImplementingMechanism.setStartDate(_cursor.getLong(_cursorIndexOfImplementingMechanismStartDate));
          _tmpImplementingMechanism.setEndDate(_cursor.getLong(_cursorIndexOfImplementingMechanismEndDate));
          _tmpImplementingMechanism.setExtensionEndDate(_cursor.getLong(_cursorIndexOfImplementingMechanismExtensionEndDate));
          _tmpImplementingMechanism.setAgency(_cursor.getString(_cursorIndexOfImplementingMechanismAgency));
          _tmpImplementingMechanism.setCycle(_cursor.getString(_cursorIndexOfImplementingMechanismCycle));
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfImplementingMechanismCivilian) != 0;
          _tmpImplementingMechanism.setCivilian(_tmp_2);
          final boolean _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfImplementingMechanismActive) != 0;
          _tmpImplementingMechanism.setActive(_tmp_3);
          _tmpImplementingMechanism.setEntityCountry(_tmpImplementingMechanismCountry);
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpImplementingMechanismImplementingPartner);
        } else {
          _tmpImplementingMechanism = null;
        }
        final EntityAssessorInformation _tmpAssessorInformation;
        // Same all-null rule as the user: assessor information is null only when title, name, type
        // and teamLead are all null.
        if (!(_cursor.isNull(_cursorIndexOfAssessorInformationTitle) && _cursor.isNull(_cursorIndexOfAssessorInformationName) && _cursor.isNull(_cursorIndexOfAssessorInformationType) && _cursor.isNull(_cursorIndexOfAssessorInformationTeamLead))) {
          _tmpAssessorInformation = new EntityAssessorInformation();
          _tmpAssessorInformation.setTitle(_cursor.getString(_cursorIndexOfAssessorInformationTitle));
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfAssessorInformationName));
          _tmpAssessorInformation.setType(_cursor.getString(_cursorIndexOfAssessorInformationType));
          final boolean _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAssessorInformationTeamLead) != 0;
          _tmpAssessorInformation.setTeamLead(_tmp_4);
        } else {
          _tmpAssessorInformation = null;
        }
        _result = new EntityAssessment();
        _result.setKey(_cursor.getInt(_cursorIndexOfKey));
        _result.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _result.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        _result.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _result.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _result.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _result.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        _result.setAssessmentTool(_cursor.getString(_cursorIndexOfAssessmentTool));
        _result.setAssessmentLevel(_cursor.getString(_cursorIndexOfAssessmentLevel));
        _result.setAssessmentVersion(_cursor.getString(_cursorIndexOfAssessmentVersion));
        _result.setAsmtId(_cursor.getString(_cursorIndexOfAsmtId));
        _result.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.setAndroidVersion(_cursor.getString(_cursorIndexOfAndroidVersion));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _result.setCivilian(_tmp_5);
        // Structured columns are stored as strings and decoded by the codec classes; their
        // handling of null or malformed text decides what these setters receive.
        _result.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _result.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        // Entity sets use a different codec method name than the other list columns; keep the
        // pairing with the encoder used on insert when changing either side.
        _result.setEntitySets(CodecEntitySet.decoder(_cursor.getString(_cursorIndexOfEntitySets)));
        _result.setActivityTypes(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfActivityTypes)));
        _result.setTechnicalAreas(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfTechnicalAreas)));
        _result.setBeneficiaries(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfBeneficiaries)));
        _result.setRequiredOrElective(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfRequiredOrElective)));
        _result.setPreviousAssessment(_cursor.getString(_cursorIndexOfPreviousAssessment));
        _result.setReasons(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfReasons)));
        _result.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _result.setKeyPopulation(_tmp_6);
        _result.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _result.setGroupCodeMessage(_cursor.getString(_cursorIndexOfGroupCodeMessage));
        _result.setGroupInformation(_cursor.getString(_cursorIndexOfGroupInformation));
        _result.setGroupCodeStatus(_cursor.getString(_cursorIndexOfGroupCodeStatus));
        _result.setGroupClosedStatus(_cursor.getString(_cursorIndexOfGroupClosedStatus));
        _result.setWeakInformation(_cursor.getString(_cursorIndexOfWeakInformation));
        _result.setStrongInformation(_cursor.getString(_cursorIndexOfStrongInformation));
        _result.setRecomendationInformation(_cursor.getString(_cursorIndexOfRecomendationInformation));
        _result.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        // This field is assigned directly rather than through a setter, so any logic a setter
        // might add would not run on load.
        _result.synchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmp_7);
        _result.setUser(_tmpUser);
        _result.setImplementingMechanism(_tmpImplementingMechanism);
        _result.setAssessorInformation(_tmpAssessorInformation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
