package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.api.AppApiTest;
import app.api.WayUploadTask;
import app.persistence.UserPrefs;
import app.route.UploadState;
import app.route.Way2;
import app.route.WaySource;
import app.statistics.StatisticsFragment2;
import app.userprofile.ProfileDefaults2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import util.ResultUtils;

/** The CyvoNex screen's statistics and heatmap (issue 15) for a signed-in rider with a ride on the local server (a JVM of its own: signed in). */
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
        // the month's sums (StatisticsViewModel.loadHeatmap): the one ride of 12.5 km and 5,400 s
        assertNotNull(CyvoNexTest.waitFor(() -> "12".contentEquals(statistics.getBinding().statisticsDistanceTextView.getText()) ? Boolean.TRUE : null));
        CyvoNexTest.waitFor(() -> "5400".contentEquals(statistics.getBinding().statisticsDurationTextView.getText()) ? Boolean.TRUE : null);
        assertEquals("5400", statistics.getBinding().statisticsDurationTextView.getText().toString());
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

    /** Signs in as rider (uid 7, the profile row isProfileConfigured reads), online, with a ride of 12.5 km uploaded today; its line. */
    private String signedInWithARide() throws Exception {
        CyvoNexTest.online(app);
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn("rider", "pedal-on")).commit();
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[] {7, "rider"});
        // the profile count is kept for the process; an earlier test's screens read it signed out
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ProfileDefaults2.INSTANCE.refreshCachedCount(app, c));
        String line = "_p~iF~ps|U_ulLnnqC";
        Way2 way = new Way2(0);
        way.setTitle("Commute");
        way.geom = ("[\"" + line + "\"]").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        way.distance = 12.5;
        // its point times as the recorder keeps them (one leg: 0, then +5,400,000 ms), the ride's only record of its time
        way.timeOfGeom = "[\"?_{qhI\"]".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        way.tstamp = way.crdate = System.currentTimeMillis() / 1000;
        way.waySource = WaySource.MY_WAYS.getValue();
        way.wayType = UploadState.RECORDED.getValue();
        WayUploadTask upload = new WayUploadTask(app, ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues())));
        upload.runWithRetry();
        assertTrue(upload.errorCode + " " + upload.getErrorMessage(), upload.succeeded);
        return line;
    }
}
