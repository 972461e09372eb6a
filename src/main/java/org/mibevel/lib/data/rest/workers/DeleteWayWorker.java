/*
 * Deletes a way on the server as background work: the input serverId (default -1) goes to a
 * WayDelete call that is run with retries, and the call's flags decide the result. A successful
 * call gives success, and an unavailable result asks WorkManager to retry. Any other outcome fails
 * with the call's error message as output.
 */
package org.mibevel.lib.data.rest.workers;

import android.content.Context;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.api.ApiCall;
import app.api.WayDelete;

public final class DeleteWayWorker extends Worker {
    public DeleteWayWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
    
    @Override
    public final Result doWork() {
        ApiCall worker = new WayDelete(Objects.requireNonNull(getApplicationContext()), -1L, getInputData().getLong("serverId", -1L));
        worker.runWithRetry();
        // succeeded is checked before unavailable, so it takes priority if both are set.
        if (worker.succeeded) {
            return Result.success();
        }
        if (worker.unavailable) {
            return new Result.Retry();
        }
        Map map = new LinkedHashMap();
        map.put("errorMessage", worker.getErrorMessage());
        Data outputData = new Data(map);
        d1_2.N(outputData);
        return new Result.Failure(outputData);
    }
}
