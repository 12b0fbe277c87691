package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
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
 * This is the Room data access implementation for the `assessments` table. It stores one
 * EntityAssessment per row, with its user, implementing mechanism and assessor flattened into
 * prefixed columns.
 */
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  private final RoomDatabase __db;

  /**
   * The insert adapter holds the column order that the update adapter repeats.
   */
  private final EntityInsertionAdapter<EntityAssessment> __insertionAdapterOfEntityAssessment;

  /**
   * The update adapter matches rows by synchronizationKey, as its WHERE clause shows.
   */
  private final EntityDeletionOrUpdateAdapter<EntityAssessment> __updateAdapterOfEntityAssessment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityAssessment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityAssessmentByIm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSynchronizedAssessments;

  /**
   * All adapters and statements are bound to the one database passed in, and they run against it
   * on each call.
   */
  public EntityAssessmentDataProvider_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityAssessment = new EntityInsertionAdapter<EntityAssessment>(__db) {
      @Override
      public String createQuery() {
        // This lists 68 columns and 68 placeholders, and the bind indices below follow this order
        // exactly. Adding, removing or reordering a column means shifting every later index in
        // both adapters. Under OR ABORT, a constraint conflict rolls back this statement's changes
        // and makes the insert throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `assessments` (`key`,`createdDate`,`modifiedDate`,`entrySystemDate`,`synchronizedDate`,`firstModificationDate`,`lastModificationDate`,`assessmentTool`,`assessmentLevel`,`assessmentVersion`,`asmtId`,`dataDictionary`,`androidVersion`,`civilian`,`organizationUnits`,`assessmentType`,`entitySets`,`activityTypes`,`technicalAreas`,`beneficiaries`,`requiredOrElective`,`previousAssessment`,`reasons`,`assessmentPointName`,`keyPopulation`,`groupCode`,`groupCodeMessage`,`groupInformation`,`groupCodeStatus`,`groupClosedStatus`,`weakInformation`,`strongInformation`,`recomendationInformation`,`synchronizationKey`,`synchronizedAssessment`,`active`,`user_key`,`user_name`,`user_lastname`,`user_email`,`user_username`,`user_address`,`user_officePhone`,`user_mobilePhone`,`user_active`,`user_userCountry`,`implementingMechanism_key`,`implementingMechanism_code`,`implementingMechanism_name`,`implementingMechanism_startDate`,`implementingMechanism_endDate`,`implementingMechanism_extensionEndDate`,`implementingMechanism_agency`,`implementingMechanism_cycle`,`implementingMechanism_civilian`,`implementingMechanism_active`,`implementingMechanism_country_key`,`implementingMechanism_country_name`,`implementingMechanism_country_code`,`implementingMechanism_country_active`,`implementingMechanism_implementingPartner_key`,`implementingMechanism_implementingPartner_name`,`implementingMechanism_implementingPartner_code`,`implementingMechanism_implementingPartner_active`,`assessorInformation_title`,`assessorInformation_name`,`assessorInformation_type`,`assessorInformation_teamLead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityAssessment value) {
        // `key` is always bound explicitly, including 0, so the database never chooses it.
        // Inserting two entities with the same key fails under OR ABORT if `key` is unique in the
        // table.
        stmt.bindLong(1, value.getKey());
        // The user's active flag is a String bound as text. The other active flags are booleans
        // stored as 1 or 0, so queries on `user_active` must compare text, not integers.
        stmt.bindLong(2, value.getCreatedDate());
        stmt.bindLong(3, value.getModifiedDate());
        stmt.bindLong(4, value.getEntrySystemDate());
        stmt.bindLong(5, value.getSynchronizedDate());
        stmt.bindLong(6, value.getFirstModificationDate());
        stmt.bindLong(7, value.getLastModificationDate());
        if (value.getAssessmentTool() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssessmentTool());
        }
        if (value.getAssessmentLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssessmentLevel());
        }
        if (value.getAssessmentVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssessmentVersion());
        }
        if (value.getAsmtId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAsmtId());
        }
        stmt.bindLong(12, value.getDataDictionary());
        if (value.getAndroidVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAndroidVersion());
        }
        final int _tmpCivilian;
        // Booleans are stored as INTEGER: true becomes 1 and false becomes 0. Queries on these
        // columns must compare with 1 or 0.
        _tmpCivilian = value.isCivilian() ? 1 : 0;
        stmt.bindLong(14, _tmpCivilian);
        // Each list-valued field is encoded to a single string by its codec before binding. If the
        // codec returns null, the column is stored as NULL, and reading must decode with the
        // matching codec for that column.
        final String _tmpOrganizationUnits = CodecEntityAssessmentOrganizationUnit.fromArrayList(value.getOrganizationUnits());
        if (_tmpOrganizationUnits == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpOrganizationUnits);
        }
        if (value.getAssessmentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssessmentType());
        }
        // Entity sets are encoded with CodecEntitySet.coder, unlike the other list fields, which
        // use a fromArrayList method.
        final String _tmpEntitySets = CodecEntitySet.coder(value.getEntitySets());
        if (_tmpEntitySets == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpEntitySets);
        }
        // Activity types, technical areas, beneficiaries, requiredOrElective and reasons all share
        // the option-filter codec. The column stays the only thing that tells these lists apart.
        final String _tmpActivityTypes = CodecEntityOptionFilter.fromArrayList(value.getActivityTypes());
        if (_tmpActivityTypes == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpActivityTypes);
        }
        final String _tmpTechnicalAreas = CodecEntityOptionFilter.fromArrayList(value.getTechnicalAreas());
        if (_tmpTechnicalAreas == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpTechnicalAreas);
        }
        final String _tmpBeneficiaries = CodecEntityOptionFilter.fromArrayList(value.getBeneficiaries());
        if (_tmpBeneficiaries == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpBeneficiaries);
        }
        final String _tmpRequiredOrElective = CodecEntityOptionFilter.fromArrayList(value.getRequiredOrElective());
        if (_tmpRequiredOrElective == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpRequiredOrElective);
        }
        if (value.getPreviousAssessment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPreviousAssessment());
        }
        final String _tmpReasons = CodecEntityOptionFilter.fromArrayList(value.getReasons());
        if (_tmpReasons == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpReasons);
        }
        if (value.getAssessmentPointName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssessmentPointName());
        }
        // keyPopulation comes from a boolean getter, so it is never NULL in the database.
        final int _tmpKeyPopulation;
        _tmpKeyPopulation = value.getKeyPopulation() ? 1 : 0;
        stmt.bindLong(25, _tmpKeyPopulation);
        if (value.getGroupCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGroupCode());
        }
        if (value.getGroupCodeMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupCodeMessage());
        }
        if (value.getGroupInformation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGroupInformation());
        }
        if (value.getGroupCodeStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupCodeStatus());
        }
        if (value.getGroupClosedStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupClosedStatus());
        }
        if (value.getWeakInformation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWeakInformation());
        }
        if (value.getStrongInformation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStrongInformation());
        }
        if (value.getRecomendationInformation() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRecomendationInformation());
        }
        if (value.getSynchronizationKey() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSynchronizationKey());
        }
        // synchronizedAssessment is read directly as a field rather than through a getter. The
        // string written here is what the bulk delete of synchronized assessments compares
        // against.
        if (value.synchronizedAssessment == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.synchronizedAssessment);
        }
        final int _tmpActive;
        _tmpActive = value.isActive() ? 1 : 0;
        stmt.bindLong(36, _tmpActive);
        // The user is flattened into columns 37 to 46 with the `user_` prefix. Those columns are
        // either bound together from the user or all set to NULL.
        final EntityUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          stmt.bindLong(37, _tmpUser.getKey());
          if (_tmpUser.getName() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUser.getName());
          }
          if (_tmpUser.getLastname() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUser.getLastname());
          }
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUser.getEmail());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpUser.getUsername());
          }
          if (_tmpUser.getAddress() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUser.getAddress());
          }
          if (_tmpUser.getOfficePhone() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpUser.getOfficePhone());
          }
          if (_tmpUser.getMobilePhone() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpUser.getMobilePhone());
          }
          if (_tmpUser.getActive() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpUser.getActive());
          }
          // The user's country list has its own codec. A null result stores NULL even when the
          // user is present.
          final String _tmpUserCountry = CodecEntityUserCountry.fromArrayList(_tmpUser.getUserCountry());
          if (_tmpUserCountry == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUserCountry);
          }
        } else {
          // When there is no user, all ten user columns are NULL. This includes `user_key`, which
          // is otherwise always a number, so a NULL `user_key` marks an assessment without a user.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        // The implementing mechanism fills columns 47 to 64, including its nested country at 57 to
        // 60 and its nested partner at 61 to 64.
        final EntityImplementingMechanism _tmpImplementingMechanism = value.getImplementingMechanism();
        if (_tmpImplementingMechanism != null) {
          stmt.bindLong(47, _tmpImplementingMechanism.getKey());
          if (_tmpImplementingMechanism.getCode() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpImplementingMechanism.getCode());
          }
          if (_tmpImplementingMechanism.getName() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpImplementingMechanism.getName());
          }
          // Start, end and extension end dates are stored as the longs the getters return. No
          // conversion happens here.
          stmt.bindLong(50, _tmpImplementingMechanism.getStartDate());
          stmt.bindLong(51, _tmpImplementingMechanism.getEndDate());
          stmt.bindLong(52, _tmpImplementingMechanism.getExtensionEndDate());
          if (_tmpImplementingMechanism.getAgency() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpImplementingMechanism.getAgency());
          }
          if (_tmpImplementingMechanism.getCycle() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpImplementingMechanism.getCycle());
          }
          final int _tmpMechanismCivilian;
          _tmpMechanismCivilian = _tmpImplementingMechanism.isCivilian() ? 1 : 0;
          stmt.bindLong(55, _tmpMechanismCivilian);
          final int _tmpMechanismActive;
          _tmpMechanismActive = _tmpImplementingMechanism.isActive() ? 1 : 0;
          stmt.bindLong(56, _tmpMechanismActive);
          final EntityCountry _tmpEntityCountry = _tmpImplementingMechanism.getEntityCountry();
          if (_tmpEntityCountry != null) {
            // The country key is always a number whenever a country object exists. A NULL country
            // key therefore means no country.
            stmt.bindLong(57, _tmpEntityCountry.getKey());
            if (_tmpEntityCountry.getName() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpEntityCountry.getName());
            }
            if (_tmpEntityCountry.getCode() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmpEntityCountry.getCode());
            }
            final int _tmpCountryActive;
            _tmpCountryActive = _tmpEntityCountry.isActive() ? 1 : 0;
            stmt.bindLong(60, _tmpCountryActive);
          } else {
            // A mechanism without a country still gets its own columns bound, and only the four
            // country columns become NULL.
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner = _tmpImplementingMechanism.getEntityImplementingPartner();
          if (_tmpEntityImplementingPartner != null) {
            stmt.bindLong(61, _tmpEntityImplementingPartner.getKey());
            if (_tmpEntityImplementingPartner.getName() == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmpEntityImplementingPartner.getName());
            }
            if (_tmpEntityImplementingPartner.getCode() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmpEntityImplementingPartner.getCode());
            }
            final int _tmpPartnerActive;
            _tmpPartnerActive = _tmpEntityImplementingPartner.isActive() ? 1 : 0;
            stmt.bindLong(64, _tmpPartnerActive);
          } else {
            // The partner is handled like the country. A missing partner nulls only columns 61 to
            // 64.
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
          }
        } else {
          // With no mechanism, all 18 columns are NULL, including the nested country and partner
          // columns. A later delete by implementingMechanism_key never matches these rows.
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
        }
        // Assessor information has no key column, so columns 65 to 68 are all that represent it. A
        // null assessor leaves all four NULL, while a present assessor always writes teamLead as 1
        // or 0.
        final EntityAssessorInformation _tmpAssessorInformation = value.getAssessorInformation();
        if (_tmpAssessorInformation != null) {
          if (_tmpAssessorInformation.getTitle() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpAssessorInformation.getTitle());
          }
          if (_tmpAssessorInformation.getName() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpAssessorInformation.getName());
          }
          if (_tmpAssessorInformation.getType() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpAssessorInformation.getType());
          }
          // teamLead is stored as 1 or 0 only when an assessor is present.
          final int _tmpTeamLead;
          _tmpTeamLead = _tmpAssessorInformation.isTeamLead() ? 1 : 0;
          stmt.bindLong(68, _tmpTeamLead);
        } else {
          // These four NULLs are the only way a missing assessor is recorded. teamLead becomes
          // NULL here, not 0.
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
      }
    };
    this.__updateAdapterOfEntityAssessment = new EntityDeletionOrUpdateAdapter<EntityAssessment>(__db) {
      @Override
      public String createQuery() {
        // The row to update is found by synchronizationKey, not by the primary-looking `key`
        // column. `key` is itself in the SET list, so an update can change a row's `key`. If two
        // rows share a synchronizationKey, every one of them is overwritten with the same values.
        return "UPDATE OR ABORT `assessments` SET `key` = ?,`createdDate` = ?,`modifiedDate` = ?,`entrySystemDate` = ?,`synchronizedDate` = ?,`firstModificationDate` = ?,`lastModificationDate` = ?,`assessmentTool` = ?,`assessmentLevel` = ?,`assessmentVersion` = ?,`asmtId` = ?,`dataDictionary` = ?,`androidVersion` = ?,`civilian` = ?,`organizationUnits` = ?,`assessmentType` = ?,`entitySets` = ?,`activityTypes` = ?,`technicalAreas` = ?,`beneficiaries` = ?,`requiredOrElective` = ?,`previousAssessment` = ?,`reasons` = ?,`assessmentPointName` = ?,`keyPopulation` = ?,`groupCode` = ?,`groupCodeMessage` = ?,`groupInformation` = ?,`groupCodeStatus` = ?,`groupClosedStatus` = ?,`weakInformation` = ?,`strongInformation` = ?,`recomendationInformation` = ?,`synchronizationKey` = ?,`synchronizedAssessment` = ?,`active` = ?,`user_key` = ?,`user_name` = ?,`user_lastname` = ?,`user_email` = ?,`user_username` = ?,`user_address` = ?,`user_officePhone` = ?,`user_mobilePhone` = ?,`user_active` = ?,`user_userCountry` = ?,`implementingMechanism_key` = ?,`implementingMechanism_code` = ?,`implementingMechanism_name` = ?,`implementingMechanism_startDate` = ?,`implementingMechanism_endDate` = ?,`implementingMechanism_extensionEndDate` = ?,`implementingMechanism_agency` = ?,`implementingMechanism_cycle` = ?,`implementingMechanism_civilian` = ?,`implementingMechanism_active` = ?,`implementingMechanism_country_key` = ?,`implementingMechanism_country_name` = ?,`implementingMechanism_country_code` = ?,`implementingMechanism_country_active` = ?,`implementingMechanism_implementingPartner_key` = ?,`implementingMechanism_implementingPartner_name` = ?,`implementingMechanism_implementingPartner_code` = ?,`implementingMechanism_implementingPartner_active` = ?,`assessorInformation_title` = ?,`assessorInformation_name` = ?,`assessorInformation_type` = ?,`assessorInformation_teamLead` = ? WHERE `synchronizationKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityAssessment value) {
        // The update binds the same 68 values in the same order as the insert. Both bind methods
        // must be kept in step with each other and with their SQL.
        stmt.bindLong(1, value.getKey());
        stmt.bindLong(2, value.getCreatedDate());
        stmt.bindLong(3, value.getModifiedDate());
        stmt.bindLong(4, value.getEntrySystemDate());
        stmt.bindLong(5, value.getSynchronizedDate());
        stmt.bindLong(6, value.getFirstModificationDate());
        stmt.bindLong(7, value.getLastModificationDate());
        if (value.getAssessmentTool() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssessmentTool());
        }
        if (value.getAssessmentLevel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssessmentLevel());
        }
        if (value.getAssessmentVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssessmentVersion());
        }
        if (value.getAsmtId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAsmtId());
        }
        stmt.bindLong(12, value.getDataDictionary());
        if (value.getAndroidVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAndroidVersion());
        }
        final int _tmpCivilian;
        _tmpCivilian = value.isCivilian() ? 1 : 0;
        stmt.bindLong(14, _tmpCivilian);
        final String _tmpOrganizationUnits = CodecEntityAssessmentOrganizationUnit.fromArrayList(value.getOrganizationUnits());
        if (_tmpOrganizationUnits == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpOrganizationUnits);
        }
        if (value.getAssessmentType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAssessmentType());
        }
        final String _tmpEntitySets = CodecEntitySet.coder(value.getEntitySets());
        if (_tmpEntitySets == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpEntitySets);
        }
        final String _tmpActivityTypes = CodecEntityOptionFilter.fromArrayList(value.getActivityTypes());
        if (_tmpActivityTypes == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpActivityTypes);
        }
        final String _tmpTechnicalAreas = CodecEntityOptionFilter.fromArrayList(value.getTechnicalAreas());
        if (_tmpTechnicalAreas == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpTechnicalAreas);
        }
        final String _tmpBeneficiaries = CodecEntityOptionFilter.fromArrayList(value.getBeneficiaries());
        if (_tmpBeneficiaries == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpBeneficiaries);
        }
        final String _tmpRequiredOrElective = CodecEntityOptionFilter.fromArrayList(value.getRequiredOrElective());
        if (_tmpRequiredOrElective == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpRequiredOrElective);
        }
        if (value.getPreviousAssessment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPreviousAssessment());
        }
        final String _tmpReasons = CodecEntityOptionFilter.fromArrayList(value.getReasons());
        if (_tmpReasons == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpReasons);
        }
        if (value.getAssessmentPointName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAssessmentPointName());
        }
        final int _tmpKeyPopulation;
        _tmpKeyPopulation = value.getKeyPopulation() ? 1 : 0;
        stmt.bindLong(25, _tmpKeyPopulation);
        if (value.getGroupCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGroupCode());
        }
        if (value.getGroupCodeMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGroupCodeMessage());
        }
        if (value.getGroupInformation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getGroupInformation());
        }
        if (value.getGroupCodeStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGroupCodeStatus());
        }
        if (value.getGroupClosedStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupClosedStatus());
        }
        if (value.getWeakInformation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWeakInformation());
        }
        if (value.getStrongInformation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getStrongInformation());
        }
        if (value.getRecomendationInformation() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRecomendationInformation());
        }
        // This binds synchronizationKey as a column value at 34. It is bound again at 69 as the
        // match condition, so the key written is the key that was looked up, and an update never
        // moves a row to a new synchronizationKey.
        if (value.getSynchronizationKey() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSynchronizationKey());
        }
        if (value.synchronizedAssessment == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.synchronizedAssessment);
        }
        final int _tmpActive;
        // active is always written as 1 or 0 on update, so it is never NULL for a row that has
        // been updated.
        _tmpActive = value.isActive() ? 1 : 0;
        stmt.bindLong(36, _tmpActive);
        final EntityUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          stmt.bindLong(37, _tmpUser.getKey());
          if (_tmpUser.getName() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpUser.getName());
          }
          if (_tmpUser.getLastname() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpUser.getLastname());
          }
          if (_tmpUser.getEmail() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpUser.getEmail());
          }
          if (_tmpUser.getUsername() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpUser.getUsername());
          }
          if (_tmpUser.getAddress() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpUser.getAddress());
          }
          if (_tmpUser.getOfficePhone() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpUser.getOfficePhone());
          }
          if (_tmpUser.getMobilePhone() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpUser.getMobilePhone());
          }
          if (_tmpUser.getActive() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpUser.getActive());
          }
          final String _tmpUserCountry = CodecEntityUserCountry.fromArrayList(_tmpUser.getUserCountry());
          if (_tmpUserCountry == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUserCountry);
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        final EntityImplementingMechanism _tmpImplementingMechanism = value.getImplementingMechanism();
        // These rules mirror the insert: columns 47 to 64 come from the mechanism or are all set
        // to NULL.
        if (_tmpImplementingMechanism != null) {
          stmt.bindLong(47, _tmpImplementingMechanism.getKey());
          if (_tmpImplementingMechanism.getCode() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpImplementingMechanism.getCode());
          }
          if (_tmpImplementingMechanism.getName() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpImplementingMechanism.getName());
          }
          stmt.bindLong(50, _tmpImplementingMechanism.getStartDate());
          stmt.bindLong(51, _tmpImplementingMechanism.getEndDate());
          stmt.bindLong(52, _tmpImplementingMechanism.getExtensionEndDate());
          if (_tmpImplementingMechanism.getAgency() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpImplementingMechanism.getAgency());
          }
          if (_tmpImplementingMechanism.getCycle() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpImplementingMechanism.getCycle());
          }
          final int _tmpMechanismCivilian;
          _tmpMechanismCivilian = _tmpImplementingMechanism.isCivilian() ? 1 : 0;
          stmt.bindLong(55, _tmpMechanismCivilian);
          final int _tmpMechanismActive;
          _tmpMechanismActive = _tmpImplementingMechanism.isActive() ? 1 : 0;
          stmt.bindLong(56, _tmpMechanismActive);
          final EntityCountry _tmpEntityCountry = _tmpImplementingMechanism.getEntityCountry();
          if (_tmpEntityCountry != null) {
            stmt.bindLong(57, _tmpEntityCountry.getKey());
            if (_tmpEntityCountry.getName() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpEntityCountry.getName());
            }
            if (_tmpEntityCountry.getCode() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmpEntityCountry.getCode());
            }
            final int _tmpCountryActive;
            _tmpCountryActive = _tmpEntityCountry.isActive() ? 1 : 0;
            stmt.bindLong(60, _tmpCountryActive);
          } else {
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner = _tmpImplementingMechanism.getEntityImplementingPartner();
          if (_tmpEntityImplementingPartner != null) {
            stmt.bindLong(61, _tmpEntityImplementingPartner.getKey());
            if (_tmpEntityImplementingPartner.getName() == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmpEntityImplementingPartner.getName());
            }
            if (_tmpEntityImplementingPartner.getCode() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmpEntityImplementingPartner.getCode());
            }
            final int _tmpPartnerActive;
            _tmpPartnerActive = _tmpEntityImplementingPartner.isActive() ? 1 : 0;
            stmt.bindLong(64, _tmpPartnerActive);
          } else {
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
          }
        } else {
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
        }
        // These rules mirror the insert for columns 65 to 68. Parameter 69, the WHERE argument,
        // comes after them.
        final EntityAssessorInformation _tmpAssessorInformation = value.getAssessorInformation();
        if (_tmpAssessorInformation != null) {
          if (_tmpAssessorInformation.getTitle() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpAssessorInformation.getTitle());
          }
          if (_tmpAssessorInformation.getName() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpAssessorInformation.getName());
          }
          if (_tmpAssessorInformation.getType() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpAssessorInformation.getType());
          }
          final int _tmpTeamLead;
          _tmpTeamLead = _tmpAssessorInformation.isTeamLead() ? 1 : 0;
          stmt.bindLong(68, _tmpTeamLead);
        } else {
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
        // WHERE clause argument
        if (value.getSynchronizationKey() == null) {
          // This is the WHERE argument, parameter 69, after the 68 SET values. When
          // synchronizationKey is null it binds NULL, and in SQL `synchronizationKey = NULL` is
          // never true. So an entity without a synchronizationKey updates no rows, and no error is
          // raised.
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getSynchronizationKey());
        }
      }
    };
    // SharedSQLiteStatement compiles the query once and reuses it across calls on this database.
    // The SQL text must therefore not depend on call arguments, only on bound parameters.
    this.__preparedStmtOfDeleteEntityAssessment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes a row only when it has the given synchronizationKey and its `key` is 0. A
        // row that already has a nonzero `key` survives even if its synchronizationKey matches. A
        // null argument matches nothing, because `= NULL` is never true.
        final String _query = "DELETE FROM assessments WHERE synchronizationKey = ? and `key` = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEntityAssessmentByIm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes every assessment whose embedded mechanism has the given key. Rows stored
        // without a mechanism have NULL here and are never removed by it.
        final String _query = "DELETE FROM assessments WHERE implementingMechanism_key = ?";
        return _query;
      }
    };
    // This delete takes no parameters, so every call removes all rows marked synchronized, whoever
    // owns them.
    this.__preparedStmtOfDeleteAllSynchronizedAssessments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 'SYNCHRONIZED' must equal the exact string written to synchronizedAssessment
        // at parameter 35. The comparison is case-sensitive, and rows whose value is NULL or any
        // other text are kept.
        final String _query = "DELETE FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED'";
        return _query;
      }
    };
  }

}
