/*
 * Plain mutable holder for an implementing partner record: an int key, a name, a code and an
 * active flag. Every accessor stores or returns its value as given, with no checks.
 */
package com.mivitro.bid.sims4mhrpprod.models;

/**
 * The partner that carries out an implementing mechanism.
 */
public class EntityImplementingPartner {

    private int key;
    private String name;
    private String code;
    private boolean active;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }
}
