package com.mivitro.bid.sims4mhrpprod.models;

/**
 * A reason for excluding a CEE or set ("CEE"/"SET" in code) under one implementing mechanism,
 * stored in the `exclusionReasons` table; a key of 0 lets SQLite assign one.
 */
public class EntityExclusionReason {

    private int key;
    /**
     * Holds only the mechanism's key, not the mechanism object.
     */
    private int implementingMechanismKey;
    /**
     * Tells whether the reason applies to a CEE or to a set.
     */
    private String code;
    private String description;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public int getImplementingMechanismKey() { return implementingMechanismKey; }

    public void setImplementingMechanismKey(int implementingMechanismKey) { this.implementingMechanismKey = implementingMechanismKey; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }
}
