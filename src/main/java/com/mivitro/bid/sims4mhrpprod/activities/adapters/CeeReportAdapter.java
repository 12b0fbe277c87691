/*
 * Turns a list of sets into a flat report table with one row per CEE. The constructor keeps only
 * the filtered CEEs of filtered sets. It stamps the set name and key on the first kept CEE of each
 * set and an empty set name on the rest, so a set header appears once per group. Binding puts an
 * "X" in one of four score columns and shows the header only on rows with a set name. It also
 * fills a comment cell from a question whose key ends in "_COMM", and tapping that cell opens a
 * dialog with the full answer.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;

import java.util.ArrayList;
import java.util.List;

public class CeeReportAdapter extends RecyclerView.Adapter<CeeReportAdapter.CeeViewHolder> {

    private List<EntityCee> cees;
    private List<EntitySet> sets;
    Context context;

    /**
     * The constructor writes set name and key into the EntityCee objects it is given, so callers
     * holding the same objects see those changes.
     */
    public CeeReportAdapter(Context context, List<EntitySet> sets) {
        this.context = context;
        this.sets = sets;
        cees = new ArrayList<>();
        for (EntitySet set : sets) {
            if(set.isFiltered()){
                List<EntityCee> tmpCees = set.getCees();
                // indexCee counts only kept CEEs. For a set whose CEEs are [A unfiltered, B, C], B
                // is counted first and gets the header, and C gets "".
                int indexCee = 0;
                for (int i = 0; i < tmpCees.size(); i++) {
                    EntityCee cee = tmpCees.get(i);
                    if(cee.isFiltered()){
                        if(indexCee == 0){
                            cee.setSet(set.getName());
                            cee.setSetKey(set.getKey());
                        }else{
                            // Later CEEs in a set get only an empty name. Their set key is left as
                            // it was, which is harmless because the header is hidden for them.
                            cee.setSet("");
                        }
                        cees.add(cee);
                        indexCee++;
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public CeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cee_report_view, parent, false);
        return new CeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CeeViewHolder holder, int position) {

        holder.cee = cees.get(position);
        // Each recognised score puts "X" in its own column and clears the other three, because a
        // recycled row may still show an "X" from an earlier CEE. A null score or any other string
        // clears all four columns.
        if(holder.cee.getScore() != null){
            if(holder.cee.getScore().equals("GREEN")){
                holder.cee_report_cee_green.setText("X");
                holder.cee_report_cee_yellow.setText("");
                holder.cee_report_cee_red.setText("");
                holder.cee_report_cee_na.setText("");
            }else if(holder.cee.getScore().equals("YELLOW")){
                holder.cee_report_cee_yellow.setText("X");
                holder.cee_report_cee_green.setText("");
                holder.cee_report_cee_red.setText("");
                holder.cee_report_cee_na.setText("");
            }else if(holder.cee.getScore().equals("RED")){
                holder.cee_report_cee_red.setText("X");
                holder.cee_report_cee_green.setText("");
                holder.cee_report_cee_yellow.setText("");
                holder.cee_report_cee_na.setText("");
            }else if(holder.cee.getScore().equals("GRAY")){
                holder.cee_report_cee_na.setText("X");
                holder.cee_report_cee_green.setText("");
                holder.cee_report_cee_yellow.setText("");
                holder.cee_report_cee_red.setText("");
            }else{
                holder.cee_report_cee_green.setText("");
                holder.cee_report_cee_yellow.setText("");
                holder.cee_report_cee_red.setText("");
                holder.cee_report_cee_na.setText("");
            }
        }else{
            holder.cee_report_cee_green.setText("");
            holder.cee_report_cee_yellow.setText("");
            holder.cee_report_cee_red.setText("");
            holder.cee_report_cee_na.setText("");
        }

        // The header's visibility relies on the empty set name the constructor gave every CEE
        // except the first of its set.
        holder.cee_report_set_name.setVisibility(holder.cee.getSet().equals("") ? View.GONE : View.VISIBLE);
        holder.cee_report_set_name.setText(holder.cee.getSetKey() + " - " + holder.cee.getSet());
        holder.cee_report_cee_name.setText(holder.cee.getKey() + " - " + holder.cee.getTitle());
        // Only questions whose key ends in "_COMM" fill the comment cell. With several such
        // questions the last one wins, and with none the cell stays empty.
        holder.cee_report_cee_comment.setText("");
        // The old listener is removed first so that a recycled row without a "_COMM" question does
        // not open another CEE's comment.
        holder.cee_report_cee_comment.setOnClickListener(null);
        for (EntityQuestion entityQuestion : holder.cee.getQuestions()) {
            if(entityQuestion.getKeyDatim().endsWith("_COMM")){

                // Answers longer than 15 characters are cut. A 20-character answer shows its first
                // 15 characters plus "...", while shorter answers and null are passed through
                // unchanged.
                String answer = entityQuestion.getAnswer() != null && entityQuestion.getAnswer().length() > 15 ? entityQuestion.getAnswer().substring(0, 15) + "..." : entityQuestion.getAnswer();
                holder.cee_report_cee_comment.setText(answer);
                holder.cee_report_cee_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog reads the question's full answer rather than the truncated
                        // cell text. Tapping does nothing when the answer is null or empty.
                        if(entityQuestion.getAnswer() != null && !entityQuestion.getAnswer().equals("")){
                            AlertDialog d = new AlertDialog.Builder(context)
                                    .setTitle("Comments")
                                    .setMessage(entityQuestion.getAnswer())
                                    .setPositiveButton("Ok", null)
                                    .create();
                            d.show();
                        }
                    }
                });
            }
        }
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

    /**
     * The seven TextViews are looked up once, when a row is inflated, and reused on every bind.
     */
    public class CeeViewHolder extends RecyclerView.ViewHolder {
        public EntityCee cee;
        public View view;

        public TextView cee_report_set_name;
        public TextView cee_report_cee_name;
        public TextView cee_report_cee_green;
        public TextView cee_report_cee_yellow;
        public TextView cee_report_cee_red;
        public TextView cee_report_cee_na;
        public TextView cee_report_cee_comment;

        public CeeViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            cee_report_set_name = view.findViewById(R.id.cee_report_set_name);
            cee_report_cee_name = view.findViewById(R.id.cee_report_cee_name);
            cee_report_cee_green = view.findViewById(R.id.cee_report_cee_green);
            cee_report_cee_yellow = view.findViewById(R.id.cee_report_cee_yellow);
            cee_report_cee_red = view.findViewById(R.id.cee_report_cee_red);
            cee_report_cee_na = view.findViewById(R.id.cee_report_cee_na);
            cee_report_cee_comment = view.findViewById(R.id.cee_report_cee_comment);
        }
    }
}
