/*
 * Fills the cover sheet fragment's nine summary TextViews from the source view and makes five of
 * them clickable. Each click calls a selection or display method on the fragment. The other four
 * (assessment date, IM, sets, visit type) are plain lookups with no listener. unbind must run only
 * once; afterwards the fragment's fields are null and the five rows no longer hold listeners that
 * reference the fragment.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * Binds the summary rows of fragment_coversheet and routes the clickable rows to the fragment's
 * selection methods.
 */
public class CoverSheetFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so a repeat call throws.
   */
  private CoverSheetFragment target;

  /**
   * Each kept row view exists only so unbind can detach its listener.
   */
  private View viewTextviewControlCoversheetReason;

  private View viewTextviewControlCoversheetApn;

  private View viewTextviewControlCoversheetAssessor;

  private View viewTextviewControlCoversheetKeypopulation;

  private View viewTextviewControlCoversheetGroupassessment;

  public CoverSheetFragment_ViewBinding(final CoverSheetFragment target, View source) {
    this.target = target;

    View view;
    // A tap on the assessment point name row calls actionSelectAssessmentPointName; the debounced
    // listener ignores a repeat tap before the first is dispatched.
    view = Utils.findRequiredView(source, R.id.textview_control_coversheet_apn, "field 'textViewApn' and method 'actionSelectAssessmentPointName'");
    target.textViewApn = Utils.castView(view, R.id.textview_control_coversheet_apn, "field 'textViewApn'", TextView.class);
    viewTextviewControlCoversheetApn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSelectAssessmentPointName();
      }
    });
    // No listener is attached to the assessment date row here.
    target.textViewAssessmentDate = Utils.findRequiredViewAsType(source, R.id.textview_control_coversheet_assessmentdate, "field 'textViewAssessmentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_control_coversheet_assessor, "field 'textViewAssessor' and method 'actionSelectAssessor'");
    target.textViewAssessor = Utils.castView(view, R.id.textview_control_coversheet_assessor, "field 'textViewAssessor'", TextView.class);
    viewTextviewControlCoversheetAssessor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSelectAssessor();
      }
    });
    // The group assessment row calls showGroupAssessment but is bound exactly like the select
    // rows.
    view = Utils.findRequiredView(source, R.id.textview_control_coversheet_groupassessment, "field 'textViewGroupAssessment' and method 'showGroupAssessment'");
    target.textViewGroupAssessment = Utils.castView(view, R.id.textview_control_coversheet_groupassessment, "field 'textViewGroupAssessment'", TextView.class);
    viewTextviewControlCoversheetGroupassessment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGroupAssessment();
      }
    });
    // IM is a display-only lookup.
    target.textViewIM = Utils.findRequiredViewAsType(source, R.id.textview_control_coversheet_im, "field 'textViewIM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_control_coversheet_keypopulation, "field 'textViewKeyPopulation' and method 'actionSelectKeyPopulations'");
    target.textViewKeyPopulation = Utils.castView(view, R.id.textview_control_coversheet_keypopulation, "field 'textViewKeyPopulation'", TextView.class);
    viewTextviewControlCoversheetKeypopulation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSelectKeyPopulations();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_control_coversheet_reason, "field 'textViewReason' and method 'actionSelectReason'");
    target.textViewReason = Utils.castView(view, R.id.textview_control_coversheet_reason, "field 'textViewReason'", TextView.class);
    viewTextviewControlCoversheetReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionSelectReason();
      }
    });
    // Sets and visit type end the binding as display-only lookups.
    target.textViewSets = Utils.findRequiredViewAsType(source, R.id.textview_control_coversheet_sets, "field 'textViewSets'", TextView.class);
    target.textViewVisitType = Utils.findRequiredViewAsType(source, R.id.textview_control_coversheet_visittype, "field 'textViewVisitType'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverSheetFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewApn = null;
    target.textViewAssessmentDate = null;
    target.textViewAssessor = null;
    target.textViewGroupAssessment = null;
    target.textViewIM = null;
    target.textViewKeyPopulation = null;
    target.textViewReason = null;
    target.textViewSets = null;
    target.textViewVisitType = null;

    // The listener pairs are independent, so their order does not matter.
    viewTextviewControlCoversheetReason.setOnClickListener(null);
    viewTextviewControlCoversheetReason = null;
    viewTextviewControlCoversheetApn.setOnClickListener(null);
    viewTextviewControlCoversheetApn = null;
    viewTextviewControlCoversheetAssessor.setOnClickListener(null);
    viewTextviewControlCoversheetAssessor = null;
    viewTextviewControlCoversheetKeypopulation.setOnClickListener(null);
    viewTextviewControlCoversheetKeypopulation = null;
    viewTextviewControlCoversheetGroupassessment.setOnClickListener(null);
    viewTextviewControlCoversheetGroupassessment = null;
  }
}
