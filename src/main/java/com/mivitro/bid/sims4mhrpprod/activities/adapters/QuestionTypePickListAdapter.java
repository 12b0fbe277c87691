/*
 * Shows the options of one pick-list question as checkbox rows and lets the user click one. The
 * options come from splitting the question's pick-list string on ";". Until the first click, which
 * rows are checked is derived from the stored answer; after it, itemSelected alone decides, and
 * notifyDataSetChanged rebinds every row so the previous choice is unchecked. getSelectedItem
 * writes the result back to the question, as a 1-based index string when a row was clicked.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionTypePickListAdapter extends RecyclerView.Adapter<QuestionTypePickListAdapter.OptionFilterViewHolder> {

    private List<String> questions;
    /**
     * Text of the checked option, set while binding from the stored answer or on click; null means
     * nothing is picked yet.
     */
    private String selectedPickList = null;
    /**
     * Zero-based position of the last clicked row, -1 until the first click.
     */
    private int itemSelected = -1;
    /**
     * The question's answer at construction; clicks do not change it.
     */
    private String answer;
    private EntityQuestion entityQuestion;
    private boolean edit;

    public QuestionTypePickListAdapter(EntityQuestion question, boolean edit) {
        this.edit = edit;
        this.questions = new ArrayList<>();
        this.answer = question.getAnswer();
        this.entityQuestion = question;
        // A null pick list is replaced with "" on the question itself; splitting "" yields one
        // empty option, so one blank row is shown.
        if (question.getPickList() == null) {
            question.setPickList("");
        }
        Collections.addAll(questions, question.getPickList().split(";"));
    }

    @Override
    public OptionFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_optionfilter, parent, false);

        return new OptionFilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final OptionFilterViewHolder holder, final int position) {
        holder.question = questions.get(position);
        holder.checkbox.setText(holder.question);
        holder.checkbox.setEnabled(edit);

        if (itemSelected == -1) {
            if (answer != null) {
                // Select exist answer
                String prefixNumber = holder.question.trim().isEmpty() ? "" : holder.question.trim().substring(0, 1);
                // An option whose first non-space character is a digit is matched by that
                // character alone, e.g. option "2 Often" is checked when the trimmed answer is
                // "2".
                if (isNumeric(prefixNumber)) {

                    if (prefixNumber.equals(answer.trim())) {
                        selectedPickList = holder.question;
                        holder.checkbox.setChecked(true);
                    } else {
                        holder.checkbox.setChecked(false);
                    }
                } else {
                    // "0" and "-1" mean nothing chosen; any other answer is read as a 1-based
                    // index, e.g. "2" selects questions.get(1), and a non-number or out-of-range
                    // value throws.
                    if (answer.equals("0") || answer.equals("-1")) {
                        holder.checkbox.setChecked(false);
                    } else {
                        if (holder.question.trim().equals(questions.get(Integer.valueOf(answer) - 1).trim())) {
                            selectedPickList = holder.question;
                            holder.checkbox.setChecked(true);
                        } else {
                            holder.checkbox.setChecked(false);
                        }
                    }
                }
            }
        } else {
            // After a click, each row's checked state comes only from itemSelected, and the
            // original answer is no longer consulted.
            holder.checkbox.setChecked(itemSelected == position);
        }

        // The checkbox toggles itself before this runs; the rebind then checks only the clicked
        // row, so clicking the checked row again leaves it checked.
        holder.checkbox.setOnClickListener(v -> {
            itemSelected = position;
            selectedPickList = holder.question;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public class OptionFilterViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public CheckBox checkbox;
        public String question;

        public OptionFilterViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.checkbox = itemView.findViewById(R.id.card_optionfilter_checkbox);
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
     * Returns "No Selected" instead of null when nothing is picked.
     */
    public String getSelectedPickList() {
        return this.selectedPickList == null ? "No Selected" : this.selectedPickList;
    }

    public int getSelectedPositionPickList() {
        return this.itemSelected;
    }

    /**
     * Cases in order: a code starting with "I", with no prior answer and no click, gets "0";
     * otherwise with no click the prior answer is kept, or "-1" if there was none; a click on
     * position 2 stores "3". Returns the question in a new one-element list.
     */
    public List<EntityQuestion> getSelectedItem() {
        if (this.entityQuestion.getCodeQuestion().startsWith("I") && this.answer == null && itemSelected == -1) {
            entityQuestion.setAnswer("0");
        } else {
            if (this.itemSelected == -1) {
                entityQuestion.setAnswer(this.answer == null ? "-1" : this.answer);
            } else {
                entityQuestion.setAnswer(String.valueOf(this.itemSelected + 1));
            }
        }
        List<EntityQuestion> response = new ArrayList<>();
        response.add(entityQuestion);
        return response;
    }

    /**
     * Accepts an optional minus, digits and an optional decimal part; here it only receives one
     * character or "", and "" does not match.
     */
    private boolean isNumeric(String str) {
        return str.matches("-?\\d+(\\.\\d+)?");
    }

}
