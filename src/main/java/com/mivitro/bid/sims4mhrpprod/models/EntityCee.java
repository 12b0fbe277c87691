/*
 * Represents one scored item within a set: it carries descriptive text, filter attributes and an
 * ordered list of EntityQuestion objects whose answers hold its result. getScore reads the answer
 * of the question whose keyDatim ends in _SCORE, and EntitySet uses that value together with the
 * filtered flag to count colours and decide whether a set is complete. Several fields are public
 * and can be read or written directly as well as through the accessors.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityCee implements Serializable, Cloneable {

    private String key;
    public String logic;
    public boolean naoption;
    public int currentEnabledIndex=0;

    private String standard;
    private String setKey;
    public String programArea;

    private String instructions;
    private String instructionsCoverSheet;

    private String technicalArea;
    private String beneficiaries;
    public String subBeneficiaries;
    private String activityType;
    public String assessmentLevel;

    private int version;
    private List<EntityQuestion> questions = new ArrayList<>();

    public String repeatingType;
    public String repeatingCategory;
    public String categories;

    public String shorttitle;
    private String set;
    public boolean replica;
    private boolean required;
    private boolean active;
    private boolean followUp;

    public int sequence;
    private String title;
    private String exclusionReason;
    /**
     * When true, the cee counts toward its set's gray and black counts and toward the completion
     * check; EntitySet ignores this flag when it counts green, yellow and red.
     */
    private boolean filtered;

    /**
     * Uses Object.clone, so the copy is shallow: it shares the same questions list and question
     * objects with the original, and an answer changed through one is seen through the other.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getKey() { return key; }

    public void setKey(String key) { this.key = key; }

    public void setSet(String set) { this.set =set;}

    public String getSet(){ return this.set;}

    public void setSetKey(String setkey) { this.setKey =setkey;}

    public String getSetKey(){ return this.setKey;}

    public void setTitle(String title) { this.title =title;}

    public String getTitle(){ return this.title;}

    public boolean isFiltered() { return filtered; }

    public void setFiltered(boolean filtered) { this.filtered = filtered; }

    public int getVersion() { return version; }

    public void setVersion(int version) { this.version = version; }

    public List<EntityQuestion> getQuestions() { return questions; }

    public void setQuestions(List<EntityQuestion> questions) { this.questions = questions; }

    public String getStandard() { return standard; }

    public void setStandard(String standard) { this.standard = standard; }

    public String getInstructions() { return instructions; }

    public void setInstructions(String instructions) { this.instructions = instructions; }

    public String getTechnicalArea() { return technicalArea; }

    public void setTechnicalArea(String technicalArea) { this.technicalArea = technicalArea; }

    public String getBeneficiaries() { return beneficiaries; }

    public void setBeneficiaries(String beneficiaries) { this.beneficiaries = beneficiaries; }

    public String getActivityType() { return activityType; }

    public void setActivityType(String activityType) { this.activityType = activityType; }

    public boolean isRequired() { return required; }

    public void setRequired(boolean required) { this.required = required; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public String getSubBeneficiaries() { return subBeneficiaries; }

    public void setSubBeneficiaries(String subBeneficiaries) { this.subBeneficiaries = subBeneficiaries; }

    public boolean isNaoption() { return naoption; }

    public void setNaoption(boolean naoption) { this.naoption = naoption; }

    public String getExclusionReason() { return exclusionReason; }

    public void setExclusionReason(String exclusionReason) { this.exclusionReason = exclusionReason; }

    public String getProgramArea() { return programArea; }

    public void setProgramArea(String programArea) { this.programArea = programArea; }

    /**
     * Returns the answer of the first question, in list order, whose keyDatim ends with _SCORE, or
     * null when no question matches or the list is empty. Every question checked must have a
     * non-null keyDatim, because calling endsWith on null throws NullPointerException. A matching
     * question that has no answer also yields null, which EntitySet treats as unscored.
     */
    public String getScore() {
        for (EntityQuestion entityQuestion : getQuestions()) {
            if (entityQuestion.getKeyDatim().endsWith("_SCORE")) {
                return entityQuestion.getAnswer();
            }
        }

        return null;
    }

    public boolean isFollowUp() { return followUp; }

    public void setFollowUp(boolean followUp) { this.followUp = followUp; }

    public String getInstructionsCoverSheet() { return instructionsCoverSheet; }

    public void setInstructionsCoverSheet(String instructionsCoverSheet) { this.instructionsCoverSheet = instructionsCoverSheet; }

    public String getAssessmentLevel() { return assessmentLevel; }

    public void setAssessmentLevel(String assessmentLevel) { this.assessmentLevel = assessmentLevel; }
}
