/*
 * Lets a pending-assessment view ask its host to edit the assessment.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

public interface AssessmentPendingClickActionCallBack {

    //Edit assessment
    void editAssessment();
}
