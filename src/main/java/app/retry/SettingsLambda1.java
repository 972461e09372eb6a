/*
 * Reacts to SettingsActivity events, chosen by index. Indices 1, 2 and any other value post a
 * Boolean to the view model's autoZoom, autoReroute or smoothHeightData. Index 3 leaves the
 * screen, and index 0 turns automatic recording on or off. Turning it on needs activity
 * recognition, fine location and background location permission; without them a disclosure screen
 * is launched instead. Turning it off removes the BICYCLE awareness fence and cancels the
 * updateFenceWork job. postValue hands each value to the main thread, so these calls also work
 * from other threads.
 */
package app.retry;

import android.content.Intent;

import app.common.PermissionUtils;

import app.ui.screens.ActivityFactory;

import app.ui3.b0_2;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;

import androidx.work.WorkManager;

import hb.y_2;

import org.mibevel.lib.ui.PermissionDisclosureActivity;
import org.mibevel.lib.ui.settings.SettingsActivity;

import activity.BicycleFenceListener;

import w4.b_2;

public final class SettingsLambda1 implements kotlin.jvm.functions.Function1 {
    public final int index;

    public SettingsLambda1(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final SettingsActivity activity;

    @Override
    public final Object invoke(Object value) {
        int flags = this.index;
        kotlin.Unit unit = y_2.a;
        // Despite its name, nightMode holds the captured SettingsActivity.
        SettingsActivity nightMode = this.activity;
        switch (flags) {
            default:
                // A null argument is posted as is, since this branch never unboxes the Boolean.
                nightMode.getViewModel().smoothHeightData.postValue((Boolean) value);
                return unit;
            case 1:
                Boolean enabled = (Boolean) value;
                int defaultFlag = SettingsActivity.DEFAULT_FLAG;
                nightMode.getViewModel().autoZoom.postValue(enabled);
                return unit;
            case 2:
                Boolean value3 = (Boolean) value;
                int value2 = SettingsActivity.DEFAULT_FLAG;
                nightMode.getViewModel().autoReroute.postValue(value3);
                return unit;
            case 3:
                b0_2 event = (b0_2) value;
                int value7 = SettingsActivity.DEFAULT_FLAG;
                // When this activity is the task's root, the home activity from ActivityFactory is
                // started first, so finishing does not leave the task with no screen.
                if (nightMode.isTaskRoot()) {
                    nightMode.startActivity(new Intent(nightMode, ActivityFactory.Companion.getInstance(nightMode).getHomeActivityClass()));
                }
                nightMode.finish();
                return unit;
            case 0:
                Boolean toggleBoolean = (Boolean) value;
                boolean value4 = toggleBoolean.booleanValue();
                int value6 = SettingsActivity.DEFAULT_FLAG;
                if (value4) {
                    // All three checks run before branching so the intent below can report each
                    // missing permission separately.
                    boolean activityRecognitionGranted = PermissionUtils.hasPermission(nightMode, PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION);
                    boolean fineLocationGranted = PermissionUtils.hasPermission(nightMode, "android.permission.ACCESS_FINE_LOCATION");
                    boolean backgroundLocationGranted = PermissionUtils.hasBackgroundLocationPermission(nightMode);
                    if (activityRecognitionGranted && fineLocationGranted && backgroundLocationGranted) {
                        nightMode.getViewModel().autoRecording.postValue(Boolean.TRUE);
                        // Queries the existing BICYCLE fence and hands the result to a
                        // BicycleFenceListener created with false.
                        Awareness.getFenceClient(nightMode.getApplicationContext()).queryFences(FenceQueryRequest.forFences("BICYCLE")).addOnCompleteListener(new BicycleFenceListener(nightMode, false));
                    } else {
                        // Each extra is true when that permission is missing. With only background
                        // location absent, actRecMissing and locMissing are false and bgLocMissing
                        // is true.
                        Intent intent = new Intent(nightMode, PermissionDisclosureActivity.class).putExtra("actRecMissing", !activityRecognitionGranted).putExtra("locMissing", !fineLocationGranted).putExtra("bgLocMissing", !backgroundLocationGranted);
                        // autoRecording is left unchanged on this path; the disclosure activity is
                        // started through activityLauncher.a with no options.
                        nightMode.activityLauncher.a(intent, null);
                    }
                } else {
                    nightMode.getViewModel().autoRecording.postValue(Boolean.FALSE);
                    // A failed fence removal is reported to a b_2 listener built with 24.
                    Awareness.getFenceClient(nightMode.getApplicationContext()).updateFences(new FenceUpdateRequest.Builder().removeFence("BICYCLE").build()).addOnFailureListener(new b_2(24));
                    WorkManager.getInstance(nightMode).cancelUniqueWork("updateFenceWork");
                }
                // Runs after both the enable and disable paths, so the highlight is cleared
                // whichever way the toggle went.
                nightMode.highlightAutoRecording.postValue(Boolean.FALSE);
                return unit;
        }
    }
}
