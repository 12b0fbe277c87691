/*
 * Drives the download that follows login and the actions that send assessments back to the test
 * server, all through the UI. storePendingAssessment copies a downloaded assessment into a new
 * pending one and saves it with the app's own task. openAssessmentLists and card then find that
 * assessment among the laid-out list cards, and confirmCardAction presses a card button and
 * accepts the confirmation. showingDialogs gathers the messages of the dialogs still on screen, so
 * dialogSays can be polled while progress dialogs come and go. The failure tests make the server
 * refuse one path or stop it, then wait for the expected error message.
 */
package com.mivitro.bid.sims4mhrpprod.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivitro.bid.sims4mhrpprod.JobTestBase;
import com.mivitro.bid.sims4mhrpprod.R;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.AuthenticationFragment;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ToolTypeFragment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntityQuestion;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;
import com.mivitro.bid.sims4mhrpprod.storage.interfaces.EntityAssessmentDataProvider;
import com.mivitro.bid.sims4mhrpprod.util.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 6 and 8 of the plan: the download after login, and sending assessments back to the server. */
public class SyncJobsTest extends JobTestBase {

    private EntityAssessmentDataProvider assessments() {
        return DataProvider.database.entityAssessmentDataProvider();
    }

    /**
     * Saves, through the app's own save task, a pending copy of the user's downloaded assessment
     * whose sets are those of the downloaded site tool with every CEE filtered and scored GREEN.
     */
    private EntityAssessment storePendingAssessment() {
        // A Gson round trip gives a separate object graph, so changing the pending copy leaves the
        // synchronized row's object untouched.
        Gson gson = new Gson();
        EntityAssessment pending = null;
        for (EntityAssessment synced : assessments().getSynchronizedEntityAssessments())
            if (synced.getUser().getKey() == DataProvider.database.entityUserAuthDataProvider().getEntityUserAuth().getKey())
                pending = gson.fromJson(gson.toJson(synced), EntityAssessment.class);
        // If no synchronized assessment belongs to the logged-in user, pending is still null here
        // and this throws NullPointerException; with several matches the last one is used. Key 0
        // is what pending rows carry.
        pending.setKey(0);
        // A fresh synchronization key makes the save insert a new row; reusing the old key would
        // make UpdateAssessmentTask update the existing row instead, as AssessmentStorageTest
        // shows.
        pending.setSynchronizationKey(Utils.generateRandomCode());
        pending.synchronizedAssessment = "NOT_SYNCHRONIZED";
        pending.setGroupCode(null);
        // The copy's sets are replaced by those of the stored tool with key "S", which are then
        // all marked filtered with every score answer set to GREEN.
        pending.setEntitySets(DataProvider.database.entityToolDataProvider().getEntityToolByKey("S").getSets());
        for (EntitySet set : pending.getEntitySets()) {
            set.setFiltered(true);
            for (EntityCee cee : set.getCees()) {
                cee.setFiltered(true);
                for (EntityQuestion question : cee.getQuestions())
                    if (question.getKeyDatim().endsWith("_SCORE")) question.setAnswer("GREEN");
            }
        }
        // UpdateAssessmentTask saves DataProvider.currentAssessment, so the copy must be placed
        // there before execute.
        DataProvider.currentAssessment = pending;
        new DataProvider.UpdateAssessmentTask().execute();
        // execute is not followed by get, so the save runs in the background and the test waits
        // until exactly one pending row exists.
        waitFor(() -> assessments().getPendingEntityAssessments().size() == 1);
        return pending;
    }

    /** From the tool type screen: Previous opens the assessment lists on the pending tab. */
    private void openAssessmentLists() {
        click(R.id.static_item_buttonActionPrevious);
        // The null check keeps startsWith from failing while the title text is not yet set.
        waitFor(() -> text(R.id.static_item_txtvTitle) != null && text(R.id.static_item_txtvTitle).startsWith("Pending Assessments"));
    }

    /** The first card of the list that has this button and, when given, this text in the group column. */
    private View card(int buttonId, String group) {
        RecyclerView list = view(R.id.static_item_recyclerView);
        List<View> cards = new ArrayList<>();
        waitFor(() -> {
            // Without a measure and layout pass the RecyclerView creates no child cards. The list
            // is laid out at a fixed 1080 by 1920 on every attempt, so only cards that fit that
            // size are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                TextView groupText = card.findViewById(R.id.txtvGroup);
                // Cards without the button are skipped, and the group text is only compared when a
                // group is given.
                if (card.findViewById(buttonId) != null && (group == null || group.equals(groupText.getText().toString()))) cards.add(card);
            }
            return !cards.isEmpty();
        });
        // cards only gains entries on the attempt that succeeds, so get(0) is the first matching
        // card in list order.
        return cards.get(0);
    }

    /** Presses a button of a card, then OK on the confirmation. */
    private void confirmCardAction(int buttonId) {
        card(buttonId, null).findViewById(buttonId).performClick();
        // idle runs before the dialog button is pressed, so the confirmation opened by the click
        // exists by then.
        idle();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    /** Messages of the dialogs on screen ("" for one without); the pending list's progress dialog may be the latest. */
    private List<String> showingDialogs() {
        List<String> messages = new ArrayList<>();
        // getShownDialogs also lists dialogs that were dismissed earlier, hence the isShowing
        // filter.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            // A dialog without a standard message view counts as an empty string, so it is still
            // counted by showingDialogs().size().
            if (dialog.isShowing()) messages.add(text == null ? "" : text.getText().toString());
        }
        return messages;
    }

    private boolean dialogSays(String message) {
        return showingDialogs().contains(message);
    }

    @Test
    public void downloadFillsTheTablesStageByStage() {
        start();
        List<String> stages = new ArrayList<>();
        ((TextView) view(R.id.downloading_text)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // A stage is recorded only when it differs from the last one, so setting the same
                // text twice adds a single entry.
                if (stages.isEmpty() || !stages.get(stages.size() - 1).equals(s.toString())) stages.add(s.toString());
            }
        });
        login("fieldlead", "Fieldlead#2022");
        // The whole download is allowed up to 90 seconds.
        waitFor(() -> screen() instanceof ToolTypeFragment, 90_000);

        assertEquals("Downloading Sites", stages.get(0));
        assertEquals("Checking missing assessments", stages.get(1));
        assertEquals("Downloading IM/IP", stages.get(2));
        // Only the first three stages and the last are asserted; whatever comes between them is
        // not checked.
        assertEquals("Finishing download", stages.get(stages.size() - 1));
        assertNotNull(DataProvider.database.entityToolDataProvider().getEntityToolByKey("AS"));
        assertFalse(DataProvider.database.entitySiteDataProvider().getEntitySites().isEmpty());
        assertFalse(DataProvider.database.entityImplementingMechanismDataProvider().getImplementingMechanisms().isEmpty());
        assertFalse(DataProvider.database.entityRuleDataProvider().getEntityRules().isEmpty());
        // Every assessment the server holds must arrive in the local table as synchronized.
        assertEquals(server.assessments().size(), assessments().getSynchronizedEntityAssessments().size());
    }

    @Test
    public void failingDownloadStageIsReported() {
        // With this download path refused, login must end in the generic download error dialog.
        server.refuse("/bundle/ims");
        start();
        login("fieldlead", "Fieldlead#2022");
        waitFor(() -> dialogSays("Error downloading.."));
    }

    @Test
    public void failingAssessmentFormsAreReported() {
        server.refuse("/assessments/forms");
        start();
        login("fieldlead", "Fieldlead#2022");
        // This test gets the same 90-second limit as the full download.
        waitFor(() -> dialogSays("Error downloading.."), 90_000);
    }

    @Test
    public void pendingAssessmentIsSynchronized() {
        loginAndDownload("fieldlead", "Fieldlead#2022");
        String key = storePendingAssessment().getSynchronizationKey();
        openAssessmentLists();
        confirmCardAction(R.id.buttonSync);
        waitFor(() -> dialogSays("Assessment Synchronized"));

        EntityAssessment stored = null;
        // After sync, the row is looked up among the synchronized ones by the synchronization key
        // it had while pending.
        for (EntityAssessment synced : assessments().getSynchronizedEntityAssessments())
            if (synced.getSynchronizationKey().equals(key)) stored = synced;
        assertNotNull(stored);
        boolean onServer = false;
        for (JsonObject received : server.assessments())
            onServer |= key.equals(received.get("synchronizationKey").getAsString())
                    && received.get("key").getAsInt() == stored.getKey();
        assertTrue(onServer);
        // An empty pending list shows that the row was moved to synchronized, not copied.
        assertTrue(assessments().getPendingEntityAssessments().isEmpty());
    }

    @Test
    public void reviewOfAPendingAssessmentIsRequested() {
        loginAndDownload("fieldlead", "Fieldlead#2022");
        String key = storePendingAssessment().getSynchronizationKey();
        openAssessmentLists();
        confirmCardAction(R.id.btnRequestReview);
        // Here the confirmed card action must send exactly one request to the server, carrying the
        // pending assessment's synchronization key.
        waitFor(() -> dialogSays("Assessment Review Synchronized"));
        assertEquals(1, server.reviews().size());
        assertEquals(key, server.reviews().get(0).get("synchronizationKey").getAsString());
    }

    @Test
    public void groupAssessmentIsEnded() {
        loginAndDownload("fieldlead", "Fieldlead#2022");
        openAssessmentLists();
        // Switches from the pending tab to the synchronized assessments before looking for a group
        // card.
        click(R.id.btnSynchronizedAssessment);
        // The card chosen is the first one whose group column reads YES.
        card(R.id.btnAdditionalActions, "YES").findViewById(R.id.btnAdditionalActions).performClick();
        idle();
        latestDialog().findViewById(R.id.button_control_actions_end_group_assessment).performClick();
        waitFor(() -> "Assessment Group Disabled Successfully".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonObject assessment : server.assessments())
            if (assessment.has("groupCode")) assertEquals("CLOSED", assessment.get("groupClosedStatus").getAsString());
    }

    @Test
    public void failedRequestEndsTheSession() {
        loginAndDownload("fieldlead", "Fieldlead#2022");
        storePendingAssessment();
        openAssessmentLists();
        // The server is stopped only after the list is open, so the request sent by the card
        // action fails.
        server.stop();
        confirmCardAction(R.id.btnRequestReview);
        waitFor(() -> dialogSays("An error has occurred \nSession ended, please login again"));
        // The session-ended message is all that is left on screen, no progress dialog over it
        assertEquals(1, showingDialogs().size());
        // Dismissing the session-ended message must lead back to the login screen.
        latestDialog().dismiss();
        idle();
        assertTrue(screen() instanceof AuthenticationFragment);
    }
}
