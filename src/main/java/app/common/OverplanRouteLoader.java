/*
 * Loads the saved routes that lie before and after a planned route through content queries, and
 * reacts once both are in. preRouteId and postRouteId decide which loaded row fills preRoute or
 * postRoute, and that route's flag is cleared. When both flags are clear, onLoadFinished
 * unregisters contentObserver and, unless calculating is set, passes a SuspendLambdaDispatcher
 * built on this loader to d0_2.D with loaderManager. An empty result passes a SuspendTask instead.
 */
package app.common;

import app.coroutines.SuspendLambdaDispatcher;
import app.format.SuspendTask;
import app.route.RouteLeg;
import app.route.RouteSelection;
import app.route.Way2;
import app.routing.RoutingBroadcastReceiver;
import app.routing.WayPlanningViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.service.ServiceHelper;
import app.text.Strings;
import app.ways.db.AsyncContentHandler;
import app.ways.db.CursorCallbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import app.coroutines2.d0_2;
import app.coroutines2.n0_2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.threadlocal.m_2;
import qc.e_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OverplanRouteLoader implements CursorCallbacks {
    public final Context context;
    public final CoroutineScope loaderManager;
    public final WayPlanningViewModel routeCalculator;

    public final AsyncContentHandler cursorLoader;
    public final ServiceHelper permissionCheck;
    public String calculatedKey;
    public final RoutingBroadcastReceiver contentObserver;

    public long preRouteId;
    public boolean preRouteLoaded;
    public Way2 preRoute;
    public final String preKeyPrefix;

    public long postRouteId;
    public boolean postRouteLoaded;
    public Way2 postRoute;
    public final String postKeyPrefix;

    public RouteSelection pendingRoute;
    public boolean calculating;

    public OverplanRouteLoader(Context context, CoroutineScope loaderManager, WayPlanningViewModel routeCalculator) {
        this.context = context;
        this.loaderManager = loaderManager;
        this.routeCalculator = routeCalculator;

        this.calculatedKey = "";
        // -1 means no route is expected yet; the localId of each loaded row is compared against
        // these ids in onLoadFinished.
        this.preRouteId = -1L;
        this.postRouteId = -1L;
        // Each prefix is built by Strings.withHashPrefix from this instance's hashCode and a fixed
        // pre or post text.
        this.preKeyPrefix = Strings.withHashPrefix(hashCode(), "overplanWayCalculatorPre-");
        this.postKeyPrefix = Strings.withHashPrefix(hashCode(), "overplanWayCalculatorPost-");

        ContentResolver resolver = context.getContentResolver();
        // Results of queries started on this handler come back to this object's CursorCallbacks
        // methods, above all onLoadFinished.
        this.cursorLoader = new AsyncContentHandler(resolver, this);

        permissionCheck = new ServiceHelper(context, 2);

        contentObserver = new RoutingBroadcastReceiver(this, 1);
    }

    /**
     * Reads the bytes as UTF-8 JSON holding an array of strings and decodes only the first entry
     * as a polyline. For an array of two strings, only the first is decoded; an empty array or a
     * blank first entry returns null.
     */
    public static final RouteLeg parseSavedRoute(OverplanRouteLoader loader, byte[] bytes) {
        String json = new String(bytes, Charsets.UTF_8);
        String[] polylines = new Gson().fromJson(json, String[].class);
        String firstPolyline = polylines.length == 0 ? null : polylines[0];
        if (firstPolyline != null && !StringsKt.isBlank(firstPolyline)) {
            return RouteUtils.Companion.decodePolyline(firstPolyline);
        } else {
            return null;
        }
    }

    @Override
    public void onLoadStarted() {
    }

    @Override
    public void onReset2() {
    }

    @Override
    public void onUriChanged(Uri uri) {
    }

    @Override
    public void onLoadFinished(int id, Object args, Cursor cursor) {
        CoroutineScope scope = loaderManager;

        // Only the first row is read. A row whose localId matches neither id changes no route, but
        // the flags are still checked below.
        if (cursor != null && cursor.moveToFirst()) {
            Way2 way = new Way2(0);
            way.readFromCursor(cursor);
            // If both ids are equal, only the pre route is filled.
            if (way.localId == preRouteId) {
                preRouteLoaded = false;
                preRoute = way;
            } else if (way.localId == postRouteId) {
                postRouteLoaded = false;
                postRoute = way;
            }

            cursor.close();

            // While one flag is still set, this load ends here, and a later load of the other
            // route completes the pair.
            if (!preRouteLoaded && !postRouteLoaded) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(contentObserver);
                // When calculating is set, the receiver is still removed but nothing is passed on.
                if (!calculating) {
                    CoroutineDispatcher dispatcher = n0_2.a;
                    d0_2.D(scope, e_2.c, null,
                            new SuspendLambdaDispatcher(this, null, null, 12), 2);
                }
            }
        } else {
            // A null or empty result closes the cursor if one exists and passes a SuspendTask for
            // this loader to d0_2.D in loaderManager instead.
            if (cursor != null) {
                cursor.close();
            }
            CoroutineDispatcher dispatcher = n0_2.a;
            d0_2.D(scope, m_2.a, null, new SuspendTask(5, this, null), 2);
        }
    }
}
