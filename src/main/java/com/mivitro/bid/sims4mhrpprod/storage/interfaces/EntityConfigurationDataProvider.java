package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityConfiguration;

/**
 * Data access for named settings in the `configurations` table.
 */
public interface EntityConfigurationDataProvider {

    void insertEntityConfiguration(EntityConfiguration entityConfiguration);

    void deleteByName(String name);

    /**
     * Returns null when no row has that name, and also when the name is null.
     */
    EntityConfiguration getEntityConfigurationByName(String name);
}
