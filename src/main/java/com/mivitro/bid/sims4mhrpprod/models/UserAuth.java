package com.mivitro.bid.sims4mhrpprod.models;

/**
 * The signed-in user as stored in the `userauth` table. key is public because callers read it as
 * a field as well as through getKey().
 */
public class UserAuth {

    /**
     * There is no setKey, so assigning this field directly is the only way to change the key.
     */
    public int key;
    private String name;
    private String lastName;

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
