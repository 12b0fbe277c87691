/*
 * Assigns the eight views PreviousAssessmentReviewFragment uses: the sets list, two header text
 * views and five color-bar text views. Each lookup throws if the id is missing from the inflated
 * layout or the view is not the expected type. unbind nulls the same eight fields and clears its
 * own target, so it can run only once.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class PreviousAssessmentReviewFragment_ViewBinding implements Unbinder {
  private PreviousAssessmentReviewFragment target;

  /**
   * The quoted descriptions name each field in the exception message when its lookup fails.
   */
  public PreviousAssessmentReviewFragment_ViewBinding(PreviousAssessmentReviewFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.report_two_indicator_container, "field 'recyclerView'", RecyclerView.class);
    target.implementing_partner_follow_up = Utils.findRequiredViewAsType(source,
        R.id.implementing_partner_follow_up, "field 'implementing_partner_follow_up'", TextView.class);
    target.created_date_follow_up = Utils.findRequiredViewAsType(source,
        R.id.created_date_follow_up, "field 'created_date_follow_up'", TextView.class);
    target.resumeSetColorGreenFollowUp = Utils.findRequiredViewAsType(source,
        R.id.resumeSetColorGreenFollowUp, "field 'resumeSetColorGreenFollowUp'", TextView.class);
    target.resumeSetColorYellowFollowUp = Utils.findRequiredViewAsType(source,
        R.id.resumeSetColorYellowFollowUp, "field 'resumeSetColorYellowFollowUp'", TextView.class);
    target.resumeSetColorRedFollowUp = Utils.findRequiredViewAsType(source,
        R.id.resumeSetColorRedFollowUp, "field 'resumeSetColorRedFollowUp'", TextView.class);
    target.resumeSetColorGrayFollowUp = Utils.findRequiredViewAsType(source,
        R.id.resumeSetColorGrayFollowUp, "field 'resumeSetColorGrayFollowUp'", TextView.class);
    target.resumeSetColorBlackFollowUp = Utils.findRequiredViewAsType(source,
        R.id.resumeSetColorBlackFollowUp, "field 'resumeSetColorBlackFollowUp'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviousAssessmentReviewFragment target = this.target;
    // Throws on a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any later use of these fields by updateSummary throws NullPointerException
    // instead of touching views of a discarded layout.
    target.recyclerView = null;
    target.implementing_partner_follow_up = null;
    target.created_date_follow_up = null;
    target.resumeSetColorGreenFollowUp = null;
    target.resumeSetColorYellowFollowUp = null;
    target.resumeSetColorRedFollowUp = null;
    target.resumeSetColorGrayFollowUp = null;
    target.resumeSetColorBlackFollowUp = null;
  }
}
