package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import androidx.test.core.app.ApplicationProvider;
import app.api.ServerConfigTask;
import app.common.RouteRequestsKt;
import app.map.callbacks.NavMapControlsView;
import app.route.RouteLeg;
import app.route.Way2;
import app.service.ServiceHelper;
import app.ways.db.WayColumns;
import java.time.Duration;
import java.util.List;
import org.mibevel.lib.data.rest.service.RestService;
import org.mibevel.lib.service.recording.RecordingService;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import provider.ProviderContract;
import util.ResultUtils;

/**
 * A ride recorded from the home screen's "record way" tile: the recorder starts RecordingService and binds it
 * (Robolectric hands it the service's real binder); GPS fixes come through the platform's GPS provider. Each test class
 * runs in a JVM of its own: the app's singletons (preferences, database, location source) last the process.
 */
abstract class RecorderRun {
    Application context;
    RecorderActivity recorder;
    RecordingService service;
    ServiceController<RecordingService> serviceController;
    org.robolectric.android.controller.ActivityController<RecorderActivity> recorderController;

    /**
     * Opens the recorder from the home tile (extras: added to the tile's intent); the service it starts runs (the one
     * already running, if any).
     */
    RecorderActivity openRecorder(Intent extras) {
        context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = context.getSystemService(LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = StartTest.startFromLauncher();
        shadowOf(context).clearNextStartedActivities();
        shadowOf(context).clearStartedServices(); // a signed-in home's REST calls
        StartTest.click(StartTest.find(home, home.getString(R.string.HomeRecordWayBtn)));
        Intent open = shadowOf(context).getNextStartedActivity();
        assertEquals(RecorderActivity.class.getName(), open.getComponent().getClassName());
        if (extras != null) {
            open.putExtras(extras);
        }
        if (serviceController == null) {
            serviceController = Robolectric.buildService(RecordingService.class);
            service = serviceController.create().get();
        }
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(new Intent(context, RecordingService.class),
                new ComponentName(context, RecordingService.class), service.onBind(null));
        recorderController = Robolectric.buildActivity(RecorderActivity.class, open);
        recorder = recorderController.setup().get();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(RecordingService.class.getName(), started.getComponent().getClassName());
        serviceController.withIntent(started).startCommand(0, 1);
        settle();
        assertNotNull("the recorder is bound to the running service", recorder.recordingBinder);
        return recorder;
    }

    /** A way planned by the local routing server (north, then east), stored; its id. */
    long plannedWay() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        new ServerConfigTask(context).runWithRetry();
        // a planned way from the local routing server: north, then east
        RouteRequestsKt.requestRoute(new ServiceHelper(context, 2), "planned", "daily",
                new String[]{"52.5,13.4", "52.505,13.4", "52.505,13.41"}, "Ride to the river", false, true);
        Intent plan = shadowOf(context).getNextStartedService();
        List<Intent> results = new java.util.ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context c, Intent intent) {
                results.add(intent);
            }
        }, new android.content.IntentFilter("planned"));
        Robolectric.buildService(RestService.class).create().get().onStartCommand(plan, 0, 1);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(0).getLongExtra("wayId", -1);
    }

    /** The last fix's elapsed realtime (ns); none before the first. */
    private long lastFixNanos = -1;

    /**
     * A GPS fix 20 s after the last one (the first, 20 s from now). It is timed from the last fix, not from the clock
     * after the settles in between: each frame Robolectric's Choreographer runs in a settle (Compose's recompositions)
     * moves the main looper's clock on 15 ms, and how many frames land there varies with the threads' timing.
     */
    void fix(double lat, double lon) {
        long now = SystemClock.elapsedRealtimeNanos();
        long at = lastFixNanos >= 0 && lastFixNanos + 20_000_000_000L > now ? lastFixNanos + 20_000_000_000L : now + 20_000_000_000L;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(at - now));
        lastFixNanos = at;
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAltitude(100);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(at);
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(l);
        settle();
    }

    /** Fixes northwards, 0.001 degrees (111 m) apart, from the given step on. */
    void ride(int from, int to) {
        for (int i = from; i < to; i++) {
            fix(52.5 + i * 0.001, 13.4);
        }
    }

    /** Lets the main looper run and the provider's worker thread finish its writes. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    long[] storedWays() {
        Uri ways = Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "ways");
        try (Cursor c = context.getContentResolver().query(ways, new String[]{"_id"}, "deleted = ?", new String[]{"0"}, "_id")) {
            long[] ids = new long[c.getCount()];
            for (int i = 0; c.moveToNext(); i++) {
                ids[i] = c.getLong(0);
            }
            return ids;
        }
    }

    Way2 way(long id) {
        try (Cursor c = context.getContentResolver().query(ResultUtils.wayUri(id), WayColumns.PROJECTION, null, null, null)) {
            assertTrue("way " + id + " is stored", c.moveToFirst());
            Way2 way = new Way2(0);
            way.readFromCursor(c);
            way.decodeWayData();
            return way;
        }
    }

    static int points(Way2 way) {
        int n = 0;
        for (Object leg : way.segments) {
            n += ((RouteLeg) leg).points.size();
        }
        return n;
    }

    NavMapControlsView controls() {
        return recorder.requireMapView().getMapViewControl();
    }
}
