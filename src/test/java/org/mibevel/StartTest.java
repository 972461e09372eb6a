package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.ModernSplashScreenActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher activity hands on to the home activity, whose Compose screen is printed
 * (its semantics texts) and drawn to target/home.png. The helpers below serve HomeButtonsTest too.
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsTheHomeScreen() throws Exception {
        HomeActivity home = startFromLauncher();
        System.out.println("Home screen:");
        for (SemanticsNode n : nodes(home)) {
            String label = label(n);
            if (!label.isEmpty()) {
                System.out.println("  " + label + (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? "  [button]" : ""));
            }
        }
        View decor = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen drawn to " + png.getAbsolutePath());

        for (int text : new int[] {R.string.AppName, R.string.HomeCalculateRouteBtn, R.string.HomeRecordWayBtn,
                R.string.HomeCyvoNex, R.string.Contests, R.string.HomeExtras}) {
            assertNotNull(home.getString(text) + " is shown", find(home, home.getString(text)));
        }
    }

    /** Starts the launcher activity as the system would, then the activity it hands on to; the home screen has settled. */
    static HomeActivity startFromLauncher() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity is declared", launch);
        assertEquals(ModernSplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        ModernSplashScreenActivity splash = Robolectric.buildActivity(ModernSplashScreenActivity.class, launch).setup().get();
        assertTrue("the splash closes itself", splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash starts the home activity", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle();
        return home;
    }

    /** Runs the main looper through a second of frames, so Compose recomposes, lays out and the flows deliver. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits up to 5 s (real time: loading runs on background threads) for a node whose label holds the text; null if none came. */
    static SemanticsNode waitFor(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            SemanticsNode n = find(activity, text);
            if (n != null) {
                return n;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** The merged semantics tree of the activity's Compose view, in drawing order. */
    static List<SemanticsNode> nodes(Activity activity) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        assertNotNull("the activity shows Compose content", root);
        root.measureAndLayoutForTest();
        List<SemanticsNode> all = new ArrayList<>();
        addTree(root.getSemanticsOwner().getRootSemanticsNode(), all);
        return all;
    }

    static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void addTree(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addTree(child, into);
        }
    }

    /** A node's texts and content descriptions, joined with " / ". */
    static String label(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        List<String> parts = new ArrayList<>();
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            parts.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                parts.add(text.getText());
            }
        }
        return String.join(" / ", parts);
    }

    /** The first node whose label holds the text (a button's merged label holds its texts), or null. */
    static SemanticsNode find(Activity activity, String text) {
        for (SemanticsNode n : nodes(activity)) {
            if (label(n).contains(text)) {
                return n;
            }
        }
        return null;
    }

    /** Clicks the node through its semantics action, as a tap would, and lets the screen settle. */
    static void click(SemanticsNode node) {
        assertTrue(label(node) + " is clickable", node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()));
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
    }
}
