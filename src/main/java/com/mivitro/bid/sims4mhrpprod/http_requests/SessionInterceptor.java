package com.mivitro.bid.sims4mhrpprod.http_requests;

import android.content.Context;

import com.mivitro.bid.sims4mhrpprod.activities.MainActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every request through unchanged, bodies and encodings included; a 401 from the server
 * means the session ended, so the session-ended dialog is posted, which returns to login.
 */
public class SessionInterceptor implements Interceptor {

    /**
     * Used only to show the session-ended message.
     */
    private final Context context;

    public SessionInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response is returned even on 401, so the caller still gets its own result or failure
        // handling.
        Response response = chain.proceed(chain.request());
        // Runs on an OkHttp thread; the dialog is posted to the main looper, and a null context
        // shows nothing.
        if (response.code() == 401) {
            MainActivity.backgroundThreadShortToast(context, "Session ended, Please login again");
        }
        return response;
    }
}
