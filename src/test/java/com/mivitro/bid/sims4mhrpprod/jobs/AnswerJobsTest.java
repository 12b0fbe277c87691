package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.SetAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Job 10, answering: every question type of the assessment screen, NA with its exclusion reason
 * and RESOLVE, the comment, and the saved assessment row; then the pick lists of one CEE kept apart.
 */
public class AnswerJobsTest extends AssessmentTestBase {

    @Test
    public void answersEveryQuestionTypeAndSavesThem() {
        openAssessment();
        // S01_01: yes/no, then numerator/denominator; a numerator above the denominator is refused
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        // 9 over 4 is refused: no numerator is stored and the percentage stays 0.00%.
        division("9", "4");
        assertNull(answer("S01_01_Q2_NUM"));
        assertEquals("0.00%", text(R.id.static_item_button_control_question_type_c_items));
        division("3", "8");
        // 3 / 8 = 0.375, shown as 37.50 with two decimals.
        assertEquals("37.50", answer("S01_01_Q2_PERC"));
        assertEquals("37.50%", text(R.id.static_item_button_control_question_type_c_items));
        type(R.id.edittext_control_assessment_comment, "Register seen");
        assertEquals("Register seen", answer("S01_01_COMM"));

        // S01_02 is required: SKIP asks for a reason (a new one is typed), RESOLVE shows the questions again
        openCee("S01_02");
        tapQuestion(R.id.button_skip);
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.insertPointName) != null);
        typeInDialog(R.id.assessmentPointNameInput, "Clinic closed");
        tap(inDialog(R.id.insertPointName));
        clickText(dialogView(), "Clinic closed");
        ok();
        assertEquals("Y", answer("S01_02_NA"));
        // An NA CEE gets the GRAY score.
        assertEquals("GRAY", answer("S01_02_SCORE"));
        assertEquals("Clinic closed", cee(DataProvider.currentAssessment, "S01_02").getExclusionReason());
        // The typed reason is also kept as an exclusion reason of kind "CEE" for the implementing
        // mechanism.
        assertNotNull(DataProvider.database.entityExclusionReasonDataProvider().findDuplicate(
                DataProvider.currentAssessment.getImplementingMechanism().getKey(), "CEE", "Clinic closed"));
        tapQuestion(R.id.button_resolve);
        assertEquals("N", answer("S01_02_NA"));

        // multiple choice: one option and Other with its Specify text; T-NUM gets the count; Cancel undoes
        toggle("Adherence counselling", "Other");
        typeInDialog(R.id.other_reason, "Peer groups");
        ok();
        assertEquals("true", answer("S01_02_Q1_CB1"));
        assertEquals("false", answer("S01_02_Q1_CB2"));
        assertEquals("true", answer("S01_02_Q1_CB3"));
        assertEquals("Peer groups", answer("S01_02_Q1_CB4"));
        // Two boxes are ticked, Adherence counselling and Other. The Specify text in CB4 is not
        // counted.
        assertEquals("2", answer("S01_02_Q1_TNUM"));
        toggle("Viral load monitoring");
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        // Cancel drops the toggle of Viral load monitoring, so CB2 stays false and the count stays
        // 2.
        assertEquals("false", answer("S01_02_Q1_CB2"));
        assertEquals("2 selected", text(R.id.static_item_button_control_question_type_b_items));

        // S02_01: I1 yes/no, the A/B table (C = A - B, D signed percentage, E its size), the pick list
        openSet("S02");
        tapQuestion(R.id.static_item_button_control_question_type_a_no);
        assertEquals("N", answer("S02_01_I1"));
        table("90", "100");
        // C = 90 - 100 = -10. Taken against 100, D is -10.00, and E is the same size without its
        // sign.
        assertEquals("-10.0", answer("S02_01_Q1_C"));
        assertEquals("-10.00", answer("S02_01_Q1_D"));
        assertEquals("10.00", answer("S02_01_Q1_E"));
        assertEquals("10.00%", text(R.id.static_item_button_control_question_type_e_items));
        pick("2. Sometimes");
        // The stored answer is the number before the dot of the picked option.
        assertEquals("2", answer("S02_01_Q2"));
        assertEquals("2. Sometimes", text(R.id.static_item_button_control_question_type_d_items));

        // all of it is in the stored assessment row
        waitForStored("S02_01_Q2", "2");
        for (String key : new String[]{"S01_01_Q1", "S01_01_Q2_PERC", "S01_01_COMM", "S01_02_NA",
                "S01_02_Q1_CB2", "S01_02_Q1_CB4", "S01_02_Q1_TNUM", "S02_01_I1", "S02_01_Q1_E"})
            assertEquals(key, answer(key), answerIn(stored(), key));
        assertEquals("Clinic closed", cee(stored(), "S01_02").getExclusionReason());
    }

    /** Under a decimal comma the percentage keeps its point, and its dialog opens again. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void percentageKeepsItsPointUnderADecimalComma() {
        openAssessment();
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        division("3", "8");
        // Under de-DE the stored value is still "37.50", not "37,50".
        assertEquals("37.50", answer("S01_01_Q2_PERC"));
        tapQuestion(R.id.static_item_button_control_question_type_c_items);
        // Reopening the percentage dialog and cancelling must leave the stored value as it was.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("37.50", answer("S01_01_Q2_PERC"));
    }

    /** The CEE filter of the open assessment: what stays selected keeps its answers. */
    @Test
    public void ceeFilterKeepsTheAnswersOfWhatStaysSelected() {
        openAssessment();
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        click(R.id.imgvActionCeeFilter);
        // Cancel in the reason dialog keeps the required CEE
        clickText(view(R.id.static_item_recyclerview_control_ceefilter_ceesunselected), "(S01_01)");
        waitFor(() -> latestDialog().findViewById(R.id.title_dialog_point_name) != null);
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cee(DataProvider.currentAssessment, "S01_01").isFiltered());
        assertEquals("Y", answer("S01_01_Q1"));
        // a set row that showed the unticked Data Quality, recycled for the ticked Clinical Services
        click(R.id.textView_control_ceefilters_sets);
        clickText(dialogView(), "Data Quality");
        RecyclerView sets = dialogList();
        SetAdapter adapter = (SetAdapter) sets.getAdapter();
        SetAdapter.SetViewHolder row = adapter.onCreateViewHolder(sets, 0);
        adapter.onBindViewHolder(row, 1);
        // Binding the same holder to position 0 after position 1 must not carry the unticked state
        // of Data Quality into Clinical Services.
        adapter.onBindViewHolder(row, 0);
        assertEquals("Y", answer("S01_01_Q1"));
    }

    /**
     * ABOVE SITE: the required set's row is locked in the wizard, but not a row recycled from it;
     * in the open assessment the set is dropped only with a reason, and Cancel keeps its answers.
     */
    @Test
    public void aboveSiteRequiredSetKeepsItsAnswersUntilDroppedWithAReason() {
        loginAndDownload(USER, PASSWORD);
        toolType(true, "NATIONAL");
        organizationUnit("Northland");
        visitType("Northland Care Partnership", false);
        click(R.id.textView_control_ceefilters_sets);
        RecyclerView sets = dialogList();
        SetAdapter adapter = (SetAdapter) sets.getAdapter();
        SetAdapter.SetViewHolder row = adapter.onCreateViewHolder(sets, 0);
        adapter.onBindViewHolder(row, 0);
        // Position 0 is the required set, so its checkbox cannot be clicked.
        assertFalse(row.checkbox.isClickable());
        adapter.onBindViewHolder(row, 1);
        // The same holder bound to another set can be clicked again.
        assertTrue(row.checkbox.isClickable());
        ok();
        ceeFilterAll();
        coverSheet("Routine monitoring", null);
        next();
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        assertEquals("Y", governanceAnswer());

        click(R.id.imgvActionCeeFilter);
        RecyclerView cees = view(R.id.static_item_recyclerview_control_ceefilter_ceesunselected);
        clickText(cees, "Governance");
        waitFor(() -> latestDialog().findViewById(R.id.title_dialog_point_name) != null);
        // Cancel in the reason dialog keeps the set and its answer.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Y", governanceAnswer());
        clickText(cees, "Governance");
        waitFor(() -> latestDialog().findViewById(R.id.title_dialog_point_name) != null);
        // the list is drawn again behind the dialog
        layout(cees);
        // Giving a reason drops the set.
        clickText(dialogView(), "Set not applicable to this site");
        ok();
        layout(cees);
        assertFalse(((CompoundButton) cees.getChildAt(0).findViewById(R.id.card_optionfilter_checkbox_all)).isChecked());
        // Once dropped, the CEE is no longer filtered in.
        assertFalse(cee(DataProvider.currentAssessment, "AS01_01").isFiltered());
    }

    /** The first answer of AS01_01, the first CEE of the required Governance set. */
    private String governanceAnswer() {
        return cee(DataProvider.currentAssessment, "AS01_01").getQuestions().get(0).getAnswer();
    }

    /** A CEE with two pick lists: each dialog offers and answers its own question. */
    @Test
    public void eachPickListAnswersItsOwnQuestion() {
        AssessmentFragment fragment = openAssessment();
        EntityCee cee = new EntityCee();
        cee.setKey("T01_01");
        // Options are one text, separated by semicolons, each starting with its number.
        cee.setQuestions(Arrays.asList(question("T01_01_Q1", "Q1", "A-NUM", "1. Red;2. Blue"),
                question("T01_01_Q2", "Q2", "A-NUM", "1. Cat;2. Dog"), question("T01_01_SCORE", "SCORE", "SCORE", null)));
        fragment.ceeItemClicked(cee);
        pick("2. Blue");
        // Only the first question's dialog was answered. The second stays unanswered.
        assertEquals("2", cee.getQuestions().get(0).getAnswer());
        assertNull(cee.getQuestions().get(1).getAnswer());
        // drawn again, the list still ticks the saved option
        RecyclerView options = (RecyclerView) inDialog(R.id.card_optionfilter_checkbox).getParent().getParent();
        options.getAdapter().notifyDataSetChanged();
        for (CompoundButton box : checkBoxes(options, R.id.card_optionfilter_checkbox))
            assertEquals(box.getText().toString(), box.getText().toString().equals("2. Blue"), box.isChecked());

        // a list without options, closed with no choice ("-1"), opens again
        cee.setQuestions(Arrays.asList(question("T01_01_Q1", "Q1", "A-NUM", null), question("T01_01_SCORE", "SCORE", "SCORE", null)));
        fragment.ceeItemClicked(cee);
        tapQuestion(R.id.static_item_button_control_question_type_d_items);
        ok();
        // Closing the list with no choice stores "-1".
        assertEquals("-1", cee.getQuestions().get(0).getAnswer());
        tapQuestion(R.id.static_item_button_control_question_type_d_items);
        // When it opens again, "-1" ticks no option.
        assertFalse(((CompoundButton) inDialog(R.id.card_optionfilter_checkbox)).isChecked());
    }

    /** A holder of the multiple-choice dialog bound again to another option shows and keeps that option's own state. */
    @Test
    public void reboundMultipleChoiceRowShowsItsOwnOption() {
        openAssessment();
        openCee("S01_02");
        toggle("Adherence counselling", "Other");
        typeInDialog(R.id.other_reason, "Peer groups");
        RecyclerView options = (RecyclerView) inDialog(R.id.other_reason).getParent().getParent();
        // The holder is made outside the list, so only binding decides what it shows.
        RecyclerView.ViewHolder holder = options.getAdapter().createViewHolder(options, 0);
        CompoundButton box = holder.itemView.findViewById(R.id.card_optionfilter_checkbox);
        // from the ticked "Adherence counselling" to the unanswered "Viral load monitoring"
        options.getAdapter().bindViewHolder(holder, 0);
        options.getAdapter().bindViewHolder(holder, 1);
        // Rebinding to the unanswered option clears the box on screen but leaves the first answer
        // stored.
        assertFalse(box.isChecked());
        assertEquals("true", answer("S01_02_Q1_CB1"));
        // from "Specify:" and "Other" with its text back to "Viral load monitoring", which is ticked
        options.getAdapter().bindViewHolder(holder, 3);
        options.getAdapter().bindViewHolder(holder, 2);
        options.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, box.getVisibility());
        // An ordinary option hides the Specify field that "Other" showed.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.other_reason).getVisibility());
        tap(box);
        ok();
        assertEquals("true", answer("S01_02_Q1_CB2"));
        // Ticking through the rebound holder keeps the Specify text typed earlier.
        assertEquals("Peer groups", answer("S01_02_Q1_CB4"));
    }
}
