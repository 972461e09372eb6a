/*
 * Uploads a locally stored way as background work: the input wayId (default -1) goes to a
 * WayUploadTask run with retries. The map holding errorMessage and serverId is built once before
 * branching, so both success and failure carry it as output. An unavailable result retries with no
 * output.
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

import app.api.WayUploadTask;

/**
 * Send way to the server.
 */
public class PutWayWorker extends Worker {
    public PutWayWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
    
    @Override
    public final Result doWork() {
        long wayId = getInputData().getLong("wayId", -1L);
        WayUploadTask task = new WayUploadTask(getApplicationContext(), wayId);
        task.runWithRetry();
        Map map = new LinkedHashMap();
        map.put("errorMessage", task.getErrorMessage());
        map.put("serverId", task.serverId);
        Data outputData;
        // succeeded is checked first, so it takes priority over unavailable.
        if (task.succeeded) {
            outputData = new Data(map);
            d1_2.N(outputData);
            return new Result.Success(outputData);
        } else if (task.unavailable) {
            return new Result.Retry();
        } else {
            outputData = new Data(map);
            d1_2.N(outputData);
            return new Result.Failure(outputData);
        }
    }
}
