/*
 * Mutable holder for a user's profile: an int key, name and contact strings, an active status held
 * as a String, and a list of EntityUserCountry entries. Each accessor stores or returns its value
 * as given, with no checks or conversion.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.util.List;

/**
 * User that owns an assessment, stored inside the assessment row under the `user_` prefix. active
 * is kept as text, as the column holds it.
 */
public class EntityUser {

    /**
     * Defaults to 0 until setKey is called.
     */
    private int key;
    private String name;
    private String lastname;
    private String email;
    private String username;
    private String address;
    private String officePhone;
    private String mobilePhone;
    /**
     * Compare this as text. Nothing here maps it to true or false.
     */
    private String active;
    /**
     * Has no initializer, unlike list fields elsewhere in the models. It stays null until
     * setUserCountry is called, so callers that iterate it must check for null first.
     */
    private List<EntityUserCountry> userCountry;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getLastname() { return lastname; }

    public void setLastname(String lastname) { this.lastname = lastname; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getUsername() { return username; }

    public void setUsername(String username) { this.username = username; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getOfficePhone() { return officePhone; }

    public void setOfficePhone(String officePhone) { this.officePhone = officePhone; }

    public String getMobilePhone() { return mobilePhone; }

    public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; }

    public String getActive() { return active; }

    public void setActive(String active) { this.active = active; }

    public List<EntityUserCountry> getUserCountry() { return userCountry; }

    public void setUserCountry(List<EntityUserCountry> userCountry) { this.userCountry = userCountry; }
}
