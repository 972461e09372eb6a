/*
 * A dialog button handler for RecorderActivity with three modes. Mode 0 pauses the recording,
 * dismisses the dialog, then stops with (true, true, false). Mode 1 dismisses, stops with (false,
 * false, false) and finishes the activity. Any other mode stores false for tbt_warning_dialog in
 * the user preferences. Each service call is skipped when the activity has no recording binder.
 */
package app.recorder;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.persistence.UserPrefs;
import app.recording2.RecordingBinder;

import org.mibevel.lib.service.recording.RecordingService;
import org.mibevel.lib.ui.recorder.RecorderActivity;

public final class RecorderDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final RecorderActivity activity;

    public RecorderDialogClickListener(RecorderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialog, int which) {
        final int mode = this.mode;
        final RecorderActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int flags = RecorderActivity.defaultFlags;
                dialog.getClass();
                RecordingBinder recordingBinder = activity.recordingBinder;
                if (recordingBinder != null) {
                    RecordingService recordingService = recordingBinder.service;
                    // Pausing comes before the dismiss and the stop, so the service is already
                    // paused when stopRecording runs.
                    recordingService.pauseRecording();
                }
                dialog.dismiss();
                // The binder is read again after dismiss, so if it was cleared in between, the
                // stop is skipped.
                RecordingBinder recordingBinder2 = activity.recordingBinder;
                if (recordingBinder2 != null) {
                    int serviceId = RecordingBinder.serviceId;
                    RecordingService recordingService2 = recordingBinder2.service;
                    recordingService2.stopRecording(true, true, false);
                    break;
                }
                break;
            }
            case 1: {
                int flags = RecorderActivity.defaultFlags;
                dialog.getClass();
                dialog.dismiss();
                RecordingBinder recordingBinder3 = activity.recordingBinder;
                if (recordingBinder3 != null) {
                    RecordingService recordingService3 = recordingBinder3.service;
                    recordingService3.stopRecording(false, false, false);
                }
                // finish runs even without a bound service, so this mode closes the activity in
                // every case.
                activity.finish();
                break;
            }
            default: {
                int flags = RecorderActivity.defaultFlags;
                // commit writes synchronously, unlike apply; this branch does not dismiss the
                // dialog itself.
                SharedPreferences.Editor editor = UserPrefs.Companion.getInstance(activity.getApplicationContext()).editor;
                editor.putBoolean("tbt_warning_dialog", false);
                editor.commit();
                break;
            }
        }
    }
}
