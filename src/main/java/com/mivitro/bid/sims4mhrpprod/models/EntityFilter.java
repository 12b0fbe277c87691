package com.mivitro.bid.sims4mhrpprod.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A named filter (ACTY, TECH, BENE, TCEE, REAS, POPU) and its options, stored in the `filters`
 * table.
 */
public class EntityFilter {

    private String key;
    private String name;
    private boolean active;
    /**
     * Starts as an empty list, so a filter with no options gives an empty list, not null, unless
     * setOptionFilters is given null.
     */
    private List<EntityOptionFilter> optionFilters = new ArrayList<>();

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    /**
     * Returns the live list; changes made through it change the filter.
     */
    public List<EntityOptionFilter> getOptionFilters() { return optionFilters; }

    public void setOptionFilters(List<EntityOptionFilter> optionFilters) { this.optionFilters = optionFilters; }
}
