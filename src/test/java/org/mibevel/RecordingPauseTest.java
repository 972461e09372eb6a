package org.mibevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.route.Way2;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Pause and resume through the map controls, the recorder reopened meanwhile, the back dialog's stop. */
@RunWith(StartRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class RecordingPauseTest extends RecorderRun {
    @Test
    public void pauseAndResumeKeepOneWayTheReopenedRecorderDrawsItAndTheBackDialogStopsAndSaves() throws Exception {
        openRecorder(null);
        // a rider with saved recordings: a pause shows a snackbar, not the stop button's (endlessly pulsing) tooltip
        app.persistence.UserPrefs.getInstance(context).prefs.edit().putInt("pref_recordings_saved", 3).commit();
        ride(0, 3);
        controls().getRecorderView().pauseButton.performClick();
        settle();
        assertTrue(service.isPaused());
        assertTrue(recorder.paused);
        float distance = service.distance;
        fix(52.6, 13.4); // ridden while paused: no distance
        assertEquals(distance, service.distance, 0.01);

        // the recorder opened again (as the home screen does while a recording runs) draws the track so far
        recorderController.pause().stop().destroy();
        openRecorder(null);
        assertEquals(3, recorder.requireMapView().getAltPathStyle().b().size());
        controls().getRecorderView().recordButton.performClick();
        settle();
        assertFalse(service.isPaused());
        ride(3, 6); // the first fix after the pause only starts the second part

        recorder.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        long[] ways = storedWays();
        assertEquals(1, ways.length);
        Way2 stored = way(ways[0]);
        assertEquals(2, stored.segments.size());
        assertEquals(5, points(stored));
        assertEquals(distance + 2 * 111.2, stored.distance * 1000, 3);
    }
}
