/*
 * Runs background work requested through started-service intents, one BundleRequestTask per
 * distinct set of intent extras, on a single worker thread. onCreate must run before
 * onStartCommand because it creates both the executor and the pendingTasks map. Each start turns
 * its extras into a canonical string that serves as the log text and as the key in pendingTasks. A
 * start whose extras match a task already in the map adds no new work. onDestroy stops the
 * executor and waits briefly for running work.
 */
package org.mibevel.lib.data.rest.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import task.BundleRequestTask;

import uj.a_2;

public class RestService extends Service {
    public static final int DEFAULT_FLAGS = 0;
    
    public ScheduledExecutorService executor;
    public HashMap pendingTasks;
    /**
     * Holds the most recent start id, overwritten on every start while the pendingTasks lock is
     * held.
     */
    public Integer startId;
    
    /**
     * Create a readable string of the key-value pairs in given bundle.
     */
    public static String describeBundle(Bundle b) {
        // Sorting the keys makes the result independent of the bundle's iteration order, so two
        // bundles with equal entries give equal strings; entries whose value is null are left out,
        // e.g. {b=2, a=1, c=null} yields {a:1}{b:2}.
        String[] keys = b.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            Object v = b.get(key);
            if (v != null) {
                sb.append("{");
                sb.append(key);
                sb.append(":");
                sb.append(v);
                sb.append("}");
            }
        }
        return sb.toString();
    }
    
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started through intents.
        return null;
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadScheduledExecutor();
        pendingTasks = new HashMap();
    }
    
    @Override
    public final void onDestroy() {
        // shutdown refuses new tasks but lets queued ones run; awaitTermination then blocks for at
        // most one second, and destruction continues whether or not they finished.
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        if (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                a_2.a.e(e, "Cannot await termination", new Object[0]);
                // Restores the interrupt flag that catching InterruptedException cleared, so code
                // further up the stack still sees it.
                Thread.currentThread().interrupt();
            }
        }
        super.onDestroy();
    }
    
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Locking the map makes the lookup and insert below a single step, so two starts with the
        // same extras cannot both create a task.
        synchronized (pendingTasks) {
            this.startId = startId;
            Bundle bundle = intent.getExtras();
            String bundleInfo = describeBundle(bundle);
            a_2.a.h("starting %s", bundleInfo);
            // Reuses the pending task for identical extras; only a new key creates, records and
            // schedules a task.
            BundleRequestTask task = (BundleRequestTask) pendingTasks.get(bundleInfo);
            if (task == null) {
                task = new BundleRequestTask(this, bundleInfo, bundle);
                pendingTasks.put(bundleInfo, task);
                executor.execute(task);
            }
        }
        // START_NOT_STICKY
        return 2;
    }
}
