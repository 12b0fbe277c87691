/*
 * Finds the login, MFA code, password-change and status views of the authentication fragment in
 * the source view and stores them in the fragment's fields. It hooks five of them to click
 * handlers: version text, login, MFA, change password and reset password. Every lookup is
 * required, so the source layout must hold all sixteen ids with matching types. unbind, called
 * once when the view goes away, nulls those fields and detaches the five listeners so the views no
 * longer reference the fragment.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * Binds the login, MFA, change-password and reset controls of fragment_authentication, and routes
 * their clicks to the fragment's action methods.
 */
public class AuthenticationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind nulls this, so a second unbind throws.
   */
  private AuthenticationFragment target;

  /**
   * The five private View fields exist only so unbind can clear the listeners.
   */
  private View viewTextviewControlAuthenticationTextVersion;

  private View viewButtonControlAuthenticationLogin;

  private View viewResetPassword;

  private View viewButtonControlAuthenticationMfa;

  private View viewButtonControlChangePassword;

  public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
    this.target = target;

    View view;
    // The version label is a TextView but still clickable; a tap calls showVersion through the
    // same debounced listener as the buttons.
    view = Utils.findRequiredView(source, R.id.textview_control_authentication_text_version, "field 'btnVersion' and method 'showVersion'");
    target.btnVersion = Utils.castView(view, R.id.textview_control_authentication_text_version, "field 'btnVersion'", TextView.class);
    viewTextviewControlAuthenticationTextVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showVersion();
      }
    });
    // userTextView and passwordTextView are typed TextView, unlike the EditText code field below,
    // so fragment code sees only TextView methods on them.
    target.userTextView = Utils.findRequiredViewAsType(source, R.id.edittext_control_authentication_user, "field 'userTextView'", TextView.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.edittext_control_authentication_password, "field 'passwordTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_control_authentication_login, "field 'btnLogin' and method 'loginProcess'");
    target.btnLogin = Utils.castView(view, R.id.button_control_authentication_login, "field 'btnLogin'", Button.class);
    viewButtonControlAuthenticationLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginProcess();
      }
    });
    // The code field has no listener; the MFA button's listener only calls mfaProcess.
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_control_authentication_code, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_control_authentication_mfa, "field 'btnMFA' and method 'mfaProcess'");
    target.btnMFA = Utils.castView(view, R.id.button_control_authentication_mfa, "field 'btnMFA'", Button.class);
    viewButtonControlAuthenticationMfa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mfaProcess();
      }
    });
    // The progress bar, download label and QR image are display-only lookups.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_data_progressbar, "field 'progressBar'", ProgressBar.class);
    target.downloadTextView = Utils.findRequiredViewAsType(source, R.id.downloading_text, "field 'downloadTextView'", TextView.class);
    target.qrLogin = Utils.findRequiredViewAsType(source, R.id.qrLogin, "field 'qrLogin'", ImageView.class);
    // The three password fields and the two labels after the reset link carry no listener;
    // changePassword is the only handler bound for that form.
    target.edittext_control_first_password = Utils.findRequiredViewAsType(source, R.id.edittext_control_first_password, "field 'edittext_control_first_password'", EditText.class);
    target.edittext_control_second_password = Utils.findRequiredViewAsType(source, R.id.edittext_control_second_password, "field 'edittext_control_second_password'", EditText.class);
    target.edittext_control_repeat_password = Utils.findRequiredViewAsType(source, R.id.edittext_control_repeat_password, "field 'edittext_control_repeat_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_control_change_password, "field 'button_control_change_password' and method 'changePassword'");
    target.button_control_change_password = Utils.castView(view, R.id.button_control_change_password, "field 'button_control_change_password'", Button.class);
    viewButtonControlChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
      }
    });
    // The field and the method are both named resetPassword; Java keeps them apart, and the
    // listener calls the method.
    view = Utils.findRequiredView(source, R.id.resetPassword, "field 'resetPassword' and method 'resetPassword'");
    target.resetPassword = Utils.castView(view, R.id.resetPassword, "field 'resetPassword'", TextView.class);
    viewResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPassword();
      }
    });
    target.same_password = Utils.findRequiredViewAsType(source, R.id.same_password, "field 'same_password'", TextView.class);
    target.stronger_password = Utils.findRequiredViewAsType(source, R.id.stronger_password, "field 'stronger_password'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationFragment target = this.target;
    // The first unbind nulls target, so reaching this check with null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVersion = null;
    target.userTextView = null;
    target.passwordTextView = null;
    target.btnLogin = null;
    target.codeEditText = null;
    target.btnMFA = null;
    target.progressBar = null;
    target.downloadTextView = null;
    target.qrLogin = null;
    target.edittext_control_first_password = null;
    target.edittext_control_second_password = null;
    target.edittext_control_repeat_password = null;
    target.button_control_change_password = null;
    target.resetPassword = null;
    target.same_password = null;
    target.stronger_password = null;

    // Each kept view loses its listener, releasing the fragment captured by the anonymous class.
    viewTextviewControlAuthenticationTextVersion.setOnClickListener(null);
    viewTextviewControlAuthenticationTextVersion = null;
    viewButtonControlAuthenticationLogin.setOnClickListener(null);
    viewButtonControlAuthenticationLogin = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
    viewButtonControlAuthenticationMfa.setOnClickListener(null);
    viewButtonControlAuthenticationMfa = null;
    viewButtonControlChangePassword.setOnClickListener(null);
    viewButtonControlChangePassword = null;
  }
}
