/*
 * Runs the heatmap widget's update work against the local API server. First the user signs in and
 * one recorded way is uploaded. Updating a placed widget must then end in one successful run and
 * leave a 600 × 600 image with at least one pixel that is not fully transparent. Updating an id no
 * launcher placed must add a failed run. WidgetsTest's helpers place the widget, send the updates,
 * list the finished work states and read the widget's stored state.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import app.api.WayUploadTask;
import app.heatmap.widget.HeatmapAvailable;
import app.heatmap.widget.HeatmapFileLoader;
import app.route.Way2;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mibevel.lib.widgets.heatmap.HeatmapWidgetReceiver;
import stub.rest.LocalApiServer;
import util.ResultUtils;

/** The heatmap widget, placed and updated as a launcher does (helpers in WidgetsTest). */
@RunWith(StartRunner.class)
public class HeatmapWidgetTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void heatmapWidgetWorkStoresTheUsersHeatmapAndRefusesAnUnknownWidget() throws Exception {
        // Set before the sign-in and upload, so the heatmap work that runs later reads the local
        // server's base URL.
        System.setProperty("mibevel.heatmap", LocalApiServer.shared().baseUrl());
        WidgetsTest.signIn("rider", "pedal-on", null);
        Way2 way = new Way2(0);
        way.wayType = 0; // recorded
        // The way's geometry is a JSON array holding one encoded string, stored as UTF-8 bytes.
        way.geom = "[\"_p~iF~ps|U_ulLnnqC\"]".getBytes(StandardCharsets.UTF_8);
        // Inserts the way through the content resolver and takes the new row's id from the
        // returned URI. It then uploads the way with retries, so the server holds a track for the
        // user before the widget asks.
        new WayUploadTask(app, ContentUris.parseId(app.getContentResolver().insert(ResultUtils.contentUri, way.toContentValues()))).runWithRetry();
        int id = WidgetsTest.place(HeatmapWidgetReceiver.class);

        WidgetsTest.update(HeatmapWidgetReceiver.class, id);
        // Exactly one finished run so far, and it succeeded.
        assertEquals(List.of(WorkInfo.State.SUCCEEDED), WidgetsTest.finished("org.mibevel.lib.widgets.heatmap.HeatmapWidgetWorker"));
        byte[] image = ((HeatmapAvailable) WidgetsTest.state(HeatmapFileLoader.INSTANCE, id)).image;
        Bitmap heatmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        assertEquals(600, heatmap.getWidth());
        // Reads all 600 × 600 pixels row by row. Any pixel with alpha above 0 counts as drawn.
        int[] pixels = new int[600 * 600];
        heatmap.getPixels(pixels, 0, 600, 0, 0, 600, 600);
        assertTrue("the way's track is drawn", java.util.Arrays.stream(pixels).anyMatch(p -> Color.alpha(p) > 0));

        WidgetsTest.update(HeatmapWidgetReceiver.class, 4242); // an id no launcher placed
        // Uses contains rather than equals because the earlier successful run is still in the
        // finished list.
        assertTrue(WidgetsTest.finished("org.mibevel.lib.widgets.heatmap.HeatmapWidgetWorker").contains(WorkInfo.State.FAILED));
    }
}
