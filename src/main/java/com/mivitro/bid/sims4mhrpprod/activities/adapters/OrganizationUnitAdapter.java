/*
 * Lists organization units by name and datim code, sorted by name ignoring case, and highlights
 * the selected rows. The constructor removes duplicates through a HashSet, so two units count as
 * the same when the entity's equals and hashCode say so. It then reorders the caller's list in
 * place and keeps that list. When OrganizationUnitFragment.datimcodeList is non-empty it decides
 * the highlight; otherwise the last tapped position does. A tap empties that shared list, reports
 * the unit and adapterIndex to the callback, and redraws every row.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.OrganizationUnitItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.OrganizationUnitFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityOrganizationUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrganizationUnitAdapter extends RecyclerView.Adapter<OrganizationUnitAdapter.OrganizationUnitViewHolder> {
    List<EntityOrganizationUnit> organizationUnits;
    OrganizationUnitItemClickActionCallBack callBack;
    /**
     * Passed unchanged to the callback with each tap, so the receiver can tell which adapter the
     * tap came from.
     */
    int adapterIndex;
    /**
     * -1 matches no position, so no row is highlighted before the first tap.
     */
    int selectedItem = -1;

    public OrganizationUnitAdapter(List<EntityOrganizationUnit> organizationUnits, OrganizationUnitItemClickActionCallBack callBack, int adapterIndex) {
        // The HashSet loses the caller's order; the sort below sets a fresh order by name. The
        // caller's list object is cleared, refilled and kept as the adapter's data.
        Set<EntityOrganizationUnit> organizationUnitSet = new HashSet<>(organizationUnits);
        organizationUnits.clear();
        organizationUnits.addAll(organizationUnitSet);
        this.organizationUnits = organizationUnits;
        this.callBack = callBack;
        this.adapterIndex = adapterIndex;
        // Case is ignored, so "apple" sorts before "Banana"; a null name throws.
        Collections.sort(organizationUnits, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
    }

    @NonNull
    @Override
    public OrganizationUnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card_organizationunit_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_organizationunit, parent, false);
        return new OrganizationUnitViewHolder(card_organizationunit_item);
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationUnitViewHolder holder, int position) {
        holder.organizationUnit = organizationUnits.get(position);
        holder.title.setText(holder.organizationUnit.getName());
        holder.datimCode.setText(holder.organizationUnit.getDatimCode());
        // Every row whose code is in the shared list is highlighted, so several rows can be
        // highlighted at once.
        if (OrganizationUnitFragment.datimcodeList.size() != 0) {
            boolean noSelection = true;
            for(String orgUnitFilter :  OrganizationUnitFragment.datimcodeList) {
                if (orgUnitFilter.equals(holder.organizationUnit.getDatimCode())) {
                    holder.markViewSelected(true);
                    noSelection = false;
                    break;
                }
            }
            // The explicit unhighlight is needed because a recycled holder may still carry another
            // row's background.
            if(noSelection) {
                holder.markViewSelected(false);
            }
        } else {
            holder.markViewSelected(selectedItem == position);
        }

        // The shared list is emptied first, so after the redraw the highlight falls back to
        // selectedItem. notifyDataSetChanged rebinds all rows, which refreshes each listener's
        // captured position.
        holder.view.setOnClickListener(v -> {
            OrganizationUnitFragment.datimcodeList.clear();
            callBack.itemClicked(holder.organizationUnit, adapterIndex, true);
            selectedItem = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return organizationUnits.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    private List<EntityOrganizationUnit> removeDuplicateByDatimCode(List<EntityOrganizationUnit> organizationUnitlist) {

        List<EntityOrganizationUnit> finalList = new ArrayList<>();
        finalList.addAll(organizationUnitlist);

        for (EntityOrganizationUnit outerOrganizationUnit : organizationUnitlist) {
            int count = 0;
            for (EntityOrganizationUnit innerOrganizationUnit : organizationUnitlist) {
                if (outerOrganizationUnit.getDatimCode().equals(innerOrganizationUnit.getDatimCode())) {
                    count++;
                    if (count > 1) {
                        finalList.remove(innerOrganizationUnit);
                    }
                }
            }
        }

        return finalList;
    }

    public class OrganizationUnitViewHolder extends RecyclerView.ViewHolder {
        EntityOrganizationUnit organizationUnit;
        View view;
        TextView title;
        TextView datimCode;

        public OrganizationUnitViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            title = itemView.findViewById(R.id.card_organizationunit_title);
            datimCode = itemView.findViewById(R.id.card_organizationunit_datimcode);
        }

        void markViewSelected(boolean marked) {
            // The palette1_8 color is used for selected rows and transparent for all others.
            view.setBackgroundResource(marked ? R.color.palette1_8 : android.R.color.transparent);
        }
    }
}
