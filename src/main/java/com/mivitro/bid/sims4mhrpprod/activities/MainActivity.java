/*
 * Hosts the assessment wizard as one activity that swaps full-screen fragments into a single body
 * container and owns the shared header, footer, step indicator and toolbar around them. Navigation
 * runs through replaceFragment, which records the new fragment in currentFragment and tags it with
 * a Fragments constant name. The Previous and Next buttons, the back key and the toolbar icons
 * read that tag to decide which screen comes next. Most shared state lives in static fields of
 * DataProvider, chiefly assessmentConfigurationBundle and currentAssessment, which the link
 * methods fill from a stored assessment before jumping ahead in the flow. On creation it opens the
 * Room database, shows authentication and asks for storage permission; on destroy and on logout it
 * sends a logout request when a network is connected.
 */
package com.mivitro.bid.sims4mhrpprod.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentPendingFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AuthenticationFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CeeFilterFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.CoverSheetFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.OrganizationUnitFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.PreviousAssessmentFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.PreviousAssessmentReviewFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ReportOneFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.VisitTypeFragment;
import com.mivitro.bid.sims4mhrpprod.http_requests.RetrofitClient;
import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.custom.EntityToolDataProviderCustom;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ActivityActionCallBack, so the update and go-to methods below are the interface entry
 * points for moving the flow or restyling the shared chrome without knowing about the other
 * screens.
 */
public class MainActivity extends AppCompatActivity implements ActivityActionCallBack {


    /**
     * Static copy of the activity resources, set in each onCreate and read through getRes; it is
     * null until the first onCreate has run, and afterwards holds the resources of the most
     * recently created instance.
     */
    private static Resources res;

    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult; results with any other code fall through that switch untouched.
     */
    public static final int REQUEST_WRITE_STORAGE = 112;

    //Header
    @BindView(R.id.static_item_button_route_military_or_civilian)
    Button buttonRoute;
    /**
     * Route text beside the route button; written by the Next flow, linkGroupAssessment,
     * linkAssessmentPrevious, showReports and actionCeeFilter.
     */
    @BindView(R.id.static_item_txtvRoute)
    TextView txtvRoute;

    /**
     * Shown only when the stored password expiry count is positive and the logout button is
     * visible; see updateControlsActivity.
     */
    @BindView(R.id.static_item_passwordExpiring)
    TextView static_item_passwordExpiring;

    @BindView(R.id.static_item_actionRightMessage)
    TextView txtvRightMessage;
    @BindView(R.id.static_item_actionLeftMessage)
    TextView txtvLeftMessage;


    /**
     * Tool type label: SITE when the tool code is "S", otherwise ABOVE SITE. The level label below
     * it is shown only for tool code "AS".
     */
    @BindView(R.id.static_item_actionLeftMessageToolType)
    TextView actionLeftMessageToolType;

    @BindView(R.id.static_item_actionLeftMessageToolTypeLevel)
    TextView actionLeftMessageToolTypeLevel;

    @BindView(R.id.static_item_buttonLogout)
    Button buttonLogout;

    @BindView(R.id.static_item_buttonActionNext)
    Button buttonActionNext;
    @BindView(R.id.static_item_buttonActionPrevious)
    Button buttonActionPrevious;

    /**
     * Five step markers; updateControlsActivity gives the active one its plain round drawable and
     * every other one the filled variant.
     */
    @BindView(R.id.static_item_step_1)
    ImageView imgvStep1;
    @BindView(R.id.static_item_step_2)
    ImageView imgvStep2;
    @BindView(R.id.static_item_step_3)
    ImageView imgvStep3;
    @BindView(R.id.static_item_step_4)
    ImageView imgvStep4;
    @BindView(R.id.static_item_step_5)
    ImageView imgvStep5;


    // Step Images
    @BindView(R.id.static_item_linearStepContainer)
    LinearLayout linearStepContainer;

    // Header Container
    @BindView(R.id.static_item_containerHeader)
    ConstraintLayout header;

    @BindView(R.id.static_item_secondHeader)
    RelativeLayout secondHeader;

    // Footer Container
    @BindView(R.id.static_item_containerFooter)
    ConstraintLayout footer;

    //Toolbar
    @BindView(R.id.static_item_iconToolBar)
    ImageView static_item_iconToolBar;


    // Toolbar Outlet Cee Filter
    @BindView(R.id.imgvActionCeeFilter)
    ImageView imgvActionCeeFilter;
    // Toolbar Outlet Cee Filter Trash
    @BindView(R.id.imgvActionTrash)
    ImageView imgvActionTrash;
    // Toolbar Outlet Cee Filter Inspection
    @BindView(R.id.imgvActionInspection)
    ImageView imgvActionInspection;
    // Toolbar Outlet Cee Filter Pie Chart
    @BindView(R.id.imgvActionPieChart)
    ImageView imgvActionPieChart;

    // Toolbar Outlet Show Reports
    @BindView(R.id.imgvShowReports)
    ImageView imgvShowReports;

    // Toolbar Outlet Cee Filter About
    @BindView(R.id.imgvActionAbout)
    ImageView imgvActionAbout;

    /**
     * Divider whose visibility always follows the second header's.
     */
    @BindView(R.id.static_item_horizontal_divider2)
    LinearLayout separationLine;


    /**
     * Last fragment handed to replaceFragment. Navigation and toolbar handlers read its tag and
     * cast it to FragmentActionCallBack or AssessmentFragment, so it must only be set through
     * replaceFragment.
     */
    Fragment currentFragment;


    /**
     * Screen identifiers. replaceFragment uses each constant's name as the fragment tag and back
     * stack name, and the handlers turn the tag back into a constant with valueOf, so renaming a
     * constant also changes the tags.
     */
    public enum Fragments {
        AUTHENTICATION_FRAGMENT,
        TOOLTYPE_FRAGMENT,
        ORGANIZATIONUNIT_FRAGMENT,
        VISITTYPE_FRAGMENT,
        PREVIOUS_ASSESSMENT_FRAGMENT,
        CEEFILTER_FRAGMENT,
        COVERSHEET_FRAGMENT,
        ASSESSMENT_FRAGMENT,
        ASSESSMENT_PENDING_FRAGMENT,
        REPORT_ONE_FRAGMENT,
        REPORT_TWO_FRAGMENT,
        REPORT_THREE_FRAGMENT,

        /**
         * Reached through actionGoPreviousAssessmentReview, or from the assessment screen when
         * backToPreviousFollowUp is set.
         */
        PREVIOUS_ASSESSMENT_REVIEW_FRAGMENT,


        RESET_PASSWORD_FRAGMENT
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {

            setContentView(R.layout.activity_base);

            ButterKnife.bind(this);

            DataProvider.initRoom(this);

            // Authentication is always the first screen. Installing it also sets currentFragment,
            // which every handler below depends on.
            replaceFragment(new AuthenticationFragment(), AuthenticationFragment.TAG);

            // res is assigned only after the first fragment is installed. Code that runs
            // synchronously inside replaceFragment, such as the validateInformation call, still
            // sees the previous value, which is null on first launch.
            res = getResources();
            static_item_iconToolBar.setImageResource(R.drawable.logo_mhrp);

            // #  PERMISSION ACCESS REQUEST  #
            if (Build.VERSION.SDK_INT >= 23) {
                // Storage permission is requested at runtime only from API 23 on, and only when
                // hasPermissions reports it is not already granted.
                String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (!hasPermissions(this, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_WRITE_STORAGE);
                }
            } else {
                Toast.makeText(this, "you must accept to access all the functionalities of the app", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQUEST_WRITE_STORAGE is handled; results for other codes are left to the
        // superclass call above.
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE: {
                // The grant result is read but not acted on
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                return;
            }
        }
    }

    // Check permission at Runtime
    private static boolean hasPermissions(Context context, String... permissions) {
        // Returns false at the first permission that is not granted. It returns true without
        // checking when the API level is below 23 or when context or permissions is null, and an
        // empty array also yields true.
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets all shared chrome in one call, and each visibility flag maps to VISIBLE or GONE, so
     * hidden parts take no layout space. activeStep 0 hides the step row and any other value shows
     * it. For activeStep 3, marker three gets round_3 and markers 1, 2, 4 and 5 get their filled
     * drawables; a value above 5 shows all five filled. Any exception ends the call silently and
     * skips the remaining steps.
     */
    @Override
    public void updateControlsActivity(int activeStep, String actionLeftMessage, String actionRightMessage, String actionPreviousMessage, String actionNextMessage, boolean containerHeaderVisibility, boolean containerFooterVisibility, boolean containerToolsVisibility,
                                       boolean secondHeaderVisibility, boolean actionPreviousButtonEnabled, boolean logoutButtonVisibility) {
        try {
            System.out.println("updateControlsActivity");
            header.setVisibility(containerHeaderVisibility ? View.VISIBLE : View.GONE);
            footer.setVisibility(containerFooterVisibility ? View.VISIBLE : View.GONE);
            secondHeader.setVisibility(secondHeaderVisibility ? View.VISIBLE : View.GONE);
            separationLine.setVisibility(secondHeaderVisibility ? View.VISIBLE : View.GONE);

            if (activeStep == 0) {
                linearStepContainer.setVisibility(View.GONE);
            } else {
                linearStepContainer.setVisibility(View.VISIBLE);

                imgvStep1.setImageResource(activeStep == 1 ? R.drawable.round_1 : R.drawable.round_1_filled);
                imgvStep2.setImageResource(activeStep == 2 ? R.drawable.round_2 : R.drawable.round_2_filled);
                imgvStep3.setImageResource(activeStep == 3 ? R.drawable.round_3 : R.drawable.round_3_filled);
                imgvStep4.setImageResource(activeStep == 4 ? R.drawable.round_4 : R.drawable.round_4_filled);
                imgvStep5.setImageResource(activeStep == 5 ? R.drawable.round_5 : R.drawable.round_5_filled);
            }

            imgvActionCeeFilter.setVisibility(containerToolsVisibility ? View.VISIBLE : View.GONE);
            imgvActionTrash.setVisibility(containerToolsVisibility ? View.VISIBLE : View.GONE);
            imgvActionInspection.setVisibility(containerToolsVisibility ? View.VISIBLE : View.GONE);
            imgvActionPieChart.setVisibility(containerToolsVisibility ? View.VISIBLE : View.GONE);
            imgvShowReports.setVisibility(containerToolsVisibility ? View.VISIBLE : View.GONE);
            imgvActionAbout.setVisibility(containerToolsVisibility ? View.VISIBLE : View.GONE);

            buttonLogout.setVisibility(logoutButtonVisibility ? View.VISIBLE : View.GONE);

            // The password expiry count is read from the database on every call. If getEntityAuth
            // fails, the catch skips the button updates that follow, so the labels keep their
            // previous text.
            int pswdExpiring = DataProvider.database.entityAuthDataProvider().getEntityAuth().getPasswordExpiring();

            // A count of 5 gives "Your password will expire in 5 days". A count of zero or less
            // leaves the text and its visibility as they were, neither hidden nor cleared.
            if (pswdExpiring>0){
                this.static_item_passwordExpiring.setText("Your password will expire in "+pswdExpiring+" days");
                this.static_item_passwordExpiring.setVisibility(logoutButtonVisibility?View.VISIBLE:View.GONE);
            }


            // Empty labels fall back to the defaults. The messages must not be null: equals on
            // null throws, and the catch would then skip the label updates.
            if (actionPreviousMessage.equals(""))
                actionPreviousMessage = "PREVIOUS";

            if (actionNextMessage.equals(""))
                actionNextMessage = "NEXT";

            buttonActionPrevious.setText(actionPreviousMessage);
            buttonActionNext.setText(actionNextMessage);
            buttonActionPrevious.setEnabled(actionPreviousButtonEnabled);
            // A disabled Previous button also switches to the palette1_9 background, so its state
            // is visible.
            buttonActionPrevious.setBackgroundResource(actionPreviousButtonEnabled ? R.color.palette1_5 : R.color.palette1_9);

        } catch (Exception e) {

        }
    }


    /**
     * Maps the current screen, found through the tag of currentFragment, to the one before it; a
     * missing or unknown tag makes valueOf throw and the press is ignored. Authentication, pending
     * assessments and reset password have no previous screen, and tool type goes back to the
     * pending list. Each step installs a new fragment instance rather than popping the fragment
     * back stack.
     */
    @Override
    @OnClick(R.id.static_item_buttonActionPrevious)
    public void actionPreviousFragment() {

        try {

            Log.i("*TAG*", "#####ACTION_PREVIOUS#####");

            Fragments currentFragmentContext = Fragments.valueOf(currentFragment.getTag());

            Log.i("Current Tag:", currentFragmentContext.name());

            switch (currentFragmentContext) {
                case AUTHENTICATION_FRAGMENT:
                    break;

                case TOOLTYPE_FRAGMENT: {
                    replaceFragment(new AssessmentPendingFragment(), AssessmentPendingFragment.TAG);

                    break;
                }
                case ASSESSMENT_PENDING_FRAGMENT: {
                    break;
                }

                // Leaving organization units for tool type hides the tool labels that Next showed
                // on entering organization units.
                case ORGANIZATIONUNIT_FRAGMENT: {
                    replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);
                    actionLeftMessageToolType.setVisibility(View.GONE);
                    actionLeftMessageToolTypeLevel.setVisibility(View.GONE);

                    break;
                }
                case VISITTYPE_FRAGMENT: {
                    replaceFragment(new OrganizationUnitFragment(), OrganizationUnitFragment.TAG);
                    break;
                }
                case PREVIOUS_ASSESSMENT_FRAGMENT: {
                    replaceFragment(new VisitTypeFragment(), VisitTypeFragment.TAG);
                    txtvLeftMessage.setVisibility(View.GONE);
                    txtvRightMessage.setVisibility(View.GONE);
                    break;
                }
                // Leaving the review clears currentAssessment and syncAssessment, so the
                // previous-assessment list opens with no assessment selected.
                case PREVIOUS_ASSESSMENT_REVIEW_FRAGMENT: {
                    DataProvider.assessmentConfigurationBundle.syncAssessment = false;
                    DataProvider.currentAssessment = null;

                    replaceFragment(new PreviousAssessmentFragment(), PreviousAssessmentFragment.TAG);
                    break;
                }
                case CEEFILTER_FRAGMENT: {
                    // shortCutDisableReturnBack is set when the flow was entered from a stored
                    // assessment, through linkGroupAssessment or through linkAssessmentPrevious
                    // with shortCutData true. Back then returns to tool type and clears the
                    // configuration instead of walking through screens that were never visited.
                    if (DataProvider.assessmentConfigurationBundle.shortCutDisableReturnBack) {
                        replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);
                        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
                        break;
                    }

                    // With an open currentAssessment, back from the CEE filter does nothing and
                    // the filter stays on screen.
                    if (DataProvider.currentAssessment == null) {

                        replaceFragment(new VisitTypeFragment(), VisitTypeFragment.TAG);

                        txtvLeftMessage.setVisibility(View.GONE);
                        txtvRightMessage.setVisibility(View.GONE);
                    }

                    break;
                }
                case COVERSHEET_FRAGMENT: {

                    if (DataProvider.assessmentConfigurationBundle.shortCutDisableReturnBack) {
                        replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);
                        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
                        break;
                    }

                    // A follow-up visit came through the previous-assessment list, so back returns
                    // there; other visit types return to the CEE filter.
                    if (DataProvider.assessmentConfigurationBundle.visitType.equals(AssessmentConfigurationBundle.VisitTypeOptions.FOLLOW_UP)) {
                        replaceFragment(new PreviousAssessmentFragment(), PreviousAssessmentFragment.TAG);
                    } else {
                        replaceFragment(new CeeFilterFragment(), CeeFilterFragment.TAG);
                    }
                    break;
                }

                case ASSESSMENT_FRAGMENT: {
                    txtvLeftMessage.setVisibility(View.GONE);

                    // A reviewed previous assessment goes back to its review, which needs the
                    // configuration (its assessmentSync) kept; anything else is cleared.
                    if (DataProvider.assessmentConfigurationBundle.backToPreviousFollowUp) {
                        replaceFragment(new PreviousAssessmentReviewFragment(), PreviousAssessmentReviewFragment.TAG);
                    } else {
                        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
                        replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);
                    }
                    break;
                }
                // All three report screens return to the assessment screen.
                case REPORT_ONE_FRAGMENT: {
                    replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);

                    break;
                }
                case REPORT_TWO_FRAGMENT: {
                    replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);

                    break;
                }
                case REPORT_THREE_FRAGMENT: {
                    replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);

                    break;
                }

                case RESET_PASSWORD_FRAGMENT: {
                    break;
                }
            }

        } catch (Exception e) {

        }

    }


    /**
     * Advances only when the current fragment's validateInformation returns true, so that fragment
     * must implement FragmentActionCallBack; a false result keeps the screen and changes nothing
     * else. Failures in the tag lookup or the cast are caught and ignored, as in
     * actionPreviousFragment.
     */
    @Override
    @OnClick(R.id.static_item_buttonActionNext)
    public void actionNextFragment() {

        try {

            Log.i("*TAG*", "#####ACTION_NEXT#####");

            String currentFragmentTag = currentFragment.getTag();

            Log.i("Current Tag:", currentFragmentTag);

            Fragments currentFragmentContext = Fragments.valueOf(currentFragmentTag);

            if (((FragmentActionCallBack) currentFragment).validateInformation()) {

                switch (currentFragmentContext) {
                    case AUTHENTICATION_FRAGMENT: {
                        replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);
                        txtvLeftMessage.setVisibility(View.GONE);
                        txtvRightMessage.setVisibility(View.GONE);
                        break;
                    }

                    case TOOLTYPE_FRAGMENT: {
                        replaceFragment(new OrganizationUnitFragment(), OrganizationUnitFragment.TAG);
                        // Tool code "S" shows SITE and anything else shows ABOVE SITE. The level
                        // label appears only for "AS", and it reads SUBNATIONAL for any location
                        // type other than NATIONAL.
                        actionLeftMessageToolType.setText(DataProvider.assessmentConfigurationBundle.toolType.toString().equals("S") ? "SITE" : "ABOVE SITE");
                        actionLeftMessageToolType.setVisibility(View.VISIBLE);
                        if (DataProvider.assessmentConfigurationBundle.toolType.toString().equals("AS")) {
                            actionLeftMessageToolTypeLevel.setVisibility(View.VISIBLE);
                            actionLeftMessageToolTypeLevel.setText(DataProvider.assessmentConfigurationBundle.locationType.toString().equals("NATIONAL") ? "NATIONAL" : "SUBNATIONAL");
                        }
                        break;
                    }

                    case ORGANIZATIONUNIT_FRAGMENT: {
                        replaceFragment(new VisitTypeFragment(), VisitTypeFragment.TAG);
                        // The route header is filled from the configuration chosen on the
                        // organization-unit screen, before the visit type is picked.
                        buttonRoute.setText(DataProvider.assessmentConfigurationBundle.militaryType.name());
                        txtvRoute.setText(DataProvider.assessmentConfigurationBundle.getListAssessmentOrganizationUnitValue());
                        break;
                    }
                    case VISITTYPE_FRAGMENT: {

                        // Same branch as the back path from the cover sheet: follow-up visits go
                        // through the previous-assessment list first. In both cases the right
                        // header message then shows the visit type name.
                        if (DataProvider.assessmentConfigurationBundle.visitType.equals(AssessmentConfigurationBundle.VisitTypeOptions.FOLLOW_UP)) {
                            replaceFragment(new PreviousAssessmentFragment(), PreviousAssessmentFragment.TAG);
                        } else {
                            replaceFragment(new CeeFilterFragment(), CeeFilterFragment.TAG);
                        }

                        txtvRightMessage.setVisibility(View.VISIBLE);

                        txtvRightMessage.setText(DataProvider.assessmentConfigurationBundle.visitType.name());

                        break;
                    }

                    case PREVIOUS_ASSESSMENT_FRAGMENT: {
                        replaceFragment(new CoverSheetFragment(), CoverSheetFragment.TAG);
                        break;
                    }
                    case PREVIOUS_ASSESSMENT_REVIEW_FRAGMENT: {

                        replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);

                        String headerMessage = DataProvider.assessmentConfigurationBundle.getListAssessmentOrganizationUnitValue();

                        txtvLeftMessage.setVisibility(View.VISIBLE);
                        txtvLeftMessage.setText(headerMessage);
                        txtvRightMessage.setVisibility(View.GONE);
                        actionLeftMessageToolType.setVisibility(View.GONE);
                        actionLeftMessageToolTypeLevel.setVisibility(View.GONE);
                        break;
                    }

                    case CEEFILTER_FRAGMENT: {

                        // selectedSets counts the sets chosen in the filter. With no
                        // currentAssessment and a count of 0, Next stays on the filter. With an
                        // open currentAssessment the count is not checked, and the assessment
                        // screen opens directly with that assessment's route in the header.
                        int numberOfSets = DataProvider.assessmentConfigurationBundle.selectedSets;

                        if (DataProvider.currentAssessment == null) {

                            if (numberOfSets != 0) {
                                replaceFragment(new CoverSheetFragment(), CoverSheetFragment.TAG);
                            }

                        } else {
                            String headerMessage = DataProvider.currentAssessment.getListAssessmentOrganizationUnitValue();
                            txtvLeftMessage.setVisibility(View.VISIBLE);
                            txtvLeftMessage.setText(headerMessage);
                            actionLeftMessageToolType.setVisibility(View.GONE);
                            actionLeftMessageToolTypeLevel.setVisibility(View.GONE);
                            replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);
                        }

                        break;
                    }

                    // Entering the assessment replaces the tool labels and the visit type with the
                    // organization-unit route as the left header message.
                    case COVERSHEET_FRAGMENT: {
                        replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);

                        String headerMessage = DataProvider.assessmentConfigurationBundle.getListAssessmentOrganizationUnitValue();

                        txtvLeftMessage.setVisibility(View.VISIBLE);
                        txtvLeftMessage.setText(headerMessage);
                        txtvRightMessage.setVisibility(View.GONE);
                        actionLeftMessageToolType.setVisibility(View.GONE);
                        actionLeftMessageToolTypeLevel.setVisibility(View.GONE);
                        break;
                    }


                    // From the pending list, Next starts a new assessment at tool type.
                    case ASSESSMENT_PENDING_FRAGMENT: {
                        replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);
                        break;
                    }

                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Returns to tool type and hides the route message; the configuration bundle is left as it is.
     */
    @Override
    public void actionGoHome() {

        try {
            txtvLeftMessage.setVisibility(View.GONE);

            replaceFragment(new ToolTypeFragment(), ToolTypeFragment.TAG);

        } catch (Exception e) {

        }
    }

    /**
     * Opens the assessment screen for DataProvider.currentAssessment. The fragment is installed
     * before the header is read, so if currentAssessment is null the screen still changes but the
     * catch skips the header update.
     */
    @Override
    public void actionGoAssessment() {

        try {

            replaceFragment(new AssessmentFragment(), AssessmentFragment.TAG);

            String headerMessage = DataProvider.currentAssessment.getListAssessmentOrganizationUnitValue();

            txtvLeftMessage.setVisibility(View.VISIBLE);
            txtvLeftMessage.setText(headerMessage);

        } catch (Exception e) {

        }
    }

    /**
     * Opens the review screen and leaves the header and configuration untouched.
     */
    @Override
    public void actionGoPreviousAssessmentReview() {

        try {
            replaceFragment(new PreviousAssessmentReviewFragment(), PreviousAssessmentReviewFragment.TAG);

        } catch (Exception e) {

        }
    }

    /**
     * Runs synchronisation on a fresh AssessmentFragment that is never added to the fragment
     * manager, with the activity passed in explicitly; actionInspection and actionAbout follow the
     * same pattern.
     */
    @OnClick(R.id.imgvActionPieChart)
    public void synchronizeAssessment() {
        new AssessmentFragment().synchronizeAssessment(this);
    }

    /**
     * Sends the asynchronous logout request whenever the activity is destroyed while a network is
     * connected; without a connection no request is sent and nothing is retried.
     */
    @Override
    protected void onDestroy() {
        Log.i("onDestroy method", "on destroy execution");
        RetrofitClient client = new RetrofitClient();
        if(isConnected()){
            client.asyncRequestLogOut();
        }
        super.onDestroy();
    }

    /**
     * Asks for confirmation first. On OK it sends the logout request if connected, clears the
     * configuration bundle and returns to authentication; Cancel only closes the dialog.
     * currentAssessment is not reset here.
     */
    @OnClick(R.id.static_item_buttonLogout)
    public void logout() {
        new AlertDialog.Builder(this).setTitle("Logout").setMessage("Are you sure you want to close all assessments and log out from your account?").setPositiveButton(getString(R.string.ok), ((dialogInterface, i) -> {
            RetrofitClient client = new RetrofitClient();
            if(isConnected()){
                client.asyncRequestLogOut();
            }

            DataProvider.assessmentConfigurationBundle.cleanConfiguration();
            Toast.makeText(this, "Session ended", Toast.LENGTH_SHORT).show();
            replaceFragment(new AuthenticationFragment(), AuthenticationFragment.TAG);

        })).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * True only when an active network exists and reports itself connected; a null NetworkInfo,
     * which is what no active network gives, yields false.
     */
    private boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * With an open currentAssessment the header is rewritten first. Each organization unit name is
     * appended after " > " and the leading three-character separator is dropped, so units A and B
     * give "A > B" and no units give an empty route. Without an assessment the header is left
     * alone, but the first report screen opens either way.
     */
    @OnClick(R.id.imgvShowReports)
    public void showReports() {
        try {
            if (DataProvider.currentAssessment != null) {
                buttonRoute.setText(DataProvider.currentAssessment.isCivilian() ? "CIVILIAN" : "MILITARY");
                String route = "";
                for (EntityAssessmentOrganizationUnit entityAssessmentOrganizationUnit : DataProvider.currentAssessment.getOrganizationUnits()) {
                    route += " > " + entityAssessmentOrganizationUnit.getOrganizationUnit().getName();
                }
                txtvRoute.setText(route.length() > 0 ? route.substring(3) : "");
            }

            replaceFragment(new ReportOneFragment(), ReportOneFragment.TAG);

        } catch (Exception e) {

        }


    }


    /**
     * Casts currentFragment directly and has no try block, so it expects the assessment screen to
     * be current when the trash icon is tapped; with any other fragment the cast throws.
     */
    @OnClick(R.id.imgvActionTrash)
    public void actionTrash() {

        ((AssessmentFragment) currentFragment).assessmentResetCee(this);

    }

    /**
     * Opens the filter for the open assessment unless syncAssessment is set, in which case the tap
     * does nothing. The tool and level labels follow the same "S", "AS" and "NATIONAL" rules as
     * Next from tool type, but are read from currentAssessment. A null currentAssessment ends the
     * call in the catch before the screen changes.
     */
    @OnClick(R.id.imgvActionCeeFilter)
    public void actionCeeFilter() {

        try {

            if (!DataProvider.assessmentConfigurationBundle.syncAssessment) {
                String headerMessage = DataProvider.currentAssessment.getListAssessmentOrganizationUnitValue();
                txtvLeftMessage.setVisibility(View.GONE);

                txtvRoute.setText(headerMessage);
                actionLeftMessageToolType.setText(DataProvider.currentAssessment.getAssessmentTool().equals("S") ? "SITE" : "ABOVE SITE");
                actionLeftMessageToolType.setVisibility(View.VISIBLE);
                if (DataProvider.currentAssessment.getAssessmentTool().equals("AS")) {
                    actionLeftMessageToolTypeLevel.setVisibility(View.VISIBLE);
                    actionLeftMessageToolTypeLevel.setText(DataProvider.currentAssessment.getAssessmentLevel().equals("NATIONAL") ? "NATIONAL" : "SUBNATIONAL");
                }
                replaceFragment(new CeeFilterFragment(), CeeFilterFragment.TAG);
            }

        } catch (Exception e) {

        }

    }

    @OnClick(R.id.imgvActionInspection)
    public void actionInspection() {
        new AssessmentFragment().showCoverSheet(this);
    }

    @OnClick(R.id.imgvActionAbout)
    public void actionAbout() {
        new AssessmentFragment().showScoring(this);
    }

    /**
     * The back key never pops the fragment back stack directly. It takes the same path as the
     * Previous button, so screens with no previous case, such as authentication, ignore it.
     */
    @Override
    public void onBackPressed() {
        actionPreviousFragment();
    }


    /**
     * Records the new fragment before the transaction so handlers see it at once, then replaces
     * the body container using the enum name as both tag and back stack name. commit only
     * schedules the change, so the fragment's views may not exist yet when validateInformation is
     * called on it right after. A fragment that is not a FragmentActionCallBack throws there and
     * the catch hides it, after the commit is already scheduled.
     */
    public void replaceFragment(Fragment currentFragment, Fragments tag) {

        try {
            this.currentFragment = currentFragment;
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.static_item_constraintBody, currentFragment, tag.name());
            fragmentTransaction.addToBackStack(tag.name());
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
            ((FragmentActionCallBack) currentFragment).validateInformation();
        } catch (Exception e) {

        }

    }

    /**
     * Rebuilds the configuration from a stored assessment and jumps straight to the CEE filter;
     * cleanConfiguration runs first so nothing from an earlier flow survives. The tool, level and
     * visit type strings must match enum constant names exactly, because valueOf throws otherwise.
     * Nothing here catches that exception, so it reaches the caller with the bundle partly filled.
     */
    public void linkGroupAssessment(EntityAssessment assessment) {

        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
        DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit = assessment.getEntityAssessmentOrganizationUnits();
        DataProvider.assessmentConfigurationBundle.implementingMechanism = assessment.getImplementingMechanism();
        DataProvider.assessmentConfigurationBundle.toolType = AssessmentConfigurationBundle.ToolTypeOptions.valueOf(assessment.getAssessmentTool());
        DataProvider.assessmentConfigurationBundle.locationType = AssessmentConfigurationBundle.LocationTypeOptions.valueOf(assessment.getAssessmentLevel());
        DataProvider.assessmentConfigurationBundle.createdDate = new Date().getTime();
        DataProvider.assessmentConfigurationBundle.keyPopulation = assessment.getKeyPopulation();
        DataProvider.assessmentConfigurationBundle.visitType = AssessmentConfigurationBundle.VisitTypeOptions.valueOf(assessment.getAssessmentType());
        // isCivilian true maps to CIVILIAN and false to MILITARY; the name is then shown on the
        // route button.
        DataProvider.assessmentConfigurationBundle.militaryType = assessment.isCivilian() ? AssessmentConfigurationBundle.MilitaryTypeOptions.CIVILIAN : AssessmentConfigurationBundle.MilitaryTypeOptions.MILITARY;
        DataProvider.assessmentConfigurationBundle.reasons = assessment.getReasons();
        DataProvider.assessmentConfigurationBundle.groupCode = assessment.getGroupCode();
        DataProvider.assessmentConfigurationBundle.groupCodeMessage = assessment.getGroupCodeMessage();

        DataProvider.assessmentConfigurationBundle.assessmentPointName = assessment.getAssessmentPointName();

        buttonRoute.setText(DataProvider.assessmentConfigurationBundle.militaryType.name());
        txtvRoute.setText(DataProvider.assessmentConfigurationBundle.getListAssessmentOrganizationUnitValue());

        txtvRightMessage.setVisibility(View.VISIBLE);

        txtvRightMessage.setText(DataProvider.assessmentConfigurationBundle.visitType.name());

        // Sets the shortcut flag, so back from the filter or the cover sheet returns to tool type
        // and clears the configuration.
        DataProvider.assessmentConfigurationBundle.shortCutDisableReturnBack = true;

        replaceFragment(new CeeFilterFragment(), CeeFilterFragment.TAG);
    }


    /**
     * Prepares a follow-up visit from a synced assessment and opens its cover sheet. Unlike
     * linkGroupAssessment it does not clear the bundle first, so fields it does not set keep their
     * earlier values. The assessment's own set, CEE and question objects are changed in place.
     */
    public void linkAssessmentPrevious(EntityAssessment assessmentSync, boolean shortCutData) {

        DataProvider.assessmentConfigurationBundle.assessmentSync = assessmentSync;

        DataProvider.assessmentConfigurationBundle.visitType = AssessmentConfigurationBundle.VisitTypeOptions.FOLLOW_UP;

        DataProvider.assessmentConfigurationBundle.assessmentPreviousKey = assessmentSync.getAsmtId();

        Map<String, List<String>> followUpData = new HashMap<>();

        List<String> followUpSetsKeys = new ArrayList<>();

        List<EntitySet> sets = assessmentSync.getEntitySets();

        // Only CEEs with a score are touched: their exclusion reason and every answer are cleared,
        // and they are flagged for follow-up when scored YELLOW or RED. Example: a set with k1
        // RED, k2 GREEN and k3 unscored records [k1], flags k1, unflags k2, leaves k3 as it was
        // and flags the set. A set with no YELLOW or RED CEE is unflagged and left out of
        // followUpData.
        for (EntitySet set : sets) {
            List<String> ceesKeysWithScoring = new ArrayList<>();
            for (EntityCee cee : set.getCees()) {
                if (cee.getScore() != null) {
                    cee.setExclusionReason(null);
                    if (cee.getScore().equals("YELLOW") || cee.getScore().equals("RED")) {
                        cee.setFollowUp(true);
                        cee.setFiltered(true);
                        ceesKeysWithScoring.add(cee.getKey());
                    } else {
                        cee.setFollowUp(false);
                        cee.setFiltered(false);
                    }

                    for (EntityQuestion question : cee.getQuestions()) {
                        question.setAnswer(null);
                    }
                }
            }

            if (ceesKeysWithScoring.size() > 0) {
                followUpData.put(set.getKey(), ceesKeysWithScoring);
                followUpSetsKeys.add(set.getKey());
                set.setFollowUp(true);
                set.setFiltered(true);
            } else {
                set.setFollowUp(false);
                set.setFiltered(false);
            }
        }


        // Review dictionary version

        if (DataProvider.database.entityConfigurationDataProvider().getEntityConfigurationByName("Data Dictionary").getVersion() != assessmentSync.getDataDictionary()) {
            // When the stored data dictionary version differs from the current one, the set list
            // is rebuilt from the current tool definitions for the same tool and level, and flags
            // are carried over by key. In a followed-up set a CEE is flagged only if its key was
            // recorded, and recorded keys missing from the new definitions drop out. CEEs in
            // unflagged sets keep whatever flags the definitions carry.
            sets = EntityToolDataProviderCustom.filteCEEByAssessmentToolAndAssessmentLevel(assessmentSync.getAssessmentTool(), assessmentSync.getAssessmentLevel()).getSets();

            for (EntitySet set : sets) {

                if (followUpSetsKeys.contains(set.getKey())) {
                    List<String> ceesKeys = followUpData.get(set.getKey());

                    for (EntityCee cee : set.getCees()) {
                        boolean reverseFlag = ceesKeys.contains(cee.getKey());
                        cee.setFollowUp(reverseFlag);
                        cee.setFiltered(reverseFlag);
                    }

                    set.setFollowUp(true);
                    set.setFiltered(true);
                } else {
                    set.setFollowUp(false);
                    set.setFiltered(false);
                }
            }

            DataProvider.assessmentConfigurationBundle.sets = sets;
        } else {
            // When the versions match, the edited sets of the synced assessment are used as they
            // are.
            DataProvider.assessmentConfigurationBundle.sets = sets;
        }

        DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit = assessmentSync.getEntityAssessmentOrganizationUnits();
        DataProvider.assessmentConfigurationBundle.implementingMechanism = assessmentSync.getImplementingMechanism();
        DataProvider.assessmentConfigurationBundle.toolType = AssessmentConfigurationBundle.ToolTypeOptions.valueOf(assessmentSync.getAssessmentTool());
        DataProvider.assessmentConfigurationBundle.locationType = AssessmentConfigurationBundle.LocationTypeOptions.valueOf(assessmentSync.getAssessmentLevel());
        DataProvider.assessmentConfigurationBundle.createdDate = new Date().getTime();
        DataProvider.assessmentConfigurationBundle.keyPopulation = assessmentSync.getKeyPopulation();
        DataProvider.assessmentConfigurationBundle.militaryType = assessmentSync.isCivilian() ? AssessmentConfigurationBundle.MilitaryTypeOptions.CIVILIAN : AssessmentConfigurationBundle.MilitaryTypeOptions.MILITARY;
        DataProvider.assessmentConfigurationBundle.technicalAreas = assessmentSync.getTechnicalAreas();
        DataProvider.assessmentConfigurationBundle.beneficiaries = assessmentSync.getBeneficiaries();
        DataProvider.assessmentConfigurationBundle.requiredOrElective = assessmentSync.getRequiredOrElective();
        DataProvider.assessmentConfigurationBundle.activityTypes = assessmentSync.getActivityTypes();
        DataProvider.assessmentConfigurationBundle.listAssessmentOrganizationUnit = assessmentSync.getEntityAssessmentOrganizationUnits();
        DataProvider.assessmentConfigurationBundle.reasons = assessmentSync.getReasons();


        DataProvider.assessmentConfigurationBundle.assessmentPointName = assessmentSync.getAssessmentPointName();


        // shortCutData decides whether back from the cover sheet jumps to tool type. When it is
        // false, back takes the FOLLOW_UP branch to the previous-assessment list, because
        // visitType was set above.
        DataProvider.assessmentConfigurationBundle.shortCutDisableReturnBack = shortCutData;

        // Header of coversheet

        String headerMessage = assessmentSync.getListAssessmentOrganizationUnitValue();

        // The cover sheet header shows the assessment's route and tool labels, using the same
        // SITE/ABOVE SITE and level rules as elsewhere.
        txtvRoute.setText(headerMessage);
        actionLeftMessageToolType.setText(assessmentSync.getAssessmentTool().equals("S") ? "SITE" : "ABOVE SITE");
        actionLeftMessageToolType.setVisibility(View.VISIBLE);

        if (assessmentSync.getAssessmentTool().equals("AS")) {
            actionLeftMessageToolTypeLevel.setVisibility(View.VISIBLE);
            System.out.println("ASS LEVEL: " + assessmentSync.getAssessmentLevel());
            actionLeftMessageToolTypeLevel.setText(assessmentSync.getAssessmentLevel().equals("NATIONAL") ? "NATIONAL" : "SUBNATIONAL");
        }

        replaceFragment(new CoverSheetFragment(), CoverSheetFragment.TAG);

    }


    // DO NOT UPDATE UI FROM BACKGROUND THREADS
    public static void backgroundThreadShortToast(final Context context, final String msg) {
        // May be called from a background thread, because building and showing the dialog is
        // posted to the main looper. A null context does nothing. The message appears in an alert
        // dialog.
        if (context != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());


            Runnable myRunnable = () -> {

                // Dismissing the dialog in any way sends the user back to authentication. The cast
                // requires the context to be a MainActivity; any other context throws on dismiss.
                new AlertDialog.Builder(context).setTitle("Message").setMessage(msg).setIcon(R.drawable.login_failed).setOnDismissListener(dialogInterface -> {
                    MainActivity act = (MainActivity) context;
                    act.replaceFragment(new AuthenticationFragment(), AuthenticationFragment.TAG);
                }).create().show();

            };

            mainHandler.post(myRunnable);
        }
    }


    /**
     * Returns the resources stored by the latest onCreate, or null if none has run yet.
     */
    public static Resources getRes() {
        return res;
    }

}
