/*
 * Binds a YES/NO option list to the boolean keyPopulation flag in the shared assessment
 * configuration. On each bind, a row is checked if it is the clicked position, or if its name is
 * "NO" while the flag is false or "YES" while it is true. A click sets the flag to true only when
 * the clicked label is exactly "YES", copies it into keyPopulationSelected and rebinds every row.
 * getSelectedItem returns that copy.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.List;

public class KeyPopulationAdapter extends RecyclerView.Adapter<KeyPopulationAdapter.KeyPopulationViewHolder> {
    int selectedPosition = -1; // no selection by default
    private List<EntityOptionFilter> keyPopulations;
    private boolean keyPopulationSelected;

    public KeyPopulationAdapter(List<EntityOptionFilter> keyPopulations) {
        this.keyPopulations = keyPopulations;
    }

    @NonNull
    @Override
    public KeyPopulationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_implementingmechanism, parent, false);
        return new KeyPopulationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyPopulationViewHolder holder, final int position) {
        holder.keyPopulation = keyPopulations.get(position);

        holder.checkbox.setText(holder.keyPopulation.getName());
        holder.checkbox.setChecked(selectedPosition == position);

        // The stored flag checks the matching row even before any click. With labels other than
        // YES/NO, clicking such a row sets the flag to false, so the "NO" row is checked as well.
        if(!DataProvider.assessmentConfigurationBundle.keyPopulation){
            if(holder.keyPopulation.getName().equals("NO")){
                holder.checkbox.setChecked(true);
                // Copying the flag here lets getSelectedItem reflect a stored value without a
                // click. This holds only once a matching row has been bound; until then the field
                // keeps its default of false.
                keyPopulationSelected = DataProvider.assessmentConfigurationBundle.keyPopulation;
            }
        }else if(holder.keyPopulation.getName().equals("YES")){
            holder.checkbox.setChecked(true);
            keyPopulationSelected = DataProvider.assessmentConfigurationBundle.keyPopulation;
        }
        holder.checkbox.setOnClickListener(view -> {
            selectedPosition = position;
            // The checkbox text is the option name set during binding, so the comparison is with
            // the name itself.
            DataProvider.assessmentConfigurationBundle.keyPopulation = holder.checkbox.getText().toString().equals("YES");
            keyPopulationSelected = DataProvider.assessmentConfigurationBundle.keyPopulation;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return keyPopulations.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public List<EntityOptionFilter> getKeyPopulations() {
        return keyPopulations;
    }
    public boolean getSelectedItem() {
        return keyPopulationSelected;
    }


    public class KeyPopulationViewHolder extends RecyclerView.ViewHolder {

        public EntityOptionFilter keyPopulation;
        public View view;
        public CheckBox checkbox;

        public KeyPopulationViewHolder(View view) {
            super(view);
            this.view = view;
            checkbox = (CheckBox) view.findViewById(R.id.checkbox_card_implementingmechanism_title);
        }

    }
}
