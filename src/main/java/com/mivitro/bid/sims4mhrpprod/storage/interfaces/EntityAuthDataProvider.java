package com.mivitro.bid.sims4mhrpprod.storage.interfaces;

import com.mivitro.bid.sims4mhrpprod.models.AuthResponse;

/**
 * Data access for the stored sign-in (`auth` table), one row keyed by token.
 */
public interface EntityAuthDataProvider {

    void insertEntityAuth(AuthResponse authResponse);

    void updateEntityAuth(AuthResponse authResponse);

    void deleteAllItems();

    /**
     * Returns null when no sign-in is stored.
     */
    AuthResponse getEntityAuth();
}
