/*
 * Lets the user pick an implementing mechanism and a visit type, comprehensive or follow-up, for
 * the assessment being set up. Every choice is written straight into the shared
 * DataProvider.assessmentConfigurationBundle, not kept in the fragment. After inflating and
 * binding, loadFragment draws the buttons from the bundle. Tapping the mechanism label opens a
 * dialog of mechanisms filtered by country, civilian or military type, and unexpired extension
 * date. The chosen item comes back through itemClicked, which decides from synchronized past
 * assessments whether follow-up is allowed and then redraws the buttons. validateInformation
 * accepts the step only once a mechanism is set and the visit type passes the bundle's check.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.ImplementingMechanismAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ImplementingMechanismItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VisitTypeFragment extends BaseFragment implements FragmentActionCallBack, ImplementingMechanismItemClickActionCallBack {
    /**
     * Identifies this screen among MainActivity's fragment kinds.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.VISITTYPE_FRAGMENT;

    /**
     * These view fields stay null until ButterKnife.bind runs in provideCreateFragmentView, so no
     * method that touches them may run before that.
     */
    @BindView(R.id.button_control_visittype_comprehensive)
    Button buttonComprehensive;
    @BindView(R.id.button_control_visittype_followup)
    Button buttonFollowUp;
    @BindView(R.id.textview_control_visittype_implementingmechanism)
    TextView implementingMechanismSelector;

    /**
     * Nothing is saved or discarded here because each click handler already writes its choice into
     * the shared bundle.
     */
    @Override
    public void saveFragment() {

    }

    @Override
    public void discardFragment() {

    }

    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_visittype, container, false);
        // Binding has to come before loadFragment, because loadFragment reads and restyles the
        // bound buttons.
        ButterKnife.bind(this, view);
        loadFragment();
        return view;
    }

    /**
     * Builds the label as "name (code) / partner name", for example "M (7) / P". With no mechanism
     * chosen, the label keeps whatever text it already has.
     */
    void setImplementingMechanismButton() {
        if(DataProvider.assessmentConfigurationBundle.implementingMechanism != null) {
            implementingMechanismSelector.setText(DataProvider.assessmentConfigurationBundle.implementingMechanism.getName() + " (" + DataProvider.assessmentConfigurationBundle.implementingMechanism.getCode() + ") / " + DataProvider.assessmentConfigurationBundle.implementingMechanism.getEntityImplementingPartner().getName());
        }
    }

    /**
     * With resetAll set, both buttons are disabled and greyed with the color_four styles.
     * Otherwise the selected visit type gets the filled color_one style and the other button gets
     * the inverted style.
     */
    void setColorStateButtons(boolean resetAll) {
        if(resetAll) {
            buttonComprehensive.setEnabled(false);
            buttonComprehensive.setBackgroundResource(R.color.color_four_inverted);
            buttonComprehensive.setTextColor(getResources().getColorStateList(R.color.color_four));
            buttonFollowUp.setEnabled(false);
            buttonFollowUp.setBackgroundResource(R.color.color_four_inverted);
            buttonFollowUp.setTextColor(getResources().getColorStateList(R.color.color_four));
        } else {
            // The EMPTY and COMPREHENSIVE cases never re-enable buttonFollowUp. They only disable
            // and grey it when disabledFollowUp is set, so its enabled state otherwise comes from
            // itemClicked. FOLLOW_UP ignores disabledFollowUp.
            switch (DataProvider.assessmentConfigurationBundle.visitType) {
                case EMPTY:
                    buttonComprehensive.setEnabled(true);
                    buttonComprehensive.setBackgroundResource(R.color.color_one_inverted);
                    buttonComprehensive.setTextColor(getResources().getColorStateList(R.color.color_one));
                    buttonFollowUp.setBackgroundResource(R.color.color_one_inverted);
                    buttonFollowUp.setTextColor(getResources().getColorStateList(R.color.color_one));
                    if(DataProvider.assessmentConfigurationBundle.disabledFollowUp) {
                        buttonFollowUp.setEnabled(false);
                        buttonFollowUp.setBackgroundResource(R.color.color_four_inverted);
                        buttonFollowUp.setTextColor(getResources().getColorStateList(R.color.color_four));
                    }
                    break;
                case COMPREHENSIVE:
                    buttonComprehensive.setEnabled(true);
                    buttonComprehensive.setBackgroundResource(R.color.color_one);
                    buttonComprehensive.setTextColor(getResources().getColorStateList(R.color.color_one_inverted));
                    buttonFollowUp.setBackgroundResource(R.color.color_one_inverted);
                    buttonFollowUp.setTextColor(getResources().getColorStateList(R.color.color_one));
                    if(DataProvider.assessmentConfigurationBundle.disabledFollowUp) {
                        buttonFollowUp.setEnabled(false);
                        buttonFollowUp.setBackgroundResource(R.color.color_four_inverted);
                        buttonFollowUp.setTextColor(getResources().getColorStateList(R.color.color_four));
                    }
                    break;
                case FOLLOW_UP:
                    buttonComprehensive.setEnabled(true);
                    buttonComprehensive.setBackgroundResource(R.color.color_one_inverted);
                    buttonComprehensive.setTextColor(getResources().getColorStateList(R.color.color_one));
                    buttonFollowUp.setEnabled(true);
                    buttonFollowUp.setBackgroundResource(R.color.color_one);
                    buttonFollowUp.setTextColor(getResources().getColorStateList(R.color.color_one_inverted));
                    break;
            }
        }
    }


    @OnClick(R.id.textview_control_visittype_implementingmechanism)
    public void actionSelectImplementingMechanism() {
        // Remembered so the dialog's Cancel button can put back the mechanism that was selected
        // before, even if items were tapped meanwhile.
        EntityImplementingMechanism tempObject = DataProvider.assessmentConfigurationBundle.implementingMechanism;
        List<EntityImplementingMechanism> availableImplementing = new ArrayList<>();
        // Candidates are looked up by the name of the first organization unit in the bundle, so
        // that list must not be empty or get(0) throws.
        List<EntityImplementingMechanism> listAvailableImplementing = DataProvider.database.entityImplementingMechanismDataProvider().getEntityImplementingMechanismByCountryName(DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.get(0).getOrganizationUnit().getName());
        // A civilian assessment keeps only civilian mechanisms, and a military one keeps only
        // non-civilian ones. If militaryType is neither option, the list stays empty.
        if (DataProvider.assessmentConfigurationBundle.militaryType.equals(AssessmentConfigurationBundle.MilitaryTypeOptions.CIVILIAN)) {
            for (EntityImplementingMechanism data : listAvailableImplementing) {
                if (data.isCivilian()) {
                    // A mechanism is kept only while its extension end date is strictly later than
                    // the current time in milliseconds. An end date equal to now is dropped.
                    if(data.getExtensionEndDate() > new Date().getTime())
                        availableImplementing.add(data);
                }
            }
        }
        if (DataProvider.assessmentConfigurationBundle.militaryType.equals(AssessmentConfigurationBundle.MilitaryTypeOptions.MILITARY)) {
            for (EntityImplementingMechanism data : listAvailableImplementing) {
                if (!data.isCivilian())
                    if(data.getExtensionEndDate() > new Date().getTime())
                    availableImplementing.add(data);
            }
        }

        final ImplementingMechanismAdapter implementingMechanismAdapter;
        // The adapter receives this fragment as its callback, so a chosen row comes back through
        // itemClicked.
        implementingMechanismAdapter = new ImplementingMechanismAdapter(availableImplementing, this);

        // The dialog layout's root must be a RecyclerView, otherwise this cast fails.
        final RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater().inflate(R.layout.dialogview_implementingmechanism, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(implementingMechanismAdapter);

        // Cancelling restores the mechanism that was selected before the dialog opened
        new AlertDialog.Builder(getContext())
                .setTitle("Select an Implementing Mechanism")
                .setCancelable(false)
                .setView(recyclerView)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> implementingMechanismAdapter.reportSelectedItem())
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> DataProvider.assessmentConfigurationBundle.implementingMechanism = tempObject)
                .create()
                .show();
    }

    /**
     * Storing the type first matters, because setColorStateButtons reads the visit type back from
     * the bundle to pick the styles.
     */
    @OnClick(R.id.button_control_visittype_comprehensive)
    public void actionSelectComprehensive() {
        DataProvider.assessmentConfigurationBundle.visitType = AssessmentConfigurationBundle.VisitTypeOptions.COMPREHENSIVE;
        setColorStateButtons(false);
    }

    /**
     * This handler only runs when buttonFollowUp is enabled, which depends on disabledFollowUp as
     * set by itemClicked.
     */
    @OnClick(R.id.button_control_visittype_followup)
    public void actionSelectFollowUp() {
        DataProvider.assessmentConfigurationBundle.visitType = AssessmentConfigurationBundle.VisitTypeOptions.FOLLOW_UP;
        setColorStateButtons(false);
    }

    /**
     * The visit type and the tool type are compared by their enum names as strings.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(3,  "", "", "", "", true, true, false, true, true, false);
        // With no visit type and no mechanism yet, both buttons start disabled until a mechanism
        // is picked in itemClicked.
        if(DataProvider.assessmentConfigurationBundle.visitType.toString().equals("EMPTY") && DataProvider.assessmentConfigurationBundle.implementingMechanism == null) {
            // On a fresh start, with no visit type and no mechanism, both buttons are disabled.
            setColorStateButtons(true);
        } else {
            // When the screen is shown again, the stored visit type and disabledFollowUp drive the
            // styles instead.
            setColorStateButtons(false);
        }

        // For tool type AS the follow-up option is removed from the layout entirely, not just
        // disabled.
        if(DataProvider.assessmentConfigurationBundle.toolType.toString().equals("AS")) {
            buttonFollowUp.setVisibility(View.GONE);
        }
        // Restores the mechanism label when returning to a screen whose mechanism was already
        // chosen.
        setImplementingMechanismButton();
    }

    @Override
    public boolean validateInformation() {
        // Both a mechanism and a visit type accepted by the bundle's own check are needed to pass.
        return (DataProvider.assessmentConfigurationBundle.implementingMechanism != null && DataProvider.assessmentConfigurationBundle.validateVisitTypeOptions(DataProvider.assessmentConfigurationBundle.visitType));
    }

    @Override
    public void itemClicked(EntityImplementingMechanism data) {
        // A null item is ignored, which leaves the bundle and the buttons unchanged.
        if(data != null) {
            implementingMechanismSelector.setText(data.getName() + " (" + data.getCode() + ") / " + data.getEntityImplementingPartner().getName());
            DataProvider.assessmentConfigurationBundle.implementingMechanism = data;
            // Follow-up is only allowed if a synchronized assessment for this mechanism at the same
            // organization unit has red or yellow findings
            boolean assessments = false;
            // Walks the synchronized assessments stored for the chosen mechanism's key.
            for(EntityAssessment entityAssessment : DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsByIm(DataProvider.assessmentConfigurationBundle.implementingMechanism.getKey())) {
                // Only assessments whose last organization unit has the same key as the last unit
                // in the current bundle are considered.
                if((entityAssessment.getEntityAssessmentOrganizationUnits().size() > 0)
                        && (entityAssessment.getEntityAssessmentOrganizationUnits().get(entityAssessment.getEntityAssessmentOrganizationUnits().size() - 1).getOrganizationUnit().getKey() == DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.get(DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.size() - 1).getOrganizationUnit().getKey())) {
                    // The assessment is reloaded by key to read its red and yellow counts.
                    EntityAssessment tempEntityAssessment = DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsByKey(entityAssessment.getKey());
                    // Any red or yellow finding allows follow-up: red 0 and yellow 2 sum to 2 and
                    // qualify, while 0 and 0 do not. The loop stops at the first match.
                    if(((tempEntityAssessment.getRedCount() + tempEntityAssessment.getYellowCount()) > 0) && (tempEntityAssessment.getKey() > 0)) {
                        assessments = true;
                        break;
                    }
                }
            }
            // When follow-up is allowed, the button is enabled here, since setColorStateButtons
            // only ever disables it in the EMPTY and COMPREHENSIVE cases.
            if(assessments) {
                buttonFollowUp.setEnabled(true);
                DataProvider.assessmentConfigurationBundle.disabledFollowUp = false;
            } else {
                DataProvider.assessmentConfigurationBundle.disabledFollowUp = true;
                // A follow-up choice made under an earlier mechanism is reset to EMPTY so that an
                // invalid type cannot remain selected.
                if(DataProvider.assessmentConfigurationBundle.visitType.equals(AssessmentConfigurationBundle.VisitTypeOptions.FOLLOW_UP)) {
                    DataProvider.assessmentConfigurationBundle.visitType = AssessmentConfigurationBundle.VisitTypeOptions.EMPTY;
                }
            }
            // The redraw comes last, so that it sees the updated disabledFollowUp and visit type.
            setColorStateButtons(false);
        }
    }
}
