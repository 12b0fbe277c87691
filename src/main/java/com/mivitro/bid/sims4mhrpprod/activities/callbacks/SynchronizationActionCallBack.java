/*
 * Tells the implementer that synchronization failed or completed, each with a message, or that an
 * assessment is loading.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

public interface SynchronizationActionCallBack {

    //Failed Synchronization
    void synchronizationFailed(String message);
    //Success Synchronization
    void synchronizationComplete(String message);
    //Loading assessment
    void loadingSynchronizationAssessment();
}
