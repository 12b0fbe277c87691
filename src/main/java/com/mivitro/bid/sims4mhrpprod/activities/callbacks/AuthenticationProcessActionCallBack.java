package com.mivitro.bid.sims4mhrpprod.activities.callbacks;

/**
 * Results of login, QR generation, password change and multifactor steps; sync and token come with
 * success.
 */
public interface AuthenticationProcessActionCallBack {

    //Authentication Success
    void authenticationSuccess(Boolean status, String message, Boolean sync, String token);
    //Authentication Failed
    void authenticationFailed(String message);
    //Authentication QR code generated
    void authenticationQrGenerated(String encoded);
    //Change password success
    void changePasswordSuccess(Boolean status);
    //Multifactor authentication success
    void authenticationMfaSuccess(Boolean status, String message);
}
