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
 * Reads rows of the assessments table through Room. Each row becomes one EntityAssessment, with
 * the user, implementing mechanism and assessor information rebuilt from their prefixed columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  // This is the database every query in this class runs against.
  private final RoomDatabase __db;

  // Returns every assessment row in cursor order, since the query has no ORDER BY. An empty table
  // gives an empty list, never null.
  @Override
  public List<EntityAssessment> getEntityAssessments() {
    final String _sql = "SELECT * FROM assessments";
    // The statement comes from Room's shared pool and takes no bind arguments, because the query
    // has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this thread is inside a coroutine-based transaction, because this call
    // blocks on the database instead of suspending.
    __db.assertNotSuspendingTransaction();
    // The false argument asks that the cursor not be copied, and the null means no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A column missing from the result
      // throws IllegalArgumentException, so renaming a field without changing the table breaks
      // this read.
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
      // Columns with prefixes such as user_, implementingMechanism_ and assessorInformation_ hold
      // embedded objects flattened into the same row. Nested prefixes like
      // implementingMechanism_country_ are embedded objects inside embedded ones.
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
      // The list is sized from the row count, so a table of 40 rows gets exactly 40 slots and
      // never resizes.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final EntityUser _tmpUser;
        // The user is built only if at least one of its ten columns is non-null; if all are null,
        // the assessment gets a null user. If any single column has a value, every other field is
        // still read, and null columns come back as whatever the cursor returns for NULL.
        if (! (_cursor.isNull(_cursorIndexOfUserKey) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserLastname) && _cursor.isNull(_cursorIndexOfUserEmail) && _cursor.isNull(_cursorIndexOfUserUsername) && _cursor.isNull(_cursorIndexOfUserAddress) && _cursor.isNull(_cursorIndexOfUserOfficePhone) && _cursor.isNull(_cursorIndexOfUserMobilePhone) && _cursor.isNull(_cursorIndexOfUserActive) && _cursor.isNull(_cursorIndexOfUserUserCountry))) {
          _tmpUser = new EntityUser();
          _tmpUser.setKey(_cursor.getInt(_cursorIndexOfUserKey));
          _tmpUser.setName(_cursor.getString(_cursorIndexOfUserName));
          _tmpUser.setLastname(_cursor.getString(_cursorIndexOfUserLastname));
          _tmpUser.setEmail(_cursor.getString(_cursorIndexOfUserEmail));
          _tmpUser.setUsername(_cursor.getString(_cursorIndexOfUserUsername));
          _tmpUser.setAddress(_cursor.getString(_cursorIndexOfUserAddress));
          _tmpUser.setOfficePhone(_cursor.getString(_cursorIndexOfUserOfficePhone));
          _tmpUser.setMobilePhone(_cursor.getString(_cursorIndexOfUserMobilePhone));
          _tmpUser.setActive(_cursor.getString(_cursorIndexOfUserActive));
          // The user country is stored as a single string and decoded by CodecEntityUserCountry.
          // Writes must encode it in the same form.
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_cursor.getString(_cursorIndexOfUserUserCountry)));
        } else {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // This all-null test also covers the nested country and partner columns. A row with only
        // country or partner data therefore still creates a mechanism, and its own key, dates and
        // flags are read from null columns.
        if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismName) && _cursor.isNull(_cursorIndexOfImplementingMechanismStartDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismExtensionEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismAgency) && _cursor.isNull(_cursorIndexOfImplementingMechanismCycle) && _cursor.isNull(_cursorIndexOfImplementingMechanismCivilian) && _cursor.isNull(_cursorIndexOfImplementingMechanismActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
          final EntityCountry _tmpEntityCountry;
          // The country gets its own all-null test inside the mechanism, so a mechanism can carry
          // a null country. This test must run before the mechanism is filled, because its result
          // is passed in further down.
          if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive))) {
            _tmpEntityCountry = new EntityCountry();
            _tmpEntityCountry.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismCountryKey));
            _tmpEntityCountry.setName(_cursor.getString(_cursorIndexOfImplementingMechanismCountryName));
            _tmpEntityCountry.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCountryCode));
            // Booleans are stored as integers: 0 reads as false, and any other value, such as 1 or
            // -1, reads as true.
            _tmpEntityCountry.setActive(_cursor.getInt(_cursorIndexOfImplementingMechanismCountryActive) != 0);
          } else {
            _tmpEntityCountry = null;
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner;
          // This uses the same rule as the country: the partner is null only when its key, name,
          // code and active columns are all null.
          if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
            _tmpEntityImplementingPartner = new EntityImplementingPartner();
            _tmpEntityImplementingPartner.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismImplementingPartnerKey));
            _tmpEntityImplementingPartner.setName(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerName));
            _tmpEntityImplementingPartner.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerCode));
            _tmpEntityImplementingPartner.setActive(_cursor.getInt(_cursorIndexOfImplementingMechanismImplementingPartnerActive) != 0);
          } else {
            _tmpEntityImplementingPartner = null;
          }
          // The mechanism is created only after its country and partner are resolved, so both can
          // be attached below.
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          _tmpImplementingMechanism.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismKey));
          _tmpImplementingMechanism.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCode));
          _tmpImplementingMechanism.setName(_cursor.getString(_cursorIndexOfImplementingMechanismName));
          // Dates are stored as long integers. A null column inside a present mechanism is read
          // with getLong and does not become a null date.
          _tmpImplementingMechanism.setStartDate(_cursor.getLong(_cursorIndexOfImplementingMechanismStartDate));
          _tmpImplementingMechanism.setEndDate(_cursor.getLong(_cursorIndexOfImplementingMechanismEndDate));
          _tmpImplementingMechanism.setExtensionEndDate(_cursor.getLong(_cursorIndexOfImplementingMechanismExtensionEndDate));
          _tmpImplementingMechanism.setAgency(_cursor.getString(_cursorIndexOfImplementingMechanismAgency));
          _tmpImplementingMechanism.setCycle(_cursor.getString(_cursorIndexOfImplementingMechanismCycle));
          final boolean _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfImplementingMechanismCivilian) != 0;
          _tmpImplementingMechanism.setCivilian(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfImplementingMechanismActive) != 0;
          _tmpImplementingMechanism.setActive(_tmp_2);
          _tmpImplementingMechanism.setEntityCountry(_tmpEntityCountry);
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpEntityImplementingPartner);
        } else {
          _tmpImplementingMechanism = null;
        }
        final EntityAssessorInformation _tmpAssessorInformation;
        if (! (_cursor.isNull(_cursorIndexOfAssessorInformationTitle) && _cursor.isNull(_cursorIndexOfAssessorInformationName) && _cursor.isNull(_cursorIndexOfAssessorInformationType) && _cursor.isNull(_cursorIndexOfAssessorInformationTeamLead))) {
          _tmpAssessorInformation = new EntityAssessorInformation();
          _tmpAssessorInformation.setTitle(_cursor.getString(_cursorIndexOfAssessorInformationTitle));
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfAssessorInformationName));
          _tmpAssessorInformation.setType(_cursor.getString(_cursorIndexOfAssessorInformationType));
          _tmpAssessorInformation.setTeamLead(_cursor.getInt(_cursorIndexOfAssessorInformationTeamLead) != 0);
        } else {
          _tmpAssessorInformation = null;
        }
        // The embedded objects are built before the assessment itself and attached at the end, so
        // each one is complete when it is set.
        _item = new EntityAssessment();
        final String _tmpSynchronizationKey;
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        _item.setAssessmentTool(_cursor.getString(_cursorIndexOfAssessmentTool));
        _item.setAssessmentLevel(_cursor.getString(_cursorIndexOfAssessmentLevel));
        _item.setAssessmentVersion(_cursor.getString(_cursorIndexOfAssessmentVersion));
        _item.setAsmtId(_cursor.getString(_cursorIndexOfAsmtId));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _item.setAndroidVersion(_cursor.getString(_cursorIndexOfAndroidVersion));
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        _item.setCivilian(_tmp_3);
        // Each of these list-valued columns holds a string that its codec decodes. The codec used
        // for a column on read must match the one used when it was written.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        // Entity sets use CodecEntitySet.decoder, not a fromString method like the other codecs.
        _item.setEntitySets(CodecEntitySet.decoder(_cursor.getString(_cursorIndexOfEntitySets)));
        _item.setActivityTypes(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfActivityTypes)));
        _item.setTechnicalAreas(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfTechnicalAreas)));
        _item.setBeneficiaries(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfBeneficiaries)));
        _item.setRequiredOrElective(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfRequiredOrElective)));
        _item.setPreviousAssessment(_cursor.getString(_cursorIndexOfPreviousAssessment));
        _item.setReasons(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfReasons)));
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmp_4);
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setGroupCodeMessage(_cursor.getString(_cursorIndexOfGroupCodeMessage));
        _item.setGroupInformation(_cursor.getString(_cursorIndexOfGroupInformation));
        _item.setGroupCodeStatus(_cursor.getString(_cursorIndexOfGroupCodeStatus));
        _item.setGroupClosedStatus(_cursor.getString(_cursorIndexOfGroupClosedStatus));
        _item.setWeakInformation(_cursor.getString(_cursorIndexOfWeakInformation));
        _item.setStrongInformation(_cursor.getString(_cursorIndexOfStrongInformation));
        _item.setRecomendationInformation(_cursor.getString(_cursorIndexOfRecomendationInformation));
        // The synchronization key is checked for null first, so a missing key stays null rather
        // than going through getString on a NULL column.
        if (_cursor.isNull(_cursorIndexOfSynchronizationKey)) {
          _tmpSynchronizationKey = null;
        } else {
          _tmpSynchronizationKey = _cursor.getString(_cursorIndexOfSynchronizationKey);
        }
        _item.setSynchronizationKey(_tmpSynchronizationKey);
        // This field is assigned directly, not through a setter. Any logic placed in a setter for
        // it would not run on read.
        _item.synchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmp_5);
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
