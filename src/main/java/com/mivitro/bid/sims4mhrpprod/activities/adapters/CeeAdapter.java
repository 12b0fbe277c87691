/*
 * Shows a list of EntityCee items grouped by set name, with a checkbox for each item and a
 * set-level checkbox on the first row of each run of same-set items. Clicks change the filtered
 * flags on the adapter's items and on the matching EntitySet of DataProvider.currentAssessment,
 * and clear the affected questions' answers. When an assessment is loaded and a required set or
 * item is deselected, ListExclusionReasonTask gathers earlier reasons from the database. It then
 * shows a dialog: OK records the exclusion and Cancel re-selects. The hiddenPopup flag stops a
 * second set dialog from opening while one is still open.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.models.bean.EntityExclusionReasonBean01;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CeeAdapter extends RecyclerView.Adapter<CeeAdapter.SetViewHolder> {

    /**
     * The items are changed in place by clicks and dialogs, so the caller's objects carry the
     * selection. The list order decides the grouping, because a set header appears only where an
     * item's set differs from the one before it.
     */
    private List<EntityCee> cees;
    /**
     * Once setAllChecked turns this on, nothing here turns it off. Every later bind shows
     * read-only labels with no click listeners.
     */
    private boolean allChecked = false;

    /**
     * Chooses whether the reason dialog acts on a whole set or on one item. Its name() is also the
     * code used to look up stored exclusion reasons.
     */
    public enum Options {
        SET, CEE
    }

    /**
     * Used to inflate the reason and progress dialogs. Only the two-argument constructor sets it,
     * so it stays null with the one-argument constructor.
     */
    private Activity activity = null;
    /**
     * Set when a reason task starts and cleared only by the dialog's OK or Cancel. The
     * required-set click path opens no new dialog while it is set.
     */
    private boolean hiddenPopup = false;
    /**
     * Kept from onAttachedToRecyclerView so the set-checkbox listener can post a full refresh
     * after the click finishes.
     */
    private RecyclerView recyclerView;

    public CeeAdapter(List<EntityCee> cees) {
        this.cees = cees;
    }

    public CeeAdapter(List<EntityCee> cees, Activity activity) {
        this.cees = cees;
        this.activity = activity;
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_optionfilter, parent, false);

        return new SetViewHolder(inflatedView);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, int position) {

        // The holder keeps the bound item so its click listeners act on the right entity.
        holder.cee = cees.get(position);

        // AS mode is on when either the configuration bundle's tool type or the loaded
        // assessment's tool name is AS. Only in this mode can a set label contain "(R)", and that
        // text later picks the click path.
        if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS) || (DataProvider.currentAssessment != null && DataProvider.currentAssessment.getAssessmentTool().equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name()))) {
            holder.checkbox_all.setText("SET:" + (holder.cee.isRequired() ? " (R) " : "        ") + holder.cee.getSet());
            if (holder.cee.isRequired()) {
                holder.checkbox_all.setChecked(true);
                holder.checkbox_all.setClickable(false);
            }
        } else {
            holder.checkbox_all.setText("SET: " + holder.cee.getSet());
        }

        // Skips the check animation, so a rebind after notifyDataSetChanged shows the state at
        // once.
        holder.checkbox_all.jumpDrawablesToCurrentState();

        // Non-required items get blank padding where required ones show " (R) ".
        holder.checkbox.setText("(" + holder.cee.getKey() + ")"
                + (holder.cee.isRequired() ? " (R) " : "        ")
                + holder.cee.getTitle());

        holder.checkbox.setChecked(holder.cee.isFiltered());
        holder.checkbox.setClickable(!holder.cee.isRequired());
        holder.checkbox.jumpDrawablesToCurrentState();

        // The header shows on row 0 and wherever the set changes. For sets A, A, B, headers appear
        // at positions 0 and 2.
        if (position == 0) {
            holder.select_all_sets.setVisibility(View.VISIBLE);
            holder.checkbox_all.setVisibility(View.VISIBLE);
        } else {
            holder.select_all_sets.setVisibility((cees.get(position - 1).getSet().equals(holder.cee.getSet()) ? View.GONE : View.VISIBLE));
            holder.checkbox_all.setVisibility(cees.get(position - 1).getSet().equals(holder.cee.getSet()) ? View.GONE : View.VISIBLE);
        }

        // The read-only mode shows the set name as plain text, indents the group, and forces the
        // item checkbox checked without changing the item's filtered flag.
        if (allChecked) {
            holder.checkbox_all.setVisibility(View.GONE);
            holder.txtvGroup.setVisibility(View.VISIBLE);
            // This check uses only the configuration bundle's tool type, not the loaded
            // assessment's tool.
            holder.txtvGroup.setText((!DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS) ? "SET: " : "SET:" + (holder.cee.isRequired() ? " (R) " : "        ")) + holder.cee.getSet());
            holder.select_all_sets.setPadding(20, 0, 0, 0);
            holder.checkbox.setChecked(true);
            holder.checkbox.setClickable(false);
        } else {
            // Handles the set-level checkbox. The "(R)" branch works on the loaded assessment's
            // sets; the other branch works on the adapter's own items.
            holder.checkbox_all.setOnClickListener((final View v) -> {
                // The bound row item's filtered flag stands for the set's state. If it is off, the
                // click re-selects the whole set. If it is on, the click asks for an exclusion
                // reason instead of deselecting.
                if (DataProvider.currentAssessment != null && holder.checkbox_all.getText().toString().contains("(R)")) {
                    if (!holder.cee.isFiltered()) {
                        holder.checkbox_all.setChecked(true);
                        // Only the first set with a matching name is changed, and each of its
                        // items has its answers cleared.
                        for (EntitySet entitySet : DataProvider.currentAssessment.getEntitySets()) {
                            if (entitySet.getName().equals(holder.cee.getSet())) {
                                entitySet.setFiltered(true);
                                entitySet.setExclusionReason(null);
                                for (EntityCee cee : entitySet.getCees()) {
                                    if (holder.cee.getSet().equals(cee.getSet())) {
                                        cee.setFiltered(true);
                                        resetQuestion(cee.getQuestions());
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        if (!hiddenPopup)
                            new ListExclusionReasonTask(holder, Options.SET, holder.cee.getSet()).execute();
                    }
                } else {
                    // Copies the set checkbox's new state onto every non-follow-up item of the
                    // set. Required items can only be switched on here, never off, and their
                    // reason is cleared. Follow-up items are left as they are.
                    for (EntityCee cee : cees) {
                        if (holder.cee.getSet().equals(cee.getSet())) {
                            if (!cee.isFollowUp()) {
                                if (!cee.isRequired()) {
                                    cee.setFiltered(holder.checkbox_all.isChecked());
                                    resetQuestion(cee.getQuestions());
                                } else {
                                    if (!cee.isFiltered() && holder.checkbox_all.isChecked()) {
                                        cee.setFiltered(true);
                                        cee.setExclusionReason(null);
                                        resetQuestion(cee.getQuestions());
                                    }
                                }
                            }
                        }
                    }
                    // Mirrors the new state onto the first assessment set with the same name.
                    if (DataProvider.currentAssessment != null) {
                        for (EntitySet dbSet : DataProvider.currentAssessment.getEntitySets()) {
                            if (dbSet.getName().equals(holder.cee.getSet())) {
                                dbSet.setFiltered(holder.checkbox_all.isChecked());
                                break;
                            }
                        }
                    }
                }
                holder.checkbox_all.jumpDrawablesToCurrentState();
                // Posting the refresh delays it until the click handling ends. It then rebinds
                // every row, including the rest of the group.
                recyclerView.post(() -> notifyDataSetChanged());
            });

            holder.checkbox.setOnClickListener((final View v) -> {

                // Deselecting a required item in a loaded assessment leaves the model unchanged
                // until the reason dialog is answered. Unlike the set path, this path does not
                // check hiddenPopup.
                if (DataProvider.currentAssessment != null && holder.cee.isRequired() && holder.cee.isFiltered()) {
                    new ListExclusionReasonTask(holder, Options.CEE).execute();
                } else {
                    holder.cee.setExclusionReason(null);
                    holder.cee.setFiltered(!holder.cee.isFiltered());
                    resetQuestion(holder.cee.getQuestions());
                }

                refreshFilteredSET();
                holder.checkbox.jumpDrawablesToCurrentState();
            });

            // In AS mode the item checkbox is hidden, so selection works only at set level.
            if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS))
                holder.checkbox.setVisibility(View.GONE);

            if ((DataProvider.currentAssessment != null && DataProvider.currentAssessment.getAssessmentTool().equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name())))
                holder.checkbox.setVisibility(View.GONE);

            if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.S) && holder.cee.isFiltered())
                holder.checkbox.setClickable(!holder.cee.isRequired());

            // With an assessment loaded, required items become clickable again so that deselecting
            // them can ask for a reason. In AS assessments the set checkbox follows the row item's
            // flag and stays clickable, which overrides the lock applied earlier.
            if (DataProvider.currentAssessment != null) {
                if (holder.cee.isRequired()) {
                    holder.checkbox.setClickable(true);
                }
                if (DataProvider.currentAssessment.getAssessmentTool().equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name())) {
                    holder.checkbox_all.setChecked(holder.cee.isFiltered());
                    holder.checkbox_all.setClickable(true);
                }
            }

            // This runs last, so follow-up items are never clickable, whatever the branches above
            // set.
            if (holder.cee.isFollowUp()) {
                holder.checkbox.setClickable(false);
            }
        }
    }

    /**
     * Passes each loaded set's current filtered flag back to its own setter, so the values stay as
     * they were.
     */
    private void refreshFilteredSET() {
        if (DataProvider.currentAssessment != null) {
            for (EntitySet dbSet : DataProvider.currentAssessment.getEntitySets()) {
                dbSet.setFiltered(dbSet.isFiltered());
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.cees.size();
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns a new list of filtered items in adapter order. The list is empty when cees is null.
     */
    public List<EntityCee> getSelectedItems() {
        List<EntityCee> selectedItems = new ArrayList<>();
        if (cees != null) {
            for (EntityCee cee : cees) {
                if (cee.isFiltered()) {
                    selectedItems.add(cee);
                }
            }
        }
        return selectedItems;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A one-way switch. The caller must trigger a refresh for rows that are already bound.
     */
    public void setAllChecked() {
        this.allChecked = true;
    }

    public class SetViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkbox_all;
        public CheckBox checkbox;
        public TextView txtvGroup;
        public LinearLayout select_all_sets;
        public EntityCee cee;

        public View view;

        public SetViewHolder(View v) {
            super(v);

            this.view = v;
            checkbox = (CheckBox) v.findViewById(R.id.card_optionfilter_checkbox);
            checkbox_all = (CheckBox) v.findViewById(R.id.card_optionfilter_checkbox_all);
            txtvGroup = (TextView) v.findViewById(R.id.txtvGroup);
            select_all_sets = v.findViewById(R.id.select_all_sets);

        }
    }

    /**
     * Marks every required item as filtered and leaves the others as they are.
     */
    private void setDefaultFiltered() {
        for (EntityCee cee : this.cees) {
            if (cee.isRequired()) {
                cee.setFiltered(true);
            }
        }
    }

    /**
     * A raw AsyncTask. onPreExecute shows a progress dialog on the UI thread, doInBackground reads
     * reasons from the database, and onPostExecute builds the reason dialog. setName is given only
     * for SET.
     */
    private class ListExclusionReasonTask extends AsyncTask {

        private SetViewHolder viewHolder = null;

        private Options options;
        private String setName;

        private AlertDialog progressDialog = null;
        private List<String> reasonDeselectList = new ArrayList<>();

        public ListExclusionReasonTask(SetViewHolder viewHolder, Options options) {
            this.viewHolder = viewHolder;
            this.options = options;
        }

        public ListExclusionReasonTask(SetViewHolder viewHolder, Options options, String setName) {
            this.viewHolder = viewHolder;
            this.options = options;
            this.setName = setName;
        }

        @Override
        protected void onPreExecute() {
            // Set before the background work starts. Only the dialog's buttons clear it.
            hiddenPopup = true;
            progressDialog = getProgressDialog(progressDialog);
        }

        @Override
        protected Object doInBackground(Object[] parameters) {

            // Collects non-blank reasons from every pending assessment: set reasons for SET and
            // item reasons for CEE.
            for (EntityAssessment entityAssessment : DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments()) {
                for (EntitySet entitySet : entityAssessment.getEntitySets()) {
                    switch (options) {
                        case SET:
                            if (entitySet.getExclusionReason() != null && entitySet.getExclusionReason().trim().length() > 0)
                                reasonDeselectList.add(entitySet.getExclusionReason());
                            break;
                        case CEE:
                            for (EntityCee entityCee : entitySet.getCees()) {
                                if (entityCee.getExclusionReason() != null && entityCee.getExclusionReason().trim().length() > 0)
                                    reasonDeselectList.add(entityCee.getExclusionReason());
                            }
                            break;
                    }
                }
            }

            // Adds the stored reasons whose code is "SET" or "CEE", matching the option.
            for (EntityExclusionReasonBean01 entityExclusionReason : DataProvider.database.entityExclusionReasonDataProvider().getItemsByCode(options.name())) {
                reasonDeselectList.add(entityExclusionReason.getDescription());
            }

            // Removes duplicates and keeps the order in which each reason first appeared, so [x,
            // y, x] becomes [x, y].
            List<String> tmp = new ArrayList<>();
            for (String reason : reasonDeselectList)
                if (!tmp.contains(reason))
                    tmp.add(reason);

            reasonDeselectList = new ArrayList<>();
            reasonDeselectList.addAll(tmp);

            return null;
        }

        protected void onPostExecute(Object object) {
            LinearLayout dialogView = (LinearLayout) (activity.getLayoutInflater()).inflate(R.layout.dialogview_point_name, null);
            TextView dialogTitle = dialogView.findViewById(R.id.title_dialog_point_name);
            dialogTitle.setText("Why are you de-selecting?");
            // This id is looked up again two lines below, so txtreason and
            // assessmentPointNameInputEditText are the same field.
            EditText txtreason = dialogView.findViewById(R.id.assessmentPointNameInput);
            txtreason.setHint("Add Reason");
            EditText assessmentPointNameInputEditText = dialogView.findViewById(R.id.assessmentPointNameInput);
            Button insertPointName = dialogView.findViewById(R.id.insertPointName);
            // Passing the list through a HashSet drops the order kept in doInBackground. The
            // reasons then follow the set's iteration order.
            Set<String> temp = new HashSet<>(reasonDeselectList);
            reasonDeselectList.clear();
            reasonDeselectList.addAll(temp);
            CeeReasonDeselectAdapter ceeReasonDeselectAdapter = new CeeReasonDeselectAdapter(reasonDeselectList);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView_point_name);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(ceeReasonDeselectAdapter);

            // Appends the typed text as a new reason unless it is blank or already listed. The
            // field is cleared in both cases.
            insertPointName.setOnClickListener(v -> {
                if (reasonDeselectList.contains(assessmentPointNameInputEditText.getText().toString()) || assessmentPointNameInputEditText.getText().toString().trim().length() == 0) {
                    assessmentPointNameInputEditText.getText().clear();
                } else {
                    reasonDeselectList.add(assessmentPointNameInputEditText.getText().toString());
                    assessmentPointNameInputEditText.getText().clear();
                    ceeReasonDeselectAdapter.notifyDataSetChanged();
                }
            });

            // The dialog can't be cancelled, so it closes only through OK or Cancel, and both of
            // them clear hiddenPopup.
            new AlertDialog.Builder(activity).setCancelable(false).setView(dialogView)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Without a loaded assessment or a selected reason, OK changes nothing but
                        // still clears hiddenPopup.
                        if (DataProvider.currentAssessment != null && ceeReasonDeselectAdapter.getSelectedItem() != null) {
                            switch (options) {
                                // Stores the reason on the first set with that name. It then
                                // unfilters that set's items in the adapter list, clears their
                                // answers, and refreshes the rows.
                                case SET:
                                    for (EntitySet dbSet : DataProvider.currentAssessment.getEntitySets()) {
                                        if (setName.equals(dbSet.getName())) {
                                            dbSet.setFiltered(false);
                                            dbSet.setExclusionReason(ceeReasonDeselectAdapter.getSelectedItem());
                                            break;
                                        }
                                    }

                                    for (EntityCee cee : cees) {
                                        if (cee.getSet().equals(setName)) {
                                            cee.setFiltered(false);
                                            resetQuestion(cee.getQuestions());
                                        }
                                    }
                                    notifyDataSetChanged();
                                    break;
                                case CEE:
                                    // Stores the reason on the row item, unchecks its box and
                                    // clears its answers.
                                    viewHolder.cee.setFiltered(false);
                                    viewHolder.cee.setExclusionReason(ceeReasonDeselectAdapter.getSelectedItem());
                                    viewHolder.checkbox.setChecked(false);
                                    resetQuestion(viewHolder.cee.getQuestions());
                                    refreshFilteredSET();
                                    break;
                            }
                        }
                        hiddenPopup = false;
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {

                        // Cancel undoes the deselect. For SET it restores the set's filtered flag
                        // and checkbox but leaves the items as they are. For CEE it re-selects the
                        // item.
                        switch (options) {
                            case SET:
                                if (DataProvider.currentAssessment != null) {
                                    for (EntitySet entitySet : DataProvider.currentAssessment.getEntitySets()) {
                                        if (setName.equals(entitySet.getName())) {
                                            viewHolder.checkbox_all.setChecked(true);
                                            entitySet.setFiltered(true);
                                            entitySet.setExclusionReason(null);
                                            break;
                                        }
                                    }
                                }
                                break;
                            case CEE:
                                viewHolder.cee.setFiltered(true);
                                viewHolder.cee.setExclusionReason(null);
                                viewHolder.checkbox.setChecked(true);
                                refreshFilteredSET();
                                break;
                        }
                        hiddenPopup = false;
                    })
                    .create().show();
            // The progress dialog closes only after the reason dialog is showing.
            progressDialog.dismiss();
        }
    }

    /**
     * The argument's value is replaced by a newly built, non-cancelable spinner dialog. It is
     * shown at once and sized to 400 by 200 pixels.
     */
    private AlertDialog getProgressDialog(AlertDialog progressDialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.progressbar, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.show();
        progressDialog.getWindow().setLayout(400, 200);
        return progressDialog;
    }

    /**
     * Sets each question's answer to null. The list must be non-null.
     */
    private void resetQuestion(List<EntityQuestion> questions) {
        for (EntityQuestion question : questions) {
            question.setAnswer(null);
        }
    }
}
