/*
 * Robolectric tests that pass passwords to PasswordStrength.calculate and check the returned level
 * and, for a rejected one, the latest toast text.
 */
package com.mivitro.bid.sims4mhrpprod.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The strength rule that the change-password step requires to reach VERY_STRONG. */
@RunWith(RobolectricTestRunner.class)
public class PasswordStrengthTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void allFiveCriteriaAreVeryStrongAndOneMissingIsNot() {
        assertEquals(PasswordStrength.VERY_STRONG, PasswordStrength.calculate("Abcdefghijk12#x", context));
        // 14 characters, one short of 15 but meeting every other rule, gives STRONG.
        assertEquals(PasswordStrength.STRONG, PasswordStrength.calculate("Abcdefghijk1#x", context));
        assertEquals("The new password must have at least 15 characters long", ShadowToast.getTextOfLatestToast());
        // 18 characters with no capital and no special character gives MEDIUM; the latest toast
        // names the capital-letter rule.
        assertEquals(PasswordStrength.MEDIUM, PasswordStrength.calculate("abcdefghijklmnopq1", context));
        assertEquals("The new password must have at least 1 capital letter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCharacterOutsideTheAllowedSetIsWeak() {
        // A space makes the password WEAK, although all other rules are met.
        assertEquals(PasswordStrength.WEAK, PasswordStrength.calculate("Abcdefghijk12#x y", context));
    }
}
