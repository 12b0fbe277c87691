package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;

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
        division("9", "4");
        assertNull(answer("S01_01_Q2_NUM"));
        assertEquals("0.00%", text(R.id.static_item_button_control_question_type_c_items));
        division("3", "8");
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
        assertEquals("GRAY", answer("S01_02_SCORE"));
        assertEquals("Clinic closed", cee(DataProvider.currentAssessment, "S01_02").getExclusionReason());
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
        assertEquals("2", answer("S01_02_Q1_TNUM"));
        toggle("Viral load monitoring");
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("false", answer("S01_02_Q1_CB2"));
        assertEquals("2 selected", text(R.id.static_item_button_control_question_type_b_items));

        // S02_01: I1 yes/no, the A/B table (C = A - B, D signed percentage, E its size), the pick list
        openSet("S02");
        tapQuestion(R.id.static_item_button_control_question_type_a_no);
        assertEquals("N", answer("S02_01_I1"));
        table("90", "100");
        assertEquals("-10.0", answer("S02_01_Q1_C"));
        assertEquals("-10.00", answer("S02_01_Q1_D"));
        assertEquals("10.00", answer("S02_01_Q1_E"));
        assertEquals("10.00%", text(R.id.static_item_button_control_question_type_e_items));
        pick("2. Sometimes");
        assertEquals("2", answer("S02_01_Q2"));
        assertEquals("2. Sometimes", text(R.id.static_item_button_control_question_type_d_items));

        // all of it is in the stored assessment row
        waitForStored("S02_01_Q2", "2");
        for (String key : new String[]{"S01_01_Q1", "S01_01_Q2_PERC", "S01_01_COMM", "S01_02_NA",
                "S01_02_Q1_CB2", "S01_02_Q1_CB4", "S01_02_Q1_TNUM", "S02_01_I1", "S02_01_Q1_E"})
            assertEquals(key, answer(key), answerIn(stored(), key));
        assertEquals("Clinic closed", cee(stored(), "S01_02").getExclusionReason());
    }

    /** A CEE with two pick lists: each dialog offers and answers its own question. */
    @Test
    public void eachPickListAnswersItsOwnQuestion() {
        AssessmentFragment fragment = openAssessment();
        EntityCee cee = new EntityCee();
        cee.setKey("T01_01");
        cee.setQuestions(Arrays.asList(question("T01_01_Q1", "Q1", "A-NUM", "1. Red;2. Blue"),
                question("T01_01_Q2", "Q2", "A-NUM", "1. Cat;2. Dog"), question("T01_01_SCORE", "SCORE", "SCORE", null)));
        fragment.ceeItemClicked(cee);
        pick("2. Blue");
        assertEquals("2", cee.getQuestions().get(0).getAnswer());
        assertNull(cee.getQuestions().get(1).getAnswer());
    }
}
