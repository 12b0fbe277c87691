/*
 * Shows the names from a search result as rows with select buttons. A tap records that row's
 * site-and-integer pair and recolors the buttons so only the tapped row is highlighted. The caller
 * reads the choice through recieveObject, which returns null until some button is tapped.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntitySite;

import java.util.ArrayList;
import java.util.List;

/**
 * Each result entry pairs a list of names with a list of sites; every entry of one search holds
 * the same two lists, so the rows are read from the first entry at the adapter position.
 */
public class OrganizationUnitResultsAdapter extends RecyclerView.Adapter<OrganizationUnitResultsAdapter.OrganizationUniResultsViewHolder> {
    List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> result;
    /**
     * -1 matches no position, so every button starts gray.
     */
    int positionSelected = -1;
    /**
     * Set only by a tap and kept until the next tap, even if the result list changes afterwards.
     */
    Pair<EntitySite, Integer> siteAndPositionToSend;

    public OrganizationUnitResultsAdapter(List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> result) {
        this.result = result;
    }

    @NonNull
    @Override
    public OrganizationUniResultsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View organization_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.orgunit_item, parent, false);
        return new OrganizationUnitResultsAdapter.OrganizationUniResultsViewHolder(organization_item);
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationUniResultsViewHolder holder, int position) {
        // Rows are read from entry 0, the entry getItemCount sizes them by.
        Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>> pairToID = result.get(0);
        String organization = pairToID.first.get(position);
        // Names and pairs share one index, so the pair list must be at least as long as the name
        // list, or get throws IndexOutOfBoundsException.
        Pair<EntitySite, Integer> siteAndPosition = pairToID.second.get(position);
        holder.organizationUnit.setText(organization);
        // The color is set on every bind, so a recycled button does not keep another row's
        // highlight.
        holder.selectButton.setBackgroundColor(holder.selectButton.getContext().getResources().getColor(positionSelected == position ? R.color.azulwelcome : R.color.gray));
        holder.selectButton.setOnClickListener(v -> {
            positionSelected = position;
            siteAndPositionToSend = siteAndPosition;
            // Rebinding every row turns the previously chosen button back to gray.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // No entries gives zero rows; otherwise the count is the number of names in entry 0, and
        // later entries are ignored.
        if (result.size() > 0) {
            return result.get(0).first.size();
        } else {
            return result.size();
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
     * Returns the pair from the last tapped row, or null if no row has been tapped.
     */
    public Pair<EntitySite, Integer> recieveObject() {
        return siteAndPositionToSend;
    }

    public class OrganizationUniResultsViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView organizationUnit;
        Button selectButton;

        public OrganizationUniResultsViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            organizationUnit = itemView.findViewById(R.id.item_textview_organizationunit);
            selectButton = itemView.findViewById(R.id.item_button_select);
        }
    }
}
