/*
 * Copies each view the assessment fragment needs out of an inflated layout into the fragment's
 * fields, and later clears them again. The constructor looks up every view by its resource id and
 * casts it to the field's type. unbind nulls the same fields so the fragment stops holding views
 * after teardown. The constructor must run once the layout exists, and unbind may succeed only
 * once per binding.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class AssessmentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private AssessmentFragment target;

  /**
   * source is the root of the inflated layout, and every lookup below searches beneath it.
   */
  public AssessmentFragment_ViewBinding(AssessmentFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // the call throws with the quoted field description in its message, so the fragment never
    // receives a null or mistyped view from here.
    target.recyclerViewSets = Utils.findRequiredViewAsType(source, R.id.recyclerview_control_assessment_sets, "field 'recyclerViewSets'", RecyclerView.class);
    target.recyclerViewCees = Utils.findRequiredViewAsType(source, R.id.recyclerview_control_assessment_cees, "field 'recyclerViewCees'", RecyclerView.class);
    target.txtvTitle = Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_assessment_title, "field 'txtvTitle'", TextView.class);
    target.txtvStandard = Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_assessment_standard, "field 'txtvStandard'", TextView.class);
    target.txtvInstructions = Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_assessment_instructions, "field 'txtvInstructions'", TextView.class);
    target.txtvInstructionsCoversheet = Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_assessment_instructions_coversheet, "field 'txtvInstructionsCoversheet'", TextView.class);
    target.txtvInstructionsCoversheetButton = Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_assessment_instructions_coversheet_button, "field 'txtvInstructionsCoversheetButton'", TextView.class);
    target.layoutTest = Utils.findRequiredViewAsType(source, R.id.static_item_linearlayout_control_assessment_dynamic_views, "field 'layoutTest'", LinearLayout.class);
    target.etxtComment = Utils.findRequiredViewAsType(source, R.id.edittext_control_assessment_comment, "field 'etxtComment'", EditText.class);
    target.linearlayout_control_assessment_instructions = Utils.findRequiredViewAsType(source, R.id.static_item_linearlayout_control_assessment_instructions, "field 'linearlayout_control_assessment_instructions'", LinearLayout.class);
    target.linearlayout_control_assessment_instructions_coversheet = Utils.findRequiredViewAsType(source, R.id.static_item_linearlayout_control_assessment_instructions_coversheet, "field 'linearlayout_control_assessment_instructions_coversheet'", LinearLayout.class);
    target.buttons_options_na = Utils.findRequiredViewAsType(source, R.id.buttons_options_na, "field 'buttons_options_na'", LinearLayout.class);
    target.button_skip = Utils.findRequiredViewAsType(source, R.id.button_skip, "field 'button_skip'", Button.class);
    target.button_resolve = Utils.findRequiredViewAsType(source, R.id.button_resolve, "field 'button_resolve'", Button.class);
    target.button_question_type_na_title = Utils.findRequiredViewAsType(source, R.id.button_question_type_na_title, "field 'button_question_type_na_title'", Button.class);
    target.scrollview_questions = Utils.findRequiredViewAsType(source, R.id.static_item_scrollview_questions, "field 'scrollview_questions'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AssessmentFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment while the fields
    // below are being reset.
    this.target = null;

    // Every field set by the constructor is reset here. A field added there must also be added
    // here, or the fragment keeps a reference to that view.
    target.recyclerViewSets = null;
    target.recyclerViewCees = null;
    target.txtvTitle = null;
    target.txtvStandard = null;
    target.txtvInstructions = null;
    target.txtvInstructionsCoversheet = null;
    target.txtvInstructionsCoversheetButton = null;
    target.layoutTest = null;
    target.etxtComment = null;
    target.linearlayout_control_assessment_instructions = null;
    target.linearlayout_control_assessment_instructions_coversheet = null;
    target.buttons_options_na = null;
    target.button_skip = null;
    target.button_resolve = null;
    target.button_question_type_na_title = null;
    target.scrollview_questions = null;
  }
}
