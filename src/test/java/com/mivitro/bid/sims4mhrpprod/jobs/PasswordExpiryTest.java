/*
 * Checks the password-expiry notice on the tool type screen after a login that has to pass MFA
 * enrolment. The notice appears beside the logout button with a five-day message and is hidden
 * once the wizard reaches the organization unit screen.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.OrganizationUnitFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment;

import org.junit.Test;

/** Job 6: the password-expiry notice beside the logout button of the tool type screen. */
public class PasswordExpiryTest extends JobTestBase {

    @Test
    public void toolTypeScreenWarnsOfThePasswordExpiringInFiveDays() {
        // the server answers this login with passwordExpiring 5; the user enrols MFA first
        start();
        login("enrollee", "Enrollee#2022");
        waitFor(() -> view(R.id.button_control_authentication_mfa).getVisibility() == View.VISIBLE);
        // The code typed is the time-based code that totpOf computes for this user.
        type(R.id.edittext_control_authentication_code, totpOf("enrollee"));
        click(R.id.button_control_authentication_mfa);
        // MFA enrolment and the download that follows can be slow, so up to ninety seconds are
        // allowed.
        waitFor(() -> screen() instanceof ToolTypeFragment, 90_000);
        assertEquals(View.VISIBLE, view(R.id.static_item_buttonLogout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.static_item_passwordExpiring).getVisibility());
        assertEquals("Your password will expire in 5 days", text(R.id.static_item_passwordExpiring));

        click(R.id.button_control_tooltype_site);
        click(R.id.static_item_buttonActionNext);
        assertEquals(true, screen() instanceof OrganizationUnitFragment);
        assertEquals(View.GONE, view(R.id.static_item_passwordExpiring).getVisibility());
    }
}
