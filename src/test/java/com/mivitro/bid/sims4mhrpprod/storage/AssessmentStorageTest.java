/*
 * Runs the assessment DAO against a Room database set up from the Robolectric application before
 * each test and closed after it. closeDatabase also clears DataProvider.currentAssessment, which
 * one test sets. Rows come from assessment(), which fills only the synchronization key, server
 * key, sync state, the created and modified dates, and an implementing mechanism with the given
 * key. The tests check which queries return pending or synchronized rows and in what order, and
 * how deleting by synchronization key or by mechanism behaves. They also check that
 * UpdateAssessmentTask inserts and then updates a row with the same key, and that nested objects
 * and lists survive a write and a read.
 */
package com.mivitro.bid.sims4mhrpprod.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessorInformation;
import com.mivitro.bid.sims4mhrpprod.models.EntityCountry;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingPartner;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntityOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.models.EntityUser;
import com.mivitro.bid.sims4mhrpprod.models.EntityUserCountry;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAssessmentDataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The assessments table as the pending, synchronized and save jobs use it. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentStorageTest {

    /**
     * Replaced in openDatabase before every test, so each test uses the DAO of the database opened
     * for it.
     */
    private EntityAssessmentDataProvider dao;

    @Before
    public void openDatabase() {
        DataProvider.initRoom(RuntimeEnvironment.getApplication());
        dao = DataProvider.database.entityAssessmentDataProvider();
    }

    @After
    public void closeDatabase() {
        DataProvider.database.close();
        // DataProvider fields are static, so an assessment left in currentAssessment would
        // otherwise carry over into later tests in the same JVM.
        DataProvider.currentAssessment = null;
    }

    private static EntityAssessment assessment(String syncKey, int key, int imKey, String state, long modified) {
        EntityAssessment a = new EntityAssessment();
        a.setSynchronizationKey(syncKey);
        a.setKey(key);
        a.synchronizedAssessment = state;
        a.setModifiedDate(modified);
        // The created date equals the modified date, so one number decides both the modified order
        // and the created order checked below.
        a.setCreatedDate(modified);
        EntityImplementingMechanism im = new EntityImplementingMechanism();
        im.setKey(imKey);
        im.setName("IM " + imKey);
        a.setImplementingMechanism(im);
        return a;
    }

    @Test
    public void pendingAndSynchronizedQueriesSplitByStateMechanismAndKey() {
        // Four rows: two pending with key 0 (mechanisms 7 and 8, modified 100 and 300) and two
        // synchronized with keys 42 and 43 (mechanisms 7 and 8, modified 200 and 250).
        dao.insertEntityAssessment(assessment("p-old", 0, 7, "NOT_SYNCHRONIZED", 100));
        dao.insertEntityAssessment(assessment("p-new", 0, 8, "NOT_SYNCHRONIZED", 300));
        dao.insertEntityAssessment(assessment("s-7", 42, 7, "SYNCHRONIZED", 200));
        dao.insertEntityAssessment(assessment("s-8", 43, 8, "SYNCHRONIZED", 250));

        List<EntityAssessment> pending = dao.getPendingEntityAssessments();
        assertEquals(2, pending.size());
        assertEquals("p-new", pending.get(0).getSynchronizationKey()); // newest modified first

        // Mechanism 7 has one pending row (p-old) and one synchronized row (s-7); each
        // by-mechanism query returns only the rows of its own state.
        assertEquals(1, dao.getPendingEntityAssessmentsByIm(7).size());
        assertEquals("p-old", dao.getPendingEntityAssessmentsByIm(7).get(0).getSynchronizationKey());
        List<EntityAssessment> synced7 = dao.getSynchronizedEntityAssessmentsByIm(7);
        assertEquals(1, synced7.size());
        assertEquals(42, synced7.get(0).getKey());

        List<EntityAssessment> keys = dao.getSynchronizedEntityAssessmentsKeyAndModified();
        assertEquals(2, keys.size());
        assertEquals(43, keys.get(0).getKey()); // newest created first
        // The keys query also returns the modified date, here 250 for key 43.
        assertEquals(250, keys.get(0).getModifiedDate());

        assertEquals("s-7", dao.getSynchronizedEntityAssessmentsByKey(42).getSynchronizationKey());
        assertNull(dao.getSynchronizedEntityAssessmentsByKey(0)); // pending rows are never returned by key

        // Deleting by the old local synchronizationKey only removes rows the server has not keyed.
        dao.deleteEntityAssessment("s-7");
        // After both deletes there is one pending row (p-new) and still two synchronized rows, so
        // deleting s-7 left its row in place.
        dao.deleteEntityAssessment("p-old");
        assertEquals(1, dao.getPendingEntityAssessments().size());
        assertEquals(2, dao.getSynchronizedEntityAssessments().size());

        // Deleting by mechanism 8 removes p-new and s-8 whatever their state, leaving only s-7.
        dao.deleteEntityAssessmentByIm(8);
        assertEquals(Collections.singletonList("s-7"), syncKeys(dao.getEntityAssessments()));
    }

    private static List<String> syncKeys(List<EntityAssessment> list) {
        List<String> keys = new ArrayList<>();
        for (EntityAssessment a : list) keys.add(a.getSynchronizationKey());
        return keys;
    }

    @Test
    public void updateAssessmentTaskInsertsThenFallsBackToUpdate() throws Exception {
        // The modified date is 0, so the positive first modification date checked below must come
        // from the save task.
        EntityAssessment a = assessment("local-1", 0, 7, "NOT_SYNCHRONIZED", 0);
        a.setAssessmentPointName("first");
        DataProvider.currentAssessment = a;
        // get() blocks until the task has finished, so the row can be read at once without
        // polling.
        new DataProvider.UpdateAssessmentTask().execute().get();

        EntityAssessment stored = dao.getPendingEntityAssessments().get(0);
        long firstModification = stored.getFirstModificationDate();
        assertTrue(firstModification > 0);
        assertEquals("first", stored.getAssessmentPointName());

        a.setAssessmentPointName("second");
        new DataProvider.UpdateAssessmentTask().execute().get(); // same synchronizationKey: insert fails, update runs

        List<EntityAssessment> all = dao.getPendingEntityAssessments();
        assertEquals(1, all.size());
        assertEquals("second", all.get(0).getAssessmentPointName());
        // The update keeps the first modification date recorded on insert.
        assertEquals(firstModification, all.get(0).getFirstModificationDate());
    }

    @Test
    public void listAndEmbeddedColumnsRoundTrip() {
        EntityAssessment a = assessment("s-1", 5, 7, "SYNCHRONIZED", 10);
        EntityCountry country = new EntityCountry();
        country.setKey(3);
        country.setName("Kenya");
        EntityImplementingPartner partner = new EntityImplementingPartner();
        partner.setName("Partner");
        a.getImplementingMechanism().setEntityCountry(country);
        a.getImplementingMechanism().setEntityImplementingPartner(partner);

        EntityUser user = new EntityUser();
        user.setKey(9);
        user.setLastname("Doe");
        EntityUserCountry userCountry = new EntityUserCountry();
        userCountry.setCountry(country);
        user.setUserCountry(Collections.singletonList(userCountry));
        a.setUser(user);

        EntityAssessorInformation assessor = new EntityAssessorInformation();
        assessor.setName("Ann");
        assessor.setTeamLead(true);
        a.setAssessorInformation(assessor);

        EntityOrganizationUnit unit = new EntityOrganizationUnit();
        unit.setDatimCode("D1");
        EntityAssessmentOrganizationUnit path = new EntityAssessmentOrganizationUnit();
        path.setOrganizationUnit(unit);
        a.setOrganizationUnits(Collections.singletonList(path));
        EntitySet set = new EntitySet();
        set.setKey("SET1");
        a.getEntitySets().add(set);
        EntityOptionFilter option = new EntityOptionFilter();
        option.setKey("RE05");
        a.getReasons().add(option);
        // The row is synchronized with key 5, which is what lets
        // getSynchronizedEntityAssessmentsByKey(5) read it back.
        dao.insertEntityAssessment(a);

        EntityAssessment read = dao.getSynchronizedEntityAssessmentsByKey(5);
        assertEquals("Kenya", read.getImplementingMechanism().getEntityCountry().getName());
        assertEquals("Partner", read.getImplementingMechanism().getEntityImplementingPartner().getName());
        assertEquals("Doe", read.getUser().getLastname());
        assertEquals(3, read.getUser().getUserCountry().get(0).getCountry().getKey());
        assertEquals(assessor, read.getAssessorInformation());
        assertTrue(read.getAssessorInformation().isTeamLead());
        assertEquals("D1", read.getOrganizationUnits().get(0).getOrganizationUnit().getDatimCode());
        assertEquals("SET1", read.getEntitySets().get(0).getKey());
        assertEquals("RE05", read.getReasons().get(0).getKey());
        // The cover-sheet options query must also bring back the stored assessor information.
        assertEquals("Ann", dao.getEntityAssessmentsForOptionsCoversheet().get(0).getAssessorInformation().getName());
    }
}
