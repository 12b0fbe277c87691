/*
 * Drives the login screen through its stages. On creation it shows the user agreement and a
 * version check, and on resume it asks for server status, which sets the connected flag. Login,
 * password reset and MFA then go either online through RetrofitClient or offline through
 * VolleyRequests and the local database. Request results come back through the callback methods
 * here, which swap widget visibility from credentials to MFA code, an optional temporary-password
 * change, and finally a progress view. Background threads advance the progress bar by posting to a
 * main-thread Handler and share the volatile progressStatus with downloadSuccess; reaching 100
 * asks the activity for the next fragment.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AuthenticationProcessActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.DownloadActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ServerStatusCallBack;
import com.mivitro.bid.sims4mhrpprod.http_requests.RetrofitClient;
import com.mivitro.bid.sims4mhrpprod.http_requests.VolleyRequests;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityConfiguration;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.util.PasswordStrength;
import com.squareup.picasso.Picasso;

import org.jboss.aerogear.security.otp.Totp;

/**
 * Passes itself as the callback to the request classes, so each request's outcome arrives in one
 * of the methods of the four implemented interfaces.
 */
public class AuthenticationFragment extends Fragment implements FragmentActionCallBack, AuthenticationProcessActionCallBack
        , ServerStatusCallBack, DownloadActionCallBack {
    /**
     * Used as the fragment tag and back-stack name when ResetPassword is opened, and passed to
     * replaceFragment when an MFA check fails.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.AUTHENTICATION_FRAGMENT;

    @BindView(R.id.textview_control_authentication_text_version)
    TextView btnVersion;

    @BindView(R.id.edittext_control_authentication_user)
    TextView userTextView;

    @BindView(R.id.edittext_control_authentication_password)
    TextView passwordTextView;

    @BindView(R.id.button_control_authentication_login)
    Button btnLogin;

    @BindView(R.id.edittext_control_authentication_code)
    EditText codeEditText;

    @BindView(R.id.button_control_authentication_mfa)
    Button btnMFA;

    @BindView(R.id.loading_data_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.downloading_text)
    TextView downloadTextView;

    @BindView(R.id.qrLogin)
    ImageView qrLogin;

    @BindView(R.id.edittext_control_first_password)
    EditText edittext_control_first_password;

    @BindView(R.id.edittext_control_second_password)
    EditText edittext_control_second_password;

    @BindView(R.id.edittext_control_repeat_password)
    EditText edittext_control_repeat_password;

    @BindView(R.id.button_control_change_password)
    Button button_control_change_password;

    @BindView(R.id.resetPassword)
    TextView resetPassword;

    @BindView(R.id.same_password)
    TextView same_password;

    @BindView(R.id.stronger_password)
    TextView stronger_password;


    /**
     * Shared between worker threads and the download callbacks; volatile so each thread reads the
     * latest write. Online stages run 0-10, 10-20, 20-30, 30-35, 35-95 and 95-100, while offline
     * runs 0-100 in one thread.
     */
    private volatile int progressStatus = 0;
    /**
     * Created in onCreateView on the main thread, so runnables posted from worker threads run on
     * the UI thread, where the progress bar and text may be touched.
     */
    private Handler handler;

    /**
     * Written only by serverStatusResponse and true only after a "CONNECTED" status; until the
     * first status arrives it stays false, so login and MFA take the offline path.
     */
    private Boolean connected = false;
    /**
     * Holds the progress dialog opened for an online login so the result callbacks and mfaProcess
     * can close it; it stays null until the first online login.
     */
    AlertDialog alertDialog = null;

    /**
     * Reported by validateInformation. It is set to true by either success callback, even when the
     * MFA check itself failed, and reset to false only by authenticationFailed.
     */
    private boolean completeInformationFragment = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authentication, container, false);
        // Binding must come first, because acceptAgreement and loadFragment run next and every
        // view field is null until bound.
        ButterKnife.bind(this, view);
        acceptAgreement();
        loadFragment();
        handler = new Handler();
        // Each new login screen starts with a fresh bundle; authenticationSuccess later clears it
        // again through cleanConfiguration.
        DataProvider.assessmentConfigurationBundle = new AssessmentConfigurationBundle();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the front, for example after popping ResetPassword off the back
        // stack, so the connected flag is refreshed before the next login; the answer arrives in
        // serverStatusResponse.
        new RetrofitClient().status(getContext(), this);
    }

    @OnClick(R.id.textview_control_authentication_text_version)
    void showVersion() {
        // Both rows are read from the local database; a missing data dictionary row shows as an
        // empty value.
        EntityConfiguration dataDictionaryConfig = DataProvider.database.entityConfigurationDataProvider()
                .getEntityConfigurationByName("Data Dictionary");
        EntityConfiguration androidVersionConfig = DataProvider.database.entityConfigurationDataProvider()
                .getEntityConfigurationByName("Android Version");
        // The installed version string is compared with the one stored in the database; the "New"
        // line is added only when they differ. Before any server status is stored both are absent.
        String newVersion = androidVersionConfig != null && !"4.3.5.20220211_112833".equals(androidVersionConfig.getValue()) ? "\nSIMS Android Version (New): " + androidVersionConfig.getValue() : "";
        new AlertDialog.Builder(getContext())
                .setTitle("SIMS Version")
                .setCancelable(false)
                .setMessage(
                        "SIMS Android Version (Installed): " + "4.3.5.20220211_112833" +
                                newVersion +
                                "\n" +
                                "Research Center: " + "WRAIR PROD" +
                                "\n" +
                                "Data Dictionary: " + (dataDictionaryConfig == null ? "" : dataDictionaryConfig.getValue())
                )
                .setPositiveButton(R.string.ok, null)
                .create()
                .show();
    }

    @OnClick(R.id.button_control_authentication_login)
    void loginProcess() {
        // An empty user or password stops here, before any network check or request.
        if (userTextView.getText().toString().equals("") || passwordTextView.getText().toString().equals("")) {
            Toast.makeText(getContext(), "Please complete the fields", Toast.LENGTH_LONG).show();
            return;
        }

        // This checks only the device's network. Whether the server answered is tracked separately
        // in connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        // The online request is used only when the device has a network and the server last
        // reported "CONNECTED"; every other combination falls back to the offline login.
        if (isConnected) {
            if (connected == true) {
                // Only the online path shows a progress dialog. The field keeps it so
                // authenticationSuccess or authenticationFailed can dismiss it.
                alertDialog = getProgressDialog(alertDialog);
                new RetrofitClient().asyncRequestLogin(userTextView.getText().toString(), passwordTextView.getText().toString(), this);
            } else {
                VolleyRequests.getInstance(getContext()).asyncRequestLoginOffline(userTextView.getText().toString(), passwordTextView.getText().toString(), this);
            }
        } else {
            VolleyRequests.getInstance(getContext()).asyncRequestLoginOffline(userTextView.getText().toString(), passwordTextView.getText().toString(), this);
        }
    }

    @OnClick(R.id.resetPassword)
    void resetPassword() {
        // Reset needs the server, so it follows the same two checks as login but shows a toast
        // instead of falling back to offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            if (connected == true) {
                FragmentTransaction transition = getFragmentManager().beginTransaction();
                // ResetPassword replaces this fragment in the shared body container; the
                // back-stack entry lets Back bring the login screen back.
                transition.replace(R.id.static_item_constraintBody, new ResetPassword(), TAG.name());
                transition.addToBackStack(TAG.name());
                transition.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transition.commit();
            } else {
                Toast.makeText(getContext(), "You have no internet connection", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), "You have no internet connection", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button_control_authentication_mfa)
    void mfaProcess() {
        // The same two-level choice as login: the server verifies the code only when the device is
        // online and the server is connected.
        if (isConnected()) {
            if (connected == true) {
                // This dismisses the dialog held from the last online login, if there is one; an
                // offline login made before the server was reachable never created it.
                if (alertDialog != null) alertDialog.dismiss();
                String user = userTextView.getText().toString();
                String code = String.valueOf(codeEditText.getText());
                new RetrofitClient().asyncRequestMFA(user, code, this);
            } else {
                // Check information with local Database
                String secretKey = DataProvider.database.entityAuthDataProvider().getEntityAuth().getCode();
                String code = String.valueOf(codeEditText.getText());
                // The TOTP secret stored locally checks the typed code against the current time
                // window, and only the true or false result is passed on.
                Totp totp = new Totp(secretKey);
                boolean isValid = totp.verify(code);
                VolleyRequests.getInstance(getContext()).asyncRequestMFAOffline(isValid, this);
            }
        } else {
            // Check information with local Database
            String secretKey = DataProvider.database.entityAuthDataProvider().getEntityAuth().getCode();
            String code = String.valueOf(codeEditText.getText());
            Totp totp = new Totp(secretKey);
            boolean isValid = totp.verify(code);
            VolleyRequests.getInstance(getContext()).asyncRequestMFAOffline(isValid, this);
        }
    }

    /**
     * Tests device connectivity only and says nothing about the server.
     */
    private boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * The dialog passed in is replaced by a newly built one, so callers must store the return
     * value, as loginProcess does.
     */
    private AlertDialog getProgressDialog(AlertDialog alertDialog) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        LinearLayout viewGroup = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.progressbar, null);
        alertDialogBuilder.setView(viewGroup);
        alertDialogBuilder.setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // Sizes the shown dialog window to 400 by 200 pixels.
        alertDialog.getWindow().setLayout(400, 200);
        return alertDialog;
    }

    /**
     * The host activity must implement ActivityActionCallBack, or this cast throws
     * ClassCastException while the view is being created.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(
                0,
                "EMPTY",
                "EMPTY",
                "VIEW PENDING ASSESSMENT",
                "",
                false,
                false,
                false,
                false,
                true,
                false
        );
    }

    @Override
    public void discardFragment() {

    }

    /**
     * Lets the host ask whether a login completed; the flag is kept by the authentication
     * callbacks.
     */
    @Override
    public boolean validateInformation() {
        return completeInformationFragment;
    }

    @Override
    public void saveFragment() {

    }

    /**
     * Any stored assessment configuration is cleared first, so nothing from an earlier session
     * carries into the next steps.
     */
    @Override
    public void authenticationSuccess(Boolean online, String mode, Boolean tfa, String user) {
        completeInformationFragment = true;
        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
        if (online == false) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Message")
                    .setMessage("You logged in offline mode")
                    .setOnDismissListener(dialogInterface -> {
                        // The next step waits for the notice to be dismissed, and tfa is forced to
                        // false. With mode "offline" the QR request is skipped in
                        // nextStepLoginSuccess anyway.
                        nextStepLoginSuccess(mode, false, user);
                    })
                    .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {

                    })
                    .create()
                    .show();
        } else {
            nextStepLoginSuccess(mode, tfa, user);
        }
        // alertDialog is the progress dialog created in loginProcess for online logins; an offline
        // login never creates it.
        if (alertDialog != null) alertDialog.dismiss();
    }

    /**
     * A false check shows a message. Once it is dismissed, a brand-new AuthenticationFragment
     * replaces this one, so the agreement dialog appears again and the credentials must be typed
     * again.
     */
    @Override
    public void authenticationMfaSuccess(Boolean mfa_check, String mode) {
        completeInformationFragment = true;
        if (!mfa_check) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Message")
                    .setMessage("MFA is incorrect")
                    .setOnDismissListener(dialogInterface -> {
                        ((MainActivity) getContext()).replaceFragment(
                                new AuthenticationFragment(),
                                TAG
                        );
                    })
                    .setPositiveButton(getString(R.string.ok), null)
                    .create()
                    .show();
        } else {
            // A temporary password forces a change only outside offline mode, because changing it
            // needs the online RetrofitClient call.
            boolean flag_temp_password = DataProvider.database.entityAuthDataProvider().getEntityAuth().isTempPass();
            if (flag_temp_password && !mode.equals("offline")) {
                changePasswordElements();
            } else {
                nextStepMfaSuccess(mode);
            }
        }
    }

    /**
     * Hides every login widget and shows the current-password, new-password and repeat fields.
     * Strength feedback follows the new-password field, and the match check follows the repeat
     * field.
     */
    private void changePasswordElements() {
        userTextView.setVisibility(View.GONE);
        passwordTextView.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        codeEditText.setVisibility(View.GONE);
        btnMFA.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        downloadTextView.setVisibility(View.GONE);
        resetPassword.setVisibility(View.GONE);
        qrLogin.setVisibility(View.GONE);
        edittext_control_first_password.setVisibility(View.VISIBLE);
        edittext_control_second_password.setVisibility(View.VISIBLE);
        edittext_control_repeat_password.setVisibility(View.VISIBLE);
        button_control_change_password.setVisibility(View.VISIBLE);
        stronger_password.setVisibility(View.GONE);

        edittext_control_second_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strength is recomputed on every keystroke in the new-password field, and this
                // also makes the strength label visible.
                calculatePasswordStrength(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edittext_control_repeat_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The mismatch label updates only when the repeat field changes; editing the
                // new-password field afterwards does not refresh it.
                String password1 = edittext_control_second_password.getText().toString();
                if (!password1.equals(editable.toString())) {
                    same_password.setVisibility(View.VISIBLE);
                    same_password.setText("The repeat password does not match");
                } else {
                    same_password.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Updates the label's text and color from PasswordStrength and returns the enum constant's
     * name, which changePassword compares with "VERY_STRONG".
     */
    private String calculatePasswordStrength(String password) {
        stronger_password.setVisibility(View.VISIBLE);
        PasswordStrength passwordStrength = PasswordStrength.calculate(password, getContext());
        stronger_password.setText(passwordStrength.msg);
        stronger_password.setTextColor(passwordStrength.color);
        return passwordStrength.name();
    }

    @Override
    public void authenticationQrGenerated(String qr_code) {
        // Picasso loads the image from the given string in the background, while the view is made
        // visible at once.
        Picasso.get().load(qr_code).into(qrLogin);
        qrLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void authenticationFailed(String message) {
        // The text shown is fixed; the message argument does not appear in the dialog. The dialog
        // has no buttons and closes through the default cancel behavior.
        completeInformationFragment = false;
        new AlertDialog.Builder(getContext())
                .setTitle("Message")
                .setMessage("User or Password Incorrect")
                .setIcon(R.drawable.login_failed)
                .create()
                .show();
        // As in authenticationSuccess, this dismisses the progress dialog opened for an online
        // login, if there is one.
        if (alertDialog != null) alertDialog.dismiss();
    }

    @Override
    public void changePasswordSuccess(Boolean change_password_success) {
        if (change_password_success == false) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Message")
                    .setMessage("Password Incorrect")
                    .setPositiveButton(getString(R.string.ok), null)
                    .create()
                    .show();
        } else {
            // "correct" is not "offline", so a successful change always starts the online download
            // in onlineOrOffline.
            nextStepMfaSuccess("correct");
        }

    }

    @Override
    public void serverStatusResponse(String status) {
        try {
            // Any other status string leaves the images and connected unchanged.
            if (status.equals("CONNECTED")) {
                ((ImageView) getActivity().findViewById(R.id.imageview_control_authentication_image_status))
                        .setImageResource(R.drawable.login_sucessfull);
                ((TextView) getActivity().findViewById(R.id.textview_control_authentication_text_status))
                        .setText("Connection successful");
                connected = true;
            } else if (status.equals("FAILED")) {
                ((ImageView) getActivity().findViewById(R.id.imageview_control_authentication_image_status))
                        .setImageResource(R.drawable.login_failed);
                ((TextView) getActivity().findViewById(R.id.textview_control_authentication_text_status))
                        .setText("Connection failed");
                connected = false;
            } else if (status.equals("STARTING")) {
                ((ImageView) getActivity().findViewById(R.id.imageview_control_authentication_image_status))
                        .setImageResource(R.drawable.login_waiting);
                ((TextView) getActivity().findViewById(R.id.textview_control_authentication_text_status))
                        .setText("Connecting...");
                connected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.button_control_change_password)
    void changePassword() {
        // The first field holds the previous password and the second the new one, which is why the
        // two must differ.
        String password1 = edittext_control_first_password.getText().toString();
        String password2 = edittext_control_second_password.getText().toString();
        String rptPassword = edittext_control_repeat_password.getText().toString();
        String user = userTextView.getText().toString();

        if (password1.equals("") || password2.equals("") || rptPassword.equals("")) {
            Toast.makeText(getContext(), "Complete fields", Toast.LENGTH_LONG).show();
            return;
        }

        // Checking the new password here also refreshes the strength label, even if the user never
        // typed in that field.
        String passwordStrength = calculatePasswordStrength(password2);

        // For example, a current password of "Ab1!" with the same new password is rejected even if
        // it rates VERY_STRONG. A new password that rates below VERY_STRONG, or that differs from
        // the repeat field, is rejected the same way.
        if (!passwordStrength.equals("VERY_STRONG") || password1.equals(password2) || !password2.equals(rptPassword)) {
            Toast.makeText(getContext(), "The password cannot be the same as the previous one, and it must meet the required strength", Toast.LENGTH_LONG).show();
            return;
        }

        // The reply arrives in changePasswordSuccess, which either shows an error or moves on to
        // the download.
        new RetrofitClient().changePasswordMobile(password1, password2, user, this);

    }

    // <editor-fold defaultstate="collapsed" desc="UTILS">

    public void nextStepLoginSuccess(String mode, boolean tfa, String user) {
        // Both flags come from the stored auth entity, so that record must exist before this runs.
        boolean flag_2FA_required = DataProvider.database.entityAuthDataProvider().getEntityAuth().isFlagMfa();
        boolean flag_temp_password = DataProvider.database.entityAuthDataProvider().getEntityAuth().isTempPass();
        // With MFA required, the screen switches to code entry. A QR code is requested only when
        // the mode is not "offline" and tfa is false, and its image arrives later in
        // authenticationQrGenerated.
        if (flag_2FA_required == true){
            if (!mode.equals("offline") && tfa == false) {
                new RetrofitClient().asyncRequestQr(user, this);
            }
            userTextView.setVisibility(View.GONE);
            passwordTextView.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
            codeEditText.setVisibility(View.VISIBLE);
            btnMFA.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadTextView.setVisibility(View.GONE);
            resetPassword.setVisibility(View.GONE);
        }else{
            // Without MFA, the same temporary-password rule as in authenticationMfaSuccess decides
            // between the change form and the download.
            if (flag_temp_password && !mode.equals("offline")){
                changePasswordElements();
            } else {
                nextStepMfaSuccess(mode);
            }
        }
    }

    /**
     * Leaves only the progress bar and its text visible, then starts the loading that fits the
     * mode.
     */
    public void nextStepMfaSuccess(String mode) {
        userTextView.setVisibility(View.GONE);
        passwordTextView.setVisibility(View.GONE);
        codeEditText.setVisibility(View.GONE);
        btnLogin.setVisibility(View.GONE);
        btnMFA.setVisibility(View.GONE);
        qrLogin.setVisibility(View.GONE);
        resetPassword.setVisibility(View.GONE);
        edittext_control_first_password.setVisibility(View.GONE);
        edittext_control_second_password.setVisibility(View.GONE);
        edittext_control_repeat_password.setVisibility(View.GONE);
        button_control_change_password.setVisibility(View.GONE);
        stronger_password.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        downloadTextView.setVisibility(View.VISIBLE);
        onlineOrOffline(mode);
    }

    public void onlineOrOffline(String mode) {
        if (!mode.equals("offline")) {
            // The streamed download reports stage counts to downloadSuccess, which drives the bar
            // past 10.
            new RetrofitClient().asyncStreamDataBundle(this);
            // Animates from 0 to 10 at 400 ms per step, about four seconds, while the first
            // download runs.
            new Thread(() -> {
                while (progressStatus < 10) {
                    progressStatus += 1;
                    // The posted runnable reads progressStatus when it runs, so it shows the value
                    // current at that moment rather than the value of this step.
                    handler.post(() -> progressBar.setProgress(progressStatus));
                    try {
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            downloadTextView.setText("Downloading Sites");
        } else {
            // Offline there is nothing to download: 100 steps of 10 ms, about one second, then the
            // next fragment.
            new Thread(() -> {
                while (progressStatus < 100) {
                    progressStatus += 1;
                    // Each posted runnable keeps the value of its own step, so only the step that
                    // reached 100 opens the next fragment, however many are queued.
                    int progress = progressStatus;
                    handler.post(() -> {
                        progressBar.setProgress(progress);
                        if (progress == 100) {
                            ((ActivityActionCallBack) getActivity()).actionNextFragment();
                        }
                    });
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public void acceptAgreement() {
        // The agreement blocks the screen. Only OK continues, to the version check, and Cancel
        // ends the process.
        LinearLayout viewGroup = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.user_agreement_view, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog can't be closed by Back or by touching outside it, so one of its two buttons
        // must be pressed.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setView(viewGroup);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                (dialog, which) -> validateAndroidVersion());
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dialogInterface, which) -> {
            System.exit(0);
        });
        alertDialog.show();
    }

    private void validateAndroidVersion() {
        EntityConfiguration androidVersionConfig = DataProvider.database.entityConfigurationDataProvider()
                .getEntityConfigurationByName("Android Version");
        // When the stored version differs from the installed one, a non-cancelable notice is
        // shown; its button only closes it, so login is still allowed. Before any server status
        // has been stored there is nothing to compare.
        if (androidVersionConfig != null && !"4.3.5.20220211_112833".equals(androidVersionConfig.getValue())) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.setTitle("SIMS");
            alertDialog.setMessage("You are currently using an outdated application, " +
                    "please download the new version from Google Play." +
                    "\n\nInstalled Version: " + "4.3.5.20220211_112833" + "\nNew Version: " +
                    androidVersionConfig.getValue());
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.done),
                    (dialog, which) -> {
                    });
            alertDialog.show();
        }
    }

    // </editor-fold>

    @Override
    public void downloadStatus(String status) {
        downloadTextView.setText(status);
    }

    @Override
    public void downloadSuccess(int downloadCount) {
        // Snapping the shared counter to the stage start also stops an earlier stage's thread. If
        // the 10-to-20 thread is at 15 when count 20 arrives, the value jumps to 20, that thread's
        // "less than 20" check fails and it exits.
        progressStatus = downloadCount;
        // Each known count starts a thread that raises the bar to the next stage's start; a count
        // not listed here only sets the counter.
        if (downloadCount == 10) {
            new Thread(() -> {
                // 10 steps of 550 ms, about 5.5 seconds.
                while (progressStatus < 20) {
                    progressStatus += 1;
                    handler.post(() -> {
                        progressBar.setProgress(progressStatus);
                    });
                    try {
                        Thread.sleep(550);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            downloadTextView.setText("Checking missing assessments");
        } else if (downloadCount == 20) {
            new Thread(() -> {
                while (progressStatus < 30) {
                    progressStatus += 1;
                    handler.post(() -> {
                        progressBar.setProgress(progressStatus);
                    });
                    try {
                        Thread.sleep(550);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            downloadTextView.setText("Downloading IM/IP");
        } else if (downloadCount == 30) {
            new Thread(() -> {
                while (progressStatus < 35) {
                    progressStatus += 1;
                    handler.post(() -> {
                        progressBar.setProgress(progressStatus);
                    });
                    try {
                        Thread.sleep(550);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (downloadCount == 35) {
            new Thread(() -> {
                // 60 steps of 3000 ms, about three minutes, while the largest stage downloads.
                while (progressStatus < 95) {
                    progressStatus += 1;
                    handler.post(() -> {
                        progressBar.setProgress(progressStatus);
                    });
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (downloadCount == 95) {
            new Thread(() -> {
                // The last five steps, 550 ms each, end by opening the next fragment.
                while (progressStatus < 100) {
                    progressStatus += 1;
                    int progress = progressStatus;
                    handler.post(() -> {
                        progressBar.setProgress(progress);
                        downloadTextView.setText("Finishing download");
                        // Only the 95 stage moves to the next fragment, and only from the runnable
                        // posted for the step that reached 100.
                        if (progress == 100) {
                            ((ActivityActionCallBack) getActivity()).actionNextFragment();
                        }
                    });
                    try {
                        Thread.sleep(550);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    public void downloadFailed(String error) {
        // 404 is above every loop bound, so each running progress thread stops at its next check.
        progressStatus = 404;
        // Either choice ends the process: the OK button exits, and so does any other dismissal.
        new AlertDialog.Builder(getContext())
                .setTitle("Message")
                .setMessage("Error downloading..")
                .setOnDismissListener(dialogInterface -> {
                    System.exit(0);
                })
                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                    System.exit(0);
                })
                .create()
                .show();
    }

}
