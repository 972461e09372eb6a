/*
 * One test walks the offline maps flow. It opens a locked package screen, writes the purchase and
 * unlock flags straight into their preference stores, and simulates an online network and storage
 * figures. It then goes through the offline maps screen and its switch, the continent chooser, and
 * the download screen for Europe. There, downloadAfterTap runs one tap, button and service cycle,
 * first to download the tile under a Munich point and then to delete it. The OfflineMapsActivity
 * built early stays in use to the end, where its delete row clears the records that
 * storedDownloads counts. Because background threads do the work, await polls in real time and
 * never fails by itself, so an assertion follows each wait.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.persistence.UserPrefs;
import com.google.gson.Gson;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.x_2;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.mibevel.lib.offlinemaps.download.OfflineDownloadService;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;
import org.mibevel.lib.offlinemaps.model.OfflineDownloadMetadata;
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel;
import androidx.test.core.app.ApplicationProvider;
import app.offline2.OfflineMapManager;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

/** The offline maps download from the home screen's offline maps card (its own JVM: the purchase stores are process-wide). */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OfflineMapsTest {
    /**
     * Used only as a helper for opening home, building package intents and finding buttons; its
     * own tests do not run from here.
     */
    private final ExtrasTest extras = new ExtrasTest();
    private Application app;

    @Before
    public void openHome() {
        extras.openHome();
        app = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void theOfflineMapsPurchaseLeadsToATilesDownloadAndItsDeletion() throws Exception {
        String offlineMaps = app.getString(R.string.OfflineMaps);
        // Built before any purchase flag is written, so it shows the package as not bought.
        ExtrasDetailsActivity locked = Robolectric.buildActivity(ExtrasDetailsActivity.class, extras.europeCompletePackage(null)).setup().get();
        // The lifetime price label shows that the screen has loaded before the absence of the
        // button is checked.
        assertNotNull(StartTest.waitFor(locked, app.getString(R.string.PurchasePeriodLifetime)));
        assertNull("not bought: no way on to the offline maps", ExtrasTest.button(locked, offlineMaps));
        // the test's own unlock: Europe's package as a coupon would flag it, and the offline maps feature
        new CouponStore(app).getPreferences().edit().putBoolean("org.mibevel.inappbilling.map.all.1", true).commit();
        PurchaseUnlocker.getInstance(app).getPreferences().edit().putBoolean("offline_maps_unlocked", true).commit();
        ShadowStatFs.registerStats("/", 1000, 500, 500); // the device's storage, shown by the offline maps screen
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class); // the device is online
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network gets both the INTERNET and VALIDATED capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // A second details screen, built after the flags, must show the offline maps button the
        // first one lacked.
        ExtrasDetailsActivity owned = Robolectric.buildActivity(ExtrasDetailsActivity.class, extras.europeCompletePackage(null)).setup().get();
        StartTest.waitFor(owned, offlineMaps);
        StartTest.click(ExtrasTest.button(owned, offlineMaps));
        OfflineMapsActivity maps = Robolectric.buildActivity(OfflineMapsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertNotNull(StartTest.waitFor(maps, app.getString(R.string.OfflineMapsSwitchDisabled)));
        // Clicks the first toggleable node on the screen, the switch whose disabled label was just
        // waited for.
        StartTest.click(StartTest.nodes(maps).stream()
                .filter(n -> n.getConfig().contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState())).findFirst().get());
        StartTest.click(StartTest.waitFor(maps, app.getString(R.string.OfflineMapsDownload)));
        ChooseContinentActivity choose = Robolectric.buildActivity(ChooseContinentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Europe's row is found by the localized name ContinentNames gives, not by its code.
        StartTest.click(StartTest.waitFor(choose, ContinentNames.getName(app, ContinentCode.EUROPE)));
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(OfflineMapsDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("EU", download.getStringExtra("keyContinentCode"));
        // a tap on Munich selects its grid tile, the download button downloads it, the service reports it completed
        OfflineMapsDownloadActivity screen = Robolectric.buildActivity(OfflineMapsDownloadActivity.class, download).setup().get();
        await(() -> screen.mapViewBinding.mibevelMapView.getLoadingView().getVisibility() != View.VISIBLE); // the grid is loaded
        // The tile a tap at 48.14, 11.58 is expected to select; regionsOf compares it with the
        // tile read back from each region's metadata.
        GridTileEntity munich = new GridTileEntity(272, 177, 9);
        downloadAfterTap(screen, new LatLng(48.14, 11.58));
        // Exactly one stored region carries this tile, so a duplicate download would show as 2.
        assertEquals("the tile's region is kept", 1, regionsOf(munich));
        assertEquals(List.of(munich), OfflineTilesViewModel.Companion.getGridTileList(screen.offlineTilesViewModel.getCompletedTileDownloads().getValue()));
        // The download also records its continent code in the user preferences.
        assertEquals("EU", UserPrefs.getInstance(app).prefs.getString("pref_offline_map_last_downloaded_continent", null));
        // a tap on the downloaded tile marks it for deletion; the same button deletes its region
        downloadAfterTap(screen, new LatLng(48.14, 11.58));
        assertEquals("the tile's region is deleted", 0, regionsOf(munich));
        assertEquals(List.of(), screen.offlineTilesViewModel.getCompletedTileDownloads().getValue());
        // the offline maps screen's delete row, confirmed, forgets the downloads left (the basemaps and styles)
        assertTrue(storedDownloads() > 0);
        StartTest.click(StartTest.waitFor(maps, app.getString(R.string.OfflineMapsDelete)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> storedDownloads() == 0);
        // await gives up silently, so this assertion is the one that fails if the deletion never
        // finished.
        assertEquals(0, storedDownloads());
    }

    /** Taps the map, presses the download button and runs the service it starts until the screen reports the success. */
    private void downloadAfterTap(OfflineMapsDownloadActivity screen, LatLng point) throws Exception {
        // Calls every click listener registered on the map with the point, as a tap there would.
        for (x_2 listener : screen.mapViewBinding.mibevelMapView.getMapView().map().clickListeners) {
            listener.f(point);
        }
        await(() -> !screen.isRunning());
        StartTest.click(StartTest.waitFor(screen, app.getString(R.string.OfflineMapsDownloadButton)));
        // The button starts the download service, which is then created and started by hand with
        // that intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(OfflineDownloadService.class.getName(), start.getComponent().getClassName());
        ServiceController<OfflineDownloadService> service = Robolectric.buildService(OfflineDownloadService.class, start).create().startCommand(0, 1);
        // The service counts as done once it stops itself; destroy() ends its lifecycle before the
        // screen settles and shows the result dialog.
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        StartTest.settle();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.OfflineMapsDownloadSuccess), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // Answers the success dialog, so the next cycle does not start with it still open.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Waits up to 5 s (real time: the work runs on background threads) for the condition. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of a 100 ms sleep plus a settle, about 5 s; the condition is checked
        // before each round, so a condition that is already true returns at once.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            StartTest.settle();
        }
    }

    private long storedDownloads() {
        // COUNT(*) always yields one row, so moveToFirst then getLong(0) reads the number of
        // recorded downloads; try-with-resources closes the cursor.
        try (Cursor c = OfflineMapManager.INSTANCE.getManagementDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM OfflineDownloadMetadata")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private int regionsOf(GridTileEntity tile) {
        int n = 0;
        for (OfflineRegion region : OfflineManager.getInstance(app).regions) {
            // Each region's metadata bytes are decoded with the platform charset and parsed by
            // Gson as OfflineDownloadMetadata; a region counts when its tile equals the given one.
            n += tile.equals(new Gson().fromJson(new String(region.getMetadata()), OfflineDownloadMetadata.class).getTile()) ? 1 : 0;
        }
        return n;
    }

}
