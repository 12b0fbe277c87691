/*
 * Builds a second report screen over DataProvider.currentAssessment: a set list through
 * CeeReportAdapter, the same organisation-unit labels, scored-CEE tally and assessment type as
 * ReportOneFragment, and a dialog for the assessment's weaknesses, strengths, recommendations and
 * group notes. updateSummary, called from loadFragment once views are bound, sets up the list and
 * labels, inflates the dialog layout once and wires the tiles and the dialog button. Each tap on
 * that button loads the four texts into the same layout, locks fields as the assessment's state
 * requires, and OK writes them back and starts DataProvider.UpdateAssessmentTask.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.CeeReportAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

public class ReportTreeFragment extends BaseFragment implements FragmentActionCallBack {

    public static MainActivity.Fragments TAG = MainActivity.Fragments.REPORT_THREE_FRAGMENT;

    @BindView(R.id.static_item_control_report_number_cees)
    TextView control_report_number_cees;

    @BindView(R.id.static_item_control_report_type_assessment)
    TextView control_report_type_assessment;

    @BindView(R.id.static_item_control_report_name_organizationunit)
    TextView control_report_name_organizationunit;

    @BindView(R.id.static_item_control_report_code_organizationunit)
    TextView control_report_code_organizationunit;

    /**
     * Tapping this opens the recommendations dialog built in updateSummary.
     */
    @BindView(R.id.add_recommendations_information)
    LinearLayout add_recommendations_information;

    @BindView(R.id.static_item_report_three_indicator_container)
    RecyclerView recyclerView;

    @BindView(R.id.control_report_three_dashboard1)
    LinearLayout openFragmentDasboard1;

    @BindView(R.id.control_report_three_dashboard2)
    LinearLayout openFragmentDasboard2;

    @BindView(R.id.control_report_three_dashboard3)
    LinearLayout openFragmentDasboard3;

    CeeReportAdapter adapter;


    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_three, container, false);
        ButterKnife.bind(this, rootView);
        loadFragment();
        return rootView;
    }

    public ReportTreeFragment() {
    }

    void updateSummary() {
        adapter = new CeeReportAdapter(getContext(), DataProvider.currentAssessment.getEntitySets());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Inflated with no parent and reused by every dialog opened from this summary, so the four
        // EditText references below stay valid across taps.
        LinearLayout dialogLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_recommendations, null);
        EditText _editTextWeaknessesInfo = (EditText) dialogLayout.findViewById(R.id.weaknesses_box);
        EditText _editTextStrengthsInfo = (EditText) dialogLayout.findViewById(R.id.strengths_box);
        EditText _editTextRecommendationsInfo = (EditText) dialogLayout.findViewById(R.id.recommendations_box);
        EditText _editTextGroupInformation = (EditText) dialogLayout.findViewById(R.id.groupInformation_box);


        String names = "";
        String datimCode = "";
        for (EntityAssessmentOrganizationUnit e : DataProvider.currentAssessment.getOrganizationUnits()) {
            names += "/" + e.getOrganizationUnit().getName();
            datimCode += "/" + e.getOrganizationUnit().getDatimCode();
        }

        // A CEE adds one to ii at its first "_SCORE" question answered with anything but "BLACK";
        // only filtered CEEs in filtered sets are counted at all.
        int ii = 0, cees = 0;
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
        // Tool "S" gives "SITE" alone; any other tool gives "ABOVE SITE" with the level in
        // brackets.
        control_report_type_assessment.setText(DataProvider.currentAssessment.getAssessmentTool().equals("S") ? "SITE" : "ABOVE SITE" + " (" + DataProvider.currentAssessment.getAssessmentLevel() + ")");


        // Each tap creates a new report fragment and has the activity replace this one with it.
        openFragmentDasboard1.setOnClickListener(v -> {
            ((MainActivity) getActivity()).replaceFragment(new ReportOneFragment(), ReportOneFragment.TAG);
        });
        openFragmentDasboard2.setOnClickListener(v -> {
            ((MainActivity) getActivity()).replaceFragment(new ReportTwoFragment(), ReportTwoFragment.TAG);
        });
        openFragmentDasboard3.setOnClickListener(v -> {

        });


        add_recommendations_information.setOnClickListener(v -> {

            // A view can have only one parent, so the layout is detached from the previous dialog
            // before the new one adopts it; without this the second tap would throw
            // IllegalStateException.
            if (dialogLayout.getParent() != null) {
                ((ViewGroup) dialogLayout.getParent()).removeView(dialogLayout);
            }

            // Fields are reloaded from the assessment on every open, so text typed before a former
            // dialog closed does not carry over; null values show as empty text.
            _editTextWeaknessesInfo.setText(DataProvider.currentAssessment.getWeakInformation() !=  null ?  DataProvider.currentAssessment.getWeakInformation() : "" );
            _editTextStrengthsInfo.setText(DataProvider.currentAssessment.getStrongInformation() !=  null ? DataProvider.currentAssessment.getStrongInformation() : "");
            _editTextRecommendationsInfo.setText(DataProvider.currentAssessment.getRecomendationInformation() != null ? DataProvider.currentAssessment.getRecomendationInformation() : "");
            _editTextGroupInformation.setText(DataProvider.currentAssessment.getGroupInformation() !=  null ? DataProvider.currentAssessment.getGroupInformation() : "" );

            // Fields are only disabled here and never re-enabled, so a locked field stays locked
            // for later opens from this same summary.
            if(DataProvider.currentAssessment.getGroupCode() == null){
                _editTextGroupInformation.setEnabled(false);
            }

            // synchronizedAssessment is called on directly, so it must not be null here; a
            // "SYNCHRONIZED" assessment gets all four fields locked.
            if(DataProvider.currentAssessment.synchronizedAssessment.equals("SYNCHRONIZED")){
                _editTextWeaknessesInfo.setEnabled(false);
                _editTextStrengthsInfo.setEnabled(false);
                _editTextRecommendationsInfo.setEnabled(false);
                _editTextGroupInformation.setEnabled(false);
            }


            // Not cancelable and with only a positive button, the dialog can close through OK
            // alone, and OK always saves.
            AlertDialog.Builder exitAlert = new AlertDialog.Builder(getContext())
                    .setView(dialogLayout)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialog12, which) -> {
                        // All four fields are written back, locked ones included, which still hold
                        // what was loaded; an empty field stores "" rather than null.
                        DataProvider.currentAssessment.setWeakInformation(_editTextWeaknessesInfo.getText().toString());
                        DataProvider.currentAssessment.setStrongInformation(_editTextStrengthsInfo.getText().toString());
                        DataProvider.currentAssessment.setRecomendationInformation(_editTextRecommendationsInfo.getText().toString());
                        DataProvider.currentAssessment.setGroupInformation(_editTextGroupInformation.getText().toString());
                        // The update task starts only after all four values are set on the
                        // assessment.
                        new DataProvider.UpdateAssessmentTask().execute();
                    });

            AlertDialog alertDialog = exitAlert.create();
            alertDialog.show();
        });
    }

    @Override
    public void loadFragment() {
        // The host activity must implement ActivityActionCallBack for this cast to succeed.
        ActivityActionCallBack activity = (ActivityActionCallBack) getActivity();
        activity.updateControlsActivity(5, "", "", "", "", false, false, false, true, true, false);
        updateSummary();
    }

    @Override
    public void discardFragment() {

    }

    @Override
    public boolean validateInformation() {
        // Always true; this screen imposes no input checks.
        return true;
    }

    @Override
    public void saveFragment() {

    }

}
