package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.api.AppApiTest;
import app.api.WayUploadTask;
import app.favorites.edit.StatisticsEditAdapter;
import app.favorites.edit.StatisticsEditViewHolder;
import app.persistence.UserPrefs;
import app.route.UploadState;
import app.route.Way2;
import app.route.WaySource;
import app.statistics.StatisticsFragment;
import app.statistics.StatisticsFragment2;
import app.statistics3.StatisticsChartItemView;
import app.userprofile.ProfileDefaults2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import statistics.chart.Statistics;
import util.ResultUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/** The CyvoNex screen's statistics and heatmap for a signed-in rider with a ride on the local server (a JVM of its own: signed in). */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CyvoNexStatisticsTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void statisticsShowTheServersSumsOfTheRidersWays() throws Exception {
        signedInWithARide();
        CyvoNexActivity cyvoNex = CyvoNexTest.openFromHomeTile(app);
        cyvoNex.dataBinding.cyvoNexBottomNavigationView.setSelectedItemId(R.id.action_statistics);
        StatisticsFragment2 statistics = (StatisticsFragment2) cyvoNex.getSupportFragmentManager().findFragmentByTag(StatisticsFragment2.class.getName());
        // the month's sums (StatisticsViewModel.loadHeatmap): the one ride of 12.5 km and 5,400 s (the time in minutes)
        assertNotNull(CyvoNexTest.waitFor(() -> "12".contentEquals(statistics.getBinding().statisticsDistanceTextView.getText()) ? Boolean.TRUE : null));
        CyvoNexTest.waitFor(() -> "90".contentEquals(statistics.getBinding().statisticsDurationTextView.getText()) ? Boolean.TRUE : null);
        assertEquals("90", statistics.getBinding().statisticsDurationTextView.getText().toString());
    }

    @Test
    public void theChosenStatisticsShowTheirChartsFromTheRides() throws Exception {
        // a rider of their own (the server keeps the other tests' rides), three rides of 12.5 km: 3,300 s, 7,020 s and
        // 2,160 s (their point times: 0, then +3,300,000 ms, ...)
        signedInWithRides("climber", "gear-34", 9, "?_ilhE", "?_}mkL", "?_wybC");
        CyvoNexActivity cyvoNex = CyvoNexTest.openFromHomeTile(app);
        cyvoNex.dataBinding.cyvoNexBottomNavigationView.setSelectedItemId(R.id.action_statistics);
        StatisticsFragment2 statistics = (StatisticsFragment2) cyvoNex.getSupportFragmentManager().findFragmentByTag(StatisticsFragment2.class.getName());
        // the Time chart (a default type) shows the rides' 12,480 s, 208 minutes, as 3:28 h
        View time = CyvoNexTest.waitFor(() -> shownCharts(statistics).stream()
                .filter(c -> "time".equals(c.getStatistics().getType()) && "3:28".contentEquals(sum(c))).findFirst().orElse(null));
        assertNotNull("the Time chart shows 3:28, not " + shownCharts(statistics).stream().map(c -> c.getStatistics().getType() + " " + sum(c)).collect(Collectors.toList()), time);
        assertEquals(app.getString(R.string.GlobalTime), ((TextView) time.findViewById(R.id.statisticsChartTitleTextView)).getText().toString());
        assertEquals(app.getString(R.string.GlobalUnitHour), ((TextView) time.findViewById(R.id.statisticsChartDataUnitTextView)).getText().toString());
        // the chooser from the edit button: two types picked, one unpicked (of the first three: distance, climb, time)
        StatisticsFragment chooser = chooser(cyvoNex, statistics);
        tap(chooser, R.id.unselectedStatsRecyclerView, "calories");
        tap(chooser, R.id.unselectedStatsRecyclerView, "carbonDioxideSavings");
        tap(chooser, R.id.selectedStatsRecyclerView, "elevationUp");
        cyvoNex.onBackPressed();
        StartTest.settle();
        // reopened, the choice stays, in its order
        List<String> chosen = List.of("distance", "time", "calories", "carbonDioxideSavings");
        StatisticsFragment reopened = chooser(cyvoNex, statistics);
        assertNotNull(CyvoNexTest.waitFor(() -> chosen.equals(reopened.activeList.getCurrentList().stream().map(Statistics::getType).collect(Collectors.toList())) ? Boolean.TRUE : null));
        cyvoNex.onBackPressed();
        StartTest.settle();
        // the chosen types' charts from the rides' 37.5 km: 25 kcal and 0.15 kg CO2 a km (the data file's goal factors)
        Statistics calories = CyvoNexTest.waitFor(() -> chart(statistics, "calories"));
        assertNotNull("the calories chart shows the rides' values", calories);
        assertEquals(937.5, calories.getDataSum(), 1e-9);
        assertEquals(937.5, ((Number) calories.getData().get(calories.getData().size() - 1)).doubleValue(), 1e-9);
        assertEquals(5.625, chart(statistics, "carbonDioxideSavings").getDataSum(), 1e-9);
        // only the chosen types' charts show (the unpicked climb's chart is gone), each with the rides' values
        assertNotNull("each chart has values", CyvoNexTest.waitFor(() -> shownCharts(statistics).stream()
                .allMatch(c -> c.getStatistics().getData() != null && sum(c).length() > 0) ? Boolean.TRUE : null));
        assertEquals(new HashSet<>(chosen), shownCharts(statistics).stream().map(c -> c.getStatistics().getType()).collect(Collectors.toSet()));
        assertEquals(chosen.size(), shownCharts(statistics).size());
    }

    @Test
    @Config(qualifiers = "fa-w411dp-h891dp-xhdpi")
    public void statisticsLoadOnAPhoneSetToPersian() throws Exception {
        // a rider of their own, one ride of 5,400 s; the phone's language writes numbers in Persian digits
        signedInWithRides("tourer", "wheel-28", 10, "?_{qhI");
        CyvoNexActivity cyvoNex = CyvoNexTest.openFromHomeTile(app);
        cyvoNex.dataBinding.cyvoNexBottomNavigationView.setSelectedItemId(R.id.action_statistics);
        StatisticsFragment2 statistics = (StatisticsFragment2) cyvoNex.getSupportFragmentManager().findFragmentByTag(StatisticsFragment2.class.getName());
        // the Time chart (a default type) holds the server's 90 minutes
        Statistics time = CyvoNexTest.waitFor(() -> chart(statistics, "time"));
        assertNotNull("the Time chart holds the server's values", time);
        assertEquals(90.0, time.getDataSum(), 1e-9);
    }

    /** The statistics tab's charts as they show. */
    private static List<StatisticsChartItemView> shownCharts(StatisticsFragment2 statistics) {
        ViewGroup layout = statistics.getBinding().statisticsChartListView.binding.statisticsChartViewLayout;
        List<StatisticsChartItemView> shown = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).isShown()) {
                shown.add((StatisticsChartItemView) layout.getChildAt(i));
            }
        }
        return shown;
    }

    /** The sum a chart shows. */
    private static String sum(View chart) {
        return ((TextView) chart.findViewById(R.id.statisticsChartDataSumTextView)).getText().toString();
    }

    /** Taps the statistics tab's edit button; the chooser it opens, laid out. */
    private static StatisticsFragment chooser(CyvoNexActivity cyvoNex, StatisticsFragment2 statistics) {
        assertTrue("the edit button shows", statistics.getBinding().statisticsEditButton.isShown());
        statistics.getBinding().statisticsEditButton.performClick();
        StartTest.settle();
        Fragment last = cyvoNex.getSupportFragmentManager().getFragments().get(cyvoNex.getSupportFragmentManager().getFragments().size() - 1);
        assertTrue(last + " is the chooser", last instanceof StatisticsFragment);
        return (StatisticsFragment) last;
    }

    /** Taps the row of a statistics type in one of the chooser's lists (the picked or the offered types). */
    private static void tap(StatisticsFragment chooser, int list, String type) throws InterruptedException {
        RecyclerView rows = chooser.requireView().findViewById(list);
        StatisticsEditViewHolder row = CyvoNexTest.waitFor(() -> {
            List<Statistics> items = ((StatisticsEditAdapter) rows.getAdapter()).getCurrentList();
            for (int i = 0; i < items.size(); i++) {
                if (type.equals(items.get(i).getType())) {
                    return (StatisticsEditViewHolder) rows.findViewHolderForAdapterPosition(i);
                }
            }
            return null;
        });
        assertNotNull(type + " is listed", row);
        assertTrue(type + "'s row shows", row.binding.editStatisticsListItemLayout.isShown());
        row.binding.editStatisticsListItemLayout.performClick();
        StartTest.settle();
    }

    /** The statistics tab's chart of the type, once it holds the server's values; null before. */
    private static Statistics chart(StatisticsFragment2 statistics, String type) {
        for (Statistics s : statistics.getBinding().statisticsChartListView.statistics) {
            if (type.equals(s.getType()) && s.getDataSum() != null) {
                return s;
            }
        }
        return null;
    }

    @Test
    public void heatmapActionShowsTheRidersHeatmapFromTheServer() throws Exception {
        String line = signedInWithARide();
        System.setProperty("mibevel.heatmap", System.getProperty("mibevel.server"));
        StartTest.startFromLauncher();
        // the home screen's heatmap action (a shortcut's intent) opens CyvoNex on its heatmap
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).setAction("heatmap")).setup();
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!CyvoNexActivity.class.getName().equals(intent.getComponent().getClassName()));
        CyvoNexActivity cyvoNex = Robolectric.buildActivity(CyvoNexActivity.class, intent).setup().get();
        StartTest.settle();
        CyvoNexTest.assertShown(cyvoNex, StatisticsFragment2.class);
        StatisticsFragment2 statistics = (StatisticsFragment2) cyvoNex.getSupportFragmentManager().findFragmentByTag(StatisticsFragment2.class.getName());
        assertFalse("the sheet leaves the heatmap in view", statistics.isTrafficView());
        String url = CyvoNexTest.waitFor(() -> shadowOf(statistics.getBinding().statisticsHeatmapWebView).getLastLoadedUrl());
        assertTrue(url, url.startsWith(System.getProperty("mibevel.server") + "/personalheatmap/index.html?"));
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains(line));
    }

    private String signedInWithARide() throws Exception {
        return signedInWithARide("rider", "pedal-on", 7);
    }

    /** Signs in as the user (the uid's profile row isProfileConfigured reads), online, with a ride of 12.5 km uploaded today; its line. */
    private String signedInWithARide(String user, String password, int uid) throws Exception {
        // its point times as the recorder keeps them (one leg: 0, then +5,400,000 ms), the ride's only record of its time
        return signedInWithRides(user, password, uid, "?_{qhI");
    }

    /** Signs in as the user, online, with a ride of 12.5 km uploaded today for each of the rides' point times (encoded ms); their line. */
    private String signedInWithRides(String user, String password, int uid, String... pointTimes) throws Exception {
        CyvoNexTest.online(app);
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn(user, password)).commit();
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[] {uid, user});
        // the profile count is kept for the process; an earlier test's screens read it signed out
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ProfileDefaults2.INSTANCE.refreshCachedCount(app, c));
        String line = "_p~iF~ps|U_ulLnnqC";
        for (String pointTime : pointTimes) {
            Way2 way = new Way2(0);
            way.setTitle("Commute");
            way.geom = ("[\"" + line + "\"]").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            way.distance = 12.5;
            way.timeOfGeom = ("[\"" + pointTime + "\"]").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            way.tstamp = way.crdate = System.currentTimeMillis() / 1000;
            way.waySource = WaySource.MY_WAYS.getValue();
            way.wayType = UploadState.RECORDED.getValue();
            WayUploadTask upload = new WayUploadTask(app, ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues())));
            upload.runWithRetry();
            assertTrue(upload.errorCode + " " + upload.getErrorMessage(), upload.succeeded);
        }
        return line;
    }
}
