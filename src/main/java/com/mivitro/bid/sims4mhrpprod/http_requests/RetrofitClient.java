/*
 * Talks to one records server over Retrofit: it checks server status, logs in with MFA and QR
 * setup, downloads reference data and assessment forms into the local database, and uploads
 * assessments and reviews. A single lazily built Retrofit instance is shared by every request, and
 * each endpoint call reads the bearer token from the one auth row that login stores. The download
 * path is a chain of asynchronous stages: asyncStreamDataBundle, then the keys, implementing
 * mechanism and role stages, then asyncGetAssessmentsKeys. That last stage computes the missing
 * assessment keys, and asyncGetAssessmentsForms pulls them in batches through the instance fields
 * keys, downloadedKeys and downloadRound. Results go back through the callback interfaces, while
 * transport failures mostly go to failedRetrofit, which clears configuration and shows a
 * session-ended toast.
 */
package com.mivitro.bid.sims4mhrpprod.http_requests;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.AuthenticationProcessActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.DownloadActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.ServerStatusCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.callbacks.SynchronizationActionCallBack;
import com.mivitro.bid.sims4mhrpprod.activities.fragments.ResetPassword;
import com.mivitro.bid.sims4mhrpprod.models.AuthResponse;
import com.mivitro.bid.sims4mhrpprod.models.DataBundle;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessment;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentOrganizationUnit;
import com.mivitro.bid.sims4mhrpprod.models.EntityAssessmentReview;
import com.mivitro.bid.sims4mhrpprod.models.EntityConfiguration;
import com.mivitro.bid.sims4mhrpprod.models.EntityCountry;
import com.mivitro.bid.sims4mhrpprod.models.EntityExclusionReason;
import com.mivitro.bid.sims4mhrpprod.models.EntityFilter;
import com.mivitro.bid.sims4mhrpprod.models.EntityImplementingMechanism;
import com.mivitro.bid.sims4mhrpprod.models.EntityRole;
import com.mivitro.bid.sims4mhrpprod.models.EntityRule;
import com.mivitro.bid.sims4mhrpprod.models.EntitySite;
import com.mivitro.bid.sims4mhrpprod.models.EntityTool;
import com.mivitro.bid.sims4mhrpprod.models.MinifiedAssessment;
import com.mivitro.bid.sims4mhrpprod.storage.drivers.DataProvider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final String BASE_URL = "https://records-server.example/";

    public static MainActivity.Fragments TAG = MainActivity.Fragments.AUTHENTICATION_FRAGMENT;
    /**
     * Passed to getRetrofitClient by the request methods; it only has an effect there while the
     * shared Retrofit instance has not been built, because later calls keep the first context.
     */
    private Context context;

    /**
     * Set by asyncGetAssessmentsKeys and then read by asyncGetAssessmentsForms, so the forms stage
     * must only run after the keys stage has assigned it.
     */
    ApiEndpointInterfaces endpointInterfaces;
    /**
     * Shared by all RetrofitClient objects; built once on the first getRetrofitClient call and
     * reused afterwards, including its HTTP client and interceptor.
     */
    private static Retrofit retrofit=null;
    /**
     * Sent to the synchronization callbacks for every failed save, whatever the actual cause was.
     */
    String messageSessionTermination = "Session ended, Please login again";

    /**
     * Context captured when the shared Retrofit is first built; the Toast calls and failedRetrofit
     * use it, so it must still be usable when callbacks arrive.
     */
    public static Context retroContext;

    // Paged download state for assessment forms
    public int downloadedKeys;
    /**
     * Assessment keys still to fetch, produced by splitting the comma-joined missing keys; an
     * empty result is the one-element array holding an empty string.
     */
    public String[] keys;
    /**
     * Batch size for the forms download; each round requests keys from downloadedKeys up to
     * downloadedKeys + downloadRound - 1.
     */
    public int downloadRound=5;

    /**
     * Lazy singleton: the first caller's context configures the interceptor and becomes
     * retroContext, and later callers get the same instance with their context ignored. There is
     * no synchronization, so two first calls on different threads could each build an instance.
     */
    public static Retrofit getRetrofitClient(Context currentContext) {
        if(null==retrofit)
        {
            // Stored before the build so the Toast and failedRetrofit code paths have a context
            // even when the caller's own context field is null.
            retroContext= currentContext;
            // Lenient parsing lets the converter accept slightly malformed JSON, such as unquoted
            // names, that strict Gson would reject.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            // The system property "records.server.url" points runs and tests at another records
            // server; it is read only here, when the shared instance is built.
            retrofit=new Retrofit.Builder()
                    .baseUrl(System.getProperty("records.server.url", BASE_URL))
                    .client(customHttpClient(currentContext))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    /**
     * Builds the OkHttp client with the session interceptor and three-minute connect, read and
     * write timeouts. It also retries on connection failure, so a dropped connection may be
     * attempted again before the callback sees a failure.
     */
    private static OkHttpClient customHttpClient(Context currentContext) {
        // One interceptor built from the first context is attached to whichever builder branch
        // succeeds.
        SessionInterceptor interceptor = new SessionInterceptor(currentContext);

        // Default client kept as the result when the older-platform branch cannot create its TLS
        // socket factory; it has neither the interceptor nor the longer timeouts.
        OkHttpClient sslClient = new OkHttpClient();
        // API level 20 and above use the platform's default TLS setup; older levels need the
        // custom TLSSocketFactory branch below.
        if (Build.VERSION.SDK_INT >= 20) {
            sslClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true)
                    .build();
        } else {
            try{
                // The TLSSocketFactory constructor can throw either NoSuchAlgorithmException or
                // KeyManagementException; each is caught separately below.
                TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
                sslClient = new OkHttpClient.Builder()
                        .addInterceptor(interceptor)
                        .sslSocketFactory( tlsSocketFactory)
                        .connectTimeout(3, TimeUnit.MINUTES)
                        .readTimeout(3, TimeUnit.MINUTES)
                        .writeTimeout(3, TimeUnit.MINUTES)
                        .retryOnConnectionFailure(true)
                        .build();
            }
            catch (NoSuchAlgorithmException e) {
                // Only the stack trace is printed, and execution continues with the default client
                // from above.
                e.printStackTrace();
            }
            catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }

        return sslClient;
    }

    /**
     * Checks the server and refreshes two configuration rows from its status page. The callback
     * hears STARTING at once, then CONNECTED only when both rows were parsed and stored, and
     * FAILED otherwise.
     */
    public void status(Context currentContext, final ServerStatusCallBack serverStatusCallBack){
        ApiEndpointInterfaces endpointInterfaces =  getRetrofitClient(currentContext).create(ApiEndpointInterfaces.class);
        Call<ResponseBody> call = endpointInterfaces.getStatus();
        // Reported synchronously, before the call is enqueued, so the UI can show progress even if
        // the response takes the full three-minute timeout.
        serverStatusCallBack.serverStatusResponse("STARTING");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // On an error status Retrofit gives a null body, so this line throws and the
                    // catch below reports FAILED.
                    String html = response.body().string();
                    EntityConfiguration entityConfiguration = new EntityConfiguration();
                    entityConfiguration.setName("Data Dictionary");
                    String name = entityConfiguration.getName();
                    // findByName returns null when the name is absent; that, a version that is not
                    // a number, or an error status without a body, is reported as FAILED below.
                    String[] result = findByName(html, name);
                    // Example: a row "Data Dictionary:3/abc" makes findByName return ["3","abc"],
                    // which stores version 3 and value "abc"; a non-numeric version throws
                    // NumberFormatException and the result is FAILED.
                    entityConfiguration.setVersion(Integer.valueOf(result[0].trim()));
                    entityConfiguration.setValue(result[1].trim());
                    // Deleting by name before inserting keeps exactly one configuration row per
                    // name across repeated status checks.
                    DataProvider.database.entityConfigurationDataProvider().deleteByName(entityConfiguration.getName());
                    DataProvider.database.entityConfigurationDataProvider().insertEntityConfiguration(entityConfiguration);


                    // Handled exactly like the first entry; if this one is missing, the first
                    // entry has already been saved even though the callback reports FAILED.
                    EntityConfiguration entityConfiguration2 = new EntityConfiguration();
                    entityConfiguration2.setName("Android Version");
                    String name2 = entityConfiguration2.getName();
                    String[] result2 = findByName(html, name2);
                    entityConfiguration2.setVersion(Integer.valueOf(result2[0].trim()));
                    entityConfiguration2.setValue(result2[1].trim());
                    DataProvider.database.entityConfigurationDataProvider().deleteByName(entityConfiguration2.getName());
                    DataProvider.database.entityConfigurationDataProvider().insertEntityConfiguration(entityConfiguration2);

                    // Reached only after both configuration rows are written.
                    serverStatusCallBack.serverStatusResponse("CONNECTED");
                } catch (Exception e) {
                    serverStatusCallBack.serverStatusResponse("FAILED");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network-level failures such as a timeout or unreachable host never reach
                // onResponse and are reported here.
                serverStatusCallBack.serverStatusResponse("FAILED");
            Log.e("retrofit", t.toString());
            }
        });
    }

    // Parses "name:version/value" rows separated by <br> from the status page
    private String[] findByName(String html, String name){
        // Removing newlines means only the <br> markers separate rows, so line breaks inside the
        // page do not split rows.
        html = html.replaceAll("\n", "");
        String[] values;
        // Blank rows between consecutive <br> markers are skipped by the trim check.
        for(String row: html.split("<br>")){
            if(row.trim().length()>0){
                // The name must match exactly with no surrounding spaces. Only the text between
                // the first and second colon is used, so "A:1/x:y" yields ["1","x"].
                values = row.split(":");
                if(values[0].equals(name))return values[1].split("/");
            }
        }
        // Null when no row matches the name; callers dereference the result, so this ends up in
        // their catch block.
        return null;
    }

    /**
     * Sends credentials along with the fixed value "mobile". A parsed AuthResponse becomes the
     * only stored auth row, and its token and MFA flag go to authenticationSuccess.
     */
    public void asyncRequestLogin(String username, String password, final AuthenticationProcessActionCallBack authenticationProcessActionCallBack) {
        Retrofit retrofit=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofit.create(ApiEndpointInterfaces.class);

        Call<ResponseBody> call = endpointInterfaces.asyncRequestLogin(username, password,"mobile");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // An error status gives a null body here, which throws and is reported through
                    // authenticationFailed with the exception message.
                    String html = response.body().string();
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, and that case is reported as incorrect
                    // credentials rather than as an exception.
                    AuthResponse authResponse = gson.fromJson(html, AuthResponse.class);

                    if (authResponse!=null){
                        // Clearing the table first keeps a single auth row, which is what
                        // getEntityAuth reads for the bearer token in every later request.
                        DataProvider.database.entityAuthDataProvider().deleteAllItems();
                        DataProvider.database.entityAuthDataProvider().insertEntityAuth(authResponse);
                        String token = authResponse.getToken();

                        // The username is passed through unchanged, so the callback can continue
                        // with MFA or QR calls for the same user.
                        authenticationProcessActionCallBack.authenticationSuccess(true, token, authResponse.isMfaAccess(), username);
                    } else {
                        authenticationProcessActionCallBack.authenticationFailed("Password or user incorrect");
                    }
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    authenticationProcessActionCallBack.authenticationFailed(ex.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Login Failed");
                authenticationProcessActionCallBack.authenticationFailed(t.getMessage());
            }
        });
    }


    /**
     * Verifies an MFA code using the token saved by asyncRequestLogin, so login must have stored
     * an auth row first or getEntityAuth yields nothing usable.
     */
    public void asyncRequestMFA(String username, String code, final AuthenticationProcessActionCallBack authenticationProcessActionCallBack) {
        Retrofit retrofit=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofit.create(ApiEndpointInterfaces.class);
        Call<Boolean> call = endpointInterfaces.asyncRequestMFA(username, code, "Bearer " +
                            DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                try {
                    // The token is re-read from the stored row rather than taken from the
                    // response; the MFA endpoint only returns a Boolean.
                    String token = DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken();
                    // For an error status Retrofit's body() is null, and that null Boolean is what
                    // the callback receives.
                    authenticationProcessActionCallBack.authenticationMfaSuccess(response.body(), token);

                } catch (Exception ex) {
                    Log.e("Retrofit Error MFA: ", ex.getMessage());
                    authenticationProcessActionCallBack.authenticationFailed(ex.getMessage());
                }
            }
            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                System.out.println("MFA Failed");
                authenticationProcessActionCallBack.authenticationFailed(t.getMessage());
            }
        });
    }

    /**
     * Requests QR setup content for the user and passes the raw response text to
     * authenticationQrGenerated; network failures go to failedRetrofit rather than to the
     * callback.
     */
    public void asyncRequestQr(String username, final AuthenticationProcessActionCallBack authenticationProcessActionCallBack) {
        Retrofit retrofit=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofit.create(ApiEndpointInterfaces.class);
        Call<ResponseBody> call = endpointInterfaces.asyncRequestQr(username, "Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The whole body is read as a string; an error status makes body() null and
                    // lands in the catch as authenticationFailed.
                    authenticationProcessActionCallBack.authenticationQrGenerated(response.body().string());

                } catch (Exception ex) {
                    Log.e("Retrofit Error QR: ", ex.getMessage());
                    authenticationProcessActionCallBack.authenticationFailed(ex.getMessage());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                failedRetrofit();
            }
        });
    }

    /**
     * Notifies the server that the stored token is being ended. The outcome is only logged, and no
     * callback is told whether it worked.
     */
    public void asyncRequestLogOut() {
        Retrofit retrofit=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofit.create(ApiEndpointInterfaces.class);
        Call<ResponseBody> call = endpointInterfaces.asyncRequestLogOut("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    boolean login = response.isSuccessful();
                    // Closing the body releases the underlying connection, since nothing reads it.
                    if (response.body() != null) response.body().close();
                } catch (Exception e) {
                    Log.e("Retrofit Error: ", e.toString());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("asyncRequestLogOut"+t.getLocalizedMessage());
            }
        });
    }

    /**
     * First step of the download chain: each stage replaces its tables, reports progress, then
     * starts the next stage; a stage that throws inside onResponse, or gets an error status, ends
     * the chain with downloadFailed.
     */
    public void asyncStreamDataBundle(final DownloadActionCallBack downloadActionCallBack) {
        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);

        // Every stage of the download chain authenticates with the same stored token, so a logout
        // or a new login during the chain changes the token used by later stages.
        Call<ResponseBody> call = endpointInterfaces.asyncStreamDataBundle("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // The whole gzip payload is buffered in memory before decompressing, so
                        // the response size is bounded only by available memory.
                        byte[] bytes = response.body().bytes();
                        InputStream is = new ByteArrayInputStream(bytes);
                        // The body is expected to be gzip-compressed; plain JSON fails the GZIP
                        // header check and is reported through downloadFailed.
                        GZIPInputStream gis = new GZIPInputStream(is);
                        InputStreamReader isr = new InputStreamReader(gis);
                        BufferedReader bufferedReader = new BufferedReader(isr);

                        StringBuffer html = new StringBuffer();
                        String line;
                        // readLine drops line terminators, so the JSON is rebuilt with no
                        // separators between lines, which is harmless as long as strings inside
                        // the JSON do not span lines.
                        while ((line = bufferedReader.readLine()) != null) {
                            html.append(line);
                        }
                        bufferedReader.close();
                        gis.close();
                        is.close();
                        // Use resulting html string
                        Gson gson = new Gson();
                        DataBundle bundle = gson.fromJson(html.toString(), DataBundle.class);

                        // Each table is emptied and refilled from the bundle. A null list in the
                        // bundle throws partway through, leaving the earlier tables replaced and
                        // the later ones untouched.
                        DataProvider.database.entityUserAuthDataProvider().deleteAllItems();
                        DataProvider.database.entityUserAuthDataProvider().insertEntityUserAuth(bundle.getUser());
                        DataProvider.database.entityToolDataProvider().deleteAllItems();
                        for(EntityTool entityTool : bundle.getTools()) {
                            DataProvider.database.entityToolDataProvider().insertEntityTool(entityTool);
                        }
                        DataProvider.database.entityFilterDataProvider().deleteAllItems();
                        for(EntityFilter entityFilter : bundle.getFilters()) {
                            DataProvider.database.entityFilterDataProvider().insertEntityFilter(entityFilter);
                        }
                        DataProvider.database.entitySiteDataProvider().deleteAllItems();
                        for(EntitySite entitySite : bundle.getSites()) {
                            DataProvider.database.entitySiteDataProvider().insertEntitySite(entitySite);
                        }
                        DataProvider.database.entityRuleDataProvider().deleteAllItems();
                        for(EntityRule entityRule : bundle.getRules()) {
                            DataProvider.database.entityRuleDataProvider().insertEntityRule(entityRule);
                        }
                        // Progress 10 is reported once reference data is saved, and the next stage
                        // is started from inside this callback.
                        downloadActionCallBack.downloadSuccess(10);
                        asyncStreamDataBundleAsessmentsKey(downloadActionCallBack);
                    } else downloadActionCallBack.downloadFailed(response.message());
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.toString());
                    downloadActionCallBack.downloadFailed(ex.toString());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("asyncStreamDataBundle"+t.getLocalizedMessage());
                // A transport failure here calls failedRetrofit, which clears configuration and
                // shows a session-ended toast; the download callback is not told on this path.
                failedRetrofit();
            }
        });
    }

    /**
     * Second stage: fetches a compressed bundle whose assessment list is only counted, and whose
     * country list is handed on. It also loads the locally synchronized assessments with their
     * organization units for the implementing mechanism stage.
     */
    public void asyncStreamDataBundleAsessmentsKey(final DownloadActionCallBack downloadActionCallBack) {
        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);

        Call<ResponseBody> call = endpointInterfaces.asyncStreamDataBundleAsessmentsKey("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        byte[] bytes = response.body().bytes();

                        //region Deflate
                        InputStream is = new ByteArrayInputStream(bytes);
                        GZIPInputStream gis = new GZIPInputStream(is);

                        InputStreamReader isr = new InputStreamReader(gis);
                        BufferedReader bufferedReader = new BufferedReader(isr);

                        StringBuffer html = new StringBuffer();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            html.append(line);
                        }
                        bufferedReader.close();
                        gis.close();
                        is.close();
                        //endregion

                        //region Read Object
                        Gson gson = new Gson();
                        DataBundle bundle = gson.fromJson(html.toString(), DataBundle.class);
                        //endregion

                        //region SaveKeys
                        List<EntityAssessment> entityAssessments = DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsOrgUnit();
                        // Progress reaches 20 before the implementing mechanism stage starts.
                        downloadActionCallBack.downloadSuccess(20);
                        // Only the size of the downloaded assessment list is passed on; the
                        // assessments themselves are not stored in this stage.
                        asyncStreamDataBundleIm(entityAssessments, bundle.getAssessments().size(), bundle.getCountries(), downloadActionCallBack);
                    } else downloadActionCallBack.downloadFailed(response.message());
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    downloadActionCallBack.downloadFailed(ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                // As in the other stages, a network failure ends the chain through failedRetrofit
                // without calling downloadFailed.
                failedRetrofit();
            }
        });
    }

    /**
     * Third stage: replaces the implementing mechanism table. First it removes local assessments
     * and exclusion reasons for mechanisms whose top-level country no longer appears in the
     * server's country list.
     */
    public void asyncStreamDataBundleIm(List<EntityAssessment> entityAssessments, int totalAssessments, List<EntityCountry> bundleCountries, final DownloadActionCallBack downloadActionCallBack) {

        List<String> ouNames = new ArrayList<>();
        for(EntityAssessment ea: entityAssessments){
            for(EntityAssessmentOrganizationUnit oUnit :  ea.getOrganizationUnits()){
                // Organization units with sequence 0 are taken as the country level, so only their
                // names are compared with the server's country names.
                if(oUnit.getOrganizationUnit().getSequence()==0){
                    ouNames.add(oUnit.getOrganizationUnit().getName());
                }
            }
        }

        // Passing the names through a HashSet removes duplicates but loses their original order,
        // which the later loop does not rely on.
        HashSet<String> hashSet = new HashSet<String>(ouNames);
        ouNames.clear();
        ouNames.addAll(hashSet);

        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);
        // ouNames is built on the calling thread before the request and is only read inside the
        // callback.
        Call<ResponseBody> call = endpointInterfaces.asyncStreamDataBundleIm("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        byte[] bytes = response.body().bytes();
                        InputStream is = new ByteArrayInputStream(bytes);
                        GZIPInputStream gis = new GZIPInputStream(is);
                        InputStreamReader isr = new InputStreamReader(gis);
                        BufferedReader bufferedReader = new BufferedReader(isr);

                        StringBuffer html = new StringBuffer();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            html.append(line);
                        }
                        bufferedReader.close();
                        gis.close();
                        is.close();
                        // Use resulting html string
                        Gson gson = new Gson();
                        DataBundle bundle = gson.fromJson(html.toString(), DataBundle.class);

                        //If some IM is not available must be deleted from db
                        List<String> countryNames = new ArrayList<>();
                        List<EntityImplementingMechanism> entityImplementingCountries = new ArrayList<>();
                        // Example: local top-level units A and B with server countries [A] leaves
                        // B unmatched, so B's stored mechanisms are collected for removal.
                        for(EntityCountry country : bundleCountries)countryNames.add(country.getName());
                        // Lookup by country name must run while the old mechanism table is still
                        // filled; after deleteAllItems below, the query would find nothing.
                        for(String country: ouNames){
                            if(!countryNames.contains(country))
                                entityImplementingCountries.addAll(DataProvider.database.entityImplementingMechanismDataProvider().getEntityImplementingMechanismByCountryName(country));
                        }

                        // Progress 30 is reported after the comparison, before any deletion.
                        downloadActionCallBack.downloadSuccess(30);

                        // For each mechanism of a dropped country, its assessments and exclusion
                        // reasons are deleted by mechanism key.
                        if(entityImplementingCountries.size()>0){
                            for(EntityImplementingMechanism eim : entityImplementingCountries){
                                DataProvider.database.entityAssessmentDataProvider().deleteEntityAssessmentByIm(eim.getKey());
                                DataProvider.database.entityExclusionReasonDataProvider().deleteByImplementingMechanismKey(eim.getKey());
                            }
                        }

                        // Delete previous DB Records
                        DataProvider.database.entityImplementingMechanismDataProvider().deleteAllItems();
                        // The new mechanism list fully replaces the old one after the dependent
                        // rows above have been removed.
                        for(EntityImplementingMechanism entityImplementingMechanism : bundle.getImplementingMechanisms()) {
                            DataProvider.database.entityImplementingMechanismDataProvider().insertEntityImplementingMechanism(entityImplementingMechanism);
                        }

                        downloadActionCallBack.downloadSuccess(35);

                        // The assessment list and total are forwarded, although the role stage
                        // only uses the callback.
                        asyncStreamDataBundleRol(entityAssessments, totalAssessments, downloadActionCallBack);
                    } else downloadActionCallBack.downloadFailed(response.message());
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    downloadActionCallBack.downloadFailed(ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("asyncStreamDataBundleIm Failed");
                failedRetrofit();
            }
        });
    }

    /**
     * Fourth stage: replaces the role table from a compressed JSON array of role names, then
     * starts the assessment key comparison without reporting a separate progress value.
     */
    public void asyncStreamDataBundleRol(List<EntityAssessment> entityAssessments, int totalAssessments, final DownloadActionCallBack downloadActionCallBack) {
        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);
        Call<ResponseBody> call = endpointInterfaces.asyncStreamDataBundleRol("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        byte[] bytes = response.body().bytes();
                        InputStream is = new ByteArrayInputStream(bytes);
                        GZIPInputStream gis = new GZIPInputStream(is);
                        InputStreamReader isr = new InputStreamReader(gis);
                        BufferedReader bufferedReader = new BufferedReader(isr);
                        StringBuffer html = new StringBuffer();
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            html.append(line);
                        }
                        bufferedReader.close();
                        gis.close();
                        is.close();
                        // Use resulting html string
                        Gson gson = new Gson();
                        // With a raw List type, Gson turns JSON strings into String elements; a
                        // non-string element makes the enhanced for loop throw ClassCastException,
                        // which becomes downloadFailed.
                        List<String> roles = gson.fromJson(html.toString(), List.class);
                        // All previous roles are removed before inserting, so the table mirrors
                        // the server's list exactly.
                        DataProvider.database.entityRolDataProvider().deleteAllItems();
                        for(String role: roles){
                            EntityRole entityRole = new EntityRole();
                            entityRole.setName(role);
                            DataProvider.database.entityRolDataProvider().insertEntityRol(entityRole);
                        }

                        // Roles are saved before the key comparison starts, so a later failure
                        // still leaves the new roles in place.
                        asyncGetAssessmentsKeys(downloadActionCallBack);
                    } else downloadActionCallBack.downloadFailed(response.message());
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    downloadActionCallBack.downloadFailed(ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                failedRetrofit();
            }
        });
    }

    // Next batch of up to downloadRound keys, comma separated
    public String getPendingKeys(){

        // Example with 12 keys, downloadRound 5 and downloadedKeys 10: k runs from 10 to 14, but
        // only indexes 10 and 11 exist, so two keys are taken.
        List<String> keysList = new ArrayList<String>();

        // Once downloadedKeys passes keys.length, for example 15 after the last round of 12, the
        // list stays empty and the result is the empty string.
        if(downloadedKeys<=keys.length) {
            for (int k = downloadedKeys; k < (downloadedKeys+downloadRound); k++)
                if (k < keys.length)
                    keysList.add(keys[k]);
        }

        // ArrayList.toString separates items with ", ", so stripping the brackets gives "k10, k11"
        // with a space after each comma.
        return keysList.toString().trim().replace("[", "")
                .replace("]", "");
    }

    /**
     * Fifth stage: asks the server for every assessment key with its modified value, compares them
     * with local synchronized rows, and keeps the ones not matched as the key list for paged
     * download. It resets the batch counter before starting.
     */
    public void asyncGetAssessmentsKeys(final DownloadActionCallBack downloadActionCallBack) {
        System.out.println("asyncGetAssessmentsKeys START");
        Retrofit retrofitClient = getRetrofitClient(context);
        // Stored in the field, not a local, because asyncGetAssessmentsForms and its recursive
        // rounds reuse this endpoint proxy.
        endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);
        String token = "Bearer " + DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken();
        endpointInterfaces.asyncGetAssessmentKeys(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        String html = response.body().string();
                        System.out.println(html+" ** available keys to download...");

                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<MinifiedAssessment>>(){}.getType();
                        // The TypeToken keeps the generic element type, so Gson builds
                        // MinifiedAssessment objects instead of untyped maps.
                        ArrayList<MinifiedAssessment> minifiedAssessments = gson.fromJson(html,type);

                        // Gson returns null for an empty body; an empty list makes missingKeys
                        // empty, and the forms stage then finishes immediately.
                        if (minifiedAssessments == null) {
                            minifiedAssessments = new ArrayList<>();
                        }

                        System.out.println(minifiedAssessments.size()+" ** length");

                        // Local rows that are already synchronized, loaded once and scanned for
                        // every server entry, so the comparison costs server count times local
                        // count.
                        List<EntityAssessment> synchronizedEntityAssessments =
                                DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsKeyAndModified();

                        boolean exist = false;
                        String missingKeys = "";
                        for(MinifiedAssessment minifiedAssessment : minifiedAssessments){
                            exist = false;
                            for(EntityAssessment synchronizedEntityAssessment : synchronizedEntityAssessments){
                                // A server entry counts as present only when some local row
                                // matches both its key and its modified value; a changed modified
                                // value forces a re-download.
                                if(minifiedAssessment.getKey() == synchronizedEntityAssessment.getKey() && minifiedAssessment.getModified() == synchronizedEntityAssessment.getModifiedDate())exist = true;
                            }
                            if(!exist){
                                // Example: server keys 1, 2 and 3 with only 1 matching locally
                                // gives "2,3".
                                if(missingKeys.equals(""))missingKeys = minifiedAssessment.getKey()+"";
                                else missingKeys = missingKeys + ","+minifiedAssessment.getKey();
                            }
                        }

                        System.out.println("MISSING: "+missingKeys);

                        // An empty missingKeys splits into one empty string, which getPendingKeys
                        // turns back into "" so no request is sent.
                        keys = missingKeys.split(",");
                        // Counting restarts at zero for every new key list, so a previous run's
                        // position never carries over.
                        downloadedKeys=0;
                        asyncGetAssessmentsForms(downloadActionCallBack);
                    } else downloadActionCallBack.downloadFailed(response.message());
                } catch (Exception ex) {
                    Log.e("Retrofit Error1: ", ex.getMessage());
                    // Parse or database errors here go to failedRetrofit instead of
                    // downloadFailed, unlike the other chain stages.
                    failedRetrofit();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw2: "+t.getLocalizedMessage());
                failedRetrofit();
            }
        });

    }

    /**
     * Downloads one batch of missing assessments, stores them, advances downloadedKeys and calls
     * itself from the response callback. It reports 95 when no keys remain, and relies on keys and
     * endpointInterfaces set by asyncGetAssessmentsKeys.
     */
    public void asyncGetAssessmentsForms(final DownloadActionCallBack downloadActionCallBack) {
        System.out.println("asyncGetAssessmentsForms START");
        String token = "Bearer " + DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken();

        // The status message caps at the total. With 12 keys and round 5, downloadedKeys 0 shows
        // "Downloading 5 @ 12", while downloadedKeys 10 shows "Downloading 12 @ 12".
        if((downloadedKeys+downloadRound)>keys.length)
        {
            updateMessage(downloadActionCallBack, "Downloading "+keys.length+" @ "+keys.length+" assessments");
        }else{
            updateMessage(downloadActionCallBack, "Downloading "+(downloadedKeys+downloadRound)+" @ "+ keys.length+" assessments");
        }

        System.out.println(getPendingKeys()+" processing keys ? "+downloadedKeys);

        // Removing commas detects a batch made only of empty keys, as in the no-missing-keys case,
        // and ends the chain with 95.
        if(!getPendingKeys().replace(",","").equals("")) {

            // The pending keys are sent as one comma-and-space separated string, recomputed from
            // the same unchanged state as the checks above.
            endpointInterfaces.asyncGetAssessmentForms(getPendingKeys(), token).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            System.out.println("receiving assessments... ");
                            updateMessage(downloadActionCallBack, "receiving assessments... ");

                            // Batch responses are gzip-compressed like the bundle stages and are
                            // decoded the same way.
                            byte[] bytes = response.body().bytes();
                            //region Deflate
                            InputStream is = new ByteArrayInputStream(bytes);
                            GZIPInputStream gis = new GZIPInputStream(is);
                            InputStreamReader isr = new InputStreamReader(gis);
                            BufferedReader bufferedReader = new BufferedReader(isr);
                            StringBuffer html = new StringBuffer();
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                html.append(line);
                            }
                            bufferedReader.close();
                            gis.close();
                            is.close();

                            System.out.println("decompressing... ");
                            updateMessage(downloadActionCallBack, "decompressing... ");

                            //endregion

                            //region Read Object
                            Gson gson = new Gson();
                            DataBundle bundle = gson.fromJson(html.toString(), DataBundle.class);
                            System.out.println("TTT assessments size: "+bundle.getAssessments().size());
                            System.out.println("DATA ASESSMENT FUNCTION");
                            for(int i = 0; i < bundle.getAssessments().size(); i++) {
                                EntityAssessment entityAssessment = bundle.getAssessments().get(i);
                                // The number shown is downloadedKeys + downloadRound + i, so the
                                // first item of the first batch is reported as number 5 when
                                // downloadRound is 5.
                                updateMessage(downloadActionCallBack, "processing assessment # "+(downloadedKeys+downloadRound+i));

                                try {
                                    System.out.println("TTT insert entity ");
                                    // Insert-then-update: a constraint violation on insert means
                                    // the row already exists, so the same object is written as an
                                    // update instead.
                                    DataProvider.database.entityAssessmentDataProvider().insertEntityAssessment(entityAssessment);
                                } catch (SQLiteConstraintException ex) {
                                    System.out.println("TTT update entity ");
                                    DataProvider.database.entityAssessmentDataProvider().updateEntityAssessment(entityAssessment);
                                }
                            }

                            System.out.println("DATA EXCLUSION REASON FUNCTION");
                            updateMessage(downloadActionCallBack, "processing exclusions");

                            boolean isNew;
                            for(EntityExclusionReason entityExclusionReason : bundle.getExclusionReasons()) {
                                System.out.println("TTT exclusion block ");
                                // An exclusion reason is inserted only when no stored row has the
                                // same mechanism key, code and description; existing matches are
                                // left as they are.
                                EntityExclusionReason duplicate = DataProvider.database.entityExclusionReasonDataProvider().findDuplicate(
                                        entityExclusionReason.getImplementingMechanismKey(), entityExclusionReason.getCode(), entityExclusionReason.getDescription());
                                isNew = (duplicate==null);
                                if(isNew) DataProvider.database.entityExclusionReasonDataProvider().insert(entityExclusionReason);
                            }

                            // The counter advances by the full round even for a short last batch.
                            // The next call starts from the callback thread, so rounds run one
                            // after another without stack growth.
                            downloadedKeys=downloadedKeys+downloadRound;
                            //recursive: fetch the next batch
                            asyncGetAssessmentsForms(downloadActionCallBack);
                        } else downloadActionCallBack.downloadFailed(response.message());
                    } catch (Exception ex) {
                        Log.e("Retrofit Error3: ", ex.getMessage());
                        downloadActionCallBack.downloadFailed(ex.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    System.out.println("Retrofit Throw4: " + t.getLocalizedMessage());
                    failedRetrofit();
                }
            });
        }else{
            // 95 is the final value this chain reports; nothing shown here reports 100.
            downloadActionCallBack.downloadSuccess(95);
        }
    }

    /**
     * Forwards free-text progress to downloadStatus, separate from the numeric downloadSuccess
     * values.
     */
    void updateMessage(DownloadActionCallBack downloadActionCallBack, String msg){
        downloadActionCallBack.downloadStatus(msg);
    }

    /**
     * Alternative assessment download that sends the local keys and modified dates and repeats
     * until the number of local synchronized rows equals mainCounts. The response is read as plain
     * JSON here, not gzip.
     */
    public void asyncStreamDataBundleAssessments(List<EntityAssessment> entityAssessments, int mainCounts, final DownloadActionCallBack downloadActionCallBack) {
        System.out.println("asyncStreamDataBundleAssessments ROUND");
        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);
        String keys = "";
        String modifieds = "";
        for(EntityAssessment entityAssessment : entityAssessments){
            keys += entityAssessment.getKey() + ",";
            modifieds += entityAssessment.getModifiedDate() + ",";
        }

        Map<String,String> entityAssessmentKeys = new HashMap<>();

        // Trailing commas are cut, so keys 4 and 7 give "4,7"; with no local assessments both
        // parameters become "all".
        String keysSend = keys.length()>0?keys.substring(0,keys.length()-1):"all";
        String modifiedSend = modifieds.length()>0?modifieds.substring(0,modifieds.length()-1):"all";


        Call<ResponseBody> call = endpointInterfaces.asyncStreamDataBundleAssessments("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken(), keysSend, modifiedSend);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        //region Read Object
                        String decompressedData  = response.body().string();
                        Gson gson = new Gson();
                        DataBundle bundle = gson.fromJson(decompressedData, DataBundle.class);

                        System.out.println("DATA ASESSMENT FUNCTION");
                        // Same insert-or-update rule as the batch stage: a constraint failure
                        // switches to update.
                        for(EntityAssessment entityAssessment : bundle.getAssessments()) {
                            try {
                                DataProvider.database.entityAssessmentDataProvider().insertEntityAssessment(entityAssessment);
                            } catch (SQLiteConstraintException ex) {
                                DataProvider.database.entityAssessmentDataProvider().updateEntityAssessment(entityAssessment);
                            }
                        }

                        System.out.println("DATA EXCLUSION REASON FUNCTION");
                        boolean isNew;
                        for(EntityExclusionReason entityExclusionReason : bundle.getExclusionReasons()) {
                            EntityExclusionReason duplicate = DataProvider.database.entityExclusionReasonDataProvider().findDuplicate(
                                    entityExclusionReason.getImplementingMechanismKey(), entityExclusionReason.getCode(), entityExclusionReason.getDescription());
                            isNew = (duplicate==null);
                            if(isNew) DataProvider.database.entityExclusionReasonDataProvider().insert(entityExclusionReason);
                        }

                        // Reloaded after saving, so each round sends the up-to-date local keys and
                        // modified dates.
                        List<EntityAssessment> unsynchronizedEntityAssessments =
                                DataProvider.database.entityAssessmentDataProvider().getSynchronizedEntityAssessmentsKeyAndModifiedDate();
                        // Completion is judged only by the row count reaching mainCounts; any
                        // other count starts another round with the new list.
                        if (mainCounts == unsynchronizedEntityAssessments.size()) {
                            downloadActionCallBack.downloadSuccess(95);
                        }

                        else {
                            //recursive
                            asyncStreamDataBundleAssessments(unsynchronizedEntityAssessments, mainCounts, downloadActionCallBack);
                            //End recursive
                        }
                    } else downloadActionCallBack.downloadFailed(response.message());
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    downloadActionCallBack.downloadFailed(ex.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                failedRetrofit();
            }
        });
    }

    /**
     * Uploads one assessment as JSON and accepts the server's copy only when it has a positive key
     * and a synchronization key matching the local one. Group members adopt the server's key, the
     * local row is then updated, and the callback is told the result.
     */
    public void saveAssessment(EntityAssessment entityAssessment, final SynchronizationActionCallBack synchronizationActionCallBack) {
        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);

        Call<ResponseBody> call = endpointInterfaces.saveAssessment("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken(), new Gson().toJson(entityAssessment));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    boolean isNotValid = true;
                    // An error status or missing body skips all checks and leaves isNotValid true,
                    // which reports the session-ended message.
                    if (response.isSuccessful() && response.body() != null) {
                        Gson gson = new Gson();
                        EntityAssessment entityAssessmentResponse = gson.fromJson(response.body().string(), EntityAssessment.class);
                        if(entityAssessmentResponse != null){
                            // A key of 0 or less in the response is treated as not saved by the
                            // server.
                            if(entityAssessmentResponse.getKey()>0){
                                String oldSynchronizationKey = entityAssessment.getSynchronizationKey();
                                // For the same non-null group code, the local object takes the
                                // server's synchronization key, so the equality check below passes
                                // for group members.
                                if(entityAssessmentResponse.getGroupCode()!=null && entityAssessmentResponse.getGroupCode().equals(entityAssessment.getGroupCode()))entityAssessment.setSynchronizationKey(entityAssessmentResponse.getSynchronizationKey());
                                // Outside that group case, the keys must already be equal. A null
                                // synchronization key in the response throws here and is reported
                                // through the catch.
                                if(!entityAssessmentResponse.getSynchronizationKey().equals(entityAssessment.getSynchronizationKey())) {
                                    isNotValid = true;
                                } else {
                                    try {
                                        // The local row is overwritten with the server's version,
                                        // including its server key.
                                        DataProvider.database.entityAssessmentDataProvider().updateEntityAssessment(entityAssessmentResponse);
                                        // Only a new local record (key 0) of the same group has
                                        // its old row removed, looked up by the synchronization
                                        // key it had before adopting the server's.
                                        if(entityAssessmentResponse.getGroupCode()!=null && entityAssessmentResponse.getGroupCode().equals(entityAssessment.getGroupCode()) && entityAssessment.getKey()==0){
                                            DataProvider.database.entityAssessmentDataProvider().deleteEntityAssessment(oldSynchronizationKey);
                                        }
                                        System.out.println("Assessment update status: successful");

                                    } catch (SQLiteConstraintException ex) {
                                        // A constraint failure during the update is only printed;
                                        // the assessment is still reported as synchronized.
                                        System.out.println("Assessment update status: failed");
                                    }
                                    isNotValid = false;
                                }
                            }
                            else isNotValid = true;
                        }else{
                            isNotValid = true;
                            // An empty body parses to null and is shown as a duplicated
                            // assessment. Retrofit delivers Android callbacks on the main thread,
                            // so the Toast can be shown here.
                            Toast.makeText(retroContext, "Duplicated assessment, please login online to obtain a new session and try to sync again", Toast.LENGTH_SHORT).show();
                        }
                    }
                    if(!isNotValid){
                        synchronizationActionCallBack.synchronizationComplete("Assessment Synchronized");
                        System.out.println("Synchronization successful");
                    }
                    else{
                        // Every rejection path sends the same session-ended message, so the
                        // callback cannot tell the causes apart.
                        synchronizationActionCallBack.synchronizationFailed(messageSessionTermination);
                    }
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    synchronizationActionCallBack.synchronizationFailed(messageSessionTermination);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                failedRetrofit();
                // On network failure both failedRetrofit and the synchronization callback run, so
                // the user sees a toast and the caller sees a failure.
                synchronizationActionCallBack.synchronizationFailed(messageSessionTermination);
            }
        });
    }

    //region Review
    public void saveAssessmentReview(EntityAssessment entityAssessment, final SynchronizationActionCallBack synchronizationActionCallBack) {
        // Uploads an assessment for review and reports success for any successful response that
        // has a body.
        ApiEndpointInterfaces endpointInterfaces = getRetrofitClient(context).create(ApiEndpointInterfaces.class);
        String token = "Bearer " + DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken();
        // The review object records the assessment JSON and current time in milliseconds, but the
        // request below sends only the assessment JSON.
        EntityAssessmentReview entityAssessmentReview = new EntityAssessmentReview();
        entityAssessmentReview.setAssessment(new Gson().toJson(entityAssessment));
        entityAssessmentReview.setCreatedDate(new Date().getTime());
        Call<ResponseBody> call = endpointInterfaces.saveAssessmentReview(token, new Gson().toJson(entityAssessment));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For error statuses Retrofit's body() is null, so string() throws and the
                    // catch reports the same failure message.
                    if (response.isSuccessful() && response.body().string() != null) {
                        synchronizationActionCallBack.synchronizationComplete("Assessment Review Synchronized");
                    }else{
                        synchronizationActionCallBack.synchronizationFailed(messageSessionTermination);
                    }
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    synchronizationActionCallBack.synchronizationFailed(messageSessionTermination);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                failedRetrofit();
                synchronizationActionCallBack.synchronizationFailed(messageSessionTermination);
            }
        });
    }
    //endregion

    public void disableGroupAssessment(int groupCode) {
        // Asks the server to disable all assessments of a group code and shows the outcome as a
        // toast; no callback is involved.
        Retrofit retrofitClient=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofitClient.create(ApiEndpointInterfaces.class);
        Call<ResponseBody> call = endpointInterfaces.disableGroupAssessment("Bearer " +
                DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken(), groupCode);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // The body is closed unread to release the connection before the toast.
                        response.body().close();
                        Toast.makeText(retroContext, "Assessment Group Disabled Successfully", Toast.LENGTH_SHORT).show();
                    }else
                        Toast.makeText(retroContext, "Disable Group Assessment Process Failed", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    Log.e("Retrofit Error: ", ex.getMessage());
                    System.out.println("Disable Group Assessment Process Failed 2");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("Retrofit Throw: "+t.getLocalizedMessage());
                failedRetrofit();
            }
        });
    }


    /**
     * Requests a password reset by username without a token and forwards the server's Boolean to
     * the fragment; exceptions report false.
     */
    public void resetPasswordMobile(String username, final ResetPassword resetPassword) {
        Retrofit retrofit=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofit.create(ApiEndpointInterfaces.class);
        Call<Boolean> call = endpointInterfaces.resetPasswordMobile(username);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                try {
                    // On an error status body() is null, and that null is passed on as it is.
                    resetPassword.resetSuccess(response.body());
                } catch (Exception ex) {
                    Log.e("Retrofit Error Forget: ", ex.getMessage());
                    resetPassword.resetSuccess(false);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                System.out.println("MFA Failed");
                // A network failure clears configuration through failedRetrofit and leaves the
                // fragment without a result.
                failedRetrofit();
            }
        });
    }

    // The user can change the current password
    public void changePasswordMobile(final String currentPassword, final String newPassword, final String username, final AuthenticationProcessActionCallBack authenticationProcessActionCallBack) {
        // Sends the current and new password with the stored token; on success only the offline
        // password and temp-password flag are copied into the stored auth row.
        Retrofit retrofit=getRetrofitClient(context);
        ApiEndpointInterfaces endpointInterfaces = retrofit.create(ApiEndpointInterfaces.class);
        Call<ResponseBody> call = endpointInterfaces.changePasswordMobile(
                "Bearer " + DataProvider.database.entityAuthDataProvider().getEntityAuth().getToken()
                , currentPassword, newPassword, username);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only a non-null body updates the stored offline password and temp flag;
                    // a refused change (no body) is reported as such.
                    if (response.body() == null) {
                        authenticationProcessActionCallBack.changePasswordSuccess(false);
                    } else {
                        Gson gson = new Gson();
                        // An error status body is null and takes the branch above, so parsing only
                        // happens for successful responses.
                        AuthResponse responseAuth = gson.fromJson(response.body().string(), AuthResponse.class);
                        // The existing row is updated in place rather than replaced, so its token
                        // and other fields stay as login stored them.
                        AuthResponse authResponse = DataProvider.database.entityAuthDataProvider().getEntityAuth();
                        authResponse.setPassOffline(responseAuth.getPassOffline());
                        authResponse.setTempPass(responseAuth.isTempPass());
                        DataProvider.database.entityAuthDataProvider().updateEntityAuth(authResponse);
                        authenticationProcessActionCallBack.changePasswordSuccess(true);
                    }
                } catch (Exception ex) {
                    Log.e("Retrofit Error ChPass: ", ex.getMessage());
                    // Parse or database errors go to failedRetrofit, and the callback receives no
                    // result on this path.
                    failedRetrofit();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                System.out.println("changePasswordMobile Failed");
                failedRetrofit();
            }
        });
    }

    /**
     * Common failure handler: clears the shared assessment configuration and shows a session-ended
     * toast through MainActivity's background-thread helper.
     */
    public void failedRetrofit() {
        // Clearing configuration first means that whatever screen follows starts without the
        // previous assessment setup.
        DataProvider.assessmentConfigurationBundle.cleanConfiguration();
        // The cast requires retroContext to be a MainActivity; any other Context throws
        // ClassCastException before the toast is shown.
        MainActivity mainActivity = (MainActivity) retroContext;
        MainActivity.backgroundThreadShortToast(retroContext, "An error has occurred \nSession ended, please login again");
    }
}
