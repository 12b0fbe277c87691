package com.mivitro.bid.sims4mhrpprod.models;

/**
 * A named server setting ("Data Dictionary", "Android Version") with its version and value,
 * stored in the `configurations` table; a key of 0 lets SQLite assign one.
 */
public class EntityConfiguration {

    /**
     * 0 means not yet stored; SQLite assigns the key on insert.
     */
    private int key;
    private String name;
    private String value;
    private int version;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }
}
