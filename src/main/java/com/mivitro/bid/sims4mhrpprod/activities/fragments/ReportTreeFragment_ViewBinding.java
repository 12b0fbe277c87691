/*
 * Assigns ReportTreeFragment's view fields from an inflated root by id and clears them again on
 * unbind. It follows the same pattern as ReportOneFragment_ViewBinding, but binds recyclerView to
 * this screen's own list container and also binds the recommendations button. Each instance serves
 * one bind and one unbind.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class ReportTreeFragment_ViewBinding implements Unbinder {
  private ReportTreeFragment target;

  /**
   * Each lookup throws at bind time if its id is missing from the layout or the view is not of the
   * stated type, naming the field in the message.
   */
  public ReportTreeFragment_ViewBinding(ReportTreeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.static_item_report_three_indicator_container, "field 'recyclerView'", RecyclerView.class);
    target.openFragmentDasboard1 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard1, "field 'openFragmentDasboard1'", LinearLayout.class);
    target.openFragmentDasboard2 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard2, "field 'openFragmentDasboard2'", LinearLayout.class);
    target.openFragmentDasboard3 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard3, "field 'openFragmentDasboard3'", LinearLayout.class);
    target.control_report_number_cees = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_number_cees, "field 'control_report_number_cees'", TextView.class);
    target.control_report_type_assessment = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_type_assessment, "field 'control_report_type_assessment'", TextView.class);
    target.control_report_name_organizationunit = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_name_organizationunit, "field 'control_report_name_organizationunit'", TextView.class);
    target.control_report_code_organizationunit = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_code_organizationunit, "field 'control_report_code_organizationunit'", TextView.class);
    target.add_recommendations_information = Utils.findRequiredViewAsType(source, R.id.add_recommendations_information, "field 'add_recommendations_information'", LinearLayout.class);
  }

  /**
   * The first call drops the target reference; any later call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ReportTreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a call to updateSummary would fail on the first cleared view it touches.
    target.recyclerView = null;
    target.openFragmentDasboard1 = null;
    target.openFragmentDasboard2 = null;
    target.openFragmentDasboard3 = null;
    target.control_report_number_cees = null;
    target.control_report_type_assessment = null;
    target.control_report_name_organizationunit = null;
    target.control_report_code_organizationunit = null;
    target.add_recommendations_information = null;
  }
}
