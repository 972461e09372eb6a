package org.mibevel.lib.data.rest.workers;

import android.content.Context;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.userprofile.ProfileDefaults2;

import d8.h_2;
import d8.r_2;
import d8.s_2;
import d8.u_2;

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
    public final u_2 doWork() {
        Context applicationContext = getApplicationContext();
        // Without a configured profile the worker fails at once, before any network call.
        if (!ProfileDefaults2.INSTANCE.isProfileConfigured(applicationContext)) {
            return new r_2();
        }
        ApiCall worker = new RemoteImportTask(Objects.requireNonNull(getApplicationContext()));
        worker.execute();
        if (worker.succeeded) {
            // ActivityCoroutine is started only after a successful import, with the worker passed
            // in.
            d0_2.I(new ActivityCoroutine(3, worker, null));
            a_2.a.b("Successfully updated user profile.", new Object[0]);
            return u_2.a();
        } else if (worker.retryable) {
            a_2.a.b("Error while updating user profile. Will try again later.", new Object[0]);
            return new s_2();
        } else if (worker.errorCode == ContestErrorCode.USER_NOT_FOUND.getCode()) {
            a_2.a.b("User wasn't found in Database", new Object[0]);
            Map map = new LinkedHashMap();
            map.put("REASON", "USER_NOT_FOUND");
            h_2 outputData = new h_2(map);
            d1_2.N(outputData);
            return new r_2(outputData);
        } else {
            a_2.a.l("Error while updating user profile: %s", worker.getErrorMessage());
            return new r_2();
        }
    }
}
