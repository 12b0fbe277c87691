/*
 * Fills a report screen from the shared DataProvider.currentAssessment: a list of sets through
 * CeeIndicatorAdapter, a five-colour bar sized by the assessment's colour counts, a percentage
 * label per colour, the organisation unit names and codes, a scored-CEE tally and the assessment
 * type. All of it is done in updateSummary, which loadFragment runs once the layout is inflated
 * and its views bound, so every bound field must be set before that first call. Two dashboard
 * tiles swap in another report through MainActivity.replaceFragment. Beyond validateInformation
 * returning true, the validate, save and discard hooks do no work.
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
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.text.DecimalFormat;

public class ReportOneFragment extends BaseFragment implements FragmentActionCallBack {

    /**
     * Key handed to MainActivity.replaceFragment with a new instance, both here and from other
     * report screens; it is a non-final static, so reassigning it changes the key for every
     * caller.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.REPORT_ONE_FRAGMENT;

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

    @BindView(R.id.control_report_three_dashboard1)
    LinearLayout openFragmentDasboard1;

    @BindView(R.id.control_report_three_dashboard2)
    LinearLayout openFragmentDasboard2;

    @BindView(R.id.control_report_three_dashboard3)
    LinearLayout openFragmentDasboard3;

    CeeIndicatorAdapter adapter;

    /**
     * Five bar segments, one per colour count; updateSummary sets each one's LinearLayout weight
     * to its count and its text to the matching percentage.
     */
    @BindView(R.id.static_item_resumeSetColorGreen)
    TextView resumeSetColorGreen;
    @BindView(R.id.static_item_resumeSetColorYellow)
    TextView resumeSetColorYellow;
    @BindView(R.id.static_item_resumeSetColorRed)
    TextView resumeSetColorRed;
    @BindView(R.id.static_item_resumeSetColorGray)
    TextView resumeSetColorGray;
    @BindView(R.id.static_item_resumeSetColorBlack)
    TextView resumeSetColorBlack;


    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report_one, container, false);
        // Binding has to come before loadFragment, since updateSummary writes to the bound views
        // straight away and would otherwise meet null fields.
        ButterKnife.bind(this, rootView);
        loadFragment();
        return rootView;
    }

    public ReportOneFragment() {
    }

    void updateSummary() {
        // The adapter and layout manager are rebuilt on every call, so reloading replaces the list
        // rather than refreshing it.
        adapter = new CeeIndicatorAdapter(DataProvider.currentAssessment.getEntitySets());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Counts are kept as double so the later division gives fractional percentages instead of
        // integer division.
        double _resumaGreen, _resumaYellow, _resumaRed, _resumaGray, _resumaBlack, _resumaTotal;
        EntityAssessment ass= DataProvider.currentAssessment;
        _resumaGreen = ass.getGreenCount();
        _resumaYellow =ass.getYellowCount();
        _resumaRed =ass.getRedCount();
        _resumaGray =ass.getGrayCount();
        _resumaBlack =ass.getBlackCount();

        // These casts assume each colour TextView sits directly inside a LinearLayout; params of
        // any other parent type make them throw ClassCastException.
        LinearLayout.LayoutParams layoutParamsGreen = (LinearLayout.LayoutParams) resumeSetColorGreen.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsYellow = (LinearLayout.LayoutParams) resumeSetColorYellow.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsRed = (LinearLayout.LayoutParams) resumeSetColorRed.getLayoutParams();
        // The total is computed before the weights are changed, but it is only used later for the
        // percentages; with every count zero it is 1, so each percentage shows 0.
        _resumaTotal = Math.max(1, _resumaGreen + _resumaYellow + _resumaRed + _resumaGray + _resumaBlack);

        LinearLayout.LayoutParams layoutParamsGray = (LinearLayout.LayoutParams) resumeSetColorGray.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsBlack = (LinearLayout.LayoutParams) resumeSetColorBlack.getLayoutParams();

        // Both branches end with the segment's weight equal to its count, and a zero count leaves
        // that colour no weighted share. With green 3, yellow 1 and the rest 0, the weighted space
        // is split three to one between green and yellow.
        if (_resumaGreen == 0d) {
            layoutParamsGreen.weight = 0;
        } else {
            layoutParamsGreen.weight = (int) _resumaGreen;
        }
        resumeSetColorGreen.setLayoutParams(layoutParamsGreen);

        if (_resumaYellow == 0d) {
            layoutParamsYellow.weight = 0;
        } else {
            layoutParamsYellow.weight = (int) _resumaYellow;
        }
        resumeSetColorYellow.setLayoutParams(layoutParamsYellow);


        if (_resumaRed == 0d) {
            layoutParamsRed.weight = 0;
        } else {
            layoutParamsRed.weight = (int) _resumaRed;
        }
        resumeSetColorRed.setLayoutParams(layoutParamsRed);

        if (_resumaGray == 0d) {
            layoutParamsGray.weight = 0;
        } else {
            layoutParamsGray.weight = (int) _resumaGray;
        }
        resumeSetColorGray.setLayoutParams(layoutParamsGray);

        if (_resumaBlack == 0d) {
            layoutParamsBlack.weight = 0;
        } else {
            layoutParamsBlack.weight = (int) _resumaBlack;
        }
        resumeSetColorBlack.setLayoutParams(layoutParamsBlack);


        // With green 3, yellow 1 and the rest 0 the total is 4, so the percentages come out as 75,
        // 25, 0, 0 and 0.
        _resumaGreen = (_resumaGreen / _resumaTotal) * 100;
        _resumaYellow = (_resumaYellow / _resumaTotal) * 100;
        _resumaRed = (_resumaRed / _resumaTotal) * 100;
        _resumaGray = (_resumaGray / _resumaTotal) * 100;
        _resumaBlack = (_resumaBlack / _resumaTotal) * 100;
        // The pattern forces two decimals but drops a zero integer part, so 75 shows as "75.00 %"
        // and 0 as ".00 %".
        DecimalFormat df = new DecimalFormat("#.00");
        resumeSetColorGreen.setText(df.format(_resumaGreen) + " %");
        resumeSetColorYellow.setText(df.format(_resumaYellow) + " %");
        resumeSetColorRed.setText(df.format(_resumaRed) + " %");
        resumeSetColorGray.setText(df.format(_resumaGray) + " %");
        resumeSetColorBlack.setText(df.format(_resumaBlack) + " %");

        String names = "";
        String datimCode = "";
        // Each unit adds a leading slash and the first one is cut off below, so units A and B give
        // "A/B"; with no units both labels stay blank.
        for (EntityAssessmentOrganizationUnit e : DataProvider.currentAssessment.getOrganizationUnits()) {
            names += "/" + e.getOrganizationUnit().getName();
            datimCode += "/" + e.getOrganizationUnit().getDatimCode();
        }

        // cees counts filtered CEEs inside filtered sets; ii counts those among them with at least
        // one question whose key ends in "_SCORE" and whose answer is non-null and not "BLACK".
        // The break stops at the first such question, so each CEE adds at most one to ii and ii
        // never exceeds cees.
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


        // With 4 filtered CEEs of which 3 are scored this reads "3/4 CEEs".
        control_report_number_cees.setText(ii + "/" + cees + " " + "CEEs");
        control_report_name_organizationunit.setText(names.length() > 0 ? names.substring(1) : "");
        control_report_code_organizationunit.setText(datimCode.length() > 0 ? datimCode.substring(1) : "");
        // The conditional binds before the concatenation, so tool "S" shows just "SITE" while any
        // other tool shows "ABOVE SITE" followed by the level in brackets.
        control_report_type_assessment.setText(DataProvider.currentAssessment.getAssessmentTool().equals("S") ? "SITE" : "ABOVE SITE" + " (" + DataProvider.currentAssessment.getAssessmentLevel() + ")");

        openFragmentDasboard1.setOnClickListener(v -> {

        });

        openFragmentDasboard2.setOnClickListener(v -> {
            ((MainActivity) getActivity()).replaceFragment(new ReportTwoFragment(), ReportTwoFragment.TAG);
        });

        openFragmentDasboard3.setOnClickListener(v -> {
            ((MainActivity) getActivity()).replaceFragment(new ReportTreeFragment(), ReportTreeFragment.TAG);
        });
    }

    @Override
    public void loadFragment() {
        // The host activity must implement ActivityActionCallBack, or this cast throws
        // ClassCastException.
        ActivityActionCallBack activity = (ActivityActionCallBack) getActivity();
        activity.updateControlsActivity(5, "", "", "", "", false, false, false, true, true, false);
        updateSummary();
    }

    @Override
    public void discardFragment() {

    }

    @Override
    public boolean validateInformation() {
        // Always true; this screen takes no input to check.
        return true;
    }

    @Override
    public void saveFragment() {

    }
}
