/*
 * Shows one bar per set that is filtered and has at least one filtered cee. Four colored segments
 * are sized by the set's green, yellow, red and gray counts, and each is labeled with its share of
 * the total. The set's name goes in the text view, and the black segment is hidden on every bind.
 * The constructor copies the qualifying sets into its own list, in input order.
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

public class PreviousAssessmentReviewAdapter extends RecyclerView.Adapter<PreviousAssessmentReviewAdapter.SetViewHolder> {

    private List<EntitySet> sets;

    public class SetViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public EntitySet set;
        public TextView textViewSetText;
        public TextView textViewSetGreen;
        public TextView textViewSetYellow;
        public TextView textViewSetRed;
        public TextView textViewSetGray;
        public TextView textViewSetBlack;

        public SetViewHolder(View v) {
            super(v);
            view = v;
            textViewSetText = (TextView) view.findViewById(R.id.cee_indicator_view_text);
            textViewSetGreen = (TextView) view.findViewById(R.id.cee_indicator_view_green);
            textViewSetYellow = (TextView) view.findViewById(R.id.cee_indicator_view_yellow);
            textViewSetRed = (TextView) view.findViewById(R.id.cee_indicator_view_red);
            textViewSetGray = (TextView) view.findViewById(R.id.cee_indicator_view_gray);
            textViewSetBlack = (TextView) view.findViewById(R.id.cee_indicator_view_black);
        }
    }

    public PreviousAssessmentReviewAdapter(List<EntitySet> sets) {
        this.sets = new ArrayList<>();
        // A set is added once, at its first filtered cee; count only keeps it from being added
        // again, and sets with no filtered cee are left out.
        for (final EntitySet set : sets) {
            int count = 0;
            if (set.isFiltered()) {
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
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cee_indicator_view, parent, false);
        return new SetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SetViewHolder holder, int position) {

        double green = sets.get(position).getGreenCount();
        double yellow = sets.get(position).getYellowCount();
        double red = sets.get(position).getRedCount();
        double gray = sets.get(position).getGrayCount();
        // A floor of 1 keeps the divisions below from dividing by zero.
        double sum = Math.max(1, green + yellow + red + gray);

        LinearLayout.LayoutParams greenParams = (LinearLayout.LayoutParams) holder.textViewSetGreen.getLayoutParams();
        LinearLayout.LayoutParams yellowParams = (LinearLayout.LayoutParams) holder.textViewSetYellow.getLayoutParams();
        LinearLayout.LayoutParams redParams = (LinearLayout.LayoutParams) holder.textViewSetRed.getLayoutParams();
        LinearLayout.LayoutParams grayParams = (LinearLayout.LayoutParams) holder.textViewSetGray.getLayoutParams();

        // Counts become layout weights, so the LinearLayout shares space in proportion to them:
        // green 3 and red 1 give green three times red's share. The weight is set on every bind,
        // so recycled rows drop their old weights.
        if (green == 0) {
            greenParams.weight = 0;
        } else {
            greenParams.weight = (int) green;
        }
        holder.textViewSetGreen.setLayoutParams(greenParams);
        if (yellow == 0) {
            yellowParams.weight = 0;
        } else {
            yellowParams.weight = (int) yellow;
        }
        holder.textViewSetYellow.setLayoutParams(yellowParams);
        if (red == 0) {
            redParams.weight = 0;
        } else {
            redParams.weight = (int) red;
        }
        holder.textViewSetRed.setLayoutParams(redParams);
        if (gray == 0) {
            grayParams.weight = 0;
        } else {
            grayParams.weight = (int) gray;
        }
        holder.textViewSetGray.setLayoutParams(grayParams);

        // Percentages are from the sum of the four counts. Example: 3 of 4 gives 75.00. With every
        // count zero the sum is 1, so each percentage is 0.
        green = green / sum * 100;
        yellow = yellow / sum * 100;
        red = red / sum * 100;
        gray = gray / sum * 100;

        // "#.00" always shows two decimals and no digit before the point for values under 1. For
        // example, 1 of 3 gives "33.33", 75 gives "75.00", and 0 gives ".00".
        DecimalFormat df = new DecimalFormat("#.00");

        holder.textViewSetGreen.setText(df.format(green) + " %");
        holder.textViewSetYellow.setText(df.format(yellow) + " %");
        holder.textViewSetRed.setText(df.format(red) + " %");
        holder.textViewSetGray.setText(df.format(gray) + " %");

        // The layout has a black segment, but this list never uses it.
        holder.textViewSetBlack.setVisibility(View.GONE);

        holder.textViewSetText.setText(sets.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

}
