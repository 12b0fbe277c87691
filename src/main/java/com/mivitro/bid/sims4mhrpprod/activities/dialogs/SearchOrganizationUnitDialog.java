/*
 * Shows a caller-supplied RecyclerView adapter inside a dialog built from the organization-unit
 * search layout, which has a search button and an OK button. onCreate inflates the layout,
 * attaches a vertical linear layout manager and the adapter, makes the OK button visible and
 * routes both buttons' clicks to this dialog's onClick.
 */
package com.mivitro.bid.sims4mhrpprod.activities.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;

public class SearchOrganizationUnitDialog extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;
    public Button okButton;
    public Dialog dialog;
    public CheckBox allLevelsCheckBox;
    public CheckBox lowestCheckBox;
    public TextView tittle;
    public Button orgUnitSearch;
    public RecyclerView recyclerView;
    private RecyclerView.LayoutManager manager;
    /**
     * Package-visible adapter, set by the activity constructor and attached to the list in
     * onCreate.
     */
    RecyclerView.Adapter adapter;

    public SearchOrganizationUnitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SearchOrganizationUnitDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor sets the activity and adapter that onCreate uses; the other two leave
     * both fields null.
     */
    public SearchOrganizationUnitDialog(Activity a, RecyclerView.Adapter adapter) {
        super(a);
        this.activity = a;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogview_searchorganizationunit);

        orgUnitSearch = findViewById(R.id.button_find);
        recyclerView = findViewById(R.id.recycler_orgunit);
        // The layout is shared with the organization unit screen's own dialog, so its OK button is
        // hidden there and shown here.
        okButton = findViewById(R.id.button_ok);
        okButton.setVisibility(View.VISIBLE);
        // The layout manager takes the activity stored by the constructor as its context.
        manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Both buttons share this dialog as their click listener.
        orgUnitSearch.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }
}
