// App class written from its callers: dialog buttons that open a system settings page, hand the choice on, close the screen
// or delete the offline maps; kind picks which.
package app.coroutines;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final Object target;
    private final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 7:
                ((Activity) target).startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case 9:
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) target).invoke(dialog, which);
                break;
            case 10: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null)));
                break;
            }
            case 6:
                if (target != null) ((app.callbacks.ConnectedDeviceSelectCallback) target).invoke();
                break;
            case 8:
                break;
            case 5: {
                // the offline maps screen's delete: its maps database reset and the completed downloads forgotten (SwitchingSuspendLambda 21)
                org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity activity = (org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity) target;
                app.coroutines2.Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), null,
                        new app.ui.SwitchingSuspendLambda(21, activity, null), 2);
                break;
            }
            case 11:
            case 12:
                ((Activity) target).finish();
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
