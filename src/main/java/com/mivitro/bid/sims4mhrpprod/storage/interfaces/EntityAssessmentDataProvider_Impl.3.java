package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  @Override
  public EntityAssessment getSynchronizedEntityAssessmentsByKey(int key) {
    // The status literal is part of the SQL text, not a bound argument. Changing the stored status
    // values means changing this string too.
    final String _sql = "SELECT * FROM assessments WHERE `key` = ? AND synchronizedAssessment = 'SYNCHRONIZED'";
    // Declares one bind argument, matching the single ? in the SQL. The pooled statement is handed
    // back in the finally block, so every path after this line must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0.
    _statement.bindLong(_argIndex, key);
    // Room throws here if the call is made inside a suspending transaction, because this blocking
    // read would run outside it.
    __db.assertNotSuspendingTransaction();
    // Passes false and null, so the cursor is read directly and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent from the result.
      // Renaming a column in the schema fails here, before any row is read.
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
      // Columns of the nested user carry the "user_" prefix. The suffixed index names such as
      // Key_1 and Active_1 only avoid clashing with the assessment's own columns of the same name.
      final int _cursorIndexOfKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "user_address");
      final int _cursorIndexOfOfficePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_officePhone");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mobilePhone");
      final int _cursorIndexOfActive_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userCountry");
      // Columns of the implementing mechanism, its country and its implementing partner share the
      // "implementingMechanism_" prefix. The country and partner columns nest one level deeper.
      final int _cursorIndexOfKey_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_key");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_endDate");
      final int _cursorIndexOfExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_extensionEndDate");
      final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_agency");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_cycle");
      final int _cursorIndexOfCivilian_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_civilian");
      final int _cursorIndexOfActive_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_active");
      final int _cursorIndexOfKey_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_key");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_name");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_code");
      final int _cursorIndexOfActive_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_active");
      final int _cursorIndexOfKey_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_key");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_name");
      final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_code");
      final int _cursorIndexOfActive_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_active");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      final EntityAssessment _result;
      // Only the first row is read and any further rows are ignored. With no row at all, the
      // result is null.
      if (_cursor.moveToFirst()) {
        final EntityUser _tmpUser;
        // The user stays null only when every user column is NULL. If even one column has a value,
        // a user is built, and its NULL int columns read as 0 and its NULL string columns as null.
        if (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfOfficePhone) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUser = null;
        } else {
          _tmpUser = new EntityUser();
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfKey_1);
          _tmpUser.setKey(_tmpKey);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpUser.setName(_tmpName);
          final String _tmpLastname;
          _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
          _tmpUser.setLastname(_tmpLastname);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpUser.setEmail(_tmpEmail);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          _tmpUser.setUsername(_tmpUsername);
          final String _tmpAddress;
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          _tmpUser.setAddress(_tmpAddress);
          final String _tmpOfficePhone;
          _tmpOfficePhone = _cursor.getString(_cursorIndexOfOfficePhone);
          _tmpUser.setOfficePhone(_tmpOfficePhone);
          final String _tmpMobilePhone;
          _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
          _tmpUser.setMobilePhone(_tmpMobilePhone);
          final String _tmpActive;
          _tmpActive = _cursor.getString(_cursorIndexOfActive_1);
          _tmpUser.setActive(_tmpActive);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfUserCountry);
          // The stored text is turned into the country value by CodecEntityUserCountry. How a NULL
          // column decodes is up to that codec.
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_tmp));
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // This test also covers the country and partner columns. A row with only country or
        // partner data therefore still produces a mechanism, with its own NULL numeric and flag
        // fields read as 0 and false.
        if (_cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfExtensionEndDate) && _cursor.isNull(_cursorIndexOfAgency) && _cursor.isNull(_cursorIndexOfCycle) && _cursor.isNull(_cursorIndexOfCivilian_1) && _cursor.isNull(_cursorIndexOfActive_2) && _cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3) && _cursor.isNull(_cursorIndexOfKey_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4)) {
          _tmpImplementingMechanism = null;
        } else {
          final EntityCountry _tmpCountry;
          // The country is judged by its own four columns, so a mechanism can carry a null
          // country.
          if (_cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = new EntityCountry();
            final int _tmpKey_1;
            _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey_3);
            _tmpCountry.setKey(_tmpKey_1);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_2);
            _tmpCountry.setName(_tmpName_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode_1);
            _tmpCountry.setCode(_tmpCode);
            final boolean _tmpActive_5;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive_3);
            // Booleans are stored as integers: any non-zero value is true, and a NULL column reads
            // as 0 and so becomes false.
            _tmpActive_5 = _tmp_1 != 0;
            _tmpCountry.setActive(_tmpActive_5);
          }
          final EntityImplementingPartner _tmpImplementingPartner;
          // Like the country, the partner becomes null only when all four of its columns are NULL.
          if (_cursor.isNull(_cursorIndexOfKey_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4)) {
            _tmpImplementingPartner = null;
          } else {
            _tmpImplementingPartner = new EntityImplementingPartner();
            final int _tmpKey_2;
            _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey_4);
            _tmpImplementingPartner.setKey(_tmpKey_2);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_3);
            _tmpImplementingPartner.setName(_tmpName_2);
            final String _tmpCode_1;
            _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_2);
            _tmpImplementingPartner.setCode(_tmpCode_1);
            final boolean _tmpActive_6;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive_4);
            _tmpActive_6 = _tmp_2 != 0;
            _tmpImplementingPartner.setActive(_tmpActive_6);
          }
          // The mechanism is created after its country and partner so both can be attached to it
          // at the end, null or not.
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          final int _tmpKey_3;
          _tmpKey_3 = _cursor.getInt(_cursorIndexOfKey_2);
          _tmpImplementingMechanism.setKey(_tmpKey_3);
          final String _tmpCode_2;
          _tmpCode_2 = _cursor.getString(_cursorIndexOfCode);
          _tmpImplementingMechanism.setCode(_tmpCode_2);
          final String _tmpName_3;
          _tmpName_3 = _cursor.getString(_cursorIndexOfName_1);
          _tmpImplementingMechanism.setName(_tmpName_3);
          final long _tmpStartDate;
          // The dates are stored as longs. A NULL column reads as 0 rather than being absent.
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          _tmpImplementingMechanism.setStartDate(_tmpStartDate);
          final long _tmpEndDate;
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
          _tmpImplementingMechanism.setEndDate(_tmpEndDate);
          final long _tmpExtensionEndDate;
          _tmpExtensionEndDate = _cursor.getLong(_cursorIndexOfExtensionEndDate);
          _tmpImplementingMechanism.setExtensionEndDate(_tmpExtensionEndDate);
          final String _tmpAgency;
          _tmpAgency = _cursor.getString(_cursorIndexOfAgency);
          _tmpImplementingMechanism.setAgency(_tmpAgency);
          final String _tmpCycle;
          _tmpCycle = _cursor.getString(_cursorIndexOfCycle);
          _tmpImplementingMechanism.setCycle(_tmpCycle);
          final boolean _tmpCivilian;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCivilian_1);
          _tmpCivilian = _tmp_3 != 0;
          _tmpImplementingMechanism.setCivilian(_tmpCivilian);
          final boolean _tmpActive_7;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfActive_2);
          _tmpActive_7 = _tmp_4 != 0;
          _tmpImplementingMechanism.setActive(_tmpActive_7);
          _tmpImplementingMechanism.setEntityCountry(_tmpCountry);
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpImplementingPartner);
        }
        final EntityAssessorInformation _tmpAssessorInformation;
        // The assessor information has no key column. It is null only when title, name, type and
        // teamLead are all NULL.
        if (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamLead)) {
          _tmpAssessorInformation = null;
        } else {
          _tmpAssessorInformation = new EntityAssessorInformation();
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpAssessorInformation.setTitle(_tmpTitle);
          final String _tmpName_4;
          _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
          _tmpAssessorInformation.setName(_tmpName_4);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _tmpAssessorInformation.setType(_tmpType);
          final boolean _tmpTeamLead;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfTeamLead);
          _tmpTeamLead = _tmp_5 != 0;
          _tmpAssessorInformation.setTeamLead(_tmpTeamLead);
        }
        // The outer object is built last, once all of its nested parts are ready.
        _result = new EntityAssessment();
        final int _tmpKey_4;
        _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey_4);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.setCreatedDate(_tmpCreatedDate);
        final long _tmpModifiedDate;
        _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
        _result.setModifiedDate(_tmpModifiedDate);
        final long _tmpEntrySystemDate;
        _tmpEntrySystemDate = _cursor.getLong(_cursorIndexOfEntrySystemDate);
        _result.setEntrySystemDate(_tmpEntrySystemDate);
        final long _tmpSynchronizedDate;
        _tmpSynchronizedDate = _cursor.getLong(_cursorIndexOfSynchronizedDate);
        _result.setSynchronizedDate(_tmpSynchronizedDate);
        final long _tmpFirstModificationDate;
        _tmpFirstModificationDate = _cursor.getLong(_cursorIndexOfFirstModificationDate);
        _result.setFirstModificationDate(_tmpFirstModificationDate);
        final long _tmpLastModificationDate;
        _tmpLastModificationDate = _cursor.getLong(_cursorIndexOfLastModificationDate);
        _result.setLastModificationDate(_tmpLastModificationDate);
        final String _tmpAssessmentTool;
        _tmpAssessmentTool = _cursor.getString(_cursorIndexOfAssessmentTool);
        _result.setAssessmentTool(_tmpAssessmentTool);
        final String _tmpAssessmentLevel;
        _tmpAssessmentLevel = _cursor.getString(_cursorIndexOfAssessmentLevel);
        _result.setAssessmentLevel(_tmpAssessmentLevel);
        final String _tmpAssessmentVersion;
        _tmpAssessmentVersion = _cursor.getString(_cursorIndexOfAssessmentVersion);
        _result.setAssessmentVersion(_tmpAssessmentVersion);
        final String _tmpAsmtId;
        _tmpAsmtId = _cursor.getString(_cursorIndexOfAsmtId);
        _result.setAsmtId(_tmpAsmtId);
        final int _tmpDataDictionary;
        // A NULL dataDictionary reads as 0 and cannot be told apart from a stored 0.
        _tmpDataDictionary = _cursor.getInt(_cursorIndexOfDataDictionary);
        _result.setDataDictionary(_tmpDataDictionary);
        final String _tmpAndroidVersion;
        _tmpAndroidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
        _result.setAndroidVersion(_tmpAndroidVersion);
        final boolean _tmpCivilian_1;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCivilian);
        _tmpCivilian_1 = _tmp_6 != 0;
        _result.setCivilian(_tmpCivilian_1);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfOrganizationUnits);
        // The list-like columns are kept as text and decoded by their codecs. Any change to a
        // codec's format must stay readable for rows already stored.
        _result.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_tmp_7));
        final String _tmpAssessmentType;
        _tmpAssessmentType = _cursor.getString(_cursorIndexOfAssessmentType);
        _result.setAssessmentType(_tmpAssessmentType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEntitySets);
        // entitySets goes through CodecEntitySet.decoder, while the filter columns below all share
        // CodecEntityOptionFilter.fromString.
        _result.setEntitySets(CodecEntitySet.decoder(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfActivityTypes);
        _result.setActivityTypes(CodecEntityOptionFilter.fromString(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfTechnicalAreas);
        _result.setTechnicalAreas(CodecEntityOptionFilter.fromString(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfBeneficiaries);
        _result.setBeneficiaries(CodecEntityOptionFilter.fromString(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfRequiredOrElective);
        _result.setRequiredOrElective(CodecEntityOptionFilter.fromString(_tmp_12));
        final String _tmpPreviousAssessment;
        _tmpPreviousAssessment = _cursor.getString(_cursorIndexOfPreviousAssessment);
        _result.setPreviousAssessment(_tmpPreviousAssessment);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfReasons);
        _result.setReasons(CodecEntityOptionFilter.fromString(_tmp_13));
        final String _tmpAssessmentPointName;
        _tmpAssessmentPointName = _cursor.getString(_cursorIndexOfAssessmentPointName);
        _result.setAssessmentPointName(_tmpAssessmentPointName);
        final boolean _tmpKeyPopulation;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfKeyPopulation);
        _tmpKeyPopulation = _tmp_14 != 0;
        _result.setKeyPopulation(_tmpKeyPopulation);
        final String _tmpGroupCode;
        _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        _result.setGroupCode(_tmpGroupCode);
        final String _tmpGroupCodeMessage;
        _tmpGroupCodeMessage = _cursor.getString(_cursorIndexOfGroupCodeMessage);
        _result.setGroupCodeMessage(_tmpGroupCodeMessage);
        final String _tmpGroupInformation;
        _tmpGroupInformation = _cursor.getString(_cursorIndexOfGroupInformation);
        _result.setGroupInformation(_tmpGroupInformation);
        final String _tmpGroupCodeStatus;
        _tmpGroupCodeStatus = _cursor.getString(_cursorIndexOfGroupCodeStatus);
        _result.setGroupCodeStatus(_tmpGroupCodeStatus);
        final String _tmpGroupClosedStatus;
        _tmpGroupClosedStatus = _cursor.getString(_cursorIndexOfGroupClosedStatus);
        _result.setGroupClosedStatus(_tmpGroupClosedStatus);
        final String _tmpWeakInformation;
        _tmpWeakInformation = _cursor.getString(_cursorIndexOfWeakInformation);
        _result.setWeakInformation(_tmpWeakInformation);
        final String _tmpStrongInformation;
        _tmpStrongInformation = _cursor.getString(_cursorIndexOfStrongInformation);
        _result.setStrongInformation(_tmpStrongInformation);
        final String _tmpRecomendationInformation;
        _tmpRecomendationInformation = _cursor.getString(_cursorIndexOfRecomendationInformation);
        _result.setRecomendationInformation(_tmpRecomendationInformation);
        final String _tmpSynchronizationKey;
        _tmpSynchronizationKey = _cursor.getString(_cursorIndexOfSynchronizationKey);
        _result.setSynchronizationKey(_tmpSynchronizationKey);
        final String _tmpSynchronizedAssessment;
        _tmpSynchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        // This value is written straight into the field rather than through a setter. Given the
        // WHERE clause, a returned row should hold 'SYNCHRONIZED' here.
        _result.synchronizedAssessment = _tmpSynchronizedAssessment;
        final boolean _tmpActive_8;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive_8 = _tmp_15 != 0;
        _result.setActive(_tmpActive_8);
        // The nested objects are attached only after the scalar fields are set. Any of them may be
        // null, as decided by the all-NULL tests above.
        _result.setUser(_tmpUser);
        _result.setImplementingMechanism(_tmpImplementingMechanism);
        _result.setAssessorInformation(_tmpAssessorInformation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to its pool even when a column lookup or a
      // codec throws. The order keeps the statement alive until the cursor built on it is closed.
      _cursor.close();
      _statement.release();
    }
  }

}
