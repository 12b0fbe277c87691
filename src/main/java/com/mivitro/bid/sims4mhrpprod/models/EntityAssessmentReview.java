package com.mivitro.bid.sims4mhrpprod.models;

/**
 * An assessment, as JSON, put up for review, with when it was put up.
 */
public class EntityAssessmentReview {

    /**
     * Holds the assessment already serialized to a string, not the object.
     */
    private String assessment;
    private long createdDate;

    public void setAssessment(String assessment) { this.assessment = assessment; }

    public void setCreatedDate(long createdDate) { this.createdDate = createdDate; }
}
