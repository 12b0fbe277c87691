/*
 * Replacement for the records server behind RetrofitClient.BASE_URL, for tests and local runs; it
 * is not part of the app. It answers the requests RetrofitClient makes through
 * http_requests/ApiEndpointInterfaces (all but bundle/assessments, which nothing starts) from its
 * own state, loaded from records.json beside this file: users with passwords, TOTP secrets and
 * flags, tools, filters, rules, sites, implementing mechanisms, exclusion reasons and a few
 * synchronized assessments. Sessions, enrolments, password changes and received assessments live
 * in memory until stop().
 *
 * Start: RecordsServer.start(0) in a test (a free port on 127.0.0.1), or from the project directory
 *   java -cp target/test-classes:<test class path> recordsserver.RecordsServer 8080 [data file]
 * Point the app at server.url() with the system property records.server.url, set before
 * RetrofitClient builds its shared Retrofit instance. passOffline in the login reply is the
 * lower-case hex SHA-256 of the password, which VolleyRequests checks for offline logins.
 */
package recordsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.jboss.aerogear.security.otp.Totp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

public final class RecordsServer {

    private static final long DAY = 86_400_000L;
    // A password expiring within this many days is announced at login
    private static final int EXPIRY_WARNING_DAYS = 14;
    // Lifetime of a password set through change-password
    private static final int PASSWORD_LIFETIME_DAYS = 90;
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private static final Gson GSON = new Gson();

    /** A user of the data file; password and TOTP secret as written there. */
    static final class User {
        int key;
        String username, password, name, lastName, email, secret;
        boolean mfa, mfaEnrolled, tempPass;
        int passwordExpiresInDays;
        List<Integer> countries = new ArrayList<>();
        List<String> roles = new ArrayList<>();
        transient long passwordExpiresAt;
    }

    /** A login token; with MFA on, only the MFA, QR, logout and password requests pass before the code. */
    private static final class Session {
        final User user;
        boolean mfaDone;

        Session(User user) {
            this.user = user;
            this.mfaDone = !user.mfa;
        }
    }

    private static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final List<User> users;
    private final JsonArray sites = new JsonArray();
    private final JsonArray implementingMechanisms = new JsonArray();
    private final JsonArray exclusionReasons;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, User> qrImages = new HashMap<>();
    private final List<JsonObject> assessments = new ArrayList<>();
    private final Set<String> receivedSynchronizationKeys = new HashSet<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> refusedPaths = new HashSet<>();
    private int nextAssessmentKey = 1;
    private int nextReviewKey = 1;

    private RecordsServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        long now = System.currentTimeMillis();
        users = new ArrayList<>(Arrays.asList(GSON.fromJson(data.get("users"), User[].class)));
        for (User user : users) user.passwordExpiresAt = now + user.passwordExpiresInDays * DAY;
        buildSitesAndMechanisms();
        exclusionReasons = data.getAsJsonArray("exclusionReasons").deepCopy();
        for (JsonElement seed : data.getAsJsonArray("seedAssessments")) {
            JsonObject assessment = seedAssessment(seed.getAsJsonObject());
            assessments.add(assessment);
            receivedSynchronizationKeys.add(assessment.get("synchronizationKey").getAsString());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 takes a free one) with the data file of records.server.data, by default stubs/recordsserver/records.json of the working directory. */
    public static RecordsServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("records.server.data", "stubs/recordsserver/records.json")));
    }

    public static RecordsServer start(int port, Path dataFile) throws IOException {
        return new RecordsServer(port, dataFile);
    }

    /** Base URL ending with "/", e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** From now on the path answers 503, as a server failing part way through would. */
    public synchronized void refuse(String path) {
        refusedPaths.add(path);
    }

    public synchronized String secretOf(String username) {
        return findUser(username).secret;
    }

    /** The current password, e.g. the temporary one set by a reset. */
    public synchronized String passwordOf(String username) {
        return findUser(username).password;
    }

    public synchronized boolean isMfaEnrolled(String username) {
        return findUser(username).mfaEnrolled;
    }

    /** Copies of the stored synchronized assessments, seeds first. */
    public synchronized List<JsonObject> assessments() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject assessment : assessments) copies.add(assessment.deepCopy());
        return copies;
    }

    /** Copies of the received review requests: key, synchronizationKey, assessmentKey, requestedBy, createdDate, assessment. */
    public synchronized List<JsonObject> reviews() {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject review : reviews) copies.add(review.deepCopy());
        return copies;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        RecordsServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Records server at " + server.url());
    }

    // <editor-fold desc="HTTP">

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Map<String, String> params = params(exchange);
            synchronized (this) {
                reply = route(exchange.getRequestURI().getPath(), params, exchange.getRequestHeaders());
            }
        } catch (RuntimeException e) {
            reply = text(500, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Query and form fields together; the form body wins on equal names. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded"))
                parseForm(body.toString("UTF-8"), params);
        }
        return params;
    }

    private static void parseForm(String encoded, Map<String, String> params) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private Reply route(String path, Map<String, String> p, Headers headers) {
        if (refusedPaths.contains(path)) return text(503, "Service unavailable");
        switch (path) {
            case "/status":
                return text(200, statusPage());
            case "/auth/login":
                return json(login(p.get("username"), p.get("password")));
            case "/auth/reset-password":
                return json(String.valueOf(resetPassword(p.get("username"))));
            case "/auth/logout":
                // Ends the session if the token still has one; answers the same either way
                return json(String.valueOf(sessions.remove(token(headers)) != null));
        }
        if (path.startsWith("/qr/")) return qrImage(path.substring("/qr/".length()).replace(".png", ""));

        Session session = sessions.get(token(headers));
        if (session == null) return text(401, "Session ended");
        switch (path) {
            case "/auth/mfa":
                return json(String.valueOf(verifyMfa(session, p.get("username"), p.get("code"))));
            case "/auth/qr":
                return text(200, qrUrl(session, headers.getFirst("Host")));
            case "/auth/change-password":
                return changePassword(session.user, p.get("currentPassword"), p.get("newPassword"));
        }
        if (!session.mfaDone) return text(401, "MFA code required");
        User user = session.user;
        switch (path) {
            case "/bundle":
                return gzip(bundle(user));
            case "/bundle/assessments-key":
                return gzip(assessmentsKeyBundle(user));
            case "/bundle/ims":
                JsonObject imBundle = new JsonObject();
                imBundle.add("implementingMechanisms", inCountries(implementingMechanisms, user));
                return gzip(imBundle);
            case "/bundle/roles":
                return gzip(GSON.toJsonTree(user.roles));
            case "/assessments/keys":
                return json(assessmentKeys(user, "modified").toString());
            case "/assessments/forms":
                return gzip(forms(user, p.get("keys")));
            case "/assessments":
                return saveAssessment(p.get("assessment"));
            case "/assessments/review":
                return saveReview(user, p.get("assessment"));
            case "/assessments/disable-group":
                return disableGroup(user, p.get("assessmentKey"));
        }
        return text(404, "No such endpoint: " + path);
    }

    private static String token(Headers headers) {
        String authorization = headers.getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
    }

    private static Reply text(int code, String body) {
        return new Reply(code, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(String body) {
        return new Reply(200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** gzip bytes sent as they are, without Content-Encoding, since the app inflates them itself. */
    private static Reply gzip(JsonElement body) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "application/octet-stream", bytes.toByteArray());
    }

    // </editor-fold>

    // <editor-fold desc="Authentication">

    private String statusPage() {
        JsonObject status = data.getAsJsonObject("status");
        JsonObject dictionary = status.getAsJsonObject("dataDictionary");
        JsonObject android = status.getAsJsonObject("androidVersion");
        return "Data Dictionary:" + dictionary.get("version").getAsInt() + "/" + dictionary.get("value").getAsString() + "<br>"
                + "Android Version:" + android.get("version").getAsInt() + "/" + android.get("value").getAsString() + "<br>";
    }

    /** AuthResponse JSON, or null for an unknown user or a wrong password. */
    private String login(String username, String password) {
        User user = findUser(username);
        if (user == null || password == null || !password.equals(user.password)) return "null";
        String token = randomHex(16);
        sessions.put(token, new Session(user));
        long daysLeft = Math.floorDiv(user.passwordExpiresAt - System.currentTimeMillis() + DAY - 1, DAY);
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        if (user.mfa) auth.addProperty("code", user.secret);
        auth.addProperty("passOffline", sha256Hex(password));
        auth.addProperty("flagMfa", user.mfa);
        auth.addProperty("mfaAccess", user.mfaEnrolled);
        // An expired password must be changed like a temporary one
        auth.addProperty("tempPass", user.tempPass || daysLeft <= 0);
        auth.addProperty("passwordExpiring", daysLeft > 0 && daysLeft <= EXPIRY_WARNING_DAYS ? daysLeft : 0);
        return auth.toString();
    }

    /** The TOTP check of aerogear (30 s steps, current and previous step); a right code enrols the user. */
    private boolean verifyMfa(Session session, String username, String code) {
        User user = session.user;
        if (user.secret == null || code == null || !user.username.equalsIgnoreCase(username)) return false;
        boolean valid;
        try {
            valid = new Totp(user.secret).verify(code.trim());
        } catch (NumberFormatException e) {
            valid = false;
        }
        if (valid) {
            session.mfaDone = true;
            user.mfaEnrolled = true;
        }
        return valid;
    }

    /** A URL on this server as the client reached it (its Host header), so that it also works from an emulator. */
    private String qrUrl(Session session, String host) {
        String id = randomHex(16);
        qrImages.put(id, session.user);
        return "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/qr/" + id + ".png";
    }

    /** PNG of the otpauth URI of the user's secret; the URL itself is the only credential, as an image loader sends no token. */
    private Reply qrImage(String id) {
        User user = qrImages.get(id);
        if (user == null) return text(404, "No such QR code");
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(
                    new Totp(user.secret).uri(user.username), BarcodeFormat.QR_CODE, 300, 300), "PNG", png);
            return new Reply(200, "image/png", png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply changePassword(User user, String currentPassword, String newPassword) {
        if (currentPassword == null || !currentPassword.equals(user.password)
                || newPassword == null || newPassword.isEmpty() || newPassword.equals(currentPassword))
            return new Reply(403, "application/json; charset=utf-8", "{\"error\":\"Password not changed\"}".getBytes(StandardCharsets.UTF_8));
        user.password = newPassword;
        user.tempPass = false;
        user.passwordExpiresAt = System.currentTimeMillis() + PASSWORD_LIFETIME_DAYS * DAY;
        JsonObject reply = new JsonObject();
        reply.addProperty("passOffline", sha256Hex(newPassword));
        reply.addProperty("tempPass", false);
        return json(reply.toString());
    }

    /** Sets a temporary password that must be changed at the next login; the name may also be the e-mail. */
    private boolean resetPassword(String username) {
        User user = findUser(username);
        if (user == null) return false;
        user.password = "Tmp-" + randomHex(4);
        user.tempPass = true;
        System.out.println("Records server: temporary password of " + user.username + " is " + user.password);
        return true;
    }

    private User findUser(String name) {
        for (User user : users)
            if (user.username.equalsIgnoreCase(name) || (user.email != null && user.email.equalsIgnoreCase(name))) return user;
        return null;
    }

    /** Lower-case hex SHA-256 of the UTF-8 password, the passOffline that VolleyRequests checks offline. */
    static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        return hex.toString();
    }

    // </editor-fold>

    // <editor-fold desc="Download chain">

    /** Stage 1: user, tools, filters, the sites of the user's countries, rules. */
    private JsonObject bundle(User user) {
        JsonObject userAuth = new JsonObject();
        userAuth.addProperty("key", user.key);
        userAuth.addProperty("name", user.name);
        userAuth.addProperty("lastName", user.lastName);
        JsonObject bundle = new JsonObject();
        bundle.add("user", userAuth);
        bundle.add("tools", data.get("tools"));
        bundle.add("filters", data.get("filters"));
        bundle.add("sites", inCountries(sites, user));
        bundle.add("rules", data.get("rules"));
        return bundle;
    }

    /** Stage 2: the visible assessments (key and modifiedDate) and the user's countries. */
    private JsonObject assessmentsKeyBundle(User user) {
        JsonArray keys = assessmentKeys(user, "modifiedDate");
        JsonArray countries = new JsonArray();
        for (JsonElement country : data.getAsJsonArray("countries"))
            if (user.countries.contains(country.getAsJsonObject().get("key").getAsInt())) countries.add(country);
        JsonObject bundle = new JsonObject();
        bundle.add("assessments", keys);
        bundle.add("countries", countries);
        return bundle;
    }

    /** Stage 5 ("modified") and stage 2 ("modifiedDate"): [{key, modified date}] of the visible assessments. */
    private JsonArray assessmentKeys(User user, String modifiedName) {
        JsonArray keys = new JsonArray();
        for (JsonObject assessment : visibleAssessments(user)) {
            JsonObject key = new JsonObject();
            key.add("key", assessment.get("key"));
            key.add(modifiedName, assessment.get("modifiedDate"));
            keys.add(key);
        }
        return keys;
    }

    /** Stage 6: the visible assessments of keys such as "3, 7", with the exclusion reasons of the user's mechanisms. */
    private JsonObject forms(User user, String keys) {
        Set<Integer> wanted = new HashSet<>();
        if (keys != null)
            for (String key : keys.split(","))
                if (key.trim().matches("\\d+")) wanted.add(Integer.parseInt(key.trim()));
        JsonArray found = new JsonArray();
        for (JsonObject assessment : visibleAssessments(user))
            if (wanted.contains(assessment.get("key").getAsInt())) found.add(assessment);
        Set<Integer> mechanismKeys = new HashSet<>();
        for (JsonElement mechanism : inCountries(implementingMechanisms, user))
            mechanismKeys.add(mechanism.getAsJsonObject().get("key").getAsInt());
        JsonArray reasons = new JsonArray();
        for (JsonElement reason : exclusionReasons)
            if (mechanismKeys.contains(reason.getAsJsonObject().get("implementingMechanismKey").getAsInt())) reasons.add(reason);
        JsonObject bundle = new JsonObject();
        bundle.add("assessments", found);
        bundle.add("exclusionReasons", reasons);
        return bundle;
    }

    /** Sites or mechanisms whose entityCountry is one of the user's countries. */
    private static JsonArray inCountries(JsonArray items, User user) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) if (inCountry(item, user)) result.add(item);
        return result;
    }

    private static boolean inCountry(JsonElement item, User user) {
        JsonElement country = item != null && item.isJsonObject() ? item.getAsJsonObject().get("entityCountry") : null;
        return country != null && country.isJsonObject() && country.getAsJsonObject().has("key")
                && user.countries.contains(country.getAsJsonObject().get("key").getAsInt());
    }

    /** Assessments whose implementing mechanism is in one of the user's countries. */
    private List<JsonObject> visibleAssessments(User user) {
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject assessment : assessments)
            if (inCountry(assessment.get("implementingMechanism"), user)) visible.add(assessment);
        return visible;
    }

    // </editor-fold>

    // <editor-fold desc="Assessments">

    /**
     * Stores a new assessment under the next key as SYNCHRONIZED and echoes it. A synchronization
     * key received before gives null (duplicate). An open group that already has a record takes the
     * answered CEEs of its new member, and that group record is echoed instead.
     */
    private Reply saveAssessment(String json) {
        JsonObject assessment = json == null ? null : GSON.fromJson(json, JsonObject.class);
        if (assessment == null || string(assessment, "synchronizationKey") == null)
            return text(400, "An assessment with a synchronizationKey is required");
        String synchronizationKey = string(assessment, "synchronizationKey");
        if (receivedSynchronizationKeys.contains(synchronizationKey)) return json("null");

        String groupCode = string(assessment, "groupCode");
        JsonObject groupRecord = null;
        if (groupCode != null && !groupCode.isEmpty())
            for (JsonObject stored : assessments)
                if (groupCode.equals(string(stored, "groupCode"))) groupRecord = stored;
        if (groupRecord != null && "CLOSED".equals(string(groupRecord, "groupClosedStatus")))
            return text(409, "Group " + groupCode + " is closed");

        receivedSynchronizationKeys.add(synchronizationKey);
        collectExclusionReasons(assessment);
        long now = System.currentTimeMillis();
        if (groupRecord != null) {
            mergeAnsweredCees(groupRecord, assessment);
            groupRecord.addProperty("modifiedDate", now);
            return json(groupRecord.toString());
        }
        assessment.addProperty("key", nextAssessmentKey++);
        assessment.addProperty("synchronizedAssessment", "SYNCHRONIZED");
        assessment.addProperty("synchronizedDate", now);
        assessment.addProperty("entrySystemDate", now);
        assessments.add(assessment);
        return json(assessment.toString());
    }

    /** Each CEE of the member with an answer replaces (or joins) the CEE of that key in the group record. */
    private static void mergeAnsweredCees(JsonObject groupRecord, JsonObject member) {
        if (!groupRecord.has("entitySets")) groupRecord.add("entitySets", new JsonArray());
        JsonArray groupSets = groupRecord.getAsJsonArray("entitySets");
        for (JsonElement memberSet : arrayOf(member.get("entitySets"))) {
            JsonObject set = memberSet.getAsJsonObject();
            JsonObject groupSet = findByKey(groupSets, string(set, "key"));
            if (groupSet == null) {
                groupSet = set.deepCopy();
                groupSet.add("cees", new JsonArray());
                groupSets.add(groupSet);
            }
            if (!groupSet.has("cees")) groupSet.add("cees", new JsonArray());
            JsonArray groupCees = groupSet.getAsJsonArray("cees");
            for (JsonElement memberCee : arrayOf(set.get("cees"))) {
                if (!isAnswered(memberCee.getAsJsonObject())) continue;
                String ceeKey = string(memberCee.getAsJsonObject(), "key");
                int index = 0;
                while (index < groupCees.size() && !String.valueOf(ceeKey).equals(string(groupCees.get(index).getAsJsonObject(), "key"))) index++;
                if (index < groupCees.size()) groupCees.set(index, memberCee.deepCopy());
                else groupCees.add(memberCee.deepCopy());
                groupSet.addProperty("filtered", true);
            }
        }
    }

    private static boolean isAnswered(JsonObject cee) {
        for (JsonElement question : arrayOf(cee.get("questions")))
            if (string(question.getAsJsonObject(), "answer") != null) return true;
        return false;
    }

    /** Set and CEE exclusion reasons of a received assessment become "SET"/"CEE" reasons of its mechanism. */
    private void collectExclusionReasons(JsonObject assessment) {
        JsonElement mechanism = assessment.get("implementingMechanism");
        if (mechanism == null || !mechanism.isJsonObject() || !mechanism.getAsJsonObject().has("key")) return;
        int mechanismKey = mechanism.getAsJsonObject().get("key").getAsInt();
        for (JsonElement set : arrayOf(assessment.get("entitySets"))) {
            addExclusionReason(mechanismKey, "SET", string(set.getAsJsonObject(), "exclusionReason"));
            for (JsonElement cee : arrayOf(set.getAsJsonObject().get("cees")))
                addExclusionReason(mechanismKey, "CEE", string(cee.getAsJsonObject(), "exclusionReason"));
        }
    }

    private void addExclusionReason(int mechanismKey, String code, String description) {
        if (description == null) return;
        JsonObject reason = new JsonObject();
        reason.addProperty("implementingMechanismKey", mechanismKey);
        reason.addProperty("code", code);
        reason.addProperty("description", description);
        if (!exclusionReasons.contains(reason)) exclusionReasons.add(reason);
    }

    private Reply saveReview(User user, String json) {
        JsonObject assessment = json == null ? null : GSON.fromJson(json, JsonObject.class);
        if (assessment == null) return text(400, "An assessment is required");
        JsonObject review = new JsonObject();
        review.addProperty("key", nextReviewKey++);
        review.addProperty("synchronizationKey", string(assessment, "synchronizationKey"));
        review.add("assessmentKey", assessment.get("key"));
        review.addProperty("requestedBy", user.username);
        review.addProperty("createdDate", System.currentTimeMillis());
        JsonObject receipt = review.deepCopy();
        review.add("assessment", assessment);
        reviews.add(review);
        return json(receipt.toString());
    }

    /** Closes the group of the visible assessment with this server key. */
    private Reply disableGroup(User user, String assessmentKey) {
        JsonObject target = null;
        for (JsonObject assessment : visibleAssessments(user))
            if (assessmentKey != null && assessmentKey.equals(assessment.get("key").getAsString())) target = assessment;
        if (target == null) return text(404, "No such assessment");
        String groupCode = string(target, "groupCode");
        if (groupCode == null || groupCode.isEmpty()) return text(409, "The assessment belongs to no group");
        long now = System.currentTimeMillis();
        for (JsonObject assessment : assessments)
            if (groupCode.equals(string(assessment, "groupCode"))) {
                assessment.addProperty("groupClosedStatus", "CLOSED");
                assessment.addProperty("modifiedDate", now);
            }
        JsonObject reply = new JsonObject();
        reply.addProperty("groupCode", groupCode);
        reply.addProperty("groupClosedStatus", "CLOSED");
        return json(reply.toString());
    }

    // </editor-fold>

    // <editor-fold desc="Data file">

    /** Sites and mechanisms as the app reads them, with their country, partner and units filled in. */
    private void buildSitesAndMechanisms() {
        JsonArray countries = data.getAsJsonArray("countries");
        for (JsonElement element : data.getAsJsonArray("sites")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject site = new JsonObject();
            for (String field : new String[]{"key", "providerCode", "civilian", "active"}) site.add(field, source.get(field));
            site.add("entityCountry", findByKey(countries, source.get("country").getAsString()).deepCopy());
            JsonArray units = new JsonArray();
            JsonArray path = source.getAsJsonArray("path");
            for (int level = 0; level < path.size(); level++) {
                JsonObject unit = findByKey(data.getAsJsonArray("organizationUnits"), path.get(level).getAsString()).deepCopy();
                unit.addProperty("sequence", level);
                unit.add("key_site", source.get("key"));
                unit.addProperty("active", true);
                units.add(unit);
            }
            site.add("organizationUnits", units);
            sites.add(site);
        }
        for (JsonElement element : data.getAsJsonArray("implementingMechanisms")) {
            JsonObject mechanism = element.getAsJsonObject().deepCopy();
            mechanism.add("entityCountry", findByKey(countries, mechanism.remove("country").getAsString()).deepCopy());
            mechanism.add("entityImplementingPartner", findByKey(data.getAsJsonArray("implementingPartners"),
                    mechanism.remove("implementingPartner").getAsString()).deepCopy());
            implementingMechanisms.add(mechanism);
        }
    }

    /**
     * A synchronized assessment as the app sends one, built from a seed: its user, site, mechanism
     * and tool, with the CEEs that have answers filtered in and every date at createdDate.
     */
    private JsonObject seedAssessment(JsonObject seed) {
        User user = null;
        for (User candidate : users) if (candidate.key == seed.get("userKey").getAsInt()) user = candidate;
        JsonObject site = findByKey(sites, seed.get("siteKey").getAsString());
        JsonObject tool = findByKey(data.getAsJsonArray("tools"), seed.get("tool").getAsString());
        JsonObject answers = seed.getAsJsonObject("answers");
        long created = seed.get("createdDate").getAsLong();
        JsonObject status = data.getAsJsonObject("status");

        JsonObject a = new JsonObject();
        a.addProperty("key", nextAssessmentKey++);
        StringBuilder synchronizationKey = new StringBuilder();
        while (synchronizationKey.length() < 5) synchronizationKey.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        a.addProperty("synchronizationKey", synchronizationKey.toString());
        a.addProperty("synchronizedAssessment", "SYNCHRONIZED");
        a.addProperty("assessmentTool", string(tool, "key"));
        a.addProperty("assessmentVersion", String.valueOf(tool.get("version").getAsInt()));
        a.addProperty("assessmentLevel", seed.get("level").getAsString());
        a.addProperty("assessmentType", seed.get("assessmentType").getAsString());
        a.addProperty("dataDictionary", status.getAsJsonObject("dataDictionary").get("version").getAsInt());
        a.addProperty("androidVersion", status.getAsJsonObject("androidVersion").get("value").getAsString());
        for (String date : new String[]{"createdDate", "modifiedDate", "entrySystemDate", "synchronizedDate", "firstModificationDate", "lastModificationDate"})
            a.addProperty(date, created);
        a.addProperty("asmtId", "DoD_D" + created);

        JsonObject assessor = new JsonObject();
        assessor.addProperty("title", String.valueOf(user.key));
        assessor.addProperty("name", user.name + " " + user.lastName);
        assessor.addProperty("type", "USG Staff");
        assessor.addProperty("teamLead", true);
        a.add("assessorInformation", assessor);
        a.add("user", entityUser(user));
        a.add("implementingMechanism", findByKey(implementingMechanisms, seed.get("imKey").getAsString()).deepCopy());
        JsonArray units = new JsonArray();
        for (JsonElement unit : site.getAsJsonArray("organizationUnits")) {
            JsonObject assessmentUnit = new JsonObject();
            assessmentUnit.add("organizationUnit", unit.deepCopy());
            assessmentUnit.addProperty("active", true);
            assessmentUnit.addProperty("createdDate", created);
            units.add(assessmentUnit);
        }
        a.add("organizationUnits", units);

        JsonArray sets = tool.getAsJsonArray("sets").deepCopy();
        for (JsonElement setElement : sets) {
            JsonObject set = setElement.getAsJsonObject();
            boolean setFiltered = false;
            for (JsonElement ceeElement : set.getAsJsonArray("cees")) {
                JsonObject cee = ceeElement.getAsJsonObject();
                boolean ceeFiltered = false;
                for (JsonElement question : cee.getAsJsonArray("questions")) {
                    JsonElement answer = answers.get(string(question.getAsJsonObject(), "key"));
                    if (answer != null) {
                        question.getAsJsonObject().add("answer", answer);
                        ceeFiltered = true;
                    }
                }
                cee.addProperty("filtered", ceeFiltered);
                cee.addProperty("set", string(set, "name"));
                setFiltered |= ceeFiltered;
            }
            set.addProperty("filtered", setFiltered);
        }
        a.add("entitySets", sets);
        a.add("activityTypes", selectedOptions("ACTY", 99));
        a.add("technicalAreas", selectedOptions("TECH", 99));
        a.add("beneficiaries", selectedOptions("BENE", 99));
        a.add("requiredOrElective", selectedOptions("TCEE", 99));
        a.add("reasons", selectedOptions("REAS", 1));

        String groupCode = seed.has("groupCode") ? seed.get("groupCode").getAsString() : null;
        if (groupCode != null) a.addProperty("groupCode", groupCode);
        a.addProperty("groupCodeStatus", groupCode != null ? "NEW_GROUP_ASSESSMENT" : "SINGLE_ASSESSMENT");
        a.addProperty("groupCodeMessage", "");
        a.addProperty("groupClosedStatus", "OPENED");
        for (String text : new String[]{"weakInformation", "strongInformation", "recomendationInformation", "groupInformation"})
            a.addProperty(text, "");
        a.addProperty("keyPopulation", false);
        a.addProperty("active", true);
        a.addProperty("civilian", site.get("civilian").getAsBoolean());
        return a;
    }

    private JsonObject entityUser(User user) {
        JsonObject entityUser = new JsonObject();
        entityUser.addProperty("key", user.key);
        entityUser.addProperty("name", user.name);
        entityUser.addProperty("lastname", user.lastName);
        entityUser.addProperty("email", user.email);
        entityUser.addProperty("username", user.username);
        entityUser.addProperty("active", "true");
        JsonArray userCountries = new JsonArray();
        for (int countryKey : user.countries) {
            JsonObject userCountry = new JsonObject();
            userCountry.addProperty("key", userCountries.size() + 1);
            userCountry.addProperty("key_user", user.key);
            userCountry.addProperty("active", true);
            userCountry.add("country", findByKey(data.getAsJsonArray("countries"), String.valueOf(countryKey)).deepCopy());
            userCountries.add(userCountry);
        }
        entityUser.add("userCountry", userCountries);
        return entityUser;
    }

    /** The first options of a filter, marked filtered, as an assessment keeps its chosen options. */
    private JsonArray selectedOptions(String filterKey, int count) {
        JsonArray options = findByKey(data.getAsJsonArray("filters"), filterKey).getAsJsonArray("optionFilters");
        JsonArray selected = new JsonArray();
        for (int i = 0; i < Math.min(count, options.size()); i++) {
            JsonObject option = options.get(i).getAsJsonObject().deepCopy();
            option.addProperty("filtered", true);
            selected.add(option);
        }
        return selected;
    }

    private static JsonObject findByKey(JsonArray items, String key) {
        for (JsonElement item : items)
            if (key != null && item.getAsJsonObject().has("key") && key.equals(item.getAsJsonObject().get("key").getAsString()))
                return item.getAsJsonObject();
        return null;
    }

    private static JsonArray arrayOf(JsonElement element) {
        if (element != null && element.isJsonArray()) return element.getAsJsonArray();
        JsonArray array = new JsonArray();
        if (element != null && !element.isJsonNull()) array.add(element);
        return array;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // </editor-fold>
}
