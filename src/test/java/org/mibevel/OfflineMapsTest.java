package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.offlinemaps.ContinentNames;
import app.offlinemaps.download.CouponStore;
import app.offlinemaps.download.PurchaseUnlocker;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.offlinemaps.model.ContinentCode;
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The offline maps download from the home screen's offline maps card (its own JVM: the purchase stores are process-wide). */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OfflineMapsTest {
    private final ExtrasTest extras = new ExtrasTest();
    private Application app;

    @Before
    public void openHome() {
        extras.openHome();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void theOfflineMapsPurchaseLeadsToTheContinentsDownloadMap() throws Exception {
        String offlineMaps = app.getString(R.string.OfflineMaps);
        ExtrasDetailsActivity locked = Robolectric.buildActivity(ExtrasDetailsActivity.class, extras.europeCompletePackage(null)).setup().get();
        assertNotNull(StartTest.waitFor(locked, app.getString(R.string.PurchasePeriodLifetime)));
        assertNull("not bought: no way on to the offline maps", ExtrasTest.button(locked, offlineMaps));
        // the test's own unlock: Europe's package as a coupon would flag it, and the offline maps feature
        new CouponStore(app).getPreferences().edit().putBoolean("org.mibevel.inappbilling.map.all.1", true).commit();
        PurchaseUnlocker.getInstance(app).getPreferences().edit().putBoolean("offline_maps_unlocked", true).commit();
        ShadowStatFs.registerStats("/", 1000, 500, 500); // the device's storage, shown by the offline maps screen
        ExtrasDetailsActivity owned = Robolectric.buildActivity(ExtrasDetailsActivity.class, extras.europeCompletePackage(null)).setup().get();
        StartTest.waitFor(owned, offlineMaps);
        StartTest.click(ExtrasTest.button(owned, offlineMaps));
        OfflineMapsActivity maps = Robolectric.buildActivity(OfflineMapsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertNotNull(StartTest.waitFor(maps, app.getString(R.string.OfflineMapsSwitchDisabled)));
        StartTest.click(StartTest.nodes(maps).stream()
                .filter(n -> n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())).findFirst().get());
        StartTest.click(StartTest.waitFor(maps, app.getString(R.string.OfflineMapsDownload)));
        ChooseContinentActivity choose = Robolectric.buildActivity(ChooseContinentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StartTest.click(StartTest.waitFor(choose, ContinentNames.getName(app, ContinentCode.EUROPE)));
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(OfflineMapsDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("EU", download.getStringExtra("keyContinentCode"));
    }

}
