package com.mivitro.bid.sims4mhrpprod.models;

/**
 * A sub-option of an option filter; groupName carries the parent option's name.
 */
public class EntitySubOptionFilter {

    /**
     * name has a getter but no setter, so ordinary Java callers can only read it.
     */
    private String name;
    private String groupName;
    /**
     * active likewise has a getter and no setter.
     */
    private boolean active;
    private boolean filtered;

    public String getName() { return name; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public boolean isActive() { return active; }

    public boolean isFiltered() { return filtered; }

    public void setFiltered(boolean filtered) { this.filtered = filtered; }
}
