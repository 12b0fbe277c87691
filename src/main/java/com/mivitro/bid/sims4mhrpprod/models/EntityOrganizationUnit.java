/*
 * Describes an organization unit whose identity for equals and hashCode is its datimCode alone, so
 * two units with the same code are treated as the same unit even if their key, name, sequence or
 * other fields differ.
 */
package com.mivitro.bid.sims4mhrpprod.models;

public class EntityOrganizationUnit {

    private int key;
    private int sequence;
    private int key_site;
    private String name;
    private String datimCode;
    private String assessmentLevel;
    private boolean active;

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public int getSequence() { return sequence; }

    public void setSequence(int sequence) { this.sequence = sequence; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDatimCode() { return datimCode; }

    public void setDatimCode(String datimCode) { this.datimCode = datimCode; }

    public String getAssessmentLevel() { return assessmentLevel; }

    public void setAssessmentLevel(String assessmentLevel) { this.assessmentLevel = assessmentLevel; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public int getKey_site() { return key_site; }

    public void setKey_site(int key_site) { this.key_site = key_site; }

    public boolean equals(Object o) {
        if (this == o) {

            return true;
        }

        if (o == null || !(o instanceof EntityOrganizationUnit)) {

            return false;
        }

        EntityOrganizationUnit p = (EntityOrganizationUnit) o;
        // The reference comparison catches the case where both codes are null or are the same
        // String object, so two units with null codes count as equal.
        if (this.datimCode == p.getDatimCode()) {

            return true;
        }

        if (this.datimCode == null) {

            return false;
        }

        return this.datimCode.equals(p.getDatimCode());
    }

    /**
     * Matches equals for non-null codes by hashing the code; when there is no code, it falls back
     * to the identity-based hash from Object.
     */
    public int hashCode() {
        if (this.datimCode != null) return this.datimCode.hashCode();

        return super.hashCode();
    }
}
