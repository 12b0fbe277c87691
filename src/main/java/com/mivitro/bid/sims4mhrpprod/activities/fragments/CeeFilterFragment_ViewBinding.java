/*
 * Binds the selected and unselected CEE lists and five filter labels of the filter fragment. It
 * then attaches click listeners to the five labels and to two buttons that have no field on the
 * fragment. Each listener calls one no-argument fragment method, so the fragment knows which
 * filter or action was chosen from the method called, not from the view. The two buttons are never
 * stored on the fragment, so the private View fields here are the only references through which
 * unbind can detach their listeners.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * Binds the two CEE lists and the five filter rows of fragment_ceefilter, and routes the filter
 * rows and the apply and select buttons to the fragment's action methods.
 */
public class CeeFilterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; nulled by unbind to reject a second call.
   */
  private CeeFilterFragment target;

  /**
   * One kept View per clickable control, seven in all, used only by unbind.
   */
  private View viewTextViewControlCeefiltersSets;

  private View viewTextViewControlCeefiltersActivitytype;

  private View viewTextViewControlCeefiltersTechnicalarea;

  private View viewTextViewControlCeefiltersBeneficiaries;

  private View viewTextViewControlCeefiltersRequiredOrElective;

  private View viewButtonControlCeefilterApplyfilters;

  private View viewButtonControlCeefilterSelectdeselectcees;

  public CeeFilterFragment_ViewBinding(final CeeFilterFragment target, View source) {
    this.target = target;

    View view;
    // Nothing here sets an adapter or layout manager on either RecyclerView.
    target.recyclerViewCeeSelected = Utils.findRequiredViewAsType(source, R.id.static_item_recyclerview_control_ceefilter_ceesselected, "field 'recyclerViewCeeSelected'", RecyclerView.class);
    target.recyclerViewCeeUnselected = Utils.findRequiredViewAsType(source, R.id.static_item_recyclerview_control_ceefilter_ceesunselected, "field 'recyclerViewCeeUnselected'", RecyclerView.class);
    // Each filter label is found, cast to TextView into its fragment field and given a listener
    // for its own filterClicked method; the five blocks differ only in id, field and method.
    view = Utils.findRequiredView(source, R.id.textView_control_ceefilters_sets, "field 'textViewSetsFilter' and method 'filterClickedSets'");
    target.textViewSetsFilter = Utils.castView(view, R.id.textView_control_ceefilters_sets, "field 'textViewSetsFilter'", TextView.class);
    viewTextViewControlCeefiltersSets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClickedSets();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_control_ceefilters_activitytype, "field 'textViewActivityTypeFilter' and method 'filterClickedActivityType'");
    target.textViewActivityTypeFilter = Utils.castView(view, R.id.textView_control_ceefilters_activitytype, "field 'textViewActivityTypeFilter'", TextView.class);
    viewTextViewControlCeefiltersActivitytype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClickedActivityType();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_control_ceefilters_technicalarea, "field 'textViewTechnicalAreaFilter' and method 'filterClickedTechnicalArea'");
    target.textViewTechnicalAreaFilter = Utils.castView(view, R.id.textView_control_ceefilters_technicalarea, "field 'textViewTechnicalAreaFilter'", TextView.class);
    viewTextViewControlCeefiltersTechnicalarea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClickedTechnicalArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_control_ceefilters_beneficiaries, "field 'textViewBeneficiariesFilter' and method 'filterClickedBeneficiaries'");
    target.textViewBeneficiariesFilter = Utils.castView(view, R.id.textView_control_ceefilters_beneficiaries, "field 'textViewBeneficiariesFilter'", TextView.class);
    viewTextViewControlCeefiltersBeneficiaries = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClickedBeneficiaries();
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_control_ceefilters_required_or_elective, "field 'textViewRequiredOrElectiveFilter' and method 'filterClickedRequiredOrElective'");
    target.textViewRequiredOrElectiveFilter = Utils.castView(view, R.id.textView_control_ceefilters_required_or_elective, "field 'textViewRequiredOrElectiveFilter'", TextView.class);
    viewTextViewControlCeefiltersRequiredOrElective = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClickedRequiredOrElective();
      }
    });
    // The apply button is looked up only for its click. The description names a method and no
    // field, so a missing id reports applyFilters, and the fragment holds no reference to the
    // button.
    view = Utils.findRequiredView(source, R.id.button_control_ceefilter_applyfilters, "method 'applyFilters'");
    viewButtonControlCeefilterApplyfilters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyFilters();
      }
    });
    // The select/deselect button is handled the same way and calls selectFilteredCees.
    view = Utils.findRequiredView(source, R.id.button_control_ceefilter_selectdeselectcees, "method 'selectFilteredCees'");
    viewButtonControlCeefilterSelectdeselectcees = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFilteredCees();
      }
    });
  }

  @Override
  public void unbind() {
    CeeFilterFragment target = this.target;
    // Throws if bindings were already cleared, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven views the fragment holds as fields are nulled; the two buttons have no
    // fragment field.
    target.recyclerViewCeeSelected = null;
    target.recyclerViewCeeUnselected = null;
    target.textViewSetsFilter = null;
    target.textViewActivityTypeFilter = null;
    target.textViewTechnicalAreaFilter = null;
    target.textViewBeneficiariesFilter = null;
    target.textViewRequiredOrElectiveFilter = null;

    viewTextViewControlCeefiltersSets.setOnClickListener(null);
    viewTextViewControlCeefiltersSets = null;
    viewTextViewControlCeefiltersActivitytype.setOnClickListener(null);
    viewTextViewControlCeefiltersActivitytype = null;
    viewTextViewControlCeefiltersTechnicalarea.setOnClickListener(null);
    viewTextViewControlCeefiltersTechnicalarea = null;
    viewTextViewControlCeefiltersBeneficiaries.setOnClickListener(null);
    viewTextViewControlCeefiltersBeneficiaries = null;
    viewTextViewControlCeefiltersRequiredOrElective.setOnClickListener(null);
    viewTextViewControlCeefiltersRequiredOrElective = null;
    // These two buttons are detached here, the only place they are referenced after construction.
    viewButtonControlCeefilterApplyfilters.setOnClickListener(null);
    viewButtonControlCeefilterApplyfilters = null;
    viewButtonControlCeefilterSelectdeselectcees.setOnClickListener(null);
    viewButtonControlCeefilterSelectdeselectcees = null;
  }
}
