/*
 * Carries the fields of an authentication result: a token, a code, an offline password string, two
 * MFA flags, a temporary-password flag and a password-expiry count. It has only getters and
 * setters, with no checks or logic.
 */
package com.mivitro.bid.sims4mhrpprod.models;

public class AuthResponse {

    private String token;

    private String code;

    private String passOffline;

    /**
     * flagMfa and mfaAccess are separate booleans, and nothing here keeps them consistent with
     * each other.
     */
    private boolean flagMfa;

    private boolean mfaAccess;

    private boolean tempPass;

    /**
     * This is a plain int that reads 0 when never set. Nothing in this class defines its unit.
     */
    private int passwordExpiring;

    public int getPasswordExpiring() {
        return passwordExpiring;
    }

    public void setPasswordExpiring(int passwordExpiring) {
        this.passwordExpiring = passwordExpiring;
    }

    public boolean isTempPass() {
        return tempPass;
    }

    public void setTempPass(boolean tempPass) {
        this.tempPass = tempPass;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassOffline() {
        return passOffline;
    }

    public void setPassOffline(String passOffline) {
        this.passOffline = passOffline;
    }

    public boolean isMfaAccess() {
        return mfaAccess;
    }

    public void setMfaAccess(boolean mfaAccess) {
        this.mfaAccess = mfaAccess;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isFlagMfa() {
        return flagMfa;
    }

    public void setFlagMfa(boolean flagMfa) {
        this.flagMfa = flagMfa;
    }
}
