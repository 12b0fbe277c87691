/*
 * Lets Room keep a list of EntityOption filters in one column by storing its Gson JSON form and
 * rebuilding a typed list from that text.
 */
package com.mivitro.bid.sims4mhrpprod.storage.codecs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntityOptionFilter;

import java.lang.reflect.Type;
import java.util.List;

public class CodecEntityOptionFilter {
    @TypeConverter
    public static String fromArrayList(List<EntityOptionFilter> entityOptionsFilters) {
        Gson gson = new Gson();
        return gson.toJson(entityOptionsFilters);
    }

    @TypeConverter
    public static List<EntityOptionFilter> fromString(String arrayList) {
        Gson gson = new Gson();
        // Without this generic type Gson would return untyped maps, and reading an element as
        // EntityOptionFilter would then fail with a cast error.
        Type type = new TypeToken<List<EntityOptionFilter>>() {
        }.getType();
        return gson.fromJson(arrayList, type);
    }
}
