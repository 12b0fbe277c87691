/*
 * Rates a password from WEAK to VERY_STRONG and shows a toast naming what it lacks. calculate
 * gives one point for each of five checks (lowercase, capital, digit, a symbol from SPECIAL_CHAR,
 * length of at least MIN_LENGTH) and maps the total to a level whose msg and color are a string
 * resource and a display color. It then repeats the checks in the same order and shows a toast for
 * the first one that fails. A password with any disallowed character is WEAK whatever its score.
 * One static toast is shared across calls, so each new message cancels the previous one.
 */
package com.mivitro.bid.sims4mhrpprod.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * WEAK, MEDIUM and STRONG share one red color; only VERY_STRONG uses green.
 */
public enum PasswordStrength {
    WEAK(R.string.weak, Color.parseColor("#B81D13")),
    MEDIUM(R.string.medium, Color.parseColor("#B81D13")),
    STRONG(R.string.strong, Color.parseColor("#B81D13")),
    VERY_STRONG(R.string.very_strong, Color.parseColor("#008450"));

    public int msg;
    public int color;

    /**
     * The last toast shown; showToast and the score-5 case cancel it, so an old message is removed
     * before a new one appears.
     */
    private static Toast toast;

    //Your settings here
    private static int MIN_LENGTH = 15; //Minimum desired length
    private static int MAX_LENGTH = 20; //Maximum desired length
    private static final String SPECIAL_CHAR = "!#$%()=_*?@."; //Symbols you want to accept/reward

    PasswordStrength(int resId, int color) {
        this.msg = resId;
        this.color = color;
    }

    //Call this method and pass the password
    public static PasswordStrength calculate(String password, Context context) {
        // Example: "Abc1!" gains points for lowercase, capital, digit and '!' but is shorter than
        // 15, so the score is 4 and the result is STRONG, with the length toast shown.
        int score = 0;

        //Score gain for lowercase letters
        if (isContainLowercaseLetter(password)) {
            score++;
        }

        //Score gain for capital letters
        if (isContainCapitalLetter(password)) {
            score++;
        }

        //Score gain for numbers
        if (isContainNumber(password)) {
            score++;
        }

        //Score gain for special characters
        if (isContainSpecialCharacter(password)) {
            score++;
        }

        //Score gain for length
        if (isEnoughLong(password)) {
            score++;
        }

        // passing stops the checks at the first failure, so only one hint toast is shown; the
        // length check comes last, so it does not need to clear passing.
        boolean passing = true;

        if (!isContainLowercaseLetter(password)) {
            showToast(context, "The new password must have at least 1 lowercase letter", Toast.LENGTH_SHORT);
            passing = false;
        }

        if (passing && !isContainCapitalLetter(password)) {
            showToast(context, "The new password must have at least 1 capital letter", Toast.LENGTH_SHORT);
            passing = false;
        }

        if (passing && !isContainNumber(password)) {
            showToast(context, "The new password must have at least 1 number", Toast.LENGTH_SHORT);
            passing = false;
        }

        if (passing && !isContainSpecialCharacter(password)) {
            showToast(context, "The new password must have at least 1 special character: " + SPECIAL_CHAR, Toast.LENGTH_SHORT);
            passing = false;
        }

        if (passing && !isEnoughLong(password)) {
            showToast(context, "The new password must have at least " + MIN_LENGTH + " characters long", Toast.LENGTH_SHORT);
        }

        // Runs regardless of the hints above and replaces their toast; a space or a symbol outside
        // SPECIAL_CHAR makes the result WEAK even at score 5.
        if (!isRegexSuccess(password)) {
            showToast(context, "The new password must be composed uniquely by numbers, alphabetic characters or special characters allowed: " + SPECIAL_CHAR, Toast.LENGTH_LONG);
            return WEAK;
        }

        switch (score) {
            case 0:
                return WEAK;
            case 1:
                return WEAK;
            case 2:
                return MEDIUM;
            case 3:
                return MEDIUM;
            case 4:
                return STRONG;
            case 5:
                // A score of 5 means no hint toast was shown in this call, so a message left from
                // an earlier call is cancelled.
                if (toast != null) {
                    toast.cancel();
                }
                return VERY_STRONG;
        }
        return WEAK;
    }

    private static boolean isContainNumber(String paswd) {
        for (int i = 0; i < paswd.length(); i++) {
            char c = paswd.charAt(i);

            if (Character.isDigit(c)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isContainCapitalLetter(String paswd) {
        for (int i = 0; i < paswd.length(); i++) {
            char c = paswd.charAt(i);

            if (Character.isUpperCase(c)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isContainLowercaseLetter(String paswd) {
        for (int i = 0; i < paswd.length(); i++) {
            char c = paswd.charAt(i);

            if (Character.isLowerCase(c)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isContainSpecialCharacter(String paswd) {
        for (int i = 0; i < paswd.length(); i++) {
            String c = String.valueOf(paswd.charAt(i));
            if (SPECIAL_CHAR.contains(c)) return true;
        }

        return false;
    }

    private static boolean isEnoughLong(String paswd) {
        return paswd.length() >= MIN_LENGTH;
    }

    private static boolean isRegexSuccess(String paswd) {
        for (int i = 0; i < paswd.length(); i++) {
            char c = paswd.charAt(i);
            // isDigit and isAlphabetic are Unicode-aware, so letters such as é are allowed; an
            // empty password passes here and scores 0.
            if (!Character.isDigit(c) && !Character.isAlphabetic(c) && !PasswordStrength.isContainSpecialCharacter(String.valueOf(c))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Cancels and clears any previous toast first, so each call creates and shows a new one.
     */
    private static void showToast(Context context, String msg, int len) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        if (toast == null || toast.getView().getWindowVisibility() != View.VISIBLE) {
            toast = Toast.makeText(context, msg, len);
            toast.show();
        }
    }
}
