/*
 * Lists assessments as cards in one of two modes, chosen by which list is passed in. Pending cards
 * show CEE progress and can be synchronised, edited or sent for review. Synchronised cards open a
 * popup of further actions. Both modes use countCeeFilter for the completed and filtered CEE
 * counts and getListAssessmentOrganizationUnitValue for the site text. Network actions check
 * connectivity, confirm in a dialog, signal loading through the synchronization callback and then
 * pass the assessment to a RetrofitClient. Edit and view actions set the shared
 * DataProvider.currentAssessment before calling editAssessment, which takes no arguments, so that
 * order matters.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AssessmentPendingClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.SynchronizationActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AssessmentPendingFragment;
import com.mivitro.bid.sims4mhrpprod.http_requests.RetrofitClient;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AssessmentPendingAdapter extends RecyclerView.Adapter<AssessmentPendingAdapter.AssessmentPendingViewHolder>
{
    /**
     * Which list is null decides the mode, but the methods test different lists:
     * onCreateViewHolder and getItemCount test assessments, while onBindViewHolder tests
     * assessmentSyncs.
     */
    private List<EntityAssessment> assessments,assessmentSyncs;
    /**
     * One formatter is shared for the created and modified stamps, with a two-digit year and an
     * unpadded hour.
     */
    private SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yy H:mm:ss");
    Context context;
    AssessmentPendingFragment assessmentPendingFragment;
    private AssessmentPendingClickActionCallBack callBack;
    private Activity activity;
    SynchronizationActionCallBack synchronizationActionCallBack;

    public AssessmentPendingAdapter(Context context, List<EntityAssessment> assessments,List<EntityAssessment> assessmentSyncs, AssessmentPendingClickActionCallBack callBack,Activity activity,AssessmentPendingFragment assessmentPendingFragment,SynchronizationActionCallBack synchronizationActionCallBack)
    {
        this.context=context;
        this.assessments = assessments;
        this.assessmentSyncs = assessmentSyncs;
        this.callBack = callBack;
        this.activity=activity;
        this.assessmentPendingFragment=assessmentPendingFragment;
        this.synchronizationActionCallBack=synchronizationActionCallBack;
    }

    @Override
    public AssessmentPendingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view= LayoutInflater.from(viewGroup.getContext()).inflate(assessments!=null?R.layout.card_assessment:R.layout.card_assessmentsync,viewGroup,false);
        return new AssessmentPendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AssessmentPendingViewHolder holder, int position)
    {
        // A card is bound as synchronised whenever assessmentSyncs is set, even if the pending
        // list is also set.
        if(assessmentSyncs!=null)
        {
            showAssessmentSync(holder, position);
        }
        else
        {
            showAssessmentPending(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) { return super.getItemViewType(position); }

    @Override
    public long getItemId(int position) { return super.getItemId(position); }

    @Override
    public int getItemCount() {
        // Counts the pending list when it is present, and the synchronised list otherwise.
        return assessments==null?assessmentSyncs.size():assessments.size();
    }

    // Returns {completed CEEs, filtered CEEs}; a CEE counts as completed once a non-BLACK score is answered
    public int[] countCeeFilter(List<EntitySet> sets)
    {
        // Only CEEs that are filtered inside a filtered set are counted, so a CEE in an unfiltered
        // set is skipped even when its own flag is set. For example, three such CEEs, two with a
        // non-BLACK score answer and one with BLACK, give {2, 3}.
        int completed=0;
        int filter=0;
        for(EntitySet entitySet:sets)
        {
            if(entitySet.isFiltered())
            {
                for(EntityCee entityCee:entitySet.getCees())
                {
                    if(entityCee.isFiltered())
                    {
                        filter++;
                        for(EntityQuestion entityQuestion:entityCee.getQuestions())
                        {
                            if(entityQuestion.getKeyDatim().endsWith("_SCORE"))
                            {
                                if(entityQuestion.getAnswer()!=null&&!entityQuestion.getAnswer().equals("BLACK"))
                                {
                                    completed++;
                                    // The loop stops at the first qualifying score question, so
                                    // each CEE adds at most one to completed, however many score
                                    // questions it has.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return new int[]{completed,filter};
    }

    public class AssessmentPendingViewHolder extends RecyclerView.ViewHolder
    {
        View view;
        TextView txtvDate,txtvSite,txtvImplementingPartner,txtvTool,txtvType,txtvDataDictionary,txtvCee,txtGroup;
        Button buttonSync,btnEdit,btnView,btnRequestReview,btnFollowActions;
        EntityAssessment assessment;
        EntityAssessment assessmentSync;

        public AssessmentPendingViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            buttonSync=view.findViewById(R.id.buttonSync);
            btnEdit=view.findViewById(R.id.btnEdit);
            txtvDate=view.findViewById(R.id.txtvDate);
            txtvSite=view.findViewById(R.id.txtvSite);
            txtvImplementingPartner=view.findViewById(R.id.txtvImplementingPartner);
            txtvTool=view.findViewById(R.id.txtvTool);
            txtvType=view.findViewById(R.id.txtvType);
            txtvDataDictionary=view.findViewById(R.id.txtvDataDictionary);
            txtvCee=view.findViewById(R.id.txtvCee);
            txtGroup=view.findViewById(R.id.txtvGroup);
            btnRequestReview=view.findViewById(R.id.btnRequestReview);
            btnFollowActions=view.findViewById(R.id.btnAdditionalActions);
        }
    }

    private boolean isConnected()
    {
        ConnectivityManager connectivityManager=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInternetInfo=connectivityManager.getActiveNetworkInfo();
        // With no active network the result is null, which counts as not connected.
        return activeInternetInfo !=null&&activeInternetInfo.isConnected();
    }

    private void showAssessmentPending(AssessmentPendingViewHolder holder, int position)
    {
        holder.assessment = assessments.get(position);
        // The counts are worked out once per bind and reused below for the progress text and for
        // the sync button's state.
        int[] filters=countCeeFilter(holder.assessment.getEntitySets());
        holder.txtvDate.setText("Created\n"+sdf.format(holder.assessment.getCreatedDate())+"\nModified\n"+sdf.format(holder.assessment.getModifiedDate()));
        holder.txtvSite.setText(getListAssessmentOrganizationUnitValue(holder.assessment.getEntityAssessmentOrganizationUnits()));
        holder.txtvImplementingPartner.setText(holder.assessment.getImplementingMechanism().getEntityImplementingPartner().getName());
        // Any tool other than "S" shows as above site, with the assessment level in parentheses.
        holder.txtvTool.setText(holder.assessment.getAssessmentTool().equals("S")?"SITE":"ABOVE SITE\n("+holder.assessment.getAssessmentLevel()+")");
        holder.txtvType.setText(holder.assessment.getAssessmentType().substring(0,1));
        holder.buttonSync.setEnabled(true);
        holder.assessment.getDataDictionary();
        // Data dictionary code 2 reads 4.1 and code 3 reads 4.1.1; any other value, such as 1,
        // falls back to 4.0.
        String dictionary =holder.assessment.getDataDictionary()==2?"4.1":"4.0";
        if(holder.assessment.getDataDictionary()==3) dictionary="4.1.1";
        holder.txtvDataDictionary.setText(dictionary);
        holder.txtvCee.setText(filters[0]+"/"+filters[1]);
        // Sync is allowed only when every filtered CEE is completed: 5/5 enables it with the
        // palette background, while 4/5 disables it and shows the orange one.
        holder.buttonSync.setEnabled(filters[0]==filters[1]);
        holder.buttonSync.setBackground(holder.buttonSync.getContext().getResources().getDrawable(filters[0]==filters[1]?R.drawable.button_palette_one:R.color.orange_opacity));
        holder.buttonSync.setOnClickListener(view ->
        {
            // Disabling the button first means further taps are ignored while the dialog is open.
            // Because isEnabled is false right after this, the branch below depends only on
            // connectivity.
            holder.buttonSync.setEnabled(false);
            if(!holder.buttonSync.isEnabled()&&isConnected())
            {
                new AlertDialog.Builder(this.activity)
                        .setTitle("Pending Assessment").setCancelable(false).setMessage("Are you sure to synchronize assessment?")
                        .setPositiveButton(R.string.ok, (dialogInterface, i) ->
                        {
                            synchronizationActionCallBack.loadingSynchronizationAssessment();
                            // The button is enabled again before the upload starts, and
                            // saveAssessment is given the same synchronization callback that
                            // loading was signalled on.
                            holder.buttonSync.setEnabled(true);
                            RetrofitClient retrofitClient = new RetrofitClient();
                            retrofitClient.saveAssessment(holder.assessment,synchronizationActionCallBack);
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> holder.buttonSync.setEnabled(true) )
                        .create().show();
            } else
            {
                // When offline, the button is restored and the user is told with a long toast.
                holder.buttonSync.setEnabled(true);
                Toast.makeText(context, "You have no internet connection", Toast.LENGTH_LONG).show();
            }
        });

        holder.btnEdit.setOnClickListener(view ->
        {
            // The shared static must be set before editAssessment is called, because that call
            // takes no argument and works from DataProvider.currentAssessment.
            DataProvider.currentAssessment=holder.assessment;
            callBack.editAssessment();
        });

        holder.btnRequestReview.setOnClickListener(view->{
            holder.btnRequestReview.setEnabled(false);
            if(!holder.btnRequestReview.isEnabled()&&isConnected()){
                new android.app.AlertDialog.Builder(this.activity)
                        .setTitle("Assessment review")
                        .setCancelable(false)
                        .setMessage("Sending assessment to review")
                        .setPositiveButton(R.string.ok, (dialogInterface, i) ->
                        {
                            // Unlike the sync button, OK here leaves the review button disabled;
                            // only Cancel or the offline branch enable it again.
                            synchronizationActionCallBack.loadingSynchronizationAssessment();
                            RetrofitClient retrofitClient = new RetrofitClient();
                            retrofitClient.saveAssessmentReview(holder.assessment,synchronizationActionCallBack);
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> holder.btnRequestReview.setEnabled(true) )
                        .create().show();
            }else {
                holder.btnRequestReview.setEnabled(true);
                Toast.makeText(context, "You have no internet connection", Toast.LENGTH_LONG).show();
            }
        });

    }
    private void showAssessmentSync(AssessmentPendingViewHolder holder, int position)
    {
        // Sync mode binds the same fields as pending mode, adds the group flag and the
        // follow-actions button, and leaves out CEE progress and the sync, edit and review
        // buttons.
        holder.assessmentSync = assessmentSyncs.get(position);
        holder.txtvDate.setText("Created\n"+sdf.format(holder.assessmentSync.getCreatedDate())+"\nModified\n"+sdf.format(holder.assessmentSync.getModifiedDate()));
        holder.txtvSite.setText(getListAssessmentOrganizationUnitValue(holder.assessmentSync.getEntityAssessmentOrganizationUnits()));
        holder.txtvImplementingPartner.setText(holder.assessmentSync.getImplementingMechanism().getEntityImplementingPartner().getName());
        if(holder.assessmentSync.getAssessmentTool().equals("S"))
        {
            holder.txtvTool.setText("SITE");
        }else {
            holder.txtvTool.setText("ABOVE SITE\n("+holder.assessmentSync.getAssessmentLevel()+")");
        }
        holder.txtvType.setText(holder.assessmentSync.getAssessmentType().substring(0,1));
        holder.assessmentSync.getDataDictionary();
        String dictionary =holder.assessmentSync.getDataDictionary()==2?"4.1":"4.0";
        if(holder.assessmentSync.getDataDictionary()==3) dictionary="4.1.1";
        holder.txtvDataDictionary.setText(dictionary);

        holder.txtGroup.setText("NO");
        // Group shows YES only for a non-null code of exactly five characters; a code of any other
        // length stays NO.
        if(holder.assessmentSync.getGroupCode()!=null&&holder.assessmentSync.getGroupCode().length()==5) holder.txtGroup.setText("YES");

        holder.btnFollowActions.setOnClickListener(view->
        {
            // The popup works on the copy loaded from the database by key, not on the list entry
            // bound to this card.
            final EntityAssessment assessmentLocal=DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsByKey(holder.assessmentSync.getKey());
            configureActionsPopup(assessmentLocal);
        });
    }

    private void configureActionsPopup(EntityAssessment assessment)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_action_settings, null);

        // The group panel is hidden for a null code and shown with the message and code for a
        // non-empty one; an empty code leaves the layout's own visibility.
        if(assessment.getGroupCode()==null)
            view.findViewById(R.id.linearlayout_control_actions_information_group_aseessment).setVisibility(View.GONE);

        if(assessment.getGroupCode()!=null&&assessment.getGroupCode().length()>0)
        {
            view.findViewById(R.id.linearlayout_control_actions_information_group_aseessment).setVisibility(View.VISIBLE);
            ((TextView)view.findViewById(R.id.textview_control_actions_information_group_aseessment)).setText(assessment.getGroupCodeMessage());
            ((TextView)view.findViewById(R.id.textview_control_actions_information_group_aseessment)).append("\n"+assessment.getGroupCode());
        }

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setTitle("Additional actions for selected assessment");
        dialog.setCancelable(true);

        // The created time is passed to new Date as milliseconds and then shown in a day-only
        // format.
        String message="* Created Date: "+new SimpleDateFormat("MM/dd/yyyy").format(new Date(assessment.getCreatedDate()));
        int [] countCee=countCeeFilter(assessment.getEntitySets());
        message+="\n* Assessor: "+assessment.getAssessorInformation().getName();
        // Tools "S" and "AS" each add their own line and any other tool adds none. The next line
        // uppercases the type and turns underscores into spaces, so a_b shows as A B.
        if(assessment.getAssessmentTool().equals("S")) message+="\n* Assessment Type: SITE";
        if(assessment.getAssessmentTool().equals("AS")) message+="\n* Assessment Type: ABOVE-SITE ("+assessment.getAssessmentLevel()+")";
        message+="\n* Assessment Type: "+assessment.getAssessmentType().toUpperCase().replace("_"," ");
        message+="\n* CEEs: "+countCee[0]+"/"+countCee[1]+" COMPLETED";

        ((TextView)view.findViewById(R.id.textview_control_actions_information_view_aseessment)).setText(message);
        view.findViewById(R.id.button_control_actions_start_view_assessment).setOnClickListener((vv)->
        {
            DataProvider.currentAssessment=assessment;
            DataProvider.assessmentConfigurationBundle.syncAssessment=true;
            callBack.editAssessment();
            dialog.dismiss();
        });

        view.findViewById(R.id.button_control_actions_start_group_assessment).setOnClickListener((vv)->
        {
            ((MainActivity)activity).linkGroupAssessment(assessment);
            dialog.dismiss();
        });

        boolean disableEdit;
        String message2="\n* Red CEEs: "+assessment.getRedCount();
        message2+="\n* Yellow CEEs: "+assessment.getYellowCount();
        message2+="\n* Green CEEs: "+assessment.getGreenCount();
        message2+="\n* Gray CEEs:"+assessment.getGrayCount();

        // Any red or yellow CEE makes the assessment a follow-up candidate, for example red 0 with
        // yellow 2. When both are zero the follow-up panel is hidden and disableEdit is set.
        if((assessment.getRedCount()+assessment.getYellowCount())>0)
        {
            message2+="\n\n* This assessment is candidate to FOLLOW UP";
            disableEdit=false;
            view.findViewById(R.id.linearlayout_control_actions_information_followup_aseessment).setVisibility(View.VISIBLE);
        }
        else
        {
            message2+="\n\n* This assessment is NOT candidate to FOLLOW UP";
            disableEdit=true;
            view.findViewById(R.id.linearlayout_control_actions_information_followup_aseessment).setVisibility(View.GONE);
        }
        // An above-site tool hides the follow-up panel whatever the counts, and its NOT candidate
        // line is added after the line written above.
        if(assessment.getAssessmentTool().equals("AS"))
        {
            message2+="\n\n* This assessment is NOT candidate to FOLLOW UP";
            view.findViewById(R.id.linearlayout_control_actions_information_followup_aseessment).setVisibility(View.GONE);
        }

        ((TextView)view.findViewById(R.id.textview_control_actions_information_followup_aseessment)).setText(message2);

        view.findViewById(R.id.button_control_actions_start_followup).setOnClickListener((vv)->
        {
            ((MainActivity)activity).linkAssessmentPrevious(assessment,true);
            dialog.dismiss();
        });

        // A null group status leaves both group buttons as the layout has them. CLOSED hides them
        // and shows the follow-up panel again only if there were red or yellow CEEs; any other
        // status shows them and hides follow-up when a group code exists.
        if(assessment.getGroupClosedStatus()!=null)
        {
            if(assessment.getGroupClosedStatus().equals("CLOSED"))
            {
                view.findViewById(R.id.button_control_actions_start_group_assessment).setVisibility(View.GONE);
                view.findViewById(R.id.button_control_actions_end_group_assessment).setVisibility(View.GONE);
                if(!disableEdit) view.findViewById(R.id.linearlayout_control_actions_information_followup_aseessment).setVisibility(View.VISIBLE);
            }
            else
            {
                if(assessment.getGroupCode()!=null)
                {
                    view.findViewById(R.id.linearlayout_control_actions_information_followup_aseessment).setVisibility(View.GONE);
                }
                view.findViewById(R.id.button_control_actions_start_group_assessment).setVisibility(View.VISIBLE);
                view.findViewById(R.id.button_control_actions_end_group_assessment).setVisibility(View.VISIBLE);
            }
        }

        view.findViewById(R.id.button_control_actions_end_group_assessment).setOnClickListener((vv)->
        {
            // The group is closed on the local record and in the database first, and only then is
            // the server told by key and the popup dismissed.
            assessment.setGroupClosedStatus("CLOSED");
            DataProvider.database.entityAssessmentDataProvider().updateEntityAssessment(assessment);

            view.findViewById(R.id.button_control_actions_end_group_assessment).setVisibility(View.GONE);

            RetrofitClient retrofitClient = new RetrofitClient();
            retrofitClient.disableGroupAssessment(assessment.getKey());
            dialog.dismiss();
        });
        dialog.show();
    }

    public String getListAssessmentOrganizationUnitValue(List<EntityAssessmentOrganizationUnit> entityAssessmentOrganizationUnits)
    {
        // Each name gets a leading " / ", and the first three characters are cut off at the end:
        // units A and B build " / A / B" and return "A / B", while an empty list returns an empty
        // string.
        String cad="";
        for(EntityAssessmentOrganizationUnit assessmentOrganizationUnit :entityAssessmentOrganizationUnits)
        {
            cad+=" / "+assessmentOrganizationUnit.getOrganizationUnit().getName();
        }
        if(cad.length()>0) cad=cad.substring(3);
        return cad;
    }
}
