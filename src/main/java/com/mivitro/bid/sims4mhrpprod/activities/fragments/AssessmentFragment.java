/*
 * Drives the assessment screen one CEE at a time, working on the static
 * DataProvider.currentAssessment. loadFragment picks the first filtered CEE, fills the set and CEE
 * lists, and calls renderCee, which builds one question view per question code through
 * ViewQuestionGenerator. Answers come back through questionTypeResponse, which copies them into
 * the static currentCee, recomputes each SCORE answer with evaluateScore from the rules stored for
 * that CEE, recolours the header with drawBackground and queues DataProvider.UpdateAssessmentTask.
 * currentCee and summaryScoringLogic are written only by renderCee and read by the button
 * handlers, showScoring, assessmentResetCee and the exclusion-reason task, so a CEE must be
 * rendered before those run. Skipping a required CEE first loads known exclusion reasons in the
 * background, then stores the chosen reason along with an NA answer of "Y" and a "GRAY" score.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.CeeReasonDeselectAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.CeeXAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.QuestionXAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.SetXAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AdapterItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AssessmentClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.QuestionViewResponseCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.types.ViewQuestionGenerator;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityExclusionReason;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntityRule;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.models.bean.EntityExclusionReasonBean01;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class AssessmentFragment
        extends BaseFragment
        implements AdapterItemClickActionCallBack, FragmentActionCallBack, QuestionViewResponseCallBack,
        AssessmentClickActionCallBack {

    public static MainActivity.Fragments TAG = MainActivity.Fragments.ASSESSMENT_FRAGMENT;
    /**
     * Static, so it is shared by every instance and by ListExclusionReasonTask; it is null until
     * renderCee first runs, and code that reads it assumes a CEE has been rendered.
     */
    public static EntityCee currentCee;
    /**
     * Rebuilt on each render from the non-blank scoring logic of the coded questions and shown by
     * showScoring, so it always describes the CEE rendered last.
     */
    private static String summaryScoringLogic = "";
    @BindView(R.id.button_skip)
    Button button_skip;
    @BindView(R.id.button_question_type_na_title)
    Button button_question_type_na_title;
    @BindView(R.id.button_resolve)
    Button button_resolve;
    @BindView(R.id.static_item_scrollview_questions)
    ScrollView scrollview_questions;
    @BindView(R.id.recyclerview_control_assessment_sets)
    RecyclerView recyclerViewSets;
    @BindView(R.id.recyclerview_control_assessment_cees)
    RecyclerView recyclerViewCees;
    @BindView(R.id.static_item_linearlayout_control_assessment_instructions)
    LinearLayout linearlayout_control_assessment_instructions;
    @BindView(R.id.static_item_linearlayout_control_assessment_instructions_coversheet)
    LinearLayout linearlayout_control_assessment_instructions_coversheet;
    @BindView(R.id.static_item_textview_control_assessment_title)
    TextView txtvTitle;
    @BindView(R.id.static_item_textview_control_assessment_standard)
    TextView txtvStandard;
    @BindView(R.id.static_item_textview_control_assessment_instructions)
    TextView txtvInstructions;
    @BindView(R.id.static_item_textview_control_assessment_instructions_coversheet)
    TextView txtvInstructionsCoversheet;
    @BindView(R.id.static_item_textview_control_assessment_instructions_coversheet_button)
    TextView txtvInstructionsCoversheetButton;
    @BindView(R.id.static_item_linearlayout_control_assessment_dynamic_views)
    LinearLayout layoutTest;
    @BindView(R.id.buttons_options_na)
    LinearLayout buttons_options_na;
    @BindView(R.id.edittext_control_assessment_comment)
    EditText etxtComment;
    /**
     * Rebuilt by loadFragment only when a CEE is found.
     */
    SetXAdapter setXAdapter;
    /**
     * drawBackground calls notifyDataSetChanged on this, so it must be set, by loadFragment or
     * setItemClicked, before any score is painted.
     */
    CeeXAdapter ceeXAdapter;
    QuestionXAdapter questionXAdapter;
    /**
     * Kept so the next renderCee can detach it before loading a new CEE's comment.
     */
    TextWatcher commentWatcher;

    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before loadFragment because loadFragment and renderCee write to the
        // bound fields, which would still be null otherwise.
        View rootView = inflater.inflate(
                R.layout.fragment_assessment, container, false);
        ButterKnife.bind(this, rootView);
        loadFragment();
        return rootView;
    }

    @Override
    public void setItemClicked(EntitySet entitySet) {
        // Rebuilds the CEE list for the tapped set, even when no CEE of that set is then rendered.
        ceeXAdapter = new CeeXAdapter(entitySet.getCees(), this, true);
        recyclerViewCees.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCees.setAdapter(ceeXAdapter);

        // Only the first filtered CEE of a filtered set is kept. If the set is not filtered or has
        // no filtered CEE, selectedCee stays null and no CEE is rendered.
        EntityCee selectedCee = null;
        int counter = 0;
        if (entitySet.isFiltered()) {
            for (EntityCee entityCee : entitySet.getCees()) {
                if (entityCee.isFiltered()) {
                    counter++;
                    if (counter == 1) {
                        selectedCee = entityCee;
                    }
                }
            }
        }
        if (selectedCee == null) return;

        // With an NA option, renderCee runs once per NA question: an "N" answer renders with the
        // NA controls off, and any other answer, or none, uses the CEE's own NA flag. Each render
        // clears the previous one, so the last NA question decides. If the CEE has no NA question,
        // nothing is rendered.
        if (selectedCee.isNaoption()) {
            for (EntityQuestion question : selectedCee.getQuestions()) {
                if (question.getOverall().equals("NA")) {
                    if (question.getAnswer() != null) {
                        if (question.getAnswer().equals("N")) {
                            renderCee(selectedCee, false);
                            paintBackground(selectedCee.getQuestions());
                            continue;
                        }
                        renderCee(selectedCee, selectedCee.isNaoption());
                        paintBackground(selectedCee.getQuestions());
                    } else {
                        renderCee(selectedCee, selectedCee.isNaoption());
                        paintBackground(selectedCee.getQuestions());
                    }
                }
            }
        } else {
            renderCee(selectedCee, selectedCee.isNaoption());
            paintBackground(selectedCee.getQuestions());
        }
    }

    @Override
    public void ceeItemClicked(EntityCee cee) {
        // Same rendering rule as setItemClicked, applied to a CEE tapped in the list; the CEE list
        // itself is kept as it is.
        if (cee.isNaoption()) {
            for (EntityQuestion question : cee.getQuestions()) {
                if (question.getOverall().equals("NA")) {
                    if (question.getAnswer() != null) {
                        if (question.getAnswer().equals("N")) {
                            renderCee(cee, false);
                            paintBackground(cee.getQuestions());
                            continue;
                        }
                        renderCee(cee, cee.isNaoption());
                        paintBackground(cee.getQuestions());
                    } else {
                        renderCee(cee, cee.isNaoption());
                        paintBackground(cee.getQuestions());
                    }
                }
            }
        } else {
            renderCee(cee, cee.isNaoption());
            paintBackground(cee.getQuestions());
        }
    }

    @Override
    public void questionTypeResponse(List<EntityQuestion> questions) {
        System.out.println("DATA RECEIVED>>>>>>>>>>>>>>>");

        // Responses are matched to currentCee questions by key, so a response whose key is not in
        // the CEE is dropped and an answer can be reset to null.
        for (EntityQuestion response : questions) {
            for (EntityQuestion question : currentCee.getQuestions()) {
                if (question.getKey().equals(response.getKey())) {
                    question.setAnswer(response.getAnswer());
                }
            }
        }

        // The score is computed only after every answer has been copied, so the rules see the new
        // values. evaluateScore depends only on the CEE, so every SCORE question receives the same
        // result.
        for (EntityQuestion question : currentCee.getQuestions()) {
            if (question.getOverall().equals("SCORE")) {
                String score = evaluateScore(currentCee);
                question.setAnswer(score);
                drawBackground(question.getAnswer());
            }
        }
        // The save is queued after the score, so the stored assessment holds the recomputed
        // colour.
        new DataProvider.UpdateAssessmentTask().execute();
    }

    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(
                0,
                "EMPTY",
                "",
                "",
                "",
                true,
                false,
                true,
                false,
                true,
                false);
        // The first load builds the assessment from the configuration bundle; later loads save the
        // one that already exists.
        if (DataProvider.currentAssessment == null)
            DataProvider.currentAssessment = DataProvider.assessmentConfigurationBundle.generateEntityAssessment();
        else {
            new DataProvider.UpdateAssessmentTask().execute();
        }

        List<EntitySet> entitySets = DataProvider.currentAssessment.getEntitySets();

        EntityCee selectedCee = null;
        List<EntityCee> entityCees = null;

        // Finds the first filtered CEE inside the first filtered set that has one; filtered sets
        // with no filtered CEE are passed over.
        for (EntitySet set : DataProvider.currentAssessment.getEntitySets()) {
            if (set.isFiltered()) {
                for (EntityCee cee : set.getCees()) {
                    if (cee.isFiltered()) {
                        selectedCee = cee;
                        entityCees = set.getCees();
                        break;
                    }
                }
                if (selectedCee != null) break;
            }
        }
        // Without such a CEE, or if its questions are null, neither list nor question views are
        // shown.
        if (selectedCee == null) return;
        if (selectedCee.getQuestions() == null) return;
        setXAdapter = new SetXAdapter(entitySets, this, true);
        recyclerViewSets.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSets.setAdapter(setXAdapter);

        ceeXAdapter = new CeeXAdapter(entityCees, this, true);
        recyclerViewCees.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCees.setAdapter(ceeXAdapter);

        // Unlike the click handlers, only the first question is checked for NA, so the list must
        // not be empty. "N" renders without NA controls and "Y" with them; any other answer
        // renders nothing, but the background is still painted and a save is still queued.
        if (selectedCee.getQuestions().get(0).getOverall().equals("NA")) {
            if (selectedCee.getQuestions().get(0).getAnswer() != null) {
                if (selectedCee.getQuestions().get(0).getAnswer().equals("N")) {
                    renderCee(selectedCee, false);
                } else if (selectedCee.getQuestions().get(0).getAnswer().equals("Y")) {
                    renderCee(selectedCee, true);
                }
            } else {
                renderCee(selectedCee, selectedCee.isNaoption());
            }
        } else {
            renderCee(selectedCee, selectedCee.isNaoption());
        }
        paintBackground(selectedCee.getQuestions());
        new DataProvider.UpdateAssessmentTask().execute();
    }

    @Override
    public void showScoring(Activity activity) {
        // Reads the static summary, so the text matches the CEE rendered last.
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("Scoring")
                .setMessage(currentCee.getTitle() + "\n" + summaryScoringLogic)
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    @Override
    public void showCoverSheet(Activity activity) {
        // Shows the assessment's getResume text as it is, without truncation.
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("Cover Sheet")
                .setMessage(DataProvider.currentAssessment.getResume())
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    /**
     * counters[0] is the number of completed CEEs and counters[1] the number of filtered ones;
     * they are equal when every CEE has a score other than "BLACK", and also when there are none.
     */
    @Override
    public void synchronizeAssessment(Activity activity) {
        // Example: 5 filtered CEEs, 3 of them scored, shows Total 5, Complete 3 and Incomplete 2.
        int[] counters = countCeeFilter(DataProvider.currentAssessment.getEntitySets());
        if (counters[0] == counters[1]) {
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle("Complete CEE's")
                    .setMessage("You have finished completing the CEE's!")
                    .setPositiveButton(R.string.ok, null)
                    .create().show();
        } else {
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle("Information Assessments")
                    .setMessage("Total CEE's: " + counters[1] +
                            "\nTotal Complete CEE's: " + counters[0] +
                            "\nTotal Incomplete CEE's: " + (counters[1] - counters[0])
                    )
                    .setPositiveButton(R.string.ok, null)
                    .create().show();
        }
    }

    @Override
    public void assessmentResetCee(Activity activity) {
        // Does nothing once the assessment is flagged for sync, so synced answers stay as they
        // are.
        if (DataProvider.assessmentConfigurationBundle.syncAssessment) return;
        for (EntityQuestion question : currentCee.getQuestions()) {
            // Clears every answer, including the SCORE and comment answers, so paintBackground
            // below finds a null score and paints the header black.
            question.setAnswer(null);
        }
        currentCee.setExclusionReason(null);
        currentCee.currentEnabledIndex = 0;
        renderCee(currentCee, currentCee.isNaoption());
        paintBackground(currentCee.getQuestions());
        new DataProvider.UpdateAssessmentTask().execute();
    }

    @Override
    public void discardFragment() {

    }

    @Override
    public void saveFragment() {

    }

    @Override
    public boolean validateInformation() {
        return false;
    }

    /**
     * Paints from the first question whose Datim key ends in "_SCORE". If there is none, the
     * colours and the CEE list stay as they were.
     */
    private void paintBackground(List<EntityQuestion> questions) {
        for (EntityQuestion question : questions) {
            if (!question.getKeyDatim().endsWith("_SCORE")) continue;
            drawBackground(question.getAnswer());
            break;
        }
    }

    public String evaluateScore(EntityCee selectedCee) {

        // Rules are filtered by the CEE key and the assessment's data dictionary, then tried in
        // the order returned; the first rule whose condition holds decides the score.
        List<EntityRule> rules = DataProvider.database.entityRuleDataProvider().
                getEntityRulesByCee(selectedCee.getKey(), DataProvider.currentAssessment.getDataDictionary());

        for (EntityRule rule : rules) {
            for (EntityQuestion question : selectedCee.getQuestions()) {
                // A rule applies only to a question whose number and overall type both match it.
                // Questions with no answer are passed over through continue, and break leaves only
                // the switch, so the next question and then the next rule are tried.
                if (!question.number.equals(rule.getQuestion())) continue;
                if (!question.getOverall().equals(rule.getOverall())) continue;
                switch (rule.getOperation()) {
                    case "GREATER_EQUAL_THAN_AND_LESS_THAN":
                        if (question.getAnswer() == null) continue;
                        // Ranges are written "low-high" and split on "-". Example: "50-80" matches
                        // 50 and 79.9 but not 80. An answer that is not a number makes
                        // Double.valueOf throw NumberFormatException, which this method does not
                        // catch.
                        String[] range01 = rule.getValue().split("-");
                        Double value01 = Double.valueOf(question.getAnswer());
                        if (value01 >= Double.valueOf(range01[0]) && value01 < Double.valueOf(range01[1])) {
                            return rule.getScore();
                        }
                        break;
                    // Both ends are included: with "50-80", both 50 and 80 match.
                    case "EQUAL_BETWEEN":
                        if (question.getAnswer() == null) continue;
                        String[] range02 = rule.getValue().split("-");
                        Double value02 = Double.valueOf(question.getAnswer());
                        if (value02 >= Double.valueOf(range02[0]) && value02 <= Double.valueOf(range02[1])) {
                            return rule.getScore();
                        }
                        break;
                    // Single-value bound. Example: with "50", an answer of 49.9 matches and 50
                    // does not.
                    case "LESS_THAN":
                        if (question.getAnswer() == null) continue;
                        Double aux01 = (Double.valueOf(question.getAnswer()));
                        Double auxR01 = Double.valueOf(rule.getValue());
                        if (aux01 < auxR01) {
                            return rule.getScore();
                        }
                        break;
                    // With "50", an answer of 50 matches.
                    case "LESS_EQUAL_THAN":
                        if (question.getAnswer() == null) continue;
                        Double aux02 = (Double.valueOf(question.getAnswer()));
                        Double auxR02 = Double.valueOf(rule.getValue());
                        if (aux02 <= auxR02) {
                            return rule.getScore();
                        }
                        break;
                    // With "50", an answer of 50 matches and 49.9 does not.
                    case "GREATER_EQUAL_THAN":
                        if (question.getAnswer() == null) continue;
                        Double aux04 = (Double.valueOf(question.getAnswer()));
                        Double auxR04 = Double.valueOf(rule.getValue());
                        if (aux04 >= auxR04) {
                            return rule.getScore();
                        }
                        break;
                    // With "50", only answers above 50 match.
                    case "GREATER_THAN":
                        if (question.getAnswer() == null) continue;
                        Double aux03 = (Double.valueOf(question.getAnswer()));
                        Double auxR03 = Double.valueOf(rule.getValue());
                        if (aux03 > auxR03) {
                            return rule.getScore();
                        }
                        break;
                    case "EQUAL":
                        if (question.getAnswer() == null) continue;
                        // Values are split on "or" and trimmed, so "YorN" and "Y or N" both give
                        // ["Y","N"].
                        List<String> values = Arrays.asList(rule.getValue().trim().split("\\s*or\\s*"));
                        // Longer answers are compared whole after trimming, so "12" does not match "1".
                        if (question.getAnswer().length() > 1) {
                            if (values.contains((question.getAnswer().trim()))) {
                                return rule.getScore();
                            }
                        } else {
                            if (values.contains(question.getAnswer())) {
                                return rule.getScore();
                            }
                        }
                        break;
                    // Both ends are excluded: with "50-80", 65 matches and neither 50 nor 80 does.
                    case "GREATER_THAN_AND_LESS_THAN":
                        if (question.getAnswer() == null) continue;
                        String[] rangeX01 = rule.getValue().split("-");
                        Double value03 = Double.valueOf(question.getAnswer());
                        if (value03 > Double.valueOf(rangeX01[0]) && value03 < Double.valueOf(rangeX01[1])) {
                            return rule.getScore();
                        }
                        break;
                    // Only the upper end is included: with "50-80", 80 matches and 50 does not.
                    case "GREATER_THAN_AND_LESS_EQUAL_THAN":
                        if (question.getAnswer() == null) continue;
                        String[] rangeX02 = rule.getValue().split("-");
                        Double value04 = Double.valueOf(question.getAnswer());
                        if (value04 > Double.valueOf(rangeX02[0]) && value04 <= Double.valueOf(rangeX02[1])) {
                            return rule.getScore();
                        }
                        break;
                }
            }
        }
        // Reached when no rule matches or none are stored. countCeeFilter counts a "BLACK" score
        // as an incomplete CEE.
        return "BLACK";
    }

    /**
     * nao chooses between showing the NA buttons and the comment box, and it is also passed to
     * each question view. An answered NA question overrides this below.
     */
    private void renderCee(EntityCee entityCee, Boolean nao) {

        String tmpTitle = "Standard: " + entityCee.getStandard();
        // Example: a 300-character label keeps its first 249 characters plus "... (see more)";
        // tapping the label shows the full standard.
        tmpTitle = tmpTitle.length() > 250 ? tmpTitle.substring(0, 249) + "... (see more)" : tmpTitle;
        txtvTitle.setText(entityCee.getTitle());
        txtvStandard.setText(tmpTitle);
        txtvTitle.setTextColor(getResources().getColor(R.color.white));
        txtvStandard.setTextColor(getResources().getColor(R.color.white));
        txtvStandard.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("CEE Standard")
                    .setMessage(entityCee.getStandard())
                    .setPositiveButton(getString(R.string.ok), null)
                    .create().show();
        });
        //NA Question
        button_question_type_na_title.setVisibility(entityCee.isNaoption() ? View.VISIBLE : View.GONE);

        String tmpInstructions = "Instructions: " + entityCee.getInstructions();
        // Same truncation at 200, keeping 199 characters; the full text opens on tap.
        tmpInstructions = tmpInstructions.length() > 200 ? tmpInstructions.substring(0, 199) + "... (see more)" : tmpInstructions;
        txtvInstructions.setText(tmpInstructions);
        txtvInstructions.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("CEE Instructions")
                    .setMessage(entityCee.getInstructions())
                    .setPositiveButton(getString(R.string.ok), null)
                    .create().show();
        });

        // The cover-sheet row is shown only when the CEE has cover-sheet text, so the button below
        // never opens an empty dialog.
        if (entityCee.getInstructionsCoverSheet() != null) {
            linearlayout_control_assessment_instructions_coversheet.setVisibility(View.VISIBLE);
        } else {
            linearlayout_control_assessment_instructions_coversheet.setVisibility(View.GONE);
        }

        txtvInstructionsCoversheetButton.setOnClickListener(v -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("Coversheet Instructions")
                    .setMessage(entityCee.getInstructionsCoverSheet())
                    .setPositiveButton(getString(R.string.ok), null)
                    .create().show();
        });

        etxtComment.setVisibility(nao ? View.GONE : View.VISIBLE);
        buttons_options_na.setVisibility(nao ? View.VISIBLE : View.GONE);

        // Set before any handler below is attached, because the handlers read currentCee rather
        // than entityCee.
        currentCee = entityCee;
        summaryScoringLogic = "";
        int positionList = 0;
        // Views of the previous CEE are removed; positionList numbers the new question views from
        // 0 and advances only when a view is added.
        layoutTest.removeAllViews();

        // An NA answer of "N" clears the dim and shows the comment box. "Y" dims the panel, hides
        // the comment box and turns the header text black. An unanswered NA question dims the
        // panel and shows the NA buttons.
        for (EntityQuestion question : currentCee.getQuestions()) {
            if (question.getOverall().equals("NA")) {
                if (question.getAnswer() != null) {
                    if (question.getAnswer().equals("N")) {
                        scrollview_questions.setBackgroundColor(getResources().getColor(R.color.transparent));
                        button_question_type_na_title.setVisibility(View.VISIBLE);
                        buttons_options_na.setVisibility(View.GONE);
                        etxtComment.setVisibility(View.VISIBLE);
                    } else if (question.getAnswer().equals("Y")) {
                        scrollview_questions.setBackgroundColor(getResources().getColor(R.color.transparent_opacity_40));
                        button_question_type_na_title.setVisibility(View.VISIBLE);
                        buttons_options_na.setVisibility(View.GONE);
                        etxtComment.setVisibility(View.GONE);
                        txtvTitle.setTextColor(getResources().getColor(R.color.black));
                        txtvStandard.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    scrollview_questions.setBackgroundColor(getResources().getColor(R.color.transparent_opacity_40));
                    etxtComment.setVisibility(View.GONE);
                    buttons_options_na.setVisibility(View.VISIBLE);
                    button_question_type_na_title.setVisibility(View.GONE);
                }
            }
        }

        // A required CEE needs a justification, so the reason dialog is opened. Any other CEE is
        // marked NA "Y" with score "GRAY" at once, re-rendered and saved.
        button_skip.setOnClickListener((View v) -> {
            if (currentCee.isRequired())
                new ListExclusionReasonTask().execute();
            else {
                for (EntityQuestion question : currentCee.getQuestions()) {
                    if (question.getOverall().equals("NA")) {
                        question.setAnswer("Y");
                    }
                    if (question.getOverall().equals("SCORE")) {
                        question.setAnswer("GRAY");
                        drawBackground(question.getAnswer());
                    }
                }
                renderCee(currentCee, currentCee.isNaoption());
                new DataProvider.UpdateAssessmentTask().execute();
            }
        });
        // Answering NA with "N" re-renders with nao false, so the questions become answerable; no
        // save is queued by this handler.
        button_resolve.setOnClickListener((View v) -> {
            for (EntityQuestion question : AssessmentFragment.currentCee.getQuestions()) {
                if (question.getOverall().equals("NA")) {
                    question.setAnswer("N");
                }
            }
            renderCee(currentCee, false);
        });
        // Disabled once the assessment is flagged for sync, so synced answers cannot be cleared
        // this way.
        button_question_type_na_title.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        // Clears all answers, then feeds the CEE's own questions to questionTypeResponse, which
        // recomputes the score from empty answers and saves.
        button_question_type_na_title.setOnClickListener((View v) -> {
            currentCee.currentEnabledIndex = 0;
            for (EntityQuestion question : currentCee.getQuestions()) {
                question.setAnswer(null);
            }
            renderCee(currentCee, currentCee.isNaoption());
            questionTypeResponse(currentCee.getQuestions());
        });
        List<EntityQuestion> entityQuestionsDataStorage;
        // Questions are grouped by number in enum order, I1 to I4 and then Q1 to Q10, which sets
        // their order on screen. A question whose number is not in the enum is never drawn.
        for (CodeQuestions code : CodeQuestions.values()) {
            entityQuestionsDataStorage = new ArrayList<>();
            for (EntityQuestion entityQuestion : entityCee.getQuestions()) {
                if (entityQuestion.number.equals(code.name())) {
                    entityQuestion.setCodeQuestion(code.name());
                    if (entityQuestion.getScoringLogic().trim().length() > 0) {
                        // Example: a Q2 question with logic "x" adds "\nQ2) x" to the summary.
                        summaryScoringLogic = summaryScoringLogic + "\n" + entityQuestion.getCodeQuestion() + ") " + entityQuestion.getScoringLogic();
                    }
                    entityQuestionsDataStorage.add(entityQuestion);
                }
            }

            // The last question in the group whose overall type is known decides the view. A group
            // with no such type stays EMPTY and adds no view, and so does SINGLE_CHOICE.
            TypeQuestions questionType = TypeQuestions.EMPTY;
            for (EntityQuestion entityQuestion : entityQuestionsDataStorage) {
                if (entityQuestion.getOverall().equals("RESP")) {
                    questionType = TypeQuestions.BOOLEAN;
                }
                if (entityQuestion.getOverall().equals("CB1")) {
                    questionType = TypeQuestions.MULTIPLE_CHOICE;
                }
                if (entityQuestion.getOverall().equals("DEN")) {
                    questionType = TypeQuestions.DENOMINATOR;
                }
                if (entityQuestion.getOverall().equals("A")) {
                    questionType = TypeQuestions.ABCD;
                }
                if (entityQuestion.getOverall().equals("A-NUM")) {
                    questionType = TypeQuestions.A_NUMERATOR;
                }
            }
            switch (questionType) {
                case EMPTY:
                    break;
                case BOOLEAN:
                    layoutTest.addView(ViewQuestionGenerator.questionViewTypeBoolean(
                            getActivity(), entityQuestionsDataStorage, this, nao, positionList++));
                    break;
                case SINGLE_CHOICE:
                    break;
                case MULTIPLE_CHOICE:
                    layoutTest.addView(ViewQuestionGenerator.questionViewTypeMultipleChoice(
                            getActivity(), entityQuestionsDataStorage, this, nao, positionList++));
                    break;
                case DENOMINATOR:
                    layoutTest.addView(ViewQuestionGenerator.questionViewTypeDivision(
                            getActivity(), entityQuestionsDataStorage, this, nao, positionList++));
                    break;
                case A_NUMERATOR:
                    layoutTest.addView(ViewQuestionGenerator.questionViewTypeANUM(
                            getActivity(), entityQuestionsDataStorage, this, nao, positionList++));
                    break;
                case ABCD:
                    layoutTest.addView(ViewQuestionGenerator.questionViewTypeABCD(
                            getActivity(), entityQuestionsDataStorage, this, nao, positionList++));
                    break;
            }
        }
        // The previous render's watcher is removed first, so the box is filled without a save and
        // one watcher is left. The box is cleared so a CEE without a "_COMM" answer does not show
        // the previous CEE's comment.
        etxtComment.removeTextChangedListener(commentWatcher);
        // Clearing happens while no watcher is attached, so no empty comment is saved.
        etxtComment.setText("");
        for (EntityQuestion question : currentCee.getQuestions()) {
            if (question.getKeyDatim().endsWith("_COMM")) {
                if (question.getAnswer() != null)
                    etxtComment.setText(question.getAnswer());
            }
        }

        etxtComment.addTextChangedListener(commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit with non-blank text stores the untrimmed text in every "_COMM"
                // question and queues a save for each. Clearing the box to blank keeps the last
                // stored comment.
                for (EntityQuestion question : currentCee.getQuestions()) {
                    if (question.getKeyDatim().endsWith("_COMM")) {
                        if (etxtComment.getText().toString().trim().length() > 0) {
                            question.setAnswer(etxtComment.getText().toString());
                            new DataProvider.UpdateAssessmentTask().execute();
                        }
                    }
                }
            }
        });
        // Only disables; nothing in this method enables the box again.
        if (DataProvider.assessmentConfigurationBundle.syncAssessment)
            etxtComment.setEnabled(false);
    }

    private void drawBackground(String color) {
        // A null colour keeps black and leaves the text colours as they are.
        int colorLayout = R.color.black;
        if (color != null) {
            // Unknown values fall to default and paint black; "DATA NO FOUND" paints gray.
            switch (color) {
                default:
                case "BLACK":
                    colorLayout = R.color.black;
                    break;
                case "GRAY":
                case "DATA NO FOUND":
                    colorLayout = R.color.gray;
                    break;
                case "RED":
                    colorLayout = R.color.red;
                    break;
                case "YELLOW":
                    colorLayout = R.color.yellow;
                    break;
                case "GREEN":
                    colorLayout = R.color.green;
                    break;
            }
            // Dark text only on the light yellow and gray backgrounds. "DATA NO FOUND" is gray too
            // but keeps white text, because only "GRAY" is tested here.
            if (color.equals("YELLOW") || color.equals("GRAY")) {
                txtvTitle.setTextColor(getResources().getColor(R.color.black));
                txtvStandard.setTextColor(getResources().getColor(R.color.black));
            } else {
                txtvTitle.setTextColor(getResources().getColor(R.color.white));
                txtvStandard.setTextColor(getResources().getColor(R.color.white));
            }
        }
        // Refreshes the CEE list so its rows reflect the new score.
        ceeXAdapter.notifyDataSetChanged();
        txtvTitle.setBackgroundResource(colorLayout);
        txtvStandard.setBackgroundResource(colorLayout);
    }

    /**
     * Returns {completed, total} over filtered CEEs in sets with filtered CEEs; a CEE counts once
     * as completed if any "_SCORE" question has an answer other than "BLACK" (no rule matched).
     */
    private int[] countCeeFilter(List<EntitySet> entitySets) {
        int counterComplete = 0;
        int allCees = 0;
        for (EntitySet set : entitySets) {
            // Sets for which ceesFiltered() is false add nothing to either count.
            if (!set.ceesFiltered()) continue;
            for (EntityCee aux : set.getCees()) {
                if (aux.isFiltered()) {
                    allCees++;
                    for (EntityQuestion question : aux.getQuestions()) {
                        if (question.getKeyDatim().endsWith("_SCORE")) {
                            if (question.getAnswer() != null && !question.getAnswer().equals("BLACK")) {
                                counterComplete++;
                                // Stops at the first scored "_SCORE" question, so a CEE with
                                // several counts once.
                                break;
                            }
                        }
                    }
                }
            }
        }
        int[] data = new int[]{counterComplete, allCees};
        return data;
    }

    /**
     * The passed dialog is replaced, not reused. The returned dialog is shown, cannot be cancelled
     * and is sized to 400 by 200 pixels after show().
     */
    private AlertDialog getProgressDialog(AlertDialog dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        builder.setView(layoutInflater.inflate(R.layout.progressbar, null));
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setLayout(400, 200);
        return dialog;
    }

    /**
     * Names are compared with EntityQuestion.number, and their order is the order the question
     * groups appear on screen.
     */
    public enum CodeQuestions {
        I1,
        I2,
        I3,
        I4,
        Q1,
        Q2,
        Q3,
        Q4,
        Q5,
        Q6,
        Q7,
        Q8,
        Q9,
        Q10
    }

    public enum ComboOptions {
        CB1,
        CB2,
        CB3,
        CB4,
        CB5,
        CB6,
        CB7,
        CB8,
        CB9
    }

    /**
     * Selects the ViewQuestionGenerator builder in renderCee.
     */
    public enum TypeQuestions {
        EMPTY,
        BOOLEAN,
        SINGLE_CHOICE,
        MULTIPLE_CHOICE,
        DENOMINATOR,
        A_NUMERATOR,
        ABCD
    }

    /**
     * Runs when a required CEE is skipped: a progress dialog first, then the reason lookup in the
     * background, then the chooser dialog on the UI thread.
     */
    private class ListExclusionReasonTask extends AsyncTask {

        private AlertDialog progressDialog = null;
        private List<String> exclusionReasonList = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the lookup, so the progress dialog is up while the
            // database is read.
            progressDialog = getProgressDialog(progressDialog);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Reasons come from CEEs of pending assessments and from stored reasons with code
            // "CEE"; null reasons are dropped.
            List<EntityAssessment> assessments = DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments();
            for (EntityAssessment assessment : assessments) {
                for (EntitySet set : assessment.getEntitySets()) {
                    for (EntityCee cee : set.getCees()) {
                        if (cee.getExclusionReason() != null)
                            exclusionReasonList.add(cee.getExclusionReason());
                    }
                }
            }
            List<EntityExclusionReasonBean01> logs = DataProvider.database.entityExclusionReasonDataProvider().getItemsByCode("CEE");
            for (EntityExclusionReasonBean01 log : logs) {
                exclusionReasonList.add(log.getDescription());
            }
            // Duplicates are removed while keeping first-seen order. The HashSet in onPostExecute
            // then removes them again, and the list takes its iteration order.
            List<String> tmpAux = new ArrayList<>();
            for (String value : exclusionReasonList) {
                if (!tmpAux.contains(value)) {
                    tmpAux.add(value);
                }
            }
            exclusionReasonList = new ArrayList<>();
            exclusionReasonList.addAll(tmpAux);
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            LayoutInflater li = getActivity().getLayoutInflater();
            LinearLayout layoutList = (LinearLayout) li.inflate(R.layout.dialogview_point_name, null);
            TextView title = layoutList.findViewById(R.id.title_dialog_point_name);
            title.setText("Enter justification to remove this CEE");
            EditText etxtListReason = layoutList.findViewById(R.id.assessmentPointNameInput);
            etxtListReason.setHint("Add Reason");
            // Refers to the same input view as etxtListReason.
            EditText insertText = layoutList.findViewById(R.id.assessmentPointNameInput);
            Button insertButton = layoutList.findViewById(R.id.insertPointName);
            RecyclerView recyclerView_point_name = layoutList.findViewById(R.id.recyclerView_point_name);

            HashSet<String> exclusionReasonHashSet = new HashSet<>(exclusionReasonList);
            exclusionReasonList.clear();
            exclusionReasonList.addAll(exclusionReasonHashSet);
            CeeReasonDeselectAdapter pointNameAdapter = new CeeReasonDeselectAdapter(exclusionReasonList);
            recyclerView_point_name.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView_point_name.setAdapter(pointNameAdapter);
            insertButton.setOnClickListener(v -> {
                // A typed reason is added only if it is not blank and not already present exactly
                // as typed; otherwise the box is just cleared. Example: entering "Closed" twice
                // adds it once.
                if (exclusionReasonList.contains(insertText.getText().toString()) || insertText.getText().toString().trim().length() == 0) {
                    insertText.getText().clear();
                } else {
                    exclusionReasonList.add(insertText.getText().toString());
                    insertText.getText().clear();
                    pointNameAdapter.notifyDataSetChanged();
                }
            });
            AlertDialog dialogPointName = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setView(layoutList)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // With no reason selected, OK closes the dialog and leaves the CEE
                        // unchanged.
                        String reason = pointNameAdapter.getSelectedItem();
                        if (reason != null) {
                            for (EntityQuestion question : AssessmentFragment.currentCee.getQuestions()) {
                                if (question.getOverall().equals("NA")) {
                                    question.setAnswer("Y");
                                }
                                // One exclusion-reason record, keyed by the implementing mechanism
                                // and coded "CEE", is inserted for each SCORE question, so later
                                // lookups offer this reason.
                                if (question.getOverall().equals("SCORE")) {
                                    question.setAnswer("GRAY");
                                    drawBackground(question.getAnswer());
                                    EntityExclusionReason log = new EntityExclusionReason();
                                    log.setImplementingMechanismKey(DataProvider.currentAssessment.getImplementingMechanism().getKey());
                                    log.setCode("CEE");
                                    log.setDescription(reason);
                                    DataProvider.database.entityExclusionReasonDataProvider().insert(log);
                                }
                            }
                            // The reason is stored on the CEE before the re-render and the save,
                            // so the saved assessment carries it.
                            currentCee.setExclusionReason(reason);
                            renderCee(currentCee, currentCee.isNaoption());
                            new DataProvider.UpdateAssessmentTask().execute();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            dialogPointName.show();
            // The progress dialog is dismissed only after the chooser is shown.
            progressDialog.dismiss();
        }
    }
}
