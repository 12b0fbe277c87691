package com.mivitro.bid.sims4mhrpprod.models;

import java.util.Objects;

/**
 * Who carries out an assessment. Two assessors are equal when title, name and type match, the key
 * the adapters compare by, so sets keep one of each; teamLead is left out.
 */
public class EntityAssessorInformation {

    private String title;
    private String name;
    private String type;
    /**
     * teamLead is outside equals and hashCode, so changing it keeps an assessor findable in a
     * HashSet; changing title, name or type does not.
     */
    private boolean teamLead;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public boolean isTeamLead() { return teamLead; }

    public void setTeamLead(boolean teamLead) { this.teamLead = teamLead; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EntityAssessorInformation)) return false;
        EntityAssessorInformation p = (EntityAssessorInformation) o;
        // Objects.equals treats two null values as equal, so assessors with the same unset fields
        // match each other.
        return Objects.equals(title, p.title) && Objects.equals(name, p.name) && Objects.equals(type, p.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, name, type);
    }
}
