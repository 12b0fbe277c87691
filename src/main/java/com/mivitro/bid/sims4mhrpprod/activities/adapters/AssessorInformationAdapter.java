/*
 * Lists assessors as checkboxes and lets the user pick one. Only rows whose assessor type matches
 * the adapter's type show a checkbox. The constructor may add the assessor already stored in the
 * shared DataProvider.assessmentConfigurationBundle, then removes duplicates from the list.
 * Binding marks that stored assessor as checked until the user taps a row. A tap clears the stored
 * assessor, copies the tapped row into the one selection object that getSelectedItem returns, and
 * redraws every row.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessorInformation;
import com.mivitro.bid.sims4mhrpprod.models.UserAuth;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AssessorInformationAdapter extends RecyclerView.Adapter<AssessorInformationAdapter.AssessorInformationViewHolder> {

    private List<EntityAssessorInformation> pendingAssessors;
    private List<EntityAssessorInformation> assessors;
    private String type;
    /**
     * One instance is reused for the life of the adapter and overwritten on each tap. Before any
     * tap it is the empty object, not null.
     */
    private EntityAssessorInformation assessorSelected = new EntityAssessorInformation();
    int selectedPosition = -1;

    public class AssessorInformationViewHolder extends RecyclerView.ViewHolder {
        public EntityAssessorInformation assessor;
        public CheckBox checkbox;
        public View view;

        public AssessorInformationViewHolder(View view) {
            super(view);
            this.view = view;
            checkbox = (CheckBox) view.findViewById(R.id.card_optionfilter_checkbox);

        }
    }

    public AssessorInformationAdapter(List<EntityAssessorInformation> assessors, String type) {
        this.type = type;

        if(DataProvider.assessmentConfigurationBundle.assessorInformation != null) {
            //an assessor already set on the assessment is added to the list, unless it is the logged-in user
            UserAuth user = DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth();
            // The key joins title, name and type with no separator. For example, title T, name N
            // and type IP give "TNIP".
            String keyAssessorA = DataProvider.assessmentConfigurationBundle.assessorInformation.getTitle() +
                    DataProvider.assessmentConfigurationBundle.assessorInformation.getName() +
                    DataProvider.assessmentConfigurationBundle.assessorInformation.getType();
            // This key is built from the logged-in user's key, first name and last name, plus the
            // fixed type "USG Staff". When the two keys are equal, the stored assessor is treated
            // as that user and is not added.
            String keyAssessorB = user.getKey() + user.getName() + " " + user.getLastName() + "USG Staff";
            if (!keyAssessorA.equals(keyAssessorB)) {
                assessors.add(DataProvider.assessmentConfigurationBundle.assessorInformation);
            }
        }


        // Duplicates are judged by EntityAssessorInformation's equals and hashCode. Rows then
        // follow HashSet iteration order, not input order. The caller's list is cleared and
        // refilled in place, so the caller sees the deduplicated contents.
        Set<EntityAssessorInformation> uniqueSet = new HashSet<>(assessors);
        assessors.clear();
        assessors.addAll(uniqueSet);

        this.assessors = assessors;
    }

    @Override
    public AssessorInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_optionfilter_2, parent, false);
        return new AssessorInformationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AssessorInformationViewHolder holder, final int position) {

        holder.assessor = assessors.get(position);
        // Hidden first, because the rules below only ever turn it visible. A recycled view would
        // otherwise keep the visibility of its previous row.
        holder.checkbox.setVisibility(View.GONE);
        if (type.equals("3rd Party")) {
            if(holder.assessor.getType().equals("3rd Party")){
                holder.checkbox.setVisibility(View.VISIBLE);
            }
        } else if(type.equals("IP")) {
            if(holder.assessor.getType().equals("IP")){
                holder.checkbox.setVisibility(View.VISIBLE);
            }
        } else {
            // Any adapter type other than "3rd Party" or "IP" shows boxes only for "USG Staff"
            // rows.
            if(holder.assessor.getType().equals("USG Staff")){
                holder.checkbox.setVisibility(View.VISIBLE);
            }
        }
        holder.checkbox.setText(holder.assessor.getTitle() + " " + holder.assessor.getName());
        holder.checkbox.setChecked(selectedPosition == position);
        if(DataProvider.assessmentConfigurationBundle.assessorInformation != null) {
            //the assessor already set on the assessment is shown as checked, unless it is the logged-in user
            UserAuth user = DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth();
            String keyAssessorA = DataProvider.assessmentConfigurationBundle.assessorInformation.getTitle() +
                    DataProvider.assessmentConfigurationBundle.assessorInformation.getName() +
                    DataProvider.assessmentConfigurationBundle.assessorInformation.getType();
            String keyAssessorB = user.getKey() + user.getName() + " " + user.getLastName() + "USG Staff";
            if (!keyAssessorA.equals(keyAssessorB)) {
                String keyAssessorC = holder.assessor.getTitle() + holder.assessor.getName() + holder.assessor.getType();
                // A row whose title, name and type all match the stored assessor is checked, even
                // if another row holds selectedPosition.
                if (keyAssessorA.equals(keyAssessorC)) {
                    holder.checkbox.setChecked(true);
                }
            }
        }

        //for pre-selection of the default SAME
        if(selectedPosition == -1 && DataProvider.assessmentConfigurationBundle.assessorInformation != null) {
            EntityAssessorInformation assessorB = DataProvider.assessmentConfigurationBundle.assessorInformation;
            String keyAssessorB = assessorB.getName() + assessorB.getType();
            String keyAssessorC = holder.assessor.getName() + holder.assessor.getType();
            if(keyAssessorB.equals(keyAssessorC)){
                holder.checkbox.setChecked(true);
            }
        }

        holder.checkbox.setOnClickListener(view -> {
            selectedPosition = position;
            // Clearing the shared stored assessor turns off both pre-check rules above for every
            // later bind. It also affects any other code that reads this bundle.
            DataProvider.assessmentConfigurationBundle.assessorInformation = null;
            assessorSelected.setName(holder.assessor.getName());
            assessorSelected.setTitle(holder.assessor.getTitle());
            assessorSelected.setType(holder.assessor.getType());
            // The full redraw leaves only the tapped row checked, because the bundle-based checks
            // no longer apply.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return assessors.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public List<EntityAssessorInformation> getAssessors(){
        return assessors;
    }

    public EntityAssessorInformation getSelectedItem() {
        // Callers that keep this reference will see its fields change after later taps.
        return assessorSelected;
    }
}
