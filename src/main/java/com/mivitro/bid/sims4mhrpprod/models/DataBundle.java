/*
 * Groups one user and lists of implementing mechanisms, sites, assessments, exclusion reasons,
 * tools, filters, rules and countries into a single object. Each setter stores the reference it is
 * given, and each getter returns that same reference. A caller that changes a returned list
 * therefore changes the list held here.
 */
package com.mivitro.bid.sims4mhrpprod.models;

import java.util.List;

public class DataBundle {

    /**
     * This is a UserAuth rather than one of the Entity types used by the lists.
     */
    private UserAuth user;

    private List<EntityImplementingMechanism> implementingMechanisms;

    private List<EntitySite> sites;

    /**
     * These are the same EntityAssessment type that
     * AssessmentConfigurationBundle.generateEntityAssessment builds.
     */
    private List<EntityAssessment> assessments;

    private List<EntityExclusionReason> exclusionReasons;

    private List<EntityTool> tools;

    private List<EntityFilter> filters;

    private List<EntityRule> rules;

    /**
     * Like every field here, this stays null until its setter is called, so callers must check it
     * before iterating.
     */
    private List<EntityCountry> countries;


    public UserAuth getUser() {
        return user;
    }

    public void setUser(UserAuth user) {
        this.user = user;
    }

    public List<EntityImplementingMechanism> getImplementingMechanisms() {
        return implementingMechanisms;
    }

    public void setImplementingMechanisms(List<EntityImplementingMechanism> implementingMechanisms) {
        this.implementingMechanisms = implementingMechanisms;
    }

    public List<EntitySite> getSites() {
        return sites;
    }

    public void setSites(List<EntitySite> sites) {
        this.sites = sites;
    }

    public List<EntityAssessment> getAssessments() {
        return assessments;
    }

    public void setAssessments(List<EntityAssessment> assessments) {
        this.assessments = assessments;
    }

    public List<EntityExclusionReason> getExclusionReasons() {
        return exclusionReasons;
    }

    public void setExclusionReasons(List<EntityExclusionReason> exclusionReasons) {
        this.exclusionReasons = exclusionReasons;
    }

    public List<EntityTool> getTools() {
        return tools;
    }

    public void setTools(List<EntityTool> tools) {
        this.tools = tools;
    }

    public List<EntityFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<EntityFilter> filters) {
        this.filters = filters;
    }

    public List<EntityRule> getRules() {
        return rules;
    }

    public void setRules(List<EntityRule> rules) {
        this.rules = rules;
    }

    public List<EntityCountry> getCountries() {
        return countries;
    }

    public void setCountries(List<EntityCountry> countries) {
        this.countries = countries;
    }
}
