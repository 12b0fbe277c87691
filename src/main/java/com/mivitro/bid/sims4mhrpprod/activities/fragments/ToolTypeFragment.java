package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

/**
 * First step of a new assessment and the home screen after login: the user picks SITE or ABOVE
 * SITE, and for ABOVE SITE the NATIONAL or SUBNATIONAL level; the choice is written straight into
 * the shared configuration bundle.
 */
public class ToolTypeFragment extends BaseFragment implements FragmentActionCallBack {
    /**
     * Names this step when it is shown through MainActivity.replaceFragment.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.TOOLTYPE_FRAGMENT;

    @BindView(R.id.button_control_tooltype_site)
    Button buttonSite;
    @BindView(R.id.button_control_tooltype_abovesite)
    Button buttonAboveSite;
    @BindView(R.id.tooltype_selected)
    TextView tooltype_selected;

    /**
     * Nothing to save: each choice is written into the shared bundle as soon as it is made.
     */
    @Override
    public void saveFragment() {

    }

    /**
     * Nothing to discard here either, for the same reason.
     */
    @Override
    public void discardFragment() {

    }

    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tooltype, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, since it sets the colors and text of the bound views.
        loadFragment();
        return view;
    }

    /**
     * The filled color marks the current tool type; with no tool type yet both buttons are
     * unfilled.
     */
    void setColorStateButtons() {
        // A tool type that is neither S nor AS leaves both flags false.
        boolean site = DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.S);
        boolean aboveSite = DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS);
        // Selected means color_one background with color_one_inverted text; the other button gets
        // the two colors swapped.
        buttonSite.setBackgroundResource(site ? R.color.color_one : R.color.color_one_inverted);
        buttonSite.setTextColor(getResources().getColorStateList(site ? R.color.color_one_inverted : R.color.color_one));
        buttonAboveSite.setBackgroundResource(aboveSite ? R.color.color_one : R.color.color_one_inverted);
        buttonAboveSite.setTextColor(getResources().getColorStateList(aboveSite ? R.color.color_one_inverted : R.color.color_one));
    }

    /**
     * Shows the choice as e.g. "ABOVE SITE (NATIONAL)"; with no tool type chosen the label keeps
     * its layout text.
     */
    void setToolTypeSelected() {
        if (DataProvider.assessmentConfigurationBundle.getToolTypeValue() != null) {
            // The two values are joined with no separator added here.
            tooltype_selected.setText(DataProvider.assessmentConfigurationBundle.getToolTypeValue() + DataProvider.assessmentConfigurationBundle.getLocationTypeValue());
        }
    }

    @OnClick(R.id.button_control_tooltype_site)
    void actionSelectSite() {
        // A site assessment has no level of its own; EMPTY is stored as "SITE" when the
        // assessment is generated.
        DataProvider.assessmentConfigurationBundle.toolType = AssessmentConfigurationBundle.ToolTypeOptions.S;
        // Resetting the level clears one left over from an earlier ABOVE SITE choice.
        DataProvider.assessmentConfigurationBundle.locationType = AssessmentConfigurationBundle.LocationTypeOptions.EMPTY;
        setColorStateButtons();
        setToolTypeSelected();
    }

    @OnClick(R.id.button_control_tooltype_abovesite)
    void actionSelectAboveSite() {
        // The dialog lists these names and "which" indexes this same array, so names and levels
        // must stay in the same order. The dialog is not cancelable, so only a level or Cancel
        // closes it.
        final AssessmentConfigurationBundle.LocationTypeOptions[] levels = {AssessmentConfigurationBundle.LocationTypeOptions.NATIONAL, AssessmentConfigurationBundle.LocationTypeOptions.SUBNATIONAL};
        // Cancelling keeps the tool type and level chosen before the dialog opened.
        new AlertDialog.Builder(getContext())
                .setTitle("Select the Above Site level")
                .setCancelable(false)
                .setItems(new String[]{levels[0].name(), levels[1].name()}, (dialog, which) -> {
                    // The tool type changes only once a level is picked, so a cancelled dialog
                    // leaves SITE selected if it was.
                    DataProvider.assessmentConfigurationBundle.toolType = AssessmentConfigurationBundle.ToolTypeOptions.AS;
                    DataProvider.assessmentConfigurationBundle.locationType = levels[which];
                    // Refreshed after both fields are written so buttons and label show the new
                    // pair together.
                    setColorStateButtons();
                    setToolTypeSelected();
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * The home screen: the only step that shows the logout button and the password-expiry notice,
     * and whose Previous opens the pending assessments.
     */
    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity(1, "", "", "VIEW PENDING ASSESSMENT", "", true, true, false, false, true, true);
        setColorStateButtons();
        setToolTypeSelected();
    }

    @Override
    public boolean validateInformation() {
        // SITE is complete on its own; ABOVE SITE also needs its level.
        return DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.S)
                || (DataProvider.assessmentConfigurationBundle.toolType.equals(AssessmentConfigurationBundle.ToolTypeOptions.AS)
                && DataProvider.assessmentConfigurationBundle.validateLocationTypeOptions(DataProvider.assessmentConfigurationBundle.locationType));
    }
}
