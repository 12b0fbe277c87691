/*
 * Looks up views in the inflated report-two layout and writes them into the fragment's
 * package-visible fields, then clears those fields again on unbind. The constructor can only run
 * after the layout exists, because each lookup throws as soon as one id is absent or its view has
 * another class. The two calls form a pair: the constructor fills the fields and remembers the
 * fragment, and unbind empties them and forgets it, so unbind works once per binding.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

/**
 * Butter Knife binding for ReportTwoFragment; all eight views are required in fragment_report_two.
 */
public class ReportTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; a null here after the first unbind is how a repeated
   * unbind is detected.
   */
  private ReportTwoFragment target;

  public ReportTwoFragment_ViewBinding(ReportTwoFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the class; the quoted text only names
    // the field in the exception thrown when the id is missing or the class differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.static_item_report_two_indicator_container, "field 'recyclerView'", RecyclerView.class);
    target.openFragmentDasboard1 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard1, "field 'openFragmentDasboard1'", LinearLayout.class);
    target.openFragmentDasboard2 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard2, "field 'openFragmentDasboard2'", LinearLayout.class);
    target.openFragmentDasboard3 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard3, "field 'openFragmentDasboard3'", LinearLayout.class);
    target.control_report_number_cees = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_number_cees, "field 'control_report_number_cees'", TextView.class);
    target.control_report_type_assessment = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_type_assessment, "field 'control_report_type_assessment'", TextView.class);
    target.control_report_name_organizationunit = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_name_organizationunit, "field 'control_report_name_organizationunit'", TextView.class);
    target.control_report_code_organizationunit = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_code_organizationunit, "field 'control_report_code_organizationunit'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportTwoFragment target = this.target;
    // A second unbind finds the target already dropped and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views, so any later use of them meets null
    // instead of a stale view.
    target.recyclerView = null;
    target.openFragmentDasboard1 = null;
    target.openFragmentDasboard2 = null;
    target.openFragmentDasboard3 = null;
    target.control_report_number_cees = null;
    target.control_report_type_assessment = null;
    target.control_report_name_organizationunit = null;
    target.control_report_code_organizationunit = null;
  }
}
