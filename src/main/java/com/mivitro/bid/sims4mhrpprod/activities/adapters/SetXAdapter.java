/*
 * Shows only the sets that were flagged as filtered when the adapter was built, each as a card
 * with key and name, and reports a tapped set to the callback. The tapped row is drawn with a
 * highlighted inner layout and dark blue text. While painFirst is true, the first row is
 * highlighted instead, until the first tap clears that flag. Each tap rebinds all rows so the old
 * highlight disappears.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AdapterItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;

import java.util.ArrayList;
import java.util.List;

public class SetXAdapter extends RecyclerView.Adapter<SetXAdapter.SetViewHolder> {

    private List<EntitySet> sets;

    private Boolean painFirst;
    private AdapterItemClickActionCallBack callBack;
    /**
     * Position of the last tapped row, -1 before any tap.
     */
    private int selectedItem = -1;

    private String darkBlue = "#303F9F";
    private String white = "#FFFFFF";

    public SetXAdapter(List<EntitySet> sets, AdapterItemClickActionCallBack callback, Boolean painFirst) {
        // Copies the flagged sets into a new list, so later flag changes do not add or remove
        // rows.
        this.sets = new ArrayList<>();
        for (EntitySet set : sets) {
            if (set.isFiltered()) {
                this.sets.add(set);
            }
        }
        this.callBack = callback;
        this.painFirst = painFirst;
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_set, parent, false);

        return new SetViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, final int position) {
        holder.set = sets.get(position);

        // The inner layout is hidden when the set's ceesFiltered is false.
        holder.cart_set_linear_layout.setVisibility(holder.set.ceesFiltered() ?
                View.VISIBLE : View.GONE);
        holder.cart_set_linear_layout.setBackgroundResource(selectedItem == position ?
                R.color.blanco : android.R.color.transparent);
        // Completed sets get the R.color.blanco background on the outer layout.
        holder.linearLayout.setBackgroundResource(!holder.set.isCompleted() ? android.R.color.transparent : R.color.blanco);

        holder.textViewSetKey.setText(holder.set.getKey());
        holder.textViewSetKey.setTextColor(Color.parseColor(selectedItem == position ? darkBlue : white));
        holder.textViewSetName.setText(holder.set.getName());
        holder.textViewSetName.setTextColor(Color.parseColor(selectedItem == position ? darkBlue : white));

        // Overrides the selected-row styling of the inner layout and both texts, using
        // R.color.white for row 0; painFirst must be non-null, or unboxing throws.
        if (painFirst) {
            holder.cart_set_linear_layout.setBackgroundResource(position == 0 ?
                    R.color.white : android.R.color.transparent);
            holder.textViewSetKey.setTextColor(Color.parseColor(position == 0 ? darkBlue : white));
            holder.textViewSetName.setTextColor(Color.parseColor(position == 0 ? darkBlue : white));
        }

        // The callback runs before the highlight moves; clearing painFirst means that from then on
        // only the tapped row is highlighted.
        holder.view.setOnClickListener(v -> {
            this.callBack.setItemClicked(holder.set);
            selectedItem = position;
            painFirst = false;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.sets.size();
    }

    public class SetViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView textViewSetKey;
        public TextView textViewSetName;
        public EntitySet set;
        public LinearLayout cart_set_linear_layout;
        public LinearLayout linearLayout;

        public SetViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.linearLayout = itemView.findViewById(R.id.linearLayout);
            this.cart_set_linear_layout = itemView.findViewById(R.id.cart_set_linear_layout);
            this.textViewSetKey = itemView.findViewById(R.id.card_set_key);
            this.textViewSetName = itemView.findViewById(R.id.card_set_name);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, never across rows.
        return position;
    }

}
