/*
 * Wires the reset-password layout to the fragment: the user field is written into the fragment,
 * and each of the two buttons gets a debounced listener that calls the matching fragment method.
 * The button views are kept only so unbind can remove those listeners again; unbind may run once,
 * after which the fragment's field is null.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * Binds the reset-password user field and routes both button clicks to the fragment's send and
 * back methods.
 */
public class ResetPassword_ViewBinding implements Unbinder {
  private ResetPassword target;

  private View viewButtonSend;

  private View viewButtonBack;

  public ResetPassword_ViewBinding(final ResetPassword target, View source) {
    this.target = target;

    View view;
    target.userEditText = Utils.findRequiredViewAsType(source, R.id.edittext_control_reset_password_user, "field 'userEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_control_reset_password_send, "method 'sendResetPassword'");
    viewButtonSend = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a quick double tap on send does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_control_reset_password_back, "method 'backToLogin'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEditText = null;

    // Removing the listeners stops a late click from calling into the fragment after its field is
    // cleared.
    viewButtonSend.setOnClickListener(null);
    viewButtonSend = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
