/*
 * Room converter pair that serialises a list of EntityOrganizationUnit to JSON text with coder and
 * parses it back with decoder, both using a new Gson each call.
 */
package com.mivitro.bid.sims4mhrpprod.storage.codecs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.models.EntityOrganizationUnit;

import java.lang.reflect.Type;
import java.util.List;

public class CodecEntityOrganizationUnit {

    @TypeConverter
    public static String coder(List<EntityOrganizationUnit> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<EntityOrganizationUnit> decoder(String list) {
        Gson gson = new Gson();
        // The TypeToken holds the element type so each parsed element becomes an
        // EntityOrganizationUnit.
        Type type = new TypeToken<List<EntityOrganizationUnit>>() {
        }.getType();
        return gson.fromJson(list, type);
    }
}
