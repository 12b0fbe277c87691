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

import java.util.ArrayList;
import java.util.List;

public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  /**
   * Reads the assessments marked as synchronized, newest first, together with their
   * embedded user, implementing mechanism (with country and partner) and assessor information.
   */
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessments() {
    // Only rows whose synchronizedAssessment column equals the literal 'SYNCHRONIZED' are
    // returned; the comparison is exact, so any other spelling or case is excluded.
    final String _sql = "SELECT * FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' ORDER BY createdDate DESC";
    // The query has no bound arguments, hence an argument count of 0 when acquiring the pooled
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This blocking read is not allowed inside a suspending transaction; Room throws here rather
    // than risk running on the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation support, and the cursor is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop; getColumnIndexOrThrow fails immediately
      // if the table lacks any expected column, rather than failing on the first row.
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
      // Embedded objects use prefixed column names (user_, implementingMechanism_,
      // assessorInformation_) so that their fields do not clash with the assessment's own key,
      // name and active columns.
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
      // The country and partner nested inside the mechanism carry a second prefix, for example
      // implementingMechanism_country_key, keeping them distinct from the mechanism's own key.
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
      // The list is presized to the row count; an empty result gives an empty list, never null.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      // moveToNext starts before the first row, so every row including the first is visited, in
      // createdDate descending order as the query sorts.
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final EntityUser _tmpUser;
        // The user is built only when at least one of its columns is non-null; a row whose user_*
        // columns are all NULL yields a null user rather than an empty object, so callers must
        // handle getUser() returning null.
        if (! (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfOfficePhone) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfUserCountry))) {
          _tmpUser = new EntityUser();
          final int _tmpKey;
          // getInt on a NULL key column returns 0, so a user whose key alone is NULL but with
          // other fields set still gets key 0 instead of being dropped.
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
          // The user's active flag is read as a string here, unlike the integer-to-boolean
          // conversion used for the assessment, country, partner and mechanism active flags;
          // changing either side alters the stored column type.
          _tmpActive = _cursor.getString(_cursorIndexOfActive_1);
          _tmpUser.setActive(_tmpActive);
          // The userCountry column holds an encoded string that CodecEntityUserCountry turns back
          // into an object; the codec must accept whatever format the matching encoder wrote,
          // including NULL.
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_cursor.getString(_cursorIndexOfUserCountry)));
        }  else  {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // The mechanism's null check spans its own columns plus the nested country and partner
        // columns, so a row with only country or partner data still produces a mechanism whose own
        // int and long fields read as 0.
        if (! (_cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfExtensionEndDate) && _cursor.isNull(_cursorIndexOfAgency) && _cursor.isNull(_cursorIndexOfCycle) && _cursor.isNull(_cursorIndexOfCivilian_1) && _cursor.isNull(_cursorIndexOfActive_2) && _cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3) && _cursor.isNull(_cursorIndexOfKey_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4))) {
          final EntityCountry _tmpEntityCountry;
          // Country and partner are each null-checked separately inside the mechanism, so a
          // mechanism can carry a null country or a null partner independently.
          if (! (_cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3))) {
            _tmpEntityCountry = new EntityCountry();
            final int _tmpKey_1;
            _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey_3);
            _tmpEntityCountry.setKey(_tmpKey_1);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_2);
            _tmpEntityCountry.setName(_tmpName_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode_1);
            _tmpEntityCountry.setCode(_tmpCode);
            final boolean _tmpActive_1;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive_3);
            // Booleans are stored as integers; any non-zero value reads as true and NULL reads as
            // 0, so false.
            _tmpActive_1 = _tmp != 0;
            _tmpEntityCountry.setActive(_tmpActive_1);
          }  else  {
            _tmpEntityCountry = null;
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner;
          if (! (_cursor.isNull(_cursorIndexOfKey_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4))) {
            _tmpEntityImplementingPartner = new EntityImplementingPartner();
            final int _tmpKey_2;
            _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey_4);
            _tmpEntityImplementingPartner.setKey(_tmpKey_2);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_3);
            _tmpEntityImplementingPartner.setName(_tmpName_2);
            final String _tmpCode_1;
            _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_2);
            _tmpEntityImplementingPartner.setCode(_tmpCode_1);
            final boolean _tmpActive_2;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive_4);
            _tmpActive_2 = _tmp_1 != 0;
            _tmpEntityImplementingPartner.setActive(_tmpActive_2);
          }  else  {
            _tmpEntityImplementingPartner = null;
          }
          // The nested country and partner are built before the mechanism itself and attached at
          // the end, so they are complete objects by the time the mechanism holds them.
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
          // Dates are read as longs; a NULL date column comes back as 0 rather than being
          // distinguishable from an actual zero value.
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
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCivilian_1);
          _tmpCivilian = _tmp_2 != 0;
          _tmpImplementingMechanism.setCivilian(_tmpCivilian);
          final boolean _tmpActive_3;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfActive_2);
          _tmpActive_3 = _tmp_3 != 0;
          _tmpImplementingMechanism.setActive(_tmpActive_3);
          _tmpImplementingMechanism.setEntityCountry(_tmpEntityCountry);
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpEntityImplementingPartner);
        }  else  {
          _tmpImplementingMechanism = null;
        }
        final EntityAssessorInformation _tmpAssessorInformation;
        // Assessor information is null only when all four of its columns are NULL; a null teamLead
        // among non-null fields reads as false.
        if (! (_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTeamLead))) {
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
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfTeamLead);
          _tmpTeamLead = _tmp_4 != 0;
          _tmpAssessorInformation.setTeamLead(_tmpTeamLead);
        }  else  {
          _tmpAssessorInformation = null;
        }
        // The assessment is created after its embedded objects are resolved so that user,
        // mechanism and assessor can be attached in one place at the end.
        _item = new EntityAssessment();
        final int _tmpKey_4;
        // The primary key is read with getInt, so keys outside the int range would be truncated.
        _tmpKey_4 = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey_4);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.setCreatedDate(_tmpCreatedDate);
        final long _tmpModifiedDate;
        _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
        _item.setModifiedDate(_tmpModifiedDate);
        final long _tmpEntrySystemDate;
        _tmpEntrySystemDate = _cursor.getLong(_cursorIndexOfEntrySystemDate);
        _item.setEntrySystemDate(_tmpEntrySystemDate);
        final long _tmpSynchronizedDate;
        _tmpSynchronizedDate = _cursor.getLong(_cursorIndexOfSynchronizedDate);
        _item.setSynchronizedDate(_tmpSynchronizedDate);
        final long _tmpFirstModificationDate;
        _tmpFirstModificationDate = _cursor.getLong(_cursorIndexOfFirstModificationDate);
        _item.setFirstModificationDate(_tmpFirstModificationDate);
        final long _tmpLastModificationDate;
        _tmpLastModificationDate = _cursor.getLong(_cursorIndexOfLastModificationDate);
        _item.setLastModificationDate(_tmpLastModificationDate);
        final String _tmpAssessmentTool;
        _tmpAssessmentTool = _cursor.getString(_cursorIndexOfAssessmentTool);
        _item.setAssessmentTool(_tmpAssessmentTool);
        final String _tmpAssessmentLevel;
        _tmpAssessmentLevel = _cursor.getString(_cursorIndexOfAssessmentLevel);
        _item.setAssessmentLevel(_tmpAssessmentLevel);
        final String _tmpAssessmentVersion;
        _tmpAssessmentVersion = _cursor.getString(_cursorIndexOfAssessmentVersion);
        _item.setAssessmentVersion(_tmpAssessmentVersion);
        final String _tmpAsmtId;
        _tmpAsmtId = _cursor.getString(_cursorIndexOfAsmtId);
        _item.setAsmtId(_tmpAsmtId);
        final int _tmpDataDictionary;
        _tmpDataDictionary = _cursor.getInt(_cursorIndexOfDataDictionary);
        _item.setDataDictionary(_tmpDataDictionary);
        final String _tmpAndroidVersion;
        _tmpAndroidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
        _item.setAndroidVersion(_tmpAndroidVersion);
        final boolean _tmpCivilian_1;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCivilian);
        _tmpCivilian_1 = _tmp_5 != 0;
        _item.setCivilian(_tmpCivilian_1);
        // Organization units are stored as one encoded string column and decoded here; the result
        // depends entirely on the codec's handling of the stored text.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        final String _tmpAssessmentType;
        _tmpAssessmentType = _cursor.getString(_cursorIndexOfAssessmentType);
        _item.setAssessmentType(_tmpAssessmentType);
        // Entity sets use the codec's decoder method rather than fromString; this must stay paired
        // with whatever encoding writes the entitySets column.
        _item.setEntitySets(CodecEntitySet.decoder(_cursor.getString(_cursorIndexOfEntitySets)));
        // The activity types, technical areas, beneficiaries, required-or-elective and reasons
        // columns all share the same option-filter codec, so a change to its format affects all
        // five columns at once.
        _item.setActivityTypes(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfActivityTypes)));
        _item.setTechnicalAreas(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfTechnicalAreas)));
        _item.setBeneficiaries(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfBeneficiaries)));
        _item.setRequiredOrElective(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfRequiredOrElective)));
        final String _tmpPreviousAssessment;
        _tmpPreviousAssessment = _cursor.getString(_cursorIndexOfPreviousAssessment);
        _item.setPreviousAssessment(_tmpPreviousAssessment);
        _item.setReasons(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfReasons)));
        final String _tmpAssessmentPointName;
        _tmpAssessmentPointName = _cursor.getString(_cursorIndexOfAssessmentPointName);
        _item.setAssessmentPointName(_tmpAssessmentPointName);
        final boolean _tmpKeyPopulation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfKeyPopulation);
        _tmpKeyPopulation = _tmp_6 != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        final String _tmpGroupCode;
        _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        _item.setGroupCode(_tmpGroupCode);
        final String _tmpGroupCodeMessage;
        _tmpGroupCodeMessage = _cursor.getString(_cursorIndexOfGroupCodeMessage);
        _item.setGroupCodeMessage(_tmpGroupCodeMessage);
        final String _tmpGroupInformation;
        _tmpGroupInformation = _cursor.getString(_cursorIndexOfGroupInformation);
        _item.setGroupInformation(_tmpGroupInformation);
        final String _tmpGroupCodeStatus;
        _tmpGroupCodeStatus = _cursor.getString(_cursorIndexOfGroupCodeStatus);
        _item.setGroupCodeStatus(_tmpGroupCodeStatus);
        final String _tmpGroupClosedStatus;
        _tmpGroupClosedStatus = _cursor.getString(_cursorIndexOfGroupClosedStatus);
        _item.setGroupClosedStatus(_tmpGroupClosedStatus);
        final String _tmpWeakInformation;
        _tmpWeakInformation = _cursor.getString(_cursorIndexOfWeakInformation);
        _item.setWeakInformation(_tmpWeakInformation);
        final String _tmpStrongInformation;
        _tmpStrongInformation = _cursor.getString(_cursorIndexOfStrongInformation);
        _item.setStrongInformation(_tmpStrongInformation);
        final String _tmpRecomendationInformation;
        _tmpRecomendationInformation = _cursor.getString(_cursorIndexOfRecomendationInformation);
        _item.setRecomendationInformation(_tmpRecomendationInformation);
        final String _tmpSynchronizationKey;
        _tmpSynchronizationKey = _cursor.getString(_cursorIndexOfSynchronizationKey);
        _item.setSynchronizationKey(_tmpSynchronizationKey);
        final String _tmpSynchronizedAssessment;
        _tmpSynchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        // synchronizedAssessment is assigned directly to the field rather than through a setter,
        // so any logic a setter might add would be skipped for this column.
        _item.synchronizedAssessment = _tmpSynchronizedAssessment;
        final boolean _tmpActive_4;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive_4 = _tmp_7 != 0;
        _item.setActive(_tmpActive_4);
        _item.setUser(_tmpUser);
        _item.setImplementingMechanism(_tmpImplementingMechanism);
        _item.setAssessorInformation(_tmpAssessorInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally so both are freed even
      // when a missing column or codec throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
