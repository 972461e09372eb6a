/*
 * Uploads a list of ways one at a time through a WayListLoader. onWaysLoaded replaces the
 * pendingWays queue with the new list and sends a request for its head. Each onWayUpdated callback
 * then takes the next way from the queue and sends it in the same form, so this class keeps only
 * one request going at a time. When the queue runs dry, the loader is unregistered and uploading
 * is cleared.
 */
package app.sync3;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.cookie.WayListView;
import app.ui.screens.BaseActivity;
import app.userprofile.ProfileDefaults2;

import app.service.ServiceHelper;
import uj.AppLogger;

public final class WayUploadCallback implements WayListView {
    public final app.cookie.WayListLoader uploader;
    /**
     * Ways not yet sent. Each send first removes its way with poll, so a way goes out at most once
     * per loaded list.
     */
    public final java.util.concurrent.ConcurrentLinkedQueue pendingWays;
    public volatile boolean uploading;
    public final boolean wifiOnly;

    public WayUploadCallback(BaseActivity activity, LifecycleCoroutineScope lifecycleOwner) {
        uploader = new app.cookie.WayListLoader(activity, this, lifecycleOwner);
        pendingWays = new java.util.concurrent.ConcurrentLinkedQueue();
        uploading = false;
        wifiOnly = ProfileDefaults2.INSTANCE.isProfileConfigured(activity);
    }

    @Override
    public void onWaysLoaded(int count, java.util.List ways) {
        // Clearing first drops ways left over from an earlier list, so a new load restarts the run
        // instead of appending to it.
        pendingWays.clear();
        pendingWays.addAll(ways);
        uploader.register();
        
        app.route.Way2 way = (app.route.Way2) pendingWays.poll();
        // An empty list ends the run at once: the loader that was just registered is unregistered
        // again.
        if (way == null) {
            uploader.unregister();
            uploading = false;
        } else {
            long wayId = way.localId;
            ServiceHelper messenger = uploader.loaderManager;
            Bundle bundle = new Bundle();
            bundle.putLong("wayId", wayId);
            bundle.putString("action", "org.mibevel.rest.onStoreComplete");
            // The request carries message code 4 and the way's local id. The chain continues in
            // onWayUpdated, which sends the next queued way the same way.
            messenger.send(4, bundle);
        }
    }

    @Override
    public void onWayUpdated(long wayId, boolean success, String strId) {
        // The result is only logged; a failed upload neither stops nor retries the run. Example:
        // with three loaded ways, onWaysLoaded sends the first, the first two onWayUpdated calls
        // send the second and third, and the third call finds the queue empty and unregisters.
        AppLogger.INSTANCE.log("ServerID: " + wayId + "; Success: " + success);
        
        app.route.Way2 way = (app.route.Way2) pendingWays.poll();
        if (way == null) {
            uploader.unregister();
            uploading = false;
        } else {
            long nextWayId = way.localId;
            ServiceHelper messenger = uploader.loaderManager;
            Bundle bundle = new Bundle();
            bundle.putLong("wayId", nextWayId);
            bundle.putString("action", "org.mibevel.rest.onStoreComplete");
            messenger.send(4, bundle);
        }
    }

    @Override
    public void onQueryChanged(boolean append, java.util.ArrayList where, String query, String sort, Integer locationId) {
        /* no-op */
    }
}
