/*
 * Binds views from a fragment's layout to fields of an AssessmentPendingFragment and routes four
 * button clicks to its action methods, using ButterKnife's Unbinder contract. The constructor
 * looks up each view in the given root by resource id, casts it and stores it on the target, and
 * keeps its own references to the four clickable views. unbind may run only once after
 * construction; it nulls the target's view fields and detaches the click listeners.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class AssessmentPendingFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as cleared, so a second unbind
   * call throws.
   */
  private AssessmentPendingFragment target;

  /**
   * Kept apart from the target's Button field so that unbind can still reach the view to remove
   * its listener after it has nulled the target's fields.
   */
  private View viewBtnPendingAssessment;

  private View viewBtnSynchronizedAssessment;

  private View viewStaticItemBtnSynchronize;

  private View viewBtnExport;

  public AssessmentPendingFragment_ViewBinding(final AssessmentPendingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted description names the field in that error.
    target.static_item_recyclerView = Utils.findRequiredViewAsType(source, R.id.static_item_recyclerView, "field 'static_item_recyclerView'", RecyclerView.class);
    target.static_item_txtvTitle = Utils.findRequiredViewAsType(source, R.id.static_item_txtvTitle, "field 'static_item_txtvTitle'", TextView.class);
    // A single lookup serves both the Button field and the click binding, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnPendingAssessment, "field 'btnPendingAssessment' and method 'actionPendingAssessment'");
    target.btnPendingAssessment = Utils.castView(view, R.id.btnPendingAssessment, "field 'btnPendingAssessment'", Button.class);
    viewBtnPendingAssessment = view;
    // ButterKnife's debouncing listener suppresses repeated clicks that arrive in quick
    // succession, so a fast double tap does not call the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionPendingAssessment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSynchronizedAssessment, "field 'btnSynchronizedAssessment' and method 'actionSynchronizedAssessment'");
    target.btnSynchronizedAssessment = Utils.castView(view, R.id.btnSynchronizedAssessment, "field 'btnSynchronizedAssessment'", Button.class);
    viewBtnSynchronizedAssessment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSynchronizedAssessment();
      }
    });
    view = Utils.findRequiredView(source, R.id.static_item_btnSynchronize, "field 'static_item_btnSynchronize' and method 'actionSynchronize'");
    target.static_item_btnSynchronize = Utils.castView(view, R.id.static_item_btnSynchronize, "field 'static_item_btnSynchronize'", Button.class);
    viewStaticItemBtnSynchronize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSynchronize();
      }
    });
    // The lookup goes by resource id, so this field's name can differ from its id without changing
    // which view is found.
    target.linearLayoutPendingAssessment = Utils.findRequiredViewAsType(source, R.id.static_item_linearLayoutPendingAssessment, "field 'linearLayoutPendingAssessment'", LinearLayout.class);
    target.linearLayoutSynchronizedAssessment = Utils.findRequiredViewAsType(source, R.id.static_item_linearLayoutSynchronizedAssessment, "field 'linearLayoutSynchronizedAssessment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnExport, "field 'btnExport' and method 'actionExportAssessment'");
    target.btnExport = Utils.castView(view, R.id.btnExport, "field 'btnExport'", Button.class);
    viewBtnExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionExportAssessment();
      }
    });
  }

  @Override
  public void unbind() {
    AssessmentPendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.static_item_recyclerView = null;
    target.static_item_txtvTitle = null;
    target.btnPendingAssessment = null;
    target.btnSynchronizedAssessment = null;
    target.static_item_btnSynchronize = null;
    target.linearLayoutPendingAssessment = null;
    target.linearLayoutSynchronizedAssessment = null;
    target.btnExport = null;

    // Each anonymous listener captures target, so detaching them here stops the views from holding
    // a reference to the fragment after unbinding.
    viewBtnPendingAssessment.setOnClickListener(null);
    viewBtnPendingAssessment = null;
    viewBtnSynchronizedAssessment.setOnClickListener(null);
    viewBtnSynchronizedAssessment = null;
    viewStaticItemBtnSynchronize.setOnClickListener(null);
    viewStaticItemBtnSynchronize = null;
    viewBtnExport.setOnClickListener(null);
    viewBtnExport = null;
  }
}
