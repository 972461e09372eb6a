package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.map.callbacks.ZoomButtonsLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The map controls' zoom, settings and stop buttons; a recording of too few points. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RecorderControlsTest extends RecorderRun {
    @Test
    public void zoomSettingsAndStopButtonsCallTheirOwnActionsAndTooFewPointsStoreNothing() {
        openRecorder(null);
        org.maplibre.android.maps.z_2 map = recorder.requireMapView().getMapLibreMap();
        double zoom = map.d.f.zoom;
        ZoomButtonsLayout zoomButtons = recorder.findViewById(R.id.map_control_zoom_controls);
        zoomButtons.zoomInButton.performClick();
        zoomButtons.zoomInButton.performClick();
        assertEquals(zoom + 2, map.d.f.zoom, 1e-9);
        zoomButtons.zoomOutButton.performClick();
        assertEquals(zoom + 1, map.d.f.zoom, 1e-9);
        recorder.findViewById(R.id.map_control_settings_button).performClick();
        Intent settings = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertTrue(settings.getBooleanExtra("intentMapSettingsForRecording", false));
        assertFalse("the recording runs on", service.isPaused());

        // stopped after one fix: too few points, nothing is stored and no details open
        shadowOf(context).clearNextStartedActivities();
        ride(0, 1);
        controls().getRecorderView().stopButton.performClick();
        settle();
        assertEquals(0, storedWays().length);
        assertTrue(recorder.isFinishing());
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    /** The recorder covered by another screen and shown again (stopped, then started) keeps its one banner. */
    @Test
    public void theBannerStaysOneWhenTheRecorderIsShownAgain() {
        openRecorder(null);
        android.widget.FrameLayout banner = recorder.findViewById(R.id.adViewContainer);
        assertEquals(1, banner.getChildCount());
        recorderController.pause().stop().restart().resume();
        assertEquals(1, banner.getChildCount());
        ride(0, 1); // the recording ends as the other case's: too few points
        controls().getRecorderView().stopButton.performClick();
        settle();
    }

    /** With a recording running, the app opened from the launcher shows the recorder once. */
    @Test
    public void theAppOpenedDuringARecordingShowsTheRecorderOnce() {
        openRecorder(null);
        shadowOf(context).clearNextStartedActivities();
        StartTest.startFromLauncher();
        int recorders = 0;
        for (Intent started; (started = shadowOf(context).getNextStartedActivity()) != null; ) {
            recorders += started.getComponent() != null && started.getComponent().getClassName().equals(recorder.getClass().getName()) ? 1 : 0;
        }
        assertEquals(1, recorders);
        ride(0, 1);
        controls().getRecorderView().stopButton.performClick();
        settle();
    }
}
