/*
 * Drives the cover sheet screen of an assessment. It shows a numbered summary of the choices held
 * in the static DataProvider.assessmentConfigurationBundle and opens dialogs that change them.
 * Each selector (reason, key population, assessor, assessment point name, group assessment, date)
 * writes straight into that bundle, then calls updateSummary to redraw the summary lines. The
 * assessor and point-name pickers load earlier assessments on an AsyncTask behind a progress
 * dialog, then build their selection dialog in onPostExecute. validateInformation requires at
 * least one reason and rejects a configuration that matches a pending or synchronized assessment
 * of the same implementing mechanism.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.AssessmentPointNameAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.AssessorInformationAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.KeyPopulationAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.OptionFilterAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessorInformation;
import com.mivitro.bid.sims4mhrpprod.models.EntityFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.models.UserAuth;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps no assessment data of its own. Every selection lives in the static bundle, so the instance
 * fields are only the adapters of the open dialogs and the bound summary views.
 */
public class CoverSheetFragment extends BaseFragment implements FragmentActionCallBack {

    public static MainActivity.Fragments TAG = MainActivity.Fragments.COVERSHEET_FRAGMENT;
    /**
     * Adapter behind the assessor list. It is replaced each time a type checkbox is tapped, and
     * the confirm button reads the selection from whichever instance is current when it is
     * pressed.
     */
    AssessorInformationAdapter assessorInformationAdapter;
    /**
     * Adapter of the point-name dialog, rebuilt on each ListAPNTask run. The dialog's OK button
     * reads its selected item into the bundle.
     */
    AssessmentPointNameAdapter assessmentAdapter;
    /**
     * Key population adapter. Its getSelectedItem result is stored directly as the bundle's
     * boolean keyPopulation.
     */
    KeyPopulationAdapter populationTypeAdapter;
    /**
     * Reason adapter. On OK, its getSelectedItems list replaces the bundle's reasons.
     */
    OptionFilterAdapter reasonTypeAdapter;
    @BindView(R.id.textview_control_coversheet_apn)
    TextView textViewApn;
    @BindView(R.id.textview_control_coversheet_assessmentdate)
    TextView textViewAssessmentDate;
    @BindView(R.id.textview_control_coversheet_assessor)
    TextView textViewAssessor;
    @BindView(R.id.textview_control_coversheet_groupassessment)
    TextView textViewGroupAssessment;
    @BindView(R.id.textview_control_coversheet_im)
    TextView textViewIM;
    @BindView(R.id.textview_control_coversheet_keypopulation)
    TextView textViewKeyPopulation;
    @BindView(R.id.textview_control_coversheet_reason)
    TextView textViewReason;
    @BindView(R.id.textview_control_coversheet_sets)
    TextView textViewSets;
    @BindView(R.id.textview_control_coversheet_visittype)
    TextView textViewVisitType;

    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coversheet, container, false);
        // Binding must come before loadFragment, because updateSummary writes to every bound view
        // and the @OnClick handlers attach here.
        ButterKnife.bind(this, view);
        // Each time the view is created, the logged-in user becomes the assessor, replacing any
        // assessor stored in the bundle before.
        DataProvider.assessmentConfigurationBundle.assessorInformation = getCurrentUser();
        loadFragment();
        return view;
    }

    /**
     * Redraws every summary line from the bundle and is called again after each dialog commits. It
     * dereferences implementingMechanism, its partner and toolType without null checks, so the
     * bundle must hold them before this runs. It also re-attaches the date click listener and
     * fills in createdDate when it is still zero.
     */
    public void updateSummary() {

        // Clear any earlier error first, so the error mark disappears once a reason has been
        // chosen.
        textViewReason.setError(null);

        // Null and empty lists both count as no reason. This only marks the view;
        // validateInformation does the blocking check.
        if (DataProvider.assessmentConfigurationBundle.reasons == null || DataProvider.assessmentConfigurationBundle.reasons.size() <= 0) {
            textViewReason.setError("Select reason after start assessment");
        }

        // Produces 'name [code] / partner name'. For example, name X, code 12 and partner Y give
        // '1. IM/IP: X [12] / Y'.
        textViewIM.setText("1. IM/IP: " + DataProvider.assessmentConfigurationBundle.implementingMechanism.getName() + " [" + DataProvider.assessmentConfigurationBundle.implementingMechanism.getCode() + "] / " + DataProvider.assessmentConfigurationBundle.implementingMechanism.getEntityImplementingPartner().getName());

        if (DataProvider.assessmentConfigurationBundle.assessorInformation != null) {
            textViewAssessor.setText("2. Assessor Information: (" + DataProvider.assessmentConfigurationBundle.assessorInformation.getType() + ") " + DataProvider.assessmentConfigurationBundle.assessorInformation.getName());
        } else {
            textViewAssessor.setText("2. Assessor Information: No Selected");
        }

        // A one-element list shows that reason's name. Any other size, including an empty non-null
        // list, shows the count: three selections give '3 reasons selected', and an empty list
        // gives '0 reasons selected'.
        if (DataProvider.assessmentConfigurationBundle.reasons != null) {
            if (DataProvider.assessmentConfigurationBundle.reasons.size() == 1) {
                textViewReason.setText("3. Assessment Reason selected: " + DataProvider.assessmentConfigurationBundle.reasons.get(0).getName());
            } else {
                textViewReason.setText("3. Number Assessment Reasons selected: " + DataProvider.assessmentConfigurationBundle.reasons.size() + " reasons selected");
            }
        } else {
            textViewReason.setText("3. Assessment Reason: No selected");
        }

        // Once this flag is set, the reason, point-name, key-population and group lines are
        // disabled. Nothing in this class enables them again, so they stay locked for the life of
        // these views.
        if (DataProvider.assessmentConfigurationBundle.shortCutDisableReturnBack) {
            textViewReason.setEnabled(false);
            textViewApn.setEnabled(false);
            textViewKeyPopulation.setEnabled(false);
            textViewGroupAssessment.setEnabled(false);
        }

        if (DataProvider.assessmentConfigurationBundle.visitType != null) {
            // Turns the enum constant's name into display text: first letter upper case, the rest
            // lower case, then underscores become spaces. A constant named ROUTINE_VISIT would
            // show as 'Routine visit'.
            String visitType = DataProvider.assessmentConfigurationBundle.visitType.name().substring(0, 1).toUpperCase() + DataProvider.assessmentConfigurationBundle.visitType.name().substring(1).toLowerCase();
            visitType = visitType.replace("_", " ");
            textViewVisitType.setText("4. Visit Type: " + visitType);
        }

        if (DataProvider.assessmentConfigurationBundle.sets != null) {
            // Counts only the sets whose ceesFiltered() is true, not the list size. With five sets
            // and two filtered, the line reads '5. Sets selected: 2 sets'.
            textViewSets.setText("5. Sets selected: " + countSetFilter() + " sets");
        }

        // The boolean becomes 'Yes' or 'No'. actionSelectKeyPopulations parses this text back when
        // its dialog is cancelled, so the prefix and the words must stay in step with that method.
        String keyPopulationStatus = "Yes";
        if (!DataProvider.assessmentConfigurationBundle.keyPopulation) {
            keyPopulationStatus = "No";
        }
        textViewKeyPopulation.setText("7. Key Population: " + keyPopulationStatus);

        if (DataProvider.assessmentConfigurationBundle.assessmentPointName != null) {
            // Only a toolType whose string form is 'S' gets the SITE label; any other value gets
            // ABOVE-SITE.
            textViewApn.setText((DataProvider.assessmentConfigurationBundle.toolType.toString().equals("S") ? "6. SITE Assessment Point Name: " : "6. ABOVE-SITE Assessment Point Name: ") + DataProvider.assessmentConfigurationBundle.assessmentPointName);
        } else {
            textViewApn.setText((DataProvider.assessmentConfigurationBundle.toolType.toString().equals("S") ? "6. SITE Assessment Point Name: No selected" : "6. ABOVE-SITE Assessment Point Name: No selected"));
        }

        // setOnClickListener replaces the previous listener, so repeated updateSummary calls still
        // leave one date dialog per tap.
        textViewAssessmentDate.setOnClickListener(v -> {
            DatePicker datePicker = new DatePicker(getActivity());

            Calendar calendar = Calendar.getInstance();

            // With no date stored yet, today is stored before the picker is seeded, so the picker
            // opens on the current day.
            if (DataProvider.assessmentConfigurationBundle.createdDate == 0) {
                System.out.println(DataProvider.assessmentConfigurationBundle.createdDate + " CAPTURED");
                DataProvider.assessmentConfigurationBundle.createdDate = (new Date()).getTime();
            }

            calendar.setTime(new Date(DataProvider.assessmentConfigurationBundle.createdDate));

            // The picker is bounded by a fixed earliest date and by now, so future days can't be
            // picked.
            datePicker.setMinDate(1546318800000L);
            datePicker.setMaxDate((new Date()).getTime());

            // When assessmentSync is set, its created date replaces the fixed lower bound.
            if (DataProvider.assessmentConfigurationBundle.assessmentSync != null)
                datePicker.setMinDate(DataProvider.assessmentConfigurationBundle.assessmentSync.getCreatedDate());

            // Calendar.MONTH is zero-based, which is the form DatePicker.updateDate expects, so no
            // adjustment is needed.
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            datePicker.setCalendarViewShown(false);

            new AlertDialog.Builder(getActivity())
                    .setTitle("Set Date")
                    .setView(datePicker)
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton("Set", (dialog, which) -> {
                        // Only year, month and day are replaced. The calendar keeps the time of
                        // day of the earlier createdDate, so the stored millis keep that clock
                        // time on the new date.
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        DataProvider.assessmentConfigurationBundle.createdDate = calendar.getTimeInMillis();
                        // Writes the label directly instead of calling updateSummary. The format
                        // must match the one used at the end of updateSummary.
                        textViewAssessmentDate.setText("9. Assessment Date: " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(DataProvider.assessmentConfigurationBundle.createdDate)));
                    })
                    .show();

        });

        // Defaults the date to now, so the same-day comparison in validateInformation has a real
        // date once the summary has been drawn.
        if (DataProvider.assessmentConfigurationBundle.createdDate == 0) {
            DataProvider.assessmentConfigurationBundle.createdDate = (new Date()).getTime();
        }

        // MM/dd/yyyy in the device's default locale and time zone; for example, the 5th of March
        // 2021 shows as 03/05/2021.
        textViewAssessmentDate.setText("9. Assessment Date: " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(DataProvider.assessmentConfigurationBundle.createdDate)));

        // With no group code, the line keeps whatever text it already has. showGroupAssessment
        // writes a more detailed line that this call replaces on the next redraw.
        if (DataProvider.assessmentConfigurationBundle.groupCode != null) {
            textViewGroupAssessment.setText("8. Group Assessment: " + DataProvider.assessmentConfigurationBundle.groupCode);
        }
    }

    /**
     * Opens a multi-select list of the REAS filter's options. OK stores the selection as the
     * bundle's reasons and redraws; Cancel leaves them as they were.
     */
    @OnClick(R.id.textview_control_coversheet_reason)
    void actionSelectReason() {

        final EntityFilter entityFilter = DataProvider.database.entityFilterDataProvider().getEntityFilterByKey(AssessmentConfigurationBundle.CeeFilterOptions.REAS.name());

        for (EntityOptionFilter entityOptionFilter : entityFilter.getOptionFilters()) {
            // Adds every option name to the static CeeFilterFragment.assessmentReasons collection
            // on each opening, so that collection is shared state with the other fragment.
            CeeFilterFragment.assessmentReasons.add(entityOptionFilter.getName());
        }

        reasonTypeAdapter = new OptionFilterAdapter(entityFilter.getOptionFilters(), CeeFilterFragment.Filters.ASSESSMENT_REASON);

        // Reuses the implementing-mechanism dialog layout, whose root view is a RecyclerView, as
        // the cast requires.
        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater().inflate(R.layout.dialogview_implementingmechanism, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(reasonTypeAdapter);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Select Assessment Reasons")
                .setCancelable(false)
                .setView(recyclerView)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Replaces the earlier list as a whole, so unticking every option stores an
                    // empty list and the reason error reappears.
                    DataProvider.assessmentConfigurationBundle.reasons = reasonTypeAdapter.getSelectedItems();
                    updateSummary();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).create();

        alertDialog.show();
        // The flags are changed after show(), once the dialog window exists. Clearing
        // FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets views inside the dialog take focus and
        // use the soft keyboard, which is then asked to appear.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @OnClick(R.id.textview_control_coversheet_apn)
    void actionSelectAssessmentPointName() {

        // The database read runs on a background thread; the picker dialog is built in
        // onPostExecute after the names are gathered.
        ListAPNTask listAPNTask = new ListAPNTask();
        listAPNTask.execute();

    }

    @OnClick(R.id.textview_control_coversheet_assessor)
    void actionSelectAssessor() {

        // Same pattern as the point-name picker: load in the background, then show the assessor
        // dialog from onPostExecute.
        ListUserInformationTask listUserInformationTask = new ListUserInformationTask();
        listUserInformationTask.execute();

    }

    /**
     * Opens a single-choice dialog over the POPU filter's options and stores the result as the
     * boolean keyPopulation.
     */
    @OnClick(R.id.textview_control_coversheet_keypopulation)
    void actionSelectKeyPopulations() {

        final EntityFilter entityFilter = DataProvider.database.entityFilterDataProvider().getEntityFilterByKey(AssessmentConfigurationBundle.CeeFilterOptions.POPU.name());

        populationTypeAdapter = new KeyPopulationAdapter(entityFilter.getOptionFilters());

        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater().inflate(R.layout.dialogview_implementingmechanism, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(populationTypeAdapter);

        // Captures the Yes or No shown now by stripping the label prefix, so Cancel can restore
        // it. This depends on the exact prefix written by updateSummary.
        String currentValue = textViewKeyPopulation.getText().toString().replace("7. Key Population: ", "");

        new AlertDialog.Builder(getContext())
                .setTitle("Select an option")
                .setCancelable(false)
                .setView(recyclerView)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The adapter's selection is a boolean that replaces keyPopulation directly.
                    DataProvider.assessmentConfigurationBundle.keyPopulation = populationTypeAdapter.getSelectedItem();
                    updateSummary();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // Cancel still writes keyPopulation, from the captured text: 'Yes' gives true
                    // and anything else gives false, then the summary is redrawn.
                    DataProvider.assessmentConfigurationBundle.keyPopulation = currentValue.equals("Yes");
                    updateSummary();
                })
                .create()
                .show();

    }

    /**
     * Paints the group dialog to match groupCodeStatus. The active mode's button gets a color_one
     * background with inverted text, and the other two get the reverse. The code and rules fields
     * are filled, cleared, enabled or locked to suit the mode. It is called once when the dialog
     * opens and again after each mode button changes the status.
     */
    void setColorStateButtons(View popup) {

        // A null status becomes SINGLE_ASSESSMENT in the bundle itself. showGroupAssessment
        // records the old value before calling this, so Cancel still restores null.
        if (DataProvider.assessmentConfigurationBundle.groupCodeStatus == null) {
            DataProvider.assessmentConfigurationBundle.groupCodeStatus = "SINGLE_ASSESSMENT";
        }

        // The null guard above is required, because a switch on a null String throws
        // NullPointerException. An unlisted status reaches default and leaves the views as
        // inflated.
        switch (DataProvider.assessmentConfigurationBundle.groupCodeStatus) {

            // Join mode: only the join code field is enabled, prefilled with the current groupCode
            // so a code can be typed. The new-group fields are cleared and locked.
            case "JOIN_ASSESSMENT":

                popup.findViewById(R.id.button_control_single_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_single_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                popup.findViewById(R.id.button_control_join_assessment).setBackgroundResource(R.color.color_one);
                ((Button) popup.findViewById(R.id.button_control_join_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one_inverted));

                popup.findViewById(R.id.button_control_new_group_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_new_group_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setText(DataProvider.assessmentConfigurationBundle.groupCode);
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setEnabled(true);
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setEnabled(false);

                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setEnabled(false);

                // Focus and click settings go along with the enabled state, so the join code field
                // can take touch focus and show the keyboard inside the dialog.
                popup.findViewById(R.id.edittext_control_join_assessment_code).setFocusable(true);
                popup.findViewById(R.id.edittext_control_join_assessment_code).setFocusableInTouchMode(true);
                popup.findViewById(R.id.edittext_control_join_assessment_code).setClickable(true);

                popup.findViewById(R.id.edittext_control_join_assessment_rules).setFocusable(true);
                popup.findViewById(R.id.edittext_control_join_assessment_rules).setFocusableInTouchMode(true);
                popup.findViewById(R.id.edittext_control_join_assessment_rules).setClickable(true);

                // The new-group code field is made non-focusable as well as disabled, so a tap
                // can't place the cursor in it.
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setFocusable(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setClickable(false);

                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setFocusable(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setClickable(false);

                break;

            // An empty status highlights no button and clears and disables all four fields. Unlike
            // the other cases, it leaves focusability as it was.
            case "":

                popup.findViewById(R.id.button_control_single_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_single_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                popup.findViewById(R.id.button_control_join_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_join_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                popup.findViewById(R.id.button_control_new_group_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_new_group_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setEnabled(false);

                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setEnabled(false);

                break;

            // New-group mode: the generated code is shown but disabled so it can't be edited,
            // while the rules field is enabled and prefilled with groupCodeMessage.
            case "NEW_GROUP_ASSESSMENT":

                popup.findViewById(R.id.button_control_single_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_single_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                popup.findViewById(R.id.button_control_join_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_join_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                popup.findViewById(R.id.button_control_new_group_assessment).setBackgroundResource(R.color.color_one);
                ((Button) popup.findViewById(R.id.button_control_new_group_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one_inverted));

                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setEnabled(false);

                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setText(DataProvider.assessmentConfigurationBundle.groupCode);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setText(DataProvider.assessmentConfigurationBundle.groupCodeMessage);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setEnabled(true);

                // The join fields are made non-focusable, so no text can be entered for a group
                // being joined while creating a new one.
                popup.findViewById(R.id.edittext_control_join_assessment_code).setFocusable(false);
                popup.findViewById(R.id.edittext_control_join_assessment_code).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_join_assessment_code).setClickable(false);

                popup.findViewById(R.id.edittext_control_join_assessment_rules).setFocusable(false);
                popup.findViewById(R.id.edittext_control_join_assessment_rules).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_join_assessment_rules).setClickable(false);

                // The new-group code field is focusable even though it is disabled; the rules
                // field is the one that takes input.
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setFocusable(true);
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setFocusableInTouchMode(true);
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setClickable(true);

                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setFocusable(true);
                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setFocusableInTouchMode(true);
                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setClickable(true);

                break;

            // Single mode highlights its own button and clears and locks every field, since no
            // code or rules apply.
            case "SINGLE_ASSESSMENT":

                popup.findViewById(R.id.button_control_single_assessment).setBackgroundResource(R.color.color_one);
                ((Button) popup.findViewById(R.id.button_control_single_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one_inverted));

                popup.findViewById(R.id.button_control_join_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_join_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                popup.findViewById(R.id.button_control_new_group_assessment).setBackgroundResource(R.color.color_one_inverted);
                ((Button) popup.findViewById(R.id.button_control_new_group_assessment)).setTextColor(getResources().getColorStateList(R.color.color_one));

                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_rules)).setEnabled(false);

                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setText("");
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setEnabled(false);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).setEnabled(false);

                popup.findViewById(R.id.edittext_control_join_assessment_code).setFocusable(false);
                popup.findViewById(R.id.edittext_control_join_assessment_code).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_join_assessment_code).setClickable(false);

                popup.findViewById(R.id.edittext_control_join_assessment_rules).setFocusable(false);
                popup.findViewById(R.id.edittext_control_join_assessment_rules).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_join_assessment_rules).setClickable(false);

                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setFocusable(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_code).setClickable(false);

                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setFocusable(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setFocusableInTouchMode(false);
                popup.findViewById(R.id.edittext_control_new_group_assessment_rules).setClickable(false);

                break;
            default:
                break;
        }

    }

    /**
     * Edits groupCodeStatus, groupCode and groupCodeMessage in the bundle as soon as mode buttons
     * are tapped. Cancel rolls back to the three values captured here, and Save finalizes them and
     * writes the group summary line.
     */
    @OnClick(R.id.textview_control_coversheet_groupassessment)
    void showGroupAssessment() {

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View popup = layoutInflater.inflate(R.layout.dialog_group_assessment, null);

        // Snapshot taken before setColorStateButtons or any button can change the bundle; Cancel
        // can only undo through it.
        String previousGroupCodeStatus = DataProvider.assessmentConfigurationBundle.groupCodeStatus;
        String previousGroupCode = DataProvider.assessmentConfigurationBundle.groupCode;
        String previousGroupCodeMessage = DataProvider.assessmentConfigurationBundle.groupCodeMessage;

        setColorStateButtons(popup);

        popup.findViewById(R.id.button_control_single_assessment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing mode discards the previous mode's code and message, so switching away
                // and back doesn't bring them back.
                DataProvider.assessmentConfigurationBundle.groupCodeStatus = "SINGLE_ASSESSMENT";
                DataProvider.assessmentConfigurationBundle.groupCode = "";
                DataProvider.assessmentConfigurationBundle.groupCodeMessage = "";
                setColorStateButtons(popup);
            }
        });

        popup.findViewById(R.id.button_control_join_assessment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Join starts with a blank code; the typed code is read from the field only when
                // Save is pressed.
                DataProvider.assessmentConfigurationBundle.groupCodeStatus = "JOIN_ASSESSMENT";
                DataProvider.assessmentConfigurationBundle.groupCode = "";
                DataProvider.assessmentConfigurationBundle.groupCodeMessage = "";
                setColorStateButtons(popup);
            }
        });

        popup.findViewById(R.id.button_control_new_group_assessment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap generates a fresh code with Utils.generateRandomCode, so tapping New
                // Group twice replaces the first code.
                String randomCode = Utils.generateRandomCode();
                DataProvider.assessmentConfigurationBundle.groupCodeStatus = "NEW_GROUP_ASSESSMENT";
                DataProvider.assessmentConfigurationBundle.groupCodeMessage = "";
                DataProvider.assessmentConfigurationBundle.groupCode = randomCode;
                setColorStateButtons(popup);
                ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_code)).setText(randomCode);
            }
        });

        new AlertDialog.Builder(getActivity())
                .setTitle("Set group assessments configuration")
                .setCancelable(false)
                .setView(popup)
                .setNegativeButton("CANCEL", (dialog1, which) -> {
                    // Restores all three fields together, including a null status that
                    // setColorStateButtons had replaced.
                    DataProvider.assessmentConfigurationBundle.groupCodeStatus = previousGroupCodeStatus;
                    DataProvider.assessmentConfigurationBundle.groupCode = previousGroupCode;
                    DataProvider.assessmentConfigurationBundle.groupCodeMessage = previousGroupCodeMessage;
                }).setPositiveButton(R.string.save, (dialog1, which) -> {

            // Read from the join field whatever the mode, but used only when the mode is
            // JOIN_ASSESSMENT.
            String groupCodeValue = ((EditText) popup.findViewById(R.id.edittext_control_join_assessment_code)).getText().toString();

            if (DataProvider.assessmentConfigurationBundle.groupCodeStatus.equals("JOIN_ASSESSMENT")) {
                DataProvider.assessmentConfigurationBundle.groupCode = groupCodeValue;
                // An empty join code falls back to single assessment, so Save never leaves join
                // mode with a blank code.
                if (groupCodeValue.length() == 0) {
                    DataProvider.assessmentConfigurationBundle.groupCodeStatus = "SINGLE_ASSESSMENT";
                    DataProvider.assessmentConfigurationBundle.groupCode = "";
                }
            }

            // The rules text is taken from the field at save time, because typing in it doesn't
            // update the bundle.
            if (DataProvider.assessmentConfigurationBundle.groupCodeStatus.equals("NEW_GROUP_ASSESSMENT")) {
                DataProvider.assessmentConfigurationBundle.groupCodeMessage = ((EditText) popup.findViewById(R.id.edittext_control_new_group_assessment_rules)).getText().toString();
            }

            // The chain gives NEW_GROUP priority, then JOIN, then SINGLE; any other status gives
            // an empty line. For example, join with code AB12 yields '8. Joined Group Assessment
            // Code: AB12'.
            String singleAssessment = DataProvider.assessmentConfigurationBundle.groupCodeStatus.equals("SINGLE_ASSESSMENT") ? "8. Single Assessment" : "";
            String joinGroup = DataProvider.assessmentConfigurationBundle.groupCodeStatus.equals("JOIN_ASSESSMENT") ? "8. Joined Group Assessment Code: " + DataProvider.assessmentConfigurationBundle.groupCode : singleAssessment;
            String newGroup = DataProvider.assessmentConfigurationBundle.groupCodeStatus.equals("NEW_GROUP_ASSESSMENT") ? "8. New Group Assessment Code: " + DataProvider.assessmentConfigurationBundle.groupCode : joinGroup;

            textViewGroupAssessment.setText(newGroup);

        }).create().show();

    }

    /**
     * Configures the host activity's controls through ActivityActionCallBack, with 'START
     * ASSESSMENT' as the one label passed, then draws the summary. The activity must implement
     * that interface, or the cast throws ClassCastException.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(5, "", "", "", "START ASSESSMENT", true, true, false, true, true, false);
        updateSummary();
    }

    /**
     * Nothing is copied here, because every dialog already writes its choice into the bundle when
     * it is confirmed.
     */
    @Override
    public void saveFragment() {

    }

    /**
     * Returns true only when at least one reason is chosen and no duplicate is found. A duplicate
     * shows a dialog and returns false, and a missing reason returns false with the error set on
     * the reason line. Both checks run, so a duplicate is reported even when no reason is chosen.
     */
    @Override
    public boolean validateInformation() {

        boolean reasonsDefined = false;

        ///Clear last errors
        textViewReason.setError(null);

        if (DataProvider.assessmentConfigurationBundle.reasons != null && DataProvider.assessmentConfigurationBundle.reasons.size() > 0) {
            reasonsDefined = true;
        } else {
            textViewReason.setError("Select reason after start assessment");
        }

        boolean duplicatedAssessment = false;

        int counterPending = 0;
        int counterComplete = 0;

        // Duplicates are searched only among assessments of the current implementing mechanism.
        int currentAssessmentImId = DataProvider.assessmentConfigurationBundle.implementingMechanism.getKey();

        // Pending assessments are checked first. A match there is a duplicate whatever its date or
        // group code.
        List<EntityAssessment> entityAssessments = DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessmentsByIm(currentAssessmentImId);

        for (EntityAssessment entityAssessment : entityAssessments) {

            // visitType must be set; its enum name is compared with the stored assessment type
            // string.
            boolean sameType = entityAssessment.getAssessmentType().equals(DataProvider.assessmentConfigurationBundle.visitType.name());
            // Locations are compared by the key of the last organization unit in each list, so
            // both lists must be non-empty or get(size - 1) throws.
            boolean sameOrganizationUnit = entityAssessment.getEntityAssessmentOrganizationUnits().get(entityAssessment.getEntityAssessmentOrganizationUnits().size() - 1).getOrganizationUnit().getKey() == DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.get(DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.size() - 1).getOrganizationUnit().getKey();
            // Point names match when both are null or both are equal; a null on one side and a
            // value on the other is a mismatch.
            boolean sameAssessmentPointName = entityAssessment.getAssessmentPointName() == null && DataProvider.assessmentConfigurationBundle.assessmentPointName == null;

            if (entityAssessment.getAssessmentPointName() != null)
                if (DataProvider.assessmentConfigurationBundle.assessmentPointName != null)
                    if (entityAssessment.getAssessmentPointName().equals(DataProvider.assessmentConfigurationBundle.assessmentPointName))
                        sameAssessmentPointName = true;

            if (sameType && sameOrganizationUnit && sameAssessmentPointName)
                counterPending++;
        }

        // Synchronized assessments are consulted only when no pending match was found.
        if (counterPending != 0)
            duplicatedAssessment = true;
        else {
            entityAssessments = DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsByIm(currentAssessmentImId);
            for (EntityAssessment entityAssessment : entityAssessments) {
                boolean sameType = entityAssessment.getAssessmentType().equals(DataProvider.assessmentConfigurationBundle.visitType.name());
                boolean sameOrganizationUnit = entityAssessment.getEntityAssessmentOrganizationUnits().get(entityAssessment.getEntityAssessmentOrganizationUnits().size() - 1).getOrganizationUnit().getKey() == DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.get(DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.size() - 1).getOrganizationUnit().getKey();
                boolean sameAssessmentPointName = entityAssessment.getAssessmentPointName() == null && DataProvider.assessmentConfigurationBundle.assessmentPointName == null;

                if (entityAssessment.getAssessmentPointName() != null)
                    if (DataProvider.assessmentConfigurationBundle.assessmentPointName != null)
                        if (entityAssessment.getAssessmentPointName().equals(DataProvider.assessmentConfigurationBundle.assessmentPointName))
                            sameAssessmentPointName = true;

                if (sameType && sameOrganizationUnit && sameAssessmentPointName) {
                    // Synchronized matches count only on the same calendar day as the chosen
                    // assessment date.
                    boolean sameDate = sameDay(entityAssessment.getCreatedDate(), DataProvider.assessmentConfigurationBundle.createdDate);

                    if (sameDate) {
                        // Same-day matches that carry a non-empty group code go to
                        // counterComplete; those without one go to counterPending.
                        if (entityAssessment.getGroupCode() != null && !entityAssessment.getGroupCode().equals("")) {
                            counterComplete++;
                        } else {
                            counterPending++;
                        }
                    }
                }
            }
            // With its own group code, the new assessment is blocked only by counterPending, so
            // same-day grouped matches don't stop it. Without a group code, any same-day match
            // blocks it. For example, one grouped and one ungrouped match give counterPending 1, a
            // duplicate in both branches.
            if (DataProvider.assessmentConfigurationBundle.groupCode != null && !DataProvider.assessmentConfigurationBundle.groupCode.equals("")) {
                if (counterPending != 0 || counterComplete < 0)
                    duplicatedAssessment = true;
            } else {
                if (counterPending != 0 || counterComplete != 0)
                    duplicatedAssessment = true;
            }
        }

        if (duplicatedAssessment) {
            new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setMessage("Duplicated assessment, please select another location")
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show();
        } else {
            return reasonsDefined;
        }

        return false;
    }

    /**
     * Compares two epoch-millisecond times by their yyyyMMdd text in the default time zone. For
     * example, 09:00 and 23:59 on one day match, but 23:59 and 00:01 the next day do not.
     */
    private boolean sameDay(long entityAssessment, long currentAssessment) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String dateAssessment = simpleDateFormat.format(entityAssessment);
        String currentDateAssessment = simpleDateFormat.format(currentAssessment);

        return dateAssessment.equals(currentDateAssessment);
    }

    private int countSetFilter() {
        int count = 0;
        // sets must be non-null; updateSummary checks that before calling.
        for (EntitySet entitySet : DataProvider.assessmentConfigurationBundle.sets) {
            if (entitySet.ceesFiltered()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds, shows and returns a non-cancelable dialog holding the progressbar layout. The
     * argument is replaced by a new dialog, so callers must keep the returned value to dismiss it.
     */
    private AlertDialog getProgressDialog(AlertDialog alertDialog) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alertDialogBuilder.setView(layoutInflater.inflate(R.layout.progressbar, null));
        alertDialogBuilder.setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // setLayout is applied after show(), when the window exists, and sizes it to 400 by 200
        // pixels.
        alertDialog.getWindow().setLayout(400, 200);
        return alertDialog;
    }

    /**
     * Builds an assessor record from the stored login. The title holds the user's key as text, the
     * name is first and last name joined by a space, and the type is 'USG Staff', the same string
     * the USG checkbox filters by.
     */
    private EntityAssessorInformation getCurrentUser() {
        UserAuth userAuth = DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth();
        EntityAssessorInformation userInformation = new EntityAssessorInformation();
        userInformation.setTitle(String.valueOf(userAuth.getKey()));
        userInformation.setName(userAuth.getName() + " " + userAuth.getLastName());
        userInformation.setType("USG Staff");
        return userInformation;
    }

    @Override
    public void discardFragment() {

    }

    /**
     * Gathers point names used before at the current organization unit, then shows a dialog to
     * pick one or type a new one. onPreExecute and onPostExecute run on the UI thread, and
     * doInBackground runs on a worker thread.
     */
    private class ListAPNTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            // The progress dialog shows while doInBackground runs and is dismissed at the end of
            // onPostExecute.
            alertDialog = getProgressDialog(alertDialog);
        }

        List<EntityAssessment> entityAssessments;
        AlertDialog alertDialog = null;
        List<String> stringsAssessmentPointName = new ArrayList<>();

        @Override
        protected Object doInBackground(Object[] objects) {

            // A new task is created for each click, so this list is always null here and the query
            // runs on every opening.
            if (entityAssessments == null) {
                entityAssessments = DataProvider.database.entityAssessmentDataProvider().getEntityAssessmentsForOptionsCoversheet();
            }

            // The current location is the last entry of listAssessmentOrganizationUnit, which must
            // be non-empty.
            List<EntityAssessmentOrganizationUnit> entityAssessmentOrganizationUnits = DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit;

            for (EntityAssessment entityAssessment : entityAssessments) {
                // An earlier assessment contributes its point name only when it has one, has at
                // least one organization unit, and its last unit's getDatimCode value equals that
                // of the current last unit.
                if (entityAssessment.getAssessmentPointName() != null && (entityAssessment.getEntityAssessmentOrganizationUnits().size() > 0 && entityAssessment.getEntityAssessmentOrganizationUnits()
                        .get(entityAssessment.getEntityAssessmentOrganizationUnits().size() - 1)
                        .getOrganizationUnit()
                        .getDatimCode().equals(entityAssessmentOrganizationUnits
                                .get(entityAssessmentOrganizationUnits.size() - 1)
                                .getOrganizationUnit()
                                .getDatimCode()))) {
                    stringsAssessmentPointName.add(entityAssessment.getAssessmentPointName());
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {

            LinearLayout linearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialogview_point_name, null);

            ((TextView) linearLayout.findViewById(R.id.title_dialog_point_name)).setText(DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.S) ? "SITE Assessment Point Name" : "ABOVE-SITE Assessment Point Name");

            EditText editText = (EditText) linearLayout.findViewById(R.id.assessmentPointNameInput);

            Button insertButton = (Button) linearLayout.findViewById(R.id.insertPointName);

            // Routes the names through a HashSet to drop duplicates. The resulting order follows
            // the set's iteration, not the database order.
            Set<String> hsAssessmentPointName = new HashSet<>(stringsAssessmentPointName);
            stringsAssessmentPointName.clear();
            stringsAssessmentPointName.addAll(hsAssessmentPointName);

            assessmentAdapter = new AssessmentPointNameAdapter(stringsAssessmentPointName);

            RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView_point_name);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(assessmentAdapter);

            // Insert adds the typed text only when it is new and not made only of spaces, and the
            // field is cleared whatever the outcome. For example, '  ' is discarded, 'Ward A' is
            // added once, and a second 'Ward A' is ignored.
            insertButton.setOnClickListener(view -> {

                // The duplicate check is exact and case-sensitive, so 'ward a' and 'Ward A ' count
                // as new names.
                if (!stringsAssessmentPointName.contains(editText.getText().toString())) {
                    //Check if not null empty txt
                    if (!editText.getText().toString().replaceAll(" ", "").equals("")) {
                        // The adapter holds this same list, so notifying it is enough to show the
                        // new name.
                        stringsAssessmentPointName.add(editText.getText().toString());
                        editText.getText().clear();
                        assessmentAdapter.notifyDataSetChanged();
                    } else {
                        editText.getText().clear();
                    }
                } else {
                    editText.getText().clear();
                }
            });

            new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setView(linearLayout)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // The adapter's selected item replaces the point name; Cancel leaves the
                        // bundle unchanged.
                        DataProvider.assessmentConfigurationBundle.assessmentPointName = assessmentAdapter.getSelectedItem();
                        updateSummary();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {

                    })
                    .create()
                    .show();
            // The progress dialog is dismissed only after the picker dialog has been shown.
            alertDialog.dismiss();
        }

    }

    /**
     * Builds the assessor list from the current user and every assessor recorded on earlier
     * assessments. It then shows a dialog filtered by assessor type, where one can be picked, a
     * new one added, or the team-lead flag set.
     */
    class ListUserInformationTask extends AsyncTask {

        private ListUserInformationTask() {
        }

        @Override
        protected void onPreExecute() {
            alertDialog = getProgressDialog(alertDialog);
        }

        List<EntityAssessment> entityAssessments = null;
        AlertDialog alertDialog = null;
        List<EntityAssessorInformation> assessorInformations = new ArrayList<>();

        @Override
        protected Object doInBackground(Object[] objects) {

            if (entityAssessments == null) {
                entityAssessments = DataProvider.database.entityAssessmentDataProvider().getEntityAssessmentsForOptionsCoversheet();
                // The current user is added before any stored assessor, so it is the first entry
                // of the list.
                assessorInformations.add(getCurrentUser());
            }

            // Assessors are added without removing repeats here. The list is collapsed through a
            // HashSet only when addAssessor runs.
            for (EntityAssessment entityAssessment : entityAssessments) {
                if (entityAssessment.getAssessorInformation() != null) {
                    assessorInformations.add(entityAssessment.getAssessorInformation());
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {

            LayoutInflater layoutInflater = getActivity().getLayoutInflater();

            LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.dialog_assessor_information, null);

            if (linearLayout.getParent() != null)
                ((ViewGroup) linearLayout.getParent()).removeView(linearLayout);

            EditText editTextTitle = (EditText) linearLayout.findViewById(R.id.title_assessor);
            EditText editText = (EditText) linearLayout.findViewById(R.id.name_assessor);

            CheckBox staffUSG = (CheckBox) linearLayout.findViewById(R.id.checkBox_staff);
            CheckBox party = (CheckBox) linearLayout.findViewById(R.id.checkBox_party);
            CheckBox ip = (CheckBox) linearLayout.findViewById(R.id.checkBox_ip);

            CheckBox teamLead = (CheckBox) linearLayout.findViewById(R.id.checkbox_team_lead);

            final Button addButton = (Button) linearLayout.findViewById(R.id.add_assessor);
            final Button cancelButton = (Button) linearLayout.findViewById(R.id.cancel_assessor);
            final Button confirmButton = (Button) linearLayout.findViewById(R.id.confirm_assessor);

            addButton.setOnClickListener(new ListUserInformationClickListener(this, editTextTitle, editText, staffUSG, party, ip));

            // The three type checkboxes act as radio buttons. Tapping one checks it, unchecks the
            // other two, and gives the list a new adapter over the same data, filtered by that
            // type string.
            staffUSG.setOnClickListener(v1 -> {

                staffUSG.setChecked(true);
                // jumpDrawablesToCurrentState skips the checkbox animation, so the new states show
                // at once.
                staffUSG.jumpDrawablesToCurrentState();

                ip.setChecked(false);
                ip.jumpDrawablesToCurrentState();

                party.setChecked(false);
                party.jumpDrawablesToCurrentState();

                //STEPS TO SHOW NEW CONTENT
                assessorInformationAdapter = new AssessorInformationAdapter(assessorInformations, "USG Staff");
                // A new adapter instance is set each time, so the confirm button reads the
                // selection from the latest type's adapter.
                RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView_assessor_information);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(assessorInformationAdapter);
            });

            party.setOnClickListener(v1 -> {
                party.setChecked(true);
                party.jumpDrawablesToCurrentState();

                staffUSG.setChecked(false);
                staffUSG.jumpDrawablesToCurrentState();

                ip.setChecked(false);
                ip.jumpDrawablesToCurrentState();

                //STEPS TO SHOW NEW CONTENT
                assessorInformationAdapter = new AssessorInformationAdapter(assessorInformations, "3rd Party");
                // Same rebuild for '3rd Party', the type string that addAssessor and the reopening
                // logic below also rely on.
                RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView_assessor_information);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(assessorInformationAdapter);
            });

            ip.setOnClickListener(v1 -> {
                ip.setChecked(true);
                ip.jumpDrawablesToCurrentState();

                staffUSG.setChecked(false);
                staffUSG.jumpDrawablesToCurrentState();

                party.setChecked(false);
                party.jumpDrawablesToCurrentState();

                // Same rebuild for the 'IP' type.
                assessorInformationAdapter = new AssessorInformationAdapter(assessorInformations, "IP");
                RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView_assessor_information);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(assessorInformationAdapter);
            });

            teamLead.setOnClickListener(v1 -> {
                teamLead.setChecked(teamLead.isChecked());
                teamLead.jumpDrawablesToCurrentState();
            });

            // With an assessor already stored, the dialog opens on that assessor's type and
            // team-lead flag. Any type other than 'IP' or '3rd Party' opens under the USG
            // checkbox.
            if (DataProvider.assessmentConfigurationBundle.assessorInformation != null) {

                teamLead.setChecked(DataProvider.assessmentConfigurationBundle.assessorInformation.isTeamLead());
                teamLead.jumpDrawablesToCurrentState();

                if (DataProvider.assessmentConfigurationBundle.assessorInformation.getType().equals("IP")) {
                    ip.setChecked(true);
                    ip.jumpDrawablesToCurrentState();
                } else if (DataProvider.assessmentConfigurationBundle.assessorInformation.getType().equals("3rd Party")) {
                    party.setChecked(true);
                    party.jumpDrawablesToCurrentState();
                } else {
                    staffUSG.setChecked(true);
                    staffUSG.jumpDrawablesToCurrentState();
                }

                // The adapter is filtered by the stored type string itself, so the list matches
                // the checkbox ticked above.
                assessorInformationAdapter = new AssessorInformationAdapter(assessorInformations, DataProvider.assessmentConfigurationBundle.assessorInformation.getType());
                RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView_assessor_information);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(assessorInformationAdapter);

            } else {
                staffUSG.setChecked(true);
                assessorInformationAdapter = new AssessorInformationAdapter(assessorInformations, "usg");
                RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.recyclerView_assessor_information);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(assessorInformationAdapter);
            }

            // Not cancelable and without dialog buttons, so it closes only through the layout's
            // own confirm and cancel buttons.
            AlertDialog alertDialogList = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setView(linearLayout)
                    .create();

            alertDialogList.show();

            // The progress dialog is dismissed after the list dialog is showing.
            alertDialog.dismiss();

            // When the selected item has a null name, confirm keeps the old assessor; in both
            // cases it redraws and closes. The selected object itself is stored and then its
            // team-lead flag is set from the checkbox.
            confirmButton.setOnClickListener(view -> {
                if (assessorInformationAdapter.getSelectedItem().getName() != null) {
                    DataProvider.assessmentConfigurationBundle.assessorInformation = assessorInformationAdapter.getSelectedItem();
                    DataProvider.assessmentConfigurationBundle.assessorInformation.setTeamLead(teamLead.isChecked());
                }
                updateSummary();
                alertDialogList.dismiss();
            });

            // Cancel closes the dialog without touching the bundle; assessors added in this dialog
            // are lost with the task.
            cancelButton.setOnClickListener(view -> {
                alertDialogList.dismiss();
            });
        }

        /**
         * Add-assessor click: adds the typed title and name under the checked type, reached
         * through ListUserInformationClickListener.
         */
        void addAssessor(EditText editTextTitle, EditText editText, CheckBox staffUSG, CheckBox party, CheckBox ip, View v1) {

            // Both title and name must be non-empty, otherwise nothing happens and the fields keep
            // their text. The new record's type is the checked checkbox's label text, with IP as
            // the fallback when neither USG nor 3rd Party is checked.
            if (!editTextTitle.getText().toString().equals("") && !editText.getText().toString().equals("")) {

                if (staffUSG.isChecked()) {
                    EntityAssessorInformation entityAssessorInformation = new EntityAssessorInformation();
                    entityAssessorInformation.setName(editText.getText().toString());
                    entityAssessorInformation.setTitle(editTextTitle.getText().toString());
                    entityAssessorInformation.setType(staffUSG.getText().toString());
                    // After adding, the list is rebuilt through a HashSet to drop equal entries,
                    // which also reorders it. The inputs are cleared and the current adapter is
                    // notified of the change.
                    assessorInformations.add(entityAssessorInformation);
                    Set<EntityAssessorInformation> hsAssessorsInformation = new HashSet<>(assessorInformations);
                    assessorInformations.clear();
                    assessorInformations.addAll(hsAssessorsInformation);
                    editText.getText().clear();
                    editTextTitle.getText().clear();
                    assessorInformationAdapter.notifyDataSetChanged();

                } else if (party.isChecked()) {

                    // Same steps for a third-party assessor, typed with the 3rd Party checkbox's
                    // label.
                    EntityAssessorInformation entityAssessorInformation = new EntityAssessorInformation();
                    entityAssessorInformation.setName(editText.getText().toString());
                    entityAssessorInformation.setTitle(editTextTitle.getText().toString());
                    entityAssessorInformation.setType(party.getText().toString());
                    assessorInformations.add(entityAssessorInformation);

                    Set<EntityAssessorInformation> hsAssessorsInformation = new HashSet<>(assessorInformations);
                    assessorInformations.clear();
                    assessorInformations.addAll(hsAssessorsInformation);

                    editText.getText().clear();
                    editTextTitle.getText().clear();
                    assessorInformationAdapter.notifyDataSetChanged();

                } else {
                    // Same steps again, reached whenever neither of the other two boxes is
                    // checked, typed with the IP checkbox's label.
                    EntityAssessorInformation entityAssessorInformation = new EntityAssessorInformation();
                    entityAssessorInformation.setName(editText.getText().toString());
                    entityAssessorInformation.setTitle(editTextTitle.getText().toString());
                    entityAssessorInformation.setType(ip.getText().toString());
                    assessorInformations.add(entityAssessorInformation);
                    Set<EntityAssessorInformation> hsAssessorsInformation = new HashSet<>(assessorInformations);
                    assessorInformations.clear();
                    assessorInformations.addAll(hsAssessorsInformation);
                    editText.getText().clear();
                    editTextTitle.getText().clear();
                    assessorInformationAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
