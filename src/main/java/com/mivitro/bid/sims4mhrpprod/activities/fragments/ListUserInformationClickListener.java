package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

// Forwards clicks to the task's addAssessor handler together with the captured views
public final class ListUserInformationClickListener implements View.OnClickListener {
    /**
     * The task receives every click, together with the form fields captured when the listener was
     * built.
     */
    public final CoverSheetFragment.ListUserInformationTask task;
    public final EditText titleEditText;
    public final EditText nameEditText;
    public final CheckBox staffUsgCheckBox;
    public final CheckBox partyCheckBox;
    public final CheckBox ipCheckBox;

    public ListUserInformationClickListener(CoverSheetFragment.ListUserInformationTask task, EditText titleEditText, EditText nameEditText, CheckBox staffUsgCheckBox, CheckBox partyCheckBox, CheckBox ipCheckBox) {
        this.task = task;
        this.titleEditText = titleEditText;
        this.nameEditText = nameEditText;
        this.staffUsgCheckBox = staffUsgCheckBox;
        this.partyCheckBox = partyCheckBox;
        this.ipCheckBox = ipCheckBox;
    }

    /**
     * Passes the captured title, name and checkbox views along with the clicked view, in that fixed
     * order.
     */
    @Override
    public final void onClick(View view) {
        this.task.addAssessor(this.titleEditText, this.nameEditText, this.staffUsgCheckBox, this.partyCheckBox, this.ipCheckBox, view);
    }
}
