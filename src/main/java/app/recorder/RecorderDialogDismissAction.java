/*
 * Closes a RecorderActivity dialog and sets the view model's dismissed flag. The one-argument form
 * takes the dialog and returns Unit, and both mode branches do exactly the same thing. The
 * no-argument callback form applies the same steps to the activity's batteryDialog.
 */
package app.recorder;

import android.content.DialogInterface;

import hb.y_2;

import org.mibevel.lib.ui.recorder.RecorderActivity;

import kotlin.jvm.functions.Function1;

public final class RecorderDialogDismissAction implements Function1, app.callbacks.ConnectedDeviceSelectCallback {
    public final int mode;
    public final RecorderActivity activity;

    public RecorderDialogDismissAction(RecorderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // As the battery dialog's close callback: the same, on the dialog the activity holds.
    @Override
    public final void invoke() {
        DialogInterface dialog = activity.batteryDialog;
        // Without a held dialog nothing is dismissed, but dismissed is still set to true.
        if (dialog != null) invoke(dialog); else activity.getViewModel().dismissed = true;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = y_2.a;
        RecorderActivity activity = this.activity;
        final DialogInterface dialog = (DialogInterface) obj;
        switch (mode) {
            case 0: {
                int flags = RecorderActivity.defaultFlags;
                dialog.getClass();
                dialog.dismiss();
                // The flag is set only after dismiss returns, so it stays false if dismiss throws.
                activity.getViewModel().dismissed = true;
                break;
            }
            default: {
                int flags = RecorderActivity.defaultFlags;
                dialog.getClass();
                dialog.dismiss();
                activity.getViewModel().dismissed = true;
                break;
            }
        }
        return unit;
    }
}
