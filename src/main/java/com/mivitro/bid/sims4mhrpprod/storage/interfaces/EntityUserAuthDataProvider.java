package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.UserAuth;

/**
 * Data access for the signed-in user in the `userauth` table.
 */
public interface EntityUserAuthDataProvider {

    void insertEntityUserAuth(UserAuth userAuth);

    void deleteAllItems();

    /**
     * Takes no key; the first row of the table is returned.
     */
    UserAuth getEntityUserAuth();
}
