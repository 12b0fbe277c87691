package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityFilter;

/**
 * Data access for filters in the `filters` table.
 */
public interface EntityFilterDataProvider {

    void insertEntityFilter(EntityFilter entityFilter);

    void deleteAllItems();

    /**
     * Returns null when no filter has the key.
     */
    EntityFilter getEntityFilterByKey(String key);
}
