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

/**
 * This class maps assessment rows, including the embedded user, implementing mechanism (with
 * nested country and partner) and assessor columns, into EntityAssessment objects. Each read runs
 * on the caller's thread against the given RoomDatabase.
 */
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  @Override
  public List<EntityAssessment> getPendingEntityAssessments() {
    // Only rows whose sync flag is exactly the text NOT_SYNCHRONIZED are returned, so any other
    // value or NULL is excluded. Rows are ordered newest modification first; rows with equal
    // modifiedDate have no guaranteed order. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM assessments WHERE synchronizedAssessment = 'NOT_SYNCHRONIZED' ORDER BY modifiedDate DESC";
    // The query has no placeholders, so it is acquired with zero bind arguments. Every acquire is
    // paired with the release in the finally block so the pooled statement is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This must run before the query. It fails fast if the calling thread is inside a suspending
    // transaction, where a blocking read here could deadlock or see the wrong connection.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without a copy, and null means no cancellation
    // signal. The read cannot be cancelled part way.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, before the loop, rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so a schema
      // mismatch fails before any row is built.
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
      // The "user_" prefix comes from the embedded user. Name, key and active fields repeat across
      // embedded objects, which is why later indexes carry _1, _2 and similar suffixes. Those
      // suffixes reflect the order of declaration, not which entity the column belongs to.
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "user_address");
      final int _cursorIndexOfOfficePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_officePhone");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mobilePhone");
      final int _cursorIndexOfActive_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userCountry");
      final int _cursorIndexOfKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_key");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_endDate");
      final int _cursorIndexOfExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_extensionEndDate");
      final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_agency");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_cycle");
      final int _cursorIndexOfCivilian_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_civilian");
      final int _cursorIndexOfActive_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_active");
      // Two prefixes stack here because the country is embedded inside the mechanism. Its columns
      // read implementingMechanism_country_* rather than country_*.
      final int _cursorIndexOfKey_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_key");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_name");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_code");
      final int _cursorIndexOfActive_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_active");
      final int _cursorIndexOfKey_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_key");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_name");
      final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_code");
      final int _cursorIndexOfActive_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_active");
      // The assessor block has no key column, so an assessor whose title, name and type are set
      // but teamLead is NULL still gets built, with teamLead false.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      // The list is pre-sized to the row count, so the loop never grows it. The count is taken
      // before iteration starts.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited exactly once. It
      // returns false at once on an empty result.
      while (_cursor.moveToNext()) {
        final EntityUser _tmpUser;
        // The user object is built only when at least one of its ten "user_" columns is non-null.
        // If every one is NULL the assessment gets a null user rather than an empty one. Once any
        // single column is set, the others are still read, so a NULL key comes back as 0 and NULL
        // strings stay null.
        if (! (_cursor.isNull(_cursorIndexOfUserKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfOfficePhone) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfUserCountry))) {
          _tmpUser = new EntityUser();
          final int _tmpKey;
          _tmpKey = _cursor.getInt(_cursorIndexOfUserKey);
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
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_tmp));
        }  else  {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // This check covers the mechanism's own ten columns plus the four country and four partner
        // columns nested inside it. A row where only, say, the country columns are filled still
        // produces a mechanism whose own key reads 0, dates read 0 and flags read false. The
        // mechanism is null only when all eighteen columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfExtensionEndDate) && _cursor.isNull(_cursorIndexOfAgency) && _cursor.isNull(_cursorIndexOfCycle) && _cursor.isNull(_cursorIndexOfCivilian_1) && _cursor.isNull(_cursorIndexOfActive_2) && _cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3) && _cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4))) {
          // The country and partner are decoded before the mechanism object exists so they can be
          // attached at the end. Each has already been resolved to an object or to null by then.
          final EntityCountry _tmpEntityCountry;
          // The nested country has its own all-NULL test on its four columns. A mechanism can
          // therefore carry a null country even though other mechanism columns are set.
          if (! (_cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3))) {
            _tmpEntityCountry = new EntityCountry();
            final int _tmpKey_1;
            _tmpKey_1 = _cursor.getInt(_cursorIndexOfKey_2);
            _tmpEntityCountry.setKey(_tmpKey_1);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_2);
            _tmpEntityCountry.setName(_tmpName_1);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode_1);
            _tmpEntityCountry.setCode(_tmpCode);
            final boolean _tmpActive_1;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive_3);
            // Booleans are stored as integers, and any non-zero value counts as true. A NULL
            // column reads as 0 and so becomes false, so false and "absent" cannot be told apart.
            _tmpActive_1 = _tmp_1 != 0;
            _tmpEntityCountry.setActive(_tmpActive_1);
          }  else  {
            _tmpEntityCountry = null;
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner;
          // The partner follows the same rule as the country, tested on its four columns alone. A
          // partner is built when any one of them is non-null.
          if (! (_cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4))) {
            _tmpEntityImplementingPartner = new EntityImplementingPartner();
            final int _tmpKey_2;
            _tmpKey_2 = _cursor.getInt(_cursorIndexOfKey_3);
            _tmpEntityImplementingPartner.setKey(_tmpKey_2);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_3);
            _tmpEntityImplementingPartner.setName(_tmpName_2);
            final String _tmpCode_1;
            _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_2);
            _tmpEntityImplementingPartner.setCode(_tmpCode_1);
            final boolean _tmpActive_2;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive_4);
            _tmpActive_2 = _tmp_2 != 0;
            _tmpEntityImplementingPartner.setActive(_tmpActive_2);
          }  else  {
            _tmpEntityImplementingPartner = null;
          }
          // The mechanism's scalar columns are read even if all of them are NULL, as long as some
          // nested country or partner column was set. Longs and ints then default to 0.
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          final int _tmpKey_3;
          _tmpKey_3 = _cursor.getInt(_cursorIndexOfKey_1);
          _tmpImplementingMechanism.setKey(_tmpKey_3);
          final String _tmpCode_2;
          _tmpCode_2 = _cursor.getString(_cursorIndexOfCode);
          _tmpImplementingMechanism.setCode(_tmpCode_2);
          final String _tmpName_3;
          _tmpName_3 = _cursor.getString(_cursorIndexOfName_1);
          _tmpImplementingMechanism.setName(_tmpName_3);
          final long _tmpStartDate;
          // Dates are stored as long values. A NULL date reads as 0 rather than failing, so
          // callers cannot tell an unset date from the zero epoch.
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
          final boolean _tmpActive_3;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfActive_2);
          _tmpActive_3 = _tmp_4 != 0;
          _tmpImplementingMechanism.setActive(_tmpActive_3);
          // Nested objects are attached last. They were already resolved to an object or to null
          // before the mechanism was created.
          _tmpImplementingMechanism.setEntityCountry(_tmpEntityCountry);
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpEntityImplementingPartner);
        }  else  {
          _tmpImplementingMechanism = null;
        }
        final EntityAssessorInformation _tmpAssessorInformation;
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
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfTeamLead);
          _tmpTeamLead = _tmp_5 != 0;
          _tmpAssessorInformation.setTeamLead(_tmpTeamLead);
        }  else  {
          _tmpAssessorInformation = null;
        }
        final EntityAssessment _item;
        // The assessment itself is always created, whatever the embedded objects resolved to.
        // Every row in the cursor yields exactly one list entry.
        _item = new EntityAssessment();
        final int _tmpKey_4;
        // A NULL key column would read as 0 here. No NULL check is applied to the top-level
        // assessment columns.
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
        // The dataDictionary column is read as an int, unlike the neighbouring text columns, so
        // its stored type must stay integral.
        final int _tmpDataDictionary;
        _tmpDataDictionary = _cursor.getInt(_cursorIndexOfDataDictionary);
        _item.setDataDictionary(_tmpDataDictionary);
        final String _tmpAndroidVersion;
        _tmpAndroidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
        _item.setAndroidVersion(_tmpAndroidVersion);
        final boolean _tmpCivilian_1;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCivilian);
        _tmpCivilian_1 = _tmp_6 != 0;
        _item.setCivilian(_tmpCivilian_1);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfOrganizationUnits);
        // Organization units are kept as one text column and decoded by the codec. What a NULL
        // column becomes depends on that codec.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_tmp_7));
        final String _tmpAssessmentType;
        _tmpAssessmentType = _cursor.getString(_cursorIndexOfAssessmentType);
        _item.setAssessmentType(_tmpAssessmentType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEntitySets);
        // Entity sets use CodecEntitySet.decoder rather than a fromString method. Keep the name in
        // step with that codec if either side changes.
        _item.setEntitySets(CodecEntitySet.decoder(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfActivityTypes);
        // Four option-filter columns below share the same codec. A format change in
        // CodecEntityOptionFilter affects activity types, technical areas, beneficiaries,
        // required-or-elective and reasons all at once.
        _item.setActivityTypes(CodecEntityOptionFilter.fromString(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfTechnicalAreas);
        _item.setTechnicalAreas(CodecEntityOptionFilter.fromString(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfBeneficiaries);
        _item.setBeneficiaries(CodecEntityOptionFilter.fromString(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfRequiredOrElective);
        _item.setRequiredOrElective(CodecEntityOptionFilter.fromString(_tmp_12));
        final String _tmpPreviousAssessment;
        _tmpPreviousAssessment = _cursor.getString(_cursorIndexOfPreviousAssessment);
        _item.setPreviousAssessment(_tmpPreviousAssessment);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfReasons);
        // Reasons reuse the option-filter codec even though they are not adjacent to the other
        // four filter columns.
        _item.setReasons(CodecEntityOptionFilter.fromString(_tmp_13));
        final String _tmpAssessmentPointName;
        _tmpAssessmentPointName = _cursor.getString(_cursorIndexOfAssessmentPointName);
        _item.setAssessmentPointName(_tmpAssessmentPointName);
        final boolean _tmpKeyPopulation;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfKeyPopulation);
        _tmpKeyPopulation = _tmp_14 != 0;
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
        // The sync flag is assigned straight to the field rather than through a setter. Any logic
        // placed in a setter for this field would not run on load. The value is always
        // NOT_SYNCHRONIZED here because of the WHERE clause.
        _item.synchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        final boolean _tmpActive_4;
        final int _tmp_15;
        // This reads the assessment's own "active" column, which is distinct from the user_active
        // and implementingMechanism_active columns read earlier.
        _tmp_15 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive_4 = _tmp_15 != 0;
        _item.setActive(_tmpActive_4);
        // The embedded objects are attached last, each either fully built or null. None is ever
        // partially attached.
        _item.setUser(_tmpUser);
        _item.setImplementingMechanism(_tmpImplementingMechanism);
        _item.setAssessorInformation(_tmpAssessorInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
