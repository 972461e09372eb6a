/*
 * Drives the favourites screens under Robolectric and checks what each screen hands back and what
 * ends up stored. The screens covered are the favourites list, the add and edit form, the waypoint
 * search, the map picker and the favourites picker. Each test starts from an empty
 * favorite_location table and builds one activity at a time. A screen's recorded intent is turned
 * into the next activity by hand, and that activity's result is fed back to its caller with
 * receiveResult, because Robolectric only records started activities. Asynchronous work is awaited
 * by loops that sleep 50 ms and idle the main looper up to 100 times, about 5 s. Helpers find
 * rows, buttons and lists by their role in the view tree and the Compose semantics tree, not by
 * id.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.favorite.FavoriteLocation2;
import app.favorite.SyncCoordinator;
import app.persistence.UserPrefs;
import app.route.PositionType;
import app.route.Waypoint;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase;
import org.mibevel.lib.ui.favorites.AddFavoriteActivity;
import org.mibevel.lib.ui.favorites.EditFavoriteActivity;
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFavoriteActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The favourites that the settings' "My favourites" row leads to (AccountTest), and the waypoint search's favourites picker. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FavoritesTest {
    /**
     * The application context used for the database, the prefs and explicit intents.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The switch that follows the row titled text. */
    static SemanticsNode switchOf(Activity screen, String text) {
        // The flag is combined with |= so it stays true once set. The switch may therefore be any
        // node after the title, and a switch placed before the title is never returned.
        boolean afterTitle = false;
        for (SemanticsNode n : StartTest.nodes(screen)) {
            afterTitle |= StartTest.label(n).contains(text);
            if (afterTitle && n.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                return n;
            }
        }
        throw new AssertionError("no switch for " + text);
    }

    @Before
    public void noFavourites() {
        // Deletes every row through the raw writable database before each test, so that favourites
        // saved by an earlier test do not change the counts and orders asserted below.
        FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM favorite_location");
    }

    @Test
    public void addedFavouriteIsListedAndPickedAsAWaypoint() throws Exception {
        // Written and committed before the list screen is built, so the screen reads the pref as
        // false when it starts.
        UserPrefs.Companion.getInstance(app).editor.putBoolean("pref_dialog_show_log_in_dialog", false).commit();
        EditFavoriteActivity favorites = Robolectric.buildActivity(EditFavoriteActivity.class).setup().get();
        StartTest.settle();
        // The add button is the first clickable node with no label. Its click only records an
        // intent for result, which is read on the next line and launched by hand.
        StartTest.click(unlabelledButton(StartTest.nodes(favorites)));
        Intent addIntent = shadowOf(favorites).getNextStartedActivityForResult().intent;
        assertEquals(AddFavoriteActivity.class.getName(), addIntent.getComponent().getClassName());

        // The form is built from the list's own intent, so any extras the list put in reach it.
        AddFavoriteActivity add = Robolectric.buildActivity(AddFavoriteActivity.class, addIntent).setup().get();
        StartTest.settle();
        // The first EditText in view-tree order is taken as the name field.
        views(add.getWindow().getDecorView(), EditText.class).get(0).setText("Bakery");
        // the location row (the form's only clickable row) opens the waypoint search
        views(add.getWindow().getDecorView(), android.widget.LinearLayout.class).stream().filter(View::hasOnClickListeners).findFirst().orElseThrow().performClick();
        Intent search = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(WaypointSearchActivity.class.getName(), search.getComponent().getClassName());
        // A coordinate-only waypoint at latitude 52.52, longitude 13.405 with an empty name. The
        // reverseGeocodeWaypoint extra asks the form to look its address up.
        Waypoint place = new Waypoint(PositionType.COORDINATE, "", null, 52.52, 13.405, "", "");
        shadowOf(add).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("waypoint", place).putExtra("reverseGeocodeWaypoint", true));
        // Polls until the address contains "13", from the longitude 13.405, idling the main looper
        // each round so posted state updates are delivered. It gives up after 100 rounds and
        // leaves the failure to the assertion.
        for (int i = 0; i < 100 && !add.viewModel.getState().getValue().getAddress().contains("13"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // no search server answers here: the place is named by its coordinates
        assertTrue(add.viewModel.getState().getValue().getAddress(), add.viewModel.getState().getValue().getAddress().contains("52"));
        List<SemanticsNode> buttons = clickables(StartTest.nodes(add));
        StartTest.click(buttons.get(buttons.size() - 1)); // the top bar's save button
        // Saving completes asynchronously, so this waits up to about 5 s for the form to call
        // finish.
        for (int i = 0; i < 100 && !add.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the saved favourite closes its screen", add.isFinishing());
        // Hands the form's result code and intent to the list as if the form had returned. That
        // result is how the list learns of the new favourite, which must then make up its single
        // row.
        shadowOf(favorites).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView list = waitForList(favorites);
        assertEquals(1, list.getAdapter().getItemCount());

        // the waypoint search's favourites picker (WayIntentContract kind 3) hands the favourite back
        Waypoint asked = new Waypoint(PositionType.UNKNOWN, "", null, Double.MAX_VALUE, Double.MAX_VALUE, "", "");
        asked.setIndex(1);
        Intent pickIntent = new Intent(app, WaypointSelectFavoriteActivity.class).putExtra("waypoint", asked);
        WaypointSelectFavoriteActivity picker = Robolectric.buildActivity(WaypointSelectFavoriteActivity.class, pickIntent).setup().get();
        RecyclerView pickList = waitForList(picker);
        // The first clickable node in the first row's Compose view. The click finishes the picker
        // synchronously, since the result is asserted without waiting.
        StartTest.click(clickables(nodesOf(pickList.getChildAt(0))).get(0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Waypoint picked = shadowOf(picker).getResultIntent().getParcelableExtra("waypoint");
        assertEquals(52.52, picked.getLatitude(), 1e-9);
        assertEquals(1, picked.getIndex());
    }

    /**
     * A place picked on the map (the search's "Select destination map" row, a long press, the marker's info window) comes
     * back with the address lookup on and takes the search server's nearest address (a place of no category).
     */
    @Test
    public void mapPickWithTheLookupTakesTheNearestAddress() throws Exception {
        AddFavoriteActivity add = Robolectric.buildActivity(AddFavoriteActivity.class).setup().get();
        // searchOf clicks the form's location row and returns the intent it recorded for the
        // waypoint search.
        Intent searchIntent = searchOf(add);
        WaypointSearchActivity search = Robolectric.buildActivity(WaypointSearchActivity.class, searchIntent).setup().get();
        StartTest.settle();
        StartTest.click(StartTest.find(search, search.getString(R.string.SelectDestinationMap)));
        // Clicking the map row records the map picker's intent, which is launched by hand on the
        // next line.
        Intent mapIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        WaypointSelectFromMapActivity pick = Robolectric.buildActivity(WaypointSelectFromMapActivity.class, mapIntent).setup().get();
        StartTest.settle();
        MapLibreMap map = pick.requireMapView().getMapView().map();
        // Calls each registered long-click listener directly with the point 53.0005, 14.5, as a
        // long press would, so the picker places its marker there. The cast assumes every listener
        // is an OnMapLongClickListener.
        for (Object listener : map.longClickListeners) {
            ((MapLibreMap.OnMapLongClickListener) listener).onMapLongClick(new LatLng(53.0005, 14.5));
        }
        StartTest.settle();
        assertTrue("the marker is selected: MapLibre opens its info window", map.k.e.contains(pick.getMarker()));
        // that info window, tapped (the map stand-in draws none)
        pick.getMarker().createInfoWindow(map, pick.requireMapView().getMapView()).viewRef.get().performClick();
        assertTrue(pick.isFinishing());
        // Results travel back in the reverse of the opening order, map picker to search and then
        // search to form, because each screen only receives the result of the screen it started.
        shadowOf(search).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        shadowOf(add).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // WayPlanningTest.waitUntil polls until the form's address becomes the search server's
        // nearest address for 53.0005, 14.5.
        WayPlanningTest.waitUntil(() -> add.viewModel.getState().getValue().getAddress().equals("Hafenweg 2"));
        assertEquals("Hafenweg 2", add.viewModel.getState().getValue().getAddress());
    }

    /** A place found in the waypoint search keeps its own address, not the search screen's title. */
    @Test
    public void placeFoundInTheSearchKeepsItsAddress() throws Exception {
        // The active network is given both the INTERNET and VALIDATED capabilities before the
        // screens are built, so the search sees a validated connection.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance(); // the search asks a validated network
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        AddFavoriteActivity add = Robolectric.buildActivity(AddFavoriteActivity.class).setup().get();
        Intent searchIntent = searchOf(add);
        WaypointSearchActivity search = Robolectric.buildActivity(WaypointSearchActivity.class, searchIntent).setup().get();
        StartTest.settle();
        // reduce((a, b) -> b) keeps the last node in tree order that accepts SetText, which is
        // taken as the search field.
        SemanticsNode field = StartTest.nodes(search).stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())).reduce((a, b) -> b).orElseThrow();
        field.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke(); // the search bar expands
        StartTest.settle();
        // Types "Lakeside" through the field's SetText action, as the keyboard would. The
        // AnnotatedString carries no span or paragraph styles.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Lakeside", List.of(), List.of()));
        // Waits until a result labelled "Lakeside Cafe" appears, then clicks it, which sets the
        // search's result intent.
        WayPlanningTest.waitUntil(() -> StartTest.find(search, "Lakeside Cafe") != null);
        StartTest.click(StartTest.find(search, "Lakeside Cafe"));
        shadowOf(add).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        WayPlanningTest.waitUntil(() -> add.viewModel.getState().getValue().getAddress().equals("Seestrasse 1"));
        assertEquals("Seestrasse 1", add.viewModel.getState().getValue().getAddress());
        // Both the address and the name must come from the chosen place.
        assertEquals("Lakeside Cafe", add.viewModel.getState().getValue().getName());
    }

    /** The waypoint search that the add screen's location row (the form's only clickable row) opens. */
    private static Intent searchOf(AddFavoriteActivity add) {
        // Settles first so the form is composed and laid out before its views are searched.
        StartTest.settle();
        views(add.getWindow().getDecorView(), android.widget.LinearLayout.class).stream().filter(View::hasOnClickListeners).findFirst().orElseThrow().performClick();
        // Only the recorded intent is returned; the caller must build the search activity from it.
        return shadowOf(add).getNextStartedActivityForResult().intent;
    }

    /** The settings' favourites list ("My favourites", AccountTest) showing stored favourites of these names, in this order. */
    private EditFavoriteActivity listOf(String... names) throws Exception {
        // Each favourite is inserted through the DAO inside runBlocking, so every suspend insert
        // finishes before the list screen is built.
        SyncCoordinator dao = FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(app).favoriteLocationDao();
        for (int i = 0; i < names.length; i++) {
            // Each favourite gets a fresh random UUID, so repeated calls never clash on an id.
            FavoriteLocation2 favorite = new FavoriteLocation2(UUID.randomUUID().toString());
            favorite.setFavoriteName(names[i]);
            favorite.setLatitude(52.5);
            // Longitudes differ per favourite, 13.4 for the first and 14.4 for the second.
            favorite.setLongitude(13.4 + i);
            // The sorting key is 1000 × (i + 1). For ("Bakery", "Station") that gives 1000 and
            // 2000, so the names are listed in argument order.
            favorite.setSorting(1000 * (i + 1));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertFavoriteLocation(favorite, c));
        }
        return Robolectric.buildActivity(EditFavoriteActivity.class).setup().get();
    }

    /** The stored favourites' names, in the list's order; waits up to 5 s for the expected ones. */
    @SuppressWarnings("unchecked")
    private List<String> stored(List<String> expected) throws Exception {
        SyncCoordinator dao = FavoriteLocationDatabase.instanceLock.getFavoriteLocationDatabase(app).favoriteLocationDao();
        // names starts as null, and expected.equals(null) is false, so the loop always reads the
        // store at least once.
        List<String> names = null;
        // Re-reads every favourite each round until the names equal expected. It returns the last
        // list read, so the caller's assertEquals shows the actual names when the 5 s run out.
        for (int i = 0; i < 100 && !expected.equals(names); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // fetchLocations is a suspend call run with runBlocking. Its result is cast to a list
            // of FavoriteLocation2 and mapped to names in the order returned.
            names = ((List<FavoriteLocation2>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.fetchLocations(c)))
                    .stream().map(FavoriteLocation2::getFavoriteName).collect(Collectors.toList());
        }
        return names;
    }

    @Test
    public void tappedFavouriteIsEditedAndKeepsItsNewName() throws Exception {
        EditFavoriteActivity favorites = listOf("Bakery", "Station");
        // Clicking the first row's first clickable node records an intent that opens the favourite
        // for editing.
        StartTest.click(clickables(nodesOf(waitForList(favorites).getChildAt(0))).get(0));
        Intent editIntent = shadowOf(favorites).getNextStartedActivityForResult().intent;
        // Editing reuses AddFavoriteActivity, built from the row's intent.
        AddFavoriteActivity edit = Robolectric.buildActivity(AddFavoriteActivity.class, editIntent).setup().get();
        EditText name = views(edit.getWindow().getDecorView(), EditText.class).get(0);
        // The stored favourite loads asynchronously, so this waits up to about 5 s for "Bakery" to
        // reach the name field before it is changed.
        for (int i = 0; i < 100 && !name.getText().toString().equals("Bakery"); i++) {
            Thread.sleep(50);
            StartTest.settle();
        }
        assertEquals("the stored favourite is shown", "Bakery", name.getText().toString());
        name.setText("Baker's");
        List<SemanticsNode> buttons = clickables(StartTest.nodes(edit));
        StartTest.click(buttons.get(buttons.size() - 1)); // the top bar's save button
        // Only the first name changes. The order stays the same because the sorting keys are
        // untouched.
        assertEquals(List.of("Baker's", "Station"), stored(List.of("Baker's", "Station")));
    }

    @Test
    public void deleteButtonRemovesTheFavourite() throws Exception {
        EditFavoriteActivity favorites = listOf("Bakery", "Station");
        RecyclerView list = waitForList(favorites);
        // The first clickable with no label inside the first row is its delete button.
        StartTest.click(unlabelledButton(nodesOf(list.getChildAt(0))));
        // The adapter drops the row at once, while the store is polled separately by stored.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(List.of("Station"), stored(List.of("Station")));
    }

    @Test
    public void favouriteDraggedByItsHandleKeepsItsNewPlace() throws Exception {
        EditFavoriteActivity favorites = listOf("Bakery", "Station");
        RecyclerView list = waitForList(favorites);
        View row = list.getChildAt(0);
        // The row's own Compose root is measured and laid out so the handle's bounds are current.
        ViewRootForTest root = StartTest.composeRoot(row);
        root.measureAndLayoutForTest();
        List<SemanticsNode> unmerged = new ArrayList<>();
        // The unmerged tree keeps the handle's text as a node of its own, where the merged tree
        // may fold it into the row's clickable node.
        StartTest.addTree(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), unmerged);
        SemanticsNode handle = unmerged.stream().filter(n -> StartTest.label(n).equals("\u2261")).findFirst().orElseThrow();
        androidx.compose.ui.geometry.Rect bounds = handle.getBoundsInRoot();
        // Handle bounds are relative to the row's Compose root. Adding the row's left and top
        // turns the handle's centre into RecyclerView coordinates. For example, a row at top 120
        // with handle bounds 10 to 50 gives y = 120 + 30 = 150.
        float x = row.getLeft() + (bounds.getLeft() + bounds.getRight()) / 2;
        float y = row.getTop() + (bounds.getTop() + bounds.getBottom()) / 2;
        long t = SystemClock.uptimeMillis();
        // All events share the down time t. Their event times of t, t + 100 and t + 200 give the
        // gesture an order.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        StartTest.settle(); // the handle's press starts the drag (swipeCallbackHelper)
        // Two moves, first 0.2 row heights and then 1.6, carry the pressed row down beyond the
        // second row.
        for (float dy : new float[]{row.getHeight() * 0.2f, row.getHeight() * 1.6f}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        // Releasing at the final position drops the row there. The stored order must then become
        // Station, Bakery.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.6f, 0));
        assertEquals(List.of("Station", "Bakery"), stored(List.of("Station", "Bakery")));
    }

    /**
     * Settles and polls up to 100 times, 50 ms apart, for the first RecyclerView in view-tree
     * order to have at least one child, and returns that list. An empty list keeps the loop
     * waiting, and the method throws after about 5 s.
     */
    private static RecyclerView waitForList(Activity screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            StartTest.settle();
            List<RecyclerView> lists = views(screen.getWindow().getDecorView(), RecyclerView.class);
            if (!lists.isEmpty() && lists.get(0).getChildCount() > 0) {
                return lists.get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no favourites are listed");
    }

    /**
     * Returns the first node, in the given order, that is clickable and has an empty label.
     */
    private static SemanticsNode unlabelledButton(List<SemanticsNode> nodes) {
        for (SemanticsNode n : clickables(nodes)) {
            if (StartTest.label(n).isEmpty()) {
                return n;
            }
        }
        throw new AssertionError("no unlabelled button");
    }

    /**
     * Keeps the nodes that carry an OnClick action, in input order. Callers rely on that order
     * when they take the first or the last entry.
     */
    static List<SemanticsNode> clickables(List<SemanticsNode> nodes) {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode n : nodes) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                found.add(n);
            }
        }
        return found;
    }

    /** The semantics tree of the first Compose view in or under the given view. */
    static List<SemanticsNode> nodesOf(View view) {
        // views includes the starting view itself, so a row that is itself a Compose view is found
        // too. orElseThrow fails when no Compose view is present.
        ViewRootForTest root = views(view, View.class).stream().filter(v -> v instanceof ViewRootForTest)
                .map(v -> (ViewRootForTest) v).findFirst().orElseThrow();
        // Measure and layout run first so the semantics tree and its bounds reflect the current
        // content.
        root.measureAndLayoutForTest();
        List<SemanticsNode> all = new ArrayList<>();
        // Collects the merged semantics tree, where a clickable node holds its children's text.
        StartTest.addTree(root.getSemanticsOwner().getRootSemanticsNode(), all);
        return all;
    }

    /**
     * A depth-first, pre-order walk: each matching view comes before its children, and children
     * are visited in index order. For example, views(row, View.class) on a row with one EditText
     * child returns [row, editText].
     */
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
