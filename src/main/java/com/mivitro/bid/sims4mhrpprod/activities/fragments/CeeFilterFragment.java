/*
 * Lets the user narrow an assessment's CEEs with five filters (sets, activity type, technical
 * area, sub-beneficiaries, required or elective), each shown as a summary text view that opens a
 * checkbox dialog. The filter lists come from one of three sources: the open assessment, the
 * shared configuration bundle when its sets exist, or else the tool and the stored filter
 * entities. Each dialog snapshots its list as JSON so Cancel can restore it, and closing any
 * dialog runs updateSummary, which reruns applyFilters and rewrites the labels. applyFilters
 * builds the filtered CEE list, and selectFilteredCees copies the checked CEEs into the selected
 * list, flags the matching sets and CEEs in the bundle and records the selection counts.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.CeeAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.OptionFilterAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.SetAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.SubOptionFilterAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.models.EntitySubOptionFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntityTool;
import com.mivitro.bid.sims4mhrpprod.storage.custom.EntityToolDataProviderCustom;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The FragmentActionCallBack methods at the end (loadFragment, validateInformation,
 * discardFragment, saveFragment) are the hooks through which this screen reports its controls and
 * whether its state is complete.
 */
public class CeeFilterFragment extends BaseFragment implements FragmentActionCallBack {

    /**
     * Identifies this screen through the MainActivity fragment enum value rather than a string.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.CEEFILTER_FRAGMENT;
    EntityTool tool;
    /**
     * These static sets are cleared and refilled by applyFilters from every CEE of the selected
     * sets. Because they are static, they keep the values of the last run after this fragment
     * instance is gone.
     */
    public static Set<String> activityTypes = new HashSet<>();
    public static Set<String> technicalAreas = new HashSet<>();
    public static Set<String> subBeneficiaries = new HashSet<>();
    public static Set<String> programAreas = new HashSet<>();
    /**
     * applyFilters never clears this set. The view setup adds ELECTIVE and REQUIRED to it, and
     * because it is a set, recreating the view leaves just those two entries.
     */
    public static Set<String> requiredOrElectives = new HashSet<>();
    public static Set<String> assessmentReasons = new HashSet<>();
    /**
     * Each cancel handler below replaces the matching adapter with one built over the restored
     * list, so code must read these fields again rather than keep older references.
     */
    SetAdapter setAdapter;
    OptionFilterAdapter activityTypeAdapter;
    OptionFilterAdapter technicalAreaAdapter;
    OptionFilterAdapter requiredOrElectiveAdapter;
    SubOptionFilterAdapter beneficiariesAdapter;
    CeeAdapter filteredCeeAdapter;
    CeeAdapter selectedCeeAdapter;
    /**
     * The inflated root is kept so that applyFilters and selectFilteredCees can look up the two
     * CEE recycler views long after creation.
     */
    View view;
    /**
     * Loaded by key in loadComponents. Their option lists back the adapters only when there is no
     * open assessment and the bundle has no sets, and the cancel handlers restore into them in
     * that same case.
     */
    EntityFilter activityTypeFilter;
    EntityFilter technicalAreaFilter;
    EntityFilter beneficiariesFilter;
    EntityFilter requiredOrElectiveFilter;

    @BindView(R.id.static_item_recyclerview_control_ceefilter_ceesselected)
    RecyclerView recyclerViewCeeSelected;
    @BindView(R.id.static_item_recyclerview_control_ceefilter_ceesunselected)
    RecyclerView recyclerViewCeeUnselected;
    @BindView(R.id.textView_control_ceefilters_sets)
    TextView textViewSetsFilter;
    @BindView(R.id.textView_control_ceefilters_activitytype)
    TextView textViewActivityTypeFilter;
    @BindView(R.id.textView_control_ceefilters_technicalarea)
    TextView textViewTechnicalAreaFilter;
    @BindView(R.id.textView_control_ceefilters_beneficiaries)
    TextView textViewBeneficiariesFilter;
    @BindView(R.id.textView_control_ceefilters_required_or_elective)
    TextView textViewRequiredOrElectiveFilter;
    /**
     * Indexed 0 to 4 in the same order as the five summary text views; getTextResume appends the
     * selection status to the title.
     */
    private String[] titleFilters = {"1. Select SETs: ",
            "2. Select CEEs filter by Activity Type: ",
            "3. Select CEEs filter by Technical Area: ",
            "4. Select CEEs filter by Sub-Beneficiaries: ",
            "5. Select CEEs filter by Required or Elective: "};

    /**
     * The order of steps matters. The views must be bound before anything touches them.
     * disableAboveSiteButton reads only the tool types. updateRequiredOrElectiveButton must run
     * after loadComponents because it uses the requiredOrElectiveAdapter that loadComponents
     * creates.
     */
    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_ceefilter, container, false);
        ButterKnife.bind(this, view);
        requiredOrElectives.add("ELECTIVE");
        requiredOrElectives.add("REQUIRED");
        disableAboveSiteButton();
        loadComponents();
        loadFragment();
        updateRequiredOrElectiveButton();

        return view;
    }

    /**
     * Picks the source of every filter list. An open assessment wins. Otherwise the configuration
     * bundle is used when its sets are non-null, and the tool plus the stored filter entities are
     * the last choice. The first two branches set each label as they go; the last leaves that to
     * updateSummary.
     */
    public void loadComponents() {
        // The tool is looked up by the bundle's tool type and location type names. Only the last
        // branch below uses its sets directly.
        tool = EntityToolDataProviderCustom.
                filteCEEByAssessmentToolAndAssessmentLevel(
                        DataProvider.assessmentConfigurationBundle.toolType.name(),
                        DataProvider.assessmentConfigurationBundle.locationType.name());
        activityTypeFilter = DataProvider.database.entityFilterDataProvider().getEntityFilterByKey(AssessmentConfigurationBundle.CeeFilterOptions.ACTY.name());
        technicalAreaFilter = DataProvider.database.entityFilterDataProvider().getEntityFilterByKey(AssessmentConfigurationBundle.CeeFilterOptions.TECH.name());
        beneficiariesFilter = DataProvider.database.entityFilterDataProvider().getEntityFilterByKey(AssessmentConfigurationBundle.CeeFilterOptions.BENE.name());
        requiredOrElectiveFilter = DataProvider.database.entityFilterDataProvider().getEntityFilterByKey(AssessmentConfigurationBundle.CeeFilterOptions.TCEE.name());

        // In the two branches that call selectFilteredCees, bundle.sets is replaced with freshly
        // loaded sets. When those are non-null, a later load without an assessment takes the
        // bundle branch instead of the tool branch.
        if (DataProvider.currentAssessment == null) {
            if (DataProvider.assessmentConfigurationBundle.sets != null) {
                setAdapter = new SetAdapter(DataProvider.assessmentConfigurationBundle.sets);
                textViewSetsFilter.setText(getTextResume(setAdapter, titleFilters[0]));
                activityTypeAdapter = new OptionFilterAdapter(DataProvider.assessmentConfigurationBundle.activityTypes, Filters.ACTIVITY_TYPE);
                textViewActivityTypeFilter.setText(getTextResume(activityTypeAdapter, titleFilters[1]));
                technicalAreaAdapter = new OptionFilterAdapter(DataProvider.assessmentConfigurationBundle.technicalAreas, Filters.TECHNICAL_AREA);
                textViewTechnicalAreaFilter.setText(getTextResume(technicalAreaAdapter, titleFilters[2]));
                beneficiariesAdapter = new SubOptionFilterAdapter(DataProvider.assessmentConfigurationBundle.beneficiaries, Filters.SUB_BENEFICIARY);
                textViewBeneficiariesFilter.setText(getTextResume(beneficiariesAdapter, titleFilters[3]));
                requiredOrElectiveAdapter = new OptionFilterAdapter(DataProvider.assessmentConfigurationBundle.requiredOrElective, Filters.REQUIRED_ELECTIVE);
                textViewRequiredOrElectiveFilter.setText(getTextResume(requiredOrElectiveAdapter, titleFilters[4]));

                // applyFilters must run first because it creates filteredCeeAdapter; without it,
                // selectFilteredCees finds a null adapter and does nothing.
                applyFilters();
                selectFilteredCees();
            } else {
                // This branch builds the adapters over the tool's sets and the stored filter
                // entities, then leaves the label text and the filtering to updateSummary.
                setAdapter = new SetAdapter(tool.getSets());
                activityTypeAdapter = new OptionFilterAdapter(activityTypeFilter.getOptionFilters(), Filters.ACTIVITY_TYPE);
                technicalAreaAdapter = new OptionFilterAdapter(technicalAreaFilter.getOptionFilters(), Filters.TECHNICAL_AREA);
                beneficiariesAdapter = new SubOptionFilterAdapter(beneficiariesFilter.getOptionFilters(), Filters.SUB_BENEFICIARY);
                requiredOrElectiveAdapter = new OptionFilterAdapter(requiredOrElectiveFilter.getOptionFilters(), Filters.REQUIRED_ELECTIVE);
                updateSummary();
            }
        } else {
            // With an open assessment, all five lists are the assessment's own, so edits made in
            // the dialogs change that assessment's data directly.
            setAdapter = new SetAdapter(DataProvider.currentAssessment.getEntitySets());
            textViewSetsFilter.setText(getTextResume(setAdapter, titleFilters[0]));
            activityTypeAdapter = new OptionFilterAdapter(DataProvider.currentAssessment.getActivityTypes(), Filters.ACTIVITY_TYPE);
            textViewActivityTypeFilter.setText(getTextResume(activityTypeAdapter, titleFilters[1]));
            technicalAreaAdapter = new OptionFilterAdapter(DataProvider.currentAssessment.getTechnicalAreas(), Filters.TECHNICAL_AREA);
            textViewTechnicalAreaFilter.setText(getTextResume(technicalAreaAdapter, titleFilters[2]));
            beneficiariesAdapter = new SubOptionFilterAdapter(DataProvider.currentAssessment.getBeneficiaries(), Filters.SUB_BENEFICIARY);
            textViewBeneficiariesFilter.setText(getTextResume(beneficiariesAdapter, titleFilters[3]));
            requiredOrElectiveAdapter = new OptionFilterAdapter(DataProvider.currentAssessment.getRequiredOrElective(), Filters.REQUIRED_ELECTIVE);
            textViewRequiredOrElectiveFilter.setText(getTextResume(requiredOrElectiveAdapter, titleFilters[4]));

            applyFilters();
            selectFilteredCees();
        }
    }

    /**
     * Treats the screen as above-site when either the bundle tool type is AS or the open
     * assessment's tool string is "AS". The empty default for a missing assessment makes the
     * second test false. Only the set filter stays clickable.
     */
    private void disableAboveSiteButton() {
        String assessmentTool = DataProvider.currentAssessment != null ?
                DataProvider.currentAssessment.getAssessmentTool() : "";
        boolean isAboveSite = DataProvider.assessmentConfigurationBundle.toolType.equals(
                AssessmentConfigurationBundle.ToolTypeOptions.AS) || assessmentTool.equals("AS");

        textViewActivityTypeFilter.setEnabled(!isAboveSite);
        textViewTechnicalAreaFilter.setEnabled(!isAboveSite);
        textViewBeneficiariesFilter.setEnabled(!isAboveSite);
        textViewRequiredOrElectiveFilter.setEnabled(!isAboveSite);
    }

    /**
     * Runs the same above-site test. When it holds, it selects every required/elective option,
     * refreshes that label and disables the four option filters.
     */
    private void updateRequiredOrElectiveButton() {
        if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)
                || (DataProvider.currentAssessment != null
                && DataProvider.currentAssessment.getAssessmentTool().equals("AS"))) {
            // For above-site tools every required/elective option is selected, so applyFilters
            // lets every CEE pass the type test.
            requiredOrElectiveAdapter.selectAllItems();
            // Rewrites the label after selecting all, so it shows ALL instead of the count read in
            // loadComponents.
            textViewRequiredOrElectiveFilter.setText(getTextResume(requiredOrElectiveAdapter, titleFilters[4]));
            textViewActivityTypeFilter.setEnabled(false);
            textViewTechnicalAreaFilter.setEnabled(false);
            textViewBeneficiariesFilter.setEnabled(false);
            textViewRequiredOrElectiveFilter.setEnabled(false);
        }
    }

    /**
     * The JSON snapshot is taken before the dialog opens. The dialog shows the fragment's own
     * adapter, so checks made there change the live selection, and Cancel rebuilds the list from
     * the snapshot.
     */
    @OnClick(R.id.textView_control_ceefilters_sets)
    void filterClickedSets() {
        Type setTypes = new TypeToken<List<EntitySet>>() {}.getType();
        // Serialising with the TypeToken keeps the generic element type, so fromJson in the cancel
        // handler gets back EntitySet objects. These are new instances, not the ones edited in the
        // dialog.
        String jsonSets = new Gson().toJson(setAdapter.getSets(), setTypes);

        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater()
                .inflate(R.layout.dialogview_recyclerview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(setAdapter);

        // The dialog cannot be cancelled by back or an outside touch, so only OK or Cancel closes
        // it. OK has no listener and keeps the edits. With AlertDialog the button listener runs
        // before the dismissal, so updateSummary sees the restored list after a Cancel.
        new AlertDialog.Builder(getContext())
                .setTitle("Select SETs")
                .setView(recyclerView)
                .setCancelable(Boolean.FALSE)
                .setOnDismissListener(dialog -> updateSummary())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    // The backing list is cleared and refilled rather than replaced, so every
                    // other holder of that list sees the restored selection. A new adapter is then
                    // built over the same list.
                    List<EntitySet> sets = new Gson().fromJson(jsonSets, setTypes);
                    if (DataProvider.currentAssessment == null) {
                        if (DataProvider.assessmentConfigurationBundle.sets != null) {
                            DataProvider.assessmentConfigurationBundle.sets.clear();
                            DataProvider.assessmentConfigurationBundle.sets.addAll(sets);
                            setAdapter = new SetAdapter(DataProvider.assessmentConfigurationBundle.sets);

                            // applyFilters runs here and again from updateSummary on dismissal. In
                            // the tool branch below, only the dismissal run happens.
                            applyFilters();
                        } else {
                            tool.getSets().clear();
                            tool.getSets().addAll(sets);
                            setAdapter = new SetAdapter(tool.getSets());
                        }
                    } else {
                        DataProvider.currentAssessment.getEntitySets().clear();
                        DataProvider.currentAssessment.getEntitySets().addAll(sets);
                        setAdapter = new SetAdapter(DataProvider.currentAssessment.getEntitySets());

                        applyFilters();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same snapshot, edit and restore cycle as the set dialog, applied to the activity-type list
     * of whichever source is active.
     */
    @OnClick(R.id.textView_control_ceefilters_activitytype)
    void filterClickedActivityType() {
        Type activityFilter = new TypeToken<List<EntityOptionFilter>>() {}.getType();
        String jsonActivity = new Gson().toJson(activityTypeAdapter.getOptionFilters(), activityFilter);

        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater()
                .inflate(R.layout.dialogview_recyclerview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(activityTypeAdapter);

        new AlertDialog.Builder(getContext())
                .setTitle("Select Activity Type")
                .setView(recyclerView)
                .setCancelable(Boolean.FALSE)
                .setOnDismissListener(dialog -> updateSummary())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    List<EntityOptionFilter> activities = new Gson().fromJson(jsonActivity, activityFilter);
                    if (DataProvider.currentAssessment == null) {
                        // The branch is chosen by whether the bundle has sets, as in
                        // loadComponents, even though this branch restores the bundle's
                        // activityTypes list.
                        if (DataProvider.assessmentConfigurationBundle.sets != null) {
                            DataProvider.assessmentConfigurationBundle.activityTypes.clear();
                            DataProvider.assessmentConfigurationBundle.activityTypes.addAll(activities);
                            activityTypeAdapter = new OptionFilterAdapter(DataProvider.assessmentConfigurationBundle.activityTypes, Filters.ACTIVITY_TYPE);

                            applyFilters();
                        } else {
                            activityTypeFilter.getOptionFilters().clear();
                            activityTypeFilter.getOptionFilters().addAll(activities);
                            activityTypeAdapter = new OptionFilterAdapter(activityTypeFilter.getOptionFilters(), Filters.ACTIVITY_TYPE);
                        }
                    } else {
                        DataProvider.currentAssessment.getActivityTypes().clear();
                        DataProvider.currentAssessment.getActivityTypes().addAll(activities);
                        activityTypeAdapter = new OptionFilterAdapter(DataProvider.currentAssessment.getActivityTypes(), Filters.ACTIVITY_TYPE);

                        applyFilters();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same snapshot, edit and restore cycle, applied to the technical-area list.
     */
    @OnClick(R.id.textView_control_ceefilters_technicalarea)
    void filterClickedTechnicalArea() {
        Type technicalFilter = new TypeToken<List<EntityOptionFilter>>() {}.getType();
        String jsonTechnical = new Gson().toJson(technicalAreaAdapter.getOptionFilters(), technicalFilter);

        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater()
                .inflate(R.layout.dialogview_recyclerview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(technicalAreaAdapter);

        new AlertDialog.Builder(getContext())
                .setTitle("Select Technical Areas")
                .setView(recyclerView)
                .setCancelable(Boolean.FALSE)
                .setOnDismissListener(dialog -> updateSummary())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    List<EntityOptionFilter> technicals = new Gson().fromJson(jsonTechnical, technicalFilter);
                    if (DataProvider.currentAssessment == null) {
                        if (DataProvider.assessmentConfigurationBundle.sets != null) {
                            DataProvider.assessmentConfigurationBundle.technicalAreas.clear();
                            DataProvider.assessmentConfigurationBundle.technicalAreas.addAll(technicals);
                            technicalAreaAdapter = new OptionFilterAdapter(DataProvider.assessmentConfigurationBundle.technicalAreas, Filters.TECHNICAL_AREA);

                            applyFilters();
                        } else {
                            technicalAreaFilter.getOptionFilters().clear();
                            technicalAreaFilter.getOptionFilters().addAll(technicals);
                            technicalAreaAdapter = new OptionFilterAdapter(technicalAreaFilter.getOptionFilters(), Filters.TECHNICAL_AREA);
                        }
                    } else {
                        DataProvider.currentAssessment.getTechnicalAreas().clear();
                        DataProvider.currentAssessment.getTechnicalAreas().addAll(technicals);
                        technicalAreaAdapter = new OptionFilterAdapter(DataProvider.currentAssessment.getTechnicalAreas(), Filters.TECHNICAL_AREA);

                        applyFilters();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same snapshot, edit and restore cycle, applied to the sub-beneficiary list, which uses
     * SubOptionFilterAdapter.
     */
    @OnClick(R.id.textView_control_ceefilters_beneficiaries)
    void filterClickedBeneficiaries() {
        Type beneficiaryFilter = new TypeToken<List<EntityOptionFilter>>() {
        }.getType();
        String jsonBeneficiary = new Gson().toJson(beneficiariesAdapter.getOptionFilters(), beneficiaryFilter);

        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater()
                .inflate(R.layout.dialogview_recyclerview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(beneficiariesAdapter);

        new AlertDialog.Builder(getContext())
                .setTitle("Select Sub-Beneficiaries")
                .setView(recyclerView)
                .setCancelable(Boolean.FALSE)
                .setOnDismissListener(dialog -> updateSummary())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    List<EntityOptionFilter> beneficiaries = new Gson().fromJson(jsonBeneficiary, beneficiaryFilter);
                    if (DataProvider.currentAssessment == null) {
                        if (DataProvider.assessmentConfigurationBundle.sets != null) {
                            DataProvider.assessmentConfigurationBundle.beneficiaries.clear();
                            DataProvider.assessmentConfigurationBundle.beneficiaries.addAll(beneficiaries);
                            beneficiariesAdapter = new SubOptionFilterAdapter(DataProvider.assessmentConfigurationBundle.beneficiaries, Filters.SUB_BENEFICIARY);

                            applyFilters();
                        } else {
                            beneficiariesFilter.getOptionFilters().clear();
                            beneficiariesFilter.getOptionFilters().addAll(beneficiaries);
                            beneficiariesAdapter = new SubOptionFilterAdapter(beneficiariesFilter.getOptionFilters(), Filters.SUB_BENEFICIARY);
                        }
                    } else {
                        DataProvider.currentAssessment.getBeneficiaries().clear();
                        DataProvider.currentAssessment.getBeneficiaries().addAll(beneficiaries);
                        beneficiariesAdapter = new SubOptionFilterAdapter(DataProvider.currentAssessment.getBeneficiaries(), Filters.SUB_BENEFICIARY);

                        applyFilters();
                    }
                })
                .create()
                .show();
    }

    /**
     * Same snapshot, edit and restore cycle for the required/elective options. For above-site
     * tools the label is disabled, so this dialog cannot be opened.
     */
    @OnClick(R.id.textView_control_ceefilters_required_or_elective)
    void filterClickedRequiredOrElective() {
        Type requiredOrElectiveType = new TypeToken<List<EntityOptionFilter>>() {}.getType();
        String jsonRequiredOrElective = new Gson().toJson(requiredOrElectiveAdapter.getOptionFilters(), requiredOrElectiveType);

        RecyclerView recyclerView = (RecyclerView) getActivity().getLayoutInflater()
                .inflate(R.layout.dialogview_recyclerview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(requiredOrElectiveAdapter);

        new AlertDialog.Builder(getContext())
                .setTitle("Select CEEs Required or Elective")
                .setView(recyclerView)
                .setCancelable(Boolean.FALSE)
                .setOnDismissListener(dialog -> updateSummary())
                .setPositiveButton(getString(R.string.ok), null)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    List<EntityOptionFilter> requiredOrElective = new Gson().fromJson(jsonRequiredOrElective, requiredOrElectiveType);
                    if (DataProvider.currentAssessment == null) {
                        if (DataProvider.assessmentConfigurationBundle.sets != null) {
                            DataProvider.assessmentConfigurationBundle.requiredOrElective.clear();
                            DataProvider.assessmentConfigurationBundle.requiredOrElective.addAll(requiredOrElective);
                            requiredOrElectiveAdapter = new OptionFilterAdapter(DataProvider.assessmentConfigurationBundle.requiredOrElective, Filters.REQUIRED_ELECTIVE);

                            applyFilters();
                        } else {
                            requiredOrElectiveFilter.getOptionFilters().clear();
                            requiredOrElectiveFilter.getOptionFilters().addAll(requiredOrElective);
                            requiredOrElectiveAdapter = new OptionFilterAdapter(requiredOrElectiveFilter.getOptionFilters(), Filters.REQUIRED_ELECTIVE);
                        }
                    } else {
                        DataProvider.currentAssessment.getRequiredOrElective().clear();
                        DataProvider.currentAssessment.getRequiredOrElective().addAll(requiredOrElective);
                        requiredOrElectiveAdapter = new OptionFilterAdapter(DataProvider.currentAssessment.getRequiredOrElective(), Filters.REQUIRED_ELECTIVE);

                        applyFilters();
                    }
                })
                .create()
                .show();
    }

    /**
     * Rebuilds the filtered CEE list from the selected sets. Each of the first three filters is
     * bypassed (counts as a match) when all its options are selected, when either tool test says
     * AS, or when the CEE is required. Otherwise the CEE matches if any of its comma-separated
     * values equals a selected option's name. A CEE is kept only when all four tests pass.
     */
    @OnClick(R.id.button_control_ceefilter_applyfilters)
    void applyFilters() {
        // Each adapter's selection is read once up front, so the loops below work on a fixed view
        // of the filter state.
        List<EntitySet> sets = setAdapter.getSelectedItems();
        List<EntityOptionFilter> activitytType = activityTypeAdapter.getSelectedItems();
        List<EntityOptionFilter> technicalArea = technicalAreaAdapter.getSelectedItems();
        List<EntitySubOptionFilter> beneficiary = beneficiariesAdapter.getSelectedItems();
        List<EntityOptionFilter> electiveOrRequired = requiredOrElectiveAdapter.getSelectedItems();

        List<EntityCee> filteredCees = new ArrayList<>();

        // An empty string when no assessment is open, so the AS comparisons below are false in
        // that case.
        String tool = DataProvider.currentAssessment!= null ? DataProvider.currentAssessment.getAssessmentTool() :"";

        // Only these four are reset. They end up holding the values found across all CEEs of the
        // selected sets, whether or not those CEEs pass the filters.
        activityTypes.clear();
        technicalAreas.clear();
        subBeneficiaries.clear();
        programAreas.clear();

        for (EntitySet set : sets) {
            for (EntityCee cee : set.getCees()) {
                // A CEE may list several values joined by ", "; each one is on offer and matches.
                activityTypes.addAll(Arrays.asList(cee.getActivityType().split(", ")));
                technicalAreas.addAll(Arrays.asList(cee.getTechnicalArea().split(", ")));
                subBeneficiaries.addAll(Arrays.asList(cee.getSubBeneficiaries().split(", ")));
                programAreas.addAll(Arrays.asList(cee.getProgramArea().split(", ")));

                // Example: with 2 of 3 activity types selected, including "Supervision", a
                // non-required CEE with "Training, Supervision" splits into [Training,
                // Supervision] and matches. Splitting on ", " is exact, so "Training,Supervision"
                // would stay a single token and fail.
                boolean isMatchedActivityType = false;
                if (activitytType.size() != activityTypeAdapter.getItemCount()
                        && !DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)
                        && !tool.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name())
                        && !cee.isRequired()) {
                    for (EntityOptionFilter filter : activitytType) {
                        if (Arrays.asList(cee.getActivityType().split(", ")).contains(filter.getName())) {
                            isMatchedActivityType = true;
                        }
                    }
                } else {
                    isMatchedActivityType = true;
                }

                // With some technical areas deselected, a non-required CEE must name at least one
                // selected area. If none are selected, only the bypass cases pass.
                boolean isMatchedTechnicalArea = false;
                if (technicalArea.size() != technicalAreaAdapter.getItemCount()
                        && !DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)
                        && !tool.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name())
                        && !cee.isRequired()) {
                    for (EntityOptionFilter filter : technicalArea) {
                        // A null technical area is replaced with "" on the CEE itself, so the
                        // model is mutated as a side effect of filtering. The top of the CEE loop
                        // has already split it unguarded, so a null would fail there first.
                        if (cee.getTechnicalArea() == null) {
                            cee.setTechnicalArea("");
                        }
                        // Splitting on "," and trimming each part handles both spacing forms. For
                        // example, "Lab, HIV" and "Lab,HIV" both yield "Lab" and "HIV".
                        String[] allTechnicalAreas = cee.getTechnicalArea().split(",");
                        for (String oneTechnicalArea : allTechnicalAreas) {
                            if (oneTechnicalArea.trim().equals(filter.getName())) {
                                isMatchedTechnicalArea = true;
                            }
                        }
                    }
                } else {
                    isMatchedTechnicalArea = true;
                }

                // Same rule for sub-beneficiaries. Here both the option name and each part are
                // trimmed before comparing.
                boolean isMatchedBeneficiary = false;
                if (beneficiary.size() != beneficiariesAdapter.getItemCount()
                        && !DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)
                        && !tool.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS.name())
                        && !cee.isRequired()) {
                    for (EntitySubOptionFilter filter : beneficiary) {
                        if (cee.getBeneficiaries() == null) {
                            cee.setBeneficiaries("");
                        }
                        String[] beneficiariesArray = cee.getSubBeneficiaries().split(",");
                        for (String beneficiaries : beneficiariesArray) {
                            if (filter.getName().trim().equals(beneficiaries.trim())) {
                                isMatchedBeneficiary = true;
                            }
                        }
                    }
                } else {
                    isMatchedBeneficiary = true;
                }

                // This test has no bypass for AS tools or required CEEs. Above-site screens pass
                // only because updateRequiredOrElectiveButton selects every option. With only
                // ELECTIVE selected, required CEEs fail; with none selected out of two, every CEE
                // fails.
                boolean isMatchedRequiredOrElective = false;
                if (electiveOrRequired.size() == requiredOrElectiveAdapter.getItemCount()) {
                    isMatchedRequiredOrElective = true;
                } else {
                    for (EntityOptionFilter filter : electiveOrRequired) {
                        if (filter.getName().equals(AssessmentConfigurationBundle.TypeCeeOptions.REQUIRED.name()) && cee.isRequired()) {
                            isMatchedRequiredOrElective = true;
                        }
                        if (filter.getName().equals(AssessmentConfigurationBundle.TypeCeeOptions.ELECTIVE.name()) && !cee.isRequired()) {
                            isMatchedRequiredOrElective = true;
                        }
                    }
                }

                // The CEE is tagged with its set's name. If the same CEE instance sits in two
                // selected sets, it is added twice and keeps the later set's name.
                if (isMatchedActivityType && isMatchedTechnicalArea && isMatchedBeneficiary && isMatchedRequiredOrElective) {
                    cee.setSet(set.getName());
                    filteredCees.add(cee);
                }
            }

        }

        // A new adapter is built on every run, so any checks made in the old filtered list are
        // lost.
        filteredCeeAdapter = new CeeAdapter(filteredCees, getActivity());
        RecyclerView recyclerView = view.findViewById(R.id.static_item_recyclerview_control_ceefilter_ceesunselected);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(filteredCeeAdapter);

        // The selected list is pushed automatically only when the fresh adapter reports nothing
        // selected. Otherwise the user pushes it with the select/deselect button.
        if(filteredCeeAdapter.getSelectedItems().size()==0){
            selectFilteredCees();
        }
    }

    /**
     * Copies the checked filtered CEEs into the selected list, then reloads the tool's sets and
     * flags each CEE and set by whether it was chosen. The result replaces bundle.sets, which
     * validateInformation and later loads read.
     */
    @OnClick(R.id.button_control_ceefilter_selectdeselectcees)
    void selectFilteredCees() {
        if (filteredCeeAdapter != null) {
            List<EntityCee> ceesSelected = filteredCeeAdapter.getSelectedItems();
            // The selected adapter is built from the checked items and then marked all checked, so
            // everything in the lower list shows as chosen.
            selectedCeeAdapter = new CeeAdapter(ceesSelected);
            selectedCeeAdapter.setAllChecked();
            RecyclerView recyclerView = view.findViewById(R.id.static_item_recyclerview_control_ceefilter_ceesselected);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(selectedCeeAdapter);

            // The sets are loaded again instead of reusing the adapter's sets. With an assessment,
            // the lookup uses its tool and level; otherwise it uses the bundle's tool and location
            // types.
            List<EntitySet> setsFiltered;
            if (DataProvider.currentAssessment != null) {
                setsFiltered = EntityToolDataProviderCustom.
                        filteCEEByAssessmentToolAndAssessmentLevel(
                                DataProvider.currentAssessment.getAssessmentTool(),
                                DataProvider.currentAssessment.getAssessmentLevel())
                        .getSets();
            } else {
                setsFiltered = EntityToolDataProviderCustom.
                        filteCEEByAssessmentToolAndAssessmentLevel(
                                DataProvider.assessmentConfigurationBundle.toolType.name(),
                                DataProvider.assessmentConfigurationBundle.locationType.name())
                        .getSets();
            }

            // CEEs are matched by key rather than by reference because the reloaded sets and the
            // selected list need not share objects. A match also copies the selected CEE's
            // questions onto the reloaded CEE.
            for (EntitySet set : setsFiltered) {
                boolean isSetFilltered = false;
                for (EntityCee cee : set.getCees()) {
                    boolean isCeeFilltered = false;
                    for (EntityCee ceeS : ceesSelected) {
                        if (cee.getKey().equals(ceeS.getKey())) {
                            cee.setQuestions(ceeS.getQuestions());
                            isCeeFilltered = true;
                            isSetFilltered = true;
                        }
                    }

                    // Every CEE and set gets its flag rewritten, so anything deselected since the
                    // last run is cleared. A set is flagged when at least one of its CEEs matched.
                    cee.setFiltered(isCeeFilltered);
                }
                set.setFiltered(isSetFilltered);
            }
            // saveSelectedFilters runs after this assignment and records the current selection
            // counts and option lists alongside the new sets.
            DataProvider.assessmentConfigurationBundle.sets = setsFiltered;
            saveSelectedFilters();
        }
    }

    /**
     * applyFilters runs before the labels are rewritten so the CEE lists match the new selection.
     * The set label also re-enables or disables the other filters for S tools as a side effect.
     */
    void updateSummary() {
        applyFilters();
        textViewSetsFilter.setText(getTextResume(setAdapter, titleFilters[0]));
        textViewActivityTypeFilter.setText(getTextResume(activityTypeAdapter, titleFilters[1]));
        textViewTechnicalAreaFilter.setText(getTextResume(technicalAreaAdapter, titleFilters[2]));
        textViewBeneficiariesFilter.setText(getTextResume(beneficiariesAdapter, titleFilters[3]));
        textViewRequiredOrElectiveFilter.setText(getTextResume(requiredOrElectiveAdapter, titleFilters[4]));
    }

    /**
     * Example: with 5 sets, 0 selected gives "NOT SELECTED", 1 gives the title plus that set, 3
     * gives "3 selected" and 5 gives "ALL". For S tools, it also enables the four option filters
     * only while at least one set is selected.
     */
    private String getTextResume(SetAdapter setAdapter, String title) {
        int itemtCount = setAdapter.getItemCount();
        int selectedItems = setAdapter.getSelectedItems().size();

        boolean enable = selectedItems != 0;

        // Because && binds tighter than ||, this reads as (bundle present and tool type S) or
        // (assessment present and its tool is "S").
        if (DataProvider.assessmentConfigurationBundle != null &&
                DataProvider.assessmentConfigurationBundle.toolType
                        .equals(AssessmentConfigurationBundle.ToolTypeOptions.S) ||
                (DataProvider.currentAssessment != null &&
                        DataProvider.currentAssessment.getAssessmentTool().equals("S"))) {
            textViewActivityTypeFilter.setEnabled(enable);
            textViewTechnicalAreaFilter.setEnabled(enable);
            textViewBeneficiariesFilter.setEnabled(enable);
            textViewRequiredOrElectiveFilter.setEnabled(enable);
        }

        if (selectedItems == 1) {
            return title + setAdapter.getFirstItemSelected();
        } else {
            return title + (selectedItems == 0 ? "NOT SELECTED" : (itemtCount == selectedItems) ? "ALL" :
                    selectedItems + " selected");
        }
    }

    /**
     * Same label format as the set version, without the enabling side effect. An adapter with a
     * single option shows that option's name rather than ALL.
     */
    private String getTextResume(OptionFilterAdapter optionFilterAdapter, String title) {
        int itemtCount = optionFilterAdapter.getItemCount();
        int selectedItems = optionFilterAdapter.getSelectedItems().size();
        if (selectedItems == 1) {
            return title + optionFilterAdapter.getFirstItemSelected();
        } else {
            return title + (selectedItems == 0 ? "NOT SELECTED" : (itemtCount == selectedItems) ? "ALL" :
                    selectedItems + " selected");
        }
    }

    /**
     * Same label format, for the sub-beneficiary adapter.
     */
    private String getTextResume(SubOptionFilterAdapter subOptionFilterAdapter, String title) {
        int itemtCount = subOptionFilterAdapter.getItemCount();
        int selectedItems = subOptionFilterAdapter.getSelectedItems().size();
        if (selectedItems == 1) {
            return title + subOptionFilterAdapter.getFirstItemSelected();
        } else {
            return title + (selectedItems == 0 ? "NOT SELECTED" : (itemtCount == selectedItems) ? "ALL" :
                    selectedItems + " selected");
        }
    }

    @Override
    public void loadFragment() {
        // The previous button is enabled only while no assessment is open. This flag is passed to
        // the activity together with fixed values for the other controls.
        Boolean previousButtonEnabled = DataProvider.currentAssessment == null;
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(4, "", "", "",
                "", true, true, false, true, previousButtonEnabled, false);
    }

    @Override
    public void discardFragment() {

    }

    /**
     * With an open assessment, this needs at least one checked filtered CEE, at least one entity
     * set and a non-empty selected list. Without one, it needs bundle sets with at least one
     * filtered set. Otherwise it returns false.
     */
    @Override
    public boolean validateInformation() {
        boolean isValid = true;

        if (DataProvider.currentAssessment != null) {
            if (filteredCeeAdapter.getSelectedItems().size() > 0
                    && DataProvider.currentAssessment.getEntitySets().size() > 0
                    && selectedCeeAdapter.getItemCount() > 0) {
                for (EntitySet set : DataProvider.currentAssessment.getEntitySets()) {
                    // Only sets already flagged are rechecked, so refreshFilter can clear a flag
                    // but never set one on an unflagged set.
                    if (set.isFiltered())
                        set.setFiltered(set.refreshFilter());
                }
            } else {
                return false;
            }
        } else if (DataProvider.assessmentConfigurationBundle.sets != null
                && DataProvider.assessmentConfigurationBundle.getFilteredSets() > 0) {
            // The same recheck runs over the bundle sets that selectFilteredCees last wrote.
            for (EntitySet set : DataProvider.assessmentConfigurationBundle.sets) {
                if (set.isFiltered())
                    set.setFiltered(set.refreshFilter());
            }
        } else {
            return false;
        }

        return isValid;
    }

    @Override
    public void saveFragment() {

    }

    /**
     * Records how many items each filter has selected. It then points the bundle's option lists at
     * the adapters' lists, which the cancel handlers clear and refill when the bundle is the
     * active source.
     */
    void saveSelectedFilters() {
        DataProvider.assessmentConfigurationBundle.selectedSets = setAdapter.getSelectedItems().size();
        DataProvider.assessmentConfigurationBundle.selectedActityTipes = activityTypeAdapter.getSelectedItems().size();
        DataProvider.assessmentConfigurationBundle.selectedtechnicalAreas = technicalAreaAdapter.getSelectedItems().size();
        DataProvider.assessmentConfigurationBundle.selectedbeneficiaries = beneficiariesAdapter.getSelectedItems().size();
        DataProvider.assessmentConfigurationBundle.selectedrequiredOrElective = requiredOrElectiveAdapter.getSelectedItems().size();

        DataProvider.assessmentConfigurationBundle.activityTypes = activityTypeAdapter.getOptionFilters();
        DataProvider.assessmentConfigurationBundle.technicalAreas = technicalAreaAdapter.getOptionFilters();
        DataProvider.assessmentConfigurationBundle.beneficiaries = beneficiariesAdapter.getOptionFilters();
        DataProvider.assessmentConfigurationBundle.requiredOrElective = requiredOrElectiveAdapter.getOptionFilters();
    }

    /**
     * Passed to each option adapter to tell it which filter its list belongs to.
     */
    public enum Filters {
        ACTIVITY_TYPE,
        TECHNICAL_AREA,
        SUB_BENEFICIARY,
        REQUIRED_ELECTIVE,
        ASSESSMENT_REASON
    }
}
