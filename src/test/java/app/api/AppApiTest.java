package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.mibevel.lib.data.rest.service.RestService;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;
import app.contest2.ContestItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import android.location.Location;
import app.persistence.UserPrefs;
import app.route.Way2;
import app.userprofile.ProfileDefaults2;
import app.ways.db.WayColumns;
import util.ResultUtils;
import androidx.test.core.app.ApplicationProvider;
import app.common.ServerUrls;
import app.persistence.RoutingServerStore;
import app.route.ReminderSetting;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.swagger.client.Configuration;
import io.swagger.client.api.User2Api;
import io.swagger.client.model.UserProfile;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import android.net.Uri;
import provider.ProviderContract;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stub.rest.LocalApiServer;
import userinput.UserInputData;

/** The app's own client classes in app/api against the local stand-in server, one test per endpoint family. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppApiTest {
    private static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.shared();
        System.setProperty("mibevel.elevation", server.baseUrl());
    }

    /** The content URIs that ApplicationBase.initUris sets at start (this test runs a plain Application). */
    @Before
    public void initUris() {
        Application app = ApplicationProvider.getApplicationContext();
        ProviderContract.authority = app.getPackageName();
        ProviderContract.INSTANCE.setBaseUri(Uri.parse("content://" + ProviderContract.authority));
        androidx.glance.appwidget.protobuf.d1_2.f = ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("ways").build();
        results.ResultUtils.setWayUri(ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("way").build());
        api.ArrayListFactory.routingRequestsUri = ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("routingrequests").build();
    }

    /** Password grant on the local token endpoint; the generated client sends the token as the app's calls do. */
    private static String signIn(String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrls.tokenUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String token = JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        Configuration.getDefaultApiClient().setAccessToken(token);
        return token;
    }

    /** Signs in as rider (uid 7): token for the generated client and in UserPrefs, and the profile row isProfileConfigured reads. */
    private static Application signedInRider() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", signIn("rider", "pedal-on")).commit();
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[]{7, "rider"});
        return app;
    }

    private static String titleOf(Application app, long localId) {
        try (Cursor c = app.getContentResolver().query(ResultUtils.wayUri(localId), WayColumns.PROJECTION, null, null, null)) {
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            Way2 way = new Way2(0);
            way.readFromCursor(c);
            return way.title;
        }
    }

    @Test
    public void waysAreUploadedFetchedListedAndDeleted() throws Exception {
        Application app = signedInRider();
        Way2 local = new Way2(0);
        local.setTitle("Canal loop");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        local.distance = 12.5;
        long localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));

        WayUploadTask upload = new WayUploadTask(app, localId);
        upload.runWithRetry();
        assertTrue(upload.succeeded);
        assertTrue(upload.serverId > 0);

        String uuid = new io.swagger.client.api.Way2Api().findUserWaysByFilter(String.valueOf(upload.serverId), null, 0, 0, null, 0, null).getWays().get(0).getUuid();
        WayFetch fetch = new WayFetch(app, uuid, 1);
        fetch.runWithRetry();
        assertTrue(fetch.succeeded);
        assertEquals("Canal loop", titleOf(app, fetch.localId));

        UserWaysLoader list = new UserWaysLoader(app, null, "canal", 0, 10, null);
        list.runWithRetry();
        assertTrue(list.succeeded);
        assertEquals(1, list.insertedIds.size());

        WayDelete delete = new WayDelete(app, fetch.localId, upload.serverId);
        delete.runWithRetry();
        assertTrue(delete.succeeded);
        assertEquals(null, titleOf(app, fetch.localId));

        WayFetch gone = new WayFetch(app, uuid, 1);
        gone.runWithRetry();
        assertFalse(gone.succeeded);
        assertEquals(404, gone.statusCode);
    }

    private static byte[] heightProfileOf(Application app, long localId) {
        try (Cursor c = app.getContentResolver().query(ResultUtils.wayUri(localId), WayColumns.PROJECTION, null, null, null)) {
            Way2 way = new Way2(0);
            c.moveToFirst();
            way.readFromCursor(c);
            return way.heightProfile;
        }
    }

    @Test
    public void elevationComesFromTheHeightsOfUploadedWays() throws Exception {
        Application app = signedInRider();
        Way2 local = new Way2(0);
        local.setTitle("Pass road");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        local.heightProfile = "{\"ele\":[{\"lat\":38.5,\"lng\":-120.2,\"ele\":1200},{\"lat\":40.7,\"lng\":-120.95,\"ele\":1500}]}"
                .getBytes(StandardCharsets.UTF_8);
        long localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));
        WayUploadTask upload = new WayUploadTask(app, localId);
        upload.runWithRetry();
        assertTrue(upload.succeeded);

        Location near = new Location("gps");
        near.setLatitude(38.5005);
        near.setLongitude(-120.2);
        ElevationTask one = new ElevationTask(app, near);
        one.execute();
        assertTrue(one.succeeded);
        assertEquals(1200.0, near.getAltitude(), 0.01);

        Way2 planned = new Way2(0);
        planned.setTitle("Same road, planned");
        long plannedId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, planned.toContentValues()));
        ElevationTask path = new ElevationTask(app, plannedId, "_p~iF~ps|U_ulLnnqC");
        path.execute();
        assertTrue(path.succeeded);
        JsonObject stored = JsonParser.parseString(new String(heightProfileOf(app, plannedId), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(1500, stored.getAsJsonArray("ele").get(1).getAsJsonObject().get("ele").getAsInt());

        Location nowhere = new Location("gps");
        ElevationTask unknown = new ElevationTask(app, nowhere);
        unknown.execute();
        assertFalse(unknown.succeeded);
        assertEquals(0.0, nowhere.getAltitude(), 0.0);
    }

    @Test
    public void energyIsComputedAndItsUnitStoredInTheProfile() throws Exception {
        Application app = signedInRider();
        SupportSQLiteDatabase db = ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE user_profile SET energy_unit = ?", new Object[]{0});
        EnergyTask task = new EnergyTask(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), 10.0);
        task.runWithRetry();
        assertTrue(task.succeeded);
        assertEquals(250.0, task.energy.getCaloriesBurned(), 0.01);
        int unit = -1;
        for (int i = 0; i < 50 && unit != 1; i++) {
            Thread.sleep(100);
            try (Cursor c = db.query("SELECT energy_unit FROM user_profile")) {
                unit = c.moveToFirst() ? c.getInt(0) : -1;
            }
        }
        assertEquals(1, unit);
    }

    @Test
    public void cacheTaskLoadsTheContestAndAnUnknownCategoryGivesNull() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signIn("sprinter", "cadence-90");
        Object contest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new CacheClearTask(3, app, 1));
        assertEquals(1, ((ContestItem) contest).getUid());
        assertEquals("City Cycling Month", ((ContestItem) contest).getContest().getTitle());
        assertEquals(null, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new CacheClearTask(4, app, 999)));
    }

    /** Starts RestService with one request, waits until its queue is empty and returns the result broadcast. */
    private static Intent restServiceResult(Application app, Bundle extras) throws Exception {
        List<Intent> results = new java.util.ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("app.api.test.REST_RESULT"));
        extras.putString("action", "app.api.test.REST_RESULT");
        RestService service = Robolectric.buildService(RestService.class).create().get();
        service.onStartCommand(new Intent(app, RestService.class).putExtras(extras), 0, 1);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results.get(0);
    }

    @Test
    public void restServiceMemorizesAWayAsBookmarkAndReportsAnUnknownOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle known = new Bundle();
        known.putInt("methodeId", 2);
        known.putString("wayUuid", "3f1c2a7e-river-0002");
        Intent ok = restServiceResult(app, known);
        assertTrue(ok.getStringExtra("errorMessage"), ok.getBooleanExtra("success", false));
        assertEquals("Bridge to bridge", titleOf(app, ok.getLongExtra("wayId", -1)));

        Bundle unknown = new Bundle();
        unknown.putInt("methodeId", 2);
        unknown.putString("wayUuid", "no-such-way");
        Intent refused = restServiceResult(app, unknown);
        assertFalse(refused.getBooleanExtra("success", true));
        assertEquals("Unknown way no-such-way", refused.getStringExtra("errorMessage"));
    }

    @Test
    public void serverConfigStoresTheLocalRoutingServers() {
        Application app = ApplicationProvider.getApplicationContext();
        ServerConfigTask task = new ServerConfigTask(app);
        task.runWithRetry();
        assertTrue(task.succeeded);
        RoutingServerStore.instance = null; // read back from the file the task saved
        ReminderSetting daily = RoutingServerStore.getInstance(app).findServer("daily");
        assertEquals(server.baseUrl() + "/routing/daily", daily.viaRouteUrl);
        assertEquals(16, daily.speed);
        assertNotNull(RoutingServerStore.getInstance(app).findServer("spedelec"));
    }

    @Test
    public void routeRequestsStopAtTheHiddenRoutingKey() {
        // RouteRequest, ViaRouteRequest and MapMatchingTask send RouteUtils2.uuid, a hidden key whose decoder throws here.
        Application app = ApplicationProvider.getApplicationContext();
        assertThrows(LinkageError.class, () -> new ViaRouteRequest(app, "daily", "en", List.of("52.5,13.4", "52.52,13.41"), false, false, false, true, 0, false));
        assertThrows(LinkageError.class, () -> new RouteRequest(app, "daily", new java.util.ArrayList<>(List.of("52.5,13.4")), 10000, "Start"));
        assertThrows(LinkageError.class, () -> new MapMatchingTask(app, "_p~iF~ps|U_ulLnnqC", 10, 5, "Track", 0, new int[]{0, 1}));
    }

    @Test
    public void couponIsRefusedUntilAcceptedThenRedeemed() {
        Application app = ApplicationProvider.getApplicationContext();
        JsonObject body = new JsonObject();
        body.addProperty("code", "SPRING-7");
        CouponTask refused = new CouponTask(app, body, 0);
        refused.runWithRetry();
        assertFalse(refused.succeeded);
        assertEquals(404, refused.statusCode);
        assertEquals("Invalid coupon code", refused.getErrorMessage());

        server.acceptCode("SPRING-7");
        CouponTask redeemed = new CouponTask(app, body, 0);
        redeemed.runWithRetry();
        assertTrue(redeemed.succeeded);
        assertTrue(redeemed.response.getReceipt().contains("SPRING-7"));
    }

    @Test
    public void userProfileAndReportAreSentAndProfileReadsBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        signIn("sprinter", "cadence-90");
        UserProfile profile = new UserProfile();
        profile.setBodyWeight(71);
        UserCall update = new UserCall(app, profile);
        update.runWithRetry();
        assertTrue(update.succeeded);
        assertEquals(71, (int) new User2Api().findUser("sprinter").getBodyWeight());

        UserCall report = new UserCall(app, new UserInputData(new LatLng(52.51, 13.39), "Gravel on the bike lane"), 1);
        report.runWithRetry();
        assertTrue(report.succeeded);
    }

    /** Waits for the next finished run of the profile work that HomeViewModel.loadProfile enqueues. */
    private static androidx.work.WorkInfo profileWork(Application app, java.util.Set<java.util.UUID> seen) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (androidx.work.WorkInfo w : androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_user_profile").get()) {
                if (w.getState().isFinished() && seen.add(w.getId())) {
                    return w;
                }
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("profile work did not finish: " + androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_user_profile").get());
    }

    @Test
    public void homeLoadsTheSignedInProfileFromTheServerAndStoresIt() throws Exception {
        Application app = signedInRider();
        UserProfile sent = new UserProfile();
        sent.setAverageSpeed(18);
        sent.setLengthUnit(0);
        new UserCall(app, sent).runWithRetry();
        if (!androidx.work.WorkManager.isInitialized()) {
            androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build());
        }
        SupportSQLiteDatabase db = ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase();
        java.util.Set<java.util.UUID> seen = new java.util.HashSet<>();
        String token = UserPrefs.Companion.getInstance(app).getAccessToken();

        UserPrefs.Companion.getInstance(app).editor.remove("access_token").commit(); // signed out: nothing is fetched
        new app.home2.HomeViewModel(app).loadProfile();
        assertEquals(androidx.work.WorkInfo.State.FAILED, profileWork(app, seen).getState());
        try (Cursor c = db.query("SELECT average_speed FROM user_profile WHERE uid = ?", new Object[]{7})) {
            assertTrue(c.moveToFirst() && c.isNull(0));
        }

        UserPrefs.Companion.getInstance(app).editor.putString("access_token", token).commit();
        new app.home2.HomeViewModel(app).loadProfile();
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, profileWork(app, seen).getState());
        int unit = new User2Api().findUser("rider").getLengthUnit(); // the unit picked for the unset one went back
        try (Cursor c = db.query("SELECT average_speed, length_unit FROM user_profile WHERE uid = ?", new Object[]{7})) {
            assertTrue(c.moveToFirst());
            assertEquals(18, c.getInt(0));
            assertEquals(unit, c.getInt(1));
            assertTrue(unit == 10 || unit == 20);
        }
    }

    @Test
    public void gpxFileIsImportedAsAStoredWayAndAFileWithoutPointsIsRefused() throws Exception {
        // WayFilterImport runs the import on the IO dispatcher, as here.
        Application app = ApplicationProvider.getApplicationContext();
        java.io.File gpx = java.nio.file.Files.writeString(java.nio.file.Files.createTempFile("track", ".gpx"), "<gpx><trk><name>Lake ride</name><trkseg>"
                + "<trkpt lat=\"52.50000\" lon=\"13.40000\"/><trkpt lat=\"52.51000\" lon=\"13.40000\"/></trkseg></trk></gpx>").toFile();
        fileio.ImportResult imported = (fileio.ImportResult) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) new fileio.GeodataImportCoroutine(app, gpx, null, 0));
        assertEquals("Lake ride", titleOf(app, imported.format.localId));
        assertEquals(1.11, imported.format.distance, 0.01);

        java.io.File empty = java.nio.file.Files.writeString(java.nio.file.Files.createTempFile("empty", ".gpx"), "<gpx></gpx>").toFile();
        fileio.ImportResult refused = (fileio.ImportResult) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) new fileio.GeodataImportCoroutine(app, empty, null, 0));
        assertEquals(null, refused.format); // WayFilterImport shows FileOpenError
        assertEquals("No track points in file", refused.path);
    }
}
