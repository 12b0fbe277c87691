/*
 * Plain data holder tying a user, named by the integer key_user, to one country, with its own key
 * and an active flag, each field read and written through a getter and setter pair.
 */
package com.mivitro.bid.sims4mhrpprod.models;

public class EntityUserCountry {

    private int    key;
    private int    key_user;
    private boolean active;
    /**
     * The country is held as a whole object, not a key, and stays null until setCountry is called.
     */
    private EntityCountry country;

    public int getKey() {
        return key;
    }
    public void setKey(int key) {
        this.key = key;
    }

    public int getKey_user() {
        return key_user;
    }
    public void setKey_user(int key_user) {
        this.key_user = key_user;
    }

    public EntityCountry getCountry() {
        return country;
    }
    public void setCountry(EntityCountry country) {
        this.country = country;
    }

    public boolean isActive() {
        return active;
    }
    public void setActive(boolean active) {
        this.active = active;
    }
}
