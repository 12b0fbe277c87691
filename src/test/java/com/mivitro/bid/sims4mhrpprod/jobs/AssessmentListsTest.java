/*
 * Robolectric tests that drive the app through the inherited WizardTestBase helpers and check the
 * pending and synchronized assessment lists. Each test logs in and downloads first, then builds or
 * opens assessments and reads their cards. The private helpers switch tabs from the tool type
 * screen, find a card by a substring of its site path, and read the gzip export back from the
 * public Downloads directory. Several assertions read static state in DataProvider
 * (currentAssessment, assessmentConfigurationBundle) that the screens leave behind. They therefore
 * have to run right after the step that sets that state.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentPendingFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CoverSheetFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** Jobs of the assessment lists: pending and synchronized lists, export, resume, actions on a synchronized one. */
public class AssessmentListsTest extends WizardTestBase {

    /**
     * Full site path on the pending card of the site assessment built in these tests; card()
     * matches by containment, so the whole path narrows the match.
     */
    private static final String LAKESIDE = "Northland / North Province / Lakeside District / Lakeside Health Centre";
    /**
     * Site path of a synchronized assessment present after the download; the actions test opens
     * its card.
     */
    private static final String HARBOR = "Southland / Coast Region / Harbor Clinic";

    /**
     * A site assessment left after its first screen shows as the single pending card, with tool
     * SITE and none of its three CEEs done. The synchronized tab lists two downloaded assessments,
     * one grouped (YES) and one not (NO).
     */
    @Test
    public void pendingAndSynchronizedListsShowTheirAssessments() {
        loginAndDownload(USER, PASSWORD);
        newSiteAssessment();
        // back() returns to the tool type screen, which is where openList starts from.
        back();
        openList(false);
        assertEquals("Pending Assessments (1 assessments)", text(R.id.static_item_txtvTitle));
        View card = card(LAKESIDE);
        assertEquals("SITE", ((TextView) card.findViewById(R.id.txtvTool)).getText().toString());
        assertEquals("0/3", ((TextView) card.findViewById(R.id.txtvCee)).getText().toString());
        openList(true);
        assertEquals("Synchronized Assessments (2 assessments)", text(R.id.static_item_txtvTitle));
        assertEquals("YES", ((TextView) card(HARBOR).findViewById(R.id.txtvGroup)).getText().toString());
        // Matched by the facility name alone, which card() accepts because it tests containment.
        assertEquals("NO", ((TextView) card("Lakeside Health Centre").findViewById(R.id.txtvGroup)).getText().toString());
    }

    /**
     * A pending assessment whose only remaining CEE is answered counts as ready, so export writes
     * exactly one gzip record with its synchronization key, plus a plain site list.
     */
    @Test
    public void readyPendingAssessmentsAreExportedToDownloads() throws Exception {
        loginAndDownload(USER, PASSWORD);
        newSiteCeeFilter();
        click(R.id.textView_control_ceefilters_sets);
        clickText(dialogView(), "Clinical Services");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        click(R.id.button_control_ceefilter_selectdeselectcees);
        next();
        coverSheet("Routine monitoring", null);
        next();
        // HIV Testing Register: no register kept is RED; Adherence Support is dropped with a reason
        click(R.id.static_item_button_control_question_type_a_no);
        click(R.id.imgvActionCeeFilter);
        clickText(view(R.id.static_item_recyclerview_control_ceefilter_ceesunselected), "(S01_02)");
        // The reason dialog opens after the tap, so the test waits for its title view; clicking
        // earlier would search the previous dialog.
        waitFor(() -> latestDialog().findViewById(R.id.title_dialog_point_name) != null);
        clickText(dialogView(), "Service not offered at this site");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        click(R.id.button_control_ceefilter_selectdeselectcees);
        next();
        // Captured while the assessment is still current, before back() leaves it, so it can be
        // matched against the exported record.
        String key = DataProvider.currentAssessment.getSynchronizationKey();
        back();
        openList(false);
        // With the dropped CEE out of the count, the single remaining CEE is complete: 1/1.
        assertEquals("1/1", ((TextView) card(LAKESIDE).findViewById(R.id.txtvCee)).getText().toString());

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        click(R.id.btnExport);
        assertEquals("1 assessments will be exported, are you sure?", dialogTitle());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The export finishes off the test thread, so the success toast is the signal that the
        // files exist.
        waitFor(() -> "Successful".equals(ShadowToast.getTextOfLatestToast()));
        // The file starting with "assessments" and ending in ".txt" is gunzipped and split on
        // "|||" (each pipe escaped for the regex); one ready assessment gives one element.
        String[] records = new String(read(new GZIPInputStream(new FileInputStream(exported(downloads, "assessments")))), StandardCharsets.UTF_8).split("\\|\\|\\|");
        assertEquals(1, records.length);
        JsonObject record = new Gson().fromJson(records[0], JsonObject.class);
        assertEquals(key, record.get("synchronizationKey").getAsString());
        // The companion file is plain text and lists the exported site paths.
        assertTrue(new String(read(new FileInputStream(exported(downloads, "ListOfExportedSites"))), StandardCharsets.UTF_8).contains(LAKESIDE));

        // with the Downloads folder gone, the export is reported as failed
        for (File file : downloads.listFiles()) assertTrue(file.delete());
        // Every file is removed first because File.delete fails on a non-empty directory; the
        // asserts stop the test if this setup did not take.
        assertTrue(downloads.delete());
        click(R.id.btnExport);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Export failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A national above-site assessment for Northland is left pending, then resumed with Edit; the
     * same synchronization key proves the stored one reopened, and the filter header reads its
     * level from it.
     */
    @Test
    public void pendingAssessmentIsResumedAndItsFilterReopened() {
        loginAndDownload(USER, PASSWORD);
        toolType(true, "NATIONAL");
        organizationUnit("Northland");
        visitType("Northland Care Partnership", false);
        ceeFilterAll();
        coverSheet("Routine monitoring", null);
        next();
        // Read before back() so the resumed assessment can be compared at the Edit step.
        String key = DataProvider.currentAssessment.getSynchronizationKey();
        // the required set of the tool comes selected; Supply Chain was ticked
        assertEquals("[AS01_01, AS02_01]", filteredCees().toString());
        back();
        openList(false);
        tap(card("Northland").findViewById(R.id.btnEdit));
        assertTrue(screen() instanceof AssessmentFragment);
        assertEquals(key, DataProvider.currentAssessment.getSynchronizationKey());
        assertEquals("Northland", text(R.id.static_item_actionLeftMessage).trim());
        // the list cleaned the configuration: the header takes the level from the assessment (F12)
        click(R.id.imgvActionCeeFilter);
        assertTrue(screen() instanceof CeeFilterFragment);
        // Tool type and level on the filter header come from the resumed assessment.
        assertEquals("ABOVE SITE", text(R.id.static_item_actionLeftMessageToolType));
        assertEquals("NATIONAL", text(R.id.static_item_actionLeftMessageToolTypeLevel));
    }

    /**
     * The actions dialog of the synchronized Harbor assessment can view it read-only, start a
     * group assessment from its group code, end the group, and then offer a follow-up.
     */
    @Test
    public void synchronizedAssessmentIsViewedJoinedAndFollowedUp() {
        loginAndDownload(USER, PASSWORD);
        actions(HARBOR);
        assertTrue(dialogText(R.id.textview_control_actions_information_view_aseessment).contains("* CEEs: 1/1 COMPLETED"));
        assertTrue(dialogText(R.id.textview_control_actions_information_group_aseessment).contains("GRP42"));
        tap(latestDialog().findViewById(R.id.button_control_actions_start_view_assessment));
        assertTrue(screen() instanceof AssessmentFragment);
        assertEquals(2, DataProvider.currentAssessment.getKey());
        assertTrue(DataProvider.assessmentConfigurationBundle.syncAssessment);
        back();

        // actions() starts from the tool type screen, which back() has just reached.
        actions(HARBOR);
        tap(latestDialog().findViewById(R.id.button_control_actions_start_group_assessment));
        assertTrue(screen() instanceof CeeFilterFragment);
        assertEquals("GRP42", DataProvider.assessmentConfigurationBundle.groupCode);
        assertEquals("COMPREHENSIVE", text(R.id.static_item_actionRightMessage));
        // Previous from the filter screen lands on the tool type screen, the start point the next
        // actions() call needs.
        previous();
        assertTrue(screen() instanceof ToolTypeFragment);

        // an open group is not followed up; once ended, its yellow CEE makes it a candidate
        actions(HARBOR);
        assertEquals(View.GONE, latestDialog().findViewById(R.id.linearlayout_control_actions_information_followup_aseessment).getVisibility());
        // After ending the group, the dialog is opened again and the follow-up button is read
        // there.
        tap(latestDialog().findViewById(R.id.button_control_actions_end_group_assessment));
        actions(HARBOR);
        View followUp = latestDialog().findViewById(R.id.button_control_actions_start_followup);
        // Visibility is checked on the button's parent, the row that is shown or hidden.
        assertEquals(View.VISIBLE, ((View) followUp.getParent()).getVisibility());
        tap(followUp);
        assertTrue(screen() instanceof CoverSheetFragment);
        assertEquals("4. Visit Type: Follow up", text(R.id.textview_control_coversheet_visittype));
        assertEquals("DoD_D1646222400000", DataProvider.assessmentConfigurationBundle.assessmentPreviousKey);
    }

    /**
     * Collects, in set then CEE order, the keys of CEEs that are filtered inside a filtered set;
     * List.toString gives the "[AS01_01, AS02_01]" form asserted above.
     */
    private static List<String> filteredCees() {
        List<String> keys = new ArrayList<>();
        for (EntitySet set : DataProvider.currentAssessment.getEntitySets())
            for (EntityCee cee : set.getCees()) if (set.isFiltered() && cee.isFiltered()) keys.add(cee.getKey());
        return keys;
    }

    /** From the tool type screen, Previous to the lists, then the pending or synchronized tab. */
    private void openList(boolean synchronizedTab) {
        // Steps Previous only from the tool type screen; from any other screen the next assertion
        // fails.
        if (screen() instanceof ToolTypeFragment) previous();
        assertTrue(screen() instanceof AssessmentPendingFragment);
        if (synchronizedTab) click(R.id.btnSynchronizedAssessment);
        String title = synchronizedTab ? "Synchronized" : "Pending";
        // Waits until the title shows the chosen tab and the latest dialog is closed, so the cards
        // read next belong to that tab.
        waitFor(() -> text(R.id.static_item_txtvTitle).startsWith(title) && !latestDialog().isShowing());
    }

    /** The card of the list whose site path contains the text. */
    private View card(String site) {
        // Laid out first because RecyclerView creates child rows only on layout; only attached
        // rows are searched.
        RecyclerView list = (RecyclerView) layout(view(R.id.static_item_recyclerView));
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (((TextView) card.findViewById(R.id.txtvSite)).getText().toString().contains(site)) return card;
        }
        // Fails with the site text instead of returning null, so a missing card names itself.
        throw new AssertionError("no card of " + site);
    }

    /** Opens the actions of a synchronized assessment from the tool type screen. */
    private void actions(String site) {
        openList(true);
        tap(card(site).findViewById(R.id.btnAdditionalActions));
    }

    private String dialogText(int id) {
        return ((TextView) latestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Returns null when nothing matches, including when the directory is gone and listFiles
     * returns null. With several matches, any one may come first.
     */
    private static File exported(File directory, String prefix) {
        File[] files = directory.listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".txt"));
        return files == null || files.length == 0 ? null : files[0];
    }

    /**
     * The stream, here possibly a GZIPInputStream, is closed by try-with-resources once fully
     * copied.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toByteArray();
        }
    }
}
