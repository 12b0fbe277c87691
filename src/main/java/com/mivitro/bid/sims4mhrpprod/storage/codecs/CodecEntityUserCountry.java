/*
 * Room converter pair that keeps a list of EntityUserCountry as JSON text, nested country objects
 * included, and rebuilds it from that text through Gson.
 */
package com.mivitro.bid.sims4mhrpprod.storage.codecs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntityUserCountry;

import java.lang.reflect.Type;
import java.util.List;

public class CodecEntityUserCountry {

    @TypeConverter
    public static String fromArrayList(List<EntityUserCountry> entityUserCountries) {
        Gson gson = new Gson();
        return gson.toJson(entityUserCountries);
    }

    @TypeConverter
    public static List<EntityUserCountry> fromString(String arrayList) {
        Gson gson = new Gson();
        // Gson needs this generic type to build EntityUserCountry elements; without it they come
        // back as maps.
        Type type = new TypeToken<List<EntityUserCountry>>() {
        }.getType();
        return gson.fromJson(arrayList, type);
    }
}
