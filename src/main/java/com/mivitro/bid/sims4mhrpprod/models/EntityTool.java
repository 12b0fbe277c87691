/*
 * Mutable holder for one tool row together with its EntitySet entries. The version is an int and
 * active is a boolean. setSets replaces the list with the reference it is given, so passing null
 * makes getSets return null.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.util.ArrayList;
import java.util.List;

/**
 * An assessment tool ("S" or "AS") with the sets it holds, stored in the `tools` table.
 */
public class EntityTool {

    private String key;
    private int version;
    private String assessmentTool;
    private boolean active;
    /**
     * Starts as an empty ArrayList, so a newly built tool reports no sets instead of null.
     */
    private List<EntitySet> sets = new ArrayList<>();

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public String getAssessmentTool() { return assessmentTool; }

    public void setAssessmentTool(String assessmentTool) { this.assessmentTool = assessmentTool; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public List<EntitySet> getSets() { return sets; }

    public void setSets(List<EntitySet> sets) { this.sets = sets; }
}
