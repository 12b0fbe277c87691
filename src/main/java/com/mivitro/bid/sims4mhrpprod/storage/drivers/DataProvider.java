/*
 * Process-wide static state for storage: initRoom must run before anything reads database,
 * currentAssessment holds the assessment being edited, and UpdateAssessmentTask saves that
 * assessment in the background. The constructor is private, so getInstance returns the one
 * instance.
 */
package com.mivitro.bid.sims4mhrpprod.storage.drivers;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;

import androidx.room.Room;

import com.mivitro.bid.sims4mhrpprod.models.AssessmentConfigurationBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;

import java.util.Date;

public class DataProvider {

    private static final DataProvider ourInstance = new DataProvider();
    public static EntityAssessment currentAssessment;
    public static AssessmentConfigurationBundle assessmentConfigurationBundle;
    public static Database database;

    public static DataProvider getInstance() {
        return ourInstance;
    }

    private DataProvider() {
    }

    public static void initRoom(Context context) {
        // fallbackToDestructiveMigration drops and rebuilds the tables on a schema version change
        // with no migration, losing stored rows, and allowMainThreadQueries lets DAO calls run on
        // the UI thread.
        database = Room.databaseBuilder(context,
                Database.class, "database").fallbackToDestructiveMigration().allowMainThreadQueries().build();
    }

    public static class UpdateAssessmentTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] objects) {
            // With no current assessment the task does nothing and returns null.
            if (currentAssessment != null) {
                try {
                    currentAssessment.setModifiedDate(new Date().getTime());

                    // Only a zero first-modification date is filled in, so the first save stamps
                    // it and later saves keep it.
                    if (currentAssessment.getFirstModificationDate() == 0)
                        currentAssessment.setFirstModificationDate(new Date().getTime());

                    currentAssessment.setLastModificationDate(new Date().getTime());
                    database.entityAssessmentDataProvider().insertEntityAssessment(currentAssessment);
                } catch (SQLiteConstraintException sqle) {
                    // Already stored: update the existing row instead
                    database.entityAssessmentDataProvider().updateEntityAssessment(currentAssessment);
                }
            }
            return null;
        }
    }
}
