/*
 * Shows a colour breakdown for each set that is filtered and has at least one filtered item. The
 * constructor picks those sets, and each bind sizes five coloured bars by the set's green, yellow,
 * red, gray and black counts. Each bar's label shows its count as a percentage of the total, with
 * two decimals.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CeeIndicatorAdapter extends RecyclerView.Adapter<CeeIndicatorAdapter.SetViewHolder> {

    /**
     * Holds only the kept sets, in input order. A set with no filtered items is left out.
     */
    private List<EntitySet> sets = new ArrayList<>();

    /**
     * The count exists only so that a set is added once, at its first filtered item. A set with
     * three filtered items is added a single time, and the inner isFiltered check repeats the
     * outer one.
     */
    public CeeIndicatorAdapter(List<EntitySet> sets) {
        for (EntitySet set : sets) {
            if (set.isFiltered()) {

                int count = 0;
                if (set.isFiltered()) {

                    for (EntityCee cee : set.getCees()) {
                        if (cee.isFiltered()) {
                            if (count == 0) {
                                this.sets.add(set);
                            }
                            count++;
                        }
                    }
                }
            }
        }
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cee_indicator_view, parent, false);
        return new SetViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, int position) {

        double greenDouble = (sets.get(position).getGreenCount());
        double yellowDouble = (sets.get(position).getYellowCount());
        double redDouble = (sets.get(position).getRedCount());
        double grayDouble = (sets.get(position).getGrayCount());
        double blackDouble = (sets.get(position).getBlackCount());

        // The casts assume each bar sits inside a LinearLayout.
        LinearLayout.LayoutParams paramsGreen = (LinearLayout.LayoutParams) holder.textViewSetGreen.getLayoutParams();
        LinearLayout.LayoutParams paramsYellow = (LinearLayout.LayoutParams) holder.textViewSetYellow.getLayoutParams();
        LinearLayout.LayoutParams paramsRed = (LinearLayout.LayoutParams) holder.textViewSetRed.getLayoutParams();
        LinearLayout.LayoutParams paramsGray = (LinearLayout.LayoutParams) holder.textViewSetGray.getLayoutParams();
        LinearLayout.LayoutParams paramsBlack = (LinearLayout.LayoutParams) holder.textViewSetBlack.getLayoutParams();

        // If all five counts are zero, the total is 1, so the labels show 0 % rather than NaN.
        double total = Math.max(1, greenDouble + yellowDouble + redDouble + grayDouble + blackDouble);

        // Each bar's weight is its count cut to an int, so its share of the row's spare width
        // matches its count. For counts 3, 1, 0, 0, 0, green gets three quarters, yellow one
        // quarter, and the zero-weight bars get no extra width.
        if (greenDouble == 0) {
            paramsGreen.weight = 0f;
        } else {
            paramsGreen.weight = (int) greenDouble;
        }

        holder.textViewSetGreen.setLayoutParams(paramsGreen);

        if (yellowDouble == 0) {
            paramsYellow.weight = 0f;
        } else {
            paramsYellow.weight = (int) yellowDouble;
        }

        holder.textViewSetYellow.setLayoutParams(paramsYellow);

        if (redDouble == 0) {
            paramsRed.weight = 0f;
        } else {
            paramsRed.weight = (int) redDouble;
        }
        holder.textViewSetRed.setLayoutParams(paramsRed);

        if (grayDouble == 0) {
            paramsGray.weight = 0f;
        } else {
            paramsGray.weight = (int) grayDouble;
        }
        holder.textViewSetGray.setLayoutParams(paramsGray);

        if (blackDouble == 0) {
            paramsBlack.weight = 0f;
        } else {
            paramsBlack.weight = (int) blackDouble;
        }
        holder.textViewSetBlack.setLayoutParams(paramsBlack);

        // "#.00" always prints two decimals but no leading integer digit. So 75 becomes "75.00"
        // and 0 becomes ".00".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        // For counts 3, 1, 0, 0, 0 the total is 4, so green reads "75.00 %" and yellow "25.00 %".
        String green = decimalFormat.format((greenDouble / total) * 100) + " %";
        String yellow = decimalFormat.format((yellowDouble / total) * 100) + " %";
        String red = decimalFormat.format((redDouble / total) * 100) + " %";
        String gray = decimalFormat.format((grayDouble / total) * 100) + " %";
        String black = decimalFormat.format((blackDouble / total) * 100) + " %";

        holder.textViewSetGreen.setText(green);
        holder.textViewSetYellow.setText(yellow);
        holder.textViewSetRed.setText(red);
        holder.textViewSetGray.setText(gray);
        holder.textViewSetBlack.setText(black);

        holder.textViewSetText.setText(sets.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return this.sets.size();
    }

    /**
     * The base class returns view type 0 for every position, so all rows share one holder pool.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The base class returns RecyclerView.NO_ID, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class SetViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewSetText;
        public TextView textViewSetGreen;
        public TextView textViewSetYellow;
        public TextView textViewSetRed;
        public TextView textViewSetGray;
        public TextView textViewSetBlack;

        public EntitySet set;
        public View view;

        public SetViewHolder(View v) {
            super(v);
            view = v;

            textViewSetText = (TextView) v.findViewById(R.id.cee_indicator_view_text);
            textViewSetGreen = (TextView) v.findViewById(R.id.cee_indicator_view_green);
            textViewSetYellow = (TextView) v.findViewById(R.id.cee_indicator_view_yellow);
            textViewSetRed = (TextView) v.findViewById(R.id.cee_indicator_view_red);
            textViewSetGray = (TextView) v.findViewById(R.id.cee_indicator_view_gray);
            textViewSetBlack = (TextView) v.findViewById(R.id.cee_indicator_view_black);
        }
    }
}
