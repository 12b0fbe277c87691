/*
 * Connects ReportOneFragment's view fields to the views of an inflated layout and later clears
 * them. The constructor finds each field's view by id under the given root and stores it with a
 * checked type, and unbind sets the same fields back to null. One instance covers a single bind
 * and unbind: it holds the fragment as its target until unbind, and refuses a second unbind.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class ReportOneFragment_ViewBinding implements Unbinder {
  private ReportOneFragment target;

  /**
   * findRequiredViewAsType fails here, at bind time, if an id is absent from the layout or its
   * view has another type; the quoted field name goes into that error message.
   */
  public ReportOneFragment_ViewBinding(ReportOneFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.static_item_report_two_indicator_container, "field 'recyclerView'", RecyclerView.class);
    target.openFragmentDasboard1 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard1, "field 'openFragmentDasboard1'", LinearLayout.class);
    target.openFragmentDasboard2 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard2, "field 'openFragmentDasboard2'", LinearLayout.class);
    target.openFragmentDasboard3 = Utils.findRequiredViewAsType(source, R.id.control_report_three_dashboard3, "field 'openFragmentDasboard3'", LinearLayout.class);
    target.resumeSetColorGreen = Utils.findRequiredViewAsType(source, R.id.static_item_resumeSetColorGreen, "field 'resumeSetColorGreen'", TextView.class);
    target.resumeSetColorYellow = Utils.findRequiredViewAsType(source, R.id.static_item_resumeSetColorYellow, "field 'resumeSetColorYellow'", TextView.class);
    target.resumeSetColorRed = Utils.findRequiredViewAsType(source, R.id.static_item_resumeSetColorRed, "field 'resumeSetColorRed'", TextView.class);
    target.resumeSetColorGray = Utils.findRequiredViewAsType(source, R.id.static_item_resumeSetColorGray, "field 'resumeSetColorGray'", TextView.class);
    target.resumeSetColorBlack = Utils.findRequiredViewAsType(source, R.id.static_item_resumeSetColorBlack, "field 'resumeSetColorBlack'", TextView.class);
    target.control_report_number_cees = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_number_cees, "field 'control_report_number_cees'", TextView.class);
    target.control_report_type_assessment = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_type_assessment, "field 'control_report_type_assessment'", TextView.class);
    target.control_report_name_organizationunit = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_name_organizationunit, "field 'control_report_name_organizationunit'", TextView.class);
    target.control_report_code_organizationunit = Utils.findRequiredViewAsType(source, R.id.static_item_control_report_code_organizationunit, "field 'control_report_code_organizationunit'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call finds it null and throws instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    ReportOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; updateSummary run after this would fail
    // on the first view it touches.
    target.recyclerView = null;
    target.openFragmentDasboard1 = null;
    target.openFragmentDasboard2 = null;
    target.openFragmentDasboard3 = null;
    target.resumeSetColorGreen = null;
    target.resumeSetColorYellow = null;
    target.resumeSetColorRed = null;
    target.resumeSetColorGray = null;
    target.resumeSetColorBlack = null;
    target.control_report_number_cees = null;
    target.control_report_type_assessment = null;
    target.control_report_name_organizationunit = null;
    target.control_report_code_organizationunit = null;
  }
}
