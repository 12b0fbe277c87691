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
    public final EditText clinicianNameEditText;
    public final EditText employeeIdEditText;
    public final CheckBox clinicianCadre1;
    public final CheckBox clinicianCadre3;
    public final CheckBox helmsOnly;

    public ListUserInformationClickListener(CoverSheetFragment.ListUserInformationTask task, EditText clinicianNameEditText, EditText employeeIdEditText, CheckBox clinicianCadre1, CheckBox clinicianCadre3, CheckBox helmsOnly) {
        this.task = task;
        this.clinicianNameEditText = clinicianNameEditText;
        this.employeeIdEditText = employeeIdEditText;
        this.clinicianCadre1 = clinicianCadre1;
        this.clinicianCadre3 = clinicianCadre3;
        this.helmsOnly = helmsOnly;
    }

    /**
     * Passes the captured name, id and checkbox views along with the clicked view, in that fixed
     * order.
     */
    @Override
    public final void onClick(View view) {
        this.task.addAssessor(this.clinicianNameEditText, this.employeeIdEditText, this.clinicianCadre1, this.clinicianCadre3, this.helmsOnly, view);
    }
}
