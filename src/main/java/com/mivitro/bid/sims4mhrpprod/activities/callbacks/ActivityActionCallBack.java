package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

/**
 * Lets fragments drive the host activity's navigation and toolbar controls.
 */
public interface ActivityActionCallBack {

    //Go to Home
    void actionGoHome();
    //Go to Assessment
    void actionGoAssessment();
    //Update navigation controls
    void updateControlsActivity(int visibility, String questionTitle, String questionHeader, String assessmentName, String organizationUnit, boolean toggleDiscard,
                                boolean toggleActionPrevious, boolean toggleActionNext, boolean toggleSave, boolean toggleAccept, boolean lastCee);
    //Handle back assessment review
    void actionPreviousFragment();
    //Handle next assessment review
    void actionNextFragment();
    //Handle review previous assessment
    void actionGoPreviousAssessmentReview();
}
