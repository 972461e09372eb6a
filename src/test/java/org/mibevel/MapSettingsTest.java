/*
 * Each test starts the app as the launcher would, then builds the map settings activity from an
 * intent whose target class the activity factory supplies. The first test changes the map style
 * and ticks a category, destroys the screen, clears the CategoryHolder instance and rebuilds it to
 * check that both choices come back. The helpers find a row's checkbox by its position in the
 * semantics node list, so they rely on a title node coming before its own toggleable node.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.test.core.app.ApplicationProvider;
import app.bootstrap.CategoryHolder;
import app.ui.screens.ActivityFactory;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.MapSettingsChooseCategoryActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import org.mibevel.lib.ui.settings.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The map settings screen as the map screens open it (the class the activity factory names), after the app's start. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MapSettingsTest {
    private Application app;
    private Intent intent;

    @Before
    public void start() {
        // Runs before the context and factory lookups below, so the app has started when the map
        // settings class is resolved.
        StartTest.startFromLauncher();
        app = ApplicationProvider.getApplicationContext();
        // Shared by all three tests; the second test uses its component's class name as the
        // expected target of a settings row.
        intent = new Intent(app, ActivityFactory.Companion.getInstance(app).getMapSettingsActivityClass());
    }

    @Test
    public void mapTypeAndACheckedCategoryAreKeptWhenTheScreenReopens() throws Exception {
        ActivityController<MapSettingsActivity> first = Robolectric.buildActivity(MapSettingsActivity.class, intent).setup();
        String alternative = app.getString(R.string.SelectMapStyleTypeAlternative);
        StartTest.click(StartTest.waitFor(first.get(), alternative));
        // waitForIndex and checkboxAfter each take a fresh node list, so the index from one is
        // valid in the other only while the tree keeps its order.
        StartTest.click(checkboxAfter(first.get(), waitForIndex(first.get(), "Bicycle shop")));
        first.get().finish();
        // The lifecycle is driven to destroyed after finish(), so the screen built below is a new
        // instance rather than the first one resumed.
        first.pause().stop().destroy();
        Thread.sleep(500);
        CategoryHolder.setInstance(null); // read back from the file the screen saved on finish
        MapSettingsActivity again = Robolectric.buildActivity(MapSettingsActivity.class, intent).setup().get();
        // The style option counts as chosen when its semantics node has Selected set to true.
        assertEquals(true, StartTest.waitFor(again, alternative).getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        assertEquals(ToggleableState.On, checkboxAfter(again, waitForIndex(again, "Bicycle shop")).getConfig()
                .get(SemanticsProperties.INSTANCE.getToggleableState()));
    }

    /** Settings, as More's row opens it (this home screen opens no More): its rows open map settings and offline maps. */
    @Test
    public void settingsRowsOpenMapSettingsAndOfflineMaps() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartTest.settle();
        int[] rows = {R.string.SettingsNightmode, R.string.OfflineMaps};
        String[] opens = {intent.getComponent().getClassName(), OfflineMapsActivity.class.getName()};
        ShadowStatFs.registerStats("/", 1000, 500, 500); // the device's storage, shown by the offline maps screen
        for (int i = 0; i < rows.length; i++) {
            StartTest.click(StartTest.find(settings, app.getString(rows[i])));
            // Takes the oldest intent not yet consumed; if the click started nothing, started is
            // null and the next line fails with a NullPointerException.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(opens[i], started.getComponent().getClassName());
            // asSubclass throws ClassCastException if a named class is not an Activity; setup()
            // runs the screen with the intent the row started.
            Robolectric.buildActivity(Class.forName(opens[i]).asSubclass(Activity.class), started).setup(); // and it opens
        }
    }

    @Test
    public void aGroupListsItsChildren() throws Exception {
        MapSettingsActivity settings = Robolectric.buildActivity(MapSettingsActivity.class, intent).setup().get();
        StartTest.click(StartTest.waitFor(settings, "Food and drink"));
        // A group row opens a separate activity rather than expanding in place, so the children
        // are checked on that activity.
        Intent group = shadowOf(app).getNextStartedActivity();
        assertEquals(MapSettingsChooseCategoryActivity.class.getName(), group.getComponent().getClassName());
        MapSettingsChooseCategoryActivity children = Robolectric.buildActivity(MapSettingsChooseCategoryActivity.class, group).setup().get();
        // the list's rows show the categories' titles
        assertNotNull(StartTest.waitFor(children, "Café"));
        assertNotNull(StartTest.find(children, "Restaurant"));
        assertNull("the top level is not listed", StartTest.find(children, "Bicycle shop"));
    }

    /**
     * Waits for the text, then returns the position of the first node whose label equals it
     * exactly; it fails if waitFor yields null, and throws AssertionError if the label is absent
     * from the list taken afterwards.
     */
    private static int waitForIndex(MapSettingsActivity activity, String text) throws InterruptedException {
        assertNotNull(text + " is shown", StartTest.waitFor(activity, text));
        List<SemanticsNode> nodes = StartTest.nodes(activity);
        for (int i = 0; i < nodes.size(); i++) {
            if (StartTest.label(nodes.get(i)).equals(text)) {
                return i;
            }
        }
        throw new AssertionError(text);
    }

    /** The first checkbox after the node at the index: a row's title comes before its box. */
    private static SemanticsNode checkboxAfter(MapSettingsActivity activity, int index) {
        List<SemanticsNode> nodes = StartTest.nodes(activity);
        // Starts at the node after index: with a title at 7 and its box at 8, node 8 is returned;
        // a row with no box yields the next toggleable node further down.
        for (int i = index + 1; i < nodes.size(); i++) {
            if (nodes.get(i).getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                return nodes.get(i);
            }
        }
        throw new AssertionError("no checkbox after node " + index);
    }
}
