/*
 * Lists earlier synchronized assessments as follow-up candidates for the implementing mechanism
 * held in the shared DataProvider.assessmentConfigurationBundle. An assessment is kept only if its
 * key is positive, its last organization unit matches the last unit selected in the bundle, and
 * its reloaded copy has any red or yellow count. The list is shown through
 * AssessmentFollowUpAdapter, with this fragment as the click callback. A plain item click links
 * the assessment as the previous one through MainActivity. The review callback stores the
 * assessment in the bundle and asks the activity to open the review screen.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.AssessmentFollowUpAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AssessmentPreviousItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.List;

public class PreviousAssessmentFragment extends BaseFragment
        implements FragmentActionCallBack,
        AssessmentPreviousItemClickActionCallBack {

    /**
     * Identifies this screen among MainActivity's fragments.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.PREVIOUS_ASSESSMENT_FRAGMENT;

    @BindView(R.id.recyclerview_control_assessment_previous)
    RecyclerView recyclerAssessments;

    @BindView(R.id.control_previous_assessment_im)
    TextView textViewIM;

    AssessmentFollowUpAdapter adapter;

    public PreviousAssessmentFragment() {
    }

    /**
     * Views are bound before loadFragment because showPreviousAssessments writes to
     * recyclerAssessments and textViewIM, which would still be null if the order were reversed.
     */
    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        View rootView = inflater.inflate(R.layout.fragment_assessment_previous, container, false);
        ButterKnife.bind(this, rootView);
        loadFragment();
        return rootView;
    }

    /**
     * Requires the bundle's implementingMechanism and a non-empty listAssessmentOrganizationUnit.
     * Every assessment with a positive key must have at least one organization unit, or get(size -
     * 1) throws.
     */
    public void showPreviousAssessments() {
        List<EntityAssessment> allAssessments = DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsByIm(DataProvider.assessmentConfigurationBundle.implementingMechanism.getKey());
        List<EntityAssessment> listFollowUp = new ArrayList<>();
        for (EntityAssessment assessment : allAssessments) {
            // Assessments with a key of zero or below are skipped.
            if (assessment.getKey() > 0) {
                // keep only assessments whose last organization unit matches the currently selected one
                if (assessment.getEntityAssessmentOrganizationUnits().get(assessment.getEntityAssessmentOrganizationUnits().size() - 1).getOrganizationUnit().getKey()==
                        DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.get(DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit.size() - 1).getOrganizationUnit().getKey()) {
                    // Inclusion depends on the counts of this copy, reloaded by key. For example,
                    // red 0 and yellow 2 gives 2 > 0 and is kept, while red 0 and yellow 0 is
                    // dropped.
                    EntityAssessment assessmentSync =  DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsByKey(assessment.getKey());
                    if (assessmentSync.getRedCount() + assessmentSync.getYellowCount() > 0) {
                        listFollowUp.add(assessmentSync);
                    }
                }

            }
        }
        // Each call replaces the adapter and layout manager, so reloading rebuilds the whole list.
        adapter = new AssessmentFollowUpAdapter(listFollowUp, this);
        recyclerAssessments.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAssessments.setAdapter(adapter);
        // The header reads " [key] - mechanism name / partner name"; for example, key 12 gives "
        // [12] - ..." followed by both names.
        textViewIM.setText(" [" + (DataProvider.assessmentConfigurationBundle.implementingMechanism.getKey()) + "] - " + DataProvider.assessmentConfigurationBundle.implementingMechanism.getName() + " / " + DataProvider.assessmentConfigurationBundle.implementingMechanism.getEntityImplementingPartner().getName());
    }

    @Override
    public void saveFragment() {
    }

    @Override
    public void discardFragment() {
    }

    /**
     * The host activity must implement ActivityActionCallBack, or the cast throws
     * ClassCastException. Controls are updated before the list is filled.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(3, "", "", "", "", true, true, false, true, true, false);
        showPreviousAssessments();
    }

    /**
     * Becomes true only once assessmentPreviousKey is set elsewhere; nothing in this fragment
     * assigns it.
     */
    @Override
    public boolean validateInformation() {
        return DataProvider.assessmentConfigurationBundle.assessmentPreviousKey != null;
    }

    /**
     * Casts the host to MainActivity, so this callback works only inside that activity.
     */
    @Override
    public void itemClicked(EntityAssessment assessmentPrevious) {
        ((MainActivity) getActivity()).linkAssessmentPrevious(assessmentPrevious, false);
    }

    /**
     * assessmentSync is set before navigating because PreviousAssessmentReviewFragment reads it
     * when it loads, so reversing the two steps would show a stale or null assessment.
     */
    @Override
    public void showPreviousReviewAssessment(EntityAssessment assessment) {
        DataProvider.assessmentConfigurationBundle.assessmentSync = assessment;
        ((ActivityActionCallBack) getActivity()).actionGoPreviousAssessmentReview();
    }
}
