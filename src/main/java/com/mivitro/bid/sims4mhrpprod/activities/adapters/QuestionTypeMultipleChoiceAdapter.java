/*
 * Shows the checkbox questions of a question list, those whose overall code starts with "CB", as
 * checkbox rows and writes the user's choices back into those same question objects. An "Other"
 * row also shows a free-text field when some question is labelled "Specify:". That field is
 * editable only while "Other" is checked, and its text is copied into the "Specify:" question,
 * whose own checkbox is hidden. getResolvedItems fills unanswered questions, copies each answer
 * onto the full list by matching keys, and writes the number of checked boxes into every "T-NUM"
 * question. The filtered list holds the same objects as the full list, so answers set here are
 * visible through both.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;

import java.util.ArrayList;
import java.util.List;

public class QuestionTypeMultipleChoiceAdapter extends RecyclerView.Adapter<QuestionTypeMultipleChoiceAdapter.ViewHolder> {

    /**
     * Subset of allQuestions in input order; adapter positions index into this list.
     */
    private List<EntityQuestion> multipleChoiceQuestions;
    /**
     * The list passed to the constructor, kept by reference and returned, updated, from
     * getResolvedItems.
     */
    private List<EntityQuestion> allQuestions;

    /**
     * When false, each row's checkbox is disabled; the Specify field's enabled state is set
     * separately, from the "Other" answer.
     */
    private boolean edit;

    public QuestionTypeMultipleChoiceAdapter(List<EntityQuestion> questions, boolean edit) {
        this.edit = edit;
        this.allQuestions = questions;
        this.multipleChoiceQuestions = new ArrayList<>();
        for (EntityQuestion q : questions) {
            // getOverall must be non-null for every question, or startsWith throws.
            if (q.getOverall().startsWith("CB")) {
                this.multipleChoiceQuestions.add(q);
            }
        }
    }

    @Override
    public QuestionTypeMultipleChoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_optionfilter, parent, false);

        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.question = multipleChoiceQuestions.get(position);
        holder.checkbox.setText(holder.question.getLabel());
        holder.checkbox.jumpDrawablesToCurrentState();
        holder.checkbox.setEnabled(edit);
        // A recycled holder first drops the listener and watcher of the row it showed before, so
        // they do not fire on this row, and its checkbox, field and field text are reset.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.other_specify.removeTextChangedListener(holder.watcher);
        holder.checkbox.setVisibility(View.VISIBLE);
        holder.other_specify.setVisibility(View.GONE);
        holder.other_specify.setText("");

        // The field appears on the "Other" row only if the list also holds a "Specify:" question;
        // it starts disabled and is enabled below when "Other" is answered "true".
        if (multipleChoiceQuestions.get(position).getLabel().equals("Other")) {
            for (EntityQuestion q : multipleChoiceQuestions) {
                if (q.getLabel().equals("Specify:")) {
                    holder.other_specify.setVisibility(View.VISIBLE);
                    holder.other_specify.setHint("Specify:");
                    holder.other_specify.setEnabled(false);
                }
            }
        }

        // The "Specify:" question still gets a row, but its checkbox is hidden and its field stays
        // gone, so its text is entered only through the "Other" row.
        if (multipleChoiceQuestions.get(position).getLabel().equals("Specify:")) {
            holder.checkbox.setVisibility(View.GONE);
        }

        // The holder keeps the one watcher of its row; it writes the field text into every
        // "Specify:" question, and an empty field is stored as null.
        holder.other_specify.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (EntityQuestion q : multipleChoiceQuestions) {
                    if (q.getLabel().equals("Specify:")) {
                        String comment = holder.other_specify.getText().toString().equals("") ?
                                null : holder.other_specify.getText().toString();
                        q.setAnswer(comment);
                    }
                }
            }
        });

        // Answers are stored as the strings "true" and "false"; a null answer shows unchecked.
        if (multipleChoiceQuestions.get(position).getAnswer() != null) {
            holder.checkbox.setChecked(multipleChoiceQuestions.get(position).getAnswer().equals("true") ? true : false);
            // Only a checked "Other" row refills the field from the stored Specify answer; the
            // watcher is already attached, so this setText also writes that same text back into
            // the Specify question.
            if (multipleChoiceQuestions.get(position).getLabel().equals("Other")
                    && multipleChoiceQuestions.get(position).getAnswer().equals("true")) {
                for(EntityQuestion q : multipleChoiceQuestions){
                    if (q.getLabel().equals("Specify:")) {
                        holder.other_specify.setText(q.getAnswer());
                    }
                }
                holder.other_specify.setEnabled(true);
            } else {
                holder.other_specify.setEnabled(false);
            }
        } else {
            holder.checkbox.setChecked(false);
        }

        // Attached last, so the setChecked calls above do not run it while binding.
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each toggle stores "true" or "false", replacing any null answer.
            multipleChoiceQuestions.get(position).setAnswer(isChecked == true ? "true" : "false");
            if (multipleChoiceQuestions.get(position).getLabel().equals("Other")
                    && multipleChoiceQuestions.get(position).getAnswer().equals("true")) {
                holder.other_specify.setEnabled(true);
                holder.other_specify.requestFocus();
            } else {
                holder.other_specify.setEnabled(false);
                // On an "Other" row whose field holds text, clearing it fires this row's watcher,
                // which sets every "Specify:" answer to null.
                holder.other_specify.getText().clear();
            }
            holder.checkbox.jumpDrawablesToCurrentState();
        });

    }

    @Override
    public int getItemCount() {
        return this.multipleChoiceQuestions.size();
    }

    /**
     * Holds one row's views, the question it shows, and the watcher currently on its text field,
     * kept so the next bind can remove it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        CheckBox checkbox;
        EditText other_specify;
        EntityQuestion question;
        TextWatcher watcher;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.checkbox = itemView.findViewById(R.id.card_optionfilter_checkbox);
            this.other_specify = itemView.findViewById(R.id.other_reason);
        }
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
     * First pass: a null answer becomes "false", then a "Specify:" answer equal to "false" becomes
     * null, and the result is copied to each full-list question whose getKey equals this
     * question's getKeyDatim. Second pass counts answers equal to "true", e.g. three checked boxes
     * give 3. That count, as a string, is then stored in every "T-NUM" question. Answers in both
     * lists are changed in place.
     */
    public List<EntityQuestion> getResolvedItems() {
        int cnt = 0;
        for (EntityQuestion resolvedQuestion : this.multipleChoiceQuestions) {

            if (resolvedQuestion.getAnswer() == null) {
                resolvedQuestion.setAnswer("false");
            }

            if (resolvedQuestion.getLabel().equals("Specify:") && resolvedQuestion.getAnswer().equals("false")) {
                resolvedQuestion.setAnswer(null);
            }

            for (EntityQuestion question : allQuestions) {
                if (resolvedQuestion.getKeyDatim().equals(question.getKey())) {
                    question.setAnswer(resolvedQuestion.getAnswer());
                }
            }
        }

        for (EntityQuestion resolvedQuestion : this.multipleChoiceQuestions) {
            if (resolvedQuestion.getAnswer() != null && resolvedQuestion.getAnswer().equals("true")) {
                cnt++;
            }
        }

        for (EntityQuestion question : this.allQuestions) {

            if (question.getOverall().equals("T-NUM")) {
                question.setAnswer(String.valueOf(cnt));
            }

        }

        return this.allQuestions;
    }

    /**
     * Counts answers equal to "true" without changing any; it matches the count getResolvedItems
     * writes to "T-NUM", apart from nulls, which neither counts.
     */
    public int sizeItemSelected() {
        int cnt = 0;
        for (EntityQuestion question : multipleChoiceQuestions) {
            if (question.getAnswer() != null && question.getAnswer().equals("true")) {
                cnt++;
            }
        }
        return cnt;
    }
}
