package com.mivitro.bid.sims4mhrpprod.http_requests;

import android.content.Context;

import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AuthenticationProcessActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.AuthResponse;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Offline counterparts of the login requests: they check against the auth row stored by the last
 * online login and answer in mode "offline". No server is contacted.
 */
public class VolleyRequests {

    private static VolleyRequests instance;

    /**
     * The context is not used; every caller shares one instance.
     */
    public static VolleyRequests getInstance(Context context) {
        if (instance == null) instance = new VolleyRequests();
        return instance;
    }

    /**
     * passOffline is the lower-case hex SHA-256 of the UTF-8 password, as the records server
     * sends it at login and password change. The user name is only passed on, since no user name
     * is stored locally.
     */
    public void asyncRequestLoginOffline(String user, String password, AuthenticationProcessActionCallBack authenticationProcessActionCallBack) {
        AuthResponse authResponse = DataProvider.database.entityAuthDataProvider().getEntityAuth();
        // Fails when there is no stored auth row, when it has no passOffline, or when the hash of
        // the typed password differs.
        if (authResponse != null && authResponse.getPassOffline() != null && authResponse.getPassOffline().equals(sha256Hex(password))) {
            // The MFA flag is the one stored at the last online login.
            authenticationProcessActionCallBack.authenticationSuccess(false, "offline", authResponse.isMfaAccess(), user);
        } else {
            authenticationProcessActionCallBack.authenticationFailed("Password or user incorrect");
        }
    }

    // The TOTP code was already checked against the stored secret by the caller
    public void asyncRequestMFAOffline(boolean isValid, AuthenticationProcessActionCallBack authenticationProcessActionCallBack) {
        // Passes isValid through, so a rejected code is also reported through
        // authenticationMfaSuccess.
        authenticationProcessActionCallBack.authenticationMfaSuccess(isValid, "offline");
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two lower-case hex digits per byte, high nibble first: 0x0A gives "0a", and -1
                // gives "ff", because the & 0xF masks drop the sign extension of negative bytes.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on every Java platform, so this branch is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }
}
