/*
 * Lists questions as cards that show each question's key and its getKeyDatim value, in list order.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AdapterItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;

import java.util.List;

public class QuestionXAdapter extends RecyclerView.Adapter<QuestionXAdapter.SetViewHolder> {
    /**
     * Kept by reference; rows follow any changes to it once the adapter is notified.
     */
    private List<EntityQuestion> questions;
    private AdapterItemClickActionCallBack callBack;

    public QuestionXAdapter(List<EntityQuestion> questions, AdapterItemClickActionCallBack callback) {
        this.questions = questions;
        this.callBack = callback;
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_question, parent, false);

        return new SetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, final int position) {
        holder.question = questions.get(position);
        // Key goes in the key view, and getKeyDatim in the name view.
        holder.textViewQuestionKey.setText(questions.get(position).getKey());
        holder.textViewQuestionName.setText(questions.get(position).getKeyDatim());
        // The listener's body is empty; setting it still makes the row clickable, so taps are
        // taken but change nothing.
        holder.view.setOnClickListener(v -> {

        });
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public class SetViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView textViewQuestionKey;
        public TextView textViewQuestionName;
        public EntityQuestion question;

        public SetViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.textViewQuestionKey = itemView.findViewById(R.id.card_question_key);
            this.textViewQuestionName = itemView.findViewById(R.id.card_question_name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for all rows, so any holder can be rebound to any position.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Base behaviour returns RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }
}
