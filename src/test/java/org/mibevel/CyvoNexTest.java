/*
 * Drives the screen reached from the home tile through Robolectric, as a new user would, and
 * checks its tabs, the feedback prompt, the ways list's rows, sorting and file import.
 * openFromHomeTile starts the home screen, taps the tile and builds the activity from the intent
 * that tap started. waysNodes and nodesIn flatten the ways fragment's Compose semantics tree,
 * which find and titles search by label text. Loads finish on other threads, so tests poll with
 * waitFor while the main looper runs. storeWay and storedId reach the app's data through its
 * content resolver.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import app.common.UnitFormatter;
import app.persistence.UserPrefs;
import app.goalset2.GoalsFragment;
import provider.ProviderContract;
import util.ResultUtils;
import app.route.UploadState;
import app.route.Way2;
import app.route.WaySource;
import app.sorting.FilteredWaysFragment;
import app.statistics.StatisticsFragment2;
import java.io.File;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.feedback.FeedbackFragment;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The CyvoNex screen, opened from the home tile as a new user would: its tabs and what each shows. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CyvoNexTest {
    /**
     * The application context, set again before each test and shared by the helpers that store,
     * query and read shadows.
     */
    private Application app;

    @Before
    public void setUp() {
        // Read fresh for each test so every helper and shadow call below works on the current
        // test's application.
        app = ApplicationProvider.getApplicationContext();
        // frames come with the clock (settle's steps), so a spinner that runs until a load ends does not keep idle() busy
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void eachTabShowsItsFragment() {
        // A count of 0 is not above the default next-prompt count of 4, so the feedback prompt
        // must stay hidden.
        UserPrefs.Companion.getInstance(app).editor.putInt("pref_feedback_count_", 0).commit();
        CyvoNexActivity cyvoNex = openFromHomeTile(app);
        assertShown(cyvoNex, FilteredWaysFragment.class);
        FilteredWaysFragment ways = (FilteredWaysFragment) cyvoNex.getSupportFragmentManager().findFragmentByTag(FilteredWaysFragment.class.getName());
        assertEquals("no feedback prompt before the count", View.GONE, ways.dataBinding.fragmentWaysFeedbackFragment.getVisibility());
        // Each tab switch is settled before assertShown, so the fragment transaction has run and
        // the previous tab is already hidden.
        cyvoNex.dataBinding.cyvoNexBottomNavigationView.setSelectedItemId(R.id.action_statistics);
        StartTest.settle();
        assertShown(cyvoNex, StatisticsFragment2.class);
        cyvoNex.dataBinding.cyvoNexBottomNavigationView.setSelectedItemId(R.id.action_goals);
        StartTest.settle();
        assertShown(cyvoNex, GoalsFragment.class);
    }

    @Test
    public void feedbackPromptShowsOnceTheCountPassesTheNextPrompt() {
        // FragmentFilteredWaysBindingImpl: shown while pref_feedback_count_ is above pref_feedback_next_count_ (4 unless set)
        UserPrefs.Companion.getInstance(app).editor.putInt("pref_feedback_count_", 5).commit();
        // With the count at 5, which is above 4, the prompt is shown as soon as the list fragment
        // is created.
        CyvoNexActivity cyvoNex = openFromHomeTile(app);
        FilteredWaysFragment ways = (FilteredWaysFragment) cyvoNex.getSupportFragmentManager().findFragmentByTag(FilteredWaysFragment.class.getName());
        assertEquals(View.VISIBLE, ways.dataBinding.fragmentWaysFeedbackFragment.getVisibility());
        // its buttons carry their words: yes and no, then the follow-up's outlined no
        FeedbackFragment feedback = (FeedbackFragment) ways.getChildFragmentManager().findFragmentById(R.id.fragmentWaysFeedbackFragment);
        assertEquals(app.getString(R.string.GlobalYes), feedback.dataBinding.feedbackYesButton.getText().toString());
        assertEquals(app.getString(R.string.GlobalNo), feedback.dataBinding.feedbackNoButton.getText().toString());
        assertEquals("the outlined no waits for the follow-up", View.GONE, feedback.dataBinding.feedbackNoOutlinedButton.getVisibility());
        // The first yes brings up the follow-up, whose outlined no now carries its word.
        feedback.dataBinding.feedbackYesButton.performClick();
        assertEquals(app.getString(R.string.GlobalNo), feedback.dataBinding.feedbackNoOutlinedButton.getText().toString());
        // A second yes answers the follow-up, and the buttons leave the screen.
        feedback.dataBinding.feedbackYesButton.performClick();
        assertFalse("answered: the buttons go", feedback.dataBinding.feedbackYesButton.isShown());
    }

    @Test
    public void storedWayIsListedWithItsDistanceAndATapOpensItsDetails() throws Exception {
        // The returned row id is later compared with the id the details intent carries.
        long id = storeWay("Morning loop", 12.5, 1_700_000_000L);
        CyvoNexActivity cyvoNex = openFromHomeTile(app);
        SemanticsNode row = waitFor(() -> find(waysNodes(cyvoNex), "Morning loop"));
        assertNotNull("the stored way is listed", row);
        // The expected text comes from the same formatter call rather than a fixed string, so the
        // check follows the formatter's settings.
        String distance = UnitFormatter.Companion.getInstance(app).formatDistance(12.5, 1, true, RoundingMode.HALF_EVEN);
        // The row's whole label is the failure message, so a mismatch shows what was actually
        // listed.
        assertTrue(StartTest.label(row), StartTest.label(row).contains(distance));

        StartTest.click(row);
        // Pops the intent the row tap started; the tap starts no activity under Robolectric, it
        // only records the intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WayPlanningAndDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 never equals an inserted row id, so a missing extra fails.
        assertEquals(id, started.getLongExtra("_id", -1));
    }

    @Test
    public void aSortChangeReordersTheList() throws Exception {
        // Short lap gets the later change stamp, so under the default last-change order it is
        // listed before Long tour.
        storeWay("Long tour", 80, 1_700_000_100L);
        storeWay("Short lap", 5, 1_700_000_200L);
        CyvoNexActivity cyvoNex = openFromHomeTile(app);
        assertNotNull("listed: " + titles(cyvoNex), waitFor(() -> find(waysNodes(cyvoNex), "Long tour")));
        // titles is read again for each call, so both positions come from the same settled list.
        assertTrue("newest change first: " + titles(cyvoNex), titles(cyvoNex).indexOf("Short lap") < titles(cyvoNex).indexOf("Long tour"));

        // the sort button (its label: the current order) opens the sort dialog; "length" orders by distance
        StartTest.click(find(waysNodes(cyvoNex), cyvoNex.getString(R.string.WaySortingDateLastChange)));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Polls until the order flips; the condition returns TRUE or null because waitFor only
        // stops on a non-null value.
        waitFor(() -> titles(cyvoNex).indexOf("Long tour") < titles(cyvoNex).indexOf("Short lap") ? Boolean.TRUE : null);
        // Asserted again because waitFor returns null on timeout instead of failing.
        assertTrue("longest first", titles(cyvoNex).indexOf("Long tour") < titles(cyvoNex).indexOf("Short lap"));
    }

    @Test
    public void importAddsAWayAndAFileWithoutPointsIsRefused() throws Exception {
        // Makes the connectivity shadow report a validated internet network before the screen
        // opens.
        online(app);
        CyvoNexActivity cyvoNex = openFromHomeTile(app);
        // A track with a name and two points; the second file below has neither.
        File gpx = Files.writeString(Files.createTempFile("lake", ".gpx"), "<gpx><trk><name>Lake ride</name><trkseg>"
                + "<trkpt lat=\"52.50000\" lon=\"13.40000\"/><trkpt lat=\"52.51000\" lon=\"13.40000\"/></trkseg></trk></gpx>").toFile();
        importFile(cyvoNex, gpx);
        // stored hidden, the imported way opens in its details, where the user saves it
        Intent details = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(WayPlanningAndDetailsActivity.class.getName(), details.getComponent().getClassName());
        // storedId gives -1 when no row has the title, so an unstored way fails here.
        assertEquals("the imported way is stored and opened", storedId("Lake ride"), details.getLongExtra("_id", -1));

        importFile(cyvoNex, Files.writeString(Files.createTempFile("empty", ".gpx"), "<gpx></gpx>").toFile());
        // Waits for any toast before checking its exact text, since the refusal arrives after a
        // background parse.
        assertNotNull(waitFor(() -> ShadowToast.getTextOfLatestToast()));
        assertEquals(cyvoNex.getString(R.string.FileOpenError), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the ways list's import button (the one after the sort button) and answers the document picker with the file. */
    private void importFile(CyvoNexActivity cyvoNex, File file) throws Exception {
        List<SemanticsNode> nodes = waysNodes(cyvoNex);
        SemanticsNode sort = find(nodes, cyvoNex.getString(R.string.WaySortingDateLastChange));
        SemanticsNode importButton = null;
        // Walks forward from the sort button and takes the first node with a click action, which
        // the test treats as the import button.
        for (int i = nodes.indexOf(sort) + 1; importButton == null; i++) {
            if (nodes.get(i).getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                importButton = nodes.get(i);
            }
        }
        StartTest.click(importButton);
        // The picker is started for a result, so it is read from the activity's shadow, not the
        // application's.
        Intent picker = shadowOf(cyvoNex).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Empties the application's queue so the test's next getNextStartedActivity sees only what
        // the import starts.
        shadowOf(app).clearNextStartedActivities();
        // Answers the picker as the system would, with the file's URI as the chosen document.
        shadowOf(cyvoNex).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StartTest.settle();
    }

    static CyvoNexActivity openFromHomeTile(Application app) {
        HomeActivity home = StartTest.startFromLauncher();
        // Drops intents queued while home started, so the intent read next is the one the tile tap
        // started.
        shadowOf(app).clearNextStartedActivities();
        StartTest.click(StartTest.find(home, home.getString(R.string.HomeCyvoNex)));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Built from the started intent so the screen gets the tile's extras; setup runs the
        // activity up to resumed.
        CyvoNexActivity cyvoNex = Robolectric.buildActivity(CyvoNexActivity.class, intent).setup().get();
        StartTest.settle();
        return cyvoNex;
    }

    static void assertShown(CyvoNexActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // For each fragment, visible (not hidden and with a view) must equal being of the
            // expected type, so exactly the wanted tab shows.
            assertEquals(f.getClass().getSimpleName() + " shown", type.isInstance(f), !f.isHidden() && f.getView() != null);
        }
    }

    private long storeWay(String title, double km, long changed) {
        // Inserted as a new row; the content resolver's returned URI carries the id it was given.
        Way2 way = new Way2(0);
        way.setTitle(title);
        way.distance = km;
        // Creation and change stamps get the same value, and the sort tests order by this value.
        way.tstamp = way.crdate = changed;
        way.waySource = WaySource.MY_WAYS.getValue();
        way.wayType = UploadState.RECORDED.getValue();
        return ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues()));
    }

    private long storedId(String title) {
        try (android.database.Cursor c = app.getContentResolver().query(Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "ways"), new String[] {"_id"}, "title = ?", new String[] {title}, null)) {
            // Returns -1 for a null cursor or no matching row.
            return c != null && c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    static void online(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attaches the capabilities to the currently active network, the one the app queries.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static List<SemanticsNode> waysNodes(CyvoNexActivity activity) {
        // The list fragment is looked up by the tag equal to its class name, the same lookup the
        // tests use.
        FilteredWaysFragment ways = (FilteredWaysFragment) activity.getSupportFragmentManager().findFragmentByTag(FilteredWaysFragment.class.getName());
        return nodesIn(ways.dataBinding.waysComposeView);
    }

    private static List<String> titles(CyvoNexActivity activity) {
        List<String> labels = new ArrayList<>();
        for (SemanticsNode n : waysNodes(activity)) {
            // Keeps the text before the first " / ", so a label like "Long tour / more" counts as
            // "Long tour".
            labels.add(StartTest.label(n).split(" / ")[0]);
        }
        return labels;
    }

    static List<SemanticsNode> nodesIn(View view) {
        ViewRootForTest root = StartTest.composeRoot(view);
        assertNotNull("the view shows Compose content", root);
        // Measures and lays out first so the semantics tree matches the current state before it is
        // read.
        root.measureAndLayoutForTest();
        List<SemanticsNode> all = new ArrayList<>();
        StartTest.addTree(root.getSemanticsOwner().getRootSemanticsNode(), all);
        return all;
    }

    static SemanticsNode find(List<SemanticsNode> nodes, String text) {
        for (SemanticsNode n : nodes) {
            // Matches by substring, so a node whose label only contains the text, such as the sort
            // button's order name, is found too.
            if (StartTest.label(n).contains(text)) {
                return n;
            }
        }
        // null when no label contains the text; callers assert on it or poll until it is non-null.
        return null;
    }

    /** Waits up to 10 s (loads run on background threads) for a non-null answer, running the main looper meanwhile. */
    static <T> T waitFor(Supplier<T> answer) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            T value = answer.get();
            if (value != null) {
                return value;
            }
            // The real sleep lets background loads progress, then the looper's clock moves 100 ms
            // and its due tasks run.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After 100 rounds of roughly 200 ms each, a null is returned and the caller decides
        // whether that fails.
        return null;
    }
}
