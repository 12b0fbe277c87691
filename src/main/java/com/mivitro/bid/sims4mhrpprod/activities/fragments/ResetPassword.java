package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ResetPasswordCallBack;
import com.mivitro.bid.sims4mhrpprod.http_requests.RetrofitClient;

/**
 * Forgotten-password screen opened from the login screen: sends the user name to the server and
 * reports the result. It is placed outside MainActivity.replaceFragment, so Back does not leave it;
 * its own button returns to a new login screen.
 */
public class ResetPassword extends Fragment implements ResetPasswordCallBack {

    /**
     * Set by ResetPassword_ViewBinding inside onCreateView; null before that and after unbinding.
     */
    @BindView(R.id.edittext_control_reset_password_user)
    EditText userEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // Must run before the view is returned, so userEditText and both click handlers exist
        // before any click arrives.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.button_control_reset_password_send)
    void sendResetPassword() {
        // Only an empty field is caught here; a user name of spaces is still sent.
        if (userEditText.getText().toString().equals("")) {
            Toast.makeText(getContext(), "Please complete the fields", Toast.LENGTH_LONG).show();
            return;
        }
        // This fragment is handed over as the ResetPasswordCallBack, so the answer comes back
        // through resetSuccess.
        new RetrofitClient().resetPasswordMobile(userEditText.getText().toString(), this);
    }

    /**
     * The login screen is a new AuthenticationFragment, not the instance that opened this screen.
     */
    @OnClick(R.id.button_control_reset_password_back)
    void backToLogin() {
        ((MainActivity) getActivity()).replaceFragment(new AuthenticationFragment(), AuthenticationFragment.TAG);
    }

    @Override
    public void resetSuccess(Boolean status) {
        // A missing answer counts as a failed reset; after a successful one the login screen
        // comes back when the message is closed.
        boolean reset = status != null && status;
        new AlertDialog.Builder(getContext())
                .setTitle("Message")
                .setMessage(reset ? "Your password has been reset" : "The password could not be reset")
                .setOnDismissListener(dialogInterface -> {
                    // The dismiss listener runs however the dialog closes, OK button included, so
                    // the return to login happens once either way.
                    if (reset) {
                        backToLogin();
                    }
                })
                .setPositiveButton(getString(R.string.ok), null)
                .create()
                .show();
    }
}
