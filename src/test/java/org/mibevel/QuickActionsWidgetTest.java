/*
 * The test places and updates the quick actions widget through WidgetsTest. It grants fine
 * location, enables location and GPS, and marks the network online, then clicks each clickable
 * view the widget shows. Every click must start HomeActivity with an action. HomeActivity is then
 * built with that intent and must open the screen that action maps to. The set of actions seen
 * must equal the map's keys, so a missing or extra tile fails.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.widgets.quickactions.QuickActionsWidgetReceiver;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The quick actions widget, placed, updated and tapped as a launcher does (helpers in WidgetsTest). */
@RunWith(StartRunner.class)
public class QuickActionsWidgetTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void eachQuickActionOpensHomeWithItsActionAndHomeStartsItsScreen() throws Exception {
        // The returned widget id is the one that update and clickables work on.
        int id = WidgetsTest.place(QuickActionsWidgetReceiver.class);
        WidgetsTest.update(QuickActionsWidgetReceiver.class, id);
        // what recording and route planning need, as HomeButtonsTest grants it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // Three actions lead to the same CyvoNexActivity, so the action string, not the screen,
        // tells those tiles apart.
        Map<String, Class<?>> screens = Map.of("record", RecorderActivity.class, "planRoute", WayPlanningAndDetailsActivity.class,
                "contest", ContestListActivity.class, "heatmap", CyvoNexActivity.class, "traffic", CyvoNexActivity.class,
                "activities", CyvoNexActivity.class);
        Set<String> tapped = new HashSet<>();
        for (View tile : WidgetsTest.clickables(id)) {
            tile.performClick();
            // Each tile goes through HomeActivity; the screen it asks for is checked only after
            // that activity is built with the tile's intent.
            Intent opens = shadowOf(app).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
            tapped.add(opens.getAction());
            Robolectric.buildActivity(HomeActivity.class, opens).setup();
            StartTest.settle();
            WidgetsTest.opened(screens.get(opens.getAction()));
        }
        // A Set, so two tiles with the same action count once; each of the six actions must
        // appear.
        assertEquals(screens.keySet(), tapped);
    }
}
