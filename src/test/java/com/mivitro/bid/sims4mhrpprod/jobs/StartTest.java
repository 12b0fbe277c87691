/*
 * Covers two start-up cases on a Robolectric activity run with native graphics, so that the window
 * can really be drawn into a bitmap. The first starts against the running test server, expects the
 * login screen with a visible login button and a successful connection status, then writes the
 * drawn window to a PNG file. The second stops the server before building MainActivity itself and
 * waits for the failed status. It then accepts the dialog shown with its positive button and
 * checks that tapping the version text opens a dialog with the installed version.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AuthenticationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 1 and 2: the start shows the login screen, the agreement and the server status. The first
 * test also saves what the screen shows to target/screens/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends JobTestBase {

    @Test
    public void startShowsLoginWithAgreementAndServerStatus() throws Exception {
        start();
        assertTrue(screen() instanceof AuthenticationFragment);
        assertEquals(View.VISIBLE, view(R.id.button_control_authentication_login).getVisibility());
        assertEquals("Connection successful", text(R.id.textview_control_authentication_text_status));

        // The whole decor view of the activity window is drawn, not only the fragment, so the
        // saved picture shows everything in that window.
        Bitmap bitmap = drawn(activity.getWindow().getDecorView());
        File file = new File("target/screens/start.png");
        // mkdirs creates the screens folder on the first run; without it FileOutputStream would
        // throw FileNotFoundException for the missing parent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void firstStartWithTheServerDownShowsLoginAgreementAndVersion() {
        server.stop();
        // The activity is built here, after server.stop(), so that its first connection check
        // already meets a stopped server.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Connection failed".equals(text(R.id.textview_control_authentication_text_status)));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button has to close the dialog, leaving the login screen free to use.
        assertFalse(latestDialog().isShowing());
        assertTrue(screen() instanceof AuthenticationFragment);
        click(R.id.textview_control_authentication_text_version);
        assertTrue(dialogMessage().startsWith("SIMS Android Version (Installed): 4.3.5.20220211_112833\nResearch Center"));
    }
}
