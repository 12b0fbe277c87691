/*
 * Shows every set as a checkbox row whose checked state mirrors the set's filtered flag. Toggling
 * a set changes that flag and resets everything under it: exclusion reasons are cleared, each
 * cee's filtered flag returns to its required flag, and every question answer is set to null.
 * Whether a box can be clicked depends on the global configuration and current assessment in
 * DataProvider, and on the set's follow-up flag. getSelectedItems and getFirstItemSelected read
 * the flags back from the same set objects.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.List;

public class SetAdapter extends RecyclerView.Adapter<SetAdapter.SetViewHolder> {

    private List<EntitySet> sets;

    public SetAdapter(List<EntitySet> sets) {
        this.sets = sets;
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_optionfilter, parent, false);

        return new SetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, final int position) {
        holder.set = sets.get(position);
        // The previous row's listener is removed before the checked state is set, so restoring a
        // recycled view does not run it and reset the new set's data.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(holder.set.isFiltered());
        holder.checkbox.setText(holder.set.getKey() + ". " + holder.set.getName());
        holder.checkbox.setChecked(holder.set.isFiltered());
        holder.checkbox.jumpDrawablesToCurrentState();
        // Any toggle, on or off, clears every answer in the set, so unchecking and rechecking a
        // set loses its answers.
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.set.setFiltered(isChecked);
            holder.set.setExclusionReason(null);
            for (EntityCee cee : holder.set.getCees()) {
                // A required cee comes back filtered, an optional one unfiltered.
                cee.setFiltered(cee.isRequired());
                cee.setExclusionReason(null);
                for (EntityQuestion question : cee.getQuestions()) {
                    question.setAnswer(null);
                }
            }
            holder.checkbox.jumpDrawablesToCurrentState();
        });

        // Reset first because holders are recycled; the checks below then lock or unlock it in
        // order, and the last one that matches wins.
        holder.checkbox.setClickable(true);
        //Not allow to deselect by default required SETs
        if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)
                || (DataProvider.currentAssessment != null && DataProvider.currentAssessment.getAssessmentTool()
                .equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name())) ){
            // In AS mode this replaces the label set above, adding " (R) " for required sets and
            // blank padding for the others.
            holder.checkbox.setText(holder.set.getKey() + ". "
                    + (holder.set.isRequired() ? " (R) " : "        ") + holder.set.getName());
            if (holder.set.isRequired()) {
                holder.checkbox.setClickable(false);
            }
        }
        //To allow unselecting SETs of an existing AS assessment
        if (DataProvider.currentAssessment != null && DataProvider.currentAssessment.getAssessmentTool()
                .equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name()) ){
            // For an existing AS assessment every box becomes clickable again, undoing the
            // required-set lock just applied.
            holder.checkbox.setClickable(true);
        }

        // Runs last, so a follow-up set stays locked in every mode.
        if (holder.set.isFollowUp()) {
            holder.checkbox.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.sets.size();
    }

    public class SetViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public CheckBox checkbox;
        public EntitySet set;

        public SetViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.checkbox = itemView.findViewById(R.id.card_optionfilter_checkbox);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returns a new list of the sets currently flagged, in display order, or an empty list if none
     * are.
     */
    public List<EntitySet> getSelectedItems() {
        List<EntitySet> selectedSets = new ArrayList<>();

        for (EntitySet set : this.sets) {
            if (set.isFiltered()) {
                selectedSets.add(set);
            }
        }

        return selectedSets;
    }

    /**
     * Label "key - name" of the first flagged set in list order, or null when none is flagged.
     */
    public String getFirstItemSelected(){
        for (EntitySet set : this.sets) {
            if (set.isFiltered()) {
                return  set.getKey()+" - "+set.getName();
            }
        }
        return null;
    }

    /**
     * The list given to the constructor, not a copy.
     */
    public List<EntitySet> getSets() {
        return sets;
    }
}
