/*
 * Room type converter pair that stores a list of EntityAnswer as one JSON text column and rebuilds
 * it, with fromArrayList writing the list through Gson and fromString reading it back.
 */
package com.mivitro.bid.sims4mhrpprod.storage.codecs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntityAnswer;

import java.lang.reflect.Type;
import java.util.List;

public class CodecEntityAnswer {

    @TypeConverter
    public static String fromArrayList(List<EntityAnswer> entityAnswers) {
        Gson gson = new Gson();
        return gson.toJson(entityAnswers);
    }

    @TypeConverter
    public static List<EntityAnswer> fromString(String arrayList) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds EntityAnswer objects rather than generic maps.
        Type type = new TypeToken<List<EntityAnswer>>() {
        }.getType();
        return gson.fromJson(arrayList, type);
    }
}
