/*
 * Builds the second report screen from DataProvider's static current assessment. After inflating
 * and binding its layout, it shows one adapter row per set, joins the organisation unit names and
 * codes, counts the scored CEEs and writes the header texts. It also wires the three dashboard
 * tabs, two of which swap in the other report screens through MainActivity. The host must be a
 * MainActivity that implements ActivityActionCallBack, and DataProvider.currentAssessment must be
 * set before the view is created.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.CeeIndicatorAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

/**
 * Second dashboard, listing one colour indicator bar per included set of the current assessment
 * under the same header as the other two dashboards.
 */
public class ReportTwoFragment extends BaseFragment implements FragmentActionCallBack {

    /**
     * Enum value identifying this screen to MainActivity.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.REPORT_TWO_FRAGMENT;

    @BindView(R.id.static_item_control_report_number_cees)
    TextView control_report_number_cees;

    @BindView(R.id.static_item_control_report_type_assessment)
    TextView control_report_type_assessment;

    @BindView(R.id.static_item_control_report_name_organizationunit)
    TextView control_report_name_organizationunit;

    @BindView(R.id.static_item_control_report_code_organizationunit)
    TextView control_report_code_organizationunit;

    @BindView(R.id.static_item_report_two_indicator_container)
    RecyclerView recyclerView;

    /**
     * The three dashboard tabs use report_three ids but are looked up in fragment_report_two, so
     * that layout must contain them.
     */
    @BindView(R.id.control_report_three_dashboard1)
    LinearLayout openFragmentDasboard1;

    @BindView(R.id.control_report_three_dashboard2)
    LinearLayout openFragmentDasboard2;

    @BindView(R.id.control_report_three_dashboard3)
    LinearLayout openFragmentDasboard3;

    /**
     * Recreated on each updateSummary call over all sets of the assessment, filtered or not.
     */
    CeeIndicatorAdapter adapter;


    /**
     * Inflates without attaching, as the fragment manager attaches the view, and binds before
     * loadFragment because updateSummary writes to the bound views; swapping these steps would
     * leave them null.
     */
    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_two, container, false);
        ButterKnife.bind(this, rootView);
        loadFragment();
        return rootView;
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public ReportTwoFragment() {
    }

    void updateSummary() {
        adapter = new CeeIndicatorAdapter(DataProvider.currentAssessment.getEntitySets());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Each unit adds a leading slash that substring(1) later removes: units A and B give
        // "/A/B", shown as "A/B"; with no units both strings stay empty and the length check shows
        // an empty text.
        String names = "";
        String datimCode = "";
        for (EntityAssessmentOrganizationUnit e : DataProvider.currentAssessment.getOrganizationUnits()) {
            names += "/" + e.getOrganizationUnit().getName();
            datimCode += "/" + e.getOrganizationUnit().getDatimCode();
        }

        // Same counting rule as the other dashboards: a filtered CEE counts toward ii once, if any
        // "_SCORE" answer is present and not "BLACK".
        int ii = 0, cees = 0;
        // Example: one filtered set with three filtered CEEs, where only the second has a
        // non-BLACK answer on a _SCORE question, gives ii = 1 and cees = 3, shown as "1/3 CEEs";
        // unfiltered sets and CEEs add to neither count.
        for (EntitySet s : DataProvider.currentAssessment.getEntitySets()) {
            if (s.isFiltered()) {
                for (EntityCee c : s.getCees()) {
                    if (c.isFiltered()) {
                        cees++;
                        for (EntityQuestion e : c.getQuestions()) {
                            if (e.getKeyDatim().endsWith("_SCORE") && e.getAnswer() != null && !e.getAnswer().equals("BLACK")) {
                                ii++;
                                break;
                            }
                        }
                    }
                }
            }
        }

        control_report_number_cees.setText(ii + "/" + cees + " " + "CEEs");
        control_report_name_organizationunit.setText(names.length() > 0 ? names.substring(1) : "");
        control_report_code_organizationunit.setText(datimCode.length() > 0 ? datimCode.substring(1) : "");
        // Because + binds tighter than ?:, tool "S" shows just "SITE", while any other tool shows
        // "ABOVE SITE (L)" with L the assessment level.
        control_report_type_assessment.setText(DataProvider.currentAssessment.getAssessmentTool().equals("S") ? "SITE" : "ABOVE SITE" + " (" + DataProvider.currentAssessment.getAssessmentLevel() + ")");

        // Tabs 1 and 3 pass a new ReportOneFragment or ReportTreeFragment to
        // MainActivity.replaceFragment; tab 2's listener does nothing. All three are reset on
        // every updateSummary call.
        openFragmentDasboard1.setOnClickListener(v -> {
            ((MainActivity) getActivity()).replaceFragment(new ReportOneFragment(), ReportOneFragment.TAG);
        });
        openFragmentDasboard2.setOnClickListener(v -> {

        });
        openFragmentDasboard3.setOnClickListener(v -> {
            ((MainActivity) getActivity()).replaceFragment(new ReportTreeFragment(), ReportTreeFragment.TAG);
        });
    }

    @Override
    public void loadFragment() {
        // The cast throws ClassCastException unless the host implements ActivityActionCallBack;
        // the activity controls are updated before the summary is filled.
        ActivityActionCallBack activity = (ActivityActionCallBack) getActivity();
        activity.updateControlsActivity(5, "", "", "", "", false, false, false, true, true, false);
        updateSummary();
    }

    /**
     * Nothing is held, so there is nothing to discard.
     */
    @Override
    public void discardFragment() {

    }

    @Override
    public boolean validateInformation() {
        // Reports valid unconditionally, since nothing on this screen is checked.
        return true;
    }

    /**
     * Nothing is saved.
     */
    @Override
    public void saveFragment() {

    }

}
