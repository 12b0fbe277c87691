/*
 * Drives the new-assessment wizard through its screens: tool type, organization unit, visit type,
 * previous assessment and its review, CEE filter, cover sheet and assessment. It asserts the
 * screen class, the label texts and the stored state that each step leaves behind. Every test
 * first calls loginAndDownload. It then reaches its step by clicking through, or through the
 * shared WizardTestBase helpers. State is read from three places: the views, the static fields of
 * DataProvider (currentAssessment, assessmentConfigurationBundle, database), and adapters bound by
 * hand to copy what row recycling does. The two private helpers at the end read CEE keys and row
 * texts out of recycler views.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.OptionFilterAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.SubOptionFilterAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.dialogs.SearchOrganizationUnitDialog;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CoverSheetFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.OrganizationUnitFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.PreviousAssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.PreviousAssessmentReviewFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.VisitTypeFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Job 5: the new-assessment wizard, step group by step group, and the rules its steps rest on. */
public class NewAssessmentWizardTest extends WizardTestBase {

    /**
     * Walks the civilian tree level by level and checks that a district is refused as a SITE unit.
     * It then checks that the military tree lists another unit under the same two parents, finds a
     * site by text search, and follows it onto the visit type screen.
     */
    @Test
    public void siteUnitIsChosenByLevelsOrSearchInCivilianOrMilitaryTree() {
        loginAndDownload(USER, PASSWORD);
        // With false the helper lands on the SITE tool type, as the label checked next shows.
        toolType(false);
        assertEquals("SITE", text(R.id.static_item_actionLeftMessageToolType));
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_0), "Northland");
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_1), "North Province");
        // Only one unit is listed at the third level under this province, so picking it by text
        // cannot hit a wrong row.
        assertEquals(List.of("Lakeside District"), rows(R.id.recyclerview_control_organizationunit_sequence_2));
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_2), "Lakeside District");
        next();
        // a district is not a site: the level below must be chosen
        assertEquals("Incorrect OU Level Selected", dialogTitle());
        assertTrue(screen() instanceof OrganizationUnitFragment);
        dialogButton(DialogInterface.BUTTON_POSITIVE);

        // Same first two names, different third level: the military tree is a separate tree, not a
        // filter of the civilian one.
        click(R.id.button_control_organizationunit_military);
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_0), "Northland");
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_1), "North Province");
        assertEquals(List.of("Fort Alder Medical Post"), rows(R.id.recyclerview_control_organizationunit_sequence_2));

        click(R.id.button_control_organizationunit_civilian);
        click(R.id.imageview_control_organizationunit_search);
        Dialog search = latestDialog();
        ((TextView) search.findViewById(R.id.edittext_findorgunit)).setText("harbor");
        tap(search.findViewById(R.id.button_find));
        RecyclerView results = search.findViewById(R.id.recycler_orgunit);
        // The search results adapter may not be set at once after Find, so the rows are read only
        // once it exists.
        waitFor(() -> results.getAdapter() != null);
        // Results show the full path joined by "/ ", while the visit type route below joins the
        // same names with " > ".
        assertEquals("Southland/ Coast Region/ Harbor Clinic", rows(results, R.id.item_textview_organizationunit).get(0));
        // Selecting the first row only marks it; the dialog's positive button then fills the third
        // title slot with the site name.
        tap(layout(results).findViewById(R.id.item_button_select));
        tap(((AlertDialog) search).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Harbor Clinic", text(R.id.static_item_textview_control_organizationunit_title_2));
        next();
        assertTrue(screen() instanceof VisitTypeFragment);
        assertEquals("Southland > Coast Region > Harbor Clinic", text(R.id.static_item_txtvRoute));
        // the mechanisms keep their numbers when their rows are bound again
        click(R.id.textview_control_visittype_implementingmechanism);
        // The mechanism rows carry an ordinal prefix such as "1.- " in front of each title.
        RecyclerView mechanisms = find(dialogView(), RecyclerView.class);
        List<String> numbered = rows(mechanisms, R.id.checkbox_card_implementingmechanism_title);
        assertTrue(numbered.get(0).startsWith("1.- "));
        // A full rebind must leave every label unchanged, so a prefix is neither dropped nor added
        // a second time when a row is bound again.
        mechanisms.getAdapter().notifyDataSetChanged();
        assertEquals(numbered, rows(mechanisms, R.id.checkbox_card_implementingmechanism_title));

        // the search dialog class lists results in the same layout, with an OK button of its own
        SearchOrganizationUnitDialog own = new SearchOrganizationUnitDialog(activity, results.getAdapter());
        own.show();
        assertEquals(View.VISIBLE, own.okButton.getVisibility());
    }

    /**
     * ABOVE SITE needs a level before it moves on, and the chosen level decides which unit depth
     * is accepted and offered.
     */
    @Test
    public void aboveSiteLevelIsAskedAndItsUnitLevelEnforced() {
        loginAndDownload(USER, PASSWORD);
        click(R.id.button_control_tooltype_abovesite);
        // The negative button closes the level dialog with no level chosen.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        next();
        // no level chosen: ABOVE SITE does not move on
        assertFalse(screen() instanceof OrganizationUnitFragment);

        toolType(true, "SUBNATIONAL");
        assertEquals("SUBNATIONAL", text(R.id.static_item_actionLeftMessageToolTypeLevel));
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_0), "Northland");
        // A unit at the first level is above SUBNATIONAL, so Next brings up the same wrong-level
        // dialog as a district did under SITE.
        next();
        assertEquals("Incorrect OU Level Selected", dialogTitle());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        clickText(view(R.id.recyclerview_control_organizationunit_sequence_1), "North Province");
        // units below the subnational level are not offered
        assertEquals(List.of(), rows(R.id.recyclerview_control_organizationunit_sequence_2));
        // A second-level unit fits SUBNATIONAL, so the wizard moves on to the visit type screen.
        next();
        assertTrue(screen() instanceof VisitTypeFragment);
        // no follow-up for ABOVE SITE
        assertEquals(View.GONE, view(R.id.button_control_visittype_followup).getVisibility());
    }

    /**
     * Follows the follow-up route: the previous assessment list, its read-only review, the
     * previous assessment itself, and then back and forward into the cover sheet.
     */
    @Test
    public void followUpGoesThroughThePreviousAssessmentAndItsReview() {
        loginAndDownload(USER, PASSWORD);
        toolType(false);
        organizationUnit("Southland", "Coast Region", "Harbor Clinic");
        implementingMechanism("Southland Coastal Health");
        // the synchronized assessment of this site and mechanism has a yellow CEE
        assertTrue(view(R.id.button_control_visittype_followup).isEnabled());
        click(R.id.button_control_visittype_followup);
        next();
        assertTrue(screen() instanceof PreviousAssessmentFragment);
        View card = layout(view(R.id.recyclerview_control_assessment_previous)).findViewById(R.id.card_assessment_select);
        // The review icon is not inside the select card but two parents up, in the row that holds
        // both.
        tap(((View) card.getParent().getParent()).findViewById(R.id.imgvShowPreviousReview));
        assertTrue(screen() instanceof PreviousAssessmentReviewFragment);
        assertEquals("Coastal Care Trust", text(R.id.implementing_partner_follow_up));
        // Percentages are shown with two decimals, a space and a percent sign.
        assertEquals("100.00 %", text(R.id.resumeSetColorYellowFollowUp));
        next();
        assertTrue(screen() instanceof AssessmentFragment);
        // Next from the review opens the previous assessment (key 2), and the bundle marks it as a
        // synchronized one.
        assertEquals(2, DataProvider.currentAssessment.getKey());
        assertTrue(DataProvider.assessmentConfigurationBundle.syncAssessment);
        back();
        // leaving the viewed assessment returns to its review (F1)
        assertTrue("on " + screen(), screen() instanceof PreviousAssessmentReviewFragment);
        assertEquals("Coastal Care Trust", text(R.id.implementing_partner_follow_up));
        previous();
        assertTrue(screen() instanceof PreviousAssessmentFragment);
        RecyclerView previous = (RecyclerView) layout(view(R.id.recyclerview_control_assessment_previous));
        // Selecting the card goes straight to the cover sheet.
        tap(previous.findViewById(R.id.card_assessment_select));
        assertTrue(screen() instanceof CoverSheetFragment);
        // a card first bound after the selection still gets its bar labels
        RecyclerView.ViewHolder later = previous.getAdapter().createViewHolder(previous, 0);
        previous.getAdapter().bindViewHolder(later, 0);
        assertTrue(((TextView) later.itemView.findViewById(R.id.card_assessment_yellow)).getText().toString().endsWith(" %"));
        assertEquals("4. Visit Type: Follow up", text(R.id.textview_control_coversheet_visittype));
        // The cover sheet records which previous assessment the follow-up refers to.
        assertEquals("DoD_D1646222400000", DataProvider.assessmentConfigurationBundle.assessmentPreviousKey);
    }

    /**
     * Sets the SET filter through cancel, confirm and tick-all, and checks that only required CEEs
     * pass until the other filters are ticked. It then drops a required CEE from the assessment
     * and checks the reason stored for it.
     */
    @Test
    public void ceeFilterSelectsCeesAndAsksWhyARequiredOneIsDropped() {
        loginAndDownload(USER, PASSWORD);
        toolType(false);
        organizationUnit("Northland", "North Province", "Lakeside District", "Lakeside Health Centre");
        implementingMechanism("Northland Care Partnership");
        // the synchronized assessment here is all green: no follow-up
        assertFalse(view(R.id.button_control_visittype_followup).isEnabled());
        click(R.id.button_control_visittype_comprehensive);
        next();

        click(R.id.textView_control_ceefilters_sets);
        clickText(dialogView(), "Clinical Services");
        // The negative button throws away the tick just made, so the label still reads NOT
        // SELECTED.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1. Select SETs: NOT SELECTED", text(R.id.textView_control_ceefilters_sets));
        click(R.id.textView_control_ceefilters_sets);
        clickText(dialogView(), "Clinical Services");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1. Select SETs: S01 - Clinical Services", text(R.id.textView_control_ceefilters_sets));
        // Once every SET is ticked, the label reads ALL instead of listing the keys.
        tickAll(R.id.textView_control_ceefilters_sets);
        assertEquals("1. Select SETs: ALL", text(R.id.textView_control_ceefilters_sets));
        // required CEEs pass every filter; the elective Report Agreement waits for its options
        assertEquals(List.of("S01_01", "S01_02"), filteredCees());
        tickAll(R.id.textView_control_ceefilters_activitytype);
        tickAll(R.id.textView_control_ceefilters_technicalarea);
        tickAll(R.id.textView_control_ceefilters_beneficiaries);
        tickAll(R.id.textView_control_ceefilters_required_or_elective);
        // With every option ticked and the filters applied, the elective S02_01 joins the two
        // required CEEs.
        click(R.id.button_control_ceefilter_applyfilters);
        assertEquals(List.of("S01_01", "S01_02", "S02_01"), filteredCees());
        selectAllFilteredCees();
        // Moves every ticked CEE from the filtered list to the selected list, three in all.
        click(R.id.button_control_ceefilter_selectdeselectcees);
        assertEquals(3, ((RecyclerView) view(R.id.static_item_recyclerview_control_ceefilter_ceesselected)).getAdapter().getItemCount());
        next();
        coverSheet("Routine monitoring", null);
        next();
        assertTrue(screen() instanceof AssessmentFragment);

        // Back on the filter from the assessment, the earlier selection is kept.
        click(R.id.imgvActionCeeFilter);
        assertTrue(screen() instanceof CeeFilterFragment);
        // Clicking a required CEE to drop it asks for a reason first; the dialog's views may
        // appear later, hence the wait.
        clickText(view(R.id.static_item_recyclerview_control_ceefilter_ceesunselected), "(S01_01)");
        waitFor(() -> latestDialog().findViewById(R.id.title_dialog_point_name) != null);
        assertEquals("Why are you de-selecting?", ((TextView) latestDialog().findViewById(R.id.title_dialog_point_name)).getText().toString());
        clickText(dialogView(), "Service not offered at this site");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        click(R.id.button_control_ceefilter_selectdeselectcees);
        next();
        assertTrue(screen() instanceof AssessmentFragment);
        // The dropped CEE stays in its set as not filtered, with the chosen reason kept on it.
        EntityCee required = DataProvider.currentAssessment.getEntitySets().get(0).getCees().get(0);
        assertEquals("S01_01", required.getKey());
        assertFalse(required.isFiltered());
        assertEquals("Service not offered at this site", required.getExclusionReason());
        // under REQUIRED alone the dropped required CEE is still offered, to be picked again
        click(R.id.imgvActionCeeFilter);
        // Every type was ticked before, so clicking ELECTIVE unticks it and leaves REQUIRED alone.
        click(R.id.textView_control_ceefilters_required_or_elective);
        clickText(dialogView(), "ELECTIVE");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("S01_01", "S01_02"), filteredCees());
    }

    /**
     * Fills every cover sheet field and checks that each label and each field of the pending
     * assessment saved on Next agree with it.
     */
    @Test
    public void coverSheetChoicesAreSavedWithTheNewAssessment() {
        loginAndDownload(USER, PASSWORD);
        newSiteCeeFilter();
        ceeFilterAll();
        coverSheet("Routine monitoring", "Main ward");
        click(R.id.textview_control_coversheet_reason);
        clickText(dialogView(), "Performance concerns");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The reason given to coverSheet and the one ticked here make the two counted.
        assertEquals("3. Number Assessment Reasons selected: 2 reasons selected", text(R.id.textview_control_coversheet_reason));
        assertEquals("6. SITE Assessment Point Name: Main ward", text(R.id.textview_control_coversheet_apn));
        click(R.id.textview_control_coversheet_keypopulation);
        clickText(dialogView(), "YES");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("7. Key Population: Yes", text(R.id.textview_control_coversheet_keypopulation));

        click(R.id.textview_control_coversheet_groupassessment);
        Dialog group = latestDialog();
        // Joining takes the code typed by the user; the label says "Joined" and shows that code.
        tap(group.findViewById(R.id.button_control_join_assessment));
        ((TextView) group.findViewById(R.id.edittext_control_join_assessment_code)).setText("GRP42");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("8. Joined Group Assessment Code: GRP42", text(R.id.textview_control_coversheet_groupassessment));
        click(R.id.textview_control_coversheet_groupassessment);
        group = latestDialog();
        // A new group fills its own five-character code into the field, which is read back before
        // confirming.
        tap(group.findViewById(R.id.button_control_new_group_assessment));
        String code = ((TextView) group.findViewById(R.id.edittext_control_new_group_assessment_code)).getText().toString();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, code.length());
        assertEquals("8. New Group Assessment Code: " + code, text(R.id.textview_control_coversheet_groupassessment));

        click(R.id.textview_control_coversheet_assessmentdate);
        DatePicker picker = find(dialogView(), DatePicker.class);
        // Calendar months are zero-based, so the month is given as Calendar.MAY and not as a plain
        // number.
        picker.updateDate(2023, Calendar.MAY, 17);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("9. Assessment Date: 05/17/2023", text(R.id.textview_control_coversheet_assessmentdate));

        click(R.id.textview_control_coversheet_assessor);
        // The assessor list loads into the dialog after it opens, so the confirm button is waited
        // for.
        waitFor(() -> latestDialog().findViewById(R.id.confirm_assessor) != null);
        clickText(dialogView(), "Ana Lopez");
        tap(latestDialog().findViewById(R.id.confirm_assessor));
        assertEquals("2. Assessor Information: (USG Staff) Ana Lopez", text(R.id.textview_control_coversheet_assessor));

        next();
        assertTrue(screen() instanceof AssessmentFragment);
        // The new assessment is saved after the screen changes, so the test waits until exactly
        // one pending assessment exists.
        waitFor(() -> DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments().size() == 1);
        EntityAssessment saved = DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments().get(0);
        assertEquals(DataProvider.currentAssessment.getSynchronizationKey(), saved.getSynchronizationKey());
        assertEquals("COMPREHENSIVE", saved.getAssessmentType());
        // The greedy pattern drops everything up to the last "> ". For example, "Northland > North
        // Province > Lakeside District > Lakeside Health Centre" leaves "Lakeside Health Centre".
        assertEquals("Lakeside Health Centre", saved.getListAssessmentOrganizationUnitValue().replaceAll(".*> ", ""));
        assertEquals(11, saved.getImplementingMechanism().getKey());
        assertEquals(2, saved.getReasons().size());
        assertEquals("Main ward", saved.getAssessmentPointName());
        assertTrue(saved.getKeyPopulation());
        assertEquals(code, saved.getGroupCode());
        // The created date takes the date picked on the cover sheet.
        assertEquals("05/17/2023", new SimpleDateFormat("MM/dd/yyyy").format(saved.getCreatedDate()));
        assertEquals("Ana Lopez", saved.getAssessorInformation().getName());
        // Counts filtered CEEs across every set. ceeFilterAll leaves three, as the filtered list
        // of the CEE filter test did.
        int filtered = 0;
        for (EntitySet set : saved.getEntitySets()) for (EntityCee cee : set.getCees()) if (cee.isFiltered()) filtered++;
        assertEquals(3, filtered);
    }

    /**
     * A second assessment of the same site and point name is stopped on the cover sheet. Changing
     * only the point name lets it through.
     */
    @Test
    public void aSecondAssessmentOfTheSamePointIsRefusedAsDuplicate() {
        loginAndDownload(USER, PASSWORD);
        newSiteAssessment();
        // Leaves the first assessment so that a second one can be started for the same site and
        // point.
        back();
        newSiteAssessmentCoverSheet();
        assertEquals("Duplicated assessment, please select another location", dialogMessage());
        assertTrue(screen() instanceof CoverSheetFragment);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Only the point name changes; a point that is not yet assessed is enough to pass the
        // duplicate check.
        coverSheet(null, "Side ward");
        next();
        assertTrue(screen() instanceof AssessmentFragment);
    }

    /**
     * A CEE whose filter field lists several comma-separated values passes when any one of them is
     * ticked.
     */
    @Test
    public void ceeFilterMatchesEachValueThatACeeLists() {
        loginAndDownload(USER, PASSWORD);
        newSiteCeeFilter();
        tickAll(R.id.textView_control_ceefilters_sets);
        tickAll(R.id.textView_control_ceefilters_activitytype);
        tickAll(R.id.textView_control_ceefilters_beneficiaries);
        tickAll(R.id.textView_control_ceefilters_required_or_elective);
        // Report Agreement (S02_01) lists "Strategic Information, HIV Testing"
        click(R.id.textView_control_ceefilters_technicalarea);
        // Every technical area was unticked and only HIV Testing ticked. S02_01 still passes
        // through the second value of its list, and the required CEEs pass every filter anyway.
        clickText(dialogView(), "HIV Testing");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("S01_01", "S01_02", "S02_01"), filteredCees());
        // and "Non-Service Delivery, Service Delivery"
        tickAll(R.id.textView_control_ceefilters_technicalarea);
        click(R.id.textView_control_ceefilters_activitytype);
        // Activity types were all ticked, so this click unticks Non-Service Delivery, as the label
        // shows.
        clickText(dialogView(), "Non-Service Delivery");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2. Select CEEs filter by Activity Type: Service Delivery", text(R.id.textView_control_ceefilters_activitytype));
        assertEquals(List.of("S01_01", "S01_02", "S02_01"), filteredCees());
    }

    /** A row of a filter dialog recycled for another option takes that option's state. */
    @Test
    public void filterRowsRecycledForAnotherOptionTakeItsState() {
        // Rows are bound by hand into one holder to copy what recycling does, and are checked for
        // each option's state.
        loginAndDownload(USER, PASSWORD);
        newSiteCeeFilter();
        click(R.id.textView_control_ceefilters_sets);
        clickText(dialogView(), "Clinical Services");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // the locked REQUIRED row, recycled for ELECTIVE
        click(R.id.textView_control_ceefilters_required_or_elective);
        RecyclerView types = dialogList();
        OptionFilterAdapter typeAdapter = (OptionFilterAdapter) types.getAdapter();
        // Row 0 is REQUIRED, which is locked. Binding row 1 into the same holder must make its
        // checkbox clickable again.
        OptionFilterAdapter.OptionFilterViewHolder type = typeAdapter.onCreateViewHolder(types, 0);
        typeAdapter.onBindViewHolder(type, 0);
        typeAdapter.onBindViewHolder(type, 1);
        assertTrue(type.checkbox.isClickable());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Clinical Services offers no Non-Service Delivery, Data Quality no Infants: those rows are disabled
        click(R.id.textView_control_ceefilters_activitytype);
        RecyclerView activities = dialogList();
        OptionFilterAdapter activityAdapter = (OptionFilterAdapter) activities.getAdapter();
        OptionFilterAdapter.OptionFilterViewHolder activity = activityAdapter.onCreateViewHolder(activities, 0);
        // Row 1 of the activity types is Non-Service Delivery, which the only ticked set does not
        // offer.
        activityAdapter.onBindViewHolder(activity, 1);
        assertFalse(activity.checkbox.isEnabled());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        click(R.id.textView_control_ceefilters_sets);
        // Clicking both toggles them, leaving Data Quality as the only ticked set.
        clickText(dialogView(), "Clinical Services");
        clickText(dialogView(), "Data Quality");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        click(R.id.textView_control_ceefilters_beneficiaries);
        RecyclerView beneficiaries = dialogList();
        SubOptionFilterAdapter beneficiaryAdapter = (SubOptionFilterAdapter) beneficiaries.getAdapter();
        SubOptionFilterAdapter.SubOptionFilterViewHolder beneficiary = beneficiaryAdapter.onCreateViewHolder(beneficiaries, 0);
        beneficiaryAdapter.onBindViewHolder(beneficiary, 2);
        assertEquals("Infants", beneficiary.checkbox.getText().toString());
        assertFalse(beneficiary.checkbox.isEnabled());
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // with no set ticked nothing is on offer, and then no row is disabled
        click(R.id.textView_control_ceefilters_sets);
        clickText(dialogView(), "Data Quality");
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The holders kept from the closed dialogs are bound again, so they read the current set
        // selection, not the one they were made under.
        activityAdapter.onBindViewHolder(activity, 1);
        assertTrue(activity.checkbox.isEnabled());
        beneficiaryAdapter.onBindViewHolder(beneficiary, 2);
        assertTrue(beneficiary.checkbox.isEnabled());
    }

    /** Keys of the CEEs in the filtered list, from their "(key) title" boxes. */
    private List<String> filteredCees() {
        List<String> keys = new ArrayList<>();
        for (CompoundButton box : checkBoxes(view(R.id.static_item_recyclerview_control_ceefilter_ceesunselected), R.id.card_optionfilter_checkbox)) {
            String label = box.getText().toString();
            // A label like "(S01_01) HIV Testing Register" gives the text between index 1 and the
            // first ")", so "S01_01".
            keys.add(label.substring(1, label.indexOf(')')));
        }
        return keys;
    }

    /**
     * Reads the unit names from one level of the organization unit tree.
     */
    private List<String> rows(int recyclerId) {
        return rows(view(recyclerId), R.id.card_organizationunit_title);
    }

    private List<String> rows(View recycler, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = (RecyclerView) layout(recycler);
        // getChildCount counts only attached rows, so rows outside the visible area are not read.
        for (int i = 0; i < list.getChildCount(); i++)
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return texts;
    }
}
