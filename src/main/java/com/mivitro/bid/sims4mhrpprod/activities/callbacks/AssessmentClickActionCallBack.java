package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

import android.app.Activity;

/**
 * Assessment actions; each receives the activity to act from.
 */
public interface AssessmentClickActionCallBack{
    //Show Document Cover Sheet
    void showCoverSheet(Activity activity);
    //Show Scoring/Report
    void showScoring(Activity activity);
    //Synchronize assessment
    void synchronizeAssessment(Activity activity);
    //Reset CEEs selected
    void assessmentResetCee(Activity activity);
}
