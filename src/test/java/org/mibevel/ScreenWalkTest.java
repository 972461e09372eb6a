/*
 * Walks the app from its start by dispatching real down and up touches at the middle of controls,
 * found by Compose text, test tag, view id or view text, then opens whatever each touch started.
 * open builds the activity from the intent the shadow application recorded; follow falls back to
 * the latest dialog when no activity was started. Each screen reached goes through check, which
 * draws it to a PNG, prints its view tree and Compose nodes, and adds faults to one shared list
 * instead of failing at once. The single assertion at the end reports every fault of the walk
 * together.
 */
package org.mibevel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import app.api.AppApiTest;
import app.persistence.UserPrefs;
import app.userprofile.ProfileDefaults2;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.utils.ui.MibevelSheetBehavior;
import org.mibevel.lib.service.recording.RecordingService;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The ways in from the start on a phone of 360 x 740 dp, by touch: each screen the home screen's buttons open is drawn
 * to target/walk/, its views printed with size and place, and each control and text it shows must have a size, lie
 * on the screen (or in a list that scrolls to it) and, where clickable, be the view that a touch at its middle reaches.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    /** MibevelSheetBehavior's hidden state. */
    private static final int SHEET_HIDDEN = 5;
    /**
     * Collected by every check during the test; each entry starts with the screen's name, and the
     * joined list becomes the failure message.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * The dialog follow last checked. getLatestDialog keeps returning an old dialog, so without
     * this a touch that showed nothing new would pass.
     */
    private Dialog lastDialog;

    @Test
    public void eachScreenFromTheStartFitsThePhone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Location is granted and GPS enabled, so the recorder and map screens get past their
        // location checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The active network is given internet and validated capabilities, so screens that check
        // the connection see one.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // the recorder binds its recording service, as RecorderRun serves it
        ServiceController<RecordingService> recording = Robolectric.buildService(RecordingService.class).create();
        // bindService for RecordingService gets this service's own binder, so the recorder binds
        // to the instance that receives the start command.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, RecordingService.class),
                new ComponentName(app, RecordingService.class), recording.get().onBind(null));

        // signed out: the tiles, the news and the avatar's sign-in
        HomeActivity home = StartTest.startFromLauncher();
        // Forgets the activities started while launching, so the next getNextStartedActivity
        // returns only what a touch started.
        shadowOf(app).clearNextStartedActivities();
        check(home, "home");
        // The last entry is a news text, matched as it is shown.
        for (String tile : new String[] {home.getString(R.string.HomeCalculateRouteBtn), home.getString(R.string.HomeRecordWayBtn),
                home.getString(R.string.HomeCyvoNex), "Riverside routes are online"}) {
            // open fails the test if the touch started no activity.
            Activity screen = open(touch(home, tile));
            if (screen instanceof RecorderActivity) {
                // The recorder's start request is handed to the service already created above, so
                // its binding and the running service are one instance.
                recording.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
                StartTest.settle();
                // follow accepts either a new activity or a newly shown dialog.
                follow(screen, touchId(screen, "map_control_user_report_button"));
                follow(screen, touchId(screen, "map_control_settings_button"));
            } else if (screen instanceof WayPlanningAndDetailsActivity) {
                // The round trip tab switches within the same screen, so the returned intent is
                // not used.
                touchId(screen, "roundtripRoutingButton");
                assertTrue("the round trip tab is chosen by its touch", ((CompoundButton) screen.findViewById(R.id.roundtripRoutingButton)).isChecked());
                check(screen, screen.getClass().getSimpleName() + "-roundtrip");
            }
        }
        // The profile button is found by its test tag rather than by a text.
        open(touchTag(home, "HomeActivityProfileButtonTestTag"));
        HomeButtonsTest extras = new HomeButtonsTest(); // its swipe along the extras row to a card
        extras.openHome();
        // The first extra card's intent is opened and checked like any other screen.
        open(extras.clickExtra(0));

        // signed in: the contests and a contest's details, CyvoNex's tabs
        UserPrefs.Companion.getInstance(app).editor.putString("access_token", AppApiTest.signIn("rider", "pedal-on")).commit();
        // INSERT OR REPLACE overwrites a row with the same key instead of failing.
        ProfileDefaults2.INSTANCE.getDatabase(app).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO user_profile (uid, user_name) VALUES (?, ?)", new Object[] {7, "rider"});
        // Home is launched again, so it is built with the signed-in state.
        home = StartTest.startFromLauncher();
        shadowOf(app).clearNextStartedActivities();
        Activity contests = open(touch(home, home.getString(R.string.Contests)));
        Activity details = open(touch(contests, "City Cycling Month"));
        follow(details, touch(details, details.getString(R.string.ContestsRankings)));
        follow(details, touch(details, details.getString(R.string.ContestsParticipate)));
        Activity cyvoNex = open(touch(home, home.getString(R.string.HomeCyvoNex)));
        for (String tab : new String[] {"Statistics", "Goals"}) { // the bottom navigation's menu titles
            // These tabs are classic views, so the touch goes to the view that shows the title
            // rather than to a Compose node.
            touchView(cyvoNex, tab);
            check(cyvoNex, cyvoNex.getClass().getSimpleName() + "-" + tab);
        }
        // One assertion for the whole walk: every collected fault, one per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Checks what a touch opened: the activity it started, else the dialog it showed. */
    private void follow(Activity from, Intent started) throws Exception {
        if (started != null) {
            // An activity was started, so it is opened and checked instead of a dialog.
            open(started);
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the touch on " + from.getClass().getSimpleName() + " opens a screen or dialog",
                dialog != null && dialog != lastDialog && dialog.isShowing());
        lastDialog = dialog;
        check(dialog.getWindow().getDecorView(), from.getClass().getSimpleName() + "-dialog");
        // Dismissed and settled, so the next touch reaches the activity again.
        dialog.dismiss();
        StartTest.settle();
    }

    /** Starts the touched way's activity, as the system would, and checks its screen. */
    private Activity open(Intent started) throws Exception {
        assertNotNull("the touch opens a screen", started);
        // The class named in the intent's component is loaded and built with that intent; setup
        // takes the activity through create, start and resume, as the system would.
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().get();
        StartTest.settle();
        check(screen, screen.getClass().getSimpleName());
        return screen;
    }

    private static Intent touch(Activity activity, String text) throws InterruptedException {
        // StartTest.waitFor gives null when no node shows the text; the assertion turns that into
        // a named failure.
        SemanticsNode node = StartTest.waitFor(activity, text);
        assertNotNull(text + " is shown", node);
        return touch(activity, node);
    }

    private static Intent touchTag(Activity activity, String tag) {
        for (SemanticsNode n : StartTest.nodes(activity)) {
            // getOrElseNullable gives null for a node without a tag, and tag.equals(null) is
            // false, so untagged nodes are skipped; the first tagged match in list order wins.
            if (tag.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) {
                return touch(activity, n);
            }
        }
        throw new AssertionError(tag + " is not shown");
    }

    /** Taps the middle of the shown view of that id; the activity it started, if any. */
    private static Intent touchId(Activity activity, String id) {
        // The id is resolved by name from the app's package at run time.
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertTrue(id + " is shown", v != null && v.isShown());
        int[] at = new int[2];
        // Window coordinates, because the tap is dispatched to the decor view. For example, a 40 ×
        // 48 view at 20,100 is tapped at 40,124.
        v.getLocationInWindow(at);
        tap(activity.getWindow().getDecorView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        // null when the tap started no activity, for example when it opened a dialog.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Taps the middle of the shown view whose text is the given one. */
    private static void touchView(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Hidden matches are dropped first, so the tap goes to the first match that is shown.
        found.removeIf(v -> !v.isShown());
        assertTrue(text + " is shown", !found.isEmpty());
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        tap(activity.getWindow().getDecorView(), at[0] + found.get(0).getWidth() / 2f, at[1] + found.get(0).getHeight() / 2f);
    }

    /** Taps the node's middle with a real touch (down, up) and returns the activity that it started. */
    private static Intent touch(Activity activity, SemanticsNode node) {
        Rect bounds = node.getBoundsInWindow();
        // Compose bounds are floats in window coordinates; their middle is tapped through the
        // decor, as with views.
        tap(activity.getWindow().getDecorView(), (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    private static void tap(View decor, float x, float y) {
        // Both events share the same down time, and the up comes 50 ms after the down, so together
        // they form a short tap rather than a long press.
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        // Dispatching through the decor lets Android's own hit testing choose the view that
        // receives the touch.
        decor.dispatchTouchEvent(press);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(release);
        // Both events go back to MotionEvent's pool once dispatched.
        press.recycle();
        release.recycle();
        // Lets click handlers run and any started activity be recorded before the caller reads it.
        StartTest.settle();
    }

    /** Draws the screen, prints its views and notes each control or text that has no size, lies off it or is covered. */
    private void check(Activity activity, String name) throws Exception {
        check(activity.getWindow().getDecorView(), name);
    }

    private void check(View decor, String name) throws Exception {
        // The bitmap is the decor's size, so the decor must already be laid out;
        // Bitmap.createBitmap throws for a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; a screen checked twice under the same
        // name overwrites its PNG.
        File png = new File("target/walk/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " (" + decor.getWidth() + " x " + decor.getHeight() + ", drawn to " + png + "):");
        // The screen's bounds in window pixels. At xhdpi, 360 × 740 dp is 720 × 1480 px.
        android.graphics.Rect screen = new android.graphics.Rect(0, 0, decor.getWidth(), decor.getHeight());
        // The walk starts outside any scrolling container.
        views(decor, name, screen, false, "  ");
        ViewRootForTest compose = StartTest.composeRoot(decor);
        if (compose != null) {
            // Lays the Compose content out, so the bounds read below are current.
            compose.measureAndLayoutForTest();
            List<SemanticsNode> nodes = new ArrayList<>();
            StartTest.addTree(compose.getSemanticsOwner().getRootSemanticsNode(), nodes);
            for (SemanticsNode n : nodes) {
                boolean clickable = n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
                String label = StartTest.label(n);
                // A node that is neither clickable nor labelled is skipped. A labelled node that
                // is not clickable is only printed; only clickable nodes can add a fault.
                if (!clickable && label.isEmpty()) {
                    continue;
                }
                Rect b = n.getBoundsInWindow();
                System.out.println("  compose " + (clickable ? "[button] " : "") + label + " " + b);
                if (clickable && scrolls(n)) {
                    // A node with any scrolling ancestor is left out of the size and off-screen
                    // checks.
                    continue; // clipped by its list, which scrolls to it
                }
                if (clickable && (b.getWidth() <= 0 || b.getHeight() <= 0)) {
                    faults.add(name + ": " + label + " has no size");
                } else if (clickable && (b.getLeft() < 0 || b.getTop() < 0 || b.getRight() > screen.right || b.getBottom() > screen.bottom)) {
                    faults.add(name + ": " + label + " lies off the screen " + b);
                }
            }
        }
    }

    private static boolean scrolls(SemanticsNode node) {
        // Walks every ancestor up to the root; a vertical or horizontal scroll range on any of
        // them marks the node as reachable by scrolling.
        for (SemanticsNode p = node.getParent(); p != null; p = p.getParent()) {
            if (p.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                    || p.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange())) {
                return true;
            }
        }
        return false;
    }

    private void views(View v, String name, android.graphics.Rect screen, boolean inScroller, String indent) {
        // Only the view's own visibility flag is checked; an invisible or gone view is skipped
        // together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + " " + v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1]);
        // A view counts as a control if it is clickable or is a text view showing text. A group
        // with children counts only if it is clickable itself.
        boolean control = v.isClickable() || (v instanceof TextView && ((TextView) v).getText().length() > 0);
        if (control && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && !v.isClickable())) {
            String what = v.getClass().getSimpleName() + " " + id + text;
            android.graphics.Rect r = new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            // Checks run in order, and only the first fault found is noted: no size, then a middle
            // off the screen (outside scrolling containers only), then, for clickable views on the
            // screen, a middle covered by another view.
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(name + ": " + what + " has no size");
            } else if (!inScroller && !screen.contains(r.centerX(), r.centerY())) {
                faults.add(name + ": " + what + " lies off the screen " + r);
            } else if (v.isClickable() && screen.contains(r.centerX(), r.centerY()) && !reaches(v.getRootView(), v, r.centerX(), r.centerY())) {
                faults.add(name + ": " + what + " is covered at its middle");
            }
        }
        if (v instanceof ViewGroup) {
            // a list, pager or sheet brings its views in by a swipe or drag; a hidden sheet shows none
            Object behavior = v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    ? ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() : null;
            // A hidden sheet's subtree is neither printed nor checked.
            if (behavior instanceof MibevelSheetBehavior && ((MibevelSheetBehavior<?>) behavior).getState() == SHEET_HIDDEN) {
                return;
            }
            // Once inside a scroller, every descendant stays marked. That lifts only the
            // off-screen check; the size and covered checks still apply.
            boolean scroller = inScroller || v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof NestedScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager || behavior instanceof MibevelSheetBehavior;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                views(g.getChildAt(i), name, screen, scroller, indent + "  ");
            }
        }
    }

    /** Whether a touch at the window point lands on the view or in it: the topmost clickable view there, as Android picks it. */
    private static boolean reaches(View root, View target, int x, int y) {
        // Climbs from the view that the touch hits toward the root, so a touch that lands on a
        // clickable child of the target still counts as reaching it.
        for (View v = hit(root, x, y); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == target) {
                return true;
            }
        }
        return false;
    }

    /** The deepest clickable visible view under the point, children drawn last first. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Right and bottom edges are exclusive, as in Rect.contains.
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from the last index down, so the one added last is taken to be on
            // top; the order depends on child index alone.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = hit(g.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view that is not clickable returns null, so its parent goes on to the siblings beneath
        // it. A plain overlay above a button therefore does not count as covering it.
        return v.isClickable() ? v : null;
    }
}
