package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import app.api.AppApiTest;
import app.common.UnitFormatter;
import app.goalset2.EditMode;
import androidx.compose.ui.text.AnnotatedString;
import app.goalset2.GoalSetBrowserFragment;
import app.goalset2.GoalSetDetailFragment;
import app.map.markers.LabelMarker;
import app.goalset2.GoalSetEditFragment;
import app.goalset2.GoalSelectionFragment;
import app.goalset2.GoalSelectionLocationFragment;
import app.goalset2.GoalsFragment;
import app.goalset2.GoalsetViewModel;
import app.goalsetpublish.GoalSetPublishCall;
import app.persistence.UserPrefs;
import app.route.PositionType;
import app.route.Waypoint;
import app.userprofile.ProfileDefaults2;
import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import app.lists.ListPageLoader;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.maplibre.android.maps.MapView;
import org.mibevel.lib.databinding.FragmentGoalsetGoalSelectionLocationBinding;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import statistics.chart.GoalType;

/** The CyvoNex screen's goals for a signed-in rider: goal sets kept on the local server (a JVM of its own: signed in). */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the limit's test after the one that creates a goal set with the add button
public class CyvoNexGoalsTest {
    private Application app;

    /** Signs in as rider (the token and the profile row isProfileConfigured reads). */
    @Before
    public void signIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ShadowChoreographer.setPaused(true);
        CyvoNexTest.online(app);
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn("rider", "pedal-on")).commit();
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[] {7, "rider"});
    }

    /** A goal set ending in two and a half hours: the header of its details (a participant's) shows 2:30 hours left. */
    @Test
    public void aGoalSetEndingTodayShowsTheHoursLeft() {
        GoalSetResponse set = new GoalSetResponse();
        set.setEndTimestamp((int) (System.currentTimeMillis() / 1000) + 150 * 60 + 30);
        GoalsetViewModel details = new GoalsetViewModel(app);
        details.getGoalSetLiveData().setValue(set);
        assertEquals("2:30", details.getParticipantLabel());
        assertEquals(app.getString(R.string.GlobalUnitHour), details.getParticipantSubLabel());
    }

    @Test
    public void aGoalSetWithPlaceGoalsIsCreatedListedUnpublishedAndDeleted() throws Exception {
        CyvoNexActivity cyvoNex = goalsTab();
        GoalSetEditFragment editor = add(cyvoNex);
        assertNotNull("the add button opens the editor", editor);
        assertEquals(EditMode.Creating, editor.getEditMode());
        // the start date ("-" while unset) opens the date picker; the picked date (today, its default) shows at once
        StartTest.click(CyvoNexTest.find(CyvoNexTest.nodesIn(editor.dataBinding.editGoalSetTimespanComposeView), "-"));
        DatePickerDialog picker = CyvoNexTest.waitFor(() -> (DatePickerDialog) ShadowDialog.getLatestDialog());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String today = UnitFormatter.Companion.getInstance(app).formatDateString(new Date(), false);
        GoalSetEditFragment picking = editor;
        assertNotNull(today, CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(picking.dataBinding.editGoalSetTimespanComposeView), today)));
        // two place goals from the location page (a searched place, then "add"): the editor lists them, the date stays
        addPlaceGoal(cyvoNex, editor, "Harbour", "Harbour Square", "Harbour Square");
        addPlaceGoal(cyvoNex, editor, "Lakeside", "Lakeside Cafe", "Seestrasse 1");
        assertEquals(2, editor.dataBinding.editGoalSetGoalsRecyclerView.getAdapter().getItemCount());
        assertNotNull(today, CyvoNexTest.find(CyvoNexTest.nodesIn(editor.dataBinding.editGoalSetTimespanComposeView), today));
        togglePublish(editor); // published
        editor.dataBinding.editGoalSetDescriptionEditText.setText("Along the river");
        save(editor, "Spring kilometres");
        SemanticsNode card = CyvoNexTest.waitFor(() -> CyvoNexTest.find(goalsNodes(cyvoNex), "Spring kilometres"));
        assertNotNull("the saved goal set is listed", card);
        // reopened: the card opens its details, whose edit action opens the editor on the kept goal set
        StartTest.click(card);
        GoalSetDetailFragment detail = CyvoNexTest.waitFor(() -> (GoalSetDetailFragment) top(cyvoNex, GoalSetDetailFragment.class));
        // the header and description sit in the sheet's own compose view
        assertNotNull(CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(detail.dataBinding.goalSetDetailComposeView), "Along the river")));
        List<String> header = CyvoNexTest.nodesIn(detail.dataBinding.goalSetDetailComposeView).stream().map(StartTest::label).collect(Collectors.toList());
        assertEquals("a new set's downloads", "0", header.get(header.indexOf(detail.getString(R.string.GoalsUnitDownloads)) - 1));
        StartTest.click(CyvoNexTest.find(CyvoNexTest.nodesIn(detail.getView()), detail.getString(R.string.GlobalEdit)));
        editor = CyvoNexTest.waitFor(() -> (GoalSetEditFragment) top(cyvoNex, GoalSetEditFragment.class));
        assertEquals(EditMode.EditingPublished, editor.getEditMode());
        assertEquals("Spring kilometres", editor.dataBinding.editGoalSetTitleTextView.getText().toString());
        assertEquals("the server kept the place goals", 2, editor.dataBinding.editGoalSetGoalsRecyclerView.getAdapter().getItemCount());
        togglePublish(editor); // no longer published
        save(editor, "Summer kilometres");
        cyvoNex.getSupportFragmentManager().popBackStack();
        assertNotNull("the edited goal set is listed", CyvoNexTest.waitFor(() -> CyvoNexTest.find(goalsNodes(cyvoNex), "Summer kilometres")));
        assertEquals(null, CyvoNexTest.find(goalsNodes(cyvoNex), "Spring kilometres"));
        GoalSetResponse kept = kept("Summer kilometres");
        assertEquals(Boolean.FALSE, kept.isIsPublished());
        assertEquals("Harbour Square", kept.getGoals().get(0).getName());
        assertEquals(52.52, kept.getGoals().get(0).getLatitude(), 1e-4);
        assertEquals(13.41, kept.getGoals().get(0).getLongitude(), 1e-4);
        assertEquals("Lakeside Cafe", kept.getGoals().get(1).getName());
        assertEquals(52.51, kept.getGoals().get(1).getLatitude(), 1e-4);
        assertEquals(13.38, kept.getGoals().get(1).getLongitude(), 1e-4);

        // deleted in its editor (details, edit, delete, OK): it leaves the list and the server (the limit counts those)
        StartTest.click(CyvoNexTest.find(goalsNodes(cyvoNex), "Summer kilometres"));
        GoalSetDetailFragment shown = CyvoNexTest.waitFor(() -> (GoalSetDetailFragment) top(cyvoNex, GoalSetDetailFragment.class));
        StartTest.click(CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(shown.getView()), shown.getString(R.string.GlobalEdit))));
        GoalSetEditFragment deleting = CyvoNexTest.waitFor(() -> (GoalSetEditFragment) top(cyvoNex, GoalSetEditFragment.class));
        StartTest.click(CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(deleting.getView()), deleting.getString(R.string.GlobalDelete))));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the editor closes", CyvoNexTest.waitFor(() -> deleting.isAdded() ? null : Boolean.TRUE));
        cyvoNex.getSupportFragmentManager().popBackStack(); // the details
        assertNotNull("the deleted goal set leaves the list", CyvoNexTest.waitFor(() -> CyvoNexTest.find(goalsNodes(cyvoNex), "Summer kilometres") == null ? Boolean.TRUE : null));
        assertEquals(null, kept("Summer kilometres"));
    }

    /** The app's process restored with the editor open: the screen is made anew from its saved state, the editor with it. */
    @Test
    public void theEditorIsRestoredWithItsScreen() throws Exception {
        CyvoNexActivity cyvoNex = goalsTab();
        assertNotNull(add(cyvoNex));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(cyvoNex, state);
        CyvoNexActivity restored = Robolectric.buildActivity(CyvoNexActivity.class, cyvoNex.getIntent()).setup(state).get();
        GoalSetEditFragment again = CyvoNexTest.waitFor(() -> (GoalSetEditFragment) top(restored, GoalSetEditFragment.class));
        assertNotNull("the editor shows again", again);
        assertEquals(EditMode.Creating, again.getEditMode());
    }

    /** The app's process restored with a goal set's details open: the details come back with their screen. */
    @Test
    public void theDetailsAreRestoredWithTheirScreen() throws Exception {
        GoalSetResponse set = new GoalSetResponse();
        set.setTitle("Bridges tour");
        new GoalSetPublishCall(app, set, false).runWithRetry();
        CyvoNexActivity cyvoNex = goalsTab();
        StartTest.click(CyvoNexTest.waitFor(() -> CyvoNexTest.find(goalsNodes(cyvoNex), "Bridges tour")));
        assertNotNull(CyvoNexTest.waitFor(() -> top(cyvoNex, GoalSetDetailFragment.class)));
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(cyvoNex, state);
        CyvoNexActivity restored = Robolectric.buildActivity(CyvoNexActivity.class, cyvoNex.getIntent()).setup(state).get();
        GoalSetDetailFragment again = CyvoNexTest.waitFor(() -> (GoalSetDetailFragment) top(restored, GoalSetDetailFragment.class));
        assertNotNull("the details show again", again);
        assertEquals("Bridges tour", again.getGoalSet().getTitle());
    }

    @Test
    public void theGoalSetLimitRefusesOneTooMany() throws Exception {
        // the rider's goal sets topped up to two (the server keeps them for the JVM): the limit without the CyvoNex purchase
        for (String title : List.of("First", "Second")) {
            ListPageLoader page = new ListPageLoader(app, 0, 2);
            page.runWithRetry();
            if (page.result.size() == 2) {
                break;
            }
            GoalSetResponse set = new GoalSetResponse();
            set.setTitle(title);
            GoalSetPublishCall save = new GoalSetPublishCall(app, set, false);
            save.runWithRetry();
            assertTrue(save.succeeded);
        }
        CyvoNexActivity cyvoNex = goalsTab();
        assertNotNull(CyvoNexTest.waitFor(() -> CyvoNexTest.find(goalsNodes(cyvoNex), "First")));
        assertEquals("no editor for a third", null, add(cyvoNex));
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = shown == null ? null : shown.findViewById(android.R.id.message);
        assertTrue("refused by the limit, not for want of the server", message == null
                || !message.getText().toString().equals(app.getString(R.string.GlobalConnectionNotAvailableDlgMsg)));
    }

    /**
     * The rider's place goals on the details' map: the goal in progress confirmed as visited in its marker's info window,
     * another as not visited, a third left; the server keeps 1 and 0, the details' goals and the home tile's count follow.
     */
    @Test
    public void thePlaceGoalsAreConfirmedOnTheMap() throws Exception {
        GoalSetResponse set = new GoalSetResponse();
        set.setTitle("Cafes by the water");
        set.setGoals(new ArrayList<>(List.of(place("Lakeside Cafe", 52.51f, 0.6f), place("Harbour Square", 52.52f, 0.35f),
                place("Old Mill Bikes", 52.53f, 1f), place("Pier Kiosk", 52.54f, 0f), place("Boat Hire", 52.55f, 0.8f))));
        GoalSetPublishCall save = new GoalSetPublishCall(app, set, false);
        save.runWithRetry();
        assertTrue(save.succeeded);
        HomeActivity home = StartTest.startFromLauncher();
        assertNotNull("three goals to confirm", StartTest.waitFor(home, "3 / " + home.getString(R.string.HomeCyvoNex)));
        CyvoNexActivity cyvoNex = goalsTab();
        StartTest.click(CyvoNexTest.waitFor(() -> CyvoNexTest.find(goalsNodes(cyvoNex), "Cafes by the water")));
        GoalSetDetailFragment detail = CyvoNexTest.waitFor(() -> (GoalSetDetailFragment) top(cyvoNex, GoalSetDetailFragment.class));
        confirm(detail, "Lakeside Cafe", R.id.infoWindowConfirmGoalAsVisited, 1f);
        confirm(detail, "Harbour Square", R.id.infoWindowConfirmGoalAsNotVisited, 0f);
        List<Float> confirmed = List.of(1f, 0f, 1f, 0f, 0.8f);
        CyvoNexTest.waitFor(() -> confirmed.equals(progress(detail.getGoalItems().getValue())) ? Boolean.TRUE : null);
        assertEquals("the details' goals", confirmed, progress(detail.getGoalItems().getValue()));
        assertEquals("the server keeps them", confirmed, progress(kept("Cafes by the water").getGoals()));
        HomeActivity again = StartTest.startFromLauncher();
        assertNotNull("one left to confirm", StartTest.waitFor(again, "1 / " + again.getString(R.string.HomeCyvoNex)));
    }

    /** The goal set browser (the goals tab's search action) lists the goal sets whose title holds the typed text. */
    @Test
    public void theSearchFindsGoalSetsByTheirTitle() throws Exception {
        for (String title : List.of("Alpine passes", "Coast road")) {
            GoalSetResponse set = new GoalSetResponse();
            set.setTitle(title);
            new GoalSetPublishCall(app, set, false).runWithRetry();
        }
        CyvoNexActivity cyvoNex = goalsTab();
        StartTest.click(StartTest.nodes(cyvoNex).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())).skip(1).findFirst().orElseThrow());
        Fragment browser = CyvoNexTest.waitFor(() -> top(cyvoNex, GoalSetBrowserFragment.class));
        assertNotNull("the search action opens the browser", browser);
        assertNotNull(CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(browser.getView()), "Coast road")));
        search(browser, "alpine");
        assertNotNull(CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(browser.getView()), "Alpine passes")));
        assertNotNull("a set whose title lacks the text leaves the list",
                CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(browser.getView()), "Coast road") == null ? Boolean.TRUE : null));
        search(browser, "glacier");
        assertNotNull("no set matches", CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(browser.getView()), "Alpine passes") == null ? Boolean.TRUE : null));
    }

    /**
     * A place picked on the map whose address lookup answers an address without a label: the location page asks the
     * search server once and stops showing the loading text (a search server of its own counts the lookups).
     */
    @Test
    public void aPickedPlaceIsLookedUpOnce() throws Exception {
        java.util.concurrent.atomic.AtomicInteger lookups = new java.util.concurrent.atomic.AtomicInteger();
        com.sun.net.httpserver.HttpServer search = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        search.createContext("/", exchange -> {
            lookups.incrementAndGet();
            byte[] body = "{\"response\":{\"docs\":[{\"coordinate\":\"52.6,13.5\",\"label\":\"\",\"subLabel\":\"Riverton\"}]}}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        search.start();
        String searchHost = System.getProperty("mibevel.search");
        System.setProperty("mibevel.search", "http://127.0.0.1:" + search.getAddress().getPort() + "/solr");
        try {
            CyvoNexActivity cyvoNex = goalsTab();
            FragmentGoalsetGoalSelectionLocationBinding form = openPlaceRow(cyvoNex, add(cyvoNex));
            Intent searchIntent = shadowOf(cyvoNex).getNextStartedActivityForResult().intent;
            // the map pick's answer (MultiCallbackAdapter 2): a point, its address to be looked up
            Waypoint point = new Waypoint(PositionType.COORDINATE, "", null, 52.6, 13.5, "", "");
            shadowOf(cyvoNex).receiveResult(searchIntent, Activity.RESULT_OK, new Intent().putExtra("waypoint", point).putExtra("reverseGeocodeWaypoint", true));
            String loading = app.getString(R.string.AddressSearchLoading);
            CyvoNexTest.waitFor(() -> lookups.get() > 0 && !loading.equals(form.selectGoalLocationSubtitle.getText().toString()) ? Boolean.TRUE : null);
            StartTest.settle();
            assertEquals("one lookup for the place", 1, lookups.get());
            assertTrue(!loading.equals(form.selectGoalLocationSubtitle.getText().toString()));
        } finally {
            System.getProperties().put("mibevel.search", searchHost);
            search.stop(0);
        }
    }

    private static GoalResponse place(String name, float latitude, float progress) {
        GoalResponse goal = new GoalResponse();
        goal.setName(name);
        goal.setTypeOfGoal(GoalType.GenericLocation.getKey());
        goal.setLatitude(latitude);
        goal.setLongitude(13.4f);
        goal.setProgress(progress);
        return goal;
    }

    private static List<Float> progress(List<GoalResponse> goals) {
        return goals.stream().map(GoalResponse::getProgress).collect(Collectors.toList());
    }

    /**
     * Selects the goal's in-progress marker (the question mark) and taps a button of the info window MapLibre opens for
     * it (the map stand-in draws none), as WayPlanningTest picks a place; waits until the details and the server hold
     * the goal's new progress (the save runs on a background thread), so that a next confirm starts from it.
     */
    private void confirm(GoalSetDetailFragment detail, String goal, int button, float progress) throws InterruptedException {
        MapView mapView = detail.dataBinding.goalSetDetailMapView.getMapView();
        LabelMarker marker = CyvoNexTest.waitFor(() -> detail.getMarkers() == null ? null : detail.getMarkers().stream()
                .filter(m -> m instanceof LabelMarker && ((LabelMarker) m).selected && goal.equals(m.title)).map(m -> (LabelMarker) m).findFirst().orElse(null));
        assertNotNull(goal + "'s marker asks to be confirmed", marker);
        mapView.map().s(marker);
        android.view.View window = marker.createInfoWindow(mapView.map(), mapView).viewRef.get();
        assertEquals("the goal's window offers its title and the visited / not visited entries", List.of("infoWindowConfirmGoalTitle",
                "infoWindowConfirmGoalAsVisited", "infoWindowConfirmGoalAsNotVisited"), WayPlanningTest.shownEntries(window));
        window.findViewById(button).performClick();
        CyvoNexTest.waitFor(() -> detail.getGoalItems().getValue().stream().anyMatch(g -> goal.equals(g.getName()) && Float.valueOf(progress).equals(g.getProgress()))
                && kept("Cafes by the water").getGoals().stream().anyMatch(g -> goal.equals(g.getName()) && Float.valueOf(progress).equals(g.getProgress())) ? Boolean.TRUE : null);
    }

    /** Types the text into the browser's search field. */
    private static void search(Fragment browser, String text) {
        SemanticsNode field = CyvoNexTest.nodesIn(browser.getView()).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).findFirst().orElseThrow();
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        StartTest.settle();
    }

    /** The rider's goal set of this title as the server keeps it (the goals list's loader), or null. */
    private GoalSetResponse kept(String title) {
        ListPageLoader page = new ListPageLoader(app, 0, 20);
        page.runWithRetry();
        return page.result.stream().map(g -> (GoalSetResponse) g).filter(g -> title.equals(g.getTitle())).findFirst().orElse(null);
    }

    /**
     * The editor's add-goal button, then the location page: its place row opens the waypoint search, where the text
     * finds the place; the page shows its name and address and its "add" button, which hands the goal to the editor,
     * which shows again.
     */
    private void addPlaceGoal(CyvoNexActivity cyvoNex, GoalSetEditFragment editor, String text, String place, String address) throws InterruptedException {
        FragmentGoalsetGoalSelectionLocationBinding form = openPlaceRow(cyvoNex, editor);
        Intent searchIntent = shadowOf(cyvoNex).getNextStartedActivityForResult().intent;
        WaypointSearchActivity search = Robolectric.buildActivity(WaypointSearchActivity.class, searchIntent).setup().get();
        StartTest.settle();
        SemanticsNode field = StartTest.nodes(search).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).reduce((a, b) -> b).orElseThrow();
        field.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke(); // the search bar expands
        StartTest.settle();
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        StartTest.click(StartTest.waitFor(search, place));
        shadowOf(cyvoNex).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        StartTest.settle();
        assertNotNull("the page shows the add button", CyvoNexTest.waitFor(() -> form.selectGoalAddGoalButton.isShown() ? Boolean.TRUE : null));
        assertTrue(form.selectGoalLocationTitle.isShown() && form.selectGoalLocationSubtitle.isShown());
        assertEquals(place, form.selectGoalLocationTitle.getText().toString());
        assertEquals(address, form.selectGoalLocationSubtitle.getText().toString());
        form.selectGoalAddGoalButton.performClick();
        StartTest.settle();
        assertNotNull("the editor shows again", CyvoNexTest.waitFor(() -> top(cyvoNex, GoalSetEditFragment.class)));
    }

    /** The editor's add-goal button, then the location page's place row (which opens the waypoint search): the page's form. */
    private static FragmentGoalsetGoalSelectionLocationBinding openPlaceRow(CyvoNexActivity cyvoNex, GoalSetEditFragment editor) throws InterruptedException {
        editor.dataBinding.editGoalSetAddGoalButton.performClick();
        StartTest.settle();
        GoalSelectionFragment selection = CyvoNexTest.waitFor(() -> (GoalSelectionFragment) top(cyvoNex, GoalSelectionFragment.class));
        GoalSelectionLocationFragment page = (GoalSelectionLocationFragment) selection.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoalSelectionLocationFragment).findFirst().orElseThrow();
        FragmentGoalsetGoalSelectionLocationBinding form = DataBindingUtil.getBinding(page.requireView());
        form.selectGoalLocationLayout.performClick();
        return form;
    }

    /** Taps the editor's publish switch and waits until it shows the other state. */
    private static void togglePublish(GoalSetEditFragment editor) throws InterruptedException {
        // the editor's page holds its views in Compose, so its sections compose a frame after the fragment shows
        assertNotNull(CyvoNexTest.waitFor(() -> StartTest.composeRoot(editor.dataBinding.editGoalSetVisibilityComposeView)));
        ToggleableState before = publishSwitch(editor).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
        StartTest.click(publishSwitch(editor));
        assertNotNull("the switch turns", CyvoNexTest.waitFor(() ->
                publishSwitch(editor).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) != before ? Boolean.TRUE : null));
    }

    private static SemanticsNode publishSwitch(GoalSetEditFragment editor) {
        return CyvoNexTest.nodesIn(editor.dataBinding.editGoalSetVisibilityComposeView).stream()
                .filter(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())).findFirst().orElseThrow();
    }

    private CyvoNexActivity goalsTab() {
        CyvoNexActivity cyvoNex = CyvoNexTest.openFromHomeTile(app);
        cyvoNex.dataBinding.cyvoNexBottomNavigationView.setSelectedItemId(R.id.action_goals);
        StartTest.settle();
        return cyvoNex;
    }

    /** Taps the goals tab's add button (the first of its top bar actions) and waits for the editor; null if none opens. */
    private GoalSetEditFragment add(CyvoNexActivity cyvoNex) throws InterruptedException {
        for (SemanticsNode n : StartTest.nodes(cyvoNex)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                StartTest.click(n);
                break;
            }
        }
        return CyvoNexTest.waitFor(() -> (GoalSetEditFragment) top(cyvoNex, GoalSetEditFragment.class));
    }

    /** Types the title and taps the editor's save action; the editor closes once the server has kept the goal set. */
    private void save(GoalSetEditFragment editor, String title) throws InterruptedException {
        editor.dataBinding.editGoalSetTitleTextView.setText(title);
        StartTest.click(CyvoNexTest.waitFor(() -> CyvoNexTest.find(CyvoNexTest.nodesIn(editor.getView()), editor.getString(R.string.GlobalSave))));
        assertNotNull("the editor closes", CyvoNexTest.waitFor(() -> editor.isAdded() ? null : Boolean.TRUE));
    }

    private static Fragment top(CyvoNexActivity activity, Class<? extends Fragment> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        Fragment last = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        return type.isInstance(last) && last.getView() != null ? last : null;
    }

    private static List<SemanticsNode> goalsNodes(CyvoNexActivity activity) {
        GoalsFragment goals = (GoalsFragment) activity.getSupportFragmentManager().findFragmentByTag(GoalsFragment.class.getName());
        return CyvoNexTest.nodesIn(goals.getBinding().composeView);
    }
}
