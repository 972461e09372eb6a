package org.mibevel.lib.data.rest.workers;

import android.content.Context;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import d8.h_2;
import d8.r_2;
import d8.s_2;
import d8.t_2;
import d8.u_2;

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
    public final u_2 doWork() {
        // wayId falls back to -1L when absent from the input data.
        long wayId = getInputData().b("wayId", -1L);
        WayUploadTask task = new WayUploadTask(getApplicationContext(), wayId);
        task.execute();
        // Success and non-retryable failure both return errorMessage and serverId; a retryable
        // failure returns s_2 with no output.
        Map map = new LinkedHashMap();
        map.put("errorMessage", task.getErrorMessage());
        map.put("serverId", task.serverId);
        h_2 outputData;
        if (task.succeeded) {
            outputData = new h_2(map);
            d1_2.N(outputData);
            return new t_2(outputData);
        } else if (task.retryable) {
            return new s_2();
        } else {
            outputData = new h_2(map);
            d1_2.N(outputData);
            return new r_2(outputData);
        }
    }
}
