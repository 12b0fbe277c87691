/*
 * Answers one question of the opened assessment and walks its three dashboards, checking the
 * counts, percentages and per-CEE rows that each one derives. Dashboard three is checked for row
 * recycling with a CEE added in memory. Then recommendations are entered and checked both on the
 * in-memory assessment and on the stored copy, which is written later.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.CeeReportAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ReportOneFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ReportTreeFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ReportTwoFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 11: the three dashboards of the open assessment and its recommendations.
 */
public class ReportJobsTest extends AssessmentTestBase {

    @Test
    public void dashboardsShowTheScoresAndRecommendationsAreSaved() {
        openAssessment();
        // Answering NO makes S01_01 red, while the other two CEEs stay unscored.
        tapQuestion(R.id.static_item_button_control_question_type_a_no);
        type(R.id.edittext_control_assessment_comment, "Register kept at reception");

        click(R.id.imgvShowReports);
        assertTrue(screen() instanceof ReportOneFragment);
        assertEquals("1/3 CEEs", text(R.id.static_item_control_report_number_cees));
        assertEquals("SITE", text(R.id.static_item_control_report_type_assessment));
        assertEquals("Northland/North Province/Lakeside District/Lakeside Health Centre",
                text(R.id.static_item_control_report_name_organizationunit));
        assertEquals("NLd00000000/NLp01000000/NLd01100000/NLs01110001", text(R.id.static_item_control_report_code_organizationunit));
        // One red CEE out of three gives 33.33 %, and the two still BLACK give 66.67 %.
        assertEquals("33.33 %", text(R.id.static_item_resumeSetColorRed));
        assertEquals("66.67 %", text(R.id.static_item_resumeSetColorBlack));
        assertEquals("Clinical Services", rowText(R.id.static_item_report_two_indicator_container, 0, R.id.cee_indicator_view_text));
        // Clinical Services holds two CEEs with one red, so 50.00 %. Data Quality's single CEE is
        // BLACK, so 100.00 %.
        assertEquals("50.00 %", rowText(R.id.static_item_report_two_indicator_container, 0, R.id.cee_indicator_view_red));
        assertEquals("100.00 %", rowText(R.id.static_item_report_two_indicator_container, 1, R.id.cee_indicator_view_black));

        click(R.id.control_report_three_dashboard2);
        assertTrue(screen() instanceof ReportTwoFragment);
        assertEquals("1/3 CEEs", text(R.id.static_item_control_report_number_cees));
        assertEquals("Data Quality", rowText(R.id.static_item_report_two_indicator_container, 1, R.id.cee_indicator_view_text));

        // a CEE whose configuration has no comment question, which the downloaded tools lack
        EntityCee noComment = new EntityCee();
        noComment.setKey("S02_02");
        noComment.setTitle("Stock Count");
        noComment.setFiltered(true);
        noComment.setQuestions(Arrays.asList(question("S02_02_Q1", "Q1", "RESP", null), question("S02_02_SCORE", "SCORE", "SCORE", null)));
        // Appended to the second set in memory only, so dashboard three shows it as the fourth
        // row, index 3.
        DataProvider.currentAssessment.getEntitySets().get(1).getCees().add(noComment);

        click(R.id.control_report_three_dashboard3);
        assertTrue(screen() instanceof ReportTreeFragment);
        int table = R.id.static_item_report_three_indicator_container;
        // a row that showed S01_01's comment, recycled for it
        RecyclerView rows = view(table);
        CeeReportAdapter adapter = (CeeReportAdapter) rows.getAdapter();
        CeeReportAdapter.CeeViewHolder row = adapter.onCreateViewHolder(rows, 0);
        // Binding row 0 and then row 3 into one holder must clear the comment, since the added CEE
        // has no comment question.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 3);
        assertEquals("S02_02 - Stock Count", row.cee_report_cee_name.getText().toString());
        assertEquals("", row.cee_report_cee_comment.getText().toString());
        assertEquals("S01 - Clinical Services", rowText(table, 0, R.id.cee_report_set_name));
        assertEquals("S01_01 - HIV Testing Register", rowText(table, 0, R.id.cee_report_cee_name));
        assertEquals("X", rowText(table, 0, R.id.cee_report_cee_red));
        // Comments are cut to their first fifteen characters plus "...". "Register kept at
        // reception" becomes "Register kept a...".
        assertEquals("Register kept a...", rowText(table, 0, R.id.cee_report_cee_comment));
        // S01_02 is not red, so its red column is empty rather than "X".
        assertEquals("", rowText(table, 1, R.id.cee_report_cee_red));
        assertEquals("S02_01 - Report Agreement", rowText(table, 2, R.id.cee_report_cee_name));

        // recommendations: group information is closed to an assessment without a group
        click(R.id.add_recommendations_information);
        // The assessment has no group code, so the group information box is disabled.
        assertFalse(((TextView) inDialog(R.id.groupInformation_box)).isEnabled());
        typeInDialog(R.id.weaknesses_box, "No register at night");
        typeInDialog(R.id.strengths_box, "Trained staff");
        typeInDialog(R.id.recommendations_box, "Keep one register");
        ok();
        // The in-memory assessment takes the text at once. The stored copy is written afterwards,
        // so it is polled for.
        assertEquals("Keep one register", DataProvider.currentAssessment.getRecomendationInformation());
        waitFor(() -> stored() != null && "Keep one register".equals(stored().getRecomendationInformation()));
        assertEquals("No register at night", stored().getWeakInformation());
        assertEquals("Trained staff", stored().getStrongInformation());

        click(R.id.control_report_three_dashboard1);
        assertTrue(screen() instanceof ReportOneFragment);
    }
}
