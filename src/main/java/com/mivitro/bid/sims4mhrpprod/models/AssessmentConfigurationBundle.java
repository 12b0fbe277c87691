/*
 * Holds, as public mutable fields, the choices made while setting up one assessment: tool,
 * location, visit type, filter lists, organization units, group code and assessor.
 * cleanConfiguration and clearVisitType put these fields back to their starting values. Small
 * helpers turn the current choices into label text. generateEntityAssessment copies the choices,
 * together with fresh identifiers, the stored user key and version data, into a new
 * EntityAssessment. Most fields in that copy come from the shared
 * DataProvider.assessmentConfigurationBundle, and only createdDate comes from the instance it is
 * called on.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.util.Utils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AssessmentConfigurationBundle {

    /**
     * getToolTypeValue shows S as "SITE" and AS as "ABOVE SITE", while generateEntityAssessment
     * stores name() as the assessment tool.
     */
    public enum ToolTypeOptions {
        EMPTY,S,AS
    }

    /**
     * generateEntityAssessment calls setCivilian(true) only for CIVILIAN, and cleanConfiguration
     * resets to CIVILIAN rather than to an empty value.
     */
    public enum MilitaryTypeOptions{
        MILITARY,
        CIVILIAN
    }
    /**
     * Only NATIONAL and SUBNATIONAL pass validateLocationTypeOptions and produce a label suffix.
     * EMPTY is written as assessment level "SITE".
     */
    public enum LocationTypeOptions {
        EMPTY,NATIONAL,SUBNATIONAL,SITE
    }

    public enum ActivityTypeOptions {
        EMPTY,SERVICE_DELIVERY, NON_SERVICE_DELIVERY
    }

    /**
     * The value's name() becomes the assessment type, so EMPTY is stored as "EMPTY" if no visit
     * was chosen.
     */
    public enum VisitTypeOptions {
        EMPTY, COMPREHENSIVE, FOLLOW_UP
    }

    public enum TypeCeeOptions{
        EMPTY, ELECTIVE, REQUIRED
    }



    public enum CeeFilterOptions {
        EMPTY,ACTY,TECH,BENE,REAS,POPU,TCEE
    }

    /**
     * Every enum field stays null until cleanConfiguration or a caller sets it. Switching on a
     * null toolType or locationType throws NullPointerException, as does calling name() on a null
     * visitType.
     */
    public ToolTypeOptions toolType;
    public MilitaryTypeOptions militaryType;
    public LocationTypeOptions locationType;
    public ActivityTypeOptions activityType;
    public VisitTypeOptions visitType;
    public TypeCeeOptions typeCee;
    public EntityOrganizationUnit organizationUnit;
    public EntityImplementingMechanism implementingMechanism;
    public List<EntityAssessmentOrganizationUnit> listAssessmentOrganizationUnit;
    /**
     * Both cleanConfiguration and clearVisitType set this back to false.
     */
    public boolean disabledFollowUp = false;
    public List<EntityOptionFilter> reasons;
    public String assessmentPointName;
    public boolean keyPopulation;
    public List<EntitySet> sets;
    public List<EntityOptionFilter> activityTypes;
    public String groupCodeStatus;
    public List<EntityOptionFilter> technicalAreas;
    public List<EntitySubOptionFilter> beneficiariesSubOptionFilters;
    public List<EntityOptionFilter> beneficiaries;
    public List<EntityOptionFilter> requiredOrElective;
    public String assessmentPreviousKey;
    public boolean syncAssessment = false;
    public EntityAssessorInformation assessorInformation;
    /**
     * generateEntityAssessment reads this one value from the instance it is called on. It becomes
     * 0 after a reset.
     */
    public long createdDate;
    public String groupCode;
    public String groupCodeMessage;
    public EntityAssessment assessmentSync;
    public boolean shortCutDisableReturnBack;
    public boolean backToPreviousFollowUp = false;


    /**
     * cleanConfiguration does not touch this, so it keeps its value across configurations.
     */
    public int assessmentKey = 0;
    //FOR SELECT SETS
    public int selectedSets;
    /**
     * These counters are set only by callers through the setters. Nothing here derives them from
     * the matching lists.
     */
    public int selectedActityTipes;
    public int selectedtechnicalAreas;
    public int selectedbeneficiaries;
    public int selectedrequiredOrElective;

    /**
     * Resets every selection so a new configuration starts from the EMPTY members, except
     * militaryType, which goes back to CIVILIAN. It also drops DataProvider.currentAssessment. The
     * selected* counters, assessmentKey and beneficiariesSubOptionFilters are left as they
     * were.
     */
    public void cleanConfiguration() {
        this.shortCutDisableReturnBack = false;
        this.toolType = ToolTypeOptions.EMPTY;
        this.locationType = LocationTypeOptions.EMPTY;
        this.militaryType = MilitaryTypeOptions.CIVILIAN;
        this.activityType = ActivityTypeOptions.EMPTY;
        this.visitType = VisitTypeOptions.EMPTY;
        this.typeCee = TypeCeeOptions.EMPTY;
        this.organizationUnit = null;
        this.implementingMechanism = null;
        this.listAssessmentOrganizationUnit = null;
        this.disabledFollowUp = false;
        this.reasons = null;
        this.assessmentPointName = null;
        this.keyPopulation = false;
        this.sets = null;
        this.activityTypes = null;
        this.groupCodeStatus = null;
        this.technicalAreas = null;
        this.beneficiaries = null;
        this.requiredOrElective = null;
        this.assessmentPreviousKey = null;
        this.syncAssessment = false;
        this.assessorInformation = null;
        this.createdDate = 0;
        this.groupCode = null;
        this.groupCodeMessage = null;
        this.assessmentSync = null;
        this.backToPreviousFollowUp = false;
        DataProvider.currentAssessment = null;
    }



    /**
     * Arrays.asList(...).contains returns false for EMPTY and for null, so only a real visit
     * choice passes.
     */
    public boolean validateVisitTypeOptions(VisitTypeOptions option) {
        return Arrays.asList(VisitTypeOptions.COMPREHENSIVE, VisitTypeOptions.FOLLOW_UP).contains(option);
    }

    /**
     * SITE fails here as well as EMPTY and null.
     */
    public boolean validateLocationTypeOptions(LocationTypeOptions option) {
        return Arrays.asList(LocationTypeOptions.NATIONAL, LocationTypeOptions.SUBNATIONAL).contains(option);
    }

    /**
     * Clears only the implementing mechanism, the visit type and the follow-up flag. Organization
     * units, sets and filters stay as they are.
     */
    public void clearVisitType() {
        this.implementingMechanism = null;
        this.visitType = VisitTypeOptions.EMPTY;
        this.disabledFollowUp = false;
    }

    /**
     * Returns null for EMPTY, so callers must handle a missing label.
     */
    public String getToolTypeValue() {
        switch (this.toolType) {
            case S:
                return "SITE";
            case AS:
                return "ABOVE SITE";
            default:
                return null;
        }
    }

    /**
     * The leading space and parentheses let the result be appended directly to another label, e.g.
     * " (NATIONAL)". SITE and EMPTY give an empty string.
     */
    public String getLocationTypeValue() {
        switch (this.locationType) {
            case NATIONAL:
                return " (" + LocationTypeOptions.NATIONAL.name() + ")";
            case SUBNATIONAL:
                return " (" + LocationTypeOptions.SUBNATIONAL.name() + ")";
            default:
                return "";
        }

    }

    /**
     * Every unit name is prefixed with " > ", and substring(3) then removes the first separator.
     * For units A and B this gives " > A > B" and then "A > B". A null or empty list gives "".
     */
    public String getListAssessmentOrganizationUnitValue() {
        String value = "";

        if(this.listAssessmentOrganizationUnit !=null){
            for (EntityAssessmentOrganizationUnit entityAssessmentOrganizationUnit: this.listAssessmentOrganizationUnit) {
                value = value +" > "+entityAssessmentOrganizationUnit.getOrganizationUnit().getName();
            }
        }
        return value.length()>0? value.substring(3) : "";
    }

    public int getSelectedSets() {
        return selectedSets;
    }

    public void setSelectedSets(int selectedSets) {
        this.selectedSets = selectedSets;
    }

    /**
     * Counts the sets whose isFiltered() is true. There is no null check, so calling this while
     * sets is null, as it is after cleanConfiguration, throws NullPointerException.
     */
    public int getFilteredSets(){
        int tam = 0;
        for (EntitySet entitySet: sets) {
            if(entitySet.isFiltered()){
                tam++;
            }
        }
        return tam;
    }

    public int getSelectedActityTipes() {
        return selectedActityTipes;
    }

    public void setSelectedActityTipes(int selectedActityTipes) {
        this.selectedActityTipes = selectedActityTipes;
    }

    public int getSelectedtechnicalAreas() {
        return selectedtechnicalAreas;
    }

    public void setSelectedtechnicalAreas(int selectedtechnicalAreas) {
        this.selectedtechnicalAreas = selectedtechnicalAreas;
    }

    public int getSelectedbeneficiaries() {
        return selectedbeneficiaries;
    }

    public void setSelectedbeneficiaries(int selectedbeneficiaries) {
        this.selectedbeneficiaries = selectedbeneficiaries;
    }

    public int getSelectedrequiredOrElective() {
        return selectedrequiredOrElective;
    }

    public void setSelectedrequiredOrElective(int selectedrequiredOrElective) {
        this.selectedrequiredOrElective = selectedrequiredOrElective;
    }



    /**
     * Needs a stored auth user and a configuration row named "Data Dictionary". If either lookup
     * returns null, the chained getKey() or getVersion() call throws NullPointerException.
     */
    public EntityAssessment generateEntityAssessment(){
        EntityUser user = new EntityUser();
        user.setKey(DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth().getKey());

        EntityAssessment entityAssessment = new EntityAssessment();
        // Each call creates a new random synchronization key and, further down, a new asmtId, so
        // two calls never share identifiers.
        entityAssessment.setSynchronizationKey(Utils.generateRandomCode());
        entityAssessment.setUser(user);
        entityAssessment.setAssessmentTool(DataProvider.assessmentConfigurationBundle.toolType.name());
        entityAssessment.setDataDictionary( DataProvider.database.entityConfigurationDataProvider()
                .getEntityConfigurationByName("Data Dictionary")
                .getVersion());
        entityAssessment.setAndroidVersion(MainActivity.getRes().getString(R.string.version));
        // A chosen NATIONAL, SUBNATIONAL or SITE is stored by name, and EMPTY falls back to
        // "SITE".
        entityAssessment.setAssessmentLevel(!DataProvider.assessmentConfigurationBundle.locationType.equals(LocationTypeOptions.EMPTY)? DataProvider.assessmentConfigurationBundle.locationType.name(): "SITE");
        entityAssessment.setImplementingMechanism(DataProvider.assessmentConfigurationBundle.implementingMechanism);
        entityAssessment.setEntityAssessmentOrganizationUnits(DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit);
        entityAssessment.setEntitySets(DataProvider.assessmentConfigurationBundle.sets);
        entityAssessment.setGroupCode(DataProvider.assessmentConfigurationBundle.groupCode);
        entityAssessment.setGroupCodeMessage(DataProvider.assessmentConfigurationBundle.groupCodeMessage);
        entityAssessment.setGroupCodeStatus(DataProvider.assessmentConfigurationBundle.groupCodeStatus);
        // Every assessment built here starts with closed status "OPENED".
        entityAssessment.setGroupClosedStatus("OPENED");
        entityAssessment.setAsmtId(Utils.generateDatimIdCode());
        entityAssessment.setPreviousAssessment(DataProvider.assessmentConfigurationBundle.assessmentPreviousKey);
        entityAssessment.setCreatedDate(this.createdDate);
        // The entry date is the current time in milliseconds. It is separate from createdDate,
        // which comes from the bundle.
        entityAssessment.setEntrySystemDate(new Date().getTime());
        entityAssessment.setActivityTypes(DataProvider.assessmentConfigurationBundle.activityTypes);
        entityAssessment.setTechnicalAreas(DataProvider.assessmentConfigurationBundle.technicalAreas);
        entityAssessment.setBeneficiaries(DataProvider.assessmentConfigurationBundle.beneficiaries);
        entityAssessment.setRequiredOrElective(DataProvider.assessmentConfigurationBundle.requiredOrElective);
        entityAssessment.setReasons(DataProvider.assessmentConfigurationBundle.reasons);
        entityAssessment.setKeyPopulation(DataProvider.assessmentConfigurationBundle.keyPopulation);
        entityAssessment.setAssessmentPointName(DataProvider.assessmentConfigurationBundle.assessmentPointName != null? DataProvider.assessmentConfigurationBundle.assessmentPointName: null);
        entityAssessment.setAssessorInformation(DataProvider.assessmentConfigurationBundle.assessorInformation != null? DataProvider.assessmentConfigurationBundle.assessorInformation: null);
        entityAssessment.setAssessmentType(DataProvider.assessmentConfigurationBundle.visitType.name());
        // For MILITARY, setCivilian is not called at all, so the flag keeps whatever value
        // EntityAssessment starts with.
        if(DataProvider.assessmentConfigurationBundle.militaryType.equals(MilitaryTypeOptions.CIVILIAN)){
            entityAssessment.setCivilian(true);
        }

        return entityAssessment;
    }

}
