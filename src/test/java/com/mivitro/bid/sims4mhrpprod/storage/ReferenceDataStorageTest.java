/*
 * Robolectric tests that open the app database through DataProvider before each test, write rows
 * through its providers and read them back through the same providers. storeBundle parses lenient
 * JSON with Gson and refreshes the user, tool, filter and site tables, deleting each table's rows
 * before inserting the new ones. The other tests cover three cases: a configuration row replaced
 * by name, exclusion reasons inserted only when a duplicate lookup finds none, and an update of
 * the stored sign-in row.
 */
package com.mivitro.bid.sims4mhrpprod.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mivitro.bid.sims4mhrpprod.models.AuthResponse;
import com.mivitro.bid.sims4mhrpprod.models.DataBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityConfiguration;
import com.mivitro.bid.sims4mhrpprod.models.EntityExclusionReason;
import com.mivitro.bid.sims4mhrpprod.models.EntityFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntitySite;
import com.mivitro.bid.sims4mhrpprod.models.EntityTool;
import com.mivitro.bid.sims4mhrpprod.storage.custom.EntityToolDataProviderCustom;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Reference tables as the download, status, exclusion and sign-in jobs fill and read them. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDataStorageTest {

    /**
     * Taken from the static DataProvider.database once initRoom has run, so every test reaches all
     * tables through this one handle; it is closed again after each test.
     */
    private Database db;

    @Before
    public void openDatabase() {
        // Runs before every test with the Robolectric application as context; database is read
        // only after this call.
        DataProvider.initRoom(RuntimeEnvironment.getApplication());
        db = DataProvider.database;
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    /** The table refresh RetrofitClient runs on a downloaded bundle: delete all, then insert each. */
    private void storeBundle(String json) {
        // Gson's fromJson on a String reads leniently, which is why the test JSON can use bare
        // names and single quotes.
        DataBundle bundle = new Gson().fromJson(json, DataBundle.class);
        // Each table is emptied before its inserts, so rows of an earlier bundle that the new one
        // lacks are gone. In the test below, these are tool S and sites 1 and 2 of the first
        // bundle.
        db.entityUserAuthDataProvider().deleteAllItems();
        db.entityUserAuthDataProvider().insertEntityUserAuth(bundle.getUser());
        db.entityToolDataProvider().deleteAllItems();
        // The loops walk the parsed lists as they are; every bundle in these tests gives tools,
        // filters and sites, empty ones as [].
        for (EntityTool tool : bundle.getTools()) db.entityToolDataProvider().insertEntityTool(tool);
        db.entityFilterDataProvider().deleteAllItems();
        for (EntityFilter filter : bundle.getFilters()) db.entityFilterDataProvider().insertEntityFilter(filter);
        db.entitySiteDataProvider().deleteAllItems();
        for (EntitySite site : bundle.getSites()) db.entitySiteDataProvider().insertEntitySite(site);
    }

    @Test
    public void downloadReplacesEveryTableAndListColumnsRoundTrip() {
        // The first bundle only seeds rows that the second must replace: user 1, tools S and AS,
        // filter ACTY and sites 1 and 2.
        storeBundle("{user:{key:1,name:'Old',lastName:'User'},"
                + "tools:[{key:'S',sets:[]},{key:'AS',sets:[]}],"
                + "filters:[{key:'ACTY',optionFilters:[]}],sites:[{key:1},{key:2}]}");
        // The second bundle carries nested lists that the asserts read back from storage: sets
        // with CEEs, option filters with sub-options, and a site's country and units.
        storeBundle("{user:{key:5,name:'Ann',lastName:'Lee'},"
                + "tools:[{key:'AS',version:2,active:true,sets:[{key:'S1',cees:["
                + "{key:'C1',assessmentLevel:'SNU1, SNU2'},{key:'C2',assessmentLevel:'SITE'},{key:'C3',assessmentLevel:''}]}]}],"
                + "filters:[{key:'ACTY',name:'Activity',active:true,optionFilters:["
                + "{key:'RE05',name:'Care',subOptionFilters:[{name:'Kids',filtered:true}]}]}],"
                + "sites:[{key:3,providerCode:'P3',entityCountry:{key:4,name:'Kenya',code:'KE'},"
                + "organizationUnits:[{key:30,datimCode:'D30',name:'Clinic'}]}]}");

        // Key 5, not 1, shows that the user row of the first bundle was replaced.
        assertEquals(5, db.entityUserAuthDataProvider().getEntityUserAuth().key);
        assertEquals("Lee", db.entityUserAuthDataProvider().getEntityUserAuth().getLastName());

        assertNull(db.entityToolDataProvider().getEntityToolByKey("S"));
        EntityTool tool = db.entityToolDataProvider().getEntityToolByKey("AS");
        assertEquals(2, tool.getVersion());
        assertEquals(3, tool.getSets().get(0).getCees().size());

        EntityFilter filter = db.entityFilterDataProvider().getEntityFilterByKey("ACTY");
        assertEquals("Care", filter.getOptionFilters().get(0).getName());
        assertTrue(filter.getOptionFilters().get(0).getSubOptionFilters().get(0).isFiltered());

        // One site is left: 3 is kept, while 1 and 2 of the first bundle are gone.
        List<EntitySite> sites = db.entitySiteDataProvider().getEntitySites();
        assertEquals(1, sites.size());
        assertEquals("Kenya", sites.get(0).getEntityCountry().getName());
        assertEquals("D30", sites.get(0).getOrganizationUnits().get(0).getDatimCode());

        // The above-site tool keeps the CEEs of the level (or of no level); the stored tool is untouched.
        EntityTool filtered = EntityToolDataProviderCustom.filteCEEByAssessmentToolAndAssessmentLevel("AS", "SNU2");
        // With level SNU2, C1 ('SNU1, SNU2') contains the level and C3 ('') has no level, so both
        // stay. C2 ('SITE') is dropped, which gives 2 CEEs with C1 first.
        assertEquals(2, filtered.getSets().get(0).getCees().size());
        assertEquals("C1", filtered.getSets().get(0).getCees().get(0).getKey());
        assertEquals(3, db.entityToolDataProvider().getEntityToolByKey("AS").getSets().get(0).getCees().size());
    }

    @Test
    public void statusReplacesConfigurationByName() {
        for (int version = 1; version <= 2; version++) {
            EntityConfiguration configuration = new EntityConfiguration();
            configuration.setName("Data Dictionary");
            configuration.setVersion(version);
            configuration.setValue("v" + version);
            // The delete by name before each insert is the replacement under test. After the
            // second round, the name reads version 2 and value v2.
            db.entityConfigurationDataProvider().deleteByName(configuration.getName());
            db.entityConfigurationDataProvider().insertEntityConfiguration(configuration);
        }
        EntityConfiguration stored = db.entityConfigurationDataProvider().getEntityConfigurationByName("Data Dictionary");
        assertEquals(2, stored.getVersion());
        assertEquals("v2", stored.getValue());
        // No key is set on the object, so a positive stored key shows that one was assigned on
        // insert.
        assertTrue(stored.getKey() > 0);
        assertNull(db.entityConfigurationDataProvider().getEntityConfigurationByName("Android Version"));
    }

    @Test
    public void exclusionReasonsAreStoredOnceAndReadByCode() {
        // The same two rows are offered twice; the findDuplicate check lets only round 0 insert
        // them, so code CEE gives one row.
        for (int round = 0; round < 2; round++) {
            for (String[] row : new String[][]{{"CEE", "No staff"}, {"SET", "Closed"}}) {
                EntityExclusionReason reason = new EntityExclusionReason();
                reason.setImplementingMechanismKey(7);
                reason.setCode(row[0]);
                reason.setDescription(row[1]);
                if (db.entityExclusionReasonDataProvider().findDuplicate(7, row[0], row[1]) == null) {
                    db.entityExclusionReasonDataProvider().insert(reason);
                }
            }
        }
        assertEquals(1, db.entityExclusionReasonDataProvider().getItemsByCode("CEE").size());
        assertEquals("Closed", db.entityExclusionReasonDataProvider().getItemsByCode("SET").get(0).getDescription());
        // The same code and description under mechanism 8 find nothing, so the mechanism key is
        // part of the match.
        assertNull(db.entityExclusionReasonDataProvider().findDuplicate(8, "CEE", "No staff"));

        db.entityExclusionReasonDataProvider().deleteByImplementingMechanismKey(7);
        assertTrue(db.entityExclusionReasonDataProvider().getItemsByCode("CEE").isEmpty());
    }

    @Test
    public void signInIsStoredAndPasswordChangeUpdatesIt() {
        // The sign-in table is empty at this point, so the read gives null.
        assertNull(db.entityAuthDataProvider().getEntityAuth());
        AuthResponse auth = new Gson().fromJson("{token:'t1',code:'SECRET',tempPass:true,flagMfa:true,passwordExpiring:3}", AuthResponse.class);
        db.entityAuthDataProvider().deleteAllItems();
        db.entityAuthDataProvider().insertEntityAuth(auth);

        AuthResponse stored = db.entityAuthDataProvider().getEntityAuth();
        // Fields changed on the read object reach the table only through updateEntityAuth. The
        // asserts below show the changed fields updated and the login fields, such as token, code
        // and passwordExpiring, kept.
        stored.setPassOffline("hash");
        stored.setTempPass(false);
        db.entityAuthDataProvider().updateEntityAuth(stored);

        AuthResponse read = db.entityAuthDataProvider().getEntityAuth();
        assertEquals("t1", read.getToken());
        assertEquals("SECRET", read.getCode());
        assertEquals("hash", read.getPassOffline());
        assertFalse(read.isTempPass());
        assertTrue(read.isFlagMfa());
        assertEquals(3, read.getPasswordExpiring());
    }
}
