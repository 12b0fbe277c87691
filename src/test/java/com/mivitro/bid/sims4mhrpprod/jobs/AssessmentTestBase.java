package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.types.ViewQuestionGenerator;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Objects;

/**
 * Drives the assessment screen of a fresh site assessment (tool S: S01_01, S01_02, S02_01): its
 * question views and their dialogs, and reads answers from the open and the stored assessment.
 */
public abstract class AssessmentTestBase extends WizardTestBase {

    /** The question views ignore a tap within a second of the last one, kept in a static field. */
    @Before
    public void forgetLastQuestionTap() throws Exception {
        // The field is private and static, so it is reached by reflection. Renaming it makes every
        // test fail here with NoSuchFieldException.
        Field lastClickTime = ViewQuestionGenerator.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The receiver is null because the field is static; 0 lets the first tap of a test
        // through.
        lastClickTime.setLong(null, 0);
    }

    protected AssessmentFragment openAssessment() {
        loginAndDownload(USER, PASSWORD);
        newSiteAssessment();
        // This assumes newSiteAssessment ends on the assessment screen; otherwise the cast throws
        // ClassCastException.
        return (AssessmentFragment) screen();
    }

    /** Taps a control of the question views a second after the last tap, as a user does. */
    protected void tapQuestion(int id) {
        // This advances Robolectric's paused main clock by one second so the tap clears the
        // throttle. Tapping sooner would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(id);
    }

    protected void openCee(String key) {
        clickText(view(R.id.recyclerview_control_assessment_cees), key);
    }

    protected void openSet(String key) {
        clickText(view(R.id.recyclerview_control_assessment_sets), key);
    }

    /** The shown view with this id in the latest dialog, its lists laid out first. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T inDialog(int id) {
        // The dialog is laid out first so that views inside its lists exist.
        View found = find(layout(dialogView()), id);
        if (found == null) fail("no view " + activity.getResources().getResourceEntryName(id) + " in the dialog");
        return (T) found;
    }

    private View find(View view, int id) {
        // A hidden parent hides its whole subtree, so a view under a GONE or INVISIBLE group is
        // never returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    protected void typeInDialog(int id, String text) {
        ((TextView) inDialog(id)).setText(text);
        // Work posted by text watchers runs before the next step.
        idle();
    }

    protected void ok() {
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Numerator and denominator typed in their dialog, then OK. */
    protected void division(String numerator, String denominator) {
        tapQuestion(R.id.static_item_button_control_question_type_c_items);
        typeInDialog(R.id.static_item_button_control_question_type_c_numerator, numerator);
        typeInDialog(R.id.static_item_button_control_question_type_c_denominator, denominator);
        ok();
    }

    /** A and B typed in the table dialog, then OK. */
    protected void table(String a, String b) {
        tapQuestion(R.id.static_item_button_control_question_type_e_items);
        typeInDialog(R.id.static_item_button_control_question_type_e_interior_a, a);
        typeInDialog(R.id.static_item_button_control_question_type_e_interior_b, b);
        ok();
    }

    /** Opens the multiple-choice dialog and taps each option (a tap toggles it). */
    protected void toggle(String... options) {
        tapQuestion(R.id.static_item_button_control_question_type_b_items);
        // The dialog is left open; the caller confirms it.
        for (String option : options) clickText(dialogView(), option);
    }

    protected void pick(String option) {
        tapQuestion(R.id.static_item_button_control_question_type_d_items);
        clickText(dialogView(), option);
        ok();
    }

    protected EntityCee cee(EntityAssessment assessment, String key) {
        for (EntitySet set : assessment.getEntitySets())
            for (EntityCee cee : set.getCees()) if (cee.getKey().equals(key)) return cee;
        throw new AssertionError("no CEE " + key);
    }

    protected String answerIn(EntityAssessment assessment, String key) {
        // A question key starts with the six-character key of its CEE, such as S01_01. A key
        // shorter than six characters throws StringIndexOutOfBoundsException.
        for (EntityQuestion question : cee(assessment, key.substring(0, 6)).getQuestions())
            if (question.getKey().equals(key)) return question.getAnswer();
        throw new AssertionError("no question " + key);
    }

    /** The answer in the open assessment. */
    protected String answer(String key) {
        return answerIn(DataProvider.currentAssessment, key);
    }

    /** The assessment row stored in the database for the open assessment. */
    protected EntityAssessment stored() {
        // Only pending rows are searched, so this is null before the first save or once the
        // assessment is no longer pending.
        for (EntityAssessment row : DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments())
            if (row.getSynchronizationKey().equals(DataProvider.currentAssessment.getSynchronizationKey())) return row;
        return null;
    }

    /** Waits until the stored row holds this answer; saves run in the background. */
    protected void waitForStored(String key, String answer) {
        // stored() is read again on each poll. Objects.equals also lets a cleared (null) answer be
        // awaited.
        waitFor(() -> stored() != null && Objects.equals(answer, answerIn(stored(), key)));
    }

    protected int headerColour() {
        return ((ColorDrawable) view(R.id.static_item_textview_control_assessment_title).getBackground()).getColor();
    }

    /** The background colour of a row of the CEE list. */
    protected int ceeRowColour(int position) {
        ViewGroup cees = (ViewGroup) layout(view(R.id.recyclerview_control_assessment_cees));
        // position is the index among laid-out children, not the adapter position. The cast
        // assumes a plain colour background.
        return ((ColorDrawable) cees.getChildAt(position).findViewById(R.id.linearLayout).getBackground()).getColor();
    }

    /** The text of a view in a row of a list on screen. */
    protected String rowText(int list, int position, int id) {
        ViewGroup rows = (ViewGroup) layout(view(list));
        return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** A question as the configuration gives it, for CEEs that the downloaded tools lack. */
    protected EntityQuestion question(String key, String number, String overall, String pickList) {
        EntityQuestion question = new EntityQuestion();
        question.setKey(key);
        // The key also serves as the DATIM key and the label. Prompt and scoring logic are empty
        // rather than null.
        question.setKeyDatim(key);
        question.number = number;
        question.setOverall(overall);
        question.setLabel(key);
        question.prompt = "";
        question.scoringLogic = "";
        question.setPickList(pickList);
        return question;
    }

    protected int colour(int id) {
        return activity.getColor(id);
    }
}
