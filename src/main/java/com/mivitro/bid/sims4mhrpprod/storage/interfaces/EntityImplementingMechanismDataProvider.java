/*
 * Declares the data operations for implementing mechanisms: inserting one, clearing all rows,
 * fetching one by its integer key, listing every row, and listing those that match a country name.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;

import java.util.List;

/**
 * Data access for implementing mechanisms in the `ims` table.
 */
public interface EntityImplementingMechanismDataProvider {

    void insertEntityImplementingMechanism(EntityImplementingMechanism ims);

    void deleteAllItems();

    EntityImplementingMechanism getEntityImplementingMechanismByKey(int key);

    List<EntityImplementingMechanism> getImplementingMechanisms();

    List<EntityImplementingMechanism> getEntityImplementingMechanismByCountryName(String countryName);
}
