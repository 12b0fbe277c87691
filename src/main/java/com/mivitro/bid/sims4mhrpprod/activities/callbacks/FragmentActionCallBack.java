package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

/**
 * Lets the host ask a fragment to save, discard, reload or validate its data.
 */
public interface FragmentActionCallBack {

    //Discard Fragment action
    void discardFragment();
    //Save Fragment
    void saveFragment();
    //Load Fragment
    void loadFragment();
    //Validate information
    boolean validateInformation();
}
