/*
 * Stores lists of EntitySet in Room as JSON text, with coder producing the text through Gson and
 * decoder parsing it back into a typed list.
 */
package com.mivitro.bid.sims4mhrpprod.storage.codecs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntitySet;

import java.lang.reflect.Type;
import java.util.List;

public class CodecEntitySet {

    @TypeConverter
    public static String coder(List<EntitySet> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<EntitySet> decoder(String list) {
        Gson gson = new Gson();
        // The anonymous subclass keeps EntitySet as the element type past erasure, so Gson knows
        // what to build.
        Type type = new TypeToken<List<EntitySet>>() {
        }.getType();
        return gson.fromJson(list, type);
    }
}
