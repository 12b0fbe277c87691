/*
 * Shared string constants: the service base URL, the auth header prefix, a build version string
 * and two configuration entry names.
 */
package com.mivitro.bid.sims4mhrpprod.util;

public class Constant {

    public static final String STAKEHOLDER = "NORTHWIND";
    public static final String BASE_URL = "https://api.example/";
    /**
     * Ends with a space, so a token can be appended directly.
     */
    public static final String HEADER_AUTHORIZATION = "Bearer ";

    public static final String VERSION = "4.3.5.20220211_112833";

    public static final String CONFIG_ANDROID_VERSION = "Android Version";
    public static final String CONFIG_DATA_DICTIONARY = "Data Dictionary";
}
