/*
 * Records a five-fix ride with RecorderRun's helpers and checks the cockpit's live distance, speed
 * and position. It then stops the ride with the map's stop button and checks the stored way, the
 * intent that opens its details, the one queued upload and that the service has let go of the
 * recording. Last, it opens the details screen from that same intent and checks that it shows this
 * way and its distance.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.work.WorkManager;
import app.persistence.UserPrefs;
import app.route.Way2;
import app.routing.WayMode;
import app.routing.WayPlanningTab;
import org.mibevel.lib.data.rest.workers.PutWayWorker;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A ride is shown live in the recorder and, once stopped, stored and its details shown. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RecordingTest extends RecorderRun {
    @Test
    public void aRideIsShownLiveThenStoredWithItsPointsKmAndDurationAndItsDetailsShown() throws Exception {
        openRecorder(null);
        // Five fixes at latitudes 52.500 to 52.504, each 0.001 degrees (about 111.2 m) north of
        // the last and 20 s after it; the four gaps give about 444.8 m.
        ride(0, 5);
        // the cockpit follows the service's broadcasts: distance, speed (111 m in 20 s) in the user's unit, position
        assertEquals(4 * 111.2, recorder.viewModel.distance, 2);
        // The cockpit's speed text; it may use a decimal comma, so it is turned into a dot before
        // parsing.
        String speed = recorder.dataBinding.recordingUserdataBoxLayout.recorderUserdataPulseSpeedometerLayout.txtSpeedInKmh.getText().toString();
        // 111.2 m in 20 s is 5.56 m/s, which is 20.0 km/h; speedFactor scales that to the user's
        // unit.
        assertEquals(20.0 * app.common.RouteUtils.getDatabase(recorder).speedFactor, Double.parseDouble(speed.replace(',', '.')), 0.1);
        // The last of the five fixes is step 4: 52.5 + 4 × 0.001.
        assertEquals(52.504, recorder.lastLocation.getLatitude(), 1e-9);

        controls().getRecorderView().stopButton.performClick();
        // Lets the stop's writes to the provider finish before the query.
        settle();
        long[] ways = storedWays();
        assertEquals(1, ways.length);
        Way2 stored = way(ways[0]);
        assertEquals(5, points(stored));
        // Kilometres: 4 × 111.2 m = 0.4448 km.
        assertEquals(0.445, stored.distance, 0.005);
        assertEquals(100_000, stored.duration, 1000); // from the start, a fix every 20 s
        assertTrue(recorder.isFinishing());
        Intent details = shadowOf(context).getNextStartedActivity();
        assertEquals(WayPlanningAndDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(ways[0], details.getLongExtra("_id", -1));
        assertEquals(WayPlanningTab.DETAILS, details.getSerializableExtra("way_planning_details_starting_mode"));
        assertEquals(WayMode.RECORD, details.getSerializableExtra("way_details_mode"));
        // Exactly one upload job, found by the worker's class name as its tag.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag(PutWayWorker.class.getName()).get().size());
        assertNull("the service has let go of the recording", service.state);
        // the details show the ride (the rider has seen their hints: the balloons would animate frame after frame)
        recorderController.pause().stop().destroy();
        UserPrefs.Companion.getInstance(context).editor.putInt("pref_tooltip_way_details_start", 1).putInt("pref_tooltip_way_details_warning", 1).commit();
        WayPlanningAndDetailsActivity shown = Robolectric.buildActivity(WayPlanningAndDetailsActivity.class, details).setup().get();
        // The status is filled in only after the screen is up, so the test polls until it is set.
        WayPlanningTest.waitUntil(() -> shown.getDetailsViewModel().getStatus().getValue() != null);
        assertEquals(ways[0], shown.getDetailsViewModel().wayLiveData.getValue().localId);
        assertEquals(0.445, shown.getDetailsViewModel().getStatus().getValue().distanceKm, 0.005);
    }
}
