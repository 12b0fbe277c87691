/*
 * Declares the operations for storing, clearing and listing role records.
 */
package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.EntityRole;

import java.util.List;

public interface EntityRolDataProvider {
    void insertEntityRol(EntityRole entityRol);

    void deleteAllItems();

    List<EntityRole> getEntityRol();
}
