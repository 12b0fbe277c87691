/*
 * Robolectric tests of the login screen against the inherited server object, which can refuse a
 * path and reports stored passwords and MFA enrolment. totpOf supplies a user's current one-time
 * code. Each test starts the activity, types credentials and waits on a dialog message, a toast or
 * the tool type screen, then checks what the server recorded. restartOffline clears the active
 * network and restarts the app, so the later half of some tests runs on data stored by the earlier
 * online login in the same test.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AuthenticationFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ResetPassword;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 2 to 5 of the plan: server status, version, online and offline login, MFA, password change and reset. */
public class LoginJobsTest extends JobTestBase {

    /**
     * Reaching the tool type screen is the success signal of every completed login here.
     */
    private boolean onToolType() {
        return screen() instanceof ToolTypeFragment;
    }

    /**
     * Requires the dialog to be showing as well, so a dismissed dialog with the same message does
     * not satisfy a wait.
     */
    private boolean dialogSays(String message) {
        return message.equals(dialogMessage()) && latestDialog().isShowing();
    }

    /** The app started again as with no network; the data of the last online login stays. */
    private void restartOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes getActiveNetworkInfo return null; start() comes after, so
        // the new activity sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
    }

    @Test
    public void loginScreenShowsServerStatusAndVersion() {
        start();
        ImageView status = view(R.id.imageview_control_authentication_image_status);
        // Compares the resource id the status drawable was created from, which is the connected
        // icon.
        assertEquals(R.drawable.login_sucessfull, shadowOf(status.getDrawable()).getCreatedFromResId());
        click(R.id.textview_control_authentication_text_version);
        assertEquals("SIMS Android Version (Installed): 4.3.5.20220211_112833\nResearch Center: WRAIR PROD\nData Dictionary: 4.1.1",
                dialogMessage());
    }

    @Test
    public void failingStatusPageShowsConnectionFailed() {
        // Refused before the activity is built, so its first status request fails and the status
        // text turns to "Connection failed".
        server.refuse("/status");
        activity = Robolectric.buildActivity(com.mivitro.bid.sims4mhrpprod.activities.MainActivity.class).setup().get();
        waitFor(() -> "Connection failed".equals(text(R.id.textview_control_authentication_text_status)));
    }

    @Test
    public void onlineLoginRefusesWrongPasswordThenDownloads() {
        start();
        // The wrong password is rejected first; after dismissing the dialog, the right one logs in
        // and downloads, hence the 90-second wait.
        login("fieldlead", "Fieldlead#2021");
        waitFor(() -> dialogSays("User or Password Incorrect"));
        latestDialog().dismiss();
        login("fieldlead", "Fieldlead#2022");
        waitFor(this::onToolType, 90_000);
    }

    @Test
    public void mfaCodeIsCheckedByTheServer() {
        start();
        login("assessor", "Assessor#2022");
        waitFor(() -> view(R.id.button_control_authentication_mfa).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.edittext_control_authentication_code).getVisibility());
        // Picks a code sure to be wrong: if the current code happens to be "000000", "111111" is
        // typed instead.
        type(R.id.edittext_control_authentication_code, "000000".equals(totpOf("assessor")) ? "111111" : "000000");
        click(R.id.button_control_authentication_mfa);
        waitFor(() -> dialogSays("MFA is incorrect"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the error, OK leaves the user on the login screen.
        assertTrue(screen() instanceof AuthenticationFragment);

        login("assessor", "Assessor#2022");
        waitFor(() -> view(R.id.button_control_authentication_mfa).getVisibility() == View.VISIBLE);
        type(R.id.edittext_control_authentication_code, totpOf("assessor"));
        click(R.id.button_control_authentication_mfa);
        waitFor(this::onToolType, 90_000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstMfaShowsTheQrAndEnrols() {
        start();
        login("enrollee", "Enrollee#2022");
        // Picasso hands its decoded image over after a 200 ms delay on the (paused) clock
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return view(R.id.qrLogin).getVisibility() == View.VISIBLE && ((ImageView) view(R.id.qrLogin)).getDrawable() != null;
        });
        // the QR must show in its own black and white to be scanned
        Bitmap drawn = drawn(view(R.id.qrLogin));
        // Scans every pixel's green channel: below 64 counts as dark, above 192 as light; the QR
        // needs at least one of each.
        boolean dark = false, light = false;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int green = Color.green(drawn.getPixel(x, y));
                dark |= green < 64;
                light |= green > 192;
            }
        }
        assertTrue("dark and light QR modules", dark && light);
        // Enrolment is recorded only once a valid code is sent.
        assertFalse(server.isMfaEnrolled("enrollee"));
        type(R.id.edittext_control_authentication_code, totpOf("enrollee"));
        click(R.id.button_control_authentication_mfa);
        waitFor(this::onToolType, 90_000);
        assertTrue(server.isMfaEnrolled("enrollee"));
    }

    @Test
    public void failedQrRequestIsReported() {
        // With the QR request refused, the login reports the generic credentials error.
        server.refuse("/auth/qr");
        start();
        login("enrollee", "Enrollee#2022");
        waitFor(() -> dialogSays("User or Password Incorrect"));
    }

    @Test
    public void temporaryPasswordMustBeChangedAndWorksOffline() {
        String strong = "BrandNew#Pass2022";
        start();
        login("newhire", "Welcome#2022");
        waitFor(() -> view(R.id.button_control_change_password).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.edittext_control_repeat_password).getVisibility());
        type(R.id.edittext_control_first_password, "Welcome#2022");
        type(R.id.edittext_control_second_password, "Weak#2022");
        type(R.id.edittext_control_repeat_password, "Weak#2022");
        click(R.id.button_control_change_password);
        // Checked without waiting, since the rejection comes on the click; the server still holds
        // the temporary password.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The password cannot be the same"));
        assertEquals("Welcome#2022", server.passwordOf("newhire"));

        type(R.id.edittext_control_second_password, strong);
        type(R.id.edittext_control_repeat_password, strong);
        click(R.id.button_control_change_password);
        waitFor(this::onToolType, 90_000);
        assertEquals(strong, server.passwordOf("newhire"));

        // The new password was stored during the online change, so the offline login accepts it.
        restartOffline();
        login("newhire", strong);
        waitFor(() -> dialogSays("You logged in offline mode"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(this::onToolType);
    }

    @Test
    public void wrongCurrentPasswordIsReportedOnChange() {
        start();
        login("newhire", "Welcome#2022");
        waitFor(() -> view(R.id.button_control_change_password).getVisibility() == View.VISIBLE);
        // A wrong current password is refused by the server and leaves the stored password
        // unchanged.
        type(R.id.edittext_control_first_password, "Welcome#2021");
        type(R.id.edittext_control_second_password, "BrandNew#Pass2022");
        type(R.id.edittext_control_repeat_password, "BrandNew#Pass2022");
        click(R.id.button_control_change_password);
        waitFor(() -> dialogSays("Password Incorrect"));
        assertEquals("Welcome#2022", server.passwordOf("newhire"));
    }

    @Test
    public void resetPasswordSetsANewOneAndReturnsToLogin() {
        start();
        click(R.id.resetPassword);
        assertTrue(screen() instanceof ResetPassword);
        type(R.id.edittext_control_reset_password_user, "fieldlead");
        click(R.id.button_control_reset_password_send);
        waitFor(() -> dialogSays("Your password has been reset"));
        assertNotEquals("Fieldlead#2022", server.passwordOf("fieldlead"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen() instanceof AuthenticationFragment);
    }

    @Test
    public void offlineLoginChecksStoredPasswordAndLocalTotp() {
        start();
        // Saved while online so the network can be restored in the last part of the test.
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        login("assessor", "Assessor#2022");
        waitFor(() -> view(R.id.button_control_authentication_mfa).getVisibility() == View.VISIBLE);
        type(R.id.edittext_control_authentication_code, totpOf("assessor"));
        click(R.id.button_control_authentication_mfa);
        waitFor(this::onToolType, 90_000);

        restartOffline();
        // Offline, the password is checked against the one stored at the online login, so a wrong
        // one is refused.
        login("assessor", "Assessor#2021");
        waitFor(() -> dialogSays("User or Password Incorrect"));
        latestDialog().dismiss();
        login("assessor", "Assessor#2022");
        waitFor(() -> dialogSays("You logged in offline mode"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // Offline MFA shows the code field but no QR; the code is checked locally.
        assertEquals(View.VISIBLE, view(R.id.button_control_authentication_mfa).getVisibility());
        assertEquals(View.GONE, view(R.id.qrLogin).getVisibility());
        type(R.id.edittext_control_authentication_code, totpOf("assessor"));
        click(R.id.button_control_authentication_mfa);
        waitFor(this::onToolType);

        // the network is back before the code is sent: the server checks it, with no progress dialog open
        restartOffline();
        login("assessor", "Assessor#2022");
        waitFor(() -> dialogSays("You logged in offline mode"));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // The network returns after the offline notice, so the code goes to the server and the
        // download wait applies.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        type(R.id.edittext_control_authentication_code, totpOf("assessor"));
        click(R.id.button_control_authentication_mfa);
        waitFor(this::onToolType, 90_000);
    }
}
