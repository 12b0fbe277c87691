package com.mivitro.bid.sims4mhrpprod;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.http_requests.RetrofitClient;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.squareup.picasso.PicassoProvider;

import org.jboss.aerogear.security.otp.Totp;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import recordsserver.RecordsServer;

/**
 * Runs the app as a user does: MainActivity under Robolectric, talking to the replacement records
 * server of stubs/ on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /**
     * A new server is started for each test and stopped after it.
     */
    protected RecordsServer server;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Retrofit answers on the main thread only where java.vm.name says Dalvik, as on a device
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, RetrofitClient.class.getClassLoader());
        // Initialising the class while the property says Dalvik fixes Retrofit's platform choice.
        // Restoring the property afterwards returns every later reader to the real VM name.
        System.setProperty("java.vm.name", vm);
        // Port 0 lets the system pick a free port.
        server = RecordsServer.start(0);
        // This must be set before the shared Retrofit is next built, so the new build uses this
        // test's URL.
        System.setProperty("records.server.url", server.url());
        // RetrofitClient builds one shared Retrofit for the process; each test gets its own
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
        // Clears an assessment left over from an earlier test in this process.
        DataProvider.currentAssessment = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app, waits for the server status and accepts the user agreement. */
    protected void start() {
        // Robolectric starts no manifest provider by itself; Picasso.get() needs this one's context,
        // as on a device, for the enrolment QR
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Connection successful".equals(text(R.id.textview_control_authentication_text_status)));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Types user and password and presses LOGIN. */
    protected void login(String user, String password) {
        type(R.id.edittext_control_authentication_user, user);
        type(R.id.edittext_control_authentication_password, password);
        click(R.id.button_control_authentication_login);
    }

    /** Online login of a user without MFA or temporary password, through the download to the tool type screen. */
    protected void loginAndDownload(String user, String password) {
        start();
        login(user, password);
        // The download gets 90 s, not the default 20 s.
        waitFor(() -> screen() instanceof com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment, 90_000);
    }

    protected String totpOf(String user) {
        // The code for the current time window, from the server's secret for that user.
        return new Totp(server.secretOf(user)).now();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.static_item_constraintBody);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        // The failure names the view by its resource entry name.
        if (view == null) fail("no view " + activity.getResources().getResourceEntryName(id) + " on screen");
        return view;
    }

    /** What the view shows, drawn into a bitmap of its size (needs native graphics). */
    protected Bitmap drawn(View view) {
        // A view that has not been laid out has size 0, and createBitmap throws for a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    protected String text(int id) {
        View view = activity.findViewById(id);
        // Unlike view(), a missing view or one that is not a TextView gives null instead of
        // failing.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        // Idling runs what the text change posted, before the next step reads the screen.
        idle();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The message of the latest dialog, or null when it has none. */
    protected String dialogMessage() {
        Dialog dialog = latestDialog();
        if (dialog == null) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses a button of the latest AlertDialog. */
    protected void dialogButton(int which) {
        ((AlertDialog) latestDialog()).getButton(which).performClick();
        // The latest dialog must be an AlertDialog that has this button. Idling lets its click
        // handlers finish.
        idle();
    }

    protected void idle() {
        // Runs only the main looper tasks that are due now. Background work is not waited on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitFor(BooleanSupplier condition) {
        waitFor(condition, 20_000);
    }

    /** Runs the main looper until the condition holds; server answers and progress threads arrive meanwhile. */
    protected void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Idling comes before the check so that the check sees the results posted meanwhile.
            idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition that holds at the last
            // try still passes.
            if (System.currentTimeMillis() > end) fail("timed out waiting on screen " + screen());
            try {
                // The 20 ms pause gives server threads and progress threads time to post their
                // results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
