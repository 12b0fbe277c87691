/*
 * Builds the Android view for one assessment question from the group of EntityQuestion entries
 * that make it up: a yes/no pair, a multiple-choice list, a numerator and denominator with a
 * percentage, an A to E difference table, or a single-pick list. Each builder shows the title and
 * stored answers, and writes the user's edits back into those entries before passing them to the
 * QuestionViewResponseCallBack. Editing is gated by
 * AssessmentFragment.currentCee.currentEnabledIndex: a question can be changed only once that
 * index has reached its questionRange, and answering the question at the index moves it on by one.
 * When syncAssessment is set, dialogs open read-only with a Done button, and screenType turns off
 * the view's buttons. The static fields are shared by every view built here, so the click debounce
 * and the last adapter built are common to all of them.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments.types;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.QuestionTypeMultipleChoiceAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.QuestionTypePickListAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.QuestionViewResponseCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * This class is responsible to draw a question view according to its question type.
 * It exposes the following static methods:
 * - questionViewTypeBoolean
 * - questionViewTypeMultipleChoice
 * - questionViewTypeDivision
 * - questionViewTypeABCD
 * - questionViewTypeANUM
 */
public class ViewQuestionGenerator {
    /**
     * Reassigned each time a multiple-choice view is built or its dialog opens. The OK handler
     * reads this field when pressed, so it uses whichever adapter was set last.
     */
    private static QuestionTypeMultipleChoiceAdapter questionTypeMultipleChoiceAdapter; // Adapter for the multiple choice.
    /**
     * Reassigned on each pick-list build and dialog opening. As with the multiple-choice adapter,
     * the OK handler reads the field itself, not a local copy.
     */
    private static QuestionTypePickListAdapter questionTypePickListAdapter; // Adapter for the pick list.
    // Answers are stored and parsed back with a decimal point, whatever the device's locale.
    private static DecimalFormat twoDecimal = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * One debounce timestamp for all views. Boolean questions do not use it. A tap on any other
     * question within 1000 ms of the last tap handled anywhere is ignored.
     */
    private static long lastClickTime = 0;
    /**
     * Reset at the start of each pick-list build. It then holds that view's clone of its A-NUM
     * entry, or null if no entry matched or cloning failed.
     */
    private static EntityQuestion entityQuestionTypeANUM = null;


    /**
     * This method generates a view for a type a boolean question.
     */
    public static View questionViewTypeBoolean(final Activity activity, final List<EntityQuestion> list, final QuestionViewResponseCallBack complete, Boolean screenType, final int questionRange) {
        System.out.println("questionViewTypeBoolean");

        // Inflated with no parent, so the caller decides where the view is attached.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_question_type_a, null);
        // screenType marks a display-only view: the background goes transparent and the answer
        // buttons are made unclickable further down.
        if (screenType)
            view.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        // The question label and prompt are shown.
        String title = list.get(0).getCodeQuestion() + ". " + list.get(0).getLabel();
        // The prompt is added on its own line only when it holds more than whitespace. getPrompt
        // is expected to be non-null here because trim is called on it.
        if (list.get(0).getPrompt().trim().length() > 0)
            title += " \n" + list.get(0).getPrompt();
        ((TextView) view.findViewById(R.id.static_item_textview_control_question_type_a_title)).setText(title);

        final Button yes = (Button) view.findViewById(R.id.static_item_button_control_question_type_a_yes);
        final Button no = (Button) view.findViewById(R.id.static_item_button_control_question_type_a_no);
        // Paints the buttons from the stored answer before any click, so a reopened question shows
        // its earlier choice.
        changeStatusTypeBoolean(activity, yes, no, list.get(0).getAnswer());
        // Codes beginning with "I" get a fixed highlight color. This runs after the transparent
        // background, so it wins even when screenType is set.
        if (list.get(0).getCodeQuestion().startsWith("I"))
            view.setBackgroundColor(Color.parseColor("#fa681e"));
        yes.setOnClickListener(view1 -> {
            // Clicks on a question past the open frontier do nothing. For example, with
            // currentEnabledIndex 2, a question at range 3 ignores the tap.
            if (validateRangeQuestion(questionRange)) {
                // Only answering the frontier question moves the index on. With index 3 and range
                // 3 the index becomes 4; answering the range-1 question again leaves it at 4.
                if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                    AssessmentFragment.currentCee.currentEnabledIndex += 1;
                list.get(0).setAnswer("Y");
                changeStatusTypeBoolean(activity, yes, no, list.get(0).getAnswer());
                // The whole single-entry list is reported, not just the answer string.
                complete.questionTypeResponse(list);
            }
        });

        // Mirrors the yes handler, storing "N" instead.
        no.setOnClickListener(view12 -> {
            if (validateRangeQuestion(questionRange)) {
                if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                    AssessmentFragment.currentCee.currentEnabledIndex += 1;
                list.get(0).setAnswer("N");
                changeStatusTypeBoolean(activity, yes, no, list.get(0).getAnswer());
                complete.questionTypeResponse(list);
            }
        });

        // The listeners stay attached, but unclickable buttons never deliver the click, so
        // read-only and display views cannot change the answer.
        if (DataProvider.assessmentConfigurationBundle.syncAssessment || screenType) {
            yes.setClickable(false);
            no.setClickable(false);
        }

        return view;
    }

    /**
     * This method refresh the colors of the soft button according the answer selected by user.
     *
     * @param activity An instance of the current activity.
     * @param yes      The instance of the yes button.
     * @param no       The instance of the no button
     * @param status   It is the answer selected by user.
     */
    private static void changeStatusTypeBoolean(Activity activity, Button yes, Button no, String status) {
        // A null answer leaves both buttons as the layout drew them. For any non-null answer, the
        // chosen button gets a white background and dark text, and the other goes transparent with
        // white text. Any value other than "Y", such as "N", highlights No.
        if (status != null) {
            yes.setBackgroundResource(status.equals("Y") ? R.color.white : android.R.color.transparent);
            yes.setTextColor(activity.getResources().getColor(status.equals("Y") ? R.color.colorPrimaryDark : R.color.white));

            no.setBackgroundResource(!status.equals("Y") ? R.color.white : android.R.color.transparent);
            no.setTextColor(activity.getResources().getColor(!status.equals("Y") ? R.color.colorPrimaryDark : R.color.white));
        }
    }

    /**
     * Shows the multiple-choice entries as a count label. Tapping it opens a dialog listing the
     * options through QuestionTypeMultipleChoiceAdapter; the second adapter argument is true only
     * when editing is allowed.
     */
    public static View questionViewTypeMultipleChoice(final Activity activity, final List<EntityQuestion> list, final QuestionViewResponseCallBack complete, Boolean screenType, final int questionRange) {
        System.out.println("questionViewTypeMultipleChoice");

        View view = LayoutInflater.from(activity).inflate(R.layout.view_question_type_b, null);
        if (screenType)
            view.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        // The highlight check uses the first entry's code, although the title may come from
        // another entry.
        if (list.get(0).getCodeQuestion().startsWith("I"))
            view.setBackgroundColor(Color.parseColor("#fa681e"));
        // The title is set to the view.
        for (EntityQuestion question : list) {
            if (question.getOverall().equals("T-NUM")) {
                String title = question.getCodeQuestion() + ". " + question.getLabel();
                if (question.getPrompt().trim().length() > 0)
                    title += " \n" + question.getPrompt();
                ((TextView) view.findViewById(R.id.static_item_textview_control_question_type_b_title)).setText(title);
            }
        }

        // Adapter with the selectable options.
        questionTypeMultipleChoiceAdapter = new QuestionTypeMultipleChoiceAdapter(list, !DataProvider.assessmentConfigurationBundle.syncAssessment);
        // One RecyclerView is made per question view and reused by every dialog opened from it.
        RecyclerView recyclerViewDialog = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.dialogview_questions_combo, null);
        recyclerViewDialog.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewDialog.setAdapter(questionTypeMultipleChoiceAdapter);
        ((TextView)view.findViewById(R.id.static_item_button_control_question_type_b_items)).setText(questionTypeMultipleChoiceAdapter.sizeItemSelected() + " selected");
        view.findViewById(R.id.static_item_button_control_question_type_b_items).setOnClickListener(view1 -> {
            // The early return skips the timestamp update at the bottom, so repeated quick taps do
            // not extend the wait.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                return;

            // Read-only mode shows whatever adapter the field holds now, with a Done button that
            // only closes the dialog.
            if (DataProvider.assessmentConfigurationBundle.syncAssessment) {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                        .setTitle("Select items")
                        .setView(recyclerViewDialog)
                        .setNeutralButton(R.string.done, (dialogInterface, i) -> {
                        });
                // A View can have only one parent, so the shared RecyclerView is taken out of the
                // dialog that last showed it before the new dialog is shown.
                if (recyclerViewDialog.getParent() != null)
                    ((ViewGroup) recyclerViewDialog.getParent()).removeView(recyclerViewDialog);
                adb.create().show();
            } else {
                if (validateRangeQuestion(questionRange)) {
                    // A new adapter is built from the list on each opening, so the dialog shows
                    // the answers as they are now, including any a Cancel put back.
                    recyclerViewDialog.setAdapter((questionTypeMultipleChoiceAdapter = new QuestionTypeMultipleChoiceAdapter(list, !DataProvider.assessmentConfigurationBundle.syncAssessment)));
                    Type type = new TypeToken<List<EntityQuestion>>() {
                    }.getType();
                    // Takes a JSON snapshot of the list before the dialog edits it. Cancel
                    // restores the answers from this snapshot, which rolls back any selections
                    // made in the dialog.
                    String listCopy = new Gson().toJson(list, type);
                    AlertDialog adb = new AlertDialog.Builder(activity)
                            .setTitle("Select items")
                            .setCancelable(false)
                            .setView(recyclerViewDialog)
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                // The answers are restored into the same question objects,
                                // which the CEE itself holds, so the CEE sees the rollback too.
                                List<EntityQuestion> snapshot = new Gson().fromJson(listCopy, type);
                                // Answers are paired by position. The Gson round trip keeps the
                                // order and size of the list, so entry j of the snapshot matches
                                // entry j of the list.
                                for (int j = 0; j < list.size(); j++) list.get(j).setAnswer(snapshot.get(j).getAnswer());
                            })
                            .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                                // The callback gets the adapter's resolved items before the index
                                // moves on and the count label is refreshed.
                                complete.questionTypeResponse(questionTypeMultipleChoiceAdapter.getResolvedItems());
                                if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                                    AssessmentFragment.currentCee.currentEnabledIndex += 1;
                                ((TextView)view.findViewById(R.id.static_item_button_control_question_type_b_items)).setText(questionTypeMultipleChoiceAdapter.sizeItemSelected() + " selected");
                            })
                            .create();
                    if (recyclerViewDialog.getParent() != null)
                        ((ViewGroup) recyclerViewDialog.getParent()).removeView(recyclerViewDialog);
                    // The window flags are changed after show, on the dialog's live window.
                    adb.show();
                    // Lets the dialog take focus and show the soft keyboard.
                    adb.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    adb.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }
            }
            // Recorded after every tap that passes the debounce, even one that the range check
            // then blocks.
            lastClickTime = SystemClock.elapsedRealtime();
        });
        if (screenType){
            // Display-only views keep the listener but never receive the tap.
            view.findViewById(R.id.static_item_button_control_question_type_b_items).setClickable(false);
        }
        return view;
    }

    /**
     * The list must hold at least three entries, used by position: 0 is the numerator, 1 the
     * denominator and 2 the percentage. The title and the summary label both come from entry 2.
     */
    public static View questionViewTypeDivision(final Activity activity, final List<EntityQuestion> list, final QuestionViewResponseCallBack complete, Boolean screenType, final int questionRange) {
        System.out.println("questionViewTypeDivision");
        LayoutInflater rootLayout = LayoutInflater.from(activity);
        View view = rootLayout.inflate(R.layout.view_question_type_c, null);
        if (screenType)
            view.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        if (list.get(0).getCodeQuestion().startsWith("I"))
            view.setBackgroundColor(Color.parseColor("#fa681e"));
        // Unlike the other builders, the title uses entry 2's code, label and prompt.
        String title = list.get(2).getCodeQuestion() + ". " + list.get(2).getLabel();
        if (list.get(2).getPrompt().trim().length() > 0)
            title += " \n" + list.get(2).getPrompt();
        ((TextView) view.findViewById(R.id.static_item_textview_control_question_type_c_title)).setText(title);
        ((TextView) view.findViewById(R.id.static_item_button_control_question_type_c_items)).setText(list.get(2).getAnswer() == null ? "0.00%" : list.get(2).getAnswer() + "%");
        // The interior form is made once and reused as the view of every dialog opened from this
        // question.
        View viewTypeC = rootLayout.inflate(R.layout.view_question_type_c_interior, null);
        ((TextView) viewTypeC.findViewById(R.id.static_item_txtvInfoNumerator)).setText(list.get(0).getLabel());
        ((TextView) viewTypeC.findViewById(R.id.static_item_txtvInfoDenominator)).setText(list.get(1).getLabel());
        final EditText numerator = (EditText) viewTypeC.findViewById(R.id.static_item_button_control_question_type_c_numerator);
        // In sync mode all three fields are disabled, so the text watchers never see user edits.
        numerator.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        final EditText denominator = (EditText) viewTypeC.findViewById(R.id.static_item_button_control_question_type_c_denominator);
        denominator.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        final EditText etxtPercentage = (EditText) viewTypeC.findViewById(R.id.static_item_button_control_question_type_c_percentage);
        etxtPercentage.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        // Initial values are matched by overall code (NUM, DEN, PERC), while the watchers and
        // buttons below use fixed positions 0, 1 and 2. The fields are filled before the watchers
        // are attached, so this fill does not trigger a recalculation.
        for (EntityQuestion question : list) {
            if (question.getOverall().equals("NUM"))
                numerator.setText(question.getAnswer());
            if (question.getOverall().equals("DEN"))
                denominator.setText(question.getAnswer());
            if (question.getOverall().equals("PERC"))
                etxtPercentage.setText(question.getAnswer());
        }
        numerator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2){}

            // Every keystroke stores the numerator and recomputes the percentage. For example,
            // numerator 3 and denominator 4 store "75.00", and the field shows "75.00%". The
            // percentage field has no watcher, so setting it here does not loop back.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                list.get(0).setAnswer(String.valueOf(s));
                list.get(2).setAnswer(calculatePercentage(activity,list.get(0).getAnswer(),list.get(1).getAnswer()));
                etxtPercentage.setText(list.get(2).getAnswer() == null ? "0.00%" : list.get(2).getAnswer() + "%");
            }

            public void afterTextChanged(Editable s) {
            }
        });
        denominator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2){}

            // Same as the numerator watcher, but it stores the denominator at position 1 first.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                list.get(1).setAnswer(String.valueOf(s));
                list.get(2).setAnswer(calculatePercentage(activity,list.get(0).getAnswer(),list.get(1).getAnswer()));
                etxtPercentage.setText(list.get(2).getAnswer() == null ? "0.00%" : list.get(2).getAnswer() + "%");
            }

            public void afterTextChanged(Editable s) {
            }
        });

        view.findViewById(R.id.static_item_button_control_question_type_c_items).setOnClickListener(view12 -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                return;

            if (DataProvider.assessmentConfigurationBundle.syncAssessment) {
                // Refilling the fields fires both watchers. These recompute entry 2 from entries 0
                // and 1 before the percentage field is set to the stored value formatted to two
                // decimals.
                numerator.setText(list.get(0).getAnswer());
                denominator.setText(list.get(1).getAnswer());
                etxtPercentage.setText(list.get(2).getAnswer() != null ? (twoDecimal.format(Double.valueOf(list.get(2).getAnswer())) + "%") : "");
                AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                        .setTitle("Enter the quantity and the total")
                        .setView(viewTypeC)
                        .setNeutralButton(R.string.done, null);
                if (viewTypeC.getParent() != null)
                    ((ViewGroup) viewTypeC.getParent()).removeView(viewTypeC);
                adb.create().show();
            } else {
                if (validateRangeQuestion(questionRange)) {
                    // The watchers write each keystroke into the list, so Cancel puts back the
                    // answers held when the dialog opened.
                    String[] answers = {list.get(0).getAnswer(), list.get(1).getAnswer(), list.get(2).getAnswer()};
                    // These setText calls also fire the watchers, which write the same numerator
                    // and denominator back and recompute the percentage. That happens after the
                    // answers array above has been captured.
                    numerator.setText(list.get(0).getAnswer());
                    denominator.setText(list.get(1).getAnswer());
                    etxtPercentage.setText(list.get(2).getAnswer() != null ? (twoDecimal.format(Double.valueOf(list.get(2).getAnswer())) + "%") : "");
                    AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                            .setTitle("Enter the quantity and the total")
                            .setCancelable(false)
                            .setView(viewTypeC)
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                // Only the list is restored here; the fields keep the text that
                                // was typed. The next opening refills them from the list.
                                for (int j = 0; j < answers.length; j++) list.get(j).setAnswer(answers[j]);
                            })
                            .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                                // Missing or blank parts, or a numerator above the denominator,
                                // clear all three answers and leave the index where it is. For
                                // example, 5 over 4 gives three nulls and the label reads "0.00%";
                                // 3 over 4 keeps "75.00" and opens the next question.
                                if (list.get(0).getAnswer() == null
                                        || list.get(1).getAnswer() == null
                                        || list.get(0).getAnswer().trim().length() == 0
                                        || list.get(1).getAnswer().trim().length() == 0
                                        || Double.valueOf(list.get(0).getAnswer()) > Double.valueOf(list.get(1).getAnswer())) {
                                    list.get(0).setAnswer(null);
                                    list.get(1).setAnswer(null);
                                    list.get(2).setAnswer(null);
                                } else {
                                    if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                                        AssessmentFragment.currentCee.currentEnabledIndex += 1;
                                }
                                // The callback runs in both cases, so a cleared answer is reported
                                // as well.
                                complete.questionTypeResponse(list);
                                ((TextView) view.findViewById(R.id.static_item_button_control_question_type_c_items)).setText(list.get(2).getAnswer() == null ? "0.00%" : list.get(2).getAnswer() + "%");
                            });
                    if (viewTypeC.getParent() != null)
                        ((ViewGroup) viewTypeC.getParent()).removeView(viewTypeC);
                    adb.create().show();
                }
            }
            lastClickTime = SystemClock.elapsedRealtime();
        });
        // As in the other builders, display-only mode blocks the tap that opens the dialog.
        if (screenType){
            view.findViewById(R.id.static_item_button_control_question_type_c_items).setClickable(false);
        }
        return view;
    }

    /**
     * Returns the ratio as a percentage string with two decimals, or null. Either part blank gives
     * null. Both zero give "0.00". A zero denominator alone gives null. A numerator above the
     * denominator shows a toast and returns null. Example: "1" over "3" gives 33.333, formatted as
     * "33.33".
     */
    private static String calculatePercentage(Activity mContext, String numerator, String denominator) {
        if (numerator != null && denominator != null && numerator.trim().length() != 0 && denominator.trim().length() != 0) {
            if (Integer.valueOf(numerator) == 0
                    && Integer.valueOf(denominator) == 0)
                return "0.00";
            else if (Integer.valueOf(denominator) == 0)
                return null;
            else if (Double.valueOf(numerator) <= Double.valueOf(denominator))
                return twoDecimal.format((Double.valueOf(numerator) / Double.valueOf(denominator)) * 100);
            else
                Toast.makeText(mContext, "The denominator must be greater than the numerator.", Toast.LENGTH_LONG).show();
        }
        return null;
    }

    /**
     * The list must hold at least five entries, by position: A, B, C (A minus B), D (that
     * difference as a percentage of B) and E (the absolute value of D). Only A and B are meant to
     * be typed; C, D and E are filled by calculateABCD.
     */
    public static View questionViewTypeABCD(final Activity activity, final List<EntityQuestion> list, final QuestionViewResponseCallBack complete, Boolean screenType, final int questionRange) {
        System.out.println("questionViewTypeABCD");
        LayoutInflater rootLayout = LayoutInflater.from(activity);
        View view = rootLayout.inflate(R.layout.view_question_type_e, null);
        if (screenType)
            view.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        if (list.get(0).getCodeQuestion().startsWith("I"))
            view.setBackgroundColor(Color.parseColor("#fa681e"));
        // The code comes from entry 0, but the label and prompt come from entry 4. The summary
        // label shows entry 4's answer, or "0%" when it is null.
        String question = list.get(0).getCodeQuestion() + ". " + list.get(4).getLabel();
        if (list.get(4).getPrompt().trim().length() > 0)
            question += " \n" + list.get(4).getPrompt();
        ((TextView) view.findViewById(R.id.static_item_textview_control_question_type_e_title)).setText(question);
        ((TextView) view.findViewById(R.id.static_item_button_control_question_type_e_items)).setText(list.get(4).getAnswer() == null ? "0%" : list.get(4).getAnswer() + "%");

        // Interior question type ABCD.
        View viewTypeABCD = rootLayout.inflate(R.layout.view_question_type_e_interior, null);
        final EditText a_editText = (EditText) viewTypeABCD.findViewById(R.id.static_item_button_control_question_type_e_interior_a);
        a_editText.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        final EditText b_editText = (EditText) viewTypeABCD.findViewById(R.id.static_item_button_control_question_type_e_interior_b);
        b_editText.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        final EditText c_editText = (EditText) viewTypeABCD.findViewById(R.id.static_item_button_control_question_type_e_interior_c);
        c_editText.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        final EditText d_editText = (EditText) viewTypeABCD.findViewById(R.id.static_item_button_control_question_type_e_interior_d);
        d_editText.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        final EditText e_editText = (EditText) viewTypeABCD.findViewById(R.id.static_item_button_control_question_type_e_interior_e);
        e_editText.setEnabled(!DataProvider.assessmentConfigurationBundle.syncAssessment);
        // Fields are filled by overall code before any watcher is attached, so the initial fill
        // leaves the list untouched.
        for (EntityQuestion eq : list) {
            if (eq.getOverall().equals("A"))
                a_editText.setText(eq.getAnswer());
            if (eq.getOverall().equals("B"))
                b_editText.setText(eq.getAnswer());
            if (eq.getOverall().equals("C"))
                c_editText.setText(eq.getAnswer());
            if (eq.getOverall().equals("D"))
                d_editText.setText(eq.getAnswer());
            if (eq.getOverall().equals("E"))
                e_editText.setText(eq.getAnswer());
        }

        TextWatcher textWatcherABCD = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The current B text is read from its field, while A comes from the change event.
                calculateABCD(list, String.valueOf(s), String.valueOf(b_editText.getText()), c_editText, d_editText, e_editText);
                // Enables the next question once this one is being answered.
                if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                    AssessmentFragment.currentCee.currentEnabledIndex += 1;
            }

            public void afterTextChanged(Editable s) {
            }
        };

        a_editText.addTextChangedListener(textWatcherABCD);

        // B recomputes the derived fields, but unlike A it never moves the enabled index.
        b_editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateABCD(list, String.valueOf(a_editText.getText()), String.valueOf(s), c_editText, d_editText, e_editText);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        view.findViewById(R.id.static_item_button_control_question_type_e_items).setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            if (DataProvider.assessmentConfigurationBundle.syncAssessment) {
                // Recomputes C, D and E from the stored A and B so the read-only table shows
                // consistent derived values.
                calculateABCD(list, String.valueOf(a_editText.getText()), String.valueOf(b_editText.getText()), c_editText, d_editText, e_editText);
                AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                        .setTitle("Using the DATIM report and the facility summary report(s), fill in the\ntable below.")
                        .setView(viewTypeABCD)
                        .setNeutralButton(R.string.done, (dialogInterface, i) -> {
                        });
                if (viewTypeABCD.getParent() != null)
                    ((ViewGroup) viewTypeABCD.getParent()).removeView(viewTypeABCD);
                final AlertDialog dialog = adb.create();
                dialog.show();
                // The fixed 1100 by 750 pixel size is applied after show, to the dialog's live
                // window.
                dialog.getWindow().setLayout(1100, 750);
            } else {
                if (validateRangeQuestion(questionRange)) {
                    // The watchers write each keystroke into the list, so Cancel puts back the
                    // fields and the answers held when the dialog opened; putting A back does not
                    // unlock the next question.
                    String[] answers = new String[5];
                    // Copied by position, so the five slots match the five entries in order.
                    for (int j = 0; j < answers.length; j++) answers[j] = list.get(j).getAnswer();
                    AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                            .setTitle("Using the DATIM report and the facility summary report(s), fill in the\ntable below.")
                            .setCancelable(false)
                            .setView(viewTypeABCD)
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                // Setting A and B fires their watchers, which rewrite all five
                                // answers and may move the index forward. The index is saved first
                                // and put back afterwards. The loop then overwrites whatever the
                                // watchers computed with the saved answers, so the order of these
                                // steps matters.
                                int enabledIndex = AssessmentFragment.currentCee.currentEnabledIndex;
                                a_editText.setText(answers[0]);
                                b_editText.setText(answers[1]);
                                AssessmentFragment.currentCee.currentEnabledIndex = enabledIndex;
                                for (int j = 0; j < answers.length; j++) list.get(j).setAnswer(answers[j]);
                            })
                            .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                                ((TextView) view.findViewById(R.id.static_item_button_control_question_type_e_items)).setText(list.get(4).getAnswer() == null ? "0%" : list.get(4).getAnswer() + "%");
                                if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                                    AssessmentFragment.currentCee.currentEnabledIndex += 1;
                                complete.questionTypeResponse(list);
                            });
                    if (viewTypeABCD.getParent() != null)
                        ((ViewGroup) viewTypeABCD.getParent()).removeView(viewTypeABCD);
                    final AlertDialog dialog = adb.create();

                    dialog.show();
                    dialog.getWindow().setLayout(1100, 750);
                }
            }
            lastClickTime = SystemClock.elapsedRealtime();
        });
        if (screenType) {
            view.findViewById(R.id.static_item_button_control_question_type_e_items).setClickable(false);
        }
        return view;
    }

    /**
     * When both A and B are filled in and neither is exactly "0", it stores C as String.valueOf(a
     * - b), D as (a - b) / b * 100, and E as the absolute value of D, with D and E to two
     * decimals. Example: A 12 and B 10 give C "2.0", D "20.00" and E "20.00"; A 8 and B 10 give
     * "-2.0", "-20.00" and "20.00".
     */
    private static void calculateABCD(List<EntityQuestion> list, String a, String b, EditText c_editText, EditText d_editText, EditText e_editText) {
        if (a.trim().length() != 0 && b.trim().length() != 0 && !a.equals("0") && !b.equals("0")) {
            double a_D = Double.valueOf(a);
            double b_D = Double.valueOf(b);
            double dVal = a_D - b_D;
            double eVal = dVal / b_D * 100;
            double eValAbs = Math.abs(eVal);
            list.get(0).setAnswer(a);
            list.get(1).setAnswer(b);
            list.get(2).setAnswer(String.valueOf(dVal));
            list.get(3).setAnswer(twoDecimal.format(eVal));
            list.get(4).setAnswer(twoDecimal.format(eValAbs));
            c_editText.setText(list.get(2).getAnswer());
            d_editText.setText(list.get(3).getAnswer() + "%");
            e_editText.setText(list.get(4).getAnswer() + "%");
        } else {
            // Any blank or exact "0" input lands here. The raw A and B text is still stored, the
            // derived answers are cleared, and the fields show zero placeholders. C, D and E have
            // no watchers, so setting their text does not recurse.
            list.get(0).setAnswer(a);
            list.get(1).setAnswer(b);
            list.get(2).setAnswer(null);
            list.get(3).setAnswer(null);
            list.get(4).setAnswer(null);
            c_editText.setText("0");
            d_editText.setText("0.00%");
            e_editText.setText("0.00%");
        }
    }

    /**
     * Shows a single-choice pick list for the first entry whose overall value is "A-NUM". The
     * adapter and dialogs work on a clone of that entry, and OK reports the adapter's selected
     * item instead of the list.
     */
    public static View questionViewTypeANUM(final Activity activity, final List<EntityQuestion> list, final QuestionViewResponseCallBack complete, Boolean screenType, final int questionRange) {
        System.out.println("questionViewTypeANUM");
        View view = LayoutInflater.from(activity).inflate(R.layout.view_question_type_d, null);
        if (screenType)
            view.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        if (list.get(0).getCodeQuestion().startsWith("I"))
            view.setBackgroundColor(Color.parseColor("#fa681e"));
        // The title is set to the view.
        final TextView itemSelected = (TextView) view.findViewById(R.id.static_item_button_control_question_type_d_items);

        // Cleared so that a list with no A-NUM entry leaves the adapter with null rather than
        // another view's clone.
        entityQuestionTypeANUM = null;
        for (EntityQuestion question : list) {
            if (question.getOverall().equals("A-NUM")) {
                String title = question.getCodeQuestion() + ". " + question.getLabel();
                if (question.getPrompt().trim().length() > 0)
                    title += " \n" + question.getPrompt();
                ((TextView) view.findViewById(R.id.static_item_textview_control_question_type_d_title)).setText(title);
                // Shows the item selected by default.
                itemSelected.setText(question.getAnswer() == null || question.getAnswer().equals("-1") ? "No selected" : question.getTextPickListSelected(question.getAnswer()));
                // If cloning throws, the stack trace is printed and the field stays null.
                try {
                    entityQuestionTypeANUM = (EntityQuestion) question.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Only the first A-NUM entry is used; later matches are ignored.
                break;
            }
        }

        // Each view keeps its own clone; the static field holds only the last one built.
        final EntityQuestion[] ownQuestion = {entityQuestionTypeANUM};
        // Adapter with the selectable options.
        questionTypePickListAdapter = new QuestionTypePickListAdapter(entityQuestionTypeANUM, !DataProvider.assessmentConfigurationBundle.syncAssessment);
        RecyclerView recyclerViewDialog = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.dialogview_questions_combo, null);
        recyclerViewDialog.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewDialog.setAdapter(questionTypePickListAdapter);
        itemSelected.setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                return;
            // Read-only mode shows the adapter the static field holds now, with a Done button that
            // does nothing else.
            if (DataProvider.assessmentConfigurationBundle.syncAssessment) {
                AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                        .setTitle("Tick only one box:")
                        .setView(recyclerViewDialog)
                        .setNeutralButton(R.string.done, (dialogInterface, i) -> {
                        });
                // Detached from any earlier dialog before reuse, for the same single-parent reason
                // as the multiple-choice list.
                if (recyclerViewDialog.getParent() != null)
                    ((ViewGroup) recyclerViewDialog.getParent()).removeView(recyclerViewDialog);
                adb.create().show();
            } else {
                if (validateRangeQuestion(questionRange)) {
                    // The new adapter is built from this view's entry, so a Cancel takes effect
                    // the next time the dialog is opened.
                    recyclerViewDialog.setAdapter((questionTypePickListAdapter = new QuestionTypePickListAdapter(ownQuestion[0], !DataProvider.assessmentConfigurationBundle.syncAssessment)));
                    Type type = new TypeToken<EntityQuestion>() {
                    }.getType();
                    // Takes a JSON snapshot of the cloned entry. Cancel replaces this view's entry
                    // with the restored copy, so the next opening starts from it.
                    String listCopy = new Gson().toJson(ownQuestion[0], type);
                    AlertDialog.Builder adb = new AlertDialog.Builder(activity)
                            .setTitle("Tick only one box:")
                            .setCancelable(false)
                            .setView(recyclerViewDialog)
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> ownQuestion[0] = new Gson().fromJson(listCopy, type))
                            .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                                // The index moves on, then the label and the callback both read
                                // from the adapter built for this opening.
                                if (AssessmentFragment.currentCee.currentEnabledIndex == questionRange)
                                    AssessmentFragment.currentCee.currentEnabledIndex += 1;
                                itemSelected.setText(questionTypePickListAdapter.getSelectedPickList());
                                complete.questionTypeResponse(questionTypePickListAdapter.getSelectedItem());
                            });
                    if (recyclerViewDialog.getParent() != null)
                        ((ViewGroup) recyclerViewDialog.getParent()).removeView(recyclerViewDialog);
                    // Unlike the multiple-choice dialog, this one leaves the window's focus and
                    // keyboard flags unchanged.
                    adb.create().show();
                }
            }
            lastClickTime = SystemClock.elapsedRealtime();
        });
        if (screenType) {
            itemSelected.setClickable(false);
        }
        return view;

    }
    /**
     * True when the question is at or before the open frontier. For example, with
     * currentEnabledIndex 4, ranges 0 to 4 can be edited and range 5 cannot. It reads the static
     * currentCee, which must be set before any answer button is tapped.
     */
    private static boolean validateRangeQuestion(final int qr){
        return qr <= AssessmentFragment.currentCee.currentEnabledIndex;
    }
}
