package org.mibevel.lib.data.rest.workers;

import android.content.Context;

import androidx.glance.appwidget.protobuf.d1_2;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import d8.h_2;
import d8.r_2;
import d8.s_2;
import d8.u_2;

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
    public final u_2 doWork() {
        // serverId falls back to -1L when absent from the input data.
        ApiCall worker = new WayDelete(Objects.requireNonNull(getApplicationContext()), -1L, getInputData().b("serverId", -1L));
        worker.execute();
        if (worker.succeeded) {
            return u_2.a();
        }
        // Retryable failures return s_2 with no output.
        if (worker.retryable) {
            return new s_2();
        }
        // Only a non-retryable failure returns output data, holding the error message.
        Map map = new LinkedHashMap();
        map.put("errorMessage", worker.getErrorMessage());
        h_2 outputData = new h_2(map);
        d1_2.N(outputData);
        return new r_2(outputData);
    }
}
