/*
 * Stores and reads assessment rows in the SQLite table assessments through Room. Each
 * EntityAssessment is flattened, together with its embedded user, implementing mechanism (with
 * country and partner) and assessor information, into 68 columns. Inserts, updates matched on
 * synchronizationKey and three shared deletes each run in their own transaction, which commits
 * only if the statement returns without throwing. Whole-row reads rebuild an embedded object only
 * when one of its columns is non-NULL, while column-subset reads fill only the fields they select.
 * Lists travel as text through static codec calls and booleans as 1 or 0, and the
 * synchronizedAssessment text splits rows into 'SYNCHRONIZED' and 'NOT_SYNCHRONIZED' sets.
 */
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect on what any
 * statement does at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntityAssessmentDataProvider_Impl implements EntityAssessmentDataProvider {
  // Database that every statement and query here runs against; it also supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls that wrap each write.
  private final RoomDatabase __db;

  // Holds the 68-column INSERT and the code that binds one entity into it; insertEntityAssessment
  // is its only user in this class.
  private final EntityInsertionAdapter<EntityAssessment> __insertionAdapterOfEntityAssessment;

  // Holds the UPDATE that rewrites all 68 columns of the rows whose synchronizationKey equals the
  // entity's own, and is used only by updateEntityAssessment.
  private final EntityDeletionOrUpdateAdapter<EntityAssessment> __updateAdapterOfEntityAssessment;

  // Shared DELETE used by deleteEntityAssessment; it matches on synchronizationKey and removes a
  // row only when that row's key column is 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityAssessment;

  // Shared DELETE used by deleteEntityAssessmentByIm to remove every row that carries one
  // implementing mechanism key.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityAssessmentByIm;

  // Shared DELETE with no parameters, used by deleteAllSynchronizedAssessments to clear the rows
  // marked 'SYNCHRONIZED'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSynchronizedAssessments;

  // Wires each SQL text to the code that binds its parameters. Nothing is read or written here, so
  // the database is first touched when one of the public methods runs.
  public EntityAssessmentDataProvider_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter in which createQuery supplies the SQL and bind copies one entity into its
    // placeholders; the adapter's insert call combines the two.
    this.__insertionAdapterOfEntityAssessment = new EntityInsertionAdapter<EntityAssessment>(__db) {
      // INSERT OR ABORT makes a constraint violation abort the statement with an exception. In
      // insertEntityAssessment that exception skips setTransactionSuccessful, so the transaction
      // rolls back and no partial row remains. The column order here fixes the parameter numbers
      // used in bind: key is 1, synchronizationKey is 34, user_key is 37,
      // implementingMechanism_key is 47 and assessorInformation_title is 65, and the numbering
      // continues up to 68.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `assessments` (`key`,`createdDate`,`modifiedDate`,`entrySystemDate`,`synchronizedDate`,`firstModificationDate`,`lastModificationDate`,`assessmentTool`,`assessmentLevel`,`assessmentVersion`,`asmtId`,`dataDictionary`,`androidVersion`,`civilian`,`organizationUnits`,`assessmentType`,`entitySets`,`activityTypes`,`technicalAreas`,`beneficiaries`,`requiredOrElective`,`previousAssessment`,`reasons`,`assessmentPointName`,`keyPopulation`,`groupCode`,`groupCodeMessage`,`groupInformation`,`groupCodeStatus`,`groupClosedStatus`,`weakInformation`,`strongInformation`,`recomendationInformation`,`synchronizationKey`,`synchronizedAssessment`,`active`,`user_key`,`user_name`,`user_lastname`,`user_email`,`user_username`,`user_address`,`user_officePhone`,`user_mobilePhone`,`user_active`,`user_userCountry`,`implementingMechanism_key`,`implementingMechanism_code`,`implementingMechanism_name`,`implementingMechanism_startDate`,`implementingMechanism_endDate`,`implementingMechanism_extensionEndDate`,`implementingMechanism_agency`,`implementingMechanism_cycle`,`implementingMechanism_civilian`,`implementingMechanism_active`,`implementingMechanism_country_key`,`implementingMechanism_country_name`,`implementingMechanism_country_code`,`implementingMechanism_country_active`,`implementingMechanism_implementingPartner_key`,`implementingMechanism_implementingPartner_name`,`implementingMechanism_implementingPartner_code`,`implementingMechanism_implementingPartner_active`,`assessorInformation_title`,`assessorInformation_name`,`assessorInformation_type`,`assessorInformation_teamLead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 68 in the column order of the INSERT. Every index is set on every
      // path, either to a value or explicitly to NULL. Inserting or removing a column therefore
      // means shifting every later index by one, both here and in the update binding.
      @Override
      public void bind(SupportSQLiteStatement stmt, EntityAssessment value) {
        // Primitive getters cannot return null, so key and the six dates are bound without a NULL
        // branch; the int key is widened to the long that bindLong takes.
        stmt.bindLong(1, value.getKey());
        // The date fields are stored as 64-bit integers exactly as the entity holds them; neither
        // the write side nor the read side converts them or applies a time zone.
        stmt.bindLong(2, value.getCreatedDate());
        stmt.bindLong(3, value.getModifiedDate());
        stmt.bindLong(4, value.getEntrySystemDate());
        stmt.bindLong(5, value.getSynchronizedDate());
        stmt.bindLong(6, value.getFirstModificationDate());
        stmt.bindLong(7, value.getLastModificationDate());
        // Nullable text columns need this branch because bindString does not accept null. A null
        // tool becomes SQL NULL and reads back as null through getString.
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
        // asmtId is bound as plain text like the other string fields; nothing in this class checks
        // it for uniqueness or format.
        if (value.getAsmtId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAsmtId());
        }
        // dataDictionary is an int in the entity and is stored as an integer; the readers bring it
        // back with getInt, and a NULL would read as 0.
        stmt.bindLong(12, value.getDataDictionary());
        if (value.getAndroidVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAndroidVersion());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers invert this with
        // getInt(...) != 0, so a stored 1 gives true and 0 gives false. A NULL is read as 0 and
        // therefore also gives false.
        final int _tmpCivilian;
        _tmpCivilian = value.isCivilian() ? 1 : 0;
        stmt.bindLong(14, _tmpCivilian);
        // The organization-unit list is turned into a single text value by its codec, and a null
        // codec result sets the column to NULL. Every reader passes the stored text back through
        // CodecEntityAssessmentOrganizationUnit.fromString.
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
        // Entity sets use a different codec, with coder and decoder methods. The readers call
        // CodecEntitySet.decoder on this column, so the two methods must stay in step.
        final String _tmpEntitySets = CodecEntitySet.coder(value.getEntitySets());
        if (_tmpEntitySets == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpEntitySets);
        }
        // Five list fields share the option-filter codec: activity types, technical areas,
        // beneficiaries, required-or-elective and reasons. Each is encoded separately into its own
        // column.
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
        // previousAssessment sits between two codec-encoded columns but is plain text, so it gets
        // the ordinary null-or-string branch.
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
        // The key-population flag follows the same 1/0 rule as civilian, even though its getter is
        // named getKeyPopulation rather than with an is prefix.
        final int _tmpKeyPopulation;
        _tmpKeyPopulation = value.getKeyPopulation() ? 1 : 0;
        stmt.bindLong(25, _tmpKeyPopulation);
        // The five group fields (code, message, information, code status, closed status) are
        // free-text columns 26 to 30, each holding either a string or NULL.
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
        // weakInformation, strongInformation and recomendationInformation are stored as text in
        // columns 31 to 33; nothing here bounds their length.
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
        // synchronizationKey lands at index 34. The update adapter uses this same value both as a
        // new column value and as its WHERE match, and deleteEntityAssessment also matches on this
        // column.
        if (value.getSynchronizationKey() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSynchronizationKey());
        }
        // synchronizedAssessment is read from a public field rather than through a getter. Reads
        // and one delete compare it with the literals 'SYNCHRONIZED' and 'NOT_SYNCHRONIZED'. A row
        // stored with any other text, or NULL, is returned only by getEntityAssessments,
        // getEntityAssessmentByKey and getEntityAssessmentsForOptionsCoversheet.
        if (value.synchronizedAssessment == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.synchronizedAssessment);
        }
        // The assessment's own active flag is stored as 1 or 0 in column 36, separate from the
        // active columns of the user, mechanism, country and partner.
        final int _tmpActive;
        _tmpActive = value.isActive() ? 1 : 0;
        stmt.bindLong(36, _tmpActive);
        // The user is embedded in columns 37 to 46. The getter is called once and the local
        // reused, so all ten columns come from the same object.
        final EntityUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          // When a user is present its key is always bound as a number, so user_key is never NULL
          // for that row. The readers then see at least one non-NULL user column and rebuild the
          // user even if every other user field was null. For example, a user written with key 12
          // and nothing else reads back as a user with key 12 and null strings.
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
          // The user's active value is a String and is stored as text, unlike the assessment,
          // mechanism, country and partner flags, which are stored as 1 or 0. Readers bring it
          // back with getString.
          if (_tmpUser.getActive() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpUser.getActive());
          }
          // The user's country list is encoded into one text value by CodecEntityUserCountry, and
          // a null encoding is stored as NULL.
          final String _tmpUserCountry = CodecEntityUserCountry.fromArrayList(_tmpUser.getUserCountry());
          if (_tmpUserCountry == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpUserCountry);
          }
        } else {
          // A missing user writes NULL into all ten user columns. The readers treat that all-NULL
          // pattern as the signal to leave the user null, so a null user round-trips as null.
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
        // The implementing mechanism occupies columns 47 to 64: ten of its own, then four for its
        // country and four for its partner.
        final EntityImplementingMechanism _tmpImplementingMechanism = value.getImplementingMechanism();
        if (_tmpImplementingMechanism != null) {
          // As with the user, a present mechanism always has its key bound, so
          // implementingMechanism_key is non-NULL and the reader rebuilds a mechanism object for
          // the row.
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
          // Start, end and extension end dates are primitive longs on the mechanism and are bound
          // directly into columns 50 to 52.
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
          // The mechanism's civilian and active flags go into columns 55 and 56 as 1 or 0, using
          // the same encoding as the assessment-level flags.
          final int _tmpMechanismCivilian;
          _tmpMechanismCivilian = _tmpImplementingMechanism.isCivilian() ? 1 : 0;
          stmt.bindLong(55, _tmpMechanismCivilian);
          final int _tmpMechanismActive;
          _tmpMechanismActive = _tmpImplementingMechanism.isActive() ? 1 : 0;
          stmt.bindLong(56, _tmpMechanismActive);
          // The country is nested inside the mechanism and can only be reached through it; its
          // four columns are 57 to 60.
          final EntityCountry _tmpEntityCountry = _tmpImplementingMechanism.getEntityCountry();
          if (_tmpEntityCountry != null) {
            // A present country always has its key bound at 57. The reader's country test then
            // sees a non-NULL column and recreates the country.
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
            // A mechanism without a country writes NULL into columns 57 to 60. On read the
            // mechanism itself is still rebuilt, because its own key column is non-NULL, and only
            // its country comes back null.
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
          }
          // The partner, also nested in the mechanism, fills columns 61 to 64 with the same key,
          // name, code and active layout as the country.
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
            // A missing partner produces four NULLs, which the reader turns back into a null
            // partner while keeping the mechanism.
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
          }
        } else {
          // With no mechanism, all eighteen columns from 47 to 64 are NULL, including the country
          // and partner slots, because neither can exist without the mechanism that carries them.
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
        // Assessor information has no key column; it uses columns 65 to 68. When the object is
        // present, teamLead is always bound as 1 or 0, so a present assessor reads back non-null
        // even if title, name and type were null.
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
          // No assessor means four NULLs, the all-NULL pattern that the readers map back to a null
          // assessor.
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
      }
    };
    // The update adapter reuses the insertion adapter's binding layout for indices 1 to 68 and
    // adds index 69 for the WHERE clause.
    this.__updateAdapterOfEntityAssessment = new EntityDeletionOrUpdateAdapter<EntityAssessment>(__db) {
      // UPDATE OR ABORT rewrites every column, including key itself, in each row whose
      // synchronizationKey equals the bound value. If two rows share that value, both are
      // overwritten. If none match, nothing changes and no error is raised. A null
      // synchronizationKey binds NULL, and because NULL = NULL is not true in SQL, no row is
      // updated.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `assessments` SET `key` = ?,`createdDate` = ?,`modifiedDate` = ?,`entrySystemDate` = ?,`synchronizedDate` = ?,`firstModificationDate` = ?,`lastModificationDate` = ?,`assessmentTool` = ?,`assessmentLevel` = ?,`assessmentVersion` = ?,`asmtId` = ?,`dataDictionary` = ?,`androidVersion` = ?,`civilian` = ?,`organizationUnits` = ?,`assessmentType` = ?,`entitySets` = ?,`activityTypes` = ?,`technicalAreas` = ?,`beneficiaries` = ?,`requiredOrElective` = ?,`previousAssessment` = ?,`reasons` = ?,`assessmentPointName` = ?,`keyPopulation` = ?,`groupCode` = ?,`groupCodeMessage` = ?,`groupInformation` = ?,`groupCodeStatus` = ?,`groupClosedStatus` = ?,`weakInformation` = ?,`strongInformation` = ?,`recomendationInformation` = ?,`synchronizationKey` = ?,`synchronizedAssessment` = ?,`active` = ?,`user_key` = ?,`user_name` = ?,`user_lastname` = ?,`user_email` = ?,`user_username` = ?,`user_address` = ?,`user_officePhone` = ?,`user_mobilePhone` = ?,`user_active` = ?,`user_userCountry` = ?,`implementingMechanism_key` = ?,`implementingMechanism_code` = ?,`implementingMechanism_name` = ?,`implementingMechanism_startDate` = ?,`implementingMechanism_endDate` = ?,`implementingMechanism_extensionEndDate` = ?,`implementingMechanism_agency` = ?,`implementingMechanism_cycle` = ?,`implementingMechanism_civilian` = ?,`implementingMechanism_active` = ?,`implementingMechanism_country_key` = ?,`implementingMechanism_country_name` = ?,`implementingMechanism_country_code` = ?,`implementingMechanism_country_active` = ?,`implementingMechanism_implementingPartner_key` = ?,`implementingMechanism_implementingPartner_name` = ?,`implementingMechanism_implementingPartner_code` = ?,`implementingMechanism_implementingPartner_active` = ?,`assessorInformation_title` = ?,`assessorInformation_name` = ?,`assessorInformation_type` = ?,`assessorInformation_teamLead` = ? WHERE `synchronizationKey` = ?";
      }

      // Indices 1 to 68 must stay identical to the insertion binding, because both statements list
      // the columns in the same order; a change to one list has to be repeated in the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, EntityAssessment value) {
        // key is part of the SET list, so an update can change a row's key value while the row is
        // still located through synchronizationKey.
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
        // The organization units are re-encoded on every update, so the stored text always
        // reflects the entity's current list and is never merged with what was stored before.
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
        // As on insert, reasons pass through the option-filter codec, and a null encoding clears
        // the stored column to NULL.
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
        // Index 34 and index 69 both come from getSynchronizationKey, so the SET clause writes
        // back the same value it matched on. This update can therefore never change a row's
        // synchronizationKey.
        if (value.getSynchronizationKey() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSynchronizationKey());
        }
        // The synchronization state is rewritten from the entity on every update. An entity marked
        // 'SYNCHRONIZED' before updateEntityAssessment is called therefore moves from the pending
        // reads to the synchronized ones.
        if (value.synchronizedAssessment == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.synchronizedAssessment);
        }
        final int _tmpActive;
        _tmpActive = value.isActive() ? 1 : 0;
        stmt.bindLong(36, _tmpActive);
        // A null user on update clears all ten user columns to NULL, so the stored user is dropped
        // rather than left as it was.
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
        // A null mechanism likewise clears columns 47 to 64. After that, the ...ByIm reads and
        // deleteEntityAssessmentByIm, which filter on implementingMechanism_key, no longer match
        // the row.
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
        // Assessor information follows the same all-or-nothing rule on update: a present assessor
        // writes four values and an absent one writes four NULLs.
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
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getSynchronizationKey());
        }
      }
    };
    // Shared statement for deleteEntityAssessment; its single parameter is the synchronization key
    // text, not the numeric key column.
    this.__preparedStmtOfDeleteEntityAssessment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: synchronizationKey must match and key must be 0. Given rows
        // ('abc', key 0) and ('abc', key 15), only the first is deleted, and the row with key 15
        // survives this call.
        final String _query = "DELETE FROM assessments WHERE synchronizationKey = ? and `key` = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEntityAssessmentByIm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose mechanism key equals the argument, whatever its synchronization
        // state. Rows written with no mechanism have a NULL key and are never matched.
        final String _query = "DELETE FROM assessments WHERE implementingMechanism_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSynchronizedAssessments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal comparison leaves in place rows marked 'NOT_SYNCHRONIZED' and rows holding
        // any other value or NULL.
        final String _query = "DELETE FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED'";
        return _query;
      }
    };
  }

  @Override
  public void insertEntityAssessment(final EntityAssessment assessment) {
    // Room checks that this blocking call is not made from inside a suspending transaction and
    // throws if it is; the check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, so a failure leaves the table as it was.
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter's bind method and executes the INSERT OR
      // ABORT once.
      __insertionAdapterOfEntityAssessment.insert(assessment);
      // Reached only if the insert did not throw; without this call, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise. Any exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Writes every column of the stored row that is found through the entity's synchronizationKey,
  // in a single transaction.
  @Override
  public void updateEntityAssessment(final EntityAssessment assessment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the value is discarded, so the caller
      // cannot tell whether any row matched. An entity whose synchronizationKey is not yet in the
      // table is not stored by this call.
      __updateAdapterOfEntityAssessment.handle(assessment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by synchronization key, limited to rows whose key column is 0. The parameter named key
  // holds the synchronization key text.
  @Override
  public void deleteEntityAssessment(final String key) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which must be handed back with release; the finally
    // block below does that.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityAssessment.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, which never equals any stored value, so nothing is deleted.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // Binding happens before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. The count is ignored, so deleting
      // a key that does not exist is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and runs even on failure, so the shared statement is
      // always returned for the next caller.
      __preparedStmtOfDeleteEntityAssessment.release(_stmt);
    }
  }

  // Removes every assessment row tied to one implementing mechanism key, whether synchronized or
  // not.
  @Override
  public void deleteEntityAssessmentByIm(final int implementingMechanismKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityAssessmentByIm.acquire();
    int _argIndex = 1;
    // The int argument is widened to long for binding; a key with no rows deletes nothing and
    // raises no error.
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

  // Clears the synchronized rows with one statement in one transaction. It takes no arguments, so
  // nothing is bound between acquire and execution.
  @Override
  public void deleteAllSynchronizedAssessments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSynchronizedAssessments.acquire();
    __db.beginTransaction();
    try {
      // The removed-row count is dropped here as well; calling this on a table with no
      // synchronized rows simply commits an empty transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSynchronizedAssessments.release(_stmt);
    }
  }

  // Returns the row whose key column equals key, fully rebuilt with its embedded objects, or null
  // when no row matches.
  @Override
  public EntityAssessment getEntityAssessmentByKey(final int key) {
    // key is backquoted so that the SQL parser reads it as the column name.
    final String _sql = "SELECT * FROM assessments WHERE `key` = ?";
    // Takes a pooled query object sized for one argument; it is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction. false means the cursor is used directly
    // rather than copied, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before any row is read. getColumnIndexOrThrow throws
      // IllegalArgumentException if a named column is missing from the result, so the table must
      // contain all 68 of these names.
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
      // The ten user column indices are resolved here; the null test below needs every one of
      // them.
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
      // The eighteen mechanism indices include the country and partner columns, because the
      // mechanism's own null test spans all of them.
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
      // The four assessor columns come last; unlike the other embedded groups, none of them is a
      // key.
      final int _cursorIndexOfAssessorInformationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfAssessorInformationName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfAssessorInformationType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfAssessorInformationTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      final EntityAssessment _result;
      // An empty result makes moveToFirst return false, and the method returns null. If several
      // rows shared the key, only the first would be read.
      if (_cursor.moveToFirst()) {
        final EntityUser _tmpUser;
        // The user is left null only when all ten user columns are NULL. If even one is set, for
        // example user_email alone, a user is built and the other text fields get null. user_key,
        // read with getInt, becomes 0 in that case.
        if (!(_cursor.isNull(_cursorIndexOfUserKey) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfUserLastname) && _cursor.isNull(_cursorIndexOfUserEmail) && _cursor.isNull(_cursorIndexOfUserUsername) && _cursor.isNull(_cursorIndexOfUserAddress) && _cursor.isNull(_cursorIndexOfUserOfficePhone) && _cursor.isNull(_cursorIndexOfUserMobilePhone) && _cursor.isNull(_cursorIndexOfUserActive) && _cursor.isNull(_cursorIndexOfUserUserCountry))) {
          _tmpUser = new EntityUser();
          _tmpUser.setKey(_cursor.getInt(_cursorIndexOfUserKey));
          _tmpUser.setName(_cursor.getString(_cursorIndexOfUserName));
          _tmpUser.setLastname(_cursor.getString(_cursorIndexOfUserLastname));
          _tmpUser.setEmail(_cursor.getString(_cursorIndexOfUserEmail));
          _tmpUser.setUsername(_cursor.getString(_cursorIndexOfUserUsername));
          _tmpUser.setAddress(_cursor.getString(_cursorIndexOfUserAddress));
          _tmpUser.setOfficePhone(_cursor.getString(_cursorIndexOfUserOfficePhone));
          _tmpUser.setMobilePhone(_cursor.getString(_cursorIndexOfUserMobilePhone));
          // user_active is read back as text, matching how it was bound.
          _tmpUser.setActive(_cursor.getString(_cursorIndexOfUserActive));
          // The stored country text is decoded by the same codec that encoded it on write.
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_cursor.getString(_cursorIndexOfUserUserCountry)));
        } else {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // The mechanism test covers its own ten columns plus the eight country and partner
        // columns. A row with only a country name set therefore still yields a mechanism with key
        // 0, null code and name, and zero dates, carrying that country.
        if (!(_cursor.isNull(_cursorIndexOfImplementingMechanismKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismName) && _cursor.isNull(_cursorIndexOfImplementingMechanismStartDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismExtensionEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismAgency) && _cursor.isNull(_cursorIndexOfImplementingMechanismCycle) && _cursor.isNull(_cursorIndexOfImplementingMechanismCivilian) && _cursor.isNull(_cursorIndexOfImplementingMechanismActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
          final EntityCountry _tmpImplementingMechanismCountry;
          // The country gets its own four-column test, so a mechanism can come back with a null
          // country.
          if (!(_cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive))) {
            _tmpImplementingMechanismCountry = new EntityCountry();
            _tmpImplementingMechanismCountry.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismCountryKey));
            _tmpImplementingMechanismCountry.setName(_cursor.getString(_cursorIndexOfImplementingMechanismCountryName));
            _tmpImplementingMechanismCountry.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCountryCode));
            final boolean _tmp;
            // A NULL country_active reads as 0 and becomes false; any non-zero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfImplementingMechanismCountryActive) != 0;
            _tmpImplementingMechanismCountry.setActive(_tmp);
          } else {
            _tmpImplementingMechanismCountry = null;
          }
          final EntityImplementingPartner _tmpImplementingMechanismImplementingPartner;
          // The partner follows the same rule: four columns, and the partner is null only when all
          // four are NULL.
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
          // The mechanism is created after its country and partner so that both can be attached
          // before the mechanism is handed to the assessment.
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          _tmpImplementingMechanism.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismKey));
          _tmpImplementingMechanism.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCode));
          _tmpImplementingMechanism.setName(_cursor.getString(_cursorIndexOfImplementingMechanismName));
          // getLong returns 0 for a NULL date, so a mechanism rebuilt from a partly filled row has
          // 0 in any missing date.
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
        // Once a row exists, the assessment itself is always created; its embedded objects are
        // attached at the end.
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
        // Each list column is decoded by the codec that wrote it; what a NULL column turns into
        // depends on that codec's fromString or decoder.
        _result.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _result.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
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
        // synchronizedAssessment is assigned as a public field, mirroring how it is read during
        // binding.
        _result.synchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        final boolean _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmp_7);
        // The three embedded objects built above are attached here, and any of them may be null.
        _result.setUser(_tmpUser);
        _result.setImplementingMechanism(_tmpImplementingMechanism);
        _result.setAssessorInformation(_tmpAssessorInformation);
      } else {
        _result = null;
      }
      // The returned object holds only values copied out of the cursor, so it stays usable after
      // the cursor is closed below.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getEntityAssessmentByKey but also requires synchronizedAssessment = 'SYNCHRONIZED'.
  // If the row with key 7 is marked 'NOT_SYNCHRONIZED', this returns null for 7 even though
  // getEntityAssessmentByKey(7) finds it. Despite the plural name, it returns at most one entity.
  @Override
  public EntityAssessment getSynchronizedEntityAssessmentsByKey(int key) {
    // Both conditions must hold: the key must equal the argument and the status must equal the
    // literal.
    final String _sql = "SELECT * FROM assessments WHERE `key` = ? AND synchronizedAssessment = 'SYNCHRONIZED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Numbered suffixes tell apart repeated field names across the embedded objects: _Key_1 is
      // user_key, _Key_2 the mechanism key, _Key_3 the country key and _Key_4 the partner key. The
      // suffixes differ in getPendingEntityAssessments, so check the column name string before
      // reusing an index.
      final int _cursorIndexOfKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
      // _Name is the user's name, _Name_1 the mechanism's, _Name_2 the country's, _Name_3 the
      // partner's and _Name_4 the assessor's.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "user_address");
      final int _cursorIndexOfOfficePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_officePhone");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mobilePhone");
      // Active indices follow the same pattern: _Active_1 is the user's, _Active_2 the
      // mechanism's, _Active_3 the country's and _Active_4 the partner's. The unsuffixed
      // _cursorIndexOfActive is the assessment's own flag.
      final int _cursorIndexOfActive_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_active");
      final int _cursorIndexOfUserCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "user_userCountry");
      final int _cursorIndexOfKey_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_key");
      // _Code is the mechanism's code, _Code_1 the country's and _Code_2 the partner's.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_endDate");
      final int _cursorIndexOfExtensionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_extensionEndDate");
      final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_agency");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_cycle");
      // _Civilian_1 is the mechanism's civilian flag; the unsuffixed civilian index belongs to the
      // assessment.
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
      // With no matching synchronized row, moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        final EntityUser _tmpUser;
        // The branches are ordered the other way round from getEntityAssessmentByKey (all NULL
        // gives null, otherwise build), but the rule is the same.
        if (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfOfficePhone) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfUserCountry)) {
          _tmpUser = null;
        } else {
          _tmpUser = new EntityUser();
          final int _tmpKey;
          // A NULL user_key next to another non-NULL user column reads as key 0 here.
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
          // _tmpActive holds the user's text active value, not a boolean.
          final String _tmpActive;
          _tmpActive = _cursor.getString(_cursorIndexOfActive_1);
          _tmpUser.setActive(_tmpActive);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfUserCountry);
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_tmp));
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // All eighteen mechanism, country and partner columns must be NULL for the mechanism to
        // stay null.
        if (_cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfExtensionEndDate) && _cursor.isNull(_cursorIndexOfAgency) && _cursor.isNull(_cursorIndexOfCycle) && _cursor.isNull(_cursorIndexOfCivilian_1) && _cursor.isNull(_cursorIndexOfActive_2) && _cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3) && _cursor.isNull(_cursorIndexOfKey_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4)) {
          _tmpImplementingMechanism = null;
        } else {
          final EntityCountry _tmpCountry;
          // A mechanism without a country stored gets a null country here, while its own fields
          // are still read below.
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
            _tmpActive_5 = _tmp_1 != 0;
            _tmpCountry.setActive(_tmpActive_5);
          }
          final EntityImplementingPartner _tmpImplementingPartner;
          // The same four-column test applies to the partner, so a mechanism may carry a country
          // but no partner, or the reverse.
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
          // The mechanism's key is read with getInt; it was always bound when the mechanism
          // existed, so its value survives the round trip.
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
        // The assessor stays null only if title, name, type and teamLead are all NULL, which is
        // exactly what the binding writes for a null assessor.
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
          // A NULL teamLead, which can occur only if the row was written by other code, reads as 0
          // and gives false.
          _tmp_5 = _cursor.getInt(_cursorIndexOfTeamLead);
          _tmpTeamLead = _tmp_5 != 0;
          _tmpAssessorInformation.setTeamLead(_tmpTeamLead);
        }
        // The assessment's own fields are read after the embedded objects; the order only matters
        // for readability, since every value comes from the same cursor row.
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
        _tmpDataDictionary = _cursor.getInt(_cursorIndexOfDataDictionary);
        _result.setDataDictionary(_tmpDataDictionary);
        final String _tmpAndroidVersion;
        _tmpAndroidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
        _result.setAndroidVersion(_tmpAndroidVersion);
        final boolean _tmpCivilian_1;
        final int _tmp_6;
        // The assessment-level civilian flag comes from the unsuffixed index, not from
        // _Civilian_1, which is the mechanism's.
        _tmp_6 = _cursor.getInt(_cursorIndexOfCivilian);
        _tmpCivilian_1 = _tmp_6 != 0;
        _result.setCivilian(_tmpCivilian_1);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfOrganizationUnits);
        _result.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_tmp_7));
        final String _tmpAssessmentType;
        _tmpAssessmentType = _cursor.getString(_cursorIndexOfAssessmentType);
        _result.setAssessmentType(_tmpAssessmentType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEntitySets);
        // Entity sets pass through CodecEntitySet.decoder, the counterpart of the coder call used
        // when binding.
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
        // keyPopulation is read back with the same != 0 test, giving the boolean passed to
        // setKeyPopulation.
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
        // The synchronization state text is copied into the public field unchanged; for rows
        // returned by this query it equals 'SYNCHRONIZED'.
        _result.synchronizedAssessment = _tmpSynchronizedAssessment;
        final boolean _tmpActive_8;
        final int _tmp_15;
        // The assessment's active flag comes from the unsuffixed index; NULL reads as false.
        _tmp_15 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive_8 = _tmp_15 != 0;
        _result.setActive(_tmpActive_8);
        _result.setUser(_tmpUser);
        _result.setImplementingMechanism(_tmpImplementingMechanism);
        _result.setAssessorInformation(_tmpAssessorInformation);
      } else {
        _result = null;
      }
      // result is either null or a fully populated entity, never a partly built one, because
      // building happens only after moveToFirst succeeds.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored assessment in any synchronization state, fully rebuilt; the list is
  // empty, never null, when the table has no rows.
  @Override
  public List<EntityAssessment> getEntityAssessments() {
    // Without ORDER BY, SQLite may return rows in any order, so a caller that needs an order has
    // to sort the list itself.
    final String _sql = "SELECT * FROM assessments";
    // Zero arguments: the query object is acquired only to carry the fixed SQL and is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is sized from the cursor's row count, so it does not need to grow while the rows
      // are added.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop once
      // the rows run out. Each pass builds a new, independent entity.
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final EntityUser _tmpUser;
        // The user gets the same all-NULL test as in the single-row readers; here the index names
        // spell out each user column instead of using numbered suffixes.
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
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_cursor.getString(_cursorIndexOfUserUserCountry)));
        } else {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // The eighteen-column test again covers the mechanism together with its country and
        // partner.
        if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismName) && _cursor.isNull(_cursorIndexOfImplementingMechanismStartDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismExtensionEndDate) && _cursor.isNull(_cursorIndexOfImplementingMechanismAgency) && _cursor.isNull(_cursorIndexOfImplementingMechanismCycle) && _cursor.isNull(_cursorIndexOfImplementingMechanismCivilian) && _cursor.isNull(_cursorIndexOfImplementingMechanismActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
          final EntityCountry _tmpEntityCountry;
          if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismCountryKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryName) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismCountryActive))) {
            _tmpEntityCountry = new EntityCountry();
            _tmpEntityCountry.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismCountryKey));
            _tmpEntityCountry.setName(_cursor.getString(_cursorIndexOfImplementingMechanismCountryName));
            _tmpEntityCountry.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCountryCode));
            // The country's active flag is converted inline with != 0, so NULL becomes false.
            _tmpEntityCountry.setActive(_cursor.getInt(_cursorIndexOfImplementingMechanismCountryActive) != 0);
          } else {
            _tmpEntityCountry = null;
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner;
          if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerKey) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerCode) && _cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerActive))) {
            _tmpEntityImplementingPartner = new EntityImplementingPartner();
            _tmpEntityImplementingPartner.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismImplementingPartnerKey));
            _tmpEntityImplementingPartner.setName(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerName));
            _tmpEntityImplementingPartner.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerCode));
            _tmpEntityImplementingPartner.setActive(_cursor.getInt(_cursorIndexOfImplementingMechanismImplementingPartnerActive) != 0);
          } else {
            _tmpEntityImplementingPartner = null;
          }
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          _tmpImplementingMechanism.setKey(_cursor.getInt(_cursorIndexOfImplementingMechanismKey));
          _tmpImplementingMechanism.setCode(_cursor.getString(_cursorIndexOfImplementingMechanismCode));
          _tmpImplementingMechanism.setName(_cursor.getString(_cursorIndexOfImplementingMechanismName));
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
        // The assessor object is created whenever any one of its four columns holds a value.
        if (! (_cursor.isNull(_cursorIndexOfAssessorInformationTitle) && _cursor.isNull(_cursorIndexOfAssessorInformationName) && _cursor.isNull(_cursorIndexOfAssessorInformationType) && _cursor.isNull(_cursorIndexOfAssessorInformationTeamLead))) {
          _tmpAssessorInformation = new EntityAssessorInformation();
          _tmpAssessorInformation.setTitle(_cursor.getString(_cursorIndexOfAssessorInformationTitle));
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfAssessorInformationName));
          _tmpAssessorInformation.setType(_cursor.getString(_cursorIndexOfAssessorInformationType));
          // teamLead is converted inline; 0 or NULL gives false.
          _tmpAssessorInformation.setTeamLead(_cursor.getInt(_cursorIndexOfAssessorInformationTeamLead) != 0);
        } else {
          _tmpAssessorInformation = null;
        }
        _item = new EntityAssessment();
        // The synchronization key local is declared ahead of the other fields and filled after the
        // recomendationInformation text, just before it is passed to setSynchronizationKey.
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
        // Organization units are decoded per row, so every entity gets its own decoded list.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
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
        // The explicit NULL check gives the same value as a plain getString, which already yields
        // null for a NULL column; the other readers in this class use the plain call.
        if (_cursor.isNull(_cursorIndexOfSynchronizationKey)) {
          _tmpSynchronizationKey = null;
        } else {
          _tmpSynchronizationKey = _cursor.getString(_cursorIndexOfSynchronizationKey);
        }
        _item.setSynchronizationKey(_tmpSynchronizationKey);
        // The synchronization state is copied into the public field for every row, because this
        // query does not filter on it.
        _item.synchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmp_5);
        // The embedded objects attached here belong to this row alone; nothing is shared between
        // entities in the list.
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

  // Returns the rows marked 'NOT_SYNCHRONIZED', fully rebuilt, most recently modified first.
  @Override
  public List<EntityAssessment> getPendingEntityAssessments() {
    // Unlike the other list reads, which order by createdDate, this one sorts on modifiedDate
    // descending. Rows with modifiedDate 200, 150 and 300 come back in the order 300, 200, 150.
    final String _sql = "SELECT * FROM assessments WHERE synchronizedAssessment = 'NOT_SYNCHRONIZED' ORDER BY modifiedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Index names here differ from getSynchronizedEntityAssessmentsByKey: the user key is
      // _cursorIndexOfUserKey, _Key_1 is the mechanism key, _Key_2 the country key and _Key_3 the
      // partner key.
      final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_username");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "user_address");
      final int _cursorIndexOfOfficePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_officePhone");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mobilePhone");
      // The active suffixes match the other methods (_Active_1 user, _Active_2 mechanism,
      // _Active_3 country, _Active_4 partner); only the key suffixes shift.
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
      final int _cursorIndexOfKey_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_key");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_name");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_code");
      final int _cursorIndexOfActive_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_country_active");
      final int _cursorIndexOfKey_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_key");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_name");
      final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_code");
      final int _cursorIndexOfActive_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_active");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      // Each row yields one entity; with no pending rows the loop body never runs and the empty
      // list is returned.
      while (_cursor.moveToNext()) {
        final EntityUser _tmpUser;
        // The user stays null only when all ten of its columns are NULL.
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
          // The user country text is decoded per row by CodecEntityUserCountry.fromString.
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_tmp));
        }  else  {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // Here _Key_1 is the mechanism key, because of the shifted suffixes in this method.
        if (! (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfExtensionEndDate) && _cursor.isNull(_cursorIndexOfAgency) && _cursor.isNull(_cursorIndexOfCycle) && _cursor.isNull(_cursorIndexOfCivilian_1) && _cursor.isNull(_cursorIndexOfActive_2) && _cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3) && _cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4))) {
          final EntityCountry _tmpEntityCountry;
          // The country test uses _Key_2, which in this method is
          // implementingMechanism_country_key.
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
            _tmpActive_1 = _tmp_1 != 0;
            // The country's active flag is 1 or 0 on disk and becomes true or false here.
            _tmpEntityCountry.setActive(_tmpActive_1);
          }  else  {
            _tmpEntityCountry = null;
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner;
          // The partner test uses _Key_3, the partner key in this method's numbering.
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
            // The partner's active flag uses the same != 0 conversion as the country's.
            _tmpEntityImplementingPartner.setActive(_tmpActive_2);
          }  else  {
            _tmpEntityImplementingPartner = null;
          }
          // The mechanism takes its key from _Key_1 in this method, the implementingMechanism_key
          // column.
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
          _tmpImplementingMechanism.setEntityCountry(_tmpEntityCountry);
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpEntityImplementingPartner);
        }  else  {
          _tmpImplementingMechanism = null;
        }
        final EntityAssessorInformation _tmpAssessorInformation;
        // Assessor title, name, type and teamLead decide together whether the assessor exists.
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
        // _item is declared only after the embedded objects are built, so nothing is attached to
        // the entity until all three are ready.
        final EntityAssessment _item;
        _item = new EntityAssessment();
        final int _tmpKey_4;
        // The assessment key is the unsuffixed key index, distinct from every embedded key above.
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
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCivilian);
        _tmpCivilian_1 = _tmp_6 != 0;
        _item.setCivilian(_tmpCivilian_1);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfOrganizationUnits);
        // Organization units are decoded with the same codec as in every other reader.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_tmp_7));
        final String _tmpAssessmentType;
        _tmpAssessmentType = _cursor.getString(_cursorIndexOfAssessmentType);
        _item.setAssessmentType(_tmpAssessmentType);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEntitySets);
        _item.setEntitySets(CodecEntitySet.decoder(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfActivityTypes);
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
        // The synchronization key is read with a plain getString, so NULL gives null.
        _item.setSynchronizationKey(_tmpSynchronizationKey);
        // For every row returned here the public field holds 'NOT_SYNCHRONIZED', the value the
        // query filters on.
        _item.synchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        final boolean _tmpActive_4;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive_4 = _tmp_15 != 0;
        // The assessment's own active flag, NULL read as false.
        _item.setActive(_tmpActive_4);
        _item.setUser(_tmpUser);
        _item.setImplementingMechanism(_tmpImplementingMechanism);
        _item.setAssessorInformation(_tmpAssessorInformation);
        _result.add(_item);
      }
      // The list keeps the modifiedDate DESC order produced by the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the assessments marked as synchronized, newest first, together with their
   * embedded user, implementing mechanism (with country and partner) and assessor information.
   */
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessments() {
    // Ties in createdDate come back in no guaranteed order, and rows whose status is not exactly
    // the literal are left out.
    final String _sql = "SELECT * FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Index suffixes here follow getSynchronizedEntityAssessmentsByKey: _Key_1 user, _Key_2
      // mechanism, _Key_3 country, _Key_4 partner.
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
      // The list is pre-sized to the number of synchronized rows.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final EntityUser _tmpUser;
        // The user is null only when all ten user columns are NULL; a user_key alone is enough to
        // rebuild it.
        if (! (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfOfficePhone) && _cursor.isNull(_cursorIndexOfMobilePhone) && _cursor.isNull(_cursorIndexOfActive_1) && _cursor.isNull(_cursorIndexOfUserCountry))) {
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
          // The user's country list is decoded inline, without a separate local.
          _tmpUser.setUserCountry(CodecEntityUserCountry.fromString(_cursor.getString(_cursorIndexOfUserCountry)));
        }  else  {
          _tmpUser = null;
        }
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // The mechanism is rebuilt if any of its eighteen columns, its own or those of its country
        // and partner, is non-NULL.
        if (! (_cursor.isNull(_cursorIndexOfKey_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfExtensionEndDate) && _cursor.isNull(_cursorIndexOfAgency) && _cursor.isNull(_cursorIndexOfCycle) && _cursor.isNull(_cursorIndexOfCivilian_1) && _cursor.isNull(_cursorIndexOfActive_2) && _cursor.isNull(_cursorIndexOfKey_3) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfActive_3) && _cursor.isNull(_cursorIndexOfKey_4) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfActive_4))) {
          final EntityCountry _tmpEntityCountry;
          // The country is tested on _Key_3, _Name_2, _Code_1 and _Active_3, the four country
          // columns in this method's numbering.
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
            // The local named _tmp here holds the country's active integer, not a user value; the
            // local names are reused with different meanings across methods.
            _tmp = _cursor.getInt(_cursorIndexOfActive_3);
            _tmpActive_1 = _tmp != 0;
            _tmpEntityCountry.setActive(_tmpActive_1);
          }  else  {
            _tmpEntityCountry = null;
          }
          final EntityImplementingPartner _tmpEntityImplementingPartner;
          // The partner is tested on _Key_4, _Name_3, _Code_2 and _Active_4.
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
          // The mechanism's own fields are read after its country and partner exist, and those two
          // are attached at the end of this branch.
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
        // The assessor follows the same four-column all-NULL test as in the other full readers.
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
        // A new entity is created per row, so each list element is independent of the others.
        _item = new EntityAssessment();
        final int _tmpKey_4;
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
        // Organization units are decoded inline rather than through a temporary.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        final String _tmpAssessmentType;
        _tmpAssessmentType = _cursor.getString(_cursorIndexOfAssessmentType);
        _item.setAssessmentType(_tmpAssessmentType);
        // Entity sets use CodecEntitySet.decoder, matching the coder call used on write.
        _item.setEntitySets(CodecEntitySet.decoder(_cursor.getString(_cursorIndexOfEntitySets)));
        _item.setActivityTypes(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfActivityTypes)));
        _item.setTechnicalAreas(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfTechnicalAreas)));
        _item.setBeneficiaries(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfBeneficiaries)));
        _item.setRequiredOrElective(CodecEntityOptionFilter.fromString(_cursor.getString(_cursorIndexOfRequiredOrElective)));
        final String _tmpPreviousAssessment;
        _tmpPreviousAssessment = _cursor.getString(_cursorIndexOfPreviousAssessment);
        _item.setPreviousAssessment(_tmpPreviousAssessment);
        // Reasons use the option-filter codec, like the other four list columns.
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
        // The synchronization key is passed to setSynchronizationKey; it is the value that the
        // update and delete calls match on.
        _item.setSynchronizationKey(_tmpSynchronizationKey);
        final String _tmpSynchronizedAssessment;
        _tmpSynchronizedAssessment = _cursor.getString(_cursorIndexOfSynchronizedAssessment);
        // For these rows the field always holds 'SYNCHRONIZED', because the query filters on it.
        _item.synchronizedAssessment = _tmpSynchronizedAssessment;
        final boolean _tmpActive_4;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive_4 = _tmp_7 != 0;
        _item.setActive(_tmpActive_4);
        _item.setUser(_tmpUser);
        _item.setImplementingMechanism(_tmpImplementingMechanism);
        // Each entity gets the assessor built from its own row, which may be null.
        _item.setAssessorInformation(_tmpAssessorInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only twelve columns of the synchronized rows, newest createdDate first. The entities
  // carry just these values, while text fields, lists and embedded objects stay as a new
  // EntityAssessment leaves them. It runs the same SQL and fills the same fields as
  // getSynchronizedEntityAssessmentsKeyAndModifiedDate.
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessmentsKeyAndModified() {
    // The column order in this SELECT does not matter to the reader, because every field is
    // located by name below.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, dataDictionary FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only selected columns can be looked up. Asking for a column left out of the SELECT, such
      // as assessmentTool, would make getColumnIndexOrThrow throw.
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
      // The list is sized from the row count; an empty result returns an empty list.
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        _item = new EntityAssessment();
        // Only the selected key, flags, dates, synchronization key and dataDictionary are set on
        // each entity.
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        // The assessment's active flag is converted from 1/0 before setActive.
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
        // synchronizationKey is included, which is the value updateEntityAssessment and
        // deleteEntityAssessment match on.
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // dataDictionary is read with getInt; a NULL would become 0.
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Has identical SQL text and field mapping to getSynchronizedEntityAssessmentsKeyAndModified, so
  // the two return equal lists for the same table contents.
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
        // The active flag is converted with != 0, as in the sibling method.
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
        // keyPopulation NULL reads as false, like every other flag here.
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

  // Reads eighteen columns of the synchronized rows, newest createdDate first, adding organization
  // units, group code, tool, level, type and the partner's name to the summary fields.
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
      // The partner name is the only mechanism column selected, so it alone decides whether a
      // mechanism object appears.
      final int _cursorIndexOfImplementingMechanismImplementingPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "implementingMechanism_implementingPartner_name");
      final int _cursorIndexOfAssessmentTool = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentTool");
      final int _cursorIndexOfAssessmentLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentLevel");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final int _cursorIndexOfAssessmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentType");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        final EntityImplementingMechanism _tmpImplementingMechanism;
        // A mechanism is created only when the partner name is non-NULL, and it then holds nothing
        // but that partner. Its key, code, dates and country stay as a new
        // EntityImplementingMechanism leaves them.
        if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName))) {
          final EntityImplementingPartner _tmpImplementingMechanism_implementingPartner;
          // This test repeats the outer one, so inside this branch the partner is never null.
          if (! (_cursor.isNull(_cursorIndexOfImplementingMechanismImplementingPartnerName))) {
            _tmpImplementingMechanism_implementingPartner = new EntityImplementingPartner();
            // The partner receives only its name; its key, code and active flag are not selected
            // and stay as a new EntityImplementingPartner leaves them.
            _tmpImplementingMechanism_implementingPartner.setName(_cursor.getString(_cursorIndexOfImplementingMechanismImplementingPartnerName));
          }  else  {
            _tmpImplementingMechanism_implementingPartner = null;
          }
          _tmpImplementingMechanism = new EntityImplementingMechanism();
          _tmpImplementingMechanism.setEntityImplementingPartner(_tmpImplementingMechanism_implementingPartner);
        }  else  {
          _tmpImplementingMechanism = null;
        }
        _item = new EntityAssessment();
        // Summary fields are set in the same way as in the twelve-column reads.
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
        // The civilian flag is the assessment's own; the mechanism's civilian column is not
        // selected.
        _item.setCivilian(_tmpCivilian);
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        _item.setKeyPopulation(_tmpKeyPopulation);
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // Organization units are decoded for each row, so these summaries carry full lists.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setAssessmentTool(_cursor.getString(_cursorIndexOfAssessmentTool));
        _item.setAssessmentLevel(_cursor.getString(_cursorIndexOfAssessmentLevel));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        // If the partner name was NULL, the assessment gets a null mechanism even when the stored
        // row had a mechanism key.
        _item.setImplementingMechanism(_tmpImplementingMechanism);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads sixteen summary columns of the synchronized rows for one implementing mechanism key,
  // newest createdDate first. The mechanism object itself is not rebuilt;
  // implementingMechanism_key is used only in the filter.
  @Override
  public List<EntityAssessment> getSynchronizedEntityAssessmentsByIm(final int imKey) {
    // A row whose mechanism key is NULL never equals the bound key, so rows written without a
    // mechanism are never returned here.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, assessmentPointName, assessmentType, groupCode, dataDictionary FROM assessments WHERE synchronizedAssessment = 'SYNCHRONIZED' AND implementingMechanism_key = ? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is widened to long for the single placeholder.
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
        // Each entity is filled only from the selected columns, with no embedded objects.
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
        // The synchronization key is returned so that a row can later be updated or deleted by it.
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        // assessmentPointName is selected here but not in the twelve-column reads.
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        // groupCode is included for synchronized rows; the pending counterpart does not select it.
        _item.setGroupCode(_cursor.getString(_cursorIndexOfGroupCode));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      // The list follows createdDate DESC and is empty when the mechanism has no synchronized
      // rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same filter shape as getSynchronizedEntityAssessmentsByIm but for 'NOT_SYNCHRONIZED'
  // rows, and selects no groupCode. It orders by createdDate, unlike getPendingEntityAssessments,
  // which orders by modifiedDate.
  @Override
  public List<EntityAssessment> getPendingEntityAssessmentsByIm(final int imKey) {
    // A row stored with NULL in implementingMechanism_key never matches the bound key.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, assessmentPointName, assessmentType, dataDictionary FROM assessments WHERE synchronizedAssessment = 'NOT_SYNCHRONIZED' AND implementingMechanism_key = ? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is bound as long at index 1.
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
        // The summary fields are copied exactly as in the synchronized variant.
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
        // The synchronization key is read as text, and NULL gives null.
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // Organization units are decoded for each pending row.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        _item.setAssessmentType(_cursor.getString(_cursorIndexOfAssessmentType));
        // dataDictionary comes back through getInt.
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        _result.add(_item);
      }
      // The returned list is empty, never null, when no pending rows carry the key.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads summary columns and assessor information for every row, synchronized or not, newest
  // createdDate first.
  @Override
  public List<EntityAssessment> getEntityAssessmentsForOptionsCoversheet() {
    // assessorInformation_name appears twice in the column list, and both later lookups use that
    // name.
    final String _sql = "SELECT `key`, active, createdDate, entrySystemDate, synchronizedDate, firstModificationDate, lastModificationDate, civilian, keyPopulation, synchronizationKey, modifiedDate, organizationUnits, assessmentPointName, assessorInformation_name, assessorInformation_name, assessorInformation_teamLead, assessorInformation_title, assessorInformation_type, dataDictionary FROM assessments ORDER BY createdDate DESC";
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
      final int _cursorIndexOfAssessmentPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessmentPointName");
      // Both indices are looked up by the same column name, and both resolve to a column holding
      // the stored assessor name.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_name");
      final int _cursorIndexOfTeamLead = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_teamLead");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "assessorInformation_type");
      final int _cursorIndexOfDataDictionary = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDictionary");
      final List<EntityAssessment> _result = new ArrayList<EntityAssessment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityAssessment _item;
        // The three flags are read before the assessor object, with NULL turning into false as
        // elsewhere.
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final boolean _tmpCivilian;
        _tmpCivilian = _cursor.getInt(_cursorIndexOfCivilian) != 0;
        final boolean _tmpKeyPopulation;
        _tmpKeyPopulation = _cursor.getInt(_cursorIndexOfKeyPopulation) != 0;
        final EntityAssessorInformation _tmpAssessorInformation;
        // Five index checks cover four distinct assessor columns, so the assessor is null only
        // when name, teamLead, title and type are all NULL.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfTeamLead) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfType)) {
          _tmpAssessorInformation = null;
        } else {
          _tmpAssessorInformation = new EntityAssessorInformation();
          // setName is called twice, but both selected columns hold the same stored value, so the
          // second call leaves the same name as the first.
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfName));
          _tmpAssessorInformation.setName(_cursor.getString(_cursorIndexOfName_1));
          final boolean _tmp;
          // A NULL teamLead next to a non-NULL title gives an assessor whose teamLead is false.
          _tmp = _cursor.getInt(_cursorIndexOfTeamLead) != 0;
          _tmpAssessorInformation.setTeamLead(_tmp);
          _tmpAssessorInformation.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpAssessorInformation.setType(_cursor.getString(_cursorIndexOfType));
        }
        _item = new EntityAssessment();
        // The key and summary fields are copied first, then the assessor is attached.
        _item.setKey(_cursor.getInt(_cursorIndexOfKey));
        _item.setActive(_tmpActive);
        _item.setCreatedDate(_cursor.getLong(_cursorIndexOfCreatedDate));
        _item.setEntrySystemDate(_cursor.getLong(_cursorIndexOfEntrySystemDate));
        _item.setSynchronizedDate(_cursor.getLong(_cursorIndexOfSynchronizedDate));
        _item.setFirstModificationDate(_cursor.getLong(_cursorIndexOfFirstModificationDate));
        _item.setLastModificationDate(_cursor.getLong(_cursorIndexOfLastModificationDate));
        _item.setCivilian(_tmpCivilian);
        _item.setKeyPopulation(_tmpKeyPopulation);
        // The synchronization key is included even though rows of every state are returned.
        _item.setSynchronizationKey(_cursor.getString(_cursorIndexOfSynchronizationKey));
        _item.setModifiedDate(_cursor.getLong(_cursorIndexOfModifiedDate));
        // Organization units are decoded for each row of the result.
        _item.setOrganizationUnits(CodecEntityAssessmentOrganizationUnit.fromString(_cursor.getString(_cursorIndexOfOrganizationUnits)));
        _item.setAssessmentPointName(_cursor.getString(_cursorIndexOfAssessmentPointName));
        _item.setDataDictionary(_cursor.getInt(_cursorIndexOfDataDictionary));
        // The assessor may be null when all four of its columns were NULL.
        _item.setAssessorInformation(_tmpAssessorInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this class names no type-converter classes, and the codecs it uses are
  // called directly as static methods in the binding and reading code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
