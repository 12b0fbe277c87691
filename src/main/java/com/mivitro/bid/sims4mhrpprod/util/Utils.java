/*
 * Static helpers make a random five-character code from uppercase letters and digits, check a
 * code's length, and build a timestamp-based id. The instance methods compress a string as UTF-8
 * bytes in GZIP format and reverse the process, so decompress only accepts bytes in that format.
 */
package com.mivitro.bid.sims4mhrpprod.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Utils {

    public static String generateRandomCode() {
        String random = "";
        final String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder builder = new StringBuilder();
        Random generator = new Random();

        while (builder.length() < 5) {
            // nextFloat is in [0, 1), so the index falls in 0..35; for example, 0.5f * 36 = 18
            // picks 'S'.
            final int index = (int) (generator.nextFloat() * ALPHA_NUMERIC_STRING.length());
            builder.append(ALPHA_NUMERIC_STRING.charAt(index));
        }

        random = builder.toString();

        return random;
    }

    public static boolean evaluateGenerateCode(String code) {
        // Checks only the length, not the characters, so any five-character string passes; a null
        // code throws.
        if (code.length() == 5) return true;

        return false;
    }
    public static String generateDatimIdCode() {
        long timestamp = (new Date()).getTime();
        // Uses milliseconds since the epoch, so two calls in the same millisecond give the same
        // id.
        return "DoD_D" + timestamp;
    }

    public byte[] compress(String string) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream(string.length());
        GZIPOutputStream gos = new GZIPOutputStream(os);
        gos.write(string.getBytes(StandardCharsets.UTF_8));
        // Closing the GZIP stream writes its trailer; reading os before this would give incomplete
        // data.
        gos.close();
        byte[] compressed = os.toByteArray();
        os.close();
        return compressed;
    }

    public String decompress(byte[] compressed) throws IOException {
        ByteArrayInputStream is = new ByteArrayInputStream(compressed);
        GZIPInputStream gis = new GZIPInputStream(is);
        BufferedReader reader = new BufferedReader(new InputStreamReader(gis, "UTF-8"));
        StringBuilder string = new StringBuilder();
        char[] buffer = new char[8192];
        int read;

        // Read as characters, not lines, so line breaks come back as they were compressed
        while((read = reader.read(buffer)) != -1) {
            string.append(buffer, 0, read);
        }

        reader.close();
        gis.close();
        is.close();

        return string.toString();
    }
}
