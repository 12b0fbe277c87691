/*
 * Shows a read-only summary of the assessment stored in
 * DataProvider.assessmentConfigurationBundle.assessmentSync. The summary has its sets listed
 * through PreviousAssessmentReviewAdapter, a five-part color bar, the implementing partner name
 * and the created date. In the color bar, each part's LinearLayout weight is its green, yellow,
 * red, gray or black count and its text is its share of the total. assessmentSync must be set
 * before the view is created, as PreviousAssessmentFragment's review callback does. Loading clears
 * backToPreviousFollowUp, and validateInformation makes the shown assessment current and sets
 * syncAssessment and backToPreviousFollowUp.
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
import com.mivitro.bid.sims4mhrpprod.activities.adapters.PreviousAssessmentReviewAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class PreviousAssessmentReviewFragment extends BaseFragment
        implements FragmentActionCallBack {

    public static MainActivity.Fragments TAG = MainActivity.Fragments.PREVIOUS_ASSESSMENT_REVIEW_FRAGMENT;

    /**
     * Holds the list of the assessment's sets.
     */
    @BindView(R.id.report_two_indicator_container)
    RecyclerView recyclerView;

    @BindView(R.id.implementing_partner_follow_up)
    TextView implementing_partner_follow_up;

    @BindView(R.id.created_date_follow_up)
    TextView created_date_follow_up;

    /**
     * Green, yellow, red, gray and black parts of the bar; each one's weight decides its share of
     * the weighted space and its text shows its percentage.
     */
    @BindView(R.id.resumeSetColorGreenFollowUp)
    TextView resumeSetColorGreenFollowUp;

    @BindView(R.id.resumeSetColorYellowFollowUp)
    TextView resumeSetColorYellowFollowUp;

    @BindView(R.id.resumeSetColorRedFollowUp)
    TextView resumeSetColorRedFollowUp;


    @BindView(R.id.resumeSetColorGrayFollowUp)
    TextView resumeSetColorGrayFollowUp;


    @BindView(R.id.resumeSetColorBlackFollowUp)
    TextView resumeSetColorBlackFollowUp;

    PreviousAssessmentReviewAdapter adapter;

    public PreviousAssessmentReviewFragment() {
    }

    /**
     * Views are bound before loadFragment because updateSummary writes to every bound view.
     */
    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        View rootView = inflater.inflate(R.layout.fragment_assessment_previous_review, container, false);
        ButterKnife.bind(this, rootView);
        loadFragment();
        return rootView;
    }

    @Override
    public void saveFragment() {
    }

    @Override
    public void discardFragment() {
    }

    /**
     * The host must implement ActivityActionCallBack, or the cast throws.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(4, "", "", "", "VIEW ASSESSMENT", true, true, false, true, true, false);
        updateSummary();
    }

    /**
     * Always returns true, but sets shared bundle state each time it is called.
     */
    @Override
    public boolean validateInformation() {
        DataProvider.currentAssessment = DataProvider.assessmentConfigurationBundle.assessmentSync;
        DataProvider.assessmentConfigurationBundle.syncAssessment = true;
        DataProvider.assessmentConfigurationBundle.backToPreviousFollowUp=true;
        return true;
    }


    /**
     * Runs on each load and reads assessmentSync, which must be non-null and have its implementing
     * mechanism and partner set.
     */
    void updateSummary() {
        // Reset on each load; validateInformation sets it back to true.
        DataProvider.assessmentConfigurationBundle.backToPreviousFollowUp = false;
        adapter = new PreviousAssessmentReviewAdapter(DataProvider.assessmentConfigurationBundle.assessmentSync.getEntitySets());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        EntityAssessment assessment = DataProvider.assessmentConfigurationBundle.assessmentSync;
        double greenPart = (double) assessment.getGreenCount();
        double yellowPart = (double) assessment.getYellowCount();
        double redPart = (double) assessment.getRedCount();
        double grayPart = (double) assessment.getGrayCount();
        double blackPart = (double) assessment.getBlackCount();
        // The casts assume each bar part sits in a LinearLayout; in any other parent they throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutGreenParams = (LinearLayout.LayoutParams) resumeSetColorGreenFollowUp.getLayoutParams();
        LinearLayout.LayoutParams layoutYellowParams = (LinearLayout.LayoutParams) resumeSetColorYellowFollowUp.getLayoutParams();
        LinearLayout.LayoutParams layoutRedParams = (LinearLayout.LayoutParams) resumeSetColorRedFollowUp.getLayoutParams();

        // Sum of all five counts, used as the denominator for each percentage; with every count
        // zero it is 1, so each percentage shows 0.
        double total = Math.max(1, greenPart + yellowPart + redPart + grayPart + blackPart);

        LinearLayout.LayoutParams layoutGrayParams = (LinearLayout.LayoutParams) resumeSetColorGrayFollowUp.getLayoutParams();
        LinearLayout.LayoutParams layoutBlackParams = (LinearLayout.LayoutParams) resumeSetColorBlackFollowUp.getLayoutParams();

        // Both branches give the count truncated to an int, with zero giving 0. For example, green
        // 3, yellow 1 and the rest 0 give weights 3, 1, 0, 0, 0, so green gets three quarters of
        // the weighted space.
        if (greenPart == 0) {
            layoutGreenParams.weight = 0;
        } else {
            int weightG = (int) greenPart;
            layoutGreenParams.weight = weightG;
        }
        // setLayoutParams is needed to apply the changed weight; editing the params object alone
        // does not trigger a new layout.
        resumeSetColorGreenFollowUp.setLayoutParams(layoutGreenParams);

        if (yellowPart == 0) {
            layoutYellowParams.weight = 0;
        } else {
            int weightY = (int) yellowPart;
            layoutYellowParams.weight = weightY;

        }
        resumeSetColorYellowFollowUp.setLayoutParams(layoutYellowParams);


        if (redPart == 0) {
            layoutRedParams.weight = 0;
        } else {
            int weightR = (int) redPart;
            layoutRedParams.weight = weightR;
        }
        resumeSetColorRedFollowUp.setLayoutParams(layoutRedParams);

        if (grayPart == 0) {
            layoutGrayParams.weight = 0;
        } else {
            int weightGr = (int) grayPart;
            layoutGrayParams.weight = weightGr;
        }
        resumeSetColorGrayFollowUp.setLayoutParams(layoutGrayParams);

        if (blackPart == 0) {
            layoutBlackParams.weight = 0;
        } else {
            int weightBl = (int) blackPart;
            layoutBlackParams.weight = weightBl;
        }
        resumeSetColorBlackFollowUp.setLayoutParams(layoutBlackParams);

        // For example, green 3, yellow 1 and the rest 0 give a total of 4, so green shows "75.00
        // %", yellow "25.00 %" and red ".00 %". The "#.00" pattern omits a zero integer digit.
        double percentageOfGreen = greenPart / total;
        double percentageOfYellow = yellowPart / total;
        double percentageOfRed = redPart / total;
        double percentageOfGray = grayPart / total;
        double percentageOfBlack = blackPart / total;
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        resumeSetColorGreenFollowUp.setText(decimalFormat.format(percentageOfGreen * 100) + " %");
        resumeSetColorYellowFollowUp.setText(decimalFormat.format(percentageOfYellow * 100) + " %");
        resumeSetColorRedFollowUp.setText(decimalFormat.format(percentageOfRed * 100) + " %");
        resumeSetColorGrayFollowUp.setText(decimalFormat.format(percentageOfGray * 100) + " %");
        resumeSetColorBlackFollowUp.setText(decimalFormat.format(percentageOfBlack * 100) + " %");
        // Throws if the assessment's implementing mechanism or its partner is null.
        implementing_partner_follow_up.setText( assessment.getImplementingMechanism().getEntityImplementingPartner().getName());
        // Formats the date as month-day-year with the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        created_date_follow_up.setText(simpleDateFormat.format(assessment.getCreatedDate()));

    }

}
