// App class no file holds, written from its caller (RestService) and the services' senders: runs the request that the
// intent's "methodeId" names (1: a page of the user's ways from the server, stored locally, as WayListLoader.requestWays
// sends it; 2: a way by its uuid, kept as a bookmark; 3: a route through the waypoints, as app.common.requestRoute sends
// it; 4: a stored way uploaded by its local id, as WayListActions and WayUploadCallback send it; 7: map matching; 8: round
// trips from a starting point, as RoundtripRouteLoader sends it), then sends the result as a local broadcast to the
// intent's "action" ("success", "wayId", "altWayId", "wayIdList", "serverId", "errorMessage", and for 1 the query back:
// "wayFilter", "waySort", "searchKey", "offset": what RoutingBroadcastReceiver reads) and leaves the service's queue.
package task;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.MapMatchingTask;
import app.api.RouteRequest;
import app.api.UserWaysLoader;
import app.api.ViaRouteRequest;
import app.api.WayFetch;
import app.api.WayUploadTask;

import java.util.Arrays;

import org.mibevel.lib.data.rest.service.RestService;

import timber.log.Timber;

public final class BundleRequestTask implements Runnable {
    public final RestService service;
    public final String key;
    public final Bundle bundle;

    public BundleRequestTask(RestService service, String key, Bundle bundle) {
        this.service = service;
        this.key = key;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        boolean success = false;
        long wayId = -1L;
        long altWayId = -1L;
        long[] wayIds = null;
        long serverId = -1L;
        String errorMessage = null;
        try {
            int methodeId = bundle.getInt("methodeId", -1);
            if (methodeId == 1) {
                // The list filter keys go as the call's ids, the search text as its filter.
                UserWaysLoader list = new UserWaysLoader(service, bundle.getStringArrayList("wayFilter"), bundle.getString("searchKey"),
                        bundle.getInt("offset"), bundle.getInt("limit"), bundle.getString("waySort"));
                list.runWithRetry();
                success = list.succeeded;
                errorMessage = list.errorMessage;
            } else if (methodeId == 4) {
                WayUploadTask upload = new WayUploadTask(service, bundle.getLong("wayId"));
                upload.runWithRetry();
                success = upload.succeeded;
                wayId = upload.wayId;
                serverId = upload.serverId;
                errorMessage = upload.errorMessage;
            } else if (methodeId == 2) {
                WayFetch fetch = new WayFetch(service, bundle.getString("wayUuid"), 0);
                fetch.runWithRetry();
                success = fetch.succeeded;
                wayId = fetch.localId;
                errorMessage = fetch.errorMessage;
            } else if (methodeId == 3) {
                // The label ("source") titles the route; a reroute keeps the other routing requests.
                ViaRouteRequest route = new ViaRouteRequest(service, bundle.getString("profile"), bundle.getString("source"),
                        Arrays.asList(bundle.getStringArray("waypoints")), false, bundle.getBoolean("reroute"), false, true, 0, true);
                route.execute();
                success = route.succeeded;
                wayId = route.routeId;
                altWayId = route.secondaryRouteId == null ? -1L : route.secondaryRouteId;
                errorMessage = route.message;
            } else if (methodeId == 8) {
                wayIds = new long[0];
                RouteRequest roundTrips = new RouteRequest(service, bundle.getString("type"), bundle.getString("startingPoint"),
                        bundle.getString("title"), bundle.getInt("targetLength"));
                roundTrips.execute();
                success = roundTrips.succeeded;
                if (roundTrips.routeId instanceof long[]) {
                    wayIds = (long[]) roundTrips.routeId;
                }
                errorMessage = roundTrips.message;
            } else if (methodeId == 7) {
                MapMatchingTask matching = new MapMatchingTask(service, bundle.getString("geom"), bundle.getDouble("gpsPrecision"),
                        bundle.getDouble("matchingBeta"), bundle.getString("title"), bundle.getInt("privateWay"),
                        bundle.getIntArray("viaIndices") == null ? new int[0] : bundle.getIntArray("viaIndices"));
                matching.execute();
                success = matching.succeeded;
                wayId = matching.savedRouteId;
                errorMessage = matching.message;
            } else {
                errorMessage = "Unknown methodeId " + methodeId;
                Timber.w(errorMessage);
            }
        } catch (RuntimeException e) {
            Timber.e(e, "Request %s failed", key);
            errorMessage = e.getMessage();
        } finally {
            String action = bundle.getString("action");
            if (action != null) {
                Intent result = new Intent(action);
                result.putExtra("success", success);
                result.putExtra("wayId", wayId);
                result.putExtra("altWayId", altWayId);
                if (wayIds != null) {
                    result.putExtra("wayIdList", wayIds);
                }
                result.putExtra("serverId", serverId);
                // The query goes back with its result, so the list reloads the same page locally.
                if (bundle.containsKey("wayFilter")) {
                    result.putStringArrayListExtra("wayFilter", bundle.getStringArrayList("wayFilter"));
                    result.putExtra("waySort", bundle.getString("waySort"));
                    result.putExtra("searchKey", bundle.getString("searchKey"));
                    result.putExtra("offset", bundle.getInt("offset"));
                }
                if (!success) {
                    result.putExtra("errorMessage", errorMessage);
                }
                LocalBroadcastManager.getInstance(service).sendBroadcast(result);
            }
            synchronized (service.pendingTasks) {
                service.pendingTasks.remove(key);
                if (service.pendingTasks.isEmpty() && service.startId != null) {
                    service.stopSelf(service.startId);
                }
            }
        }
    }
}
