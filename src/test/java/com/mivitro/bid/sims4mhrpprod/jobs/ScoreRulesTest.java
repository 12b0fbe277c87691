/*
 * Checks the score operations at their boundary values, mostly by answering the downloaded CEE
 * questions through the question views and reading back both the computed answers and the score.
 * The last test inserts its own EQUAL rules into the rule table and calls evaluateScore directly
 * on a CEE built in memory. Each case row holds its inputs, the expected derived answers and the
 * expected colour, and it is asserted in order with its inputs as the message.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntityRule;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;

import java.util.Collections;

/**
 * The score operations of AssessmentFragment.evaluateScore at their bounds, answered through the
 * question views against the downloaded rules, and the arithmetic of those views.
 */
public class ScoreRulesTest extends AssessmentTestBase {

    /** S01_01 Q2: GREATER_EQUAL_THAN 80 GREEN, GREATER_EQUAL_THAN_AND_LESS_THAN 50-80 YELLOW, LESS_THAN 50 RED. */
    @Test
    public void percentageRulesKeepTheirBounds() {
        openAssessment();
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        // For example, 7999/10000 gives 79.99, below 80 and at least 50, so YELLOW. 0/0 is stored
        // as 0.00 and scores RED, while 5/0 leaves no percentage and the score is BLACK.
        String[][] cases = {
                {"4", "5", "80.00", "GREEN"}, {"7999", "10000", "79.99", "YELLOW"}, {"1", "2", "50.00", "YELLOW"},
                {"4999", "10000", "49.99", "RED"}, {"0", "0", "0.00", "RED"}, {"5", "0", null, "BLACK"}};
        for (String[] c : cases) {
            division(c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], answer("S01_01_Q2_PERC"));
            assertEquals(c[0] + "/" + c[1], c[3], answer("S01_01_SCORE"));
        }
    }

    /** S01_02 Q1 count: GREATER_THAN 2 GREEN, EQUAL_BETWEEN 1-2 YELLOW, LESS_EQUAL_THAN 0 RED. */
    @Test
    public void countRulesKeepTheirBounds() {
        openAssessment();
        openCee("S01_02");
        tapQuestion(R.id.button_resolve);
        // The count is the number of ticked options, and each toggle flips one. The ticks raise it
        // 1, 2, 3 (GREEN at 3), then the unticks lower it 2, 1, 0 (RED at 0).
        String[][] cases = {{"Adherence counselling", "1", "YELLOW"}, {"Viral load monitoring", "2", "YELLOW"},
                {"Other", "3", "GREEN"}, {"Adherence counselling", "2", "YELLOW"}, {"Viral load monitoring", "1", "YELLOW"},
                {"Other", "0", "RED"}};
        for (String[] c : cases) {
            toggle(c[0]);
            ok();
            assertEquals(c[0], c[1], answer("S01_02_Q1_TNUM"));
            assertEquals(c[0], c[2], answer("S01_02_SCORE"));
        }
    }

    /**
     * S02_01's rules in order: the Q2 pick EQUAL 3 RED, GREATER_THAN_AND_LESS_THAN 1-3 YELLOW; then Q1's
     * E = |A - B| / B: GREATER_THAN 10 RED, GREATER_THAN_AND_LESS_EQUAL_THAN 5-10 YELLOW, LESS_EQUAL_THAN 5 GREEN.
     */
    @Test
    public void tableAndPickListRulesKeepTheirBounds() {
        openAssessment();
        openSet("S02");
        tapQuestion(R.id.static_item_button_control_question_type_a_yes);
        // C is A minus B, D is C as a percent of B, and E is the absolute value of D. For 1051 and
        // 1000, C is 51.0, D and E are 5.10, above 5 and at most 10, so YELLOW. A zero in either
        // cell leaves all three empty and the score BLACK.
        String[][] tables = {
                {"0", "100", null, null, null, "BLACK"}, {"100", "0", null, null, null, "BLACK"},
                {"111", "100", "11.0", "11.00", "11.00", "RED"}, {"110", "100", "10.0", "10.00", "10.00", "YELLOW"},
                {"1051", "1000", "51.0", "5.10", "5.10", "YELLOW"}, {"95", "100", "-5.0", "-5.00", "5.00", "GREEN"}};
        for (String[] c : tables) {
            table(c[0], c[1]);
            String at = "A " + c[0] + " B " + c[1];
            assertEquals(at, c[2], answer("S02_01_Q1_C"));
            assertEquals(at, c[3], answer("S02_01_Q1_D"));
            assertEquals(at, c[4], answer("S02_01_Q1_E"));
            assertEquals(at, c[5], answer("S02_01_SCORE"));
        }
        // The table is left at 95 and 100, so E is 5.00. "3" hits the Q2 EQUAL rule (RED), "2"
        // lies between 1 and 3 (YELLOW), and "1" matches no Q2 rule, so Q1's GREEN for E applies.
        String[][] picks = {{"3. Never", "RED"}, {"2. Sometimes", "YELLOW"}, {"1. Always", "GREEN"}};
        for (String[] c : picks) {
            pick(c[0]);
            assertEquals(c[0], c[1], answer("S02_01_SCORE"));
        }
    }

    /** EQUAL matches the whole answer against each value of "a or b"; nothing matching gives BLACK. */
    @Test
    public void equalRuleMatchesWholeAnswersAndEachAlternative() {
        AssessmentFragment fragment = openAssessment();
        // The rules are stored under the current assessment's data dictionary version, so
        // evaluateScore finds them for T01_01 Q1.
        rule(901, 1, "1", "GREEN");
        rule(902, 2, "2 or 3", "YELLOW");
        EntityQuestion pick = question("T01_01_Q1", "Q1", "A-NUM", "");
        EntityCee cee = new EntityCee();
        cee.setKey("T01_01");
        cee.setQuestions(Collections.singletonList(pick));
        // "12" contains "1" but is not equal to it, so it scores BLACK. "3" matches the second
        // alternative of "2 or 3", and a null answer matches nothing.
        String[][] cases = {{"1", "GREEN"}, {"2", "YELLOW"}, {"3", "YELLOW"}, {"12", "BLACK"}, {"4", "BLACK"}, {null, "BLACK"}};
        for (String[] c : cases) {
            pick.setAnswer(c[0]);
            assertEquals("answer " + c[0], c[1], fragment.evaluateScore(cee));
        }
    }

    /**
     * Builds one active SCORE rule with the EQUAL operation for T01_01 Q1 and inserts it into the
     * rule table.
     */
    private void rule(int key, int sequence, String value, String score) {
        EntityRule rule = new EntityRule();
        rule.setKey(key);
        rule.setVersion(DataProvider.currentAssessment.getDataDictionary());
        rule.setCee("T01_01");
        rule.setQuestion("Q1");
        rule.setOverall("A-NUM");
        rule.setType("SCORE");
        rule.setSequence(sequence);
        rule.setOperation("EQUAL");
        rule.setValue(value);
        rule.setScore(score);
        rule.setActive(true);
        DataProvider.database.entityRuleDataProvider().insertEntityRule(rule);
    }
}
