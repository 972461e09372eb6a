/*
 * Sends a user report, made of a position and a message taken from the worker's input, to the
 * server as background work. The input is checked first: coordinates equal to the Double.MAX_VALUE
 * default count as missing, and a null message or one rejected by j_2.B0 also fails the work
 * without contacting the server. Valid input is wrapped in UserInputData and sent by a UserCall
 * run with retries. Success and an unavailable result map to success and retry; any other result
 * logs the error message and fails with no output data.
 */
package org.mibevel.lib.data.rest.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker.Result;

import fc.j_2;

import java.util.Objects;

import app.api.ApiCall;
import app.api.UserCall;

import org.maplibre.android.geometry.LatLng;

import uj.a_2;

import userinput.UserInputData;

import strings.Strings;

public final class SendUserReportWorker extends Worker {
    /**
     * Kept so that doWork reads its input through the same parameters object passed to the
     * constructor.
     */
    public final WorkerParameters workerParameters;
    
    public SendUserReportWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.workerParameters = workerParameters;
    }
    
    @Override
    public final Result doWork() {
        double lat = workerParameters.getInputData().getDouble("user_report_lat", Double.MAX_VALUE);
        double lon = workerParameters.getInputData().getDouble("user_report_lon", Double.MAX_VALUE);
        String message = workerParameters.getInputData().getString("user_report_message");
        if (lat == Double.MAX_VALUE || lon == Double.MAX_VALUE || message == null || j_2.B0(message)) {
            a_2.a.l("Invalid report: " + lat + " " + lon + " " + message, new Object[0]);
            return new Result.Failure();
        }
        UserInputData userInputData = new UserInputData(new LatLng(lat, lon), message);
        ApiCall worker = new UserCall(Objects.requireNonNull(getApplicationContext()), userInputData, 1);
        worker.runWithRetry();
        if (worker.succeeded) {
            a_2.a.b("Successfully sent user report", new Object[0]);
            return Result.success();
        }
        if (worker.unavailable) {
            a_2.a.b("Error sending user report. Will try again later.", new Object[0]);
            return new Result.Retry();
        }
        a_2.a.l(Strings.concatenate("Error sending user report: ", worker.getErrorMessage()), new Object[0]);
        return new Result.Failure();
    }
}
