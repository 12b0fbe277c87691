/*
 * Checks that logging out both returns the app to the login screen and makes the server reject the
 * token it had issued. bundleStatusWith makes a plain HTTP request to the test server's bundle
 * path with a bearer token and returns only the status code. The test reads the stored token after
 * login and confirms the server accepts it with 200. It then logs out through the button and its
 * confirmation, and waits until the same token is answered with 401.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AuthenticationFragment;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Job 12 of the plan: logging out ends the session here and on the server. */
public class SessionJobsTest extends JobTestBase {

    /** HTTP status the server gives a download request with this token. */
    private int bundleStatusWith(String token) {
        // An IOException becomes an AssertionError, so a network failure fails the test without
        // callers having to declare a checked exception.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "bundle").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token);
            // getResponseCode returns error statuses such as 401 as plain values rather than
            // throwing, which is what lets the final wait compare against 401.
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void logoutEndsTheSession() {
        loginAndDownload("fieldlead", "Fieldlead#2022");
        // The token is read before logout so that the very same value can be sent again once the
        // session has ended.
        String token = DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken();
        assertEquals(200, bundleStatusWith(token));
        assertEquals(View.VISIBLE, view(R.id.static_item_buttonLogout).getVisibility());
        click(R.id.static_item_buttonLogout);
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen() instanceof AuthenticationFragment);
        assertEquals("Session ended", ShadowToast.getTextOfLatestToast());
        // The 401 is waited for rather than asserted once, so the server-side end of the session
        // may land after the screen has already changed.
        waitFor(() -> bundleStatusWith(token) == 401);
    }
}
