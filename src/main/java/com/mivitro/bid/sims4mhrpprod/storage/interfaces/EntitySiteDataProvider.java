/*
 * Declares the calls that insert, clear and read EntitySite records: one by key, all of them, or
 * those matching an integer country code.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntitySite;

import java.util.List;

public interface EntitySiteDataProvider {

    void insertEntitySite(EntitySite entitySite);

    void deleteAllItems();

    EntitySite getEntitySiteByKey(int key);

    List<EntitySite> getEntitySites();

    List<EntitySite> getEntitySitesByCountryCode(int code);
}
