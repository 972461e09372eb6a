/*
 * Tests the route planning and way details activity through its buttons, map taps, lists and
 * result intents. Before each test the device is given a validated internet connection and the
 * details hints are marked as seen. The planning screen is then opened from the home tile, the
 * test waits until the "daily" routing server is known, and frames are paused. Requests the screen
 * starts are not run by Robolectric; runStartedRequest runs each one in a RestService built on the
 * spot, and waitUntil polls in real time while idling the looper. Every activity built through
 * screen() is closed in closeScreens, which also resumes frames and settles.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import android.location.LocationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.app.Activity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import app.route.Waypoint;
import app.location.AltitudeLocationManager;
import android.os.Environment;
import androidx.compose.ui.platform.ViewRootForTest;
import java.io.File;
import org.robolectric.shadows.ShadowDialog;
import share.ExportFormatDialog;
import app.api.QueryUtil;
import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;
import androidx.recyclerview.widget.RecyclerView;
import app.favorites.edit.PlanningItemViewHolder;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFavoriteActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectPoiActivity;
import org.robolectric.shadows.ShadowActivity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.offlinemaps.download.PurchaseStore;
import app.offlinemaps.download.StoreFactory;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import app.persistence.RoutingServerStore;
import app.persistence.UserPrefs;
import app.common.UnitFormatter;
import app.route.UploadState;
import app.route.Way2;
import app.routing.WayIntentContract;
import app.ways.db.WayColumns;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import util.ResultUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.x_2;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.annotations.Marker;
import app.map.markers.FlaggedMarkerOptions;
import app.map.markers.GoalMarkerData;
import org.mibevel.lib.data.rest.service.RestService;
import org.mibevel.lib.databinding.SheetViewWayDetailsBinding;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.view.wayinfo.WayInfoPagerView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The route planning and way details screen, opened as the program opens it. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class WayPlanningTest {
    /**
     * Set before each test; permissions, started activities, started services and provider rows
     * are all checked through this application and its shadow.
     */
    private Application app;
    /**
     * The planning screen opened from the home tile; tests that open a stored way build further
     * instances of the same activity beside it.
     */
    private WayPlanningAndDetailsActivity planning;

    /**
     * Every controller built through screen(), in build order, so closeScreens can pause, stop and
     * destroy each one after the test.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * Adds the controller before setup, so even a screen whose setup throws is in the list
     * closeScreens walks; returns the activity after create, start and resume.
     */
    private <T extends Activity> T screen(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    /**
     * Closes the screens, so a worker's late answer reaches no binding (it would rebind in the next test's start), and runs
     * the main looper with frames: Compose's main dispatcher (one for all tests) left with work pending at the looper's reset
     * would never run again, and the next test's Compose screens would not recompose.
     */
    @After
    public void closeScreens() {
        // Frames are resumed first, because tests leave the choreographer paused and settle is
        // meant to run the looper with frames.
        ShadowChoreographer.setPaused(false);
        // Each screen goes through pause, stop and destroy in that order, the steps Android takes
        // to close a resumed activity.
        for (ActivityController<? extends Activity> c : screens) c.pause().stop().destroy();
        // Runs after the destroys, so work that they post to the main looper is drained too.
        StartTest.settle();
    }

    /** The home screen's "calculate route" tile opens the screen; its view model has loaded the routing servers. */
    @Before
    public void openPlanningFromHome() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Gives the active network both internet and validated capabilities, so code that checks
        // connectivity sees the device as online before the home screen starts.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // the rider has seen the details sheet's hints (their balloons would animate frame after frame)
        UserPrefs.Companion.getInstance(app).editor.putInt("pref_tooltip_way_details_start", 1).putInt("pref_tooltip_way_details_warning", 1).commit();
        HomeActivity home = StartTest.startFromLauncher();
        // Drops the activities started while the home screen came up, so the next started activity
        // read is the one the tile launches.
        shadowOf(app).clearNextStartedActivities();
        StartTest.click(StartTest.find(home, home.getString(R.string.HomeCalculateRouteBtn)));
        Intent started = shadowOf(app).getNextStartedActivity();
        // Built from the tile's own intent, so the screen gets exactly the extras the home screen
        // sends.
        planning = screen(Robolectric.buildActivity(WayPlanningAndDetailsActivity.class, started));
        // Blocks until the routing server store knows a server named "daily"; waitUntil fails the
        // test if it never appears within its limit.
        waitUntil(() -> RoutingServerStore.getInstance(app).findServer("daily") != null);
        // Laid out: from here on frames are not drawn, since the map's progress spinner would animate frame after frame.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void twoMapTapsGetTheServersRouteDrawn() throws Exception {
        // Each tap's request is run before the next tap, so the service intent runStartedRequest
        // takes is always the one that tap started.
        tapMap(52.5, 13.4);
        runStartedRequest(); // the rider's position is not known: the one tapped point alone finds no route
        tapMap(52.52, 13.41);
        runStartedRequest();
        // The route arrives through RestService's tasks and a broadcast, so the test polls in real
        // time until the map's path layer holds lines.
        waitUntil(() -> !planning.getMapView().pathLayer.lines.isEmpty());
        Way2 route = planning.getDetailsViewModel().wayLiveData.getValue();
        assertEquals(2.325, route.distance, 0.001); // as the local server computed it
        assertEquals(3, planning.getPlanningViewModel().waypoints.getValue().size());
        // The path layer must hold one line per segment of the route.
        assertEquals(route.segments.size(), planning.getMapView().pathLayer.lines.size());
        // the route's waypoint markers, as RouteInstructionsLoader (out of the build) has MatchingRequestContinuation 2 make them: each window offers its delete entry only
        MapLibreMap map = planning.getMapView().getMapView().map();
        // The via points are turned into marker options, each added to the map with its info
        // window opened, and every window must show the delete entry and nothing else, as
        // shownEntries reads it.
        for (FlaggedMarkerOptions options : planning.getMapView().parseWaypointMarkers(route.viaPoints, null, true)) {
            Marker marker = map.addMarker(options);
            map.s(marker);
            View window = marker.createInfoWindow(map, planning.getMapView().getMapView()).viewRef.get();
            assertEquals(List.of("infoWindowDeleteWaypoint"), shownEntries(window));
        }
    }

    @Test
    public void anotherProfileAsksForTheRouteAgainWithIt() throws Exception {
        routeOfTwoTaps();
        // Written before the radio button is clicked, so the purchase store already reports the
        // profile as bought when the click is handled.
        PurchaseStore.Companion.getInstance(app).getEditor().putBoolean("org.mibevel.inappbilling.profile.spedelec.1", true).commit(); // bought, by the test's own call
        planning.getBinding().wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.routingProfileLayout.spedelecRoutingRadioButton.performClick();
        // The new request is only inspected, not run: its "profile" extra must name the profile
        // that was clicked.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals("spedelec", shadowOf(app).getNextStartedService().getStringExtra("profile"));
    }

    @Test
    public void savedRouteIsKeptInTheProviderWithItsTitle() throws Exception {
        Way2 route = routeOfTwoTaps();
        SheetViewWayDetailsBinding sheet = planning.getBinding().wayDetailsBottomSheetContentView;
        // Data binding applies its changes on frames, so while frames are paused the changes are
        // flushed by hand before each visibility check.
        sheet.executePendingBindings(); // frames are paused
        assertEquals(View.VISIBLE, sheet.wayDetailsBottomSheetSaveButton.getVisibility()); // a new route is not saved yet
        assertEquals(View.GONE, sheet.wayDetailsBottomSheetWayTitle.getVisibility());
        // The title goes into the field before the save click, so the save stores that text.
        sheet.wayDetailsBottomSheetWayTitle.setText("Lake tour");
        sheet.wayDetailsBottomSheetSaveButton.performClick();
        // Polls the provider row by the route's local id until it carries the new title and a
        // hidden value of 0; stored reads a fresh row each time.
        waitUntil(() -> "Lake tour".equals(stored(route.localId).title) && stored(route.localId).hidden == 0);
        sheet.executePendingBindings();
        assertEquals(View.VISIBLE, sheet.wayDetailsBottomSheetWayTitle.getVisibility()); // saved: its title in place of the button
        assertEquals(View.GONE, sheet.wayDetailsBottomSheetSaveButton.getVisibility());
    }

    @Test
    public void startOpensTheRecorderOnTheRoute() throws Exception {
        Way2 route = routeOfTwoTaps();
        // Location permission and an enabled GPS provider are set before the start button is
        // clicked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        planning.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetStartButton.performClick();
        // The recorder's intent appears only after the click has been handled, so it is polled for
        // and not read at once; its "_id" extra must be the route's local id.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent recorder = shadowOf(app).getNextStartedActivity();
        assertEquals(RecorderActivity.class.getName(), recorder.getComponent().getClassName());
        assertEquals(route.localId, recorder.getLongExtra("_id", -1));
    }

    @Test
    public void storedWayOpenedByItsIdShowsItsDetailsAndStartsOnIt() throws Exception {
        // orchardLap inserts the way into the provider, and its row id opens the details the way
        // the way lists do.
        long id = orchardLap();
        WayPlanningAndDetailsActivity details = openStored(id);
        // The status is set once the stored row has been read; its distance must equal the stored
        // 5.0 and its duration must be positive.
        waitUntil(() -> details.getDetailsViewModel().getStatus().getValue() != null);
        assertEquals("Orchard lap", details.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetWayTitle.getText().toString());
        details.getBinding().wayDetailsBottomSheetContentView.executePendingBindings();
        assertEquals(View.VISIBLE, details.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetWayTitle.getVisibility()); // a saved way
        assertEquals(View.GONE, details.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetSaveButton.getVisibility());
        assertEquals(5.0, details.getDetailsViewModel().getStatus().getValue().distanceKm, 1e-9);
        assertTrue(details.getDetailsViewModel().getStatus().getValue().durationSeconds > 0);
        // Two roadbook rows, one for each of the two instructions orchardLap stores.
        waitUntil(() -> details.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetRoadbookListView.getAdapter().getItemCount() == 2);
        waitUntil(() -> !details.getMapView().pathLayer.lines.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the planning has taken the way over
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The start button is clicked only after the planning has taken over the way, and the
        // recorder's intent must carry the stored id under "_id".
        details.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetStartButton.performClick();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(id, shadowOf(app).getNextStartedActivity().getLongExtra("_id", -1)); // the recorder, on the way
    }

    /** A stored way's title edited in its field, then the keyboard's Done: the way is kept with the new title. */
    @Test
    public void anEditedTitleIsKeptWhenItsFieldIsLeft() throws Exception {
        long id = orchardLap();
        WayPlanningAndDetailsActivity details = openStored(id);
        SheetViewWayDetailsBinding sheet = details.getBinding().wayDetailsBottomSheetContentView;
        // Waits until the stored title has reached the field before focusing it, so the old text
        // is not read as the new one.
        waitUntil(() -> "Orchard lap".equals(sheet.wayDetailsBottomSheetWayTitle.getText().toString()));
        sheet.executePendingBindings();
        assertTrue(sheet.wayDetailsBottomSheetWayTitle.requestFocus()); // tapped
        sheet.wayDetailsBottomSheetWayTitle.setText("Cherry lap");
        // Sending IME_ACTION_DONE as the editor action is the step that must store the title;
        // afterwards the field still shows the new text.
        sheet.wayDetailsBottomSheetWayTitle.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "Cherry lap".equals(stored(id).title));
        assertEquals("Cherry lap", sheet.wayDetailsBottomSheetWayTitle.getText().toString());
    }

    @Test
    public void aStoredRidesPaceIsShownWithThePaceUnit() throws Exception {
        // A recorded ride with distance 5.0 and duration 1200, inserted straight into the provider
        // and opened by its row id.
        Way2 way = new Way2(0);
        way.setTitle("Orchard ride");
        way.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        way.distance = 5.0;
        way.duration = 1200;
        way.wayType = UploadState.RECORDED.getValue();
        WayPlanningAndDetailsActivity details = openStored(ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues())));
        WayInfoPagerView info = details.getBinding().wayDetailsBottomSheetContentView.wayDetailsWayinfoPagerView;
        // The pager adapter and its pace text only exist after the row is read, so both are
        // polled; the text must end with a space and the formatter's pace unit.
        waitUntil(() -> info.getPagerAdapter() != null && info.getPagerAdapter().paceText != null);
        assertTrue(info.getPagerAdapter().paceText, info.getPagerAdapter().paceText.endsWith(" " + UnitFormatter.Companion.getInstance(app).paceUnit));
    }

    /** A stored way with its two turn instructions; its row's id. */
    private long orchardLap() {
        // A way built in memory with local id 0; the provider's insert below assigns the row id
        // the test uses.
        Way2 way = new Way2(0);
        way.setTitle("Orchard lap");
        way.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        way.distance = 5.0;
        way.wayType = UploadState.CALCULATED_START_TARGET.getValue();
        // Two instruction entries, which give the two roadbook rows the tests that open this way
        // wait for.
        way.setRouteInstructions("[[\"10\",\"Orchard road\",4000,0,600,\"4km\",\"N\",0],[\"15\",\"\",0,1,0,\"0m\",\"N\",0]]");
        // The insert returns the new row's URI, and ContentUris.parseId reads the id from its last
        // path segment.
        return ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues()));
    }

    /** The details of a stored way, opened by its "_id" as the way lists open a way. */
    private WayPlanningAndDetailsActivity openStored(long id) throws Exception {
        // The intent comes from WayIntentContract for the row id, the same kind of intent the way
        // lists send.
        WayPlanningAndDetailsActivity details = screen(Robolectric.buildActivity(WayPlanningAndDetailsActivity.class,
                new WayIntentContract(16).createIntent(app, id)));
        Thread.sleep(500); // laid out only once frames run: the way's row would be read before
        shadowOf(Looper.getMainLooper()).idle();
        // Frames run for one settle so the screen lays out and reads the way, then they are paused
        // again, the state the calling tests expect.
        ShadowChoreographer.setPaused(false);
        StartTest.settle();
        ShadowChoreographer.setPaused(true);
        return details;
    }

    /**
     * The roadbook: unpaid, its locked button opens the offer; bought (the test's own unlock), the roadbook button shows a
     * stored way's turn instructions, until the roadbook's close button; a recorded ride has none: the button has its track
     * matched and shows the match's.
     */
    @Test
    public void theBoughtRoadbookShowsTheWaysInstructions() throws Exception {
        SheetViewWayDetailsBinding unpaid = planning.getBinding().wayDetailsBottomSheetContentView;
        unpaid.executePendingBindings(); // frames are paused
        // Without the purchase the roadbook button is gone, and clicking its disabled twin must
        // start the extras details screen.
        assertEquals(View.GONE, unpaid.wayDetailsBottomSheetRoadbookButton.getVisibility());
        unpaid.wayDetailsBottomSheetRoadbookDisabledButton.performClick();
        assertEquals(ExtrasDetailsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Unlocked through the offline map store's preferences; the unpaid checks above ran on the
        // planning screen before the unlock.
        StoreFactory.INSTANCE.getOfflineMapStore(app).getPreferences().edit().putBoolean("offline_maps_unlocked", true).commit(); // bought, by the test's own call
        WayPlanningAndDetailsActivity details = openStored(orchardLap());
        SheetViewWayDetailsBinding sheet = details.getBinding().wayDetailsBottomSheetContentView;
        // Waits for both instructions to load before the button is checked; each
        // executePendingBindings then applies the previous click's change while frames are paused.
        waitUntil(() -> sheet.wayDetailsBottomSheetRoadbookListView.getAdapter().getItemCount() == 2);
        sheet.executePendingBindings();
        assertEquals(View.VISIBLE, sheet.wayDetailsBottomSheetRoadbookButton.getVisibility());
        sheet.wayDetailsBottomSheetRoadbookButton.performClick();
        sheet.executePendingBindings();
        assertEquals(View.VISIBLE, sheet.wayDetailsBottomSheetRoadbookListView.getVisibility());
        sheet.wayDetailsBottomSheetRoadbookCloseButton.performClick();
        sheet.executePendingBindings();
        assertEquals(View.GONE, sheet.wayDetailsBottomSheetRoadbookListView.getVisibility());

        // The recorded ride has no instructions, so clicking its roadbook button starts a matching
        // request, which is run through RestService before its rows are awaited.
        SheetViewWayDetailsBinding ride = openStored(recordedLap()).getBinding().wayDetailsBottomSheetContentView;
        shadowOf(app).clearStartedServices(); // the orchard lap's new route, asked for as it opened
        ride.wayDetailsBottomSheetRoadbookButton.performClick();
        runStartedRequest(); // the match
        waitUntil(() -> ride.wayDetailsBottomSheetRoadbookListView.getAdapter().getItemCount() == 2);
        ride.executePendingBindings();
        assertEquals(View.VISIBLE, ride.wayDetailsBottomSheetRoadbookListView.getVisibility());
    }

    /** A roadbook longer than its first page: the second via, on the next page, shows the second via letter. */
    @Test
    public void aViaOnALaterRoadbookPageKeepsItsLetter() throws Exception {
        StoreFactory.INSTANCE.getOfflineMapStore(app).getPreferences().edit().putBoolean("offline_maps_unlocked", true).commit();
        StringBuilder steps = new StringBuilder();
        // Builds 70 entries, each carrying its own index in the fourth field: code 9 at indexes 10
        // and 65, code 15 at the last index 69, and code 3 everywhere else.
        for (int i = 0; i < 70; i++) {
            String code = i == 69 ? "15" : i == 10 || i == 65 ? "9" : "3"; // vias at 10 and 65
            steps.append(i == 0 ? "[" : ",").append("[\"").append(code).append("\",\"Orchard road\",100,").append(i).append(",10,\"100m\",\"N\",0]");
        }
        Way2 way = new Way2(0);
        way.setTitle("Orchard tour");
        way.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        way.distance = 7.0;
        way.wayType = UploadState.CALCULATED_START_TARGET.getValue();
        way.setRouteInstructions(steps.append("]").toString());
        SheetViewWayDetailsBinding sheet = openStored(ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues())))
                .getBinding().wayDetailsBottomSheetContentView;
        RecyclerView list = sheet.wayDetailsBottomSheetRoadbookListView;
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        sheet.wayDetailsBottomSheetRoadbookButton.performClick();
        sheet.executePendingBindings();
        // Scrolls in two steps, first to 59 and then to 65, running frames after each one so the
        // list lays out and binds rows at each stop and position 65 gets a view holder.
        for (int position : new int[] {59, 65}) {
            list.scrollToPosition(position);
            ShadowChoreographer.setPaused(false);
            StartTest.settle();
            ShadowChoreographer.setPaused(true);
        }
        waitUntil(() -> list.getAdapter().getItemCount() == 70 && list.findViewHolderForAdapterPosition(65) != null);
        android.widget.ImageView icon = ((app.favorites.edit.WayInstructionViewHolder) list.findViewHolderForAdapterPosition(65)).instructionImage;
        // Row 65 is the second via, so its icon must be the drawable created from the B via
        // resource.
        assertEquals(R.drawable.ic_dp_via_b, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A recorded ride on the orchard lap's track: no turn instructions, no vias. */
    private long recordedLap() {
        Way2 way = new Way2(0);
        // Only geometry, distance and the RECORDED type are set; it has no title and no
        // instructions.
        way.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        way.distance = 5.0;
        way.wayType = UploadState.RECORDED.getValue();
        return ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues()));
    }

    @Test
    public void placeFoundInTheSearchComesBackAsTheWaypoint() throws Exception {
        Intent searchIntent = searchOfTheStart();
        WaypointSearchActivity search = screen(Robolectric.buildActivity(WaypointSearchActivity.class, searchIntent));
        StartTest.settle();
        // The loop keeps the last node in tree order that offers a set-text action, and that node
        // is used as the search field.
        SemanticsNode field = null;
        for (SemanticsNode n : StartTest.nodes(search)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                field = n;
            }
        }
        field.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke(); // the search bar expands
        StartTest.settle();
        // The text is set through the semantics action, and the results are then polled for in
        // real time until a row named "Lakeside Cafe" appears.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Lakeside", java.util.List.of(), java.util.List.of()));
        waitUntil(() -> StartTest.find(search, "Lakeside Cafe") != null);
        SemanticsNode place = StartTest.find(search, "Lakeside Cafe");
        StartTest.click(place);
        // Clicking a result finishes the search; its result intent is handed to the planning with
        // the request intent, as the system would deliver it.
        assertTrue(search.isFinishing());
        shadowOf(planning).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        StartTest.settle();
        // The place must become the first waypoint, with its name and the latitude 52.51 from the
        // result.
        Waypoint start = planning.getPlanningViewModel().waypoints.getValue().get(0);
        assertEquals("Lakeside Cafe", start.getNameString());
        assertEquals(52.51, start.getLatitude(), 1e-9);
    }

    @Test
    public void searchRowsOpenTheirOwnScreens() throws Exception {
        WaypointSearchActivity search = screen(Robolectric.buildActivity(WaypointSearchActivity.class, searchOfTheStart()));
        StartTest.settle();
        // Each assertOpens call takes the intent that its own row started, so the rows are checked
        // one after another with nothing left in the queue between them.
        assertOpens(search, R.string.SelectDestinationLastDestinations, WaypointSelectLastActivity.class);
        assertOpens(search, R.string.SelectDestinationGoals, WaypointSelectGoalActivity.class);
        assertOpens(search, R.string.FavoritesMy, WaypointSelectFavoriteActivity.class);
        // Contacts asks for their permission first (the contact screen's query needs it), then opens
        StartTest.click(StartTest.find(search, search.getString(R.string.SelectDestinationContacts)));
        // The contacts row first starts the system permission request; the request code the shadow
        // recorded is then fed back with a granted result, and only then is the contact screen
        // started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(search).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(search).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        search.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(WaypointSelectContactActivity.class.getName(), shadowOf(search).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Points of interest, Food and drink, Café list the cafés near the rider's fix by name; the picked one is the waypoint. */
    @Test
    public void aCafePickedInThePointsOfInterestComesBackAsTheWaypoint() throws Exception {
        AltitudeLocationManager.instance = null; // as in a new process: an earlier test's is bound to that test's location manager
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent searchIntent = searchOfTheStart();
        WaypointSearchActivity search = screen(Robolectric.buildActivity(WaypointSearchActivity.class, searchIntent));
        StartTest.settle();
        StartTest.click(StartTest.find(search, search.getString(R.string.SelectDestinationPointsOfInterest)));
        Intent categoriesIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        WaypointSelectPoiActivity categories = screen(Robolectric.buildActivity(WaypointSelectPoiActivity.class, categoriesIntent));
        // Each category level is a new instance of the same POI activity, built from the intent
        // the level above started; waitFor gives each list time to load its rows.
        StartTest.click(StartTest.waitFor(categories, app.getString(R.string.PoiFood)));
        Intent foodIntent = shadowOf(categories).getNextStartedActivityForResult().intent;
        WaypointSelectPoiActivity food = screen(Robolectric.buildActivity(WaypointSelectPoiActivity.class, foodIntent));
        StartTest.click(StartTest.waitFor(food, app.getString(R.string.PoiCafe)));
        Intent cafesIntent = shadowOf(food).getNextStartedActivityForResult().intent;
        WaypointSelectPoiActivity cafes = screen(Robolectric.buildActivity(WaypointSelectPoiActivity.class, cafesIntent));
        Thread.sleep(500); // the category is read from its database; fixes before it are ignored
        shadowOf(Looper.getMainLooper()).idle();
        // A fix at 52.5, 13.4 with 5 m accuracy, stamped with the current wall time and elapsed
        // time, delivered through the location manager's shadow.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Waiting for one café's name shows that the list has loaded around the fix; a different
        // café is then picked from it.
        assertTrue(StartTest.waitFor(cafes, "Corner Coffee") != null);
        StartTest.click(StartTest.find(cafes, "Lakeside Cafe"));
        // Results travel back from the innermost screen outward, from cafés to food to categories
        // to search to planning, each paired with the intent its caller started it with.
        shadowOf(food).receiveResult(cafesIntent, Activity.RESULT_OK, shadowOf(cafes).getResultIntent());
        shadowOf(categories).receiveResult(foodIntent, Activity.RESULT_OK, shadowOf(food).getResultIntent());
        shadowOf(search).receiveResult(categoriesIntent, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        shadowOf(planning).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        StartTest.settle();
        Waypoint start = planning.getPlanningViewModel().waypoints.getValue().get(0);
        assertEquals("Lakeside Cafe", start.getNameString());
        assertEquals("Seestrasse 1, Riverton", start.getAddressString());
        assertEquals(52.51, start.getLatitude(), 1e-9);
    }

    @Test
    public void aGoalPickedInTheSearchComesBackAsTheWaypoint() throws Exception {
        // A goal with a name, an address and coordinates, placed in a set with uid 41 and stored
        // on the device before the search opens.
        GoalResponse lake = new GoalResponse();
        lake.setName("Blue lake");
        lake.setDetailName("Lakeside path 1"); // a location goal's address, as the goal editor gives it
        // Coordinates are floats here, which is why the latitude check below allows a tolerance of
        // 1e-4.
        lake.setLatitude(52.47f);
        lake.setLongitude(13.3f);
        GoalSetResponse lakes = new GoalSetResponse();
        lakes.setUid(41);
        lakes.setTitle("Lakes");
        lakes.setGoals(new ArrayList<>(List.of(lake)));
        QueryUtil.storeLocationGoals(app, lakes); // a goal set kept on the device
        Intent searchIntent = searchOfTheStart();
        WaypointSearchActivity search = screen(Robolectric.buildActivity(WaypointSearchActivity.class, searchIntent));
        StartTest.settle();
        StartTest.click(StartTest.find(search, search.getString(R.string.SelectDestinationGoals)));
        Intent setsIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        WaypointSelectGoalActivity sets = screen(Robolectric.buildActivity(WaypointSelectGoalActivity.class, setsIntent));
        StartTest.click(StartTest.waitFor(sets, "Lakes"));
        Intent setIntent = shadowOf(sets).getNextStartedActivityForResult().intent;
        WaypointSelectGoalActivity set = screen(Robolectric.buildActivity(WaypointSelectGoalActivity.class, setIntent));
        StartTest.click(StartTest.waitFor(set, "Blue lake"));
        // Results travel back from the set's screen to the sets list, then on to the search and
        // the planning.
        shadowOf(sets).receiveResult(setIntent, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        shadowOf(search).receiveResult(setsIntent, Activity.RESULT_OK, shadowOf(sets).getResultIntent());
        shadowOf(planning).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        StartTest.settle();
        Waypoint start = planning.getPlanningViewModel().waypoints.getValue().get(0);
        assertEquals("Blue lake", start.getNameString());
        assertEquals(52.47, start.getLatitude(), 1e-4);
    }

    /** The planning list's start row opens the waypoint search for it. */
    private Intent searchOfTheStart() {
        ShadowChoreographer.setPaused(false); // the search screen is Compose: it needs its frames
        // Clicks the text layout of the row at adapter position 0; the intent it starts for a
        // result is returned so that results can be delivered against it.
        RecyclerView list = planning.getBinding().wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.waypointRecyclerView;
        ((PlanningItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding.waypointLayout.textLayout.performClick();
        return shadowOf(planning).getNextStartedActivityForResult().intent;
    }

    /**
     * Clicks the row labelled by the string resource and checks which class the search started for
     * a result; each call consumes that started intent.
     */
    private static void assertOpens(WaypointSearchActivity search, int row, Class<?> screen) {
        StartTest.click(StartTest.find(search, search.getString(row)));
        assertEquals(screen.getName(), shadowOf(search).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void oneWaypointFindsNoRoute() throws Exception {
        tapMap(52.5, 13.4);
        runStartedRequest(); // the server answers 207
        String noRoute = app.getString(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
        // The no-route message is looked for as a TextView anywhere under the planning window's
        // decor view, and afterwards no way may be set in the details.
        waitUntil(() -> shows(planning.getWindow().getDecorView(), noRoute));
        assertEquals(null, planning.getDetailsViewModel().wayLiveData.getValue());
    }

    @Test
    public void aRoundTripOffersThreeRoutes() throws Exception {
        // Round trip mode is switched on before the tap, so the single tapped point is enough for
        // a request.
        planning.getBinding().wayPlanningHeaderView.roundtripRoutingButton.performClick();
        tapMap(52.5, 13.4); // the round trip's start
        runStartedRequest();
        waitUntil(() -> planning.getDetailsViewModel().wayLiveData.getValue() != null);
        // Three routes come back; the first is the one shown in the details.
        assertEquals(3, planning.getPlanningViewModel().getRouteList().getValue().size());
        Way2 first = planning.getDetailsViewModel().wayLiveData.getValue();
        assertTrue(first.isRoundtripFlag());
        assertEquals(20.0, first.distance, 0.1); // the planning's default length
        assertEquals(View.GONE, planning.getBinding().wayPlanningTopSheetContentView.roundtripPlanningSheetLayout.roundtripRoutingProfileLayout.roundtripRoutingProfileRadioGroup.getVisibility()); // the routes' selection in its place
        // The next button must move the selection to index 1, which shows up as a way with a
        // different local id.
        planning.getBinding().wayPlanningTopSheetContentView.roundtripPlanningSheetLayout.roundtripSelectionLayout.nextButton.performClick();
        waitUntil(() -> planning.getDetailsViewModel().wayLiveData.getValue().localId != first.localId);
        assertEquals(1, (int) planning.getPlanningViewModel().selectedIndex.getValue());
    }

    @Test
    public void anExportedWayIsDownloadedInThePickedFormat() throws Exception {
        Way2 way = new Way2(0);
        way.setTitle("Riverside classic");
        way.geom = "[\"cxp_Iw_ypAqO}s@iWq|@cV{fA\"]".getBytes(StandardCharsets.UTF_8);
        way.uuid = "3f1c2a7e-river-0001"; // a way the server holds (the data file's landing page way)
        way.serverId = 901;
        // The provider's insert gives the row id that opens the details below.
        long id = ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues()));
        // Frames run for this screen, since the export dialog and its Compose list need them.
        ShadowChoreographer.setPaused(false);
        WayPlanningAndDetailsActivity details = screen(Robolectric.buildActivity(WayPlanningAndDetailsActivity.class,
                new WayIntentContract(16).createIntent(app, id)));
        waitUntil(() -> details.getDetailsViewModel().wayLiveData.getValue() != null);
        // each format in its own form, with the way's first point (52.51986, 13.40428)
        String[][] formats = {{"gpx", "<trkpt lat=\"52.51986\" lon=\"13.40428\"/>"}, {"kml", "<coordinates>13.40428,52.51986 "},
                {"tcx", "<Position><LatitudeDegrees>52.51986</LatitudeDegrees><LongitudeDegrees>13.40428</LongitudeDegrees>"}};
        // Each text format's file is read whole as UTF-8 and must contain the way's first point in
        // that format's syntax.
        for (String[] format : formats) {
            assertTrue(format[0], new String(java.nio.file.Files.readAllBytes(export(details, way.uuid, format[0]).toPath()), StandardCharsets.UTF_8).contains(format[1]));
        }
        int[] records = {0}; // a FIT course, one record a point
        try (java.io.InputStream fit = new java.io.FileInputStream(export(details, way.uuid, "fit"))) {
            // The FIT decoder calls the listener once per message; only RECORD messages are
            // counted, and the course must contain exactly 4 of them.
            assertTrue(new com.garmin.fit.Decode().read(fit, m -> records[0] += m.getNum() == com.garmin.fit.MesgNum.RECORD ? 1 : 0));
        }
        assertEquals(4, records[0]);
        // OVL, which the server does not write: its answer shown as the export's error
        pickFormat(details, ".ovl");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog's message must state that .ovl is not available.
        assertEquals("Export as .ovl is not available", message.getText().toString());
    }

    /** Exports the shown way through the details' export button in the format; the file it is kept as. */
    private static File export(WayPlanningAndDetailsActivity details, String uuid, String format) throws Exception {
        // The file is expected in the public Downloads folder, named by the way's uuid with the
        // format as its extension; any old copy is deleted first, so the wait sees only this
        // export.
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), uuid + "." + format);
        exported.delete();
        pickFormat(details, "." + format);
        waitUntil(exported::exists);
        return exported;
    }

    private static void pickFormat(WayPlanningAndDetailsActivity details, String label) throws Exception {
        details.getBinding().wayDetailsBottomSheetContentView.wayDetailsBottomSheetExportButton.performClick();
        // Waits until the latest dialog is the export format dialog and it is showing, because the
        // click only starts opening it.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ExportFormatDialog && ShadowDialog.getLatestDialog().isShowing());
        StartTest.settle(); // the format list is Compose
        // The dialog has its own window, so its Compose root is searched under the dialog's decor
        // view and not under the activity's.
        ViewRootForTest root = StartTest.composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<SemanticsNode> rows = new ArrayList<>();
        StartTest.addTree(root.getSemanticsOwner().getRootSemanticsNode(), rows);
        for (SemanticsNode row : rows) {
            // A row is clicked only when its whole label equals the extension with its dot and it
            // has a click action; a label that merely contains the extension is skipped.
            if (StartTest.label(row).equals(label) && row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                StartTest.click(row);
            }
        }
    }

    /** Two taps: the first alone finds no route (the rider's position is not known), the second the route. */
    private Way2 routeOfTwoTaps() throws Exception {
        tapMap(52.5, 13.4);
        runStartedRequest();
        tapMap(52.52, 13.41);
        runStartedRequest();
        // The second tap's route arrives asynchronously, so the details' way is polled until it is
        // set.
        waitUntil(() -> planning.getDetailsViewModel().wayLiveData.getValue() != null);
        return planning.getDetailsViewModel().wayLiveData.getValue();
    }

    /** The way's row in the content provider. */
    private Way2 stored(long localId) {
        // Reads the row through its way URI with the full projection; a missing row fails the
        // assertion instead of giving back an empty way.
        try (Cursor c = app.getContentResolver().query(ResultUtils.wayUri(localId), WayColumns.PROJECTION, null, null, null)) {
            Way2 way = new Way2(0);
            assertTrue(c.moveToFirst());
            way.readFromCursor(c);
            return way;
        }
    }

    private void tapMap(double latitude, double longitude) {
        // Hands the point to every entry in the map's clickListeners list, then settles so the
        // planning processes the tap.
        for (x_2 listener : planning.getMapView().getMapView().map().clickListeners) {
            listener.f(new LatLng(latitude, longitude));
        }
        StartTest.settle();
    }

    /** Runs in RestService the request the screen has just started; its answer comes back as a broadcast. */
    private void runStartedRequest() throws Exception {
        // Waits for a started service, then runs its intent in a RestService built and created
        // here, with start id 1, until the service's pendingTasks list is empty.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent request = shadowOf(app).getNextStartedService();
        RestService service = Robolectric.buildService(RestService.class).create().get();
        // onStartCommand is called directly because Robolectric only records started services and
        // never runs them.
        service.onStartCommand(request, 0, 1);
        waitUntil(() -> service.pendingTasks.isEmpty());
        StartTest.settle();
    }

    /**
     * Polls up to 300 times, each round sleeping 50 ms and idling the main looper 50 ms, so
     * background threads and main-thread work both move on; after about 15 s the final assert
     * fails.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("the screen got there in time", done.getAsBoolean());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * contentEquals compares against the CharSequence whether it is styled or not.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A place picked in its marker's info window becomes the route's start, and in round trips the round trip's start. */
    @Test
    public void aPlacePickedOnTheMapJoinsThePlanning() throws Exception {
        tapMap(52.5, 13.4);
        runStartedRequest();
        // Picking the place as the start puts it first and moves the tapped point to the second
        // position, as the two latitude checks show.
        pickPlace(R.id.infoWindowSelectLocationAsStart);
        waitUntil(() -> "Lakeside Cafe".equals(planning.getPlanningViewModel().waypoints.getValue().get(0).getNameString()));
        assertEquals(52.51, planning.getPlanningViewModel().waypoints.getValue().get(0).getLatitude(), 1e-9);
        assertEquals(52.5, planning.getPlanningViewModel().waypoints.getValue().get(1).getLatitude(), 1e-9);
        // In round trip mode the same pick must land on the current position waypoint instead of
        // in the waypoint list.
        planning.getBinding().wayPlanningHeaderView.roundtripRoutingButton.performClick();
        pickPlace(R.id.infoWindowSelectLocationAsStart);
        waitUntil(() -> planning.getPlanningViewModel().currentPositionWaypoint.getValue() != null
                && "Lakeside Cafe".equals(planning.getPlanningViewModel().currentPositionWaypoint.getValue().getNameString()));
    }

    /** Switching the direction moves the current position to the target's row: it shows no address of the place before. */
    @Test
    public void theCurrentPositionsRowShowsNoAddressAfterTheDirectionSwitch() throws Exception {
        // Picking the place as the target first gives a list of two waypoints, with the place
        // second.
        pickPlace(R.id.infoWindowSelectLocationAsTarget);
        waitUntil(() -> planning.getPlanningViewModel().waypoints.getValue().size() == 2
                && "Lakeside Cafe".equals(planning.getPlanningViewModel().waypoints.getValue().get(1).getNameString()));
        ShadowChoreographer.setPaused(false); // the list lays its rows out in frames
        StartTest.settle();
        planning.getBinding().wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.switchDirectionImageButton.performClick();
        waitUntil(() -> "Lakeside Cafe".equals(planning.getPlanningViewModel().waypoints.getValue().get(0).getNameString()));
        StartTest.settle();
        RecyclerView list = planning.getBinding().wayPlanningTopSheetContentView.startTargetPlanningSheetLayout.waypointRecyclerView;
        // After the switch the row at position 1 must show the current position's title and hide
        // its subtitle.
        PlanningItemViewHolder target = (PlanningItemViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(app.getString(R.string.RoutingRequestCurrentPosition), target.binding.waypointLayout.titleTextView.getText().toString());
        assertEquals(View.GONE, target.binding.waypointLayout.subtitleTextView.getVisibility());
    }

    /**
     * A place marker put on the map and selected, as a tapped point of interest's is (PoiClickHandler), and the button of
     * the info window MapLibre opens for it (the map stand-in draws none).
     */
    private void pickPlace(int button) {
        MapLibreMap map = planning.getMapView().getMapView().map();
        // The marker data carries a position, a name and a street, as a tapped place's data does.
        GoalMarkerData place = new GoalMarkerData();
        place.position = new LatLng(52.51, 13.39);
        place.name = "Lakeside Cafe";
        place.street = "Hafenweg 2";
        Marker marker = map.k.a(place, map);
        map.s(marker);
        View window = marker.createInfoWindow(map, planning.getMapView().getMapView()).viewRef.get();
        // The requested button must be shown, and every shown entry must be one of the
        // select-location entries.
        assertTrue("the place's window offers it", window.findViewById(button).isShown());
        assertTrue("a place's window offers only place entries: " + shownEntries(window),
                shownEntries(window).stream().allMatch(e -> e.startsWith("infoWindowSelectLocationAs")));
        window.findViewById(button).performClick();
        StartTest.settle();
    }

    /** The entries of a marker's info window that the rider sees, by their ids' names. */
    static List<String> shownEntries(View window) {
        List<String> shown = new ArrayList<>();
        // Checks a fixed list of eight entry ids in order; an entry counts only when it is shown
        // and has non-empty text, and it is reported by its resource entry name.
        for (int id : new int[] {R.id.infoWindowSelectLocationAsStart, R.id.infoWindowSelectLocationAsNextVia, R.id.infoWindowSelectLocationAsVia,
                R.id.infoWindowSelectLocationAsTarget, R.id.infoWindowDeleteWaypoint, R.id.infoWindowConfirmGoalTitle,
                R.id.infoWindowConfirmGoalAsVisited, R.id.infoWindowConfirmGoalAsNotVisited}) {
            TextView entry = window.findViewById(id);
            if (entry.isShown() && entry.length() > 0) {
                shown.add(window.getResources().getResourceEntryName(id));
            }
        }
        return shown;
    }
}
