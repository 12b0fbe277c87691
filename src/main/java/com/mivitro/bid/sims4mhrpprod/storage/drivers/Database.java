package com.mivitro.bid.sims4mhrpprod.storage.drivers;

import androidx.room.RoomDatabase;

import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAssessmentDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAuthDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityConfigurationDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityExclusionReasonDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityFilterDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityImplementingMechanismDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityRolDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityRuleDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntitySiteDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityToolDataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityUserAuthDataProvider;

/**
 * Room database exposing one DAO per entity group. Database_Impl, kept by hand in the form Room
 * generates, implements it; DataProvider.initRoom builds it under the name "database".
 */
public abstract class Database extends RoomDatabase {

    /**
     * Each method returns the data-access interface for one entity group, built by the database
     * object that DataProvider.initRoom stores in DataProvider.database; the queries themselves
     * live in those interfaces.
     */
    public abstract EntityConfigurationDataProvider entityConfigurationDataProvider();

    public abstract EntityImplementingMechanismDataProvider entityImplementingMechanismDataProvider();

    /**
     * EntityToolDataProviderCustom calls this to read a tool by key before filtering its sets and
     * CEEs by assessment level.
     */
    public abstract EntityToolDataProvider entityToolDataProvider();

    public abstract EntityRolDataProvider entityRolDataProvider();

    public abstract EntitySiteDataProvider entitySiteDataProvider();

    public abstract EntityExclusionReasonDataProvider entityExclusionReasonDataProvider();

    public abstract EntityFilterDataProvider entityFilterDataProvider();

    public abstract EntityRuleDataProvider entityRuleDataProvider();

    public abstract EntityAuthDataProvider entityAuthDataProvider();

    public abstract EntityUserAuthDataProvider entityUserAuthDataProvider();

    /**
     * DataProvider.UpdateAssessmentTask uses this interface to insert the current assessment and,
     * when the insert breaks a constraint, to update the row instead.
     */
    public abstract EntityAssessmentDataProvider entityAssessmentDataProvider();
}
