package com.mivitro.bid.sims4mhrpprod.http_requests;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints of the records server, relative to the base URL of RetrofitClient. The authorization
 * arguments carry "Bearer " plus the stored token; bundle endpoints answer with gzip bytes that
 * RetrofitClient inflates itself, so they must come without a Content-Encoding header.
 */
public interface ApiEndpointInterfaces {

    //Rows "name:version/value" separated by <br>
    @GET("status")
    Call<ResponseBody> getStatus();

    //AuthResponse as JSON, or null when user or password is wrong
    @FormUrlEncoded
    @POST("auth/login")
    Call<ResponseBody> asyncRequestLogin(@Field("username") String username, @Field("password") String password, @Field("type") String type);

    //TOTP code check of the logged user
    @FormUrlEncoded
    @POST("auth/mfa")
    Call<Boolean> asyncRequestMFA(@Field("username") String username, @Field("code") String code, @Header("Authorization") String authorization);

    //Plain text URL of the enrolment QR image
    @FormUrlEncoded
    @POST("auth/qr")
    Call<ResponseBody> asyncRequestQr(@Field("username") String username, @Header("Authorization") String authorization);

    /**
     * Sends no body, only the token header; the token is the only thing identifying the session to
     * end.
     */
    @POST("auth/logout")
    Call<ResponseBody> asyncRequestLogOut(@Header("Authorization") String authorization);

    //gzip DataBundle: user, tools, filters, sites, rules
    @GET("bundle")
    Call<ResponseBody> asyncStreamDataBundle(@Header("Authorization") String authorization);

    //gzip DataBundle: assessments (key and modifiedDate only), countries
    @GET("bundle/assessments-key")
    Call<ResponseBody> asyncStreamDataBundleAsessmentsKey(@Header("Authorization") String authorization);

    //gzip DataBundle: implementingMechanisms
    @GET("bundle/ims")
    Call<ResponseBody> asyncStreamDataBundleIm(@Header("Authorization") String authorization);

    //gzip JSON array of role names
    @GET("bundle/roles")
    Call<ResponseBody> asyncStreamDataBundleRol(@Header("Authorization") String authorization);

    //Plain JSON array of {key, modified}
    @GET("assessments/keys")
    Call<ResponseBody> asyncGetAssessmentKeys(@Header("Authorization") String authorization);

    //gzip DataBundle: assessments and exclusionReasons of the keys, e.g. "3, 7"
    @GET("assessments/forms")
    Call<ResponseBody> asyncGetAssessmentForms(@Query("keys") String keys, @Header("Authorization") String authorization);

    //Plain JSON DataBundle; only RetrofitClient.asyncStreamDataBundleAssessments uses it, and nothing calls that
    @FormUrlEncoded
    @POST("bundle/assessments")
    Call<ResponseBody> asyncStreamDataBundleAssessments(@Header("Authorization") String authorization, @Field("keys") String keys, @Field("modifieds") String modifieds);

    //The stored assessment echoed back, or null for an already received synchronization key
    @FormUrlEncoded
    @POST("assessments")
    Call<ResponseBody> saveAssessment(@Header("Authorization") String authorization, @Field("assessment") String assessment);

    /**
     * Same form field as saveAssessment, posted to the review path instead.
     */
    @FormUrlEncoded
    @POST("assessments/review")
    Call<ResponseBody> saveAssessmentReview(@Header("Authorization") String authorization, @Field("assessment") String assessment);

    //Closes the group of the assessment with this server key
    @FormUrlEncoded
    @POST("assessments/disable-group")
    Call<ResponseBody> disableGroupAssessment(@Header("Authorization") String authorization, @Field("assessmentKey") int assessmentKey);

    /**
     * Like status and login, it sends no Authorization header, since it is called from the reset
     * screen before anyone is logged in. A missing body arrives as a null Boolean, which
     * ResetPassword treats as a failed reset.
     */
    @FormUrlEncoded
    @POST("auth/reset-password")
    Call<Boolean> resetPasswordMobile(@Field("username") String username);

    //{"passOffline", "tempPass"} of the new password
    @FormUrlEncoded
    @POST("auth/change-password")
    Call<ResponseBody> changePasswordMobile(@Header("Authorization") String authorization, @Field("currentPassword") String currentPassword, @Field("newPassword") String newPassword, @Field("username") String username);
}
