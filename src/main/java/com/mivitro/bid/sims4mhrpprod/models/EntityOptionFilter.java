/*
 * Mutable holder for one filter option: a key, a name, two independent flags and a nested list of
 * sub-options. The accessors do no validation.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One option of a filter, with whether the user picked it and its sub-options.
 */
public class EntityOptionFilter {

    private String key;
    private String name;
    private boolean active;
    private boolean filtered;
    /**
     * Starts as an empty ArrayList and has no setter. Callers add sub-options through the live
     * list that getSubOptionFilters returns, so a new option never hands back null here.
     */
    private List<EntitySubOptionFilter> subOptionFilters = new ArrayList<>();

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public boolean isFiltered() { return filtered; }

    public void setFiltered(boolean filtered) { this.filtered = filtered; }

    public List<EntitySubOptionFilter> getSubOptionFilters() { return subOptionFilters; }
}
