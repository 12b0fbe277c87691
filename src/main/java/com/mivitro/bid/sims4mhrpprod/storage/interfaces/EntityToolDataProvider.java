package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityTool;

/**
 * Data access for assessment tools in the `tools` table.
 */
public interface EntityToolDataProvider {

    void insertEntityTool(EntityTool entityTool);

    void deleteAllItems();

    /**
     * Here the key is text, not a number as for sites.
     */
    EntityTool getEntityToolByKey(String key);
}
