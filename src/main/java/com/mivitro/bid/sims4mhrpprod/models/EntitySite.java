/*
 * Plain data holder for a site, with an integer key, a provider code, civilian and active flags,
 * the country it belongs to and its organization units, each field read and written through its
 * own getter and setter pair.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.util.ArrayList;
import java.util.List;

public class EntitySite {

    private int key;
    private String providerCode;
    private boolean civilian;
    private boolean active;
    private EntityCountry entityCountry;
    /**
     * Starts as an empty list, so a fresh object gives an empty list rather than null until
     * setOrganizationUnits replaces it; the getter hands out this same list, so adding to it
     * changes the site.
     */
    private List<EntityOrganizationUnit> organizationUnits = new ArrayList<>();

    public int getKey() {
        return key;
    }
    public void setKey(int key) {
        this.key = key;
    }

    public String getProviderCode() {
        return providerCode;
    }
    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public boolean isCivilian() {
        return civilian;
    }
    public void setCivilian(boolean civilian) {
        this.civilian = civilian;
    }

    public boolean isActive() {
        return active;
    }
    public void setActive(boolean active) {
        this.active = active;
    }

    public EntityCountry getEntityCountry() {
        return entityCountry;
    }
    public void setEntityCountry(EntityCountry entityCountry) {
        this.entityCountry = entityCountry;
    }

    public List<EntityOrganizationUnit> getOrganizationUnits() {
        return organizationUnits;
    }
    public void setOrganizationUnits(List<EntityOrganizationUnit> organizationUnits) {
        this.organizationUnits = organizationUnits;
    }
}
