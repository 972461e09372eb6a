/*
 * Clicks each home-screen button under Robolectric and checks which activity the click starts by
 * comparing the recorded intent's component class name. Before each test the home screen is
 * started as from the launcher, and the intents it started on its own are cleared.
 * getNextStartedActivity after a click therefore returns that click's intent. Buttons are found in
 * the Compose semantics tree by text or test tag. Extras are found by scrolling their row until
 * the card is in view. Some tests set prefs, permissions or network capabilities first, and those
 * that store prefs a later test would see remove them afterwards.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ApplicationProvider;
import app.api.AppApiTest;
import app.persistence.UserPrefs;
import app.purchase2.CouponCodeItem;
import app.purchase2.OfflineMapsPurchaseItem;
import app.purchase2.StyleConfig;
import app.route.HomeItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.InfoWebViewActivity;
import org.mibevel.lib.ui.ModernSplashScreenActivity;
import org.mibevel.lib.ui.PermissionDisclosureActivity;
import org.mibevel.lib.ui.WebLoginActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Each button of the home screen (HomeActivity and what it composes) opens its screen. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HomeButtonsTest {
    private Application app;
    /**
     * The home screen opened before each test. The helpers search it, and its getString supplies
     * the expected texts.
     */
    HomeActivity home;

    @Before
    public void openHome() {
        app = ApplicationProvider.getApplicationContext();
        home = StartTest.startFromLauncher();
        // whatever the home activity started by itself (permission disclosure, recorder) is not a button's
        shadowOf(app).clearNextStartedActivities();
    }

    @Test
    public void calculateRouteOpensWayPlanning() {
        assertOpens(WayPlanningAndDetailsActivity.class, clickText(R.string.HomeCalculateRouteBtn));
    }

    @Test
    public void recordWayOpensTheRecorder() {
        // Fine location is granted and location and the GPS provider are enabled before the click,
        // so the recorder is the activity the click starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertOpens(RecorderActivity.class, clickText(R.string.HomeRecordWayBtn));
    }

    @Test
    public void cyvoNexOpensCyvoNex() {
        assertOpens(CyvoNexActivity.class, clickText(R.string.HomeCyvoNex));
    }

    @Test
    public void cyvoNexTileCountsTheUnconfirmedGoals() throws Exception {
        // tourer's goal set on the local server (its data file) holds one place goal half reached, to be confirmed
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn("tourer", "wheel-28")).commit();
        HomeActivity signedIn = StartTest.startFromLauncher();
        // Waits for a node labelled "1 / " followed by the tile's title, which means one
        // unconfirmed goal.
        assertNotNull("the CyvoNex tile shows the count", StartTest.waitFor(signedIn, "1 / " + home.getString(R.string.HomeCyvoNex)));
        // Removes the token so later tests start signed out.
        UserPrefs.Companion.getInstance(app).editor.remove("access_token").commit();
    }

    /**
     * With automatic recording on and some permissions missing, the home screen opens the disclosure, whose
     * pages (its pager) ask for each missing permission in turn; once all are granted its button closes it.
     */
    @Test
    public void autoRecordingWithoutItsPermissionsOpensTheirDisclosure() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Fine location is granted while the other two are denied, so exactly these two pages are
        // expected, in the order of the pages array below.
        shadowOf(app).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        UserPrefs.Companion.getInstance(app).editor.putBoolean("pref_auto_recording", true).commit();
        HomeActivity autoRecording = StartTest.startFromLauncher();
        // The pref is on only while this home screen starts. It is removed at once so other tests'
        // home screens do not open the disclosure.
        UserPrefs.Companion.getInstance(app).editor.remove("pref_auto_recording").commit();
        Intent open = shadowOf(autoRecording).getNextStartedActivityForResult().intent;
        ActivityController<PermissionDisclosureActivity> screen = Robolectric.buildActivity(PermissionDisclosureActivity.class, open).setup();
        PermissionDisclosureActivity disclosure = screen.get();
        StartTest.settle();
        String[][] pages = {{Manifest.permission.ACTIVITY_RECOGNITION, home.getString(R.string.PermissionPhysicalActivity)},
                {Manifest.permission.ACCESS_BACKGROUND_LOCATION, home.getString(R.string.PermissionBackgroundLocation)}};
        // For each page, its text must be shown and Continue must request exactly that permission.
        // The grant is then recorded on the app and passed back through onRequestPermissionsResult
        // as the system would, and the screen settles before the next page.
        for (String[] page : pages) {
            assertNotNull(page[1] + " is shown", StartTest.find(disclosure, page[1]));
            StartTest.click(StartTest.find(disclosure, home.getString(R.string.GlobalContinue)));
            ShadowActivity.PermissionsRequest asked = shadowOf(disclosure).getLastRequestedPermission();
            assertEquals(page[0], asked.requestedPermissions[0]);
            shadowOf(app).grantPermissions(page[0]);
            disclosure.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            StartTest.settle();
        }
        // With both permissions granted, OK must finish the disclosure with RESULT_OK.
        StartTest.click(StartTest.find(disclosure, home.getString(R.string.GlobalOk)));
        assertEquals(Activity.RESULT_OK, shadowOf(disclosure).getResultCode());
        screen.pause().stop().destroy(); // no frame left pending for the next test's screens
        StartTest.settle();
    }

    @Test
    public void contestsOpensTheContestList() {
        assertOpens(ContestListActivity.class, clickText(R.string.Contests));
    }

    @Test
    public void avatarSignedOutOpensTheLogin() {
        // the app keeps UserPrefs for the process; a token another test stored would still be there
        UserPrefs.Companion.getInstance(app).editor.remove("access_token").commit();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network is given the INTERNET and VALIDATED capabilities before the avatar is
        // clicked.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertOpens(WebLoginActivity.class, clickTag("HomeActivityProfileButtonTestTag"));
    }

    @Test
    public void avatarSignedInOpensCyvoNexTraffic() {
        // a stored token, as AuthTokenTask leaves it after the sign-in (AuthTokenTaskTest signs in for real)
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", "signed-in").commit();
        Intent started = clickTag("HomeActivityProfileButtonTestTag");
        assertOpens(CyvoNexActivity.class, started);
        // Besides the target class, the intent must carry the action "traffic".
        assertEquals("traffic", started.getAction());
    }

    @Test
    public void firstExtraOpensItsDetails() throws Exception {
        assertOpens(ExtrasDetailsActivity.class, clickExtra(0));
    }

    @Test
    public void offlineMapsExtraOpensOfflineMaps() throws Exception {
        // product$delegate holds the home screen's list of HomeItem. The loop stops at the first
        // whose item is an OfflineMapsPurchaseItem and throws IndexOutOfBoundsException if there
        // is none.
        List<?> extras = (List<?>) home.getPurchaseViewModel().product$delegate.getValue();
        int index = 0;
        while (!(((HomeItem) extras.get(index)).item instanceof OfflineMapsPurchaseItem)) {
            index++;
        }
        assertOpens(ExtrasOfflineMapsActivity.class, clickExtra(index));
    }

    @Test
    public void newsCardOpensTheNewsInTheApp() throws Exception {
        // the first news of the local server's data (stubs/src/main/resources/stub/rest/server-data.json), shown in the app
        SemanticsNode card = StartTest.waitFor(home, "Riverside routes are online");
        assertNotNull("the news carousel shows the server's news", card);
        StartTest.click(card);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertOpens(InfoWebViewActivity.class, started);
        // The expected keyUrl is the mibevel.server property followed by the news item's path.
        assertEquals(System.getProperty("mibevel.server") + "/en/routes/riverside", started.getStringExtra("keyUrl"));
    }

    @Test
    public void aRouteLinkWithAnUnknownVariantOpensThePlanning() {
        // A route link with two waypoints and the variant "fast" goes through the splash screen,
        // which starts the home screen with it.
        Intent link = new Intent(app, ModernSplashScreenActivity.class)
                .setData(Uri.parse("https://www.mibevel.de/de/route?d[0]=52.5,13.4&d[1]=52.51,13.41&rv=fast"));
        Robolectric.buildActivity(ModernSplashScreenActivity.class, link).setup();
        // The home screen is built from the intent the splash recorded, and it then starts the
        // planning screen.
        Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        StartTest.settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertOpens(WayPlanningAndDetailsActivity.class, started);
        // Reading with -1 as the default shows the extra is present. The unknown variant arrives
        // as variant 0.
        assertEquals(0, started.getIntExtra("routeVariant", -1));
    }

    /**
     * A null return means the click started nothing, which assertOpens then reports.
     */
    private Intent clickText(int text) {
        SemanticsNode button = StartTest.find(home, home.getString(text));
        assertNotNull(home.getString(text) + " is shown", button);
        StartTest.click(button);
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent clickTag(String tag) {
        for (SemanticsNode n : StartTest.nodes(home)) {
            // getOrElseNullable gives null for a node without a test tag, and tag.equals(null) is
            // false, so untagged nodes are skipped. The first node with the tag is clicked.
            if (tag.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                StartTest.click(n);
                return shadowOf(app).getNextStartedActivity();
            }
        }
        throw new AssertionError(tag + " is not shown");
    }

    /**
     * Finds the extra's card in the extras row (the first horizontally scrolling list after the "extras" title) by the
     * text it shows, scrolling the row (its ScrollBy action, as a swipe would) until the card is in view, and clicks it.
     */
    Intent clickExtra(int index) throws InterruptedException {
        // Reads the index-th item of the home screen's purchase list, the same list whose order
        // decides the card order.
        StyleConfig item = ((HomeItem) ((List<?>) home.getPurchaseViewModel().product$delegate.getValue()).get(index)).item;
        // the card's caption: a coupon its label, any other extra its item's name
        String text = item instanceof CouponCodeItem ? item.getDisplayText(home) : item.getName();
        SemanticsNode row = null;
        // Waits up to 50 rounds of 100 ms for the extras row, which appears only after the
        // purchases load.
        for (int i = 0; i < 50 && row == null; i++) {
            row = extrasRow();
            if (row == null) {
                Thread.sleep(100);
                StartTest.settle();
            }
        }
        assertNotNull("the extras row has loaded (it shows a progress indicator or skeleton until the purchases are initialized)", row);
        SemanticsNode card = null;
        // Each step looks for the card and, if it is absent, scrolls by half the row's width. For
        // index 0 the steps run 0 to 2, giving three looks, and the result of the last scroll is
        // not checked.
        for (int step = 0; step <= 2 * index + 2 && (card = extraCard(row, text)) == null; step++) {
            row.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(row.getBoundsInRoot().getWidth() / 2, 0f);
            StartTest.settle();
            // Semantics nodes are snapshots, so the row is fetched again after each scroll before
            // its children are searched.
            row = extrasRow();
        }
        assertNotNull("extra " + index + " (" + text + ") is shown", card);
        StartTest.click(card);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The clickable card in the row showing the text, if its middle is in view; else null. */
    private static SemanticsNode extraCard(SemanticsNode row, String text) {
        List<SemanticsNode> inRow = new ArrayList<>();
        // addTree collects the row itself as well, which the n != row test below excludes.
        StartTest.addTree(row, inRow);
        for (SemanticsNode n : inRow) {
            // Only a card whose middle lies inside the row's bounds counts. A card spanning 350 to
            // 500 in a row spanning 0 to 400 has its middle at 425 and is skipped.
            float middle = (n.getBoundsInRoot().getLeft() + n.getBoundsInRoot().getRight()) / 2;
            // Labels are split on " / ", so a card whose label joins several texts matches any one
            // of them.
            if (n != row && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && Arrays.asList(StartTest.label(n).split(" / ")).contains(text)
                    && middle >= row.getBoundsInRoot().getLeft() && middle <= row.getBoundsInRoot().getRight()) {
                return n;
            }
        }
        return null;
    }

    /**
     * Returns the first node at or after the extras title that scrolls horizontally and accepts
     * ScrollBy, or null while the row is not shown. The title must match exactly, unlike switchOf
     * in FavoritesTest, which uses contains.
     */
    private SemanticsNode extrasRow() {
        boolean afterTitle = false;
        for (SemanticsNode n : StartTest.nodes(home)) {
            afterTitle |= StartTest.label(n).equals(home.getString(R.string.HomeExtras));
            if (afterTitle && n.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())
                    && n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                return n;
            }
        }
        return null;
    }

    private static void assertOpens(Class<?> target, Intent started) {
        // A null intent means the click started nothing. Otherwise the component's class name must
        // equal the target's full name.
        assertNotNull(target.getSimpleName() + " is started", started);
        assertEquals(target.getName(), started.getComponent().getClassName());
    }
}
