/*
 * Holds one assessment record and rolls its results up from the sets it contains: each EntitySet
 * in entitySets counts the scores of its EntityCee items, and the green, yellow, red, gray and
 * black totals here sum those per-set counts. getResume builds a multi-line text summary from the
 * tool, implementing mechanism, implementing partner, type, point name, group code and level, and
 * it opens with the organization unit path built by getListAssessmentOrganizationUnitValue. The
 * class implements Serializable, so any object held in its fields must also be serializable for a
 * write of the whole graph to succeed. The filter and set lists start as empty lists rather than
 * null, while organizationUnits starts as null and the path builder checks for that.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityAssessment implements Serializable {

    private int key;
    private String assessmentTool;
    private String assessmentVersion;
    private int dataDictionary;
    private String androidVersion;
    private EntityAssessorInformation assessorInformation;
    private EntityUser user;
    private EntityImplementingMechanism implementingMechanism;
    private List<EntityAssessmentOrganizationUnit> organizationUnits;
    /**
     * Starts as an empty list so that the count methods can loop without a null check; after
     * setEntitySets(null), those loops would throw NullPointerException.
     */
    private List<EntitySet> entitySets = new ArrayList<>();
    private List<EntityOptionFilter> activityTypes = new ArrayList<>();
    private List<EntityOptionFilter> technicalAreas = new ArrayList<>();
    private List<EntityOptionFilter> beneficiaries = new ArrayList<>();
    private List<EntityOptionFilter> requiredOrElective = new ArrayList<>();
    private List<EntityOptionFilter> reasons = new ArrayList<>();
    /**
     * The date fields are stored as long values and stay 0 until a setter assigns them.
     */
    private long createdDate;
    private long modifiedDate;
    private long entrySystemDate;
    private long synchronizedDate;
    private long firstModificationDate;
    private long lastModificationDate;
    private String assessmentPointName;
    private String groupCode;
    private String groupCodeStatus;
    private String groupCodeMessage;
    private String groupClosedStatus;
    private String assessmentType;

    private String assessmentLevel;
    private String weakInformation; // descripcion de las brechas
    private String strongInformation; // Cuales son las fortalezas
    private String recomendationInformation; // Recomendaciones generales
    private String groupInformation;
    private String previousAssessment; // Cual fue la ultima evaluacion que se hizo
    private boolean keyPopulation;
    private String synchronizationKey;
    private boolean active;
    private boolean civilian;
    /**
     * This field is public and preset to NOT_SYNCHRONIZED, so a new assessment starts in that
     * state until other code assigns the field directly; the class has no getter or setter for it.
     */
    public String synchronizedAssessment="NOT_SYNCHRONIZED";
    private String asmtId;

    public String getGroupInformation() { return groupInformation; }

    public void setGroupInformation(String groupInformation) { this.groupInformation = groupInformation; }

    public int getKey() { return key; }

    public void setKey(int key) { this.key = key; }

    public EntityAssessorInformation getAssessorInformation() { return assessorInformation; }

    public void setAssessorInformation(EntityAssessorInformation assessorInformation) { this.assessorInformation = assessorInformation; }

    /**
     * Replaces a null tool with an empty string and stores it, so callers such as getResume can
     * call equals on the result without a null check; this means the getter changes the object the
     * first time it meets a null.
     */
    public String getAssessmentTool() {
        if (this.assessmentTool==null) this.assessmentTool="";
        return assessmentTool;
    }

    public void setAssessmentTool(String assessmentTool) { this.assessmentTool = assessmentTool; }

    public String getAssessmentVersion() { return assessmentVersion; }

    public void setAssessmentVersion(String assessmentVersion) { this.assessmentVersion = assessmentVersion; }

    public EntityUser getUser() { return user; }

    public void setUser(EntityUser user) { this.user = user; }

    public EntityImplementingMechanism getImplementingMechanism() { return implementingMechanism; }

    public void setImplementingMechanism(EntityImplementingMechanism implementingMechanism) { this.implementingMechanism = implementingMechanism; }

    /**
     * Counts the sets whose filtered flag is set; an empty entitySets list gives 0.
     */
    public int getFilteredSets() {
        int filteredSets=0;
        for (EntitySet entitySet : entitySets) {
            if (entitySet.isFiltered()) {
                filteredSets++;
            }
        }

        return filteredSets;
    }

    public List<EntitySet> getEntitySets() { return entitySets; }

    public void setEntitySets(List<EntitySet> entitySets) { this.entitySets = entitySets; }

    public List<EntityOptionFilter> getActivityTypes() { return activityTypes; }

    public void setActivityTypes(List<EntityOptionFilter> activityTypes) { this.activityTypes = activityTypes; }

    public List<EntityOptionFilter> getTechnicalAreas() { return technicalAreas; }

    public void setTechnicalAreas(List<EntityOptionFilter> technicalAreas) { this.technicalAreas = technicalAreas; }

    public List<EntityOptionFilter> getBeneficiaries() { return beneficiaries; }

    public void setBeneficiaries(List<EntityOptionFilter> beneficiaries) { this.beneficiaries = beneficiaries; }

    public List<EntityOptionFilter> getRequiredOrElective() { return requiredOrElective; }

    public void setRequiredOrElective(List<EntityOptionFilter> requiredOrElective) { this.requiredOrElective = requiredOrElective; }

    public List<EntityOptionFilter> getReasons() { return reasons; }

    public void setReasons(List<EntityOptionFilter> reasons) { this.reasons = reasons; }

    public long getCreatedDate() { return createdDate; }

    public void setCreatedDate(long createdDate) { this.createdDate = createdDate; }

    public long getModifiedDate() { return modifiedDate; }

    public void setModifiedDate(long modifiedDate) { this.modifiedDate = modifiedDate; }

    public long getEntrySystemDate() { return entrySystemDate; }

    public void setEntrySystemDate(long entrySystemDate) { this.entrySystemDate = entrySystemDate; }

    public long getSynchronizedDate() { return synchronizedDate; }

    public void setSynchronizedDate(long synchronizedDate) { this.synchronizedDate = synchronizedDate; }

    public long getFirstModificationDate() { return firstModificationDate; }

    public void setFirstModificationDate(long firstModificationDate) { this.firstModificationDate = firstModificationDate; }

    public long getLastModificationDate() { return lastModificationDate; }

    public void setLastModificationDate(long lastModificationDate) { this.lastModificationDate = lastModificationDate; }

    public String getAssessmentPointName() { return assessmentPointName; }

    public void setAssessmentPointName(String assessmentPointName) { this.assessmentPointName = assessmentPointName; }

    public String getGroupCode() { return groupCode; }

    public void setGroupCode(String groupCode) { this.groupCode = groupCode; }

    public String getGroupCodeMessage() { return groupCodeMessage; }

    public void setGroupCodeMessage(String groupCodeMessage) { this.groupCodeMessage = groupCodeMessage; }

    public String getAssessmentType() { return assessmentType; }

    public void setAssessmentType(String assessmentType) { this.assessmentType = assessmentType; }

    public String getWeakInformation() { return weakInformation; }

    public void setWeakInformation(String weakInformation) { this.weakInformation = weakInformation; }

    public String getStrongInformation() { return strongInformation; }

    public void setStrongInformation(String strongInformation) { this.strongInformation = strongInformation; }

    public String getRecomendationInformation() { return recomendationInformation; }

    public void setRecomendationInformation(String recomendationInformation) { this.recomendationInformation = recomendationInformation; }

    public String getPreviousAssessment() { return previousAssessment; }

    public void setPreviousAssessment(String previousAssessment) { this.previousAssessment = previousAssessment; }

    public String getAssessmentLevel() { return assessmentLevel; }

    public void setAssessmentLevel(String assessmentLevel) { this.assessmentLevel = assessmentLevel; }

    public boolean isCivilian() { return civilian; }

    public void setCivilian(boolean civilian) { this.civilian = civilian; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public boolean getKeyPopulation() { return keyPopulation; }

    public void setKeyPopulation(boolean keyPopulation) { this.keyPopulation = keyPopulation; }

    /**
     * Builds the organization unit path by starting from a placeholder X, appending " > " and the
     * name for each unit in list order, and then dropping the first three characters. For units
     * named A and B, r becomes "X > A > B" and the result is " A > B", which keeps the space that
     * followed the first arrow. A null or empty unit list leaves r as "X", of length 1, so the
     * method returns the empty string.
     */
    public String getListAssessmentOrganizationUnitValue() {
        String r = "X";
        if (getOrganizationUnits() != null) {
            for (EntityAssessmentOrganizationUnit param : getOrganizationUnits()) {
                r += " > " + param.getOrganizationUnit().getName();
            }
        }

        return r.length() > 3 ? r.substring(3) : "";
    }

    public String getResume() {

        // The parentheses cover the whole ternary, and the level suffix belongs only to its else
        // branch. Tool S gives just SITE, while any other value, including the empty string that
        // getAssessmentTool returns for a null tool, gives ABOVE SITE followed by the level in
        // parentheses, for example ABOVE SITE (null) when no level is set.
        String toolApplied=(getAssessmentTool().equals("S")?"SITE":"ABOVE SITE"+" ("+getAssessmentLevel()+")");
        // Requires an implementing mechanism that has an implementing partner; if either is null,
        // these lines throw NullPointerException before any text is built.
        String imApplied=getImplementingMechanism().getName()+" ("+getImplementingMechanism().getCode()+")";
        String ipApplied=getImplementingMechanism().getEntityImplementingPartner().getName();

        String apnApplied=getAssessmentPointName();
        String aptApplied=getAssessmentType();
        String levelApplied=getAssessmentLevel();
        String groupCodeApplied=getGroupCode();

        String resume = "SITE: " + getListAssessmentOrganizationUnitValue();
        resume += "\n\nTOOL: " + toolApplied;
        resume += "\n\nIM/IP: " + imApplied + " / " + ipApplied;
        resume += "\n\nASSESSMENT TYPE: " + aptApplied;

        // The point name and group code lines are optional and appear only when they are non-null,
        // whereas the type and level lines are always written and show the text null when unset.
        if (apnApplied != null) {
            resume += "\n\nAPN: " + apnApplied;
        }

        if (groupCodeApplied != null) {
            resume += "\n\nGROUP CODE: " + groupCodeApplied;
        }

        resume += "\n\nLEVEL: " + levelApplied;

        return resume;
    }

    /**
     * Sums each set's green count; at set level, the green, yellow and red counts include every
     * cee with that score, whether or not the cee is filtered.
     */
    public int getGreenCount() {
        int count = 0;

        for (EntitySet entitySet : getEntitySets()) {
            count += entitySet.getGreenCount();
        }

        return count;
    }

    public int getYellowCount() {
        int count = 0;

        for (EntitySet entitySet : getEntitySets()) {
            count += entitySet.getYellowCount();
        }

        return count;
    }

    public int getRedCount() {
        int count = 0;

        for (EntitySet entitySet : getEntitySets()) {
            count += entitySet.getRedCount();
        }

        return count;
    }

    /**
     * Adds the gray counts of all sets, but each set counts only its filtered cees that are scored
     * GRAY.
     */
    public int getGrayCount() {
        int count = 0;

        for (EntitySet entitySet : getEntitySets()) {
            count += entitySet.getGrayCount();
        }

        return count;
    }

    /**
     * Unlike the other totals, only filtered sets contribute here. Each such set counts its
     * filtered cees that are either unscored or scored BLACK, so an unanswered cee in a chosen set
     * adds to this total.
     */
    public int getBlackCount() {
        int count = 0;

        for (EntitySet entitySet : getEntitySets()) {
            if (entitySet.isFiltered()) {
                count += entitySet.getBlackCount();
            }
        }

        return count;
    }

    public String getSynchronizationKey() { return synchronizationKey; }

    public void setSynchronizationKey(String synchronizationKey) { this.synchronizationKey = synchronizationKey; }


    public List<EntityAssessmentOrganizationUnit> getOrganizationUnits() {
        return organizationUnits;
    }

    public void setOrganizationUnits(List<EntityAssessmentOrganizationUnit> organizationUnits) {
        this.organizationUnits = organizationUnits;
    }


    /**
     * A second accessor pair over the same organizationUnits field; a list set through either pair
     * is returned by both.
     */
    public List<EntityAssessmentOrganizationUnit> getEntityAssessmentOrganizationUnits(
    ) {
        return organizationUnits;
    }

    public void setEntityAssessmentOrganizationUnits(
            List<EntityAssessmentOrganizationUnit>  organizationUnits
    ) {
        this.organizationUnits = organizationUnits;
    }

    public String  getGroupCodeStatus(
    ) { return groupCodeStatus; }

    public void setGroupCodeStatus(
            String  groupCodeStatus
    ) { this.groupCodeStatus = groupCodeStatus; }

    public String getGroupClosedStatus() { return groupClosedStatus; }

    public void setGroupClosedStatus(String groupClosedStatus) { this.groupClosedStatus = groupClosedStatus; }

    public void setAsmtId(String asmtId){this.asmtId = asmtId;}

    public String getAsmtId(){return asmtId;}

    public int getDataDictionary() { return dataDictionary; }

    public void setDataDictionary(int dataDictionary) { this.dataDictionary = dataDictionary; }

    public String getAndroidVersion() { return androidVersion; }

    public void setAndroidVersion(String androidVersion) { this.androidVersion = androidVersion; }
}
