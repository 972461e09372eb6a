/*
 * Callback behind the two actions of the automatic recording prompt, chosen by action. 0 enables
 * automatic recording when activity recognition, fine location and background location are all
 * granted, and otherwise opens the permission disclosure screen. Any other value dismisses the
 * sheet. It writes the sheet's permissionsGranted and uses its permissionLauncher, so it must be
 * bound to the AutoRecordingSheet that shows the prompt.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.fence.FenceQueryRequest;

import app.common.PermissionUtils;

import kotlin.Unit;

import org.mibevel.lib.ui.PermissionDisclosureActivity;

import app.persistence.UserPrefs;

import kotlin.jvm.functions.Function0;

import activity.BicycleFenceListener;

public final class PermissionRequestAction
 implements Function0 {
    public final int action;
    public final AutoRecordingSheet sheet;

    public PermissionRequestAction(AutoRecordingSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override 
    public final Object invoke() {
        int i = action;
        Unit unit = Unit.INSTANCE;
        AutoRecordingSheet dialog = this.sheet;
        switch(i) {
        case 0: 
            {
                String string = PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION;
                Context context = dialog.getContext();
                boolean activity_recognition_granted = PermissionUtils.hasPermission(context, PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION);
                Context context2 = dialog.getContext();
                boolean location_granted = PermissionUtils.hasPermission(context2, "android.permission.ACCESS_FINE_LOCATION");
                Context context3 = dialog.getContext();
                boolean background_location_granted = PermissionUtils.hasBackgroundLocationPermission(context3);
                // All three permissions must be present. commit writes pref_auto_recording
                // synchronously, before the BICYCLE fence query starts and before true is posted
                // to the sheet to recompose the prompt as enabled.
                if (activity_recognition_granted && location_granted && background_location_granted) {
                    UserPrefs.Companion.getInstance(dialog.getContext()).editor.putBoolean("pref_auto_recording", true).commit();
                    Context context4 = dialog.getContext();
                    Awareness.getFenceClient(context4.getApplicationContext()).queryFences(FenceQueryRequest.forFences("BICYCLE")).addOnCompleteListener(new BicycleFenceListener(context4, false));
                    dialog.permissionsGranted.postValue(Boolean.TRUE);
                } else {
                    // Ask for the missing permissions via the disclosure screen
                    Intent intent = new Intent(dialog.getContext(), PermissionDisclosureActivity.class).putExtra("actRecMissing", !activity_recognition_granted).putExtra("locMissing", !location_granted).putExtra("bgLocMissing", !background_location_granted);
                    // The extras flag each missing permission; with only background location
                    // missing they are false, false and true. The disclosure screen's result comes
                    // back through the ContextualCallback that the sheet registered.
                    dialog.permissionLauncher.launch(intent, null);
                }
                return unit;
            }
        // Any action other than 0 ends here, closing the sheet without touching preferences.
        default:
            {
                dialog.dismiss();
                return unit;
            }
        }
    }
}
