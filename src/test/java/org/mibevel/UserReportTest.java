/*
 * Drives a user report from the recorder's map to a finished upload. A recorder activity is built
 * and settled, and the click on its report button must start the report activity, which is then
 * built from that same intent. The test gives the report a map position and a text and presses the
 * Compose send button through StartTest's find and click helpers. It then polls WorkManager for
 * work tagged with the send worker's class name, idling the main looper between polls, and
 * requires that work to end as SUCCEEDED.
 */
package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.x_2;
import org.mibevel.lib.data.rest.workers.SendUserReportWorker;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import org.mibevel.lib.ui.userreport.UserReportActivity;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The map's report button (on the recorder's map) leads to the report screen, whose report reaches the server. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class UserReportTest {
    @Test
    public void reportButtonSendsAReport() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the recorder's map, as Android reopens it (no location yet: the map's location component stays off)
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        StartTest.settle();
        // Emptied so that the next started activity read after the click is the one the button
        // starts, not one the recorder started while it was set up.
        shadowOf(app).clearNextStartedActivities();

        View reportButton = recorder.findViewById(R.id.map_control_user_report_button);
        assertEquals(View.VISIBLE, reportButton.getVisibility());
        reportButton.performClick();
        // Robolectric records started activities and does not launch them, so the report screen is
        // built from this intent by hand.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserReportActivity.class.getName(), started.getComponent().getClassName());

        UserReportActivity report = Robolectric.buildActivity(UserReportActivity.class, started).setup().get();
        StartTest.settle();
        for (x_2 tap : report.requireMapView().getMapLibreMap().clickListeners) {
            tap.f(new LatLng(52.51, 13.39)); // a tap on the map places the report
        }
        report.dataBinding.bottomSheetContentView.reportEditText.setText("Gravel on the bike lane");
        // The send button is looked up by the GlobalSend string in the Compose semantics tree and
        // clicked through its click action.
        StartTest.click(StartTest.find(report, report.getString(R.string.GlobalSend)));

        WorkInfo sent = null;
        // Polls at most 100 times, 100 ms apart, so about 10 s of real time. It stops once a work
        // info exists and its state is finished; a state still running after the last poll fails
        // the SUCCEEDED check.
        for (int i = 0; i < 100 && (sent == null || !sent.getState().isFinished()); i++) {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(SendUserReportWorker.class.getName()).get();
            sent = work.isEmpty() ? null : work.get(0);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the report is handed to WorkManager", sent);
        assertEquals("the server took the report", WorkInfo.State.SUCCEEDED, sent.getState());
    }
}
