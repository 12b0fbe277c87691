/*
 * Lets the user pick an organization unit by drilling down a hierarchy of up to six levels, each
 * shown in its own RecyclerView with a title above it. Sites are filtered to civilian or military,
 * and each holds an ordered list of units indexed by sequence, so a site is one path from a
 * level-0 unit downward. generateData turns a clicked unit into the next level's list, and
 * bindAdapterOU shows that list while clearing deeper levels. Every choice goes through
 * itemClicked, which writes the selected unit and the path list into DataProvider's shared
 * assessment bundle. A search dialog can match unit names and replay a whole site's path through
 * itemClicked, and validateInformation checks the depth reached against the tool and location
 * type.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.OrganizationUnitAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.OrganizationUnitResultsAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.OrganizationUnitItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntitySite;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class OrganizationUnitFragment extends BaseFragment implements FragmentActionCallBack, OrganizationUnitItemClickActionCallBack {
    public static MainActivity.Fragments TAG = MainActivity.Fragments.ORGANIZATIONUNIT_FRAGMENT;
    /**
     * Codes of the units along the current path, added level by level as a selection is replayed.
     * It is static, so it is shared across instances and outlives the view, which is why it is
     * cleared on each view creation, on each civilian/military switch and before a search result
     * is applied.
     */
    public static List<String> datimcodeList=  new ArrayList<>();
    /**
     * Last unit passed to itemClicked. validateInformation fails while it is null, and loadSites
     * resets it.
     */
    public EntityOrganizationUnit organizationUnitSelected = null;
    /**
     * The six lists are levels 0 to 5 of the drill-down; bindAdapterOU fills one and empties all
     * deeper ones.
     */
    @BindView(R.id.recyclerview_control_organizationunit_sequence_0)
    RecyclerView recyclerViewSequence0;
    @BindView(R.id.recyclerview_control_organizationunit_sequence_1)
    RecyclerView recyclerViewSequence1;
    @BindView(R.id.recyclerview_control_organizationunit_sequence_2)
    RecyclerView recyclerViewSequence2;
    @BindView(R.id.recyclerview_control_organizationunit_sequence_3)
    RecyclerView recyclerViewSequence3;
    @BindView(R.id.recyclerview_control_organizationunit_sequence_4)
    RecyclerView recyclerViewSequence4;
    @BindView(R.id.recyclerview_control_organizationunit_sequence_5)
    RecyclerView recyclerViewSequence5;
    @BindView(R.id.button_control_organizationunit_civilian)
    Button civilianOption;
    @BindView(R.id.button_control_organizationunit_military)
    Button militaryOption;
    /**
     * Titles for levels 0 to 5, each holding the name chosen at that level; validateInformation
     * reads them to decide how deep the selection went.
     */
    @BindView(R.id.static_item_textview_control_organizationunit_title_0)
    TextView titleSelectionOrganizationUnit0;
    @BindView(R.id.static_item_textview_control_organizationunit_title_1)
    TextView titleSelectionOrganizationUnit1;
    @BindView(R.id.static_item_textview_control_organizationunit_title_2)
    TextView titleSelectionOrganizationUnit2;
    @BindView(R.id.static_item_textview_control_organizationunit_title_3)
    TextView titleSelectionOrganizationUnit3;
    @BindView(R.id.static_item_textview_control_organizationunit_title_4)
    TextView titleSelectionOrganizationUnit4;
    @BindView(R.id.static_item_textview_control_organizationunit_title_5)
    TextView titleSelectionOrganizationUnit5;
    @BindView(R.id.imageview_control_organizationunit_search)
    ImageView imgvOrganizationUnitSearch;

    /**
     * Results adapter of the latest search, created in ListSearchTask.onPostExecute and read when
     * the search dialog's OK is pressed.
     */
    OrganizationUnitResultsAdapter organizationUnitResultsAdapter;
    /**
     * Sites of the current civilian or military kind, rebuilt by loadSites; both generateData and
     * the search read it.
     */
    private List<EntitySite> sites;
    /**
     * Level whose list was bound last. After a click at sequence n it is n + 1, so
     * validateInformation uses currentLevel - 1 as the clicked level.
     */
    private int currentLevel = 0;
    /**
     * One entry per level of the chosen path, with index i holding the unit picked at sequence i;
     * itemClicked trims and extends it and publishes it to the bundle.
     */
    private List<EntityAssessmentOrganizationUnit> listAssessmentOrganizationUnit = new ArrayList<>();

    /**
     * Binds views, rebuilds the level-0 list and then restores any earlier path. loadSites must
     * run before generateData(null), which reads sites.
     */
    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_organizationunit, container, false);
        ButterKnife.bind(this, fragmentView);
        loadFragment();
        // Cleared before the restore loop below refills it, so codes from an earlier view do not
        // linger.
        datimcodeList.clear();
        recyclerViewSequence0.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSequence1.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSequence2.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSequence3.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSequence4.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewSequence5.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With tool type AS and a NATIONAL location the search icon is hidden, so only the level
        // lists can be used.
        if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)) {
            if (DataProvider.assessmentConfigurationBundle.locationType.toString().equals("NATIONAL")) {
                imgvOrganizationUnitSearch.setVisibility(View.GONE);
            }
        }
        setColorStateMilitaryButtons();
        loadSites();
        bindAdapterOU(generateData(null), 0);

        // Replays a saved path by calling itemClicked for each unit with its index as the
        // sequence: three saved units click levels 0, 1 and 2 and rebuild lists 1 to 3.
        // clickedEvent is false, so the bundle's assessment point, mechanism and visit type
        // survive. The loop keeps iterating the old list object even though the first itemClicked
        // points the bundle at this fragment's own list.
        if (DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit != null) {
            int count = 0;
            for (EntityAssessmentOrganizationUnit entityAssessmentOrganizationUnit : DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit) {
                datimcodeList.add(entityAssessmentOrganizationUnit.getOrganizationUnit().getDatimCode());
                itemClicked(entityAssessmentOrganizationUnit.getOrganizationUnit(), count, false);
                count ++;
            }

        }


        // Only attaches the click listener; the dialog opens later, when the icon is tapped.
        organizationUnitSearch();

        return fragmentView;
    }

    /**
     * Rebuilds sites from all stored sites, keeping those whose isCivilian matches the bundle's
     * militaryType, and clears the selection and the titles.
     */
    public void loadSites() {
        organizationUnitSelected = null;
        resetTitleOU();
        sites = new ArrayList<>();
        switch (DataProvider.assessmentConfigurationBundle.militaryType) {
            case CIVILIAN:

                List<EntitySite> allSites = DataProvider.database.entitySiteDataProvider().getEntitySites();
                for (EntitySite site : allSites) {
                    if (site.isCivilian()) {
                        sites.add(site);
                    }
                }
                break;
            case MILITARY:

                allSites = DataProvider.database.entitySiteDataProvider().getEntitySites();
                for (EntitySite site : allSites) {
                    if (!site.isCivilian()) {
                        sites.add(site);
                    }
                }
                break;
        }

    }

    /**
     * Blanks all six level titles so no names remain from the previous site set.
     */
    private void resetTitleOU() {
        titleSelectionOrganizationUnit0.setText("");
        titleSelectionOrganizationUnit1.setText("");
        titleSelectionOrganizationUnit2.setText("");
        titleSelectionOrganizationUnit3.setText("");
        titleSelectionOrganizationUnit4.setText("");
        titleSelectionOrganizationUnit5.setText("");
    }

    /**
     * Highlights whichever of the two buttons matches the bundle's militaryType by swapping
     * background and text colors between them.
     */
    private void setColorStateMilitaryButtons() {
        switch (DataProvider.assessmentConfigurationBundle.militaryType) {
            case CIVILIAN:
                civilianOption.setBackgroundResource(R.color.color_one);
                civilianOption.setTextColor(getResources().getColorStateList(R.color.palette1_8));

                militaryOption.setBackgroundResource(R.color.palette0_0);
                militaryOption.setTextColor(getResources().getColorStateList(R.color.color_one));
                break;
            case MILITARY:
                civilianOption.setBackgroundResource(R.color.palette0_0);
                civilianOption.setTextColor(getResources().getColorStateList(R.color.color_one));


                militaryOption.setBackgroundResource(R.color.color_one);
                militaryOption.setTextColor(getResources().getColorStateList(R.color.palette1_8));
                break;
        }
    }

    /**
     * Shows the given units as the list for currentLevel and unbinds every deeper list, so picking
     * again at a shallow level discards the old deeper choices. Only the level-0 adapter is kept
     * in firstAdapter. A level outside 0 to 5, such as 6 after a click at level 5, only updates
     * the field.
     */
    public void bindAdapterOU(List<EntityOrganizationUnit> generateData, int currentLevel) {
        // Recorded even when no list exists for that level, because validateInformation depends on
        // it.
        this.currentLevel = currentLevel;
        OrganizationUnitAdapter organizationUnitAdapter = new OrganizationUnitAdapter(generateData, this, currentLevel);
        switch (currentLevel) {
            case 0:
                firstAdapter = organizationUnitAdapter;
                recyclerViewSequence0.setAdapter(organizationUnitAdapter);
                recyclerViewSequence1.setAdapter(null);
                recyclerViewSequence2.setAdapter(null);
                recyclerViewSequence3.setAdapter(null);
                recyclerViewSequence4.setAdapter(null);
                recyclerViewSequence5.setAdapter(null);
                break;
            case 1:
                recyclerViewSequence1.setAdapter(organizationUnitAdapter);
                recyclerViewSequence2.setAdapter(null);
                recyclerViewSequence3.setAdapter(null);
                recyclerViewSequence4.setAdapter(null);
                recyclerViewSequence5.setAdapter(null);
                break;
            case 2:
                recyclerViewSequence2.setAdapter(organizationUnitAdapter);
                recyclerViewSequence3.setAdapter(null);
                recyclerViewSequence4.setAdapter(null);
                recyclerViewSequence5.setAdapter(null);
                break;
            case 3:
                recyclerViewSequence3.setAdapter(organizationUnitAdapter);
                recyclerViewSequence4.setAdapter(null);
                recyclerViewSequence5.setAdapter(null);
                break;
            case 4:
                recyclerViewSequence4.setAdapter(organizationUnitAdapter);
                recyclerViewSequence5.setAdapter(null);
                break;
            case 5:
                recyclerViewSequence5.setAdapter(organizationUnitAdapter);
                break;
        }
    }

    /**
     * With null, returns the level-0 unit of each site. Otherwise, for each site containing a unit
     * with the same datim code, it returns that site's unit one sequence deeper. For example, a
     * click on a sequence-1 unit shared by two sites returns both sites' sequence-2 units. No
     * deduplication happens here.
     */
    public List<EntityOrganizationUnit> generateData(EntityOrganizationUnit entityOrganizationUnit) {
        List<EntityOrganizationUnit> results = new ArrayList<>();

        if (entityOrganizationUnit != null) {
            for (EntitySite site : sites) {
                for (EntityOrganizationUnit organizationUnit : site.getOrganizationUnits()) {
                    if (organizationUnit.getDatimCode().equals(entityOrganizationUnit.getDatimCode())) {
                        // Looks up by sequence + 1 rather than by list position, so a site with no
                        // unit at that sequence adds nothing.
                        EntityOrganizationUnit organizationUnitResult = findOrganizationUnit(site, entityOrganizationUnit.getSequence() + 1);

                        if (organizationUnitResult != null)
                            results.add(organizationUnitResult);
                    }
                }
            }

        } else {
            // For tool type AS, units whose assessment level is outside the allowed set are
            // dropped: NATIONAL keeps only NATIONAL units, and SUBNATIONAL keeps NATIONAL and
            // SUBNATIONAL ones. They are removed from each site's own list, so later generateData
            // calls and the search also see only the kept units.
            if (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)) {
                // Removals are collected here and applied after the inner loop, because removing
                // from a list while iterating over it can throw ConcurrentModificationException.
                // The list is created once and grows across sites; removing an entry that a site
                // lacks leaves that site unchanged.
                List<EntityOrganizationUnit> entityOrganizationUnitsRemoveList = new ArrayList<>();
                for (EntitySite site : sites) {
                    for (EntityOrganizationUnit organizationUnit : site.getOrganizationUnits()) {
                        switch (DataProvider.assessmentConfigurationBundle.locationType) {
                            case NATIONAL:
                                if (!organizationUnit.getAssessmentLevel().equals(AssessmentConfigurationBundle.LocationTypeOptions.NATIONAL.toString()))
                                    entityOrganizationUnitsRemoveList.add(organizationUnit);
                                break;
                            case SUBNATIONAL:
                                if (!Arrays.asList(AssessmentConfigurationBundle.LocationTypeOptions.NATIONAL.toString(), AssessmentConfigurationBundle.LocationTypeOptions.SUBNATIONAL.toString()).contains(organizationUnit.getAssessmentLevel()))
                                    entityOrganizationUnitsRemoveList.add(organizationUnit);
                                break;
                        }
                    }
                    for (EntityOrganizationUnit removedOrgUnit : entityOrganizationUnitsRemoveList) {
                        site.getOrganizationUnits().remove(removedOrgUnit);
                    }
                }
            }

            // Each site contributes its sequence-0 unit, so a root shared by several sites appears
            // once per site.
            for (EntitySite site : sites) {
                EntityOrganizationUnit organizationUnit = findOrganizationUnit(site, 0);
                if (organizationUnit != null) {
                    results.add(organizationUnit);
                }
            }
        }
        return results;
    }

    /**
     * Linear scan that returns the first unit whose sequence equals the argument, or null if no
     * unit has it.
     */
    private EntityOrganizationUnit findOrganizationUnit(EntitySite site, int sequence) {
        for (EntityOrganizationUnit organizationUnit : site.getOrganizationUnits()) {
            if (organizationUnit.getSequence() == sequence) {
                return organizationUnit;
            }
        }
        return null;
    }

    /**
     * Stores CIVILIAN in the bundle first, because loadSites and the button colors read it there.
     * Then the path codes are cleared and level 0 is rebuilt, which also unbinds lists 1 to 5.
     */
    @OnClick(R.id.button_control_organizationunit_civilian)
    public void showCivilianPath() {
        DataProvider.assessmentConfigurationBundle.militaryType = AssessmentConfigurationBundle.MilitaryTypeOptions.CIVILIAN;
        setColorStateMilitaryButtons();
        datimcodeList.clear();
        loadSites();
        bindAdapterOU(generateData(null), 0);

    }

    /**
     * Same sequence of steps as showCivilianPath, with MILITARY.
     */
    @OnClick(R.id.button_control_organizationunit_military)
    public void showMilitaryPath() {
        DataProvider.assessmentConfigurationBundle.militaryType = AssessmentConfigurationBundle.MilitaryTypeOptions.MILITARY;
        setColorStateMilitaryButtons();
        datimcodeList.clear();
        loadSites();
        bindAdapterOU(generateData(null), 0);
    }

    /**
     * Left empty; every selection is already written into DataProvider's bundle by itemClicked.
     */
    @Override
    public void discardFragment() {

    }

    @Override
    public void saveFragment() {

    }

    /**
     * Writes the unit's name into the title for the given level and blanks all deeper titles,
     * mirroring how bindAdapterOU empties deeper lists.
     */
    public void updateHeader(EntityOrganizationUnit entityOrganizationUnit, int sequence) {
        switch (sequence) {
            case 0:
                titleSelectionOrganizationUnit0.setText(entityOrganizationUnit.getName());
                titleSelectionOrganizationUnit1.setText("");
                titleSelectionOrganizationUnit2.setText("");
                titleSelectionOrganizationUnit3.setText("");
                titleSelectionOrganizationUnit4.setText("");
                titleSelectionOrganizationUnit5.setText("");
                break;
            case 1:
                titleSelectionOrganizationUnit1.setText(entityOrganizationUnit.getName());
                titleSelectionOrganizationUnit2.setText("");
                titleSelectionOrganizationUnit3.setText("");
                titleSelectionOrganizationUnit4.setText("");
                titleSelectionOrganizationUnit5.setText("");
                break;
            case 2:
                titleSelectionOrganizationUnit2.setText(entityOrganizationUnit.getName());
                titleSelectionOrganizationUnit3.setText("");
                titleSelectionOrganizationUnit4.setText("");
                titleSelectionOrganizationUnit5.setText("");
                break;
            case 3:
                titleSelectionOrganizationUnit3.setText(entityOrganizationUnit.getName());
                titleSelectionOrganizationUnit4.setText("");
                titleSelectionOrganizationUnit5.setText("");
                break;
            case 4:
                titleSelectionOrganizationUnit4.setText(entityOrganizationUnit.getName());
                titleSelectionOrganizationUnit5.setText("");
                break;
            case 5:
                titleSelectionOrganizationUnit5.setText(entityOrganizationUnit.getName());
                break;
        }

    }

    /**
     * Central step for every selection, whether tapped in a list, restored at startup or replayed
     * from a search. It shows the unit's children at currentSequence + 1, updates the titles,
     * makes the unit the bundle's organizationUnit and rewrites the path list. When clickedEvent
     * is true it also resets the bundle's assessment point, implementing mechanism and visit type.
     */
    @Override
    public void itemClicked(EntityOrganizationUnit entityOrganizationUnit, int currentSequence, boolean clickedEvent) {

        List<EntityOrganizationUnit> entityOrganizationUnits = generateData(entityOrganizationUnit);
        bindAdapterOU(entityOrganizationUnits, currentSequence + 1);
        updateHeader(entityOrganizationUnit, currentSequence);

        organizationUnitSelected = entityOrganizationUnit;
        DataProvider.assessmentConfigurationBundle.organizationUnit = organizationUnitSelected;

        // If the list has no more than currentSequence entries, the unit is appended: a click at
        // sequence 2 with 2 entries gives 3. Otherwise entries from index currentSequence onward
        // are removed first. With 4 entries and a click at sequence 1, indices 3, 2 and 1 are
        // removed, then the new entry makes 2. Only that branch stamps a created date.
        if ((currentSequence + 1) > listAssessmentOrganizationUnit.size()) {
            EntityAssessmentOrganizationUnit entityAssessmentOrganizationUnit = new EntityAssessmentOrganizationUnit();
            entityAssessmentOrganizationUnit.setOrganizationUnit(DataProvider.assessmentConfigurationBundle.organizationUnit);
            entityAssessmentOrganizationUnit.setActive(true);
            listAssessmentOrganizationUnit.add(entityAssessmentOrganizationUnit);
        } else {
            for (int i = listAssessmentOrganizationUnit.size(); i >= currentSequence + 1; i--) {
                listAssessmentOrganizationUnit.remove(i - 1);
            }

            EntityAssessmentOrganizationUnit entityAssessmentOrganizationUnit = new EntityAssessmentOrganizationUnit();
            entityAssessmentOrganizationUnit.setOrganizationUnit(DataProvider.assessmentConfigurationBundle.organizationUnit);
            entityAssessmentOrganizationUnit.setActive(true);
            entityAssessmentOrganizationUnit.setCreatedDate(new Date().getTime());
            listAssessmentOrganizationUnit.add(entityAssessmentOrganizationUnit);
        }

        // The bundle now refers to this fragment's own list, so later edits here show through it.
        DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit = listAssessmentOrganizationUnit;
        if (clickedEvent) {
            DataProvider.assessmentConfigurationBundle.assessmentPointName = null;
            DataProvider.assessmentConfigurationBundle.implementingMechanism = null;
            DataProvider.assessmentConfigurationBundle.visitType = AssessmentConfigurationBundle.VisitTypeOptions.EMPTY;
        }
    }

    /**
     * Asks the host activity to set its controls for this step. The host must implement
     * ActivityActionCallBack, or the cast throws ClassCastException.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(2, "", "", "", "", true, true, false, false, true, false);
    }

    /**
     * Returns false without a dialog when nothing was picked. For tool type S the clicked level
     * must be a leaf: if the next level's list has items, the next title must be filled.
     * updateHeader blanked that title on the click, so the check fails until a unit with no
     * children is chosen. For AS, SUBNATIONAL needs a level-1 title and NATIONAL needs a level-0
     * title. A failed check shows a non-cancelable dialog with one OK button.
     */
    @Override
    public boolean validateInformation() {
        if (organizationUnitSelected == null) {
            return false;
        }

        boolean correct = true;
        switch (DataProvider.assessmentConfigurationBundle.toolType) {
            case S:

                // currentLevel - 1 is the level of the last click. getAdapter on the next list is
                // non-null here because bindAdapterOU set that list on the same click.
                switch (currentLevel - 1) {
                    case 0:
                        if (recyclerViewSequence1.getAdapter().getItemCount() == 0) {
                            correct = titleSelectionOrganizationUnit0.getText().toString().trim().length() > 0;
                        } else correct = titleSelectionOrganizationUnit1.getText().toString().trim().length() > 0;
                        break;
                    case 1:
                        if (recyclerViewSequence2.getAdapter().getItemCount() == 0) {
                            correct = titleSelectionOrganizationUnit1.getText().toString().trim().length() > 0;
                        } else correct = titleSelectionOrganizationUnit2.getText().toString().trim().length() > 0;
                        break;
                    case 2:
                        if (recyclerViewSequence3.getAdapter().getItemCount() == 0) {
                            correct = titleSelectionOrganizationUnit2.getText().toString().trim().length() > 0;
                        } else correct = titleSelectionOrganizationUnit3.getText().toString().trim().length() > 0;

                        break;
                    case 3:
                        if (recyclerViewSequence4.getAdapter().getItemCount() == 0) {
                            correct = titleSelectionOrganizationUnit3.getText().toString().trim().length() > 0;
                        } else
                            correct = titleSelectionOrganizationUnit4.getText().toString().trim().length() > 0;
                        break;
                    case 4:
                        if (recyclerViewSequence5.getAdapter().getItemCount() == 0) {
                            correct = titleSelectionOrganizationUnit4.getText().toString().trim().length() > 0;
                        } else
                            correct = titleSelectionOrganizationUnit5.getText().toString().trim().length() > 0;
                        break;
                    // Level 5 has no deeper list, so only its title is checked.
                    case 5:
                        correct = titleSelectionOrganizationUnit5.getText().toString().trim().length() > 0;
                        break;
                }
                break;
            case AS:
                switch (DataProvider.assessmentConfigurationBundle.locationType) {
                    case SUBNATIONAL:
                        correct = titleSelectionOrganizationUnit1.getText().toString().trim().length() > 0;
                        break;
                    case NATIONAL:
                        correct = titleSelectionOrganizationUnit0.getText().toString().trim().length() > 0;
                        break;
                }
                break;
        }

        if (!correct) {
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle("Incorrect OU Level Selected")
                    .setMessage("Please select a correct OU level on current Tool Type")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), null)
                    .create();
            dialog.show();
        }
        return correct;
    }

    /**
     * Mode keys for searchByLevel. They are compile-time constants, which lets the switch there
     * use them as case labels.
     */
    final private String searchByLowestLevel = "LOWEST";
    final private String searchByAllLevels = "ALL";

    /**
     * Matches searchText case-insensitively, by upper-casing both sides, against the unit names of
     * every current site, and adds one pair per matching site. Each pair holds the list of display
     * paths and the list of (site, index of its last unit) pairs. All pairs share those two lists,
     * so each pair sees every match found in the call.
     */
    private List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> searchByLevel(String searchBy, String searchText) {
        List<EntitySite> sitesTemp = sites;
        List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> searchResults = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        StringBuilder path = new StringBuilder();
        List<Pair<EntitySite, Integer>> selectedSites = new ArrayList<>();
        switch (searchBy) {
            // LOWEST compares only the name of the site's last unit. The path joins all names with
            // "/ " and drops the final separator with substring(0, length - 2), so units A, B and
            // C give "A/ B/ C".
            case searchByLowestLevel:

                for (EntitySite site : sitesTemp) {
                    List<EntityOrganizationUnit> enityOrganizationUnit = site.getOrganizationUnits();
                    int lowLevelPosition = enityOrganizationUnit.size() - 1;

                    String name = enityOrganizationUnit.get(lowLevelPosition).getName().toUpperCase();
                    if (name.contains(searchText.toUpperCase())) {

                        int count = 0;
                        while (enityOrganizationUnit.size() > count) {
                            path.append(enityOrganizationUnit.get(count).getName());
                            path.append("/ ");
                            count++;
                        }

                        selectedSites.add(new Pair<>(site, (enityOrganizationUnit.size() - 1)));
                        paths.add(path.substring(0, path.length() - 2));
                        // A fresh builder for each match keeps one site's path from running into
                        // the next.
                        path = new StringBuilder();
                        searchResults.add(new Pair<>(paths, selectedSites));

                    }

                }
                break;
            // ALL compares every unit name, and count lets only the first match in a site add an
            // entry. A site whose units A and AB both match "A" is listed once.
            case searchByAllLevels:
                for (EntitySite site : sitesTemp) {
                    // Holds the unit count; the pair stores this value minus one, the index of the
                    // last unit, as in LOWEST.
                    int lowLevelPosition = site.getOrganizationUnits().size();
                    int count = 0;

                    for (EntityOrganizationUnit ou : site.getOrganizationUnits()) {
                        String name = ou.getName().toUpperCase();
                        if (name.contains(searchText.toUpperCase())) {
                            count++;
                            if (count == 1) {
                                for (EntityOrganizationUnit enityOrganizationUnit : site.getOrganizationUnits()) {
                                    path.append(enityOrganizationUnit.getName());
                                    path.append("/ ");
                                }
                                selectedSites.add(new Pair<>(site, (lowLevelPosition - 1)));
                                paths.add(path.substring(0, path.length() - 2));
                                path = new StringBuilder();
                                searchResults.add(new Pair<>(paths, selectedSites));

                            }
                        }
                    }
                }
                break;
        }

        return searchResults;

    }

    /**
     * Wires the search icon. With no sites of the current kind it only shows a notice; otherwise
     * it opens a dialog where Find fills the dialog's list and OK applies the chosen result.
     */
    void organizationUnitSearch() {
        imgvOrganizationUnitSearch.setOnClickListener((View view) -> {
            if (sites.size() == 0) {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setTitle("Organization Unit")
                        .setMessage("There is not site(s) in " + DataProvider.assessmentConfigurationBundle.militaryType.name())
                        .setPositiveButton(R.string.ok, null).create();
                dialog.show();
            } else {
                View dialogView = getLayoutInflater().inflate(R.layout.dialogview_searchorganizationunit, null);
                RecyclerView recyclerViewOu = dialogView.findViewById(R.id.recycler_orgunit);
                Button btnFind = dialogView.findViewById(R.id.button_find);
                RadioButton radioLowestLevelButton = dialogView.findViewById(R.id.radio_lowestlevel);
                RadioButton radioAllLevelsButton = dialogView.findViewById(R.id.radio_alllevels);
                EditText editTextFindOU = dialogView.findViewById(R.id.edittext_findorgunit);

                // The two radio buttons are kept exclusive by hand: checking one unchecks the
                // other.
                radioLowestLevelButton.setOnClickListener((View v) -> {
                    radioAllLevelsButton.setChecked(false);
                });
                radioAllLevelsButton.setOnClickListener((View s) -> {
                    radioLowestLevelButton.setChecked(false);
                });

                btnFind.setOnClickListener((View t) -> {
                    // Blank input, after trimming, starts no search. When the lowest-level button
                    // is not checked, all levels are searched.
                    String searchText = editTextFindOU.getText().toString().trim();
                    if (radioLowestLevelButton.isChecked()) {
                        if (!searchText.isEmpty()) {
                            setAdapterToDialog(searchText, recyclerViewOu, searchByLowestLevel);
                        }
                    } else {
                        if (!searchText.isEmpty()) {
                            setAdapterToDialog(searchText, recyclerViewOu, searchByAllLevels);
                        }
                    }

                });

                // OK clears the path codes before recieveObjectFromDialog refills them from the
                // chosen site; Cancel leaves the current selection as it is.
                AlertDialog dialogMessage = new AlertDialog.Builder(getContext())
                        .setTitle(DataProvider.assessmentConfigurationBundle.militaryType.name().equals("MILITARY") ? "Select an Organizational Unit - MILITARY" : "Select an Organizational Unit - CIVILIAN")
                        .setCancelable(false)
                        .setView(dialogView)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.ok, (DialogInterface dialog, int which) -> {
                            datimcodeList.clear();
                            recieveObjectFromDialog();
                        })
                        .create();
                dialogMessage.show();

            }
        });

    }

    /**
     * The matching runs on the calling UI thread. Only the reduction in ListSearchTask runs in the
     * background, with a progress dialog shown meanwhile.
     */
    void setAdapterToDialog(String searchText, RecyclerView recyclerViewOu, String option) {
        List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> searchResults = searchByLevel(option, searchText);

        new ListSearchTask(recyclerViewOu, searchResults).execute();

    }

    /**
     * Shows a progress dialog, reduces the search results in the background, then binds them to
     * the dialog's list through a new results adapter, which recieveObjectFromDialog later reads.
     */
    private class ListSearchTask extends AsyncTask<Object, Object, Object> {

        AlertDialog alertDialog = null;
        RecyclerView recyclerView;
        /**
         * Paths already seen by doInBackground, each compared against the next path.
         */
        List<String> paths = new ArrayList<>();
        /**
         * Output of the reduction when there is more than one search result.
         */
        List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> resultClone = new ArrayList<>();
        List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> result;
        List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> searchResult;

        public ListSearchTask(RecyclerView recyclerView, List<Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>>> searchResult) {
            this.recyclerView = recyclerView;
            this.searchResult = searchResult;
        }

        @Override
        protected void onPreExecute() {
            alertDialog = getProgressDialog(alertDialog);
        }

        /**
         * A single result is used as is, and no results give an empty list. Otherwise a pair is
         * processed only while its shared path list is longer than pos. Each path s is compared
         * with the paths seen so far. For tool type AS, the first comparison adds the pair once.
         * Each earlier path that differs from s adds the pair again, and the inner loop stops once
         * resultClone has more entries than the path list. Every s is then recorded as seen.
         */
        @Override
        protected Object doInBackground(Object... strings) {
            int pos = 0;
            boolean flg = true;
            for (Pair<ArrayList<String>, List<Pair<EntitySite, Integer>>> searchResult : searchResult) {

                if (pos < searchResult.first.size()) {

                    if (this.searchResult.size() <= 1) {
                        result = this.searchResult;
                        return null;
                    }
                    for (String s : searchResult.first) {

                        if (paths != null) {
                            for (String p : paths) {

                                if (DataProvider.assessmentConfigurationBundle.toolType.toString().equals("AS")) {
                                    if (flg) {
                                        resultClone.add(searchResult);
                                        flg = false;
                                    }
                                }

                                if (!p.equals(s)) {
                                    resultClone.add(searchResult);
                                    if (resultClone.size() > searchResult.first.size()) {
                                        break;
                                    }
                                }
                            }
                        }
                        paths.add(s);
                    }
                }
                pos++;
            }
            result = resultClone;
            return null;
        }

        /**
         * Runs on the UI thread. It replaces organizationUnitResultsAdapter, so OK picks from the
         * latest search, and then dismisses the progress dialog made in onPreExecute.
         */
        @Override
        protected void onPostExecute(Object o) {
            organizationUnitResultsAdapter = new OrganizationUnitResultsAdapter(result);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(organizationUnitResultsAdapter);
            alertDialog.dismiss();

        }
    }

    /**
     * Does nothing until a search has created a results adapter, or when that adapter returns no
     * site. Otherwise it clicks each unit of the chosen site in order, as if tapped, with
     * clickedEvent true so the bundle fields tied to the unit are reset.
     */
    void recieveObjectFromDialog() {
        if (organizationUnitResultsAdapter != null) {
            Pair<EntitySite, Integer> selectedSite = organizationUnitResultsAdapter.recieveObject();

            if (selectedSite != null) {
                // Replays the selection from the first level down to the last one of the chosen site
                int level =0;
                for (EntityOrganizationUnit ou : selectedSite.first.getOrganizationUnits()) {
                    datimcodeList.add(ou.getDatimCode());
                    itemClicked(ou, level, true);
                    level++;
                }
                // itemClicked binds only lists 1 and deeper, so the level-0 adapter is refreshed
                // separately here.
                firstAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Builds, shows and returns a new non-cancelable dialog holding the progress layout. setLayout
     * runs after show and sizes the window to 400 by 200 pixels.
     */
    private AlertDialog getProgressDialog(AlertDialog alertDialog) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View progressbar = inflater.inflate(R.layout.progressbar, null);
        builder.setView(progressbar);
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setLayout(400, 200);
        return alertDialog;
    }

    /**
     * Level-0 adapter, set by bindAdapterOU at level 0. provideCreateFragmentView binds level 0
     * before any replay, so this is set before any search result is applied.
     */
    OrganizationUnitAdapter firstAdapter = null;

}
