/*
 * Looks up each header, footer and toolbar control of the activity layout by id, stores it in the
 * matching MainActivity field, and gives the nine clickable ones a listener that calls one
 * no-argument method on the activity. Every lookup is required, so the source view must already
 * contain all of these ids with matching view types; otherwise binding stops with an exception.
 * unbind reverses the work: it nulls the activity's view fields, detaches the nine listeners and
 * drops its own references. unbind can succeed only once per binding.
 */
package com.mivitro.bid.sims4mhrpprod.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * Binds the header, footer and toolbar views of activity_base, found from the window decor view,
 * and routes the Previous, Next, Logout and toolbar icon clicks to the activity's action methods.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MainActivity target;

  /**
   * Each private View field like this one keeps a clickable view only so unbind can remove its
   * listener, since the activity's own field for that view is nulled first.
   */
  private View viewStaticItemButtonActionPrevious;

  private View viewStaticItemButtonActionNext;

  private View viewImgvActionPieChart;

  private View viewStaticItemButtonLogout;

  private View viewImgvShowReports;

  private View viewImgvActionTrash;

  private View viewImgvActionCeeFilter;

  private View viewImgvActionInspection;

  private View viewImgvActionAbout;

  /**
   * source is the view searched for every id. A missing id, or a view of the wrong class, throws
   * IllegalStateException whose message includes the description string, so the failing field or
   * method is named.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the activity field,
    // remembered for unbind, then given its listener.
    View view;
    target.buttonRoute = Utils.findRequiredViewAsType(source, R.id.static_item_button_route_military_or_civilian, "field 'buttonRoute'", Button.class);
    target.txtvRoute = Utils.findRequiredViewAsType(source, R.id.static_item_txtvRoute, "field 'txtvRoute'", TextView.class);
    target.static_item_passwordExpiring = Utils.findRequiredViewAsType(source, R.id.static_item_passwordExpiring, "field 'static_item_passwordExpiring'", TextView.class);
    target.txtvRightMessage = Utils.findRequiredViewAsType(source, R.id.static_item_actionRightMessage, "field 'txtvRightMessage'", TextView.class);
    target.txtvLeftMessage = Utils.findRequiredViewAsType(source, R.id.static_item_actionLeftMessage, "field 'txtvLeftMessage'", TextView.class);
    target.actionLeftMessageToolType = Utils.findRequiredViewAsType(source, R.id.static_item_actionLeftMessageToolType, "field 'actionLeftMessageToolType'", TextView.class);
    target.actionLeftMessageToolTypeLevel = Utils.findRequiredViewAsType(source, R.id.static_item_actionLeftMessageToolTypeLevel, "field 'actionLeftMessageToolTypeLevel'", TextView.class);
    // Logout shows the pattern that every clickable view here follows: required lookup, typed cast
    // into the activity field, keep the View, attach the listener.
    view = Utils.findRequiredView(source, R.id.static_item_buttonLogout, "field 'buttonLogout' and method 'logout'");
    target.buttonLogout = Utils.castView(view, R.id.static_item_buttonLogout, "field 'buttonLogout'", Button.class);
    viewStaticItemButtonLogout = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // finished dispatching, so a quick double tap calls logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener reaches the activity through the captured target, which is why
        // unbind must clear it to release the activity.
        target.logout();
      }
    });
    // Next and Previous are bound the same way and call actionNextFragment and
    // actionPreviousFragment on the activity.
    view = Utils.findRequiredView(source, R.id.static_item_buttonActionNext, "field 'buttonActionNext' and method 'actionNextFragment'");
    target.buttonActionNext = Utils.castView(view, R.id.static_item_buttonActionNext, "field 'buttonActionNext'", Button.class);
    viewStaticItemButtonActionNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionNextFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.static_item_buttonActionPrevious, "field 'buttonActionPrevious' and method 'actionPreviousFragment'");
    target.buttonActionPrevious = Utils.castView(view, R.id.static_item_buttonActionPrevious, "field 'buttonActionPrevious'", Button.class);
    viewStaticItemButtonActionPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionPreviousFragment();
      }
    });
    // The five step images and their container get no listener, so unbind only nulls their fields.
    target.imgvStep1 = Utils.findRequiredViewAsType(source, R.id.static_item_step_1, "field 'imgvStep1'", ImageView.class);
    target.imgvStep2 = Utils.findRequiredViewAsType(source, R.id.static_item_step_2, "field 'imgvStep2'", ImageView.class);
    target.imgvStep3 = Utils.findRequiredViewAsType(source, R.id.static_item_step_3, "field 'imgvStep3'", ImageView.class);
    target.imgvStep4 = Utils.findRequiredViewAsType(source, R.id.static_item_step_4, "field 'imgvStep4'", ImageView.class);
    target.imgvStep5 = Utils.findRequiredViewAsType(source, R.id.static_item_step_5, "field 'imgvStep5'", ImageView.class);
    target.linearStepContainer = Utils.findRequiredViewAsType(source, R.id.static_item_linearStepContainer, "field 'linearStepContainer'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.static_item_containerHeader, "field 'header'", ConstraintLayout.class);
    target.secondHeader = Utils.findRequiredViewAsType(source, R.id.static_item_secondHeader, "field 'secondHeader'", RelativeLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.static_item_containerFooter, "field 'footer'", ConstraintLayout.class);
    target.static_item_iconToolBar = Utils.findRequiredViewAsType(source, R.id.static_item_iconToolBar, "field 'static_item_iconToolBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgvActionCeeFilter, "field 'imgvActionCeeFilter' and method 'actionCeeFilter'");
    target.imgvActionCeeFilter = Utils.castView(view, R.id.imgvActionCeeFilter, "field 'imgvActionCeeFilter'", ImageView.class);
    viewImgvActionCeeFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionCeeFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgvActionTrash, "field 'imgvActionTrash' and method 'actionTrash'");
    target.imgvActionTrash = Utils.castView(view, R.id.imgvActionTrash, "field 'imgvActionTrash'", ImageView.class);
    viewImgvActionTrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionTrash();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgvActionInspection, "field 'imgvActionInspection' and method 'actionInspection'");
    target.imgvActionInspection = Utils.castView(view, R.id.imgvActionInspection, "field 'imgvActionInspection'", ImageView.class);
    viewImgvActionInspection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionInspection();
      }
    });
    // The pie-chart icon is wired to synchronizeAssessment; the lookup description names that
    // method, so a failed lookup reports it.
    view = Utils.findRequiredView(source, R.id.imgvActionPieChart, "field 'imgvActionPieChart' and method 'synchronizeAssessment'");
    target.imgvActionPieChart = Utils.castView(view, R.id.imgvActionPieChart, "field 'imgvActionPieChart'", ImageView.class);
    viewImgvActionPieChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.synchronizeAssessment();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgvShowReports, "field 'imgvShowReports' and method 'showReports'");
    target.imgvShowReports = Utils.castView(view, R.id.imgvShowReports, "field 'imgvShowReports'", ImageView.class);
    viewImgvShowReports = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showReports();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgvActionAbout, "field 'imgvActionAbout' and method 'actionAbout'");
    target.imgvActionAbout = Utils.castView(view, R.id.imgvActionAbout, "field 'imgvActionAbout'", ImageView.class);
    viewImgvActionAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionAbout();
      }
    });
    // separationLine is typed LinearLayout, so the view with id static_item_horizontal_divider2
    // must be one or the cast throws.
    target.separationLine = Utils.findRequiredViewAsType(source, R.id.static_item_horizontal_divider2, "field 'separationLine'", LinearLayout.class);
  }

  /**
   * Copying target to a local and nulling the field first makes any repeated call throw before it
   * touches a view.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so any such use must come
    // before unbind.
    target.buttonRoute = null;
    target.txtvRoute = null;
    target.static_item_passwordExpiring = null;
    target.txtvRightMessage = null;
    target.txtvLeftMessage = null;
    target.actionLeftMessageToolType = null;
    target.actionLeftMessageToolTypeLevel = null;
    target.buttonLogout = null;
    target.buttonActionNext = null;
    target.buttonActionPrevious = null;
    target.imgvStep1 = null;
    target.imgvStep2 = null;
    target.imgvStep3 = null;
    target.imgvStep4 = null;
    target.imgvStep5 = null;
    target.linearStepContainer = null;
    target.header = null;
    target.secondHeader = null;
    target.footer = null;
    target.static_item_iconToolBar = null;
    target.imgvActionCeeFilter = null;
    target.imgvActionTrash = null;
    target.imgvActionInspection = null;
    target.imgvActionPieChart = null;
    target.imgvShowReports = null;
    target.imgvActionAbout = null;
    target.separationLine = null;

    // Listeners are removed through the kept View references because the activity fields are
    // already null; each pair is independent, so their order has no effect.
    viewStaticItemButtonActionPrevious.setOnClickListener(null);
    viewStaticItemButtonActionPrevious = null;
    viewStaticItemButtonActionNext.setOnClickListener(null);
    viewStaticItemButtonActionNext = null;
    viewImgvActionPieChart.setOnClickListener(null);
    viewImgvActionPieChart = null;
    viewStaticItemButtonLogout.setOnClickListener(null);
    viewStaticItemButtonLogout = null;
    viewImgvShowReports.setOnClickListener(null);
    viewImgvShowReports = null;
    viewImgvActionTrash.setOnClickListener(null);
    viewImgvActionTrash = null;
    viewImgvActionCeeFilter.setOnClickListener(null);
    viewImgvActionCeeFilter = null;
    viewImgvActionInspection.setOnClickListener(null);
    viewImgvActionInspection = null;
    viewImgvActionAbout.setOnClickListener(null);
    viewImgvActionAbout = null;
  }
}
