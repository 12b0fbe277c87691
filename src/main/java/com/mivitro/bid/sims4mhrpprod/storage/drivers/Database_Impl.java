/*
 * Defines the SQLite schema of eleven data tables for a Room database and hands out eleven
 * data-provider objects built on it. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops or validates the tables as the file is opened. onOpen then starts the
 * invalidation tracker over the same eleven table names. clearAllTables empties every table in one
 * transaction and then compacts the file. Each provider accessor builds its implementation lazily
 * on first call, passing this database to it.
 */
package com.mivitro.bid.sims4mhrpprod.storage.drivers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAssessmentDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAssessmentDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAuthDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAuthDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityConfigurationDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityConfigurationDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityExclusionReasonDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityExclusionReasonDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityFilterDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityFilterDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityImplementingMechanismDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityImplementingMechanismDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityRolDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityRolDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityRuleDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityRuleDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntitySiteDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntitySiteDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityToolDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityToolDataProvider_Impl;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityUserAuthDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityUserAuthDataProvider_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The table and column text must match exactly across createAllTables, onValidateSchema, the
 * invalidation tracker list and clearAllTables, so a new column or table has to be added in every
 * one of those places.
 */
public final class Database_Impl extends Database {
  /**
   * Cached provider, null until entityToolDataProvider() first runs. It is volatile so a thread
   * that reads it outside the lock sees a fully assigned reference once another thread has written
   * it.
   */
  private volatile EntityToolDataProvider _entityToolDataProvider;

  /**
   * Same lazy, volatile cache, filled by entityImplementingMechanismDataProvider().
   */
  private volatile EntityImplementingMechanismDataProvider _entityImplementingMechanismDataProvider;

  /**
   * Lazy cache filled by entitySiteDataProvider().
   */
  private volatile EntitySiteDataProvider _entitySiteDataProvider;

  /**
   * Lazy cache filled by entityFilterDataProvider().
   */
  private volatile EntityFilterDataProvider _entityFilterDataProvider;

  /**
   * Lazy cache filled by entityRuleDataProvider().
   */
  private volatile EntityRuleDataProvider _entityRuleDataProvider;

  /**
   * Lazy cache filled by entityAuthDataProvider().
   */
  private volatile EntityAuthDataProvider _entityAuthDataProvider;

  /**
   * Lazy cache filled by entityUserAuthDataProvider().
   */
  private volatile EntityUserAuthDataProvider _entityUserAuthDataProvider;

  /**
   * Lazy cache filled by entityAssessmentDataProvider().
   */
  private volatile EntityAssessmentDataProvider _entityAssessmentDataProvider;

  /**
   * Lazy cache filled by entityConfigurationDataProvider().
   */
  private volatile EntityConfigurationDataProvider _entityConfigurationDataProvider;

  /**
   * Lazy cache filled by entityRolDataProvider().
   */
  private volatile EntityRolDataProvider _entityRolDataProvider;

  /**
   * Lazy cache filled by entityExclusionReasonDataProvider().
   */
  private volatile EntityExclusionReasonDataProvider _entityExclusionReasonDataProvider;

  /**
   * Builds the SupportSQLiteOpenHelper that serves every connection. The delegate supplies the
   * schema version, the create, drop and validate steps, and the lifecycle hooks. RoomOpenHelper
   * compares the file's stored version and identity hash with the values given here to decide
   * which steps run. The identity hash is the first string after the delegate; the second is also
   * accepted as a match.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 11 passed to the delegate is the schema version. A file stored at a lower version is
    // upgraded through migrations toward it, while a fresh file at version 0 goes through
    // createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs once on a fresh file. Every statement uses IF NOT EXISTS, so a table that is already
      // present is left as it is instead of raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tools is keyed by a NOT NULL text key. version and active are NOT NULL integers, so
        // every row must supply them, while assessmentTool and sets may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tools` (`key` TEXT NOT NULL, `version` INTEGER NOT NULL, `assessmentTool` TEXT, `active` INTEGER NOT NULL, `sets` TEXT, PRIMARY KEY(`key`))");
        // ims has a caller-supplied integer key and copies country and implementing partner data
        // into eight prefixed columns. All eight are nullable, so a row without a country or
        // partner stores NULL there. The three date columns, civilian and active are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ims` (`key` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `extensionEndDate` INTEGER NOT NULL, `agency` TEXT, `cycle` TEXT, `civilian` INTEGER NOT NULL, `active` INTEGER NOT NULL, `country_key` INTEGER, `country_name` TEXT, `country_code` TEXT, `country_active` INTEGER, `implementingPartner_key` INTEGER, `implementingPartner_name` TEXT, `implementingPartner_code` TEXT, `implementingPartner_active` INTEGER, PRIMARY KEY(`key`))");
        // sites carries the same four nullable country_ columns as ims, plus organizationUnits as
        // nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`key` INTEGER NOT NULL, `providerCode` TEXT, `civilian` INTEGER NOT NULL, `active` INTEGER NOT NULL, `organizationUnits` TEXT, `country_key` INTEGER, `country_name` TEXT, `country_code` TEXT, `country_active` INTEGER, PRIMARY KEY(`key`))");
        // filters, like tools, has a TEXT primary key, so a filter cannot be stored without a
        // string key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`key` TEXT NOT NULL, `name` TEXT, `active` INTEGER NOT NULL, `optionFilters` TEXT, PRIMARY KEY(`key`))");
        // rules has an integer key that the caller supplies, since there is no AUTOINCREMENT.
        // version, sequence and active are NOT NULL, and the descriptive columns are nullable
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rules` (`key` INTEGER NOT NULL, `version` INTEGER NOT NULL, `cee` TEXT, `question` TEXT, `type` TEXT, `value` TEXT, `sequence` INTEGER NOT NULL, `overall` TEXT, `operation` TEXT, `score` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // auth is keyed by the token text, so each distinct token is its own row. flagMfa,
        // mfaAccess, tempPass and passwordExpiring are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth` (`token` TEXT NOT NULL, `passOffline` TEXT, `flagMfa` INTEGER NOT NULL, `mfaAccess` INTEGER NOT NULL, `code` TEXT, `tempPass` INTEGER NOT NULL, `passwordExpiring` INTEGER NOT NULL, PRIMARY KEY(`token`))");
        // userauth holds only key, name and lastName, keyed by the integer key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userauth` (`key` INTEGER NOT NULL, `name` TEXT, `lastName` TEXT, PRIMARY KEY(`key`))");
        // assessments is the widest table, at 68 columns. Its primary key is synchronizationKey,
        // not key, so two rows may share a key value as long as their synchronization keys differ.
        // All user_, implementingMechanism_ (with its nested country_ and implementingPartner_
        // groups) and assessorInformation_ columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assessments` (`key` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `modifiedDate` INTEGER NOT NULL, `entrySystemDate` INTEGER NOT NULL, `synchronizedDate` INTEGER NOT NULL, `firstModificationDate` INTEGER NOT NULL, `lastModificationDate` INTEGER NOT NULL, `assessmentTool` TEXT, `assessmentLevel` TEXT, `assessmentVersion` TEXT, `asmtId` TEXT, `dataDictionary` INTEGER NOT NULL, `androidVersion` TEXT, `civilian` INTEGER NOT NULL, `organizationUnits` TEXT, `assessmentType` TEXT, `entitySets` TEXT, `activityTypes` TEXT, `technicalAreas` TEXT, `beneficiaries` TEXT, `requiredOrElective` TEXT, `previousAssessment` TEXT, `reasons` TEXT, `assessmentPointName` TEXT, `keyPopulation` INTEGER NOT NULL, `groupCode` TEXT, `groupCodeMessage` TEXT, `groupInformation` TEXT, `groupCodeStatus` TEXT, `groupClosedStatus` TEXT, `weakInformation` TEXT, `strongInformation` TEXT, `recomendationInformation` TEXT, `synchronizationKey` TEXT NOT NULL, `synchronizedAssessment` TEXT, `active` INTEGER NOT NULL, `user_key` INTEGER, `user_name` TEXT, `user_lastname` TEXT, `user_email` TEXT, `user_username` TEXT, `user_address` TEXT, `user_officePhone` TEXT, `user_mobilePhone` TEXT, `user_active` TEXT, `user_userCountry` TEXT, `implementingMechanism_key` INTEGER, `implementingMechanism_code` TEXT, `implementingMechanism_name` TEXT, `implementingMechanism_startDate` INTEGER, `implementingMechanism_endDate` INTEGER, `implementingMechanism_extensionEndDate` INTEGER, `implementingMechanism_agency` TEXT, `implementingMechanism_cycle` TEXT, `implementingMechanism_civilian` INTEGER, `implementingMechanism_active` INTEGER, `implementingMechanism_country_key` INTEGER, `implementingMechanism_country_name` TEXT, `implementingMechanism_country_code` TEXT, `implementingMechanism_country_active` INTEGER, `implementingMechanism_implementingPartner_key` INTEGER, `implementingMechanism_implementingPartner_name` TEXT, `implementingMechanism_implementingPartner_code` TEXT, `implementingMechanism_implementingPartner_active` INTEGER, `assessorInformation_title` TEXT, `assessorInformation_name` TEXT, `assessorInformation_type` TEXT, `assessorInformation_teamLead` INTEGER, PRIMARY KEY(`synchronizationKey`))");
        // SQLite assigns the key here. INTEGER PRIMARY KEY AUTOINCREMENT never reuses a value,
        // even after the highest row is deleted, because SQLite records the last value used in its
        // sqlite_sequence table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rol` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT)");
        // configurations also gets SQLite-assigned keys. version is NOT NULL; name and value are
        // nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configurations` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `version` INTEGER NOT NULL)");
        // exclusionReasons requires implementingMechanismKey but declares no foreign key, so
        // SQLite does not check that the value matches a row in ims.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exclusionReasons` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `implementingMechanismKey` INTEGER NOT NULL, `code` TEXT, `description` TEXT)");
        // room_master_table is Room's bookkeeping table. It holds the identity hash that
        // RoomOpenHelper reads on later opens to confirm the file was built from this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id overwrites the one row instead of adding a second. The
        // hash text must stay identical to the identity hash passed to RoomOpenHelper below, or
        // later opens reject the file as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4cdb85a32b6b3eb493d0ec486bd8868c')");
      }

      // Used when the open helper wipes the schema instead of migrating. Room does this when no
      // migration path exists and the builder allowed destructive fallback. It drops all eleven
      // tables and then notifies each registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a drop from failing when the file never had that table.
        _db.execSQL("DROP TABLE IF EXISTS `tools`");
        _db.execSQL("DROP TABLE IF EXISTS `ims`");
        _db.execSQL("DROP TABLE IF EXISTS `sites`");
        _db.execSQL("DROP TABLE IF EXISTS `filters`");
        _db.execSQL("DROP TABLE IF EXISTS `rules`");
        _db.execSQL("DROP TABLE IF EXISTS `auth`");
        _db.execSQL("DROP TABLE IF EXISTS `userauth`");
        _db.execSQL("DROP TABLE IF EXISTS `assessments`");
        _db.execSQL("DROP TABLE IF EXISTS `rol`");
        _db.execSQL("DROP TABLE IF EXISTS `configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `exclusionReasons`");
        // mCallbacks is the parent's list of builder callbacks and may be null. Each callback
        // learns of the reset after all tables are gone but before createAllTables rebuilds them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file only and forwards the event to builder
      // callbacks. The tables already exist when they are called.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the parent holds the open connection before the tracker is initialized
        // on it and before any callback runs.
        mDatabase = _db;
        // Sets up change tracking on this connection, so later writes to the tables listed in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, once the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes the triggers Room keeps for FTS content-sync tables, so
      // migrations can alter the tables beneath them. All eleven tables here are created as plain
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what SQLite reports for
      // the file, in the same order as createAllTables. The first mismatch returns a failed result
      // naming the table, its model class and both descriptions. Tables after that one are not
      // checked, so fixing one mismatch can expose the next.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the five tools columns. Because the map is keyed by column
        // name, column order in the file does not matter, only names and attributes.
        final HashMap<String, TableInfo.Column> _columnsTools = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (1 for
        // the first key column, 0 for none), default value and origin. So key must be a NOT NULL
        // TEXT column that forms the whole primary key.
        _columnsTools.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTools.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTools.put("assessmentTool", new TableInfo.Column("assessmentTool", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTools.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTools.put("sets", new TableInfo.Column("sets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTools = new TableInfo("tools", _columnsTools, _foreignKeysTools, _indicesTools);
        final TableInfo _existingTools = TableInfo.read(_db, "tools");
        // The comparison covers name, columns, foreign keys and indices. A change in the
        // nullability, type or primary-key position of a single column is enough to fail.
        if (!_infoTools.equals(_existingTools)) {
          // The message gives the expected description first and the found one second, so the two
          // can be compared to spot the column that differs.
          return new RoomOpenHelper.ValidationResult(false, "tools(com.mivitro.bid.sims4mhrpprod.models.EntityTool).\n"
                  + " Expected:\n" + _infoTools + "\n"
                  + " Found:\n" + _existingTools);
        }
        // Eighteen columns, matching the ims CREATE statement. The prefixed country_ and
        // implementingPartner_ columns are expected nullable, shown by false as the third
        // argument.
        final HashMap<String, TableInfo.Column> _columnsIms = new HashMap<String, TableInfo.Column>(18);
        _columnsIms.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("extensionEndDate", new TableInfo.Column("extensionEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("agency", new TableInfo.Column("agency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("cycle", new TableInfo.Column("cycle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("civilian", new TableInfo.Column("civilian", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable both here and in createAllTables. If only one side changed to NOT NULL, every
        // open of an existing file would fail validation.
        _columnsIms.put("country_key", new TableInfo.Column("country_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("country_active", new TableInfo.Column("country_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("implementingPartner_key", new TableInfo.Column("implementingPartner_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("implementingPartner_name", new TableInfo.Column("implementingPartner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("implementingPartner_code", new TableInfo.Column("implementingPartner_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIms.put("implementingPartner_active", new TableInfo.Column("implementingPartner_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIms = new TableInfo("ims", _columnsIms, _foreignKeysIms, _indicesIms);
        final TableInfo _existingIms = TableInfo.read(_db, "ims");
        if (!_infoIms.equals(_existingIms)) {
          return new RoomOpenHelper.ValidationResult(false, "ims(com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism).\n"
                  + " Expected:\n" + _infoIms + "\n"
                  + " Found:\n" + _existingIms);
        }
        // sites: nine columns, with key as the only primary-key column.
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(9);
        _columnsSites.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("providerCode", new TableInfo.Column("providerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("civilian", new TableInfo.Column("civilian", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("organizationUnits", new TableInfo.Column("organizationUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("country_key", new TableInfo.Column("country_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSites.put("country_active", new TableInfo.Column("country_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSites = new TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(_db, "sites");
        if (!_infoSites.equals(_existingSites)) {
          return new RoomOpenHelper.ValidationResult(false, "sites(com.mivitro.bid.sims4mhrpprod.models.EntitySite).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        // filters: key must be a NOT NULL TEXT primary key, as in tools.
        final HashMap<String, TableInfo.Column> _columnsFilters = new HashMap<String, TableInfo.Column>(4);
        _columnsFilters.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilters.put("optionFilters", new TableInfo.Column("optionFilters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilters = new TableInfo("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters);
        final TableInfo _existingFilters = TableInfo.read(_db, "filters");
        if (!_infoFilters.equals(_existingFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "filters(com.mivitro.bid.sims4mhrpprod.models.EntityFilter).\n"
                  + " Expected:\n" + _infoFilters + "\n"
                  + " Found:\n" + _existingFilters);
        }
        // rules: eleven columns. Besides key, version, sequence and active are the NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsRules = new HashMap<String, TableInfo.Column>(11);
        _columnsRules.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("cee", new TableInfo.Column("cee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("overall", new TableInfo.Column("overall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("operation", new TableInfo.Column("operation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRules.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRules = new TableInfo("rules", _columnsRules, _foreignKeysRules, _indicesRules);
        final TableInfo _existingRules = TableInfo.read(_db, "rules");
        if (!_infoRules.equals(_existingRules)) {
          return new RoomOpenHelper.ValidationResult(false, "rules(com.mivitro.bid.sims4mhrpprod.models.EntityRule).\n"
                  + " Expected:\n" + _infoRules + "\n"
                  + " Found:\n" + _existingRules);
        }
        // auth: token is the TEXT primary key, so a file whose auth table is keyed any other way
        // fails here.
        final HashMap<String, TableInfo.Column> _columnsAuth = new HashMap<String, TableInfo.Column>(7);
        _columnsAuth.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("passOffline", new TableInfo.Column("passOffline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("flagMfa", new TableInfo.Column("flagMfa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("mfaAccess", new TableInfo.Column("mfaAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("tempPass", new TableInfo.Column("tempPass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuth.put("passwordExpiring", new TableInfo.Column("passwordExpiring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuth = new TableInfo("auth", _columnsAuth, _foreignKeysAuth, _indicesAuth);
        final TableInfo _existingAuth = TableInfo.read(_db, "auth");
        if (!_infoAuth.equals(_existingAuth)) {
          return new RoomOpenHelper.ValidationResult(false, "auth(com.mivitro.bid.sims4mhrpprod.models.AuthResponse).\n"
                  + " Expected:\n" + _infoAuth + "\n"
                  + " Found:\n" + _existingAuth);
        }
        // userauth: three columns keyed by the integer key.
        final HashMap<String, TableInfo.Column> _columnsUserauth = new HashMap<String, TableInfo.Column>(3);
        _columnsUserauth.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserauth.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserauth.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserauth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserauth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserauth = new TableInfo("userauth", _columnsUserauth, _foreignKeysUserauth, _indicesUserauth);
        final TableInfo _existingUserauth = TableInfo.read(_db, "userauth");
        if (!_infoUserauth.equals(_existingUserauth)) {
          return new RoomOpenHelper.ValidationResult(false, "userauth(com.mivitro.bid.sims4mhrpprod.models.UserAuth).\n"
                  + " Expected:\n" + _infoUserauth + "\n"
                  + " Found:\n" + _existingUserauth);
        }
        // Sixty-eight expected columns, the same count as the assessments CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAssessments = new HashMap<String, TableInfo.Column>(68);
        // key has primary-key position 0, matching createAllTables, where synchronizationKey alone
        // is the primary key. A non-zero position here would no longer match existing files and
        // would fail validation.
        _columnsAssessments.put("key", new TableInfo.Column("key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("modifiedDate", new TableInfo.Column("modifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("entrySystemDate", new TableInfo.Column("entrySystemDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("synchronizedDate", new TableInfo.Column("synchronizedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("firstModificationDate", new TableInfo.Column("firstModificationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("lastModificationDate", new TableInfo.Column("lastModificationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessmentTool", new TableInfo.Column("assessmentTool", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessmentLevel", new TableInfo.Column("assessmentLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessmentVersion", new TableInfo.Column("assessmentVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("asmtId", new TableInfo.Column("asmtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("dataDictionary", new TableInfo.Column("dataDictionary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("androidVersion", new TableInfo.Column("androidVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("civilian", new TableInfo.Column("civilian", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("organizationUnits", new TableInfo.Column("organizationUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessmentType", new TableInfo.Column("assessmentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("entitySets", new TableInfo.Column("entitySets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("activityTypes", new TableInfo.Column("activityTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("technicalAreas", new TableInfo.Column("technicalAreas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("beneficiaries", new TableInfo.Column("beneficiaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("requiredOrElective", new TableInfo.Column("requiredOrElective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("previousAssessment", new TableInfo.Column("previousAssessment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("reasons", new TableInfo.Column("reasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessmentPointName", new TableInfo.Column("assessmentPointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("keyPopulation", new TableInfo.Column("keyPopulation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("groupCodeMessage", new TableInfo.Column("groupCodeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("groupInformation", new TableInfo.Column("groupInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("groupCodeStatus", new TableInfo.Column("groupCodeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("groupClosedStatus", new TableInfo.Column("groupClosedStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("weakInformation", new TableInfo.Column("weakInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("strongInformation", new TableInfo.Column("strongInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("recomendationInformation", new TableInfo.Column("recomendationInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // synchronizationKey is the only column in this map with position 1, which makes it the
        // primary key.
        _columnsAssessments.put("synchronizationKey", new TableInfo.Column("synchronizationKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("synchronizedAssessment", new TableInfo.Column("synchronizedAssessment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every column from here to the end of the map is nullable, matching the prefixed groups
        // in the CREATE statement.
        _columnsAssessments.put("user_key", new TableInfo.Column("user_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_lastname", new TableInfo.Column("user_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_username", new TableInfo.Column("user_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_address", new TableInfo.Column("user_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_officePhone", new TableInfo.Column("user_officePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_mobilePhone", new TableInfo.Column("user_mobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_active", new TableInfo.Column("user_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("user_userCountry", new TableInfo.Column("user_userCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The implementingMechanism_ columns repeat the ims layout under one more prefix,
        // including the nested country_ and implementingPartner_ groups.
        _columnsAssessments.put("implementingMechanism_key", new TableInfo.Column("implementingMechanism_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_code", new TableInfo.Column("implementingMechanism_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_name", new TableInfo.Column("implementingMechanism_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_startDate", new TableInfo.Column("implementingMechanism_startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_endDate", new TableInfo.Column("implementingMechanism_endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_extensionEndDate", new TableInfo.Column("implementingMechanism_extensionEndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_agency", new TableInfo.Column("implementingMechanism_agency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_cycle", new TableInfo.Column("implementingMechanism_cycle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_civilian", new TableInfo.Column("implementingMechanism_civilian", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_active", new TableInfo.Column("implementingMechanism_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_country_key", new TableInfo.Column("implementingMechanism_country_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_country_name", new TableInfo.Column("implementingMechanism_country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_country_code", new TableInfo.Column("implementingMechanism_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_country_active", new TableInfo.Column("implementingMechanism_country_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_implementingPartner_key", new TableInfo.Column("implementingMechanism_implementingPartner_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_implementingPartner_name", new TableInfo.Column("implementingMechanism_implementingPartner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_implementingPartner_code", new TableInfo.Column("implementingMechanism_implementingPartner_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("implementingMechanism_implementingPartner_active", new TableInfo.Column("implementingMechanism_implementingPartner_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Four assessorInformation_ columns close the table; teamLead is the only INTEGER among
        // them.
        _columnsAssessments.put("assessorInformation_title", new TableInfo.Column("assessorInformation_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessorInformation_name", new TableInfo.Column("assessorInformation_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessorInformation_type", new TableInfo.Column("assessorInformation_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssessments.put("assessorInformation_teamLead", new TableInfo.Column("assessorInformation_teamLead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssessments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssessments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssessments = new TableInfo("assessments", _columnsAssessments, _foreignKeysAssessments, _indicesAssessments);
        final TableInfo _existingAssessments = TableInfo.read(_db, "assessments");
        if (!_infoAssessments.equals(_existingAssessments)) {
          return new RoomOpenHelper.ValidationResult(false, "assessments(com.mivitro.bid.sims4mhrpprod.models.EntityAssessment).\n"
                  + " Expected:\n" + _infoAssessments + "\n"
                  + " Found:\n" + _existingAssessments);
        }
        // rol: the AUTOINCREMENT key still reports primary-key position 1. TableInfo.Column has no
        // AUTOINCREMENT argument, so that keyword is not compared.
        final HashMap<String, TableInfo.Column> _columnsRol = new HashMap<String, TableInfo.Column>(2);
        _columnsRol.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRol.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRol = new TableInfo("rol", _columnsRol, _foreignKeysRol, _indicesRol);
        final TableInfo _existingRol = TableInfo.read(_db, "rol");
        if (!_infoRol.equals(_existingRol)) {
          return new RoomOpenHelper.ValidationResult(false, "rol(com.mivitro.bid.sims4mhrpprod.models.EntityRole).\n"
                  + " Expected:\n" + _infoRol + "\n"
                  + " Found:\n" + _existingRol);
        }
        // configurations: four columns, with version NOT NULL, so every write must supply it.
        final HashMap<String, TableInfo.Column> _columnsConfigurations = new HashMap<String, TableInfo.Column>(4);
        _columnsConfigurations.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurations.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurations.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurations = new TableInfo("configurations", _columnsConfigurations, _foreignKeysConfigurations, _indicesConfigurations);
        final TableInfo _existingConfigurations = TableInfo.read(_db, "configurations");
        if (!_infoConfigurations.equals(_existingConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "configurations(com.mivitro.bid.sims4mhrpprod.models.EntityConfiguration).\n"
                  + " Expected:\n" + _infoConfigurations + "\n"
                  + " Found:\n" + _existingConfigurations);
        }
        // exclusionReasons: four columns and no foreign keys expected, even though it stores an
        // implementing mechanism key.
        final HashMap<String, TableInfo.Column> _columnsExclusionReasons = new HashMap<String, TableInfo.Column>(4);
        _columnsExclusionReasons.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // implementingMechanismKey must be NOT NULL to match the CREATE statement.
        _columnsExclusionReasons.put("implementingMechanismKey", new TableInfo.Column("implementingMechanismKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusionReasons.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExclusionReasons.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExclusionReasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExclusionReasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExclusionReasons = new TableInfo("exclusionReasons", _columnsExclusionReasons, _foreignKeysExclusionReasons, _indicesExclusionReasons);
        final TableInfo _existingExclusionReasons = TableInfo.read(_db, "exclusionReasons");
        if (!_infoExclusionReasons.equals(_existingExclusionReasons)) {
          return new RoomOpenHelper.ValidationResult(false, "exclusionReasons(com.mivitro.bid.sims4mhrpprod.models.EntityExclusionReason).\n"
                  + " Expected:\n" + _infoExclusionReasons + "\n"
                  + " Found:\n" + _existingExclusionReasons);
        }
        // Reached only when all eleven tables matched; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing extra runs once migrations finish; onOpen still follows for the opened file.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4cdb85a32b6b3eb493d0ec486bd8868c", "b4c2947f24b9e8ec64bef6a78a53141e");
    // The file name comes from the builder configuration. With the framework SQLite helper, a null
    // name gives an in-memory database. The callback built above is what ties the schema steps to
    // this helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual helper, so the SQLite implementation
    // can be chosen through the builder without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every data table so observers of query results are told when one changes. A table left
   * out of this list would still accept reads and writes, but changes to it would not notify
   * observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, since no FTS table is declared and there are no shadow tables to redirect.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, since no database view is declared and no view needs expanding into its base tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly, including the camel case of
    // exclusionReasons.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tools","ims","sites","filters","rules","auth","userauth","assessments","rol","configurations","exclusionReasons");
  }

  /**
   * Deletes every row from all eleven tables but keeps the tables and room_master_table, so the
   * schema and identity hash survive. The call blocks until the deletes and compaction finish.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Obtained before the transaction opens, so the finally steps run on the same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all deletes. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so the tables are never left half
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tools`");
      _db.execSQL("DELETE FROM `ims`");
      _db.execSQL("DELETE FROM `sites`");
      _db.execSQL("DELETE FROM `filters`");
      _db.execSQL("DELETE FROM `rules`");
      _db.execSQL("DELETE FROM `auth`");
      _db.execSQL("DELETE FROM `userauth`");
      _db.execSQL("DELETE FROM `assessments`");
      // DELETE leaves sqlite_sequence untouched, so rol, configurations and exclusionReasons keep
      // counting from their old highest key. For example, if the last role had key 7, the next
      // role inserted after clearing gets 8, not 1.
      _db.execSQL("DELETE FROM `rol`");
      _db.execSQL("DELETE FROM `configurations`");
      _db.execSQL("DELETE FROM `exclusionReasons`");
      // Marks the deletions for commit; without it, endTransaction would roll them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back the transaction
      // opened above.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller already has an outer
      // transaction open, compaction is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space used by the deleted rows is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each provider interface to the converter classes its implementation reports as required.
   * Room uses this to match the converter instances given to the builder to each provider.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // There is one entry per provider accessor, eleven in all. A provider added to the class must
    // also be added here, or its required converters are not listed.
    _typeConvertersMap.put(EntityToolDataProvider.class, EntityToolDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityImplementingMechanismDataProvider.class, EntityImplementingMechanismDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntitySiteDataProvider.class, EntitySiteDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityFilterDataProvider.class, EntityFilterDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityRuleDataProvider.class, EntityRuleDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityAuthDataProvider.class, EntityAuthDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityUserAuthDataProvider.class, EntityUserAuthDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityAssessmentDataProvider.class, EntityAssessmentDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityConfigurationDataProvider.class, EntityConfigurationDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityRolDataProvider.class, EntityRolDataProvider_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityExclusionReasonDataProvider.class, EntityExclusionReasonDataProvider_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the one cached tool provider, creating it on first use with this database as its
   * argument.
   */
  @Override
  public EntityToolDataProvider entityToolDataProvider() {
    // Fast path: after the first creation, calls read the volatile field without taking the lock.
    if (_entityToolDataProvider != null) {
      return _entityToolDataProvider;
    } else {
      // Locks on this database object, so two threads that both saw null take turns here.
      synchronized(this) {
        // Second null check inside the lock. The thread that enters second finds the field already
        // set and returns the existing instance, so only one is ever built.
        if(_entityToolDataProvider == null) {
          _entityToolDataProvider = new EntityToolDataProvider_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the instance assigned under it.
        return _entityToolDataProvider;
      }
    }
  }

  /**
   * Same lazy pattern for the implementing mechanism provider. If two threads call at once, both
   * may see null; the first to lock creates the instance, and the second then finds it set and
   * returns that same object.
   */
  @Override
  public EntityImplementingMechanismDataProvider entityImplementingMechanismDataProvider() {
    if (_entityImplementingMechanismDataProvider != null) {
      return _entityImplementingMechanismDataProvider;
    } else {
      // The lock is shared with every other accessor here, so creating one provider briefly delays
      // first calls to the others.
      synchronized(this) {
        if(_entityImplementingMechanismDataProvider == null) {
          _entityImplementingMechanismDataProvider = new EntityImplementingMechanismDataProvider_Impl(this);
        }
        return _entityImplementingMechanismDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the site provider, following the same check, lock and recheck steps.
   */
  @Override
  public EntitySiteDataProvider entitySiteDataProvider() {
    if (_entitySiteDataProvider != null) {
      return _entitySiteDataProvider;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that a racing caller does not build a second instance.
        if(_entitySiteDataProvider == null) {
          _entitySiteDataProvider = new EntitySiteDataProvider_Impl(this);
        }
        return _entitySiteDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the filter provider; later calls return the cached instance without
   * locking.
   */
  @Override
  public EntityFilterDataProvider entityFilterDataProvider() {
    if (_entityFilterDataProvider != null) {
      return _entityFilterDataProvider;
    } else {
      synchronized(this) {
        if(_entityFilterDataProvider == null) {
          _entityFilterDataProvider = new EntityFilterDataProvider_Impl(this);
        }
        return _entityFilterDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the rule provider with this database as its argument.
   */
  @Override
  public EntityRuleDataProvider entityRuleDataProvider() {
    if (_entityRuleDataProvider != null) {
      return _entityRuleDataProvider;
    } else {
      synchronized(this) {
        if(_entityRuleDataProvider == null) {
          _entityRuleDataProvider = new EntityRuleDataProvider_Impl(this);
        }
        return _entityRuleDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the auth provider; the instance lives as long as this database
   * object.
   */
  @Override
  public EntityAuthDataProvider entityAuthDataProvider() {
    if (_entityAuthDataProvider != null) {
      return _entityAuthDataProvider;
    } else {
      synchronized(this) {
        if(_entityAuthDataProvider == null) {
          _entityAuthDataProvider = new EntityAuthDataProvider_Impl(this);
        }
        return _entityAuthDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the user auth provider using the same double-checked steps.
   */
  @Override
  public EntityUserAuthDataProvider entityUserAuthDataProvider() {
    if (_entityUserAuthDataProvider != null) {
      return _entityUserAuthDataProvider;
    } else {
      synchronized(this) {
        if(_entityUserAuthDataProvider == null) {
          _entityUserAuthDataProvider = new EntityUserAuthDataProvider_Impl(this);
        }
        return _entityUserAuthDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the assessment provider; the first call pays the construction cost
   * and later calls only read the field.
   */
  @Override
  public EntityAssessmentDataProvider entityAssessmentDataProvider() {
    if (_entityAssessmentDataProvider != null) {
      return _entityAssessmentDataProvider;
    } else {
      synchronized(this) {
        if(_entityAssessmentDataProvider == null) {
          _entityAssessmentDataProvider = new EntityAssessmentDataProvider_Impl(this);
        }
        return _entityAssessmentDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the configuration provider.
   */
  @Override
  public EntityConfigurationDataProvider entityConfigurationDataProvider() {
    if (_entityConfigurationDataProvider != null) {
      return _entityConfigurationDataProvider;
    } else {
      synchronized(this) {
        if(_entityConfigurationDataProvider == null) {
          _entityConfigurationDataProvider = new EntityConfigurationDataProvider_Impl(this);
        }
        return _entityConfigurationDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the rol provider.
   */
  @Override
  public EntityRolDataProvider entityRolDataProvider() {
    if (_entityRolDataProvider != null) {
      return _entityRolDataProvider;
    } else {
      synchronized(this) {
        if(_entityRolDataProvider == null) {
          _entityRolDataProvider = new EntityRolDataProvider_Impl(this);
        }
        return _entityRolDataProvider;
      }
    }
  }

  /**
   * Lazily creates and caches the exclusion reason provider, the last of the eleven accessors that
   * each have an entry in getRequiredTypeConverters.
   */
  @Override
  public EntityExclusionReasonDataProvider entityExclusionReasonDataProvider() {
    if (_entityExclusionReasonDataProvider != null) {
      return _entityExclusionReasonDataProvider;
    } else {
      synchronized(this) {
        if(_entityExclusionReasonDataProvider == null) {
          _entityExclusionReasonDataProvider = new EntityExclusionReasonDataProvider_Impl(this);
        }
        return _entityExclusionReasonDataProvider;
      }
    }
  }
}
