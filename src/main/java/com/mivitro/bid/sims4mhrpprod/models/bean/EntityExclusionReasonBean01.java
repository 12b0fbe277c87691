package com.mivitro.bid.sims4mhrpprod.models.bean;

/**
 * Row of an exclusion-reason query that selects only the description.
 */
public class EntityExclusionReasonBean01 {

    /**
     * The only field, matching the single column the query selects.
     */
    private String description;

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }
}
