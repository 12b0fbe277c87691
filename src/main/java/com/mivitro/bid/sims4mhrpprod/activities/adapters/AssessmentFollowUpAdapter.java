/*
 * Shows earlier assessments as selectable cards, each with its type, id, date, organisation units,
 * implementing mechanism and partner, and a green/yellow/red bar sized by the assessment's counts.
 * The constructor sorts the given list by creation date, oldest first, and binding reads cards
 * from it by position. Tapping a card's select button reports the assessment through the callback,
 * records that position as selected and rebinds every card so the highlight moves to it. The image
 * button asks the callback to show the earlier review. The selectedPosition and refresh fields are
 * shared by all cards and are changed only by select taps.
 */
package com.mivitro.bid.sims4mhrpprod.activities.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AssessmentPreviousItemClickActionCallBack;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AssessmentFollowUpAdapter extends RecyclerView.Adapter<AssessmentFollowUpAdapter.SetViewHolder> {
    private List<EntityAssessment> listAssessment;
    /**
     * Position of the highlighted card; it is NO_POSITION until the first select tap, so no card
     * starts highlighted.
     */
    int selectedPosition = RecyclerView.NO_POSITION;
    AssessmentPreviousItemClickActionCallBack callBack;
    /**
     * Starts true so the first bind of each card fills in its bars; the first select tap sets it
     * false for good.
     */
    boolean refresh=true;

    public AssessmentFollowUpAdapter(List<EntityAssessment> list,AssessmentPreviousItemClickActionCallBack callBack) {
        this.callBack=callBack;
        // Sorts the caller's own list in place by ascending creation time, so the caller sees the
        // new order too; a null list is replaced by an empty one below, giving zero rows.
        if(list!=null) Collections.sort(list,(a,b)->Long.valueOf(a.getCreatedDate()).compareTo(Long.valueOf(b.getCreatedDate())));
        listAssessment =list;
        if(listAssessment==null) listAssessment =new ArrayList<EntityAssessment>();
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_previous_assessment,viewGroup,false);
        return new SetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SetViewHolder setViewHolder, final int position) {
        setViewHolder.assessment = listAssessment.get(position);
        setViewHolder.type.setText(listAssessment.get(position).getAssessmentType());
        // The previous assessment reference is turned into text, so a null one would read "null";
        // that is why the view is made invisible just below.
        setViewHolder.fk.setText(setViewHolder.assessment.getPreviousAssessment()+"");
        setViewHolder.datimIdCode.setText(setViewHolder.assessment.getAsmtId()+"");
        if(setViewHolder.assessment.getPreviousAssessment()==null){
            setViewHolder.fk.setVisibility(View.INVISIBLE);
        }
        setViewHolder.date.setText(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(listAssessment.get(position).getCreatedDate())+"");
        setViewHolder.orgunit.setText(listAssessment.get(position).getListAssessmentOrganizationUnitValue());
        setViewHolder.ip.setText(listAssessment.get(position).getImplementingMechanism().getName()+" ("+listAssessment.get(position).getImplementingMechanism().getCode()+") - "+listAssessment.get(position).getImplementingMechanism().getEntityImplementingPartner().getName());

        // The stored selection is compared with this position on every bind, which is what clears
        // the highlight on the card that was selected before.
        setViewHolder.markButtonSelected(selectedPosition == position);
        // The bar weights and percentages are set on every bind until the first selection; after
        // that refresh stays false and they are set only on a card that has none yet.
        if(refresh||setViewHolder.greenIndicator.getText().length()==0){
            double green=setViewHolder.assessment.getGreenCount();
            double yellow=setViewHolder.assessment.getYellowCount();
            double red=setViewHolder.assessment.getRedCount();
            double total=green+yellow+red;
            LinearLayout.LayoutParams paramsGreen = (LinearLayout.LayoutParams)setViewHolder.greenIndicator.getLayoutParams();
            LinearLayout.LayoutParams paramsYellow = (LinearLayout.LayoutParams)setViewHolder.yellowIndicator.getLayoutParams();
            LinearLayout.LayoutParams paramsRed = (LinearLayout.LayoutParams)setViewHolder.redIndicator.getLayoutParams();

            // Each count becomes the bar's layout weight, so widths are in proportion: green 6,
            // yellow 3 and red 1 give a 6:3:1 split.
            paramsGreen.weight=green==0?0:(int)green;
            setViewHolder.greenIndicator.setLayoutParams(paramsGreen);
            paramsYellow.weight=yellow==0?0:(int)yellow;
            setViewHolder.yellowIndicator.setLayoutParams(paramsYellow);
            paramsRed.weight=red==0?0:(int)red;
            setViewHolder.redIndicator.setLayoutParams(paramsRed);

            // Percentages are truncated, not rounded, so they may not add up to 100: green 2,
            // yellow 1 and red 0 give 66 %, 33 % and 0 %.
            setViewHolder.greenIndicator.setText((int)((green/total)*100)+" %");
            setViewHolder.yellowIndicator.setText((int)((yellow/total)*100)+" %");
            setViewHolder.redIndicator.setText((int)((red/total)*100)+" %");
        }

        setViewHolder.select.setOnClickListener(view -> {
            callBack.itemClicked(setViewHolder.assessment);
            // notifyDataSetChanged rebinds every card so that both the old and the new selection
            // repaint, and refresh false keeps bars that are already filled from being recomputed.
            selectedPosition = position;
            refresh=false;
            notifyDataSetChanged();

        });

        setViewHolder.imgvShowPreviousReview.setOnClickListener(view-> callBack.showPreviousReviewAssessment(setViewHolder.assessment));
    }

    @Override
    public int getItemCount() {
        return listAssessment.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only hands back a recycled card
        // for the same position; that is why a card's filled bar text belongs to its own
        // assessment across binds.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class SetViewHolder extends RecyclerView.ViewHolder{
        public View view;
        public TextView  orgunit,ip,type,date,greenIndicator,yellowIndicator,redIndicator,datimIdCode,fk;
        public Button select;
        public EntityAssessment assessment;
        public ImageView imgvShowPreviousReview;

        public SetViewHolder(View itemView) {
            super(itemView);
            view=itemView;
            imgvShowPreviousReview=view.findViewById(R.id.imgvShowPreviousReview);
            type=view.findViewById(R.id.card_assessment_type);
            date=view.findViewById(R.id.card_assessment_date);
            orgunit=view.findViewById(R.id.card_assessment_orgunit);
            ip=view.findViewById(R.id.card_assessment_ip);
            select=view.findViewById(R.id.card_assessment_select);
            greenIndicator=view.findViewById(R.id.card_assessment_green);
            yellowIndicator=view.findViewById(R.id.card_assessment_yellow);
            redIndicator=view.findViewById(R.id.card_assessment_red);
            datimIdCode=view.findViewById(R.id.card_assessment_datimid);
            fk=view.findViewById(R.id.card_assessment_fk);
        }

        void markButtonSelected(boolean isSelected)
        {
            // A selected card gets the color_one background with blue text, and any other card
            // gets the inverted colour with white text.
            select.setBackgroundResource(isSelected ? R.color.color_one : R.color.color_one_inverted);
            select.setTextColor(isSelected?Color.BLUE:Color.WHITE);
        }
    }
}
