/*
 * Shows active option filters as checkbox rows; the row keyed RE05 also has a text field for a
 * free-text reason. The constructor keeps only active entries and picks one of CeeFilterFragment's
 * static name sets by the Filters value. Binding checks rows named in
 * DataProvider.assessmentConfigurationBundle.reasons, keeps "REQUIRED" checked, and disables rows
 * missing from a non-empty name set. Checkbox changes write the filtered flag into each entity,
 * and RE05 text goes into one RTXT entry owned by the adapter. getSelectedItems reads those flags
 * and puts that RTXT entry where the RE05 row would be.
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
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OptionFilterAdapter extends RecyclerView.Adapter<OptionFilterAdapter.OptionFilterViewHolder> {
    private List<EntityOptionFilter> optionFilters;
    /**
     * Single entry returned by getSelectedItems in place of a checked RE05 row; its name stays
     * null until setOtherReason runs, and while null the RE05 row is left out of the selection.
     */
    private EntityOptionFilter otherReason;
    /**
     * After the constructor this refers to the fragment's static set itself, so names the fragment
     * adds or removes take effect on the next bind. If no case matches, it stays an empty HashSet:
     * every row is then enabled, and getSelectedItems returns nothing.
     */
    private Set<String> filterSet;

    public OptionFilterAdapter(List<EntityOptionFilter> optionFilterList, CeeFilterFragment.Filters add) {
        this.optionFilters = new ArrayList<>();
        this.otherReason = new EntityOptionFilter();
        this.filterSet = new HashSet<>();

        // Inactive entries are dropped, so adapter positions index this filtered list, not the
        // caller's list.
        for (EntityOptionFilter optionFilter : optionFilterList) {
            if (optionFilter.isActive()) {
                optionFilters.add(optionFilter);
            }
        }

        // A null Filters value makes this switch throw NullPointerException.
        switch (add) {
            case ACTIVITY_TYPE:
                filterSet = CeeFilterFragment.activityTypes;
                break;
            case TECHNICAL_AREA:
                filterSet = CeeFilterFragment.technicalAreas;
                break;
            case REQUIRED_ELECTIVE:
                filterSet = CeeFilterFragment.requiredOrElectives;
                break;
            case ASSESSMENT_REASON:
                filterSet = CeeFilterFragment.assessmentReasons;
                break;
        }
    }

    public class OptionFilterViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public CheckBox checkbox;
        public EntityOptionFilter optionFilter;
        public EditText other_reason;
        public TextWatcher textWatcher;

        public OptionFilterViewHolder(View v) {
            super(v);
            view = v;
            checkbox = view.findViewById(R.id.card_optionfilter_checkbox);
            other_reason = view.findViewById(R.id.other_reason);
        }
    }

    @Override
    public OptionFilterAdapter.OptionFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.card_optionfilter, parent, false);
        OptionFilterViewHolder vh = new OptionFilterViewHolder(itemLayoutView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final OptionFilterViewHolder holder, final int position) {
        holder.optionFilter = optionFilters.get(position);
        holder.checkbox.setText(holder.optionFilter.getName());
        // The listener from this holder's previous bind is still attached here. If a setChecked
        // call in this method changes the state, that listener runs against the newly bound
        // optionFilter. It writes the same flag back, and on an uncheck it disables and clears the
        // text field.
        holder.checkbox.setChecked(holder.optionFilter.isFiltered());
        // Skips the check animation, so a recycled row does not animate from its old state.
        holder.checkbox.jumpDrawablesToCurrentState();
        // The field starts disabled; only a saved RTXT reason or checking the RE05 row enables it
        // again.
        holder.other_reason.setEnabled(false);
        // A saved reason with this row's name checks the row. A saved RTXT reason checks the RE05
        // row and copies its text into both the field and otherReason.
        if (DataProvider.assessmentConfigurationBundle.reasons != null) {
            for (EntityOptionFilter key : DataProvider.assessmentConfigurationBundle.reasons) {
                if (key.getName().equals(holder.optionFilter.getName())) {
                    holder.checkbox.setChecked(true);
                    holder.optionFilter.setFiltered(true);
                }
                if (key.getKey().equals("RTXT") && holder.optionFilter.getKey().equals("RE05")) {
                    holder.checkbox.setChecked(true);
                    holder.optionFilter.setFiltered(true);
                    holder.other_reason.setEnabled(true);
                    holder.other_reason.setText(key.getName());
                    setOtherReason(key.getName());
                }
            }
        }
        //REQUIRED is always checked and cannot be toggled
        if (holder.optionFilter.getName().equals("REQUIRED")) {
            holder.checkbox.setChecked(true);
            holder.optionFilter.setFiltered(true);
            // setClickable(false) stops taps from unchecking REQUIRED; the else branch restores
            // clicks, because a recycled holder may last have shown REQUIRED.
            holder.checkbox.setClickable(false);
        } else {
            holder.checkbox.setClickable(true);
        }

        if (holder.optionFilter.getKey().equals("RE05")) {
            holder.other_reason.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so rows without the field take no space for it.
            holder.other_reason.setVisibility(View.GONE);
        }

        // Clearing the text on uncheck does not reset otherReason, because the watcher ignores
        // empty text. getSelectedItems still leaves it out while RE05 is unchecked.
        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.optionFilter.setFiltered(isChecked);
            if (holder.optionFilter.getKey().equals("RE05") && holder.optionFilter.isFiltered()) {
                holder.other_reason.setEnabled(true);
            } else {
                holder.other_reason.setEnabled(false);
                holder.other_reason.getText().clear();
            }
            holder.checkbox.jumpDrawablesToCurrentState();
        });


        // The previous bind's watcher is removed first, so a recycled text field keeps only one.
        // It reads the holder's current optionFilter, so it acts on the row now bound.
        holder.other_reason.removeTextChangedListener(holder.textWatcher);
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that is non-blank after trimming is stored, and it is stored
                // untrimmed: "  late " is kept as "  late ". Erasing the field keeps the last
                // non-blank value.
                if (holder.optionFilter.getKey().equals("RE05") && holder.other_reason.getText().toString().trim().length() > 0) {
                    setOtherReason(s.toString());
                }
            }
        };
        holder.other_reason.addTextChangedListener(holder.textWatcher);

        // A non-empty set overrides the checks made above, REQUIRED included: a row whose name is
        // not in it is disabled and unchecked. An empty set enables every row.
        if (!(filterSet.size() <= 0)) {
            holder.checkbox.setEnabled(filterSet.contains(holder.optionFilter.getName()));
            if (!holder.checkbox.isEnabled()) {
                holder.checkbox.setChecked(false);
                holder.optionFilter.setFiltered(false);
            }
        } else {
            holder.checkbox.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return optionFilters.size();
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
     * Returns the adapter's own list, so callers see and can change the flags the rows write.
     */
    public List<EntityOptionFilter> getOptionFilters() {
        return optionFilters;
    }

    /**
     * The same object is overwritten each time, so only the latest text counts. Its key RTXT is
     * the key bind looks for among saved reasons.
     */
    public void setOtherReason(String reason) {
        otherReason.setKey("RTXT");
        otherReason.setName(reason);
        otherReason.setActive(true);
    }

    /**
     * Rows are visited in list order. A row whose name is not in filterSet is unchecked in place
     * and skipped. Example: the set holds the names of rows A and B, B has key RE05, both are
     * checked, and "late" was typed; the result is A, then the RTXT entry named "late".
     */
    public List<EntityOptionFilter> getSelectedItems() {

        List<EntityOptionFilter> selected = new ArrayList<>();

        for (EntityOptionFilter optionFilter : optionFilters) {
            if (filterSet.contains(optionFilter.getName())) {
                if (optionFilter.isFiltered()) {
                    if (optionFilter.getKey().equals("RE05")) {
                        if (otherReason.getName() != null) {
                            selected.add(otherReason);
                        }
                        continue;
                    }
                    selected.add(optionFilter);
                }
            } else {
                optionFilter.setFiltered(false);
                continue;
            }
        }
        return selected;
    }

    /**
     * Ignores filterSet and returns the first checked name in list order, or null if none is
     * checked.
     */
    public String getFirstItemSelected() {
        for (EntityOptionFilter optionFilter : optionFilters) {
            if (optionFilter.isFiltered()) {
                return optionFilter.getName();
            }
        }
        return null;
    }

    /**
     * Only flags change; nothing is notified, so visible checkboxes update on their next bind,
     * which may uncheck rows again because of filterSet.
     */
    public void selectAllItems() {
        for (EntityOptionFilter item : optionFilters) {
            item.setFiltered(true);
        }
    }

}
