/*
 * Binds the views of an inflated OrganizationUnitFragment layout to that fragment's fields and
 * connects its two option buttons to the fragment's showCivilianPath and showMilitaryPath methods.
 * The constructor looks up six recycler views, six title text views, the two buttons and a search
 * image by id, and each required lookup throws if the id is missing or the view has another type.
 * The button views are also kept in this object's own fields so unbind can remove their click
 * listeners after the fragment's fields are nulled. Since unbind clears target, it can run only
 * once per binding.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class OrganizationUnitFragment_ViewBinding implements Unbinder {
  private OrganizationUnitFragment target;

  /**
   * Kept here because unbind nulls the fragment's fields first and would otherwise have no
   * reference left to the views whose click listeners it must remove.
   */
  private View civilianOptionView;
  private View militaryOptionView;

  /**
   * Must be given the root of the already inflated layout. A layout without any of these ids, or
   * with one of another view type, fails here rather than on first use.
   */
  public OrganizationUnitFragment_ViewBinding(OrganizationUnitFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewSequence0 = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_organizationunit_sequence_0, "field 'recyclerViewSequence0'", RecyclerView.class);
    target.recyclerViewSequence1 = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_organizationunit_sequence_1, "field 'recyclerViewSequence1'", RecyclerView.class);
    target.recyclerViewSequence2 = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_organizationunit_sequence_2, "field 'recyclerViewSequence2'", RecyclerView.class);
    target.recyclerViewSequence3 = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_organizationunit_sequence_3, "field 'recyclerViewSequence3'", RecyclerView.class);
    target.recyclerViewSequence4 = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_organizationunit_sequence_4, "field 'recyclerViewSequence4'", RecyclerView.class);
    target.recyclerViewSequence5 = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_control_organizationunit_sequence_5, "field 'recyclerViewSequence5'", RecyclerView.class);
    target.titleSelectionOrganizationUnit0 =
        Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_organizationunit_title_0,
            "field 'titleSelectionOrganizationUnit0'", TextView.class);
    target.titleSelectionOrganizationUnit1 =
        Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_organizationunit_title_1,
            "field 'titleSelectionOrganizationUnit1'", TextView.class);
    target.titleSelectionOrganizationUnit2 =
        Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_organizationunit_title_2,
            "field 'titleSelectionOrganizationUnit2'", TextView.class);
    target.titleSelectionOrganizationUnit3 =
        Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_organizationunit_title_3,
            "field 'titleSelectionOrganizationUnit3'", TextView.class);
    target.titleSelectionOrganizationUnit4 =
        Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_organizationunit_title_4,
            "field 'titleSelectionOrganizationUnit4'", TextView.class);
    target.titleSelectionOrganizationUnit5 =
        Utils.findRequiredViewAsType(source, R.id.static_item_textview_control_organizationunit_title_5,
            "field 'titleSelectionOrganizationUnit5'", TextView.class);
    // The untyped View is fetched and then cast in a separate step because the same View also
    // receives the click listener. The description names both the field and the method so that a
    // failed lookup reports both.
    view =
        Utils.findRequiredView(source, R.id.button_control_organizationunit_civilian, "field 'civilianOption' and method 'showCivilianPath'");
    target.civilianOption = Utils.castView(view, R.id.button_control_organizationunit_civilian, "field 'civilianOption'", Button.class);
    civilianOptionView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a quick double tap calls showCivilianPath only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCivilianPath();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.button_control_organizationunit_military, "field 'militaryOption' and method 'showMilitaryPath'");
    target.militaryOption = Utils.castView(view, R.id.button_control_organizationunit_military, "field 'militaryOption'", Button.class);
    militaryOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMilitaryPath();
      }
    });
    target.imgvOrganizationUnitSearch =
        Utils.findRequiredViewAsType(source, R.id.imageview_control_organizationunit_search, "field 'imgvOrganizationUnitSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target before anything else makes a second unbind throw instead of
    // nulling the fields again.
    OrganizationUnitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSequence0 = null;
    target.recyclerViewSequence1 = null;
    target.recyclerViewSequence2 = null;
    target.recyclerViewSequence3 = null;
    target.recyclerViewSequence4 = null;
    target.recyclerViewSequence5 = null;
    target.titleSelectionOrganizationUnit0 = null;
    target.titleSelectionOrganizationUnit1 = null;
    target.titleSelectionOrganizationUnit2 = null;
    target.titleSelectionOrganizationUnit3 = null;
    target.titleSelectionOrganizationUnit4 = null;
    target.titleSelectionOrganizationUnit5 = null;
    target.civilianOption = null;
    target.militaryOption = null;
    target.imgvOrganizationUnitSearch = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the fragment.
    civilianOptionView.setOnClickListener(null);
    civilianOptionView = null;
    militaryOptionView.setOnClickListener(null);
    militaryOptionView = null;
  }
}
