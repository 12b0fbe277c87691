/*
 * Shows a navigation list of filtered CEEs, where each row has a key, a title and a background
 * colour for its score. The highlighted row gets a white background and dark blue text, and the
 * others are transparent with white text. A click passes the CEE to the callback, records the
 * position, turns off painFirst and rebinds all rows. While painFirst is true, row 0 is
 * highlighted regardless of selectedItem.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AdapterItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;

import java.util.ArrayList;
import java.util.List;

public class CeeXAdapter extends RecyclerView.Adapter<CeeXAdapter.SetViewHolder> {

    private List<EntityCee> cees;
    private AdapterItemClickActionCallBack callBack;
    /**
     * -1 matches no position, so no row is highlighted by selection until a click.
     */
    private int selectedItem = -1;
    private String darkBlue = "#303F9F";
    private String white =  "#FFFFFF";
    /**
     * painFirst is unboxed in onBindViewHolder, so it must not be null.
     */
    private Boolean painFirst;

    /**
     * Only filtered CEEs are copied into a new list. Positions refer to this list, and later
     * changes to the caller's list are not seen.
     */
    public CeeXAdapter(List<EntityCee> cees, AdapterItemClickActionCallBack callBack, Boolean painFirst) {
        this.cees = new ArrayList<>();
        for (EntityCee cee : cees) {
            if(cee.isFiltered()){
                this.cees.add(cee);
            }
        }
        this.callBack = callBack;
        this.painFirst = painFirst;
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_cee, parent, false);
        return new SetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SetViewHolder holder, int position) {

        holder.cee = cees.get(position);
        // Every kept CEE was filtered at construction, so this hides a row only if the CEE's flag
        // changes afterwards.
        holder.cart_cee_linear_layout.setVisibility(holder.cee.isFiltered() ? View.VISIBLE : View.GONE);
        holder.cart_cee_linear_layout.setBackgroundResource(selectedItem  == position ? R.color.white : android.R.color.transparent);
        paintStateCEE(holder.linearLayout, holder.cee.getScore());
        holder.textViewCeeKey.setText(holder.cee.getKey());
        holder.textViewCeeKey.setTextColor(Color.parseColor(selectedItem == position ? darkBlue : white));
        holder.textViewCeeName.setText(holder.cee.getTitle());
        holder.textViewCeeName.setTextColor(Color.parseColor(selectedItem == position ? darkBlue : white));

        // Until the user picks an item, the first one is shown as selected
        if(painFirst){
            // These lines overwrite the selection colouring set just above, which is why they must
            // run after it.
            holder.cart_cee_linear_layout.setBackgroundResource(position  == 0 ? R.color.white : android.R.color.transparent);
            holder.textViewCeeKey.setTextColor(Color.parseColor(position == 0 ? darkBlue : white));
            holder.textViewCeeName.setTextColor(Color.parseColor(position == 0 ? darkBlue : white));
        }

        // The callback runs before the selection changes and the rows are rebound.
        holder.view.setOnClickListener(v -> {
            callBack.ceeItemClicked(holder.cee);
            selectedItem = position;
            // Once painFirst is false, only selectedItem decides which row is highlighted.
            painFirst = false;
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return cees.size();
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class SetViewHolder extends RecyclerView.ViewHolder {
        public EntityCee cee;
        public View view;

        public LinearLayout linearLayout;
        public TextView textViewCeeKey;
        public TextView textViewCeeName;
        public LinearLayout cart_cee_linear_layout;


        public SetViewHolder(View view) {
            super(view);
            this.view = view;

            linearLayout = view.findViewById(R.id.linearLayout);
            textViewCeeKey = view.findViewById(R.id.card_cee_key);
            cart_cee_linear_layout = view.findViewById(R.id.cart_cee_linear_layout);
            textViewCeeName = view.findViewById(R.id.card_cee_name);
        }
    }

    /**
     * Maps a score string to a colour resource. A null or unknown score gives transparent, so a
     * recycled row never keeps an earlier CEE's colour.
     */
    private void paintStateCEE(LinearLayout view, String score) {
        final int colorCeeResources;
        if (score == null) {
            colorCeeResources = android.R.color.transparent;
        } else {
            switch (score) {
                case "GRAY":
                    colorCeeResources = R.color.gray;
                    break;
                case "RED":
                    colorCeeResources = R.color.red;
                    break;
                case "YELLOW":
                    colorCeeResources = R.color.yellow;
                    break;
                case "GREEN":
                    colorCeeResources = R.color.green;
                    break;
                default:
                    colorCeeResources = android.R.color.transparent;
                    break;
            }

        }
        view.setBackgroundResource(colorCeeResources);

    }
}
