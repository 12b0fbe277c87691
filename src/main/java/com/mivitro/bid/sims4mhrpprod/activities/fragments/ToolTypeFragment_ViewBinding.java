/*
 * Finds the tool-type screen's two buttons and its selected-type label inside the inflated source
 * view, stores them in the ToolTypeFragment's fields, and routes each button's clicks to the
 * matching select action on the fragment. The constructor does all the wiring at once. unbind
 * undoes it by clearing the fragment's fields and detaching the click listeners. unbind may run
 * only once after construction, and a second call throws.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class ToolTypeFragment_ViewBinding implements Unbinder {
    private ToolTypeFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * own fields are cleared.
     */
    private View view7f080078;
    private View view7f080077;

    public ToolTypeFragment_ViewBinding(final ToolTypeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.button_control_tooltype_site, "field 'buttonSite' and method 'actionSelectSite'");
        target.buttonSite = Utils.castView(view, R.id.button_control_tooltype_site, "field 'buttonSite'", Button.class);
        view7f080078 = view;
        // Clicks go through a DebouncingOnClickListener, which drops rapid repeat clicks before
        // calling the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionSelectSite();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_control_tooltype_abovesite, "field 'buttonAboveSite' and method 'actionSelectAboveSite'");
        target.buttonAboveSite = Utils.castView(view, R.id.button_control_tooltype_abovesite, "field 'buttonAboveSite'", Button.class);
        view7f080077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionSelectAboveSite();
            }
        });

        target.tooltype_selected = Utils.findRequiredViewAsType(source, R.id.tooltype_selected, "field 'tooltype_selected'", TextView.class);
    }

    @Override
    public void unbind() {
        ToolTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.buttonSite = null;
        target.buttonAboveSite = null;

        target.tooltype_selected = null;

        view7f080078.setOnClickListener(null);
        view7f080078 = null;
        view7f080077.setOnClickListener(null);
        view7f080077 = null;
    }
}
