/*
 * WorkManager task whose doWork reads the application context and reports success; it reports
 * failure if any Throwable is thrown inside its try block.
 */
package com.mivitro.bid.sims4mhrpprod.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SessionWorker extends Worker {
    public SessionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();

        try {

            return Result.success();
        } catch (Throwable throwable) {
            return Result.failure();
        }
    }
}
