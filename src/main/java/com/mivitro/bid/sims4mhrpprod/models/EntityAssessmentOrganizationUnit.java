package com.mivitro.bid.sims4mhrpprod.models;

/**
 * One step of an assessment's organization unit path, with when it was picked.
 */
public class EntityAssessmentOrganizationUnit {

    /**
     * The getter returns this same instance, so changes made through it change this step.
     */
    private EntityOrganizationUnit organizationUnit;
    private boolean active;
    /**
     * active and createdDate have setters only; nothing in this class reads them back.
     */
    private long createdDate;

    public EntityOrganizationUnit getOrganizationUnit() { return organizationUnit; }

    public void setOrganizationUnit(EntityOrganizationUnit organizationUnit) { this.organizationUnit = organizationUnit; }

    public void setActive(boolean active) { this.active = active; }

    public void setCreatedDate(long createdDate) { this.createdDate = createdDate; }
}
