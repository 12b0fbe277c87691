package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;

/**
 * Job 10, scoring: rules score the CEE and colour its header and row; the toolbar's scoring
 * dialog, cover-sheet and completion summaries, reset of a CEE and the CEE filter reopened.
 */
public class ScoringJobsTest extends AssessmentTestBase {

    @Test
    public void scoresByRulesAndOffersTheAssessmentActions() {
        openAssessment();
        String key = DataProvider.currentAssessment.getSynchronizationKey();
        click(R.id.imgvActionPieChart);
        assertEquals("Total CEE's: 3\nTotal Complete CEE's: 0\nTotal Incomplete CEE's: 3", dialogMessage());
        ok();

        // S01_01: NO on Q1 is RED; YES with 4 of 5 (80 %) is GREEN
        tapQuestion(R.id.static_item_button_control_question_type_a_no);
        assertEquals("RED", answer("S01_01_SCORE"));
        assertEquals(colour(R.color.red), headerColour());
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        division("4", "5");
        assertEquals("GREEN", answer("S01_01_SCORE"));
        assertEquals(colour(R.color.green), headerColour());
        assertEquals(colour(R.color.green), ceeRowColour(0));

        click(R.id.imgvActionAbout);
        assertEquals("HIV Testing Register\n\nQ1) N: RED\nQ2) 80% or more: GREEN; 50% to 80%: YELLOW; below 50%: RED",
                dialogMessage());
        ok();
        click(R.id.imgvActionInspection);
        assertTrue(dialogMessage(), dialogMessage().startsWith("SITE: ") && dialogMessage().contains("Lakeside Health Centre")
                && dialogMessage().contains("TOOL: SITE") && dialogMessage().contains("IM/IP: Northland Care Partnership")
                && dialogMessage().contains("ASSESSMENT TYPE: COMPREHENSIVE") && dialogMessage().contains("APN: Main ward"));
        ok();

        // S02_01 with only I1 answered matches no rule: BLACK, which is not complete
        openSet("S02");
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        assertEquals("BLACK", answer("S02_01_SCORE"));
        assertEquals(colour(R.color.black), headerColour());
        click(R.id.imgvActionPieChart);
        assertEquals("Total CEE's: 3\nTotal Complete CEE's: 1\nTotal Incomplete CEE's: 2", dialogMessage());
        ok();

        // reset clears the CEE's answers and score, and saves
        waitForStored("S02_01_I1", "Y");
        click(R.id.imgvActionTrash);
        assertNull(answer("S02_01_I1"));
        assertNull(answer("S02_01_SCORE"));
        waitForStored("S02_01_I1", null);
        assertEquals("GREEN", answerIn(stored(), "S01_01_SCORE"));

        // the CEE filter reopens for this assessment, and NEXT returns to it
        click(R.id.imgvActionCeeFilter);
        assertTrue(screen() instanceof CeeFilterFragment);
        next();
        assertTrue(screen() instanceof AssessmentFragment);
        assertEquals(key, DataProvider.currentAssessment.getSynchronizationKey());
        assertEquals("HIV Testing Register", text(R.id.static_item_textview_control_assessment_title));
        assertEquals(colour(R.color.green), headerColour());
    }
}
