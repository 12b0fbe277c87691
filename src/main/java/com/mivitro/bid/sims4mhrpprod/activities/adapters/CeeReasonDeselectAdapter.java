/*
 * Shows a list of reason strings as checkboxes and lets at most one of them be checked at a time.
 * A click stores the row's position and text, then rebinds every row so that only the clicked row
 * is checked. The caller reads the chosen text through getSelectedItem, which stays null until the
 * first click.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;

import java.util.List;

public class CeeReasonDeselectAdapter extends RecyclerView.Adapter<CeeReasonDeselectAdapter.CeeReasonDeselectViewHolder>{
    int selectedPosition = -1; // no selection by default
    private List<String> reasonDeselects;
    private String reasonDeselectSelected;

    public CeeReasonDeselectAdapter(List<String> reasonDeselects) {
        this.reasonDeselects = reasonDeselects;
    }

    @NonNull
    @Override
    public CeeReasonDeselectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_implementingmechanism, parent, false);
        return new CeeReasonDeselectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CeeReasonDeselectViewHolder holder, final int position) {
        holder.ceeReasonDeselect = reasonDeselects.get(position);

        holder.checkbox.setText(holder.ceeReasonDeselect);
        // Each bind sets the check state explicitly, because a recycled holder still carries the
        // state of the row it showed before.
        holder.checkbox.setChecked(selectedPosition == position);

        // The lambda captures this bind's position. It stays correct only because every click
        // triggers a full rebind rather than item moves.
        holder.checkbox.setOnClickListener(view -> {
            selectedPosition = position;
            reasonDeselectSelected = holder.ceeReasonDeselect;
            // A full rebind is needed so that the row checked before the click is redrawn
            // unchecked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return reasonDeselects.size();
    }

    public List<String> getReasonDeselects() {
        return reasonDeselects;
    }

    public String getSelectedItem() {
        return reasonDeselectSelected;
    }

    public class CeeReasonDeselectViewHolder extends RecyclerView.ViewHolder {

        public String ceeReasonDeselect;
        public View view;
        public CheckBox checkbox;

        public CeeReasonDeselectViewHolder(View view) {
            super(view);
            this.view = view;
            // This reuses the implementing-mechanism card layout, so the checkbox id comes from
            // that layout.
            checkbox = (CheckBox) view.findViewById(R.id.checkbox_card_implementingmechanism_title);
        }

    }
}
