/*
 * Reports a tapped earlier assessment, either to show its cover sheet or to open its review.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;

public interface AssessmentPreviousItemClickActionCallBack {

    //Show cover sheet
    void itemClicked(EntityAssessment entityAssessment);
    //Show review assessment
    void showPreviousReviewAssessment(EntityAssessment entityAssessment);
}
