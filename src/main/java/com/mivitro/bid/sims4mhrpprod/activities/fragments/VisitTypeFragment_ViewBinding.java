/*
 * Finds the visit-type screen's mechanism label and its two visit-type buttons in the source view,
 * assigns them to the VisitTypeFragment's fields, and routes clicks on each to the matching
 * fragment action. Clicking the label opens the mechanism picker, and the buttons set the visit
 * type. The constructor does all the wiring. unbind clears the fragment's fields and detaches all
 * three listeners, and a second call throws.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivitro.bid.sims4mhrpprod.R;

public class VisitTypeFragment_ViewBinding implements Unbinder {
    private VisitTypeFragment target;

    /**
     * The clickable views are kept here so unbind can still reach them after the fragment's fields
     * are set to null.
     */
    private View view7f0802dc;
    private View view7f080079;
    private View view7f08007a;

    public VisitTypeFragment_ViewBinding(final VisitTypeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the description in its message, if the layout lacks this
        // id. Each of the three views is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.textview_control_visittype_implementingmechanism, "field 'implementingMechanismSelector' and method 'actionSelectImplementingMechanism'");
        target.implementingMechanismSelector = Utils.castView(view, R.id.textview_control_visittype_implementingmechanism, "field 'implementingMechanismSelector'", TextView.class);
        view7f0802dc = view;
        // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot open the
        // mechanism dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionSelectImplementingMechanism();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_control_visittype_comprehensive, "field 'buttonComprehensive' and method 'actionSelectComprehensive'");
        target.buttonComprehensive = Utils.castView(view, R.id.button_control_visittype_comprehensive, "field 'buttonComprehensive'", Button.class);
        view7f080079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionSelectComprehensive();
            }
        });
        // The follow-up listener is attached even when the button starts disabled, and a disabled
        // button does not deliver clicks.
        view = Utils.findRequiredView(source, R.id.button_control_visittype_followup, "field 'buttonFollowUp' and method 'actionSelectFollowUp'");
        target.buttonFollowUp = Utils.castView(view, R.id.button_control_visittype_followup, "field 'buttonFollowUp'", Button.class);
        view7f08007a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionSelectFollowUp();
            }
        });
    }

    @Override
    public void unbind() {
        VisitTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing anything makes any repeat call fail the check
        // above instead of running on stale views.
        this.target = null;

        target.implementingMechanismSelector = null;
        target.buttonComprehensive = null;
        target.buttonFollowUp = null;

        // Listeners are removed from the retained views, because the fragment's own references are
        // already null at this point.
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f080079.setOnClickListener(null);
        view7f080079 = null;
        view7f08007a.setOnClickListener(null);
        view7f08007a = null;
    }
}
