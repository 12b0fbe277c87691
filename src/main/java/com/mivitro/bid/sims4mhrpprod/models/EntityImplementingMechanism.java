/*
 * Holds one implementing mechanism's identity, its dates, text fields and flags, plus the country
 * and implementing partner it belongs to, all through getters and setters that do no checks.
 * Nested objects are kept as the very objects passed in, so a caller that changes a returned
 * country or partner changes what this mechanism holds too.
 */
package com.mivitro.bid.sims4mhrpprod.models;

/**
 * An implementing mechanism, stored in the `ims` table and inside assessments under the
 * `implementingMechanism_` prefix. Dates are epoch milliseconds.
 */
public class EntityImplementingMechanism {

    private int key;
    private String code;
    private String name;
    /**
     * A date never set reads as 0, the epoch itself, so it cannot be told apart from a real date
     * at that instant.
     */
    private long startDate;
    private long endDate;
    private long extensionEndDate;
    private String agency;
    private String cycle;
    private boolean civilian;
    private boolean active;
    /**
     * Either link is null until its setter is called, and the getters hand back that null as is.
     */
    private EntityCountry entityCountry;
    private EntityImplementingPartner entityImplementingPartner;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public long getStartDate() { return startDate; }

    /**
     * Nothing here keeps the start before the end or the extension end, so code that compares the
     * dates must handle any order.
     */
    public void setStartDate(long startDate) { this.startDate = startDate; }

    public long getEndDate() { return endDate; }

    public void setEndDate(long endDate) { this.endDate = endDate; }

    public long getExtensionEndDate() { return extensionEndDate; }

    public void setExtensionEndDate(long extensionEndDate) { this.extensionEndDate = extensionEndDate; }

    public String getAgency() { return agency; }

    public void setAgency(String agency) { this.agency = agency; }

    public String getCycle() { return cycle; }

    public void setCycle(String cycle) { this.cycle = cycle; }

    public boolean isCivilian() { return civilian; }

    public void setCivilian(boolean civilian) { this.civilian = civilian; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public EntityCountry getEntityCountry() { return entityCountry; }

    public void setEntityCountry(EntityCountry entityCountry) { this.entityCountry = entityCountry; }

    public EntityImplementingPartner getEntityImplementingPartner() { return entityImplementingPartner; }

    public void setEntityImplementingPartner(EntityImplementingPartner entityImplementingPartner) { this.entityImplementingPartner = entityImplementingPartner; }
}
