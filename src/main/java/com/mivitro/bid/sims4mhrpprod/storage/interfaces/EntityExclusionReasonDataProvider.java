/*
 * Declares exclusion-reason storage: single inserts, a bulk delete by implementing-mechanism key,
 * an exact lookup on mechanism, code and description, and a listing of descriptions by code.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityExclusionReason;
import com.mivitro.bid.sims4mhrpprod.models.bean.EntityExclusionReasonBean01;

import java.util.List;

/**
 * Data access for exclusion reasons in the `exclusionReasons` table.
 */
public interface EntityExclusionReasonDataProvider {

    void insert(EntityExclusionReason entityExclusionReason);

    void deleteByImplementingMechanismKey(int implementingMechanismKey);

    /**
     * Matches all three values exactly, and yields null when there is no such row.
     */
    EntityExclusionReason findDuplicate(int implementingMechanismKey, String code, String description);

    List<EntityExclusionReasonBean01> getItemsByCode(String code);
}
