/*
 * Sends a round trip request through a ServiceHelper and collects the saved ways that come back
 * through content queries. sendRoundTripAction packs the start point, title, type and target
 * length into a bundle. Each finished query in onLoadFinished adds the loaded way's local id to
 * loadedRoutes. When loadedCount reaches expectedCount, the receiver is unregistered and the list
 * goes to routeLoaderHost.
 */
package app.common;

import app.route.Way2;
import app.route.Waypoint;
import app.routing.RoutingBroadcastReceiver;
import app.routing.WayPlanningViewModel;
import app.service.ServiceHelper;
import app.ways.db.AsyncContentHandler;
import app.ways.db.CursorCallbacks;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

public final class RoundtripRouteLoader implements CursorCallbacks {
    public final Context context;
    public final WayPlanningViewModel routeLoaderHost;

    public final AsyncContentHandler cursorLoader;
    public final ServiceHelper bundleSender;
    public final RoutingBroadcastReceiver contentObserver;

    public Waypoint routeState;
    public String routeTitle;
    public String routeType;
    public int targetLength;

    /**
     * The number of loaded ways to wait for. The list is delivered only when loadedCount equals it
     * exactly, so once the count passes it, delivery never fires again.
     */
    public int expectedCount;
    public int loadedCount;
    public final ArrayList<LongPairStore> loadedRoutes;

    public RoundtripRouteLoader(Context context, WayPlanningViewModel routeLoaderHost) {
        this.context = context;
        this.routeLoaderHost = routeLoaderHost;

        this.routeTitle = "";
        this.loadedRoutes = new ArrayList();

        this.bundleSender = new ServiceHelper(context, 2);

        ContentResolver mContentResolver = context.getContentResolver();
        this.cursorLoader = new AsyncContentHandler(mContentResolver, this);

        contentObserver = new RoutingBroadcastReceiver(this, 2);
    }

    public final void sendRoundTripAction() {
        // Nothing is sent unless the type, the start waypoint and its coordinate string are all
        // non-null; the title may still be its initial empty value.
        String type = this.routeType;
        if (type != null) {
            Waypoint state = this.routeState;
            if (state != null) {
                String startingPoint = state.toCoordinateString();
                if (startingPoint != null) {
                    String title = this.routeTitle;
                    int targetLength2 = this.targetLength;
                    ServiceHelper helper = this.bundleSender;
                    Bundle bundle = new Bundle();
                    bundle.putString("startingPoint", startingPoint);
                    bundle.putString("title", title);
                    bundle.putString("type", type);
                    bundle.putInt("targetLength", targetLength2);
                    bundle.putString("action", "roundtrip_action");
                    helper.send(8, bundle);
                }
            }
        }
    }

    /** Stops waiting for round trips: the answer of a request still running is dropped (WayPlanningCallback 1). */
    public final void cancel() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(contentObserver);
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
        // Each load adds at most one way, taken from the first row. With expectedCount 3, for
        // example, the third load that returns a row delivers all three ids.
        if (cursor != null && cursor.moveToFirst()) {
            Way2 way = new Way2(0);
            way.readFromCursor(cursor);
            cursor.close();

            LongPairStore pair = new LongPairStore();
            pair.setValue(way.localId);
            loadedRoutes.add(pair);

            int counter = loadedCount + 1;
            loadedCount = counter;
            if (counter == expectedCount) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(contentObserver);
                routeLoaderHost.setRouteList(loadedRoutes);
            }
        } else if (cursor != null) {
            cursor.close();
        }
    }
}
