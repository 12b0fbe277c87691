/*
 * Fetches an assessment tool from the database by its key and, for tool "AS", returns a deep copy
 * whose sets keep only the CEEs that apply to the requested assessment level. For "S" the stored
 * tool comes back unfiltered. Any other tool key gives null. Sets and the tool are copied through
 * a Gson JSON round trip, so replacing their lists leaves entityTool untouched.
 */
package com.mivitro.bid.sims4mhrpprod.storage.custom;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntityCee;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;
import com.mivitro.bid.sims4mhrpprod.models.EntityTool;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntityToolDataProviderCustom {

    public static EntityTool filteCEEByAssessmentToolAndAssessmentLevel(String assessmentTool, String assessmentLevel) {
        EntityTool entityTool = DataProvider.database.entityToolDataProvider().getEntityToolByKey(assessmentTool);

        // Only "AS" is filtered; "S" returns the object read from the database as is, and every
        // other value falls through to return null.
        switch (assessmentTool) {
            case "AS":
                List<EntitySet> entitySets = new ArrayList<>();
                Gson gson = new Gson();
                Type typeEntityTool = new TypeToken<EntityTool>() {
                }.getType();
                // Deep copy through JSON so the stored tool is not modified
                String entityToolJson = gson.toJson(entityTool, typeEntityTool);
                EntityTool entityToolCopy = gson.fromJson(entityToolJson, typeEntityTool);

                for (EntitySet entitySet : entityTool.getSets()) {
                    List<EntityCee> cees = new ArrayList<>();

                    for (EntityCee entityCee : entitySet.getCees()) {
                        // Spaces are removed before splitting, so a level text of "A, B" becomes
                        // the list A and B.
                        List<String> assessmentLevels = Arrays.asList(entityCee.getAssessmentLevel().replaceAll(" ", "").split(","));

                        // With level "B", a CEE marked "A, B" is kept and one marked "A" is
                        // dropped. A blank level text splits to a single empty entry and is kept
                        // for every level, and "," splits to no entries, which is also kept.
                        if (assessmentLevels.size() == 0 || assessmentLevels.contains("") || assessmentLevels.contains(assessmentLevel)) {
                            cees.add(entityCee);
                        }
                    }

                    // The set is copied for the same reason as the tool, so that setCees changes
                    // only the copy; the kept CEE objects in the new list are still the ones read
                    // from entityTool, not copies.
                    Type typeEntitySet = new TypeToken<EntitySet>() {
                    }.getType();
                    String entitySetJson = gson.toJson(entitySet, typeEntitySet);
                    EntitySet entitySetCopy = gson.fromJson(entitySetJson, typeEntitySet);
                    entitySetCopy.setCees(cees);
                    entitySets.add(entitySetCopy);
                }
                entityToolCopy.setSets(entitySets);

                return entityToolCopy;

            case "S":
                return entityTool;
        }
        return null;
    }
}
