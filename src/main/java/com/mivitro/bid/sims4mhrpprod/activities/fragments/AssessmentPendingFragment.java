/*
 * Lists the signed-in user's pending assessments or all synchronized ones, and exports the ready
 * pending ones to two files in the public Downloads folder. Each list is loaded by an AsyncTask
 * that shows a progress dialog, queries DataProvider in doInBackground, and then installs a new
 * AssessmentPendingAdapter in the RecyclerView. That adapter is shared state, because export uses
 * it to decide which assessments are ready. Export runs in two steps: actionExportAssessment
 * counts the ready assessments and asks for confirmation, then exportAssessmentTask recomputes the
 * same selection and writes the files. Synchronization callbacks show and dismiss a fragment-level
 * progress dialog.
 */
package com.mivitro.bid.sims4mhrpprod.activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.adapters.AssessmentPendingAdapter;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ActivityActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AssessmentPendingClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.FragmentActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.SynchronizationActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssessmentPendingFragment extends BaseFragment implements SynchronizationActionCallBack, FragmentActionCallBack, AssessmentPendingClickActionCallBack {


    /**
     * Identifier of this fragment within MainActivity's fragment set.
     */
    public static MainActivity.Fragments TAG = MainActivity.Fragments.ASSESSMENT_PENDING_FRAGMENT;
    View view;
    /**
     * Refers to this fragment itself. It is handed to each adapter as its click callback.
     */
    private AssessmentPendingClickActionCallBack callBack;
    Activity myActivity;
    /**
     * Progress dialog used only for synchronization, since the list and export tasks keep their
     * own. loadingSynchronizationAssessment sets it, and both synchronization results dismiss it.
     */
    AlertDialog alertDialog = null;

    AssessmentPendingAdapter assessmentPendingAdapter;
    @BindView(R.id.static_item_recyclerView)
    RecyclerView static_item_recyclerView;
    @BindView(R.id.static_item_txtvTitle)
    TextView static_item_txtvTitle;

    @BindView(R.id.btnPendingAssessment)
    Button btnPendingAssessment;
    @BindView(R.id.btnSynchronizedAssessment)
    Button btnSynchronizedAssessment;

    @BindView(R.id.static_item_linearLayoutPendingAssessment)
    LinearLayout linearLayoutPendingAssessment;

    @BindView(R.id.static_item_linearLayoutSynchronizedAssessment)
    LinearLayout linearLayoutSynchronizedAssessment;
    @BindView(R.id.static_item_btnSynchronize)
    Button static_item_btnSynchronize;
    @BindView(R.id.btnExport)
    Button btnExport;

    String baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * The timestamp is taken once, when the fragment instance is created. Every export from the
     * same instance therefore writes the same two file names, and opening a FileOutputStream on a
     * path truncates the earlier file. The pattern gives the month abbreviation, a two-digit day,
     * a two-digit year, the hour without padding, then minutes and seconds, so the name length
     * varies with the hour.
     */
    String sdf =new SimpleDateFormat("MMMddyyHmmss").format(Long.valueOf(new Date().getTime()));
    String fileName = "assessments"+sdf+".txt";
    String fileNameSites = "ListOfExportedSites"+sdf+".txt";
    String filePath=baseDir + File.separator + fileName;
    String filePathSites=baseDir + File.separator + fileNameSites;


    public AssessmentPendingFragment() {
        callBack = this;
    }


    @Override
    public View provideCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending_assessment, container, false);
        myActivity = getActivity();
        // Binding must happen before loadFragment, which reads btnExport.
        ButterKnife.bind(this, view);
        loadFragment();
        return view;
    }

    @Override
    public void loadFragment() {
        ((ActivityActionCallBack) getActivity()).updateControlsActivity
                (
                        0, "EMPTY", "EMPTY", "", "START ASSESSMENT", false, false, false, false, true, false
                );
        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
        actionPendingAssessment();

        // Counts every pending assessment, before the per-user filter and before any readiness
        // check. The dialog in actionExportAssessment is what reports that nothing is ready. This
        // query runs on the calling thread.
        btnExport.setEnabled(  DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments().size()>0);


    }

    /**
     * Bound to the tab button and also called from loadFragment. It shows the export button and
     * reloads the pending list.
     */
    @OnClick(R.id.btnPendingAssessment)
    public void actionPendingAssessment() {

        btnExport.setVisibility(View.VISIBLE);

        new ListPendingAssessmentTask().execute();
    }

    /**
     * Export is hidden here because it only ever considers pending assessments.
     */
    @OnClick(R.id.btnSynchronizedAssessment)
    public void actionSynchronizedAssessment() {

        btnExport.setVisibility(View.GONE);

        new ListSynchronizedAssessmentTask().execute();
    }
    /**
     * Only asks for confirmation and writes nothing. It requires assessmentPendingAdapter to have
     * been set by a list task, because that adapter's countCeeFilter decides readiness. Example: 3
     * pending assessments, 2 of them belonging to the signed-in user and one of those with equal
     * counts, give cont 1 and the title "1 assessments will be exported, are you sure?".
     */
    @OnClick(R.id.btnExport)
    public void actionExportAssessment() {
        List<EntityAssessment> listToValidate= new ArrayList<>();

        String listExported="";
        int cont=0;



        List<EntityAssessment> entityAssessments = DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments();

        // Key of the signed-in user. Only assessments whose user key matches it are considered.
        int key = DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth().key;

        for ( EntityAssessment item : entityAssessments) {

            int userKey = item.getUser().getKey();

            if (userKey == key) listToValidate.add(item);
        }

        for (EntityAssessment item: listToValidate ) {

            int[] count = assessmentPendingAdapter.countCeeFilter(item.getEntitySets());


            // An assessment is ready only when the first two values returned for its sets are
            // equal. Its organization unit text is then appended to the summary shown in the
            // dialog.
            if(count[0]==count[1])
            {
                listExported +=assessmentPendingAdapter.getListAssessmentOrganizationUnitValue(item.getEntityAssessmentOrganizationUnits())+"\n \n";
                cont++;

            }
        }

        // With nothing ready, listExported is still empty, so this dialog shows only its title and
        // an OK button.
        if(cont ==0)
        {
            new AlertDialog.Builder(getContext()).setTitle("There is not pending assessment ready to export").setMessage(listExported).setPositiveButton(getString(R.string.ok), null).create().show();


        }
        else
        {
            // The export task starts only from the positive button, so Cancel leaves everything
            // unchanged.
            new AlertDialog.Builder(getContext()).setTitle( cont + " assessments will be exported, are you sure?")
                    .setMessage(listExported)
                    .setPositiveButton(getString(R.string.ok), (dialog, id) -> new exportAssessmentTask().execute())
                    .setNegativeButton("Cancel",null)
                    .create()
                    .show();
        }




    }



    /**
     * Does not start synchronization itself; it only asks the activity to go home.
     */
    @OnClick(R.id.static_item_btnSynchronize)
    public void actionSynchronize() {
        ((ActivityActionCallBack) getActivity()).actionGoHome();
    }

    @Override
    public void editAssessment() {
        ((ActivityActionCallBack) getActivity()).actionGoAssessment();
    }

    @Override
    public void loadingSynchronizationAssessment() {
        // Must run before either synchronization result arrives, because both dismiss this dialog.
        alertDialog = getProgressDialog(alertDialog);
    }

    @Override
    public void saveFragment() {

    }

    @Override
    public void discardFragment() {

    }

    @Override
    public boolean validateInformation() {
        return false;
    }


    @Override
    public void synchronizationComplete(String result) {
        alertDialog.dismiss();
        new AlertDialog.Builder(getContext())
                .setTitle("Message")
                .setMessage(result)
                .setIcon(R.drawable.login_sucessfull)
                .create().show();
        new ListPendingAssessmentTask().execute();
    }

    @Override
    public void synchronizationFailed(String result) {
        alertDialog.dismiss();
    }


    /**
     * Shows exactly one of the two header layouts: the pending one when true, the synchronized one
     * when false.
     */
    private void showTitleAssessmentPending(boolean Visibility) {

        linearLayoutPendingAssessment.setVisibility(Visibility ? View.VISIBLE : View.GONE);
        linearLayoutSynchronizedAssessment.setVisibility(Visibility ? View.GONE : View.VISIBLE);
    }

    /**
     * With true, the synchronized button gets white text on the palette drawable, and the pending
     * button gets azulmetal text on white. False swaps the two. The pending-list task passes true
     * and the synchronized-list task passes false.
     */
    private void changeBackgroundColorPendingAssessment(boolean isSynchronizedAssessment) {
        btnPendingAssessment.setTextColor(getResources().getColor(isSynchronizedAssessment ? R.color.azulmetal : R.color.white));
        btnSynchronizedAssessment.setTextColor(getResources().getColor(isSynchronizedAssessment ? R.color.white : R.color.azulmetal));
        if (isSynchronizedAssessment) {
            btnSynchronizedAssessment.setBackground(getResources().getDrawable(R.drawable.button_palette_two));
            btnPendingAssessment.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            btnSynchronizedAssessment.setBackgroundColor(getResources().getColor(R.color.white));
            btnPendingAssessment.setBackground(getResources().getDrawable(R.drawable.button_palette_two));
        }
    }

    /**
     * The argument is not read. A new non-cancelable dialog with the progress bar layout is always
     * created, shown and returned, so callers must store the result. Its window is sized to 400 by
     * 200 pixels after it is shown.
     */
    private AlertDialog getProgressDialog(AlertDialog alertDialog) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(myActivity);
        alertDialogBuilder.setView(LayoutInflater.from(myActivity).inflate
                (R.layout.progressbar, null));
        alertDialogBuilder.setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        alertDialog.getWindow().setLayout(400, 200);

        return alertDialog;
    }

    private class ListPendingAssessmentTask extends AsyncTask {

        List<EntityAssessment> entityAssessments = null;
        AlertDialog alertDialog = null;

        @Override
        protected void onPreExecute() {
            alertDialog = getProgressDialog(alertDialog);
            changeBackgroundColorPendingAssessment(true);
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            // The field collects the matches. The local list declared next shadows it and holds
            // every pending assessment.
            if (entityAssessments == null) entityAssessments = new ArrayList<>();

            List<EntityAssessment> entityAssessments = DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments();

            int key = DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth().key;

            for ( EntityAssessment item : entityAssessments) {

                int userKey = item.getUser().getKey();

                // this is needed to reach the field rather than the shadowing local list.
                if (userKey == key) this.entityAssessments.add(item);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            showTitleAssessmentPending(true);
            static_item_txtvTitle.setText("Pending Assessments (" + entityAssessments.size() + " assessments)");
            // The pending list goes in the second argument and null in the third; the synchronized
            // task does the opposite.
            assessmentPendingAdapter = new AssessmentPendingAdapter(getContext(), this.entityAssessments, null, callBack, getActivity(), AssessmentPendingFragment.this, AssessmentPendingFragment.this);
            static_item_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            static_item_recyclerView.setAdapter(assessmentPendingAdapter);
            alertDialog.dismiss();
        }
    }

    /**
     * Loads every synchronized assessment without filtering by user.
     */
    private class ListSynchronizedAssessmentTask extends AsyncTask {

        List<EntityAssessment> entityAssessments;
        AlertDialog alertDialog = null;

        @Override
        protected void onPreExecute() {
            alertDialog = getProgressDialog(alertDialog);
            changeBackgroundColorPendingAssessment(false);
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            // The field starts null, so the query runs on the task's first and only execution.
            if (entityAssessments == null)
                entityAssessments = DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsOrgUnit();


            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            showTitleAssessmentPending(false);
            static_item_txtvTitle.setText("Synchronized Assessments (" + entityAssessments.size() + " assessments)");
            assessmentPendingAdapter = new AssessmentPendingAdapter(getContext(), null, entityAssessments, callBack, getActivity(), AssessmentPendingFragment.this, AssessmentPendingFragment.this);
            static_item_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            static_item_recyclerView.setAdapter(assessmentPendingAdapter);
            alertDialog.dismiss();
        }
    }

    /**
     * Writes the ready assessments and a readable list of their sites. It returns the exception
     * that stopped it, or null.
     */
    private class exportAssessmentTask extends AsyncTask {

        AlertDialog alertDialog = null;

        @Override
        protected void onPreExecute() {
            alertDialog = getProgressDialog(alertDialog);
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            FileOutputStream writerAsessments = null;
            FileOutputStream writerList = null;

            // The selection is recomputed rather than reused from the dialog, so it reflects the
            // data at the time of writing.
            List<EntityAssessment> listToValidate= new ArrayList<>();
            List<EntityAssessment> listReadyToExport=new ArrayList<>();

            String listExported="";

            try {

                // Both files are opened before the assessments are read. If the second fails to
                // open, finally still closes the first.
                writerAsessments = new FileOutputStream(filePath);
                writerList = new FileOutputStream(filePathSites);

                List<EntityAssessment> entityAssessments = DataProvider.database.entityAssessmentDataProvider().getPendingEntityAssessments();

                int key = DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth().key;

                for ( EntityAssessment item : entityAssessments) {

                    int userKey = item.getUser().getKey();

                    if (userKey == key) listToValidate.add(item);
                }

                for (EntityAssessment item: listToValidate ) {

                    // Runs in doInBackground through the adapter installed by the most recent list
                    // task.
                    int[] count = assessmentPendingAdapter.countCeeFilter(item.getEntitySets());


                    if(count[0]==count[1])
                    {
                        listReadyToExport.add(item);
                        listExported +=assessmentPendingAdapter.getListAssessmentOrganizationUnitValue(item.getEntityAssessmentOrganizationUnits())+"\n \n";

                    }
                }

                Gson gson = new Gson();
                StringBuilder data = new StringBuilder();

                listExported  = "=====  List of exported sites ===== \n \n" + listExported;
                for ( EntityAssessment item : listReadyToExport
                     ) {
                    data.append(gson.toJson(item));
                    // Each serialized assessment is followed by the separator, including the last
                    // one, so two assessments give "{...}|||{...}|||".
                    data.append("|||");
                }
                // The joined JSON text goes through Utils.compress and the returned bytes go to
                // the assessments file. The site list is written as plain text in the platform
                // default charset.
                writerAsessments.write(new Utils().compress(data.toString()));
                writerList.write(listExported.getBytes());




            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returning the exception rather than null is what makes onPostExecute report
                // failure.
                return e;
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            } finally {
                // Each stream that was opened is closed, even when the other one failed to open
                // or to close.
                try {
                    if (writerAsessments != null) writerAsessments.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (writerList != null) writerList.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {

            // doInBackground returns the exception that stopped the export, or null on success.
            alertDialog.dismiss();
            Toast.makeText(getActivity(), o == null ? "Successful" : "Export failed", Toast.LENGTH_LONG).show();

        }
    }


}
