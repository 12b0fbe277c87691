package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CoverSheetFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.OrganizationUnitFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.VisitTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the new-assessment wizard as a user does, by taps on the screens and their dialogs.
 * Lists (RecyclerViews) are laid out on demand so their rows can be found by text and tapped.
 */
public abstract class WizardTestBase extends JobTestBase {

    protected static final String USER = "fieldlead";
    protected static final String PASSWORD = "Fieldlead#2022";

    /** The steps of newSiteAssessment() up to the CEE filter. */
    protected void newSiteCeeFilter() {
        toolType(false);
        organizationUnit("Northland", "North Province", "Lakeside District", "Lakeside Health Centre");
        visitType("Northland Care Partnership", false);
    }

    /** The steps of newSiteAssessment() up to and including NEXT on the cover sheet. */
    protected void newSiteAssessmentCoverSheet() {
        newSiteCeeFilter();
        ceeFilterAll();
        coverSheet("Routine monitoring", "Main ward");
        next();
    }

    /**
     * From the tool type screen: SITE, civilian Northland > North Province > Lakeside District >
     * Lakeside Health Centre, COMPREHENSIVE with Northland Care Partnership, every set, filter
     * option and CEE, reason "Routine monitoring" and a new point name; lands on the assessment.
     */
    protected void newSiteAssessment() {
        newSiteAssessmentCoverSheet();
        assertTrue("on " + screen(), screen() instanceof AssessmentFragment);
    }

    /** Tool type: SITE, or ABOVE SITE with its level (NATIONAL or SUBNATIONAL) picked in the level dialog. */
    protected void toolType(boolean aboveSite, String... level) {
        assertTrue("on " + screen(), screen() instanceof ToolTypeFragment);
        if (aboveSite) {
            click(R.id.button_control_tooltype_abovesite);
            shadowOf((AlertDialog) latestDialog()).clickOnItem(level[0].equals("NATIONAL") ? 0 : 1);
            idle();
        } else {
            click(R.id.button_control_tooltype_site);
        }
        next();
        assertTrue("on " + screen(), screen() instanceof OrganizationUnitFragment);
    }

    /** Taps one unit per level, from the country down, then NEXT. */
    protected void organizationUnit(String... path) {
        int[] levels = {R.id.recyclerview_control_organizationunit_sequence_0, R.id.recyclerview_control_organizationunit_sequence_1,
                R.id.recyclerview_control_organizationunit_sequence_2, R.id.recyclerview_control_organizationunit_sequence_3,
                R.id.recyclerview_control_organizationunit_sequence_4, R.id.recyclerview_control_organizationunit_sequence_5};
        for (int i = 0; i < path.length; i++) clickText(view(levels[i]), path[i]);
        next();
        assertTrue("on " + screen(), screen() instanceof VisitTypeFragment);
    }

    /** Picks the implementing mechanism in its dialog, then the visit type, then NEXT. */
    protected void visitType(String implementingMechanism, boolean followUp) {
        implementingMechanism(implementingMechanism);
        click(followUp ? R.id.button_control_visittype_followup : R.id.button_control_visittype_comprehensive);
        next();
    }

    /** Visit type: picks the implementing mechanism and presses OK. */
    protected void implementingMechanism(String name) {
        click(R.id.textview_control_visittype_implementingmechanism);
        clickText(dialogView(), name);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * CEE filter: every set and every option of each filter dialog that is enabled, then every
     * filtered CEE selected (by its own box, or by its set's box where CEE boxes are hidden, as
     * for ABOVE SITE), SELECT / DESELECT and NEXT to the cover sheet.
     */
    protected void ceeFilterAll() {
        assertTrue("on " + screen(), screen() instanceof CeeFilterFragment);
        tickAll(R.id.textView_control_ceefilters_sets);
        tickAll(R.id.textView_control_ceefilters_activitytype);
        tickAll(R.id.textView_control_ceefilters_technicalarea);
        tickAll(R.id.textView_control_ceefilters_beneficiaries);
        tickAll(R.id.textView_control_ceefilters_required_or_elective);
        click(R.id.button_control_ceefilter_applyfilters);
        selectAllFilteredCees();
        click(R.id.button_control_ceefilter_selectdeselectcees);
        next();
        assertTrue("on " + screen(), screen() instanceof CoverSheetFragment);
    }

    /** Ticks every unticked, clickable CEE box of the filtered list, or its set boxes when CEE boxes are hidden. */
    protected void selectAllFilteredCees() {
        RecyclerView filtered = view(R.id.static_item_recyclerview_control_ceefilter_ceesunselected);
        List<CompoundButton> boxes = checkBoxes(filtered, R.id.card_optionfilter_checkbox);
        if (boxes.isEmpty()) boxes = checkBoxes(filtered, R.id.card_optionfilter_checkbox_all);
        for (CompoundButton box : boxes)
            if (!box.isChecked() && box.isClickable()) tap(box);
    }

    /** Opens a filter dialog (if its row is enabled), ticks every enabled, unticked, clickable box and presses OK. */
    protected void tickAll(int filterRow) {
        if (!view(filterRow).isEnabled()) return;
        click(filterRow);
        for (CompoundButton box : checkBoxes(dialogView(), R.id.card_optionfilter_checkbox))
            if (!box.isChecked() && box.isEnabled() && box.isClickable()) tap(box);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Cover sheet: a reason ticked in the reasons dialog and a new point name typed in its dialog (each if not null). */
    protected void coverSheet(String reason, String pointName) {
        if (reason != null) {
            click(R.id.textview_control_coversheet_reason);
            clickText(dialogView(), reason);
            dialogButton(DialogInterface.BUTTON_POSITIVE);
        }
        if (pointName != null) {
            click(R.id.textview_control_coversheet_apn);
            waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.assessmentPointNameInput) != null && latestDialog().isShowing());
            ((TextView) latestDialog().findViewById(R.id.assessmentPointNameInput)).setText(pointName);
            tap(latestDialog().findViewById(R.id.insertPointName));
            clickText(dialogView(), pointName);
            dialogButton(DialogInterface.BUTTON_POSITIVE);
        }
    }

    /** The hardware Back key. */
    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected String dialogTitle() {
        return String.valueOf(shadowOf((AlertDialog) latestDialog()).getTitle());
    }

    protected void next() {
        click(R.id.static_item_buttonActionNext);
    }

    protected void previous() {
        click(R.id.static_item_buttonActionPrevious);
    }

    protected View dialogView() {
        assertNotNull("no dialog", latestDialog());
        return latestDialog().getWindow().getDecorView();
    }

    protected void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the row or box showing the text (first match) under root, after laying out its lists. */
    protected void clickText(View root, String text) {
        View found = findText(layout(root), text);
        if (found == null) fail("no \"" + text + "\" under " + root);
        View target = found;
        while (!(target instanceof CompoundButton) && !target.hasOnClickListeners() && target.getParent() instanceof View)
            target = (View) target.getParent();
        tap(target);
    }

    /** The list of the latest dialog, laid out. */
    protected RecyclerView dialogList() {
        return find(layout(dialogView()), RecyclerView.class);
    }

    /** The first view of that type under root, root itself included. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The checkboxes with that id under root, lists laid out first. */
    protected List<CompoundButton> checkBoxes(View root, int id) {
        List<CompoundButton> boxes = new ArrayList<>();
        collect(layout(root), id, boxes);
        return boxes;
    }

    private void collect(View view, int id, List<CompoundButton> boxes) {
        if (view.getId() == id && view instanceof CompoundButton && view.getVisibility() == View.VISIBLE) boxes.add((CompoundButton) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, boxes);
    }

    private View findText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Lays out every RecyclerView under root (or root itself) so that all its rows exist. */
    protected View layout(View root) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 8000);
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layout(((ViewGroup) root).getChildAt(i));
        return root;
    }
}
