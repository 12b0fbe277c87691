/*
 * Reports whether a password reset succeeded, as a Boolean status.
 */
package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

public interface ResetPasswordCallBack {

    //Reset password status
    void resetSuccess(Boolean status);
}
