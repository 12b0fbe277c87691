/*
 * Lists the implementing mechanisms that fit the shared assessment configuration. The constructor
 * keeps civilian mechanisms when its military type is CIVILIAN and non-civilian ones otherwise. A
 * row is checked when it is the clicked position or when its name matches the mechanism stored in
 * the configuration. A click clears that stored mechanism, remembers the clicked one and rebinds
 * all rows. reportSelectedItem then passes the remembered mechanism to the callback.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ImplementingMechanismItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio-style list of implementing mechanisms, numbered from 1 in list order.
 */
public class ImplementingMechanismAdapter extends RecyclerView.Adapter<ImplementingMechanismAdapter.ImplementingMechanismViewHolder> {

    /**
     * -1 matches no position, so only a stored mechanism can check a row before the first click.
     */
    int selectedPosition = -1;
    public List<EntityImplementingMechanism> implementingMechanisms;
    ImplementingMechanismItemClickActionCallBack callBack;
    private EntityImplementingMechanism entityImplementingMechanism;

    public ImplementingMechanismAdapter(List<EntityImplementingMechanism> implementingMechanisms, ImplementingMechanismItemClickActionCallBack callBack) {
        List<EntityImplementingMechanism> implementingMechanismsForShow = new ArrayList<>();
        // The enum's name is compared as a string, so every military type other than CIVILIAN
        // selects the non-civilian mechanisms. The configuration bundle must be set before
        // construction.
        if (DataProvider.assessmentConfigurationBundle.militaryType.name().equals("CIVILIAN")) {
            for (EntityImplementingMechanism imple : implementingMechanisms) {
                if (imple.isCivilian()) {
                    implementingMechanismsForShow.add(imple);
                }
            }
        } else {
            for (EntityImplementingMechanism imple : implementingMechanisms) {
                if (!imple.isCivilian()) {
                    implementingMechanismsForShow.add(imple);
                }
            }
        }
        this.implementingMechanisms = implementingMechanismsForShow;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ImplementingMechanismViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_implementingmechanism, parent, false);
        return new ImplementingMechanismViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImplementingMechanismViewHolder holder, final int position) {
        holder.implementingMechanism = implementingMechanisms.get(position);

        // The number is the position + 1, so rebinding a row keeps its number.
        holder.checkBox.setText((position + 1) + ".- " + implementingMechanisms.get(position).getName() + " (" + implementingMechanisms.get(position).getCode() + ") / " + implementingMechanisms.get(position).getEntityImplementingPartner().getName());
        holder.checkBox.setChecked(selectedPosition == position);
        String name = holder.implementingMechanism.getName();
        String currentImp = "";
        if(DataProvider.assessmentConfigurationBundle.implementingMechanism != null){
            currentImp = DataProvider.assessmentConfigurationBundle.implementingMechanism.getName();
        }
        // The match is by name, so mechanisms sharing the stored name are all checked.
        if(DataProvider.assessmentConfigurationBundle.implementingMechanism != null && currentImp.equals(name)){
            holder.checkBox.setChecked(true);
        }
        // A click clears the stored mechanism before the full rebind, so only the clicked row
        // stays checked.
        holder.checkBox.setOnClickListener(v -> {
            selectedPosition = position;
            DataProvider.assessmentConfigurationBundle.implementingMechanism = null;
            // Only this field feeds reportSelectedItem. A mechanism that is checked only because
            // it is stored in the configuration is not recorded here.
            entityImplementingMechanism = holder.implementingMechanism;
            notifyDataSetChanged();
        });
    }

    /**
     * Passes null to the callback when no row has been clicked since construction.
     */
    public void reportSelectedItem() {
        callBack.itemClicked(entityImplementingMechanism);
    }
    
    @Override
    public int getItemCount() {
        return implementingMechanisms.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ImplementingMechanismViewHolder extends RecyclerView.ViewHolder {

        public EntityImplementingMechanism implementingMechanism;
        public View view;
        public CheckBox checkBox;

        public ImplementingMechanismViewHolder(View view) {
            super(view);
            this.view = view;
            checkBox = (CheckBox) view.findViewById(R.id.checkbox_card_implementingmechanism_title);
        }
    }
}
