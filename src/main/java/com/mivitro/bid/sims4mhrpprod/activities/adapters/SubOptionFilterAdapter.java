/*
 * Shows the active sub-options of a list of option filters as one checkbox list under group
 * headers, and keeps each sub-option's filtered flag in step with its checkbox. The constructor
 * flattens the groups in order and writes each parent's name into its sub-options as the group
 * name. Binding then shows a header only where the group changes from the previous row. For the
 * sub-beneficiary type, a shared name set from the filter fragment limits which rows are enabled
 * and which count as selected, and getOptionFilters copies the flags back into the nested
 * structure.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntitySubOptionFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubOptionFilterAdapter extends RecyclerView.Adapter<SubOptionFilterAdapter.SubOptionFilterViewHolder> {

    private List<EntitySubOptionFilter> subOptionFilters;
    private List<EntityOptionFilter> optionFilters;
    /**
     * Names that gate enabling and selection. It stays an empty set, which enables every row,
     * unless the type is SUB_BENEFICIARY; then it refers to the fragment's static set itself, not
     * a copy.
     */
    private Set<String> filterSet = new HashSet<>();

    public SubOptionFilterAdapter(List<EntityOptionFilter> optionFilters, CeeFilterFragment.Filters filterType){
        this.optionFilters = optionFilters;
        subOptionFilters = new ArrayList<>();
        switch (filterType){
            case SUB_BENEFICIARY:
                filterSet = CeeFilterFragment.subBeneficiaries;
                break;
        }
        // A null input becomes an empty list in both the field and the local, so the loop below
        // and getOptionFilters see no groups and the list starts empty.
        if(optionFilters == null)   optionFilters = this.optionFilters = new ArrayList<>();
        for(EntityOptionFilter optionFilter : optionFilters){
            for(EntitySubOptionFilter subOptionFilter : optionFilter.getSubOptionFilters()){
                if(subOptionFilter.isActive()){
                    // Inactive sub-options are left out and keep whatever group name they already
                    // had.
                    subOptionFilter.setGroupName(optionFilter.getName());
                    subOptionFilters.add(subOptionFilter);
                }
            }
        }
    }

    @NonNull
    @Override
    public SubOptionFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_optionfilter_2,parent,false);
        SubOptionFilterViewHolder subOptionFilterViewHolder = new SubOptionFilterViewHolder(vista);
        return subOptionFilterViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubOptionFilterViewHolder holder, int position) {
        holder.subOptionFilter = subOptionFilters.get(position);
        holder.txtvGroup.setBackgroundResource(R.color.palette1_4);
        holder.txtvGroup.setText(holder.subOptionFilter.getGroupName());
        holder.checkbox.setBackgroundResource(R.color.blanco);
        holder.checkbox.setText(holder.subOptionFilter.getName());
        // The listener from this holder's previous binding is still attached here. It reads
        // holder.subOptionFilter, which was already swapped to the new item above, so it only
        // writes the item's own flag back.
        holder.checkbox.setChecked(holder.subOptionFilter.isFiltered());
        holder.checkbox.jumpDrawablesToCurrentState();
        //Headers
        if(position == 0){
            holder.txtvGroup.setVisibility(View.VISIBLE);
        }else{
            // Headers rely on rows of the same group being adjacent, which the group-by-group
            // flattening gives; for example, groups A, A, B show headers on rows 0 and 2.
            holder.txtvGroup.setVisibility(subOptionFilters.get(position-1).getGroupName().equals(holder.subOptionFilter.getGroupName()) ? View.GONE : View.VISIBLE);
        }
        //Value changed
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) ->{
            holder.subOptionFilter.setFiltered(isChecked);
            holder.checkbox.jumpDrawablesToCurrentState();
        });
        //Filter states to disabled elements
        if(filterSet.size() > 0){
            // With a non-empty set, a row is enabled only if its name is in it, and a disabled row
            // is forced unchecked and unfiltered so no earlier selection survives.
            holder.checkbox.setEnabled(filterSet.contains(holder.subOptionFilter.getName()));
            if(!holder.checkbox.isEnabled()){
                holder.checkbox.setChecked(false);
                holder.subOptionFilter.setFiltered(false);
            }
        }else{
            holder.checkbox.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return subOptionFilters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public List<EntitySubOptionFilter> getSubOptionFilters(){
        return this.subOptionFilters;
    }

    public List<EntityOptionFilter> getOptionFilters(){

        for(EntityOptionFilter optionFilter : optionFilters){
            for(EntitySubOptionFilter subOptionFilter : optionFilter.getSubOptionFilters()){
                for(EntitySubOptionFilter subOptionFilterCheck : subOptionFilters){
                    // Matches by the concatenated group name and name, and copies the flag from
                    // the flat list into the nested objects.
                    if((subOptionFilter.getGroupName()+subOptionFilter.getName()).equals((subOptionFilterCheck.getGroupName()+subOptionFilterCheck.getName()))){
                        subOptionFilter.setFiltered(subOptionFilterCheck.isFiltered());
                    }
                }
            }
        }
        return optionFilters;
    }

    public List<EntitySubOptionFilter> getSelectedItems(){
        List<EntitySubOptionFilter> selectedItems = new ArrayList<>();
        for(EntitySubOptionFilter option : subOptionFilters){
            // Only rows whose names are in the filter set count, so this returns an empty list for
            // every filter type other than SUB_BENEFICIARY.
            if(filterSet.contains(option.getName())){
                if(option.isFiltered())
                    selectedItems.add(option);
            }
        }
        return selectedItems;
    }

    public String getFirstItemSelected(){
        String item = null;
        for(EntitySubOptionFilter option : subOptionFilters){
            if(option.isFiltered()){
                // Returns the first filtered row in display order, formatted like "[Women]
                // Pregnant", or null when nothing is filtered.
                item = "["+option.getGroupName()+"] "+option.getName();
                break;
            }
        }
        return item;
    }

    public class SubOptionFilterViewHolder extends RecyclerView.ViewHolder {

        public EntitySubOptionFilter subOptionFilter;
        public View view;
        public TextView txtvGroup;
        public  CheckBox checkbox;

        public SubOptionFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            txtvGroup = view.findViewById(R.id.txtvGroup);
            checkbox = view.findViewById(R.id.card_optionfilter_checkbox);
        }
    }
}
