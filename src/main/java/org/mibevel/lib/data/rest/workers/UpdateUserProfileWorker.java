/*
 * Refreshes the user profile from the server as background work, but only when ProfileDefaults2
 * reports the profile as configured; otherwise it fails at once without a request. The request is
 * a RemoteImportTask run with retries. On success, the finished call is wrapped in an
 * ActivityCoroutine and handed to d0_2.I before success is returned. An unavailable result
 * retries.
 */
package org.mibevel.lib.data.rest.workers;

import android.content.Context;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.userprofile.ProfileDefaults2;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import fileio.RemoteImportTask;

import app.coroutines2.d0_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.coroutines5.ActivityCoroutine;

import app.api.ApiCall;

import uj.a_2;

import errors.ContestErrorCode;

public final class UpdateUserProfileWorker extends Worker {
    public UpdateUserProfileWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
    
    @Override
    public final Result doWork() {
        Context applicationContext = getApplicationContext();
        if (!ProfileDefaults2.INSTANCE.isProfileConfigured(applicationContext)) {
            return new Result.Failure();
        }
        ApiCall worker = new RemoteImportTask(Objects.requireNonNull(getApplicationContext()));
        worker.runWithRetry();
        if (worker.succeeded) {
            d0_2.I(new ActivityCoroutine(3, worker, null));
            a_2.a.b("Successfully updated user profile.", new Object[0]);
            return Result.success();
        } else if (worker.unavailable) {
            a_2.a.b("Error while updating user profile. Will try again later.", new Object[0]);
            return new Result.Retry();
        } else if (worker.errorCode == ContestErrorCode.USER_NOT_FOUND.getCode()) {
            a_2.a.b("User wasn't found in Database", new Object[0]);
            Map map = new LinkedHashMap();
            map.put("REASON", "USER_NOT_FOUND");
            Data outputData = new Data(map);
            d1_2.N(outputData);
            return new Result.Failure(outputData);
        } else {
            a_2.a.l("Error while updating user profile: %s", worker.getErrorMessage());
            return new Result.Failure();
        }
    }
}
