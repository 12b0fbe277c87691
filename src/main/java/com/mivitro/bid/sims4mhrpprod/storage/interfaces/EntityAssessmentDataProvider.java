/*
 * Declares assessment storage. Whole objects are inserted and updated. Rows are deleted by key, by
 * implementing-mechanism key, or all synchronized rows at once. Reads return a single assessment
 * by int key, or lists filtered by sync state or implementing mechanism, or lists built from
 * reduced column sets.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;

import java.util.List;

/**
 * Data access for assessments in the `assessments` table, keyed by synchronizationKey. Pending
 * rows are 'NOT_SYNCHRONIZED', synchronized ones 'SYNCHRONIZED'.
 */
public interface EntityAssessmentDataProvider {

    void insertEntityAssessment(EntityAssessment assessment);

    void updateEntityAssessment(EntityAssessment assessment);

    /**
     * Takes the key as a String, while both single-row lookups below take an int.
     */
    void deleteEntityAssessment(String key);

    void deleteEntityAssessmentByIm(int implementingMechanismKey);

    void deleteAllSynchronizedAssessments();

    EntityAssessment getEntityAssessmentByKey(int key);

    /**
     * Differs from getEntityAssessmentByKey only in also restricting the match to synchronized
     * rows.
     */
    EntityAssessment getSynchronizedEntityAssessmentsByKey(int key);

    List<EntityAssessment> getEntityAssessments();

    List<EntityAssessment> getPendingEntityAssessments();

    List<EntityAssessment> getSynchronizedEntityAssessments();

    List<EntityAssessment> getSynchronizedEntityAssessmentsKeyAndModified();

    List<EntityAssessment> getSynchronizedEntityAssessmentsKeyAndModifiedDate();

    List<EntityAssessment> getSynchronizedEntityAssessmentsOrgUnit();

    List<EntityAssessment> getSynchronizedEntityAssessmentsByIm(int imKey);

    List<EntityAssessment> getPendingEntityAssessmentsByIm(int imKey);

    List<EntityAssessment> getEntityAssessmentsForOptionsCoversheet();
}
