/*
 * Room type converter pair for lists of EntityAssessmentOrganizationUnit, turning the list into
 * JSON text for a single column and turning that text back into a list of the same type.
 */
package com.mivitro.bid.sims4mhrpprod.storage.codecs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;

import java.lang.reflect.Type;
import java.util.List;

public class CodecEntityAssessmentOrganizationUnit {

    @TypeConverter
    public static String fromArrayList(List<EntityAssessmentOrganizationUnit> entityAssessmentOrganizationUnits) {
        Gson gson = new Gson();
        // A null list is written as the JSON text null, which fromString then reads back as a null
        // list.
        return gson.toJson(entityAssessmentOrganizationUnits);
    }

    @TypeConverter
    public static List<EntityAssessmentOrganizationUnit> fromString(String arrayList) {
        Gson gson = new Gson();
        // The TypeToken carries the full generic type to Gson, which a plain List.class could not.
        Type type = new TypeToken<List<EntityAssessmentOrganizationUnit>>() {
        }.getType();
        return gson.fromJson(arrayList, type);
    }
}
