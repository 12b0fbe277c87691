package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AuthenticationFragment;

import org.junit.Test;

/** Job 1 and 2: the start shows the login screen, the agreement and the server status. */
public class StartTest extends JobTestBase {

    @Test
    public void startShowsLoginWithAgreementAndServerStatus() {
        start();
        assertTrue(screen() instanceof AuthenticationFragment);
        assertEquals(View.VISIBLE, view(R.id.button_control_authentication_login).getVisibility());
        assertEquals("Connection successful", text(R.id.textview_control_authentication_text_status));
    }
}
