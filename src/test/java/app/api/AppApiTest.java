/*
 * Drives the app's own task, loader, service and worker classes against LocalApiServer and checks
 * both what the server returns and what lands in the local content provider or the profile
 * database. Tests share process-wide state: the generated client's default access token, the
 * UserPrefs token, the uid 7 profile row and one WorkManager. That is why signIn, signedInRider
 * and the token restore after the favourites test matter. Requests the app starts as services are
 * caught from Robolectric's started-service queue and run by hand in a RestService. Each polling
 * loop idles the main looper between sleeps so that posted callbacks and broadcasts are delivered.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import app.common.MatchingRequestContinuation;
import app.common.MatchingState;
import app.common.RoundtripRouteLoader;
import app.common.RouteRequestsKt;
import app.route.PositionType;
import app.route.Way2;
import app.route.Waypoint;
import app.cookie.WayListLoader;
import app.cookie.WayListView;
import app.route.UploadState;
import app.route.WaySource;
import app.service.ServiceHelper;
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
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.favorite.FavoriteLocation2;
import app.favorite.SyncCoordinator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase;
import org.mibevel.lib.data.rest.workers.DeleteWayWorker;
import org.mibevel.lib.data.rest.workers.SyncFavoriteLocationsWorker;

/** The app's own client classes in app/api against the local stand-in server, one test per endpoint family. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppApiTest {
    private static LocalApiServer server;

    /**
     * Runs once for the class, so every test talks to the same server object, and any codes
     * accepted on it stay accepted.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.shared();
        System.setProperty("mibevel.elevation", server.baseUrl());
    }

    /** The content URIs that ApplicationBase.initUris sets at start (this test runs a plain Application). */
    @Before
    public void initUris() {
        // Runs before each test because the test application is a plain Application, so nothing
        // else sets the provider authority or these static URIs.
        Application app = ApplicationProvider.getApplicationContext();
        ProviderContract.authority = app.getPackageName();
        ProviderContract.INSTANCE.setBaseUri(Uri.parse("content://" + ProviderContract.authority));
        // Each URI below is the base URI plus one path segment, so setBaseUri must run first.
        androidx.glance.appwidget.protobuf.d1_2.f = ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("ways").build();
        results.ResultUtils.setWayUri(ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("way").build());
        api.ArrayListFactory.routingRequestsUri = ProviderContract.INSTANCE.getBaseUri().buildUpon().appendPath("routingrequests").build();
    }

    /** Password grant on the local token endpoint; the generated client sends the token as the app's calls do. */
    public static String signIn(String user, String password) throws Exception {
        // The token URL comes from ServerUrls, so it targets whatever host that class holds, and
        // the test relies on that being the local server.
        HttpURLConnection c = (HttpURLConnection) new URL(ServerUrls.tokenUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + user + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, and get("access_token") returns null when the
        // field is absent, which makes getAsString throw, so a refused login fails the caller at
        // once.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String token = JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
        // Stores the token on the generated client's static default instance, so it stays in force
        // for every later API call in this JVM until another sign-in or setAccessToken replaces
        // it.
        Configuration.getDefaultApiClient().setAccessToken(token);
        return token;
    }

    /** Signs in as rider (uid 7): token for the generated client and in UserPrefs, and the profile row isProfileConfigured reads. */
    private static Application signedInRider() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, so the token is readable by the next UserPrefs read with no
        // wait.
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", signIn("rider", "pedal-on")).commit();
        // INSERT OR REPLACE keeps a single uid 7 row however many tests sign in, but it also
        // overwrites the columns it names on every call.
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[]{7, "rider"});
        return app;
    }

    private static String titleOf(Application app, long localId) {
        // Returns null rather than throwing when the row is gone, which lets the delete test
        // assert a removed way.
        Way2 way = wayOf(app, localId);
        return way == null ? null : way.title;
    }

    @Test
    public void wayIsUploadedAndFetchedAndAnUnknownOneIs404() throws Exception {
        Application app = signedInRider();
        Way2 local = new Way2(0);
        local.setTitle("Canal loop");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        local.distance = 12.5;
        // The provider returns the new row's URI, and parseId takes its last segment as the local
        // id that the upload task reads the way by.
        long localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));

        WayUploadTask upload = new WayUploadTask(app, localId);
        upload.runWithRetry();
        assertTrue(upload.succeeded);
        assertTrue(upload.serverId > 0);

        // Looks the way up on the server by its numeric id to learn the uuid that WayFetch needs.
        // get(0) assumes the filter matched at least one way.
        String uuid = new io.swagger.client.api.Way2Api().findUserWaysByFilter(String.valueOf(upload.serverId), null, 0, 0, null, 0, null).getWays().get(0).getUuid();
        WayFetch fetch = new WayFetch(app, uuid, 1);
        fetch.runWithRetry();
        assertTrue(fetch.succeeded);
        assertEquals("Canal loop", titleOf(app, fetch.localId));

        // An unknown uuid must make the fetch fail with the server's status kept, here 404, not a
        // generic failure.
        WayFetch gone = new WayFetch(app, "no-such-way", 1);
        gone.runWithRetry();
        assertFalse(gone.succeeded);
        assertEquals(404, gone.statusCode);
    }

    @Test
    public void elevationComesFromTheHeightsOfUploadedWays() throws Exception {
        Application app = signedInRider();
        Way2 local = new Way2(0);
        local.setTitle("Pass road");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        // Two height points; the first is the one the nearby location below should snap to.
        local.heightProfile = "{\"ele\":[{\"lat\":38.5,\"lng\":-120.2,\"ele\":1200},{\"lat\":40.7,\"lng\":-120.95,\"ele\":1500}]}"
                .getBytes(StandardCharsets.UTF_8);
        long localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));
        WayUploadTask upload = new WayUploadTask(app, localId);
        upload.runWithRetry();
        assertTrue(upload.succeeded);

        Location near = new Location("gps");
        // 0.0005 degrees of latitude north of the first height point, about 56 m, so the lookup
        // matches a nearby point, not only an exact one.
        near.setLatitude(38.5005);
        near.setLongitude(-120.2);
        ElevationTask one = new ElevationTask(app, near);
        one.execute();
        assertTrue(one.succeeded);
        assertEquals(1200.0, near.getAltitude(), 0.01);

        Way2 planned = new Way2(0);
        planned.setTitle("Same road, planned");
        long plannedId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, planned.toContentValues()));
        // Requests heights along an encoded path for a way that has no profile yet; the task is
        // expected to write the profile into that way's row.
        ElevationTask path = new ElevationTask(app, plannedId, "_p~iF~ps|U_ulLnnqC");
        path.execute();
        assertTrue(path.succeeded);
        JsonObject stored = JsonParser.parseString(new String(wayOf(app, plannedId).heightProfile, StandardCharsets.UTF_8)).getAsJsonObject();
        // Index 1 is the second stored point, whose height 1500 comes from the uploaded way's
        // second point.
        assertEquals(1500, stored.getAsJsonArray("ele").get(1).getAsJsonObject().get("ele").getAsInt());

        // A fresh Location has latitude and longitude 0, far from any stored point, so the task
        // fails and the altitude stays 0.0.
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
        // Sets the unit to 0 first so that the later read of 1 can only come from the task.
        db.execSQL("UPDATE user_profile SET energy_unit = ?", new Object[]{0});
        EnergyTask task = new EnergyTask(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), 10.0);
        task.runWithRetry();
        assertTrue(task.succeeded);
        assertEquals(250.0, task.energy.getCaloriesBurned(), 0.01);
        int unit = -1;
        // The unit write can land after runWithRetry returns, since the task also gets a
        // Dispatchers.Default scope, so this polls up to 50 times 100 ms, 5 s in all, and stops as
        // soon as it reads 1.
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
        // runBlocking runs the task as a suspending lambda, and the first argument picks its
        // branch: 3 loads contest uid 1.
        Object contest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new CacheClearTask(3, app, 1));
        assertEquals(1, ((ContestItem) contest).getUid());
        assertEquals("City Cycling Month", ((ContestItem) contest).getContest().getTitle());
        // Branch 4 with an id the server does not hold must yield null instead of throwing.
        assertEquals(null, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new CacheClearTask(4, app, 999)));
    }

    /** Starts RestService with one request, waits until its queue is empty and returns the result broadcast. */
    private static Intent restServiceResult(Application app, Bundle extras) throws Exception {
        // Written from the receiver callback and read on the test thread after idling the main
        // looper, which is where LocalBroadcastManager delivers.
        List<Intent> results = new java.util.ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("app.api.test.REST_RESULT"));
        // Overrides any action the caller put in the extras, so the result broadcast reaches only
        // the receiver registered above.
        extras.putString("action", "app.api.test.REST_RESULT");
        RestService service = Robolectric.buildService(RestService.class).create().get();
        // Calls onStartCommand directly, with flags 0 and start id 1, instead of going through
        // startService.
        service.onStartCommand(new Intent(app, RestService.class).putExtras(extras), 0, 1);
        // Waits up to 100 times 50 ms, 5 s. If nothing arrives, get(0) below throws
        // IndexOutOfBoundsException, so a silent service shows up as an error.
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
        // methodeId selects the service's operation, and 2 is the one that stores a server way
        // locally by its uuid.
        known.putInt("methodeId", 2);
        known.putString("wayUuid", "3f1c2a7e-river-0002");
        Intent ok = restServiceResult(app, known);
        // The error message is the assertion message, so a failure shows the service's own reason.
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
        // Clears the cached singleton so that getInstance loads from what the task saved, not from
        // memory.
        RoutingServerStore.instance = null; // read back from the file the task saved
        ReminderSetting daily = RoutingServerStore.getInstance(app).findServer("daily");
        assertEquals(server.baseUrl() + "/routing/daily", daily.viaRouteUrl);
        // The daily server's speed, 16, as the local server's config reports it.
        assertEquals(16, daily.speed);
        assertNotNull(RoutingServerStore.getInstance(app).findServer("spedelec"));
    }

    /** The routing servers as ServerConfigTask stores them at start. */
    private static Application withRoutingServers() {
        Application app = ApplicationProvider.getApplicationContext();
        // Route, round-trip and matching requests look up the daily server's URL, so they fail
        // without this step.
        new ServerConfigTask(app).runWithRetry();
        return app;
    }

    /** Runs in RestService the request that the app's own code has just started; returns its result broadcast. */
    private static Intent startedRequestResult(Application app) throws Exception {
        // Takes the most recent service start the app queued, so it must follow exactly one start
        // by the code under test. A second call with none queued gets null and throws.
        return restServiceResult(app, shadowOf(app).getNextStartedService().getExtras());
    }

    /** The stored way with its data decoded, or null when no row holds it. */
    private static Way2 wayOf(Application app, long localId) {
        try (Cursor c = app.getContentResolver().query(ResultUtils.wayUri(localId), WayColumns.PROJECTION, null, null, null)) {
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            Way2 way = new Way2(0);
            // readFromCursor fills the columns, and decodeWayData then unpacks the stored way
            // data; title, segments and viaPoints are read only after that.
            way.readFromCursor(c);
            way.decodeWayData();
            return way;
        }
    }

    @Test
    public void routeThroughTheWaypointsIsStoredAndOneWaypointFindsNone() throws Exception {
        Application app = withRoutingServers();
        // Two waypoints given as "lat,lng" strings for the daily server; the title argument
        // becomes the stored way's title.
        RouteRequestsKt.requestRoute(new ServiceHelper(app, 2), "user_reroute_action", "daily",
                new String[]{"52.5,13.4", "52.52,13.41"}, "recalculation_android", false, true);
        Intent result = startedRequestResult(app);
        assertTrue(result.getStringExtra("errorMessage"), result.getBooleanExtra("success", false));
        Way2 route = wayOf(app, result.getLongExtra("wayId", -1));
        assertEquals("recalculation_android", route.title);
        assertEquals(2.325, route.distance, 0.001);
        // Second point of the first segment, matching the second waypoint's latitude.
        assertEquals(52.52, route.segments.get(0).points.get(1).latitude, 1e-5);

        // A single waypoint gives no route, and the failure message must be the app's localized
        // no-route text.
        RouteRequestsKt.requestRoute(new ServiceHelper(app, 2), "user_reroute_action", "daily",
                new String[]{"52.5,13.4"}, "recalculation_android", false, true);
        Intent refused = startedRequestResult(app);
        assertFalse(refused.getBooleanExtra("success", true));
        assertEquals(app.getString(org.mibevel.R.string.RoutingRequesNoRouteBetweenPointsDlgMsg), refused.getStringExtra("errorMessage"));
    }

    @Test
    public void roundTripsFromTheStartingPointAreStored() throws Exception {
        Application app = withRoutingServers();
        RoundtripRouteLoader loader = new RoundtripRouteLoader(app, null);
        // Only the latitude and longitude matter for the round trip. targetLength 20 is matched by
        // a stored distance of 20.0 within 0.1.
        loader.routeState = new Waypoint(PositionType.UNKNOWN, "", null, 52.5, 13.4, "", "");
        loader.routeType = "daily";
        loader.routeTitle = "Lake loop";
        loader.targetLength = 20;
        loader.sendRoundTripAction();
        long[] ids = startedRequestResult(app).getLongArrayExtra("wayIdList");
        // The server returns three round trips, and the third id is checked.
        assertEquals(3, ids.length);
        Way2 loop = wayOf(app, ids[2]);
        assertEquals("Lake loop", loop.title);
        assertEquals(20.0, loop.distance, 0.1);
        assertTrue(loop.isRoundtripFlag());
    }

    @Test
    public void recordedTrackIsMatchedAndStored() throws Exception {
        Application app = withRoutingServers();
        MatchingState state = new MatchingState(null);
        state.route = new Way2(0);
        state.route.setTitle("Evening ride");
        state.route.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        // Runs the continuation's body once, on the test thread, instead of resuming it through a
        // coroutine. Its job here is to start the matching service request.
        new MatchingRequestContinuation(0, state, app, null, null, false).invokeSuspend(kotlin.Unit.INSTANCE);
        Intent result = startedRequestResult(app);
        assertTrue(result.getStringExtra("errorMessage"), result.getBooleanExtra("success", false));
        Way2 matched = wayOf(app, result.getLongExtra("wayId", -1));
        // The matched way's title is the recording's title, a space and the localized matching
        // suffix.
        assertEquals("Evening ride " + app.getString(org.mibevel.R.string.MatchingDescriptionExtensionCopy), matched.title);
        assertEquals(252.0, matched.distance, 1.0);
        assertEquals("[[38.5,-120.2],[40.7,-120.95]]", matched.viaPoints);
    }

    @Test
    public void couponIsRefusedUntilAcceptedThenRedeemed() {
        Application app = ApplicationProvider.getApplicationContext();
        JsonObject body = new JsonObject();
        body.addProperty("code", "SPRING-7");
        // An unknown code fails with status 404 and the server's message. acceptCode then makes
        // the identical body succeed, with the code echoed in the receipt.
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

        // The second constructor sends a location report at a map position, not a profile; the
        // trailing 1 selects that call.
        UserCall report = new UserCall(app, new UserInputData(new LatLng(52.51, 13.39), "Gravel on the bike lane"), 1);
        report.runWithRetry();
        assertTrue(report.succeeded);
    }

    /** WorkManager as androidx.startup starts it, but on Robolectric's clock (the way upload waits a minute). */
    private static WorkManager startWorkManager(Application app) {
        // WorkManager.initialize throws if it has already run in the process, and tests share one,
        // so only the first caller sets it up.
        if (!WorkManager.isInitialized()) {
            // SystemClock.uptimeMillis follows Robolectric's main looper clock, so idleFor can
            // move scheduled work past its initial delay.
            WorkManager.initialize(app, new androidx.work.Configuration.Builder().setClock(android.os.SystemClock::uptimeMillis).build());
        }
        return WorkManager.getInstance(app);
    }

    /** Builds a worker as the app's WorkManager does (its default configuration's factory, one background thread) and runs it. */
    private static ListenableWorker.Result runWorker(Class<? extends ListenableWorker> type, Data input) throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor();
        // A default configuration's factory creates the worker by reflection, which is why the
        // class must have the standard constructor.
        androidx.work.WorkerFactory factory = new androidx.work.Configuration.Builder().build().getWorkerFactory();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0,
                background, Dispatchers.getDefault(), new WorkManagerTaskExecutor(background), factory, null, null);
        Future<ListenableWorker.Result> result = factory.createWorkerWithDefaultFallback(ApplicationProvider.getApplicationContext(), type.getName(), params).startWork();
        // Waits up to 200 times 50 ms, 10 s. result.get() then blocks without limit if the worker
        // is still running.
        for (int i = 0; i < 200 && !result.isDone(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void favoriteLocationsAreSentToTheServerAndReadBackIntoTheLocalStore() throws Exception {
        Application app = signedInRider();
        SyncCoordinator dao = FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(app).favoriteLocationDao();
        FavoriteLocation2 home = new FavoriteLocation2(UUID.randomUUID().toString());
        home.setFavoriteName("Home");
        home.setAddress("Canal Street 3");
        home.setLatitude(52.5);
        home.setLongitude(13.4);
        // The DAO's insert is a suspending function, so runBlocking passes it the lambda's
        // continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertFavoriteLocation(home, c));

        // SyncNotifier.requestSync(app, true), as the favourites screen asks after each change
        Data toServer = new Data.Builder().putBoolean("only_sync_to_remote", true).build();
        // only_sync_to_remote makes the worker push local changes without pulling.
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncFavoriteLocationsWorker.class, toServer));

        // Emptying the local store first means the single row read back must have come from the
        // server.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.clearAll(c));
        assertEquals(ListenableWorker.Result.success(), runWorker(SyncFavoriteLocationsWorker.class, Data.EMPTY));
        List<FavoriteLocation2> local = (List<FavoriteLocation2>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.runUntilDone(c));
        assertEquals(1, local.size());
        assertEquals(home.getUuid(), local.get(0).getUuid());
        assertEquals("Home", local.get(0).getFavoriteName());
        // A location read back from the server must be marked synced, or the next push would send
        // it again.
        assertTrue(local.get(0).isSynced());

        // An expired token must make the worker ask for a retry rather than fail. The token is
        // then restored because the default client is shared with later tests.
        Configuration.getDefaultApiClient().setAccessToken("expired");
        assertEquals(ListenableWorker.Result.retry(), runWorker(SyncFavoriteLocationsWorker.class, toServer));
        Configuration.getDefaultApiClient().setAccessToken(UserPrefs.Companion.getInstance(app).getAccessToken());
    }

    @Test
    public void deletingAnUploadedWayQueuesItsServerDeleteAndRemovesTheLocalRow() throws Exception {
        Application app = signedInRider();
        startWorkManager(app);
        Way2 local = new Way2(0);
        local.setTitle("Old loop");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        local.localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));
        WayUploadTask upload = new WayUploadTask(app, local.localId);
        upload.runWithRetry();
        // The server id is set on this in-memory object only, and delete uses it to queue the
        // server-side delete.
        local.serverId = upload.serverId;

        local.delete(app, null, null);
        List<WorkInfo> work = null;
        // Polls the work tagged deleteWay for up to 200 times 50 ms, 10 s, until it reaches a
        // finished state. work.get(0) assumes the tag matched at least once.
        for (int i = 0; i < 200 && (work == null || !work.get(0).getState().isFinished()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            work = WorkManager.getInstance(app).getWorkInfosByTag("deleteWay").get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        assertEquals(null, titleOf(app, local.localId));

        Data again = new Data.Builder().putLong("serverId", upload.serverId).build();
        Data refused = new Data.Builder().putString("errorMessage", "Unknown way " + upload.serverId).build();
        // The server no longer holds the way, so running the worker again must fail with the
        // server's message in its output data.
        assertEquals(ListenableWorker.Result.failure(refused), runWorker(DeleteWayWorker.class, again));
    }

    @Test
    public void theWorkerThatWayBackgroundTaskEnqueuesUploadsAStoredWayAndFailsOnAnUnknownServerId() throws Exception {
        Application app = signedInRider();
        WorkManager work = startWorkManager(app);
        Way2 local = new Way2(0);
        local.setTitle("Harbour ride");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        long localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));
        // The second row is inserted from the same object, so it differs only in this server id,
        // which the server does not hold.
        local.serverId = 424242; // a server id the server does not hold
        long staleId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));
        org.mibevel.lib.service.recording.RecordingService recording =
                Robolectric.buildService(org.mibevel.lib.service.recording.RecordingService.class).create().get();
        for (long id : new long[]{localId, staleId}) {
            // Kind 3 is the branch that enqueues a PutWayWorker for the given local id, tagged
            // with that worker's class name.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) ->
                    new app.route.WayBackgroundTask(id, recording, null, 3).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont));
        }
        List<WorkInfo> infos = List.of();
        for (int i = 0; i < 200 && (infos.size() < 2 || !infos.stream().allMatch(w -> w.getState().isFinished())); i++) {
            Thread.sleep(50);
            // Each pass moves the clock 5 s, so the one-minute wait passes after 12 passes, well
            // inside the 200-pass limit.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the upload waits one minute
            infos = work.getWorkInfosByTag(org.mibevel.lib.data.rest.workers.PutWayWorker.class.getName()).get();
        }
        // Which run succeeded is told apart by state, not by order, because the two runs can
        // finish in either order.
        WorkInfo ok = infos.stream().filter(w -> w.getState() == WorkInfo.State.SUCCEEDED).findFirst().get();
        long serverId = ok.getOutputData().getLong("serverId", -1);
        // The worker must write the new server id back into the local row.
        assertEquals(serverId, wayOf(app, localId).serverId);
        assertEquals("Harbour ride", new io.swagger.client.api.Way2Api().findUserWaysByFilter(String.valueOf(serverId), null, 0, 0, null, 0, null).getWays().get(0).getTitle());

        WorkInfo failed = infos.stream().filter(w -> w.getState() == WorkInfo.State.FAILED).findFirst().get();
        assertEquals("Unknown way 424242", failed.getOutputData().getString("errorMessage"));
    }

    /** Waits for the next finished run of the profile work that HomeViewModel.loadProfile enqueues. */
    private static WorkInfo profileWork(Application app, java.util.Set<java.util.UUID> seen) throws Exception {
        // The unique work name can list runs from earlier calls, and the seen set makes each
        // finished run count only once. Gives up after 100 times 100 ms, 10 s.
        for (int i = 0; i < 100; i++) {
            for (WorkInfo w : WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_user_profile").get()) {
                if (w.getState().isFinished() && seen.add(w.getId())) {
                    return w;
                }
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("profile work did not finish: " + WorkManager.getInstance(app).getWorkInfosForUniqueWork("update_user_profile").get());
    }

    @Test
    public void homeLoadsTheSignedInProfileFromTheServerAndStoresIt() throws Exception {
        Application app = signedInRider();
        UserProfile sent = new UserProfile();
        sent.setAverageSpeed(18);
        // Length unit 0 on the server counts as unset, and the signed-in load must replace it with
        // 10 or 20 and send it back.
        sent.setLengthUnit(0);
        new UserCall(app, sent).runWithRetry();
        startWorkManager(app);
        SupportSQLiteDatabase db = ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase();
        java.util.Set<java.util.UUID> seen = new java.util.HashSet<>();
        String token = UserPrefs.Companion.getInstance(app).getAccessToken();

        // With no token the work must end FAILED and leave average_speed NULL in the uid 7 row.
        UserPrefs.Companion.getInstance(app).editor.remove("access_token").commit(); // signed out: nothing is fetched
        new app.home2.HomeViewModel(app).loadProfile();
        assertEquals(WorkInfo.State.FAILED, profileWork(app, seen).getState());
        try (Cursor c = db.query("SELECT average_speed FROM user_profile WHERE uid = ?", new Object[]{7})) {
            assertTrue(c.moveToFirst() && c.isNull(0));
        }

        UserPrefs.Companion.getInstance(app).editor.putString("access_token", token).commit();
        new app.home2.HomeViewModel(app).loadProfile();
        assertEquals(WorkInfo.State.SUCCEEDED, profileWork(app, seen).getState());
        // Read from the server after the load, so the local and server units are compared against
        // each other, not against a fixed value.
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
        // Runs the import coroutine on Dispatchers.IO and blocks until it returns its result.
        fileio.ImportResult imported = (fileio.ImportResult) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) new fileio.GeodataImportCoroutine(app, gpx, null, 0));
        assertEquals("Lake ride", titleOf(app, imported.format.localId));
        assertEquals(1.11, imported.format.distance, 0.01);

        java.io.File empty = java.nio.file.Files.writeString(java.nio.file.Files.createTempFile("empty", ".gpx"), "<gpx></gpx>").toFile();
        fileio.ImportResult refused = (fileio.ImportResult) BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) new fileio.GeodataImportCoroutine(app, empty, null, 0));
        // A file with no track points gives no stored way, and path carries the reason text.
        assertEquals(null, refused.format); // WayFilterImport shows FileOpenError
        assertEquals("No track points in file", refused.path);
    }

    /** Runs in RestService, with its own action, the request the app's code has just started, until done() holds. */
    private static void runStartedRequest(Application app, java.util.function.BooleanSupplier done) throws Exception {
        RestService service = Robolectric.buildService(RestService.class).create().get();
        // Unlike startedRequestResult, the started intent keeps its own action, so the result goes
        // to the app's own listeners. done() is then the only sign of completion, polled up to 100
        // times 50 ms.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wayListPageComesFromTheServerAndIsListedLocally() throws Exception {
        Application app = signedInRider();
        Way2 local = new Way2(0);
        local.setTitle("Orchard lap");
        local.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        local.waySource = WaySource.MY_WAYS.getValue();
        local.wayType = UploadState.RECORDED.getValue();
        long localId = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, local.toContentValues()));
        // Single-element arrays let the anonymous view below write results and call the loader,
        // which is only assigned after construction.
        long[] serverId = {-1};
        List<List> listed = new java.util.ArrayList<>();
        WayListLoader[] loader = new WayListLoader[1];
        loader[0] = new WayListLoader(app, new WayListView() {
            public void onWayUpdated(long id, boolean ok, String error) {
                serverId[0] = id;
            }
            public void onQueryChanged(boolean ok, java.util.ArrayList<String> filters, String sort, String search, Integer offset) {
                // A query change reloads with a page size of 16.
                WayListLoader.loadWays(loader[0], filters, sort, search, offset, 16); // as WayPageCallbacks does
            }
            public void onWaysLoaded(int count, List ways) {
                listed.add(ways);
            }
        }, CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        loader[0].register();

        Bundle store = new Bundle(); // as WayUploadCallback sends each queued way
        store.putLong("wayId", localId);
        store.putString("action", "org.mibevel.rest.onStoreComplete");
        // Message 4 with onStoreComplete as the action uploads the stored way. The loader reports
        // the resulting server id through onWayUpdated.
        loader[0].loaderManager.send(4, store);
        runStartedRequest(app, () -> serverId[0] != -1);
        assertTrue(serverId[0] > 0);
        // The local row is removed, so the way listed later can only have come from the server.
        app.getContentResolver().delete(ResultUtils.wayUri(localId), null, null);
        // a way of the rider's on the server without route instructions, via points or premium flag (as the data file's)
        new io.swagger.client.api.WayApi().wayInsertPut(new io.swagger.client.model.Way().title("Orchard detour").waySource(1).wayType(0));

        // Filter recorded_my, newest first, search orchard, offset 0 and page size 16. Both the
        // uploaded lap and the detour inserted above must match.
        WayListLoader.requestWays(loader[0], new java.util.ArrayList<>(List.of("recorded_my")), "date_desc", "orchard", 0, 16);
        runStartedRequest(app, () -> !listed.isEmpty());
        assertEquals(2, listed.get(0).size());
        Way2 fromServer = (Way2) listed.get(0).stream().filter(w -> ((Way2) w).title.equals("Orchard lap")).findFirst().get();
        // The listed way must carry the same server id that the upload reported.
        assertEquals(serverId[0], fromServer.serverId);
    }
}
