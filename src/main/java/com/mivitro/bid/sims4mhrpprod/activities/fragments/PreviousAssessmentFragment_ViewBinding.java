/*
 * Assigns PreviousAssessmentFragment's assessment list and mechanism header views from its
 * inflated layout by id, failing if either is absent or of another type, and nulls both fields on
 * unbind.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class PreviousAssessmentFragment_ViewBinding implements Unbinder {
  private PreviousAssessmentFragment target;

  public PreviousAssessmentFragment_ViewBinding(PreviousAssessmentFragment target, View source) {
    this.target = target;

    target.recyclerAssessments = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_assessment_previous, "field 'recyclerAssessments'", RecyclerView.class);
    target.textViewIM = Utils.findRequiredViewAsType(source, R.id.control_previous_assessment_im,
        "field 'textViewIM'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviousAssessmentFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAssessments = null;
    target.textViewIM = null;
  }
}
