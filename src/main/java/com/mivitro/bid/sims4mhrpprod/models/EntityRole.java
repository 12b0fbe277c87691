package com.mivitro.bid.sims4mhrpprod.models;

/**
 * A role name, stored in the `rol` table; a key of 0 lets SQLite assign one.
 */
public class EntityRole {

    /**
     * A new role leaves this at 0, the value the insert relies on.
     */
    private int key;
    private String name;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
