/*
 * Shows a list of assessment point names as checkboxes in a RecyclerView and lets the user pick
 * one. Tapping a box records its position and its text, then redraws every row so that only that
 * row stays checked. Callers read the pick through getSelectedItem.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;

import java.util.List;

public class AssessmentPointNameAdapter extends RecyclerView.Adapter<AssessmentPointNameAdapter.AssessmentPointNameViewHolder> {

    /**
     * Kept as the list object passed in, so rows follow whatever that list holds when the view
     * rebinds.
     */
    private List<String> assessmentPointNames;
    /**
     * Stays null until a checkbox is tapped.
     */
    private String assessmentPointNameSelected;
    /**
     * -1 means no row has been tapped yet, so every row binds unchecked.
     */
    int selectedPosition = -1;

    public class AssessmentPointNameViewHolder extends RecyclerView.ViewHolder {
        public String assessmentPointName;
        public CheckBox checkbox;
        public View view;

        public AssessmentPointNameViewHolder(View view) {
            super(view);
            this.view = view;
            checkbox = (CheckBox) view.findViewById(R.id.checkbox_card_implementingmechanism_title);

        }
    }

    public AssessmentPointNameAdapter(List<String> assessmentPointNames) {
        this.assessmentPointNames = assessmentPointNames;
    }

    @Override
    public AssessmentPointNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_implementingmechanism, parent, false);
        return new AssessmentPointNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AssessmentPointNameViewHolder holder, final int position) {

        holder.assessmentPointName = assessmentPointNames.get(position);
        holder.checkbox.setText(assessmentPointNames.get(position));
        // Each rebind sets the checked state from selectedPosition. A recycled view therefore
        // never keeps a stale tick from its previous row.
        holder.checkbox.setChecked(selectedPosition == position);

        holder.checkbox.setOnClickListener(view -> {
            // Uses the position captured when the row was bound. The full refresh below rebinds
            // every row and replaces the listener, so the captured value stays current.
            selectedPosition = position;
            // Reads the name back from the checkbox label, which onBindViewHolder set to the list
            // entry at this position.
            assessmentPointNameSelected = holder.checkbox.getText().toString();
            // Redraws all rows so the previous pick is unchecked and only this one shows checked.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return assessmentPointNames.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public List<String> getAssessmentPointNames(){
        return assessmentPointNames;
    }

    public String getSelectedItem() {
        // Returns null if the user has not tapped any row.
        return assessmentPointNameSelected;
    }
}
