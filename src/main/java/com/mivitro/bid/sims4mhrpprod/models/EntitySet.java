/*
 * Groups an ordered list of EntityCee items and summarises their scores; EntityAssessment sums
 * these per-set counts across all of its sets. Each cee's score comes from EntityCee.getScore, so
 * every method here that reads scores depends on the questions inside each cee. The green, yellow
 * and red counts look at every cee, while the gray and black counts and the completion check look
 * only at filtered cees.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntitySet implements Serializable {

    private String key;
    private int version;
    private int sequence;
    private String name;
    private boolean required;
    private boolean active;
    private boolean filtered;
    private String exclusionReason;
    private boolean followUp;
    private List<EntityCee> cees = new ArrayList<>();

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public boolean isRequired() { return required; }

    public void setRequired(boolean required) { this.required = required; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public List<EntityCee> getCees() { return cees; }

    public void setCees(List<EntityCee> cees) { this.cees = cees; }

    public boolean isFiltered() { return filtered; }

    public void setFiltered(boolean filtered) { this.filtered = filtered; }

    public String getExclusionReason() { return exclusionReason; }

    public void setExclusionReason(String exclusionReason) { this.exclusionReason = exclusionReason; }

    public boolean isFollowUp() { return followUp; }

    public void setFollowUp(boolean followUp) { this.followUp = followUp; }

    /**
     * Returns true as soon as one cee is filtered, and false for an empty list; refreshFilter
     * below applies the same test.
     */
    public boolean ceesFiltered() {
        for (EntityCee entityCee : getCees()) {
            if (entityCee.isFiltered()) {
                return true;
            }
        }

        return false;
    }

    /**
     * A set is complete when every filtered cee has a non-null score; unfiltered cees are ignored,
     * and an empty list counts as complete. For example, two filtered cees scored GREEN and null
     * give false.
     */
    public boolean isCompleted() {
        for (EntityCee entityCee : getCees()) {
            if (entityCee.isFiltered() && entityCee.getScore() == null) {

                return false;
            }
        }

        return true;
    }

    public int getGrayCount() {
        int count = 0;

        // Iterates the field directly rather than calling getCees(); both refer to the same list.
        for (EntityCee entityCee : this.cees) {
            if (
                entityCee.isFiltered() &&
                    entityCee.getScore() != null &&
                    entityCee.getScore().equals("GRAY")
            ) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * A filtered cee with no score counts as black, just as one scored BLACK does, so a set whose
     * filtered cees are scored RED, null and BLACK gives 2.
     */
    public int getBlackCount() {
        int count = 0;

        for (EntityCee entityCee : this.cees) {
            if (
                entityCee.isFiltered() && (
                    entityCee.getScore() == null ||
                    entityCee.getScore() != null && entityCee.getScore().equals("BLACK")
                )
            ) {
                count += 1;
            }
        }

        return count;
    }

    /**
     * Counts by an exact, case-sensitive match on the score string and ignores the filtered flag;
     * the yellow and red counts follow the same rule.
     */
    public int getGreenCount() {
        int count = 0;

        for (EntityCee entityCee : this.cees) {
            if (entityCee.getScore() != null && entityCee.getScore().equals("GREEN")) {
                count += 1;
            }
        }

        return count;
    }

    public int getYellowCount() {
        int count = 0;

        for (EntityCee entityCee : this.cees) {
            if (entityCee.getScore() != null && entityCee.getScore().equals("YELLOW")) {
                count += 1;
            }
        }

        return count;
    }

    public int getRedCount() {
        int count = 0;

        for (EntityCee entityCee : this.cees) {
            if (entityCee.getScore() != null && entityCee.getScore().equals("RED")) {
                count += 1;
            }
        }

        return count;
    }

    public boolean refreshFilter() {
        for (EntityCee entityCee : this.cees) {
            if (entityCee.isFiltered()) {
                return true;
            }
        }

        return false;
    }
}
